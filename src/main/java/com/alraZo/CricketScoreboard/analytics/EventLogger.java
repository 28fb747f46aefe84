/*
 * Sends an Event to Fabric Answers as a custom event named after the Event, copying each map entry
 * whose value is a Number or String.
 */
package com.alraZo.CricketScoreboard.analytics;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.HashMap;
import java.util.Map;

public class EventLogger {

    public static void logEvent(Event event) {
        logFabricEvent(event);
    }

    private static void logFabricEvent(Event event) {
        String eventName = event.getName();
        HashMap<String, Object> eventMap = event.getMap();

        CustomEvent customEvent = new CustomEvent(eventName);

        // An empty map still logs the event, just with no attributes; a null map makes entrySet
        // throw here.
        for (Map.Entry<String, Object> entry : eventMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // Values of any other type, and null values, match neither check and are left out of
            // the custom event.
            if (value instanceof Number) {
                customEvent.putCustomAttribute(key, (Number) value);
            } else if (value instanceof String) {
                customEvent.putCustomAttribute(key, (String) value);
            }
        }

        Answers.getInstance().logCustom(customEvent);
    }

    private static void logGoogleAnalyticsEvent(Event event) {
        String eventName = event.getName();
        HashMap<String, Object> eventMap = event.getMap();
    }

}
