/*
 * Each test gets a freshly launched DashboardActivity with the feeds served. refresh completes the
 * score fetch that the launch asked for, open taps a dashboard button and runs the fragment
 * commit, and the helpers read text from views and share intents.
 */
package com.alraZo.CricketScoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alraZo.CricketScoreboard.UI.DashboardActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Launches the app's DashboardActivity against the served feeds, and closes it after each test so
 * that its screens leave the bus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedTest {
    protected ActivityController<DashboardActivity> app;
    protected DashboardActivity activity;

    @BeforeClass
    public static void serve() throws IOException {
        // Points Config at the server before the first launch in the class.
        Host.serveFeeds();
    }

    @Before
    public void launch() throws IOException {
        // Runs again for each test, to clear bodies and restore any URLs the previous test
        // changed.
        Host.serveFeeds();
        app = Robolectric.buildActivity(DashboardActivity.class).setup();
        activity = app.get();
    }

    @After
    public void close() {
        // Runs what the last taps posted, such as ButterKnife re-enabling clicks, before the end.
        shadowOf(Looper.getMainLooper()).idle();
        app.pause().stop().destroy();
    }

    /** Runs the score refresh that the app asked for, until its dialog closes. */
    protected void refresh() throws InterruptedException {
        // A launch or a retry only asks for the service; nothing is fetched until it runs here.
        Host.runAskedService();
        Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse("the refresh's dialog stays open", ShadowDialog.getLatestDialog().isShowing());
    }

    protected void open(int button) {
        activity.findViewById(button).performClick();
        // Runs the fragment commit that the click queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text that a share chooser sends. */
    protected static String sharedText(Intent chooser) {
        // The chooser carries the SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
