/*
 * Wraps one replace into R.id.container of whichever activity owns fragmentManager.
 */
package com.alraZo.CricketScoreboard.Utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alraZo.CricketScoreboard.R;

public class FragmentUtils {

    /**
     * Shows the fragment in the activity's container, on the back stack when addToBackStack is
     * true.
     */
    public static void OpenFragment(Context context, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack) {
        // replace removes every fragment currently in the container before adding this one.
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit runs later on the main looper, not at once, so a caller that needs the view right
        // away must execute pending transactions, as the tests do.
        transaction.commit();
    }
}
