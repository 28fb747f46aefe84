/*
 * Wires a SettingFragment to its settings views and its two click handlers, and later undoes both.
 * The constructor stores four view fields and attaches debouncing click listeners that call
 * btnAutoRefresh and btnSaveIntervalTime on the fragment. unbind nulls the fields, detaches the
 * listeners and may run only once.
 */
package com.alraZo.CricketScoreboard.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alraZo.CricketScoreboard.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettingFragment> implements Unbinder {
    protected T target;

    /**
     * The clicked views are held here so unbind can remove their listeners. The save button has no
     * field on the fragment, so this is its only reference.
     */
    private View imgAutoRefreshView;

    private View btnSaveIntervalTimeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.imgAutoRefresh, "field 'imgAutoRefresh' and method 'btnAutoRefresh'");
      // The same found view serves as both the bound field and the click target, so the lookup
      // happens once.
      target.imgAutoRefresh = finder.castView(view, R.id.imgAutoRefresh, "field 'imgAutoRefresh'");
      imgAutoRefreshView = view;
      // Debouncing drops clicks that arrive in quick succession, so a fast double tap does not
      // toggle auto-refresh twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.btnAutoRefresh();
        }
      });
      target.ckAutoRefresh = finder.findRequiredViewAsType(source, R.id.ckAutoRefresh, "field 'ckAutoRefresh'", CheckBox.class);
      target.lyIntervalTime = finder.findRequiredViewAsType(source, R.id.lyIntervalTime, "field 'lyIntervalTime'", RelativeLayout.class);
      target.txtIntervalTime = finder.findRequiredViewAsType(source, R.id.txtIntervalTime, "field 'txtIntervalTime'", EditText.class);
      view = finder.findRequiredView(source, R.id.btnSaveIntervalTime, "method 'btnSaveIntervalTime'");
      btnSaveIntervalTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.btnSaveIntervalTime();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgAutoRefresh = null;
      target.ckAutoRefresh = null;
      target.lyIntervalTime = null;
      target.txtIntervalTime = null;

      // Clearing the listeners drops their hold on the target fragment.
      imgAutoRefreshView.setOnClickListener(null);
      imgAutoRefreshView = null;
      btnSaveIntervalTimeView.setOnClickListener(null);
      btnSaveIntervalTimeView = null;

      this.target = null;
    }
  }
}
