/*
 * Constant names for Event, which EventLogger passes on as the custom event's name.
 */
package com.alraZo.CricketScoreboard.analytics;

public class EventNames {
    public static final String VIEW_POST = "listen_radio";
    public static final String GCM_REGISTER = "gcm_register";
    public static final String GCM_NOTIFICATION = "gcm_notification";
}
