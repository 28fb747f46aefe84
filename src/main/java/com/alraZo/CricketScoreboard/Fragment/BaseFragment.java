/*
 * Adds no behaviour to Fragment; both fields are public and stay null until a subclass assigns
 * them.
 */
package com.alraZo.CricketScoreboard.Fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the app's screens: each sets its toolbar title and app bar image in onCreate.
 */
public class BaseFragment extends Fragment {
    public String ToolbarTitle;
    public String AppBarImage;
}
