/*
 * Robolectric tests for the settings screen. One test toggles auto refresh and checks the stored
 * flag, the interval row's visibility and the repeating alarm aimed at ScoreUpdateService. The
 * other feeds bad intervals and then a good one to the save button, checking the field error, the
 * stored value and the toast.
 */
package com.alraZo.CricketScoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.view.View;
import android.widget.EditText;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.App.PrefManager;
import com.alraZo.CricketScoreboard.Services.ScoreUpdateService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends HostedTest {

    @Test
    public void autoRefreshTurnsOnAndOffWithItsAlarm() {
        open(R.id.btnSettings);
        PrefManager pref = AppController.getInstance().getPrefManger();
        // The shadow records the alarms that the settings screen sets, so the test can read their
        // interval and target without real scheduling.
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));

        open(R.id.imgAutoRefresh);
        assertTrue(pref.getAutoRefresh());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyIntervalTime).getVisibility());
        // 60000 ms is the stored default of 60 seconds (asserted below) times 1000.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(60000, alarm.getIntervalMs());
        assertEquals(ScoreUpdateService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // The second tap on the same control turns auto refresh off, so its alarm must be
        // cancelled and the list left empty.
        open(R.id.imgAutoRefresh);
        assertFalse(pref.getAutoRefresh());
        assertEquals(View.GONE, activity.findViewById(R.id.lyIntervalTime).getVisibility());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void intervalIsCheckedBeforeItIsSaved() {
        open(R.id.btnSettings);
        EditText interval = activity.findViewById(R.id.txtIntervalTime);
        // Each pair is the input and its expected error: an empty field, 59 (one below the
        // 60-second minimum) and 99999999999, which is too large for an int.
        String[][] cases = {{"", "Please enter Interval Time."}, {"59", "Minimun Interval Time is 60 Seconds."},
                {"99999999999", "Please enter a valid Interval Time."}};
        for (String[] entered : cases) {
            interval.setText(entered[0]);
            open(R.id.btnSaveIntervalTime);
            assertEquals(entered[1], interval.getError().toString());
        }
        // None of the rejected inputs changed the stored interval, which stays at its default of
        // 60.
        assertEquals(60, AppController.getInstance().getPrefManger().getAutoRefreshIntervalTime());

        interval.setText("90");
        open(R.id.btnSaveIntervalTime);
        assertEquals(90, AppController.getInstance().getPrefManger().getAutoRefreshIntervalTime());
        assertEquals("Interval Time Saved.", ShadowToast.getTextOfLatestToast());
    }
}
