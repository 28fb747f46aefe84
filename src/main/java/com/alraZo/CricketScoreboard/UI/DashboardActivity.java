/*
 * A single activity hosts every screen in R.id.container. Six buttons share one click handler,
 * which builds a fresh fragment for the tapped button and swaps it in through FragmentUtils. The
 * dashboard is the root screen, and every screen opened from a button is pushed onto the back
 * stack.
 */
package com.alraZo.CricketScoreboard.UI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alraZo.CricketScoreboard.Fragment.CricketNewsFragment;
import com.alraZo.CricketScoreboard.Fragment.DashboardFragment;
import com.alraZo.CricketScoreboard.Fragment.LiveMatchesFragment;
import com.alraZo.CricketScoreboard.Fragment.MatchSeriesFragment;
import com.alraZo.CricketScoreboard.Fragment.SettingFragment;
import com.alraZo.CricketScoreboard.Fragment.UpcomingMatchesFragment;
import com.alraZo.CricketScoreboard.R;
import com.alraZo.CricketScoreboard.Utils.FragmentUtils;

/**
 * The launcher: opens the dashboard, and each screen from its button.
 */
public class DashboardActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // One listener serves all six buttons and onClick tells them apart by view id, so a new
        // button needs both an entry here and a case below.
        for (int id : new int[]{R.id.btnDashboard, R.id.btnLiveMatches, R.id.btnUpcomingMatches,
                R.id.btnMatchSeries, R.id.btnCricketNews, R.id.btnSettings}) {
            findViewById(id).setOnClickListener(this);
        }
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // that was shown, and opening the dashboard again would replace it.
        if (savedInstanceState == null) {
            // false keeps the first screen off the back stack, so Back from it closes the activity
            // instead of leaving an empty container.
            FragmentUtils.OpenFragment(this, DashboardFragment.newInstance(), getSupportFragmentManager(), false);
        }
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        switch (view.getId()) {
            case R.id.btnLiveMatches:
                fragment = LiveMatchesFragment.newInstance();
                break;
            case R.id.btnUpcomingMatches:
                fragment = UpcomingMatchesFragment.newInstance();
                break;
            case R.id.btnMatchSeries:
                fragment = MatchSeriesFragment.newInstance();
                break;
            case R.id.btnCricketNews:
                fragment = CricketNewsFragment.newInstance();
                break;
            case R.id.btnSettings:
                fragment = SettingFragment.newInstance();
                break;
            // btnDashboard lands here, as would any other view given this listener.
            default:
                fragment = DashboardFragment.newInstance();
        }
        // Every tap creates a new instance, even for the screen already shown, and pushes it onto
        // the back stack, so tapping Live twice takes two Backs to leave it.
        FragmentUtils.OpenFragment(this, fragment, getSupportFragmentManager(), true);
    }
}
