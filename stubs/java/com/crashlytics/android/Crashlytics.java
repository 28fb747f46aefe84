// Stand-in for Crashlytics, which no registry here serves: it writes the logs and exceptions
// that it is given to android.util.Log instead of a crash-reporting server.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(int priority, String tag, String message) {
        Log.println(priority, TAG, tag + ": " + message);
    }

    public static void log(String message) {
        // The real log(String) goes only to crash reports, not to logcat as here.
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }
}
