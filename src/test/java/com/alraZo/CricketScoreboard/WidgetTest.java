/*
 * Robolectric tests for the home-screen widget. Each test builds a CricAlertsWidget from
 * R.layout.widget and taps it through tap(). It reads results through now(), which redraws the
 * widget's shared static RemoteViews. Host serves the feeds and runs whatever service a tap
 * requested, so each tap is followed by Host.runAskedService and an idle wait before the score or
 * message is checked.
 */
package com.alraZo.CricketScoreboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alraZo.CricketScoreboard.UI.DashboardActivity;
import com.alraZo.CricketScoreboard.Widgets.CricAlertsWidget;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private View widget;

    @BeforeClass
    public static void serve() throws Exception {
        Host.serveFeeds();
    }

    @Before
    public void addWidget() throws Exception {
        Host.serveFeeds();
        // createWidget registers a widget of CricAlertsWidget with the given layout and returns
        // its id; getViewFor gives the view built for that id, which the tests click.
        widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(
                shadowOf(AppWidgetManager.getInstance(app)).createWidget(CricAlertsWidget.class, R.layout.widget));
    }

    @Test
    public void iconTapUpdatesTheScoreAndScoreTapOpensTheDashboard() throws Exception {
        assertEquals("Click Ball to Update Score", shown(widget, R.id.txtMessage));
        tap(R.id.widgeticon);
        // Later states are read from now(), not from widget, because updates land in the shared
        // RemoteViews.
        assertEquals("Updating Score", shown(now(), R.id.txtMessage));

        // The icon tap only asks for the update service; running it here makes the fetch and the
        // widget update happen.
        Host.runAskedService();
        Host.idleUntil(() -> shown(now(), R.id.txtScore1).length() > 0);
        assertEquals("IND 245/3 (42.1 ov) - India need 30 runs in 47 balls", shown(now(), R.id.txtScore1));
        assertEquals(View.VISIBLE, now().findViewById(R.id.LayoutScore).getVisibility());

        tap(R.id.LayoutScore);
        assertEquals(DashboardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoLiveMatchTheWidgetSaysSo() throws Exception {
        // A root element with no match entries gives the widget no live match to show.
        Host.bodies.put("/livematches.xml", "<mchdata></mchdata>");
        tap(R.id.widgeticon);
        Host.runAskedService();
        Host.idleUntil(() -> shown(now(), R.id.txtMessage).startsWith("No"));
        assertEquals("No Live Matches !", shown(now(), R.id.txtMessage));
    }

    @Test
    public void offlineIconTapSaysSo() {
        // A null active network makes the app see no connection, so the tap must show a toast and
        // start no service.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(R.id.widgeticon);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    private void tap(int id) {
        // Idling the main looper after the click runs the work it posted before the caller
        // asserts.
        widget.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The widget as its shared RemoteViews draw it now. */
    private View now() {
        // Applying the static RemoteViews to a new FrameLayout builds a fresh view on each call,
        // so a caller must call again after each update instead of keeping the result.
        return CricAlertsWidget.remoteViews.apply(app, new FrameLayout(app));
    }

    /**
     * This throws ClassCastException if id is not a TextView and NullPointerException if the view
     * lacks it.
     */
    private static String shown(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
