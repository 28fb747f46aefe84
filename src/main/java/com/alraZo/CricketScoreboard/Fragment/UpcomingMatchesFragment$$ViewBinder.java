/*
 * Binds an UpcomingMatchesFragment to its two header labels, its list, its empty-state layout, its
 * title row and its loading text, all found by id in the given source view. The constructor fills
 * all six fields and fails if any id is missing or of the wrong class. unbind sets them back to
 * null and throws if called a second time.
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

public class UpcomingMatchesFragment$$ViewBinder<T extends UpcomingMatchesFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UpcomingMatchesFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.headerlbl1 = finder.findRequiredViewAsType(source, R.id.headerlbl1, "field 'headerlbl1'", TextView.class);
      target.headerlbl2 = finder.findRequiredViewAsType(source, R.id.headerlbl2, "field 'headerlbl2'", TextView.class);
      // The list's id differs from its field name, so the field is looked up through
      // recycler_list.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerView'", RecyclerView.class);
      target.no_news_layout = finder.findRequiredViewAsType(source, R.id.no_news_layout, "field 'no_news_layout'", LinearLayout.class);
      target.title_layout2 = finder.findRequiredViewAsType(source, R.id.title_layout2, "field 'title_layout2'", RelativeLayout.class);
      target.txtLoading = finder.findRequiredViewAsType(source, R.id.txtLoading, "field 'txtLoading'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fields are cleared so the fragment keeps no views after its view is torn down.
      target.headerlbl1 = null;
      target.headerlbl2 = null;
      target.mRecyclerView = null;
      target.no_news_layout = null;
      target.title_layout2 = null;
      target.txtLoading = null;

      this.target = null;
    }
  }
}
