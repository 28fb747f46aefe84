/*
 * Drives the score refresh end to end. The served livematches feed, or a body swapped in for one
 * test, is fetched by the requested service, stored, and read back on the dashboard. Retries go
 * through the activity's retry menu item, which asks for the service again.
 */
package com.alraZo.CricketScoreboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.App.Config;
import com.alraZo.CricketScoreboard.Services.CricScoreService;

import org.junit.Test;

public class LiveScoresTest extends HostedTest {

    @Test
    public void refreshShowsThePreferredMatchOnTheDashboard() throws Exception {
        refresh();
        assertEquals("India vs Australia", text(R.id.txtMatchTitle));
        assertEquals("IND 245/3 (42.1 ov) - India need 30 runs in 47 balls", text(R.id.txtMatchStatus));
        // Team names are cut to three characters, so "India" gives "Ind".
        assertEquals("Ind", text(R.id.txtTeam1));
        assertEquals("Aus", text(R.id.txtTeam2));
        // The part of match 2102's detail line after " - " is its status.
        assertEquals("Day 2: Stumps", new CricScoreService().getMatchDetail(2102).split(" - ")[1]);
        // No current match has id 2103, so the lookup returns "".
        assertEquals("", new CricScoreService().getMatchDetail(2103));
    }

    @Test
    public void feedWithNoCurrentMatchShowsNoMatchLayout() throws Exception {
        // The feed's only match is a preview, so it goes to the upcoming list and no current match
        // is stored.
        Host.bodies.put("/livematches.xml", "<mchdata><match id=\"7\" type=\"T20\" mchDesc=\"Kenya vs Nepal\">"
                + "<state mchState=\"preview\" status=\"Starts tomorrow\"/></match></mchdata>");
        refresh();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_match_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.match_layout).getVisibility());
    }

    @Test
    public void retryFetchesAgainAndShowsTheNewScores() throws Exception {
        refresh();
        // A later result for the same match, which replaces the stored score on the next fetch.
        Host.bodies.put("/livematches.xml", "<mchdata><match id=\"2101\" type=\"ODI\" mchDesc=\"India vs Australia\">"
                + "<state mchState=\"inprogress\" status=\"India won by 6 wickets\"/>"
                + "<mscr><btTm sName=\"IND\"><Inngs r=\"275\" wkts=\"4\" ovrs=\"47.3\"/></btTm></mscr></match></mchdata>");
        // The retry asks for the service again, and refresh runs it.
        shadowOf(activity).clickMenuItem(R.id.action_retry);
        refresh();
        assertEquals("IND 275/4 (47.3 ov) - India won by 6 wickets", text(R.id.txtMatchStatus));
    }

    @Test
    public void failedFetchKeepsTheStoredScoresAndStillClosesTheDialog() throws Exception {
        refresh();
        // The first URL is a path the server answers with a 404; the second has no host and cannot
        // be requested at all.
        for (String unreachable : new String[]{Config.APIUrl + "missing.xml", "http://"}) {
            Config.SCORE_URL = unreachable;
            shadowOf(activity).clickMenuItem(R.id.action_retry);
            refresh();
            assertEquals("India vs Australia", text(R.id.txtMatchTitle));
            // Still the two matches stored by the first refresh.
            assertEquals(2, AppController.getInstance().getPrefManger().getCurrentMatches().size());
        }
    }

    @Test
    public void preferenceAtTheEndOfTheStoredMatchesFallsBackToTheFirst() throws Exception {
        // Two matches are stored, at indexes 0 and 1, so preference 2 is past the end and the
        // dashboard falls back to the first.
        AppController.getInstance().getPrefManger().setCurrentMatchPreference(2);
        refresh();
        assertEquals("India vs Australia", text(R.id.txtMatchTitle));
    }

    @Test
    public void battingTeamWithNoInningsYetShowsTheStatus() throws Exception {
        // The batting team has no Inngs element, so the score is empty and describe returns the
        // status alone.
        Host.bodies.put("/livematches.xml", "<mchdata><match id=\"8\" type=\"TEST\" mchDesc=\"Kenya vs Nepal\">"
                + "<state mchState=\"inprogress\" status=\"Kenya to bat\"/><mscr><btTm sName=\"KEN\"/></mscr></match></mchdata>");
        refresh();
        assertEquals("Kenya vs Nepal", text(R.id.txtMatchTitle));
        assertEquals("Kenya to bat", text(R.id.txtMatchStatus));
    }
}
