/*
 * Exercises the small helpers one at a time under a Robolectric application, with no hosted
 * activity and no served feeds. Each test builds its inputs, drives the helper once or a few
 * times, and reads the effect back from a shadow or from a recording override.
 */
package com.alraZo.CricketScoreboard;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.INTERNET;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.alraZo.CricketScoreboard.Model.SpinnerObject;
import com.alraZo.CricketScoreboard.Utils.BindSpinner;
import com.alraZo.CricketScoreboard.Utils.ConfigurableRecyclerView;
import com.alraZo.CricketScoreboard.Utils.DeviceUtils;
import com.alraZo.CricketScoreboard.analytics.Event;
import com.alraZo.CricketScoreboard.analytics.EventLogger;
import com.alraZo.CricketScoreboard.analytics.EventMapKeys;
import com.alraZo.CricketScoreboard.analytics.EventNames;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eventLoggerPassesOnlyNumberAndStringAttributes() {
        // Mixes an Integer, a String, a null and a list; the expected log below keeps only the
        // first two.
        HashMap<String, Object> map = new HashMap<>();
        map.put(EventMapKeys.RADIO_ID, 7);
        map.put(EventMapKeys.RADIO_NAME, "Live");
        map.put(EventMapKeys.EMAIL_ID, null);
        map.put(EventMapKeys.DEVICE_TOKEN, new ArrayList<>());
        EventLogger.logEvent(new Event(EventNames.VIEW_POST, map));
        // EventLogger's output is read from the log under the "Answers" tag, and the last entry is
        // this event.
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("Answers");
        // The expected text is the name logged for the event, followed by the kept attributes in
        // braces.
        assertEquals("listen_radio {radio_id=7, radio_name=Live}", logged.get(logged.size() - 1).msg);
    }

    @Test
    public void spinnerSelectionReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Spinner spinner = new Spinner(activity);
        activity.setContentView(spinner);
        List<SpinnerObject> selected = new ArrayList<>();
        // The trailing 0 is the item selected at the start.
        BindSpinner bound = new BindSpinner(activity, spinner,
                Arrays.asList(new SpinnerObject("1", "Mumbai"), new SpinnerObject("2", "Lahore")), 0);
        bound.setListener(new BindSpinner.ISpinnerSelectListener() {
            @Override
            public void onSelect(SpinnerObject obj) {
                selected.add(obj);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        // Spinner selection callbacks are posted, so the looper must be idled before the listener
        // sees index 1.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the last call, since the initial selection may also have been reported.
        assertEquals("2", selected.get(selected.size() - 1).getId());
        assertEquals("Lahore", bound.SelectedItem().toString());
    }

    @Test
    public void deviceUtilsTellTheNetworkAndThePermissions() {
        // Robolectric starts with a connected active network.
        assertTrue(DeviceUtils.isOnline(app));
        // With no active network, isOnline returns false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(DeviceUtils.isOnline(app));

        shadowOf(app).grantPermissions(INTERNET);
        shadowOf(app).denyPermissions(ACCESS_NETWORK_STATE);
        assertTrue(DeviceUtils.hasPermissions(app, INTERNET));
        // hasPermissions needs every listed permission, so one denied permission makes it false.
        assertFalse(DeviceUtils.hasPermissions(app, INTERNET, ACCESS_NETWORK_STATE));
        assertTrue(DeviceUtils.checkPermission(app, INTERNET));
        assertFalse(DeviceUtils.checkPermission(app, ACCESS_NETWORK_STATE));
    }

    @Test
    public void handlerScrollPassesOnEachMoveStep() {
        List<Integer> steps = new ArrayList<>();
        // The parent accepts every nested scroll and records each dy offered to it before the
        // child scrolls.
        FrameLayout parent = new FrameLayout(app) {
            @Override
            public boolean onStartNestedScroll(View child, View target, int axes) {
                return true;
            }

            @Override
            public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
                steps.add(dy);
            }
        };
        ConfigurableRecyclerView list = new ConfigurableRecyclerView(app);
        parent.addView(list);
        // obtain takes downTime, eventTime, action, x, y and then metaState; the finger goes down
        // at y 300.
        list.dispatchHandlerScroll(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 300, 0));
        list.dispatchHandlerScroll(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 280, 0));
        list.dispatchHandlerScroll(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 250, 0));
        // Each move passes on the distance from the previous y: 300 to 280 gives 20, and 280 to
        // 250 gives 30, positive as the finger moves up.
        assertEquals(Arrays.asList(20, 30), steps);
    }
}
