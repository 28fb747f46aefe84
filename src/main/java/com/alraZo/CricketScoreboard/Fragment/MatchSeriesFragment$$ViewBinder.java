/*
 * Connects a MatchSeriesFragment to its two header TextViews and its WebView, found by id in the
 * given source view, and later lets them go. bind returns an InnerUnbinder whose constructor
 * writes the three fields. Its unbind sets them back to null and can run only once per binding.
 */
package com.alraZo.CricketScoreboard.Fragment;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alraZo.CricketScoreboard.R;

public class MatchSeriesFragment$$ViewBinder<T extends MatchSeriesFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MatchSeriesFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails at bind time if the id is missing or the view is not of the stated
      // class. A layout without these ids therefore fails here rather than later.
      target.headerlbl1 = finder.findRequiredViewAsType(source, R.id.headerlbl1, "field 'headerlbl1'", TextView.class);
      target.headerlbl2 = finder.findRequiredViewAsType(source, R.id.headerlbl2, "field 'headerlbl2'", TextView.class);
      target.wvMatchSeries = finder.findRequiredViewAsType(source, R.id.wvMatchSeries, "field 'wvMatchSeries'", WebView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.headerlbl1 = null;
      target.headerlbl2 = null;
      target.wvMatchSeries = null;

      this.target = null;
    }
  }
}
