/*
 * Copies the views of the news fragment's layout into its fields and clears them again. bind
 * returns an InnerUnbinder whose constructor does every lookup at once. The fragment keeps that
 * Unbinder and calls it from onDestroyView.
 */
package com.alraZo.CricketScoreboard.Fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alraZo.CricketScoreboard.R;

public class CricketNewsFragment$$ViewBinder<T extends CricketNewsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CricketNewsFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. A layout that lacks one of these ids, or holds a view of another
      // type there, fails the whole bind with an exception whose message carries the quoted field
      // description.
      target.headerlbl1 = finder.findRequiredViewAsType(source, R.id.headerlbl1, "field 'headerlbl1'", TextView.class);
      target.headerlbl2 = finder.findRequiredViewAsType(source, R.id.headerlbl2, "field 'headerlbl2'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerView'", RecyclerView.class);
      target.no_news_layout = finder.findRequiredViewAsType(source, R.id.no_news_layout, "field 'no_news_layout'", LinearLayout.class);
      target.title_layout2 = finder.findRequiredViewAsType(source, R.id.title_layout2, "field 'title_layout2'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance throws here, because the first call set target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.headerlbl1 = null;
      target.headerlbl2 = null;
      target.mRecyclerView = null;
      target.no_news_layout = null;
      target.title_layout2 = null;

      this.target = null;
    }
  }
}
