/*
 * Each test opens a screen by tapping its dashboard button, waits on the main looper for the
 * asynchronous feed, and then checks the views or the share intent that a row starts. The failure
 * cases swap a feed body or URL before opening the screen and expect the loading dialog to close
 * anyway.
 */
package com.alraZo.CricketScoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alraZo.CricketScoreboard.App.Config;
import com.alraZo.CricketScoreboard.Model.CricketNews;

import java.io.File;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Upcoming matches, the match series and the news, with the feeds served as stubs/feeds holds
 * them. The adapters share through the application context.
 */
public class FeedScreensTest extends HostedTest {

    @Test
    public void upcomingMatchesListTheStoredPreviewsAndShareOne() throws Exception {
        // Runs the requested score service, so the served feed's preview matches are stored before
        // the screen reads them.
        refresh();
        open(R.id.btnUpcomingMatches);
        View row = ((RecyclerView) activity.findViewById(R.id.recycler_list)).getChildAt(0);
        assertEquals("Pakistan vs South Africa", rowText(row, R.id.txtMatchTitle));
        assertEquals("Gaddafi Stadium, Lahore", rowText(row, R.id.txtMatchStatus));
        // Date and time sit on two lines in the row, but the shared text below joins them with a
        // comma.
        assertEquals("Dec 18 2026\n14:00", rowText(row, R.id.txtMatchTime));

        // Sharing starts a chooser, which is captured from the application rather than from the
        // activity.
        row.findViewById(R.id.btnShare).performClick();
        // The hashtag is the title with its spaces removed: "Pakistan vs South Africa" gives
        // "#PakistanvsSouthAfrica".
        assertEquals("DONT MISS Pakistan vs South Africa Match at Gaddafi Stadium, Lahore on Dec 18 2026, 14:00. "
                + "Download CricAlerts App www.scoreapp.example #PakistanvsSouthAfrica", sharedText(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void upcomingMatchesWithNoneStoredSaySo() {
        // There is no refresh here, so the requested service never runs and nothing upcoming is
        // stored.
        open(R.id.btnUpcomingMatches);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_news_layout).getVisibility());
        assertEquals("No Upcoming Matches !", text(R.id.txtLoading));
    }

    @Test
    public void matchSeriesShowsTheFirstSeriesAndLoadsItsPage() throws Exception {
        open(R.id.btnMatchSeries);
        // The series list arrives off the main thread, so the test waits until the header has
        // text.
        Host.idleUntil(() -> text(R.id.headerlbl1).length() > 0);
        assertEquals("Australia tour of India", text(R.id.headerlbl1));
        assertEquals("3 ODIs, Dec 12 - Dec 20", text(R.id.headerlbl2));
        WebView page = activity.findViewById(R.id.wvMatchSeries);
        // The web view's shadow records the first series' page as the last URL loaded.
        assertEquals("http://scoreapp.example/series/aus-in-ind", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void failedMatchSeriesFetchClosesTheDialog() throws Exception {
        // Overrides the served series file for this test only, since serveFeeds clears bodies
        // before the next test.
        Host.bodies.put("/app/series.xml", "not a series list");
        open(R.id.btnMatchSeries);
        // Nothing else changes on failure, so the closing dialog is the only signal to wait for.
        Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newsShowsTheFeedItemsAndSharesOne() throws Exception {
        open(R.id.btnCricketNews);
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        Host.idleUntil(() -> list.getChildCount() > 0);
        // Index 1 is the feed's second item, the same one that the parse test below reads.
        View row = list.getChildAt(1);
        assertEquals("Root's hundred lifts England", rowText(row, R.id.lblNewstitle));
        assertEquals("England lead New Zealand after day two at Lord's.", rowText(row, R.id.lblNewsDesc));
        assertEquals("Mon, 14 Dec 2026 18:00:00 GMT", rowText(row, R.id.lblNewsDate));

        row.findViewById(R.id.btnShare).performClick();
        // The shared text is the description, a space and a newline, then the fixed credit line.
        assertEquals("England lead New Zealand after day two at Lord's. \nCricket News Powered by www.scoreapp.example #CricAlerts", sharedText(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void failedNewsFetchShowsNoNews() throws Exception {
        // No stub file has this path, so the server answers 404. It is set after launch but before
        // the news screen is opened.
        Config.NEWS_URL = Config.APIUrl + "missing.xml";
        open(R.id.btnCricketNews);
        Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_news_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.title_layout2).getVisibility());
    }

    @Test
    public void newsArrivingWhileTheAppIsAwayShowsOnReturn() throws Exception {
        // Taps without open(), so the fetch is still pending when the app pauses.
        activity.findViewById(R.id.btnCricketNews).performClick();
        // Commits the news fragment now, so it is attached and fetching before the pause.
        activity.getSupportFragmentManager().executePendingTransactions();
        app.pause();
        // The fetch completes while the app is paused; only the dialog closing is waited for.
        Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        app.resume();
        // Runs whatever the resume posted, so the items that arrived meanwhile can reach the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_list)).getAdapter().getItemCount());
    }

    @Test
    public void cricketNewsReadsTheItemsOfAnOrdinaryFeed() throws Exception {
        // Parses the stub file directly, without the app or the server; false turns strict mode
        // off.
        CricketNews news = new Persister().read(CricketNews.class, new File("stubs/feeds/news.xml"), false);
        assertEquals("Root's hundred lifts England", news.getNews().get(1).title);
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
