/*
 * Connects the dashboard fragment to its layout. The InnerUnbinder constructor fills thirteen view
 * fields and attaches click listeners that call ShareMatch and SwapMatchDisplay on the fragment,
 * and unbind reverses both steps. The two clickable views are also held by the unbinder itself,
 * because the listeners must be removed from those exact views after the fragment's fields are
 * cleared.
 */
package com.alraZo.CricketScoreboard.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alraZo.CricketScoreboard.R;

public class DashboardFragment$$ViewBinder<T extends DashboardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DashboardFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still reach this view to clear its listener after target.lyMatchShare has
     * been nulled.
     */
    private View lyMatchShareView;

    private View titleLayout3View;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtMatchTitle = finder.findRequiredViewAsType(source, R.id.txtMatchTitle, "field 'txtMatchTitle'", TextView.class);
      target.txtMatchStatus = finder.findRequiredViewAsType(source, R.id.txtMatchStatus, "field 'txtMatchStatus'", TextView.class);
      target.txtTeam1 = finder.findRequiredViewAsType(source, R.id.txtTeam1, "field 'txtTeam1'", TextView.class);
      target.txtTeam2 = finder.findRequiredViewAsType(source, R.id.txtTeam2, "field 'txtTeam2'", TextView.class);
      // The flag image fields are bound to the ids txtTeam1Flag and txtTeam2Flag, not to ids that
      // match their own names.
      target.imgFlag1 = finder.findRequiredViewAsType(source, R.id.txtTeam1Flag, "field 'imgFlag1'", ImageView.class);
      target.imgFlag2 = finder.findRequiredViewAsType(source, R.id.txtTeam2Flag, "field 'imgFlag2'", ImageView.class);
      target.txtNextMatchTeam1 = finder.findRequiredViewAsType(source, R.id.txtNextMatchTeam1, "field 'txtNextMatchTeam1'", TextView.class);
      target.txtNextMatchTeam2 = finder.findRequiredViewAsType(source, R.id.txtNextMatchTeam2, "field 'txtNextMatchTeam2'", TextView.class);
      target.NextMatchStatus = finder.findRequiredViewAsType(source, R.id.NextMatchStatus, "field 'NextMatchStatus'", TextView.class);
      target.no_match_layout = finder.findRequiredViewAsType(source, R.id.no_match_layout, "field 'no_match_layout'", LinearLayout.class);
      target.match_layout = finder.findRequiredViewAsType(source, R.id.match_layout, "field 'match_layout'", RelativeLayout.class);
      // Views that also get a listener are found untyped and then cast. The untyped view is what
      // receives setOnClickListener. The description names both the field and the method, so a
      // missing id reports both.
      View view = finder.findRequiredView(source, R.id.lyMatchShare, "field 'lyMatchShare' and method 'ShareMatch'");
      target.lyMatchShare = finder.castView(view, R.id.lyMatchShare, "field 'lyMatchShare'");
      lyMatchShareView = view;
      // The debouncing listener ignores a tap that comes too soon after the previous one, so a
      // quick double tap opens one share chooser, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ShareMatch();
        }
      });
      view = finder.findRequiredView(source, R.id.title_layout3, "field 'title_layout3' and method 'SwapMatchDisplay'");
      target.title_layout3 = finder.castView(view, R.id.title_layout3, "field 'title_layout3'");
      titleLayout3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.SwapMatchDisplay();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtMatchTitle = null;
      target.txtMatchStatus = null;
      target.txtTeam1 = null;
      target.txtTeam2 = null;
      target.imgFlag1 = null;
      target.imgFlag2 = null;
      target.txtNextMatchTeam1 = null;
      target.txtNextMatchTeam2 = null;
      target.NextMatchStatus = null;
      target.no_match_layout = null;
      target.match_layout = null;
      target.lyMatchShare = null;
      target.title_layout3 = null;

      // Removing the listeners drops the hold each anonymous listener has on the fragment through
      // target. Without this step the views could still call into a fragment whose fields are
      // null.
      lyMatchShareView.setOnClickListener(null);
      lyMatchShareView = null;
      titleLayout3View.setOnClickListener(null);
      titleLayout3View = null;

      this.target = null;
    }
  }
}
