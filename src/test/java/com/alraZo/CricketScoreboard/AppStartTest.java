/*
 * Launches the real launcher activity through Robolectric, with the manifest's application.
 * setup() drives create, start and resume, so the dashboard fragment committed in onCreate has its
 * views by the time the asserts run.
 */
package com.alraZo.CricketScoreboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.UI.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsTheAppAndBindsTheDashboard() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // AppController.getInstance must return the very application that Robolectric built.
        assertSame(RuntimeEnvironment.getApplication(), AppController.getInstance());
        assertNotNull(activity.findViewById(R.id.txtMatchTitle));
        assertNotNull(activity.findViewById(R.id.lyMatchShare));
    }
}
