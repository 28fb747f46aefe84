// Stand-in for Fabric's SDK, which no registry here serves: it keeps the kits it is given and
// writes what it is told to android.util.Log. It reports to no server.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static final String TAG = "Fabric";
    private static Fabric instance;
    private final List<Crashlytics> kits;
    private final boolean debuggable;

    private Fabric(List<Crashlytics> kits, boolean debuggable) {
        this.kits = kits;
        this.debuggable = debuggable;
    }

    public static Fabric with(Context context, Crashlytics kit) {
        return with(new Builder(context).kits(kit).build());
    }

    public static Fabric with(Fabric fabric) {
        // Each call replaces the instance and starts no kit; the real Fabric keeps the first
        // instance and returns it.
        instance = fabric;
        Log.i(TAG, "initialized with " + fabric.kits.size() + " kit(s), debuggable " + fabric.debuggable);
        return fabric;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static class Builder {
        private List<Crashlytics> kits = Arrays.asList();
        private boolean debuggable;

        public Builder(Context context) {
        }

        public Builder kits(Crashlytics... kits) {
            this.kits = Arrays.asList(kits);
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(kits, debuggable);
        }
    }
}
