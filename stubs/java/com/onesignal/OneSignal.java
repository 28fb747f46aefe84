// Stand-in for OneSignal's push SDK, which no registry here serves: init only writes to
// android.util.Log; no push server is reached.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public void init() {
            Log.i("OneSignal", "push not started for " + context.getPackageName());
        }
    }
}
