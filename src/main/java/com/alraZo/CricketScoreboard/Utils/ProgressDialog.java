/*
 * Holds at most one platform dialog at a time.
 */
package com.alraZo.CricketScoreboard.Utils;

import android.app.Activity;

/**
 * The loading dialog of a screen. hideDialog may be called more than once.
 */
public class ProgressDialog {
    private android.app.ProgressDialog dialog;

    public void showDialog(Activity activity) {
        // Closing the previous dialog first stops a second show from leaving the first one open
        // with no reference left to close it.
        hideDialog();
        dialog = android.app.ProgressDialog.show(activity, null, "Loading...", true);
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
