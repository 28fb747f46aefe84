/*
 * Robolectric tests that drive the dashboard activity from HostedTest through its navigation
 * buttons and match screens. They check which fragment sits in R.id.container, what the live-match
 * rows and the dashboard read, what tapping a match stores in PrefManager, and what the share
 * button sends. Clicks and reads go through the inherited open, refresh, text and sharedText
 * helpers, while shown() reads the current fragment class.
 */
package com.alraZo.CricketScoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alraZo.CricketScoreboard.App.PrefManager;
import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.Fragment.CricketNewsFragment;
import com.alraZo.CricketScoreboard.Fragment.DashboardFragment;
import com.alraZo.CricketScoreboard.Fragment.LiveMatchesFragment;
import com.alraZo.CricketScoreboard.Fragment.MatchSeriesFragment;
import com.alraZo.CricketScoreboard.Fragment.SettingFragment;
import com.alraZo.CricketScoreboard.Fragment.UpcomingMatchesFragment;

import org.junit.Test;

public class NavigationTest extends HostedTest {

    @Test
    public void eachScreenOpensFromDashboardActivity() {
        // buttons and screens are parallel arrays: tapping buttons[i] must leave screens[i] shown,
        // so both arrays need the same length and order; the last pair returns to
        // DashboardFragment.
        int[] buttons = {R.id.btnLiveMatches, R.id.btnUpcomingMatches, R.id.btnMatchSeries,
                R.id.btnCricketNews, R.id.btnSettings, R.id.btnDashboard};
        Class<?>[] screens = {LiveMatchesFragment.class, UpcomingMatchesFragment.class, MatchSeriesFragment.class,
                CricketNewsFragment.class, SettingFragment.class, DashboardFragment.class};
        // Checks the starting screen before any click, so a wrong first fragment is not blamed on
        // the first button.
        assertEquals(DashboardFragment.class, shown());
        for (int i = 0; i < buttons.length; i++) {
            open(buttons[i]);
            assertEquals(screens[i], shown());
        }
    }

    @Test
    public void liveMatchChoiceIsStoredCheckedAndShownOnTheDashboard() throws Exception {
        refresh();
        open(R.id.title_layout3);
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // getChildAt(1) is the second row attached to the list, so the expected texts, id and
        // preference below are those of the second match.
        View second = list.getChildAt(1);
        assertEquals("England vs New Zealand", ((TextView) second.findViewById(R.id.txtMatchTitle)).getText());
        assertEquals("ENG 312/6 (88.4 ov) - Day 2: Stumps", ((TextView) second.findViewById(R.id.txtMatchStatus)).getText());

        second.performClick();
        // Idling the main looper runs work posted by the click before the preferences and the
        // radio button are read.
        shadowOf(activity.getMainLooper()).idle();
        PrefManager pref = AppController.getInstance().getPrefManger();
        assertEquals("2102", pref.getSelectedMatchId());
        assertEquals(1, pref.getCurrentMatchPreference());
        // The row is fetched again after the click rather than reusing second, since the list may
        // have rebound its rows.
        assertTrue(((RadioButton) list.getChildAt(1).findViewById(R.id.radio)).isChecked());

        activity.onBackPressed();
        shadowOf(activity.getMainLooper()).idle();
        // After going back, the dashboard is refreshed so that it reads the newly stored match and
        // shows its title instead of the default one.
        refresh();
        assertEquals("England vs New Zealand", text(R.id.txtMatchTitle));
    }

    @Test
    public void liveMatchesWithNoStoredMatchSaySo() {
        // Without a prior refresh there is no stored match, so the empty layout with its message
        // is expected instead of a list.
        open(R.id.btnLiveMatches);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_news_layout).getVisibility());
        assertEquals("No Live Matches !", text(R.id.txtLoading));
    }

    @Test
    public void shareSendsTheShownMatch() throws Exception {
        refresh();
        activity.findViewById(R.id.lyMatchShare).performClick();
        // With no match chosen in this test, the shared text is built from the default India vs
        // Australia match and its score line.
        assertEquals("Ind vs Aus - India vs Australia, IND 245/3 (42.1 ov) - India need 30 runs in 47 balls \n"
                + "Scored Powered by www.scoreapp.example #CricAlerts #IndiavsAustralia",
                sharedText(shadowOf(activity).getNextStartedActivity()));
    }

    /**
     * Returns the class of whatever fragment R.id.container holds; this throws
     * NullPointerException if no fragment is attached there.
     */
    private Class<?> shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
    }
}
