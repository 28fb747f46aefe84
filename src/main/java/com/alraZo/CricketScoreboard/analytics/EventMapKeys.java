/*
 * Constant keys for Event attribute maps; EventLogger passes each key on as a custom attribute
 * name.
 */
package com.alraZo.CricketScoreboard.analytics;

public class EventMapKeys {
    public static final String DEVICE_TOKEN = "device_token";
    public static final String EMAIL_ID = "email_id";
    public static final String RADIO_NAME = "radio_name";
    public static final String RADIO_ID = "radio_id";
}
