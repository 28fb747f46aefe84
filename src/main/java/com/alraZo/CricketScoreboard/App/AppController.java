/*
 * An Application subclass that holds the preference manager, the REST service interface and the
 * app service for the whole process, reached through the static getInstance. onCreate records the
 * instance first and builds those three objects. It then sets up crash reporting, Timber logging,
 * the default font override and push notifications. The getters rebuild any object that is null,
 * so callers get an instance once onCreate has run.
 */
package com.alraZo.CricketScoreboard.App;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.alraZo.CricketScoreboard.Rest.ApiClient;
import com.alraZo.CricketScoreboard.Rest.ApiInterface;
import com.alraZo.CricketScoreboard.Rest.Services.AppService;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import timber.log.Timber;

public class AppController extends MultiDexApplication {
    public static final String TAG = "AppController";
    /**
     * Set in onCreate; getInstance returns null before the application has been created.
     */
    private static AppController mInstance;
    private ApiInterface apiService;
    private AppService appService;
    private PrefManager pref;

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // This must come first, because the adapters reach PrefManager through getInstance.
        mInstance = this;
        this.pref = new PrefManager(this);
        this.apiService = ApiClient.getClient().create(ApiInterface.class);
        this.appService = new AppService();
        Fabric.with(this, new Crashlytics());
        initializeFabric();
        initializeTimber();
        // With the current FONT_NAME, the asset path becomes "fonts/calibri.ttf".
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/" + Config.FONT_NAME);
        OneSignal.startInit(this).init();
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public ApiInterface getApiService() {
        if (this.apiService == null) {
            this.apiService = ApiClient.getClient().create(ApiInterface.class);
        }
        return this.apiService;
    }

    public PrefManager getPrefManger() {
        if (this.pref == null) {
            this.pref = new PrefManager(this);
        }
        return this.pref;
    }

    public AppService getAppService() {
        if (this.appService == null) {
            this.appService = new AppService();
        }
        return this.appService;
    }

    /**
     * True when an active network exists and is connected or still connecting; false when there is
     * no active network.
     */
    public boolean isOnline(Context _context) {
        ConnectivityManager cm = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void initializeTimber() {
        // Only ReleaseTree is planted, so every Timber call passes through its filter and
        // Crashlytics forwarding.
        Timber.plant(new ReleaseTree());
    }

    private void initializeFabric() {
        if (!Fabric.isInitialized()) {
            Fabric.with(new Fabric.Builder(this).kits(new Crashlytics()).debuggable(true).build());
        }
    }

    private static class ReleaseTree extends Timber.Tree {
        /**
         * The logcat length limit used for splitting; a message of exactly 4000 characters takes
         * the splitting path but still goes out as one chunk.
         */
        private static final int MAX_LOG_LENGTH = 4000;

        @Override // timber.log.Timber.Tree
        protected boolean isLoggable(int priority) {
            // Drops VERBOSE and DEBUG; INFO and higher reach Crashlytics and logcat.
            return priority != Log.VERBOSE && priority != Log.DEBUG;
        }

        @Override // timber.log.Timber.Tree
        protected void log(int priority, String tag, String message, Throwable t) {
            if (isLoggable(priority)) {
                Crashlytics.log(priority, tag, message);
                if (t != null) {
                    // Only ERROR throwables are recorded as exceptions. INFO with a throwable logs
                    // the message a second time.
                    if (priority == Log.ERROR) {
                        Crashlytics.logException(t);
                    } else if (priority == Log.INFO) {
                        Crashlytics.log(message);
                    }
                }
                // Messages under MAX_LOG_LENGTH characters go out in one call; ASSERT is sent
                // through Log.wtf.
                if (message.length() < MAX_LOG_LENGTH) {
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, message);
                        return;
                    } else {
                        Log.println(priority, tag, message);
                        return;
                    }
                }
                // Split long messages at line breaks into chunks of at most 4000 characters
                int i = 0;
                int length = message.length();
                while (i < length) {
                    int newline = message.indexOf('\n', i);
                    // When there is no further line break, the rest of the message counts as one
                    // line ending at length.
                    newline = newline != -1 ? newline : length;
                    do {
                        int end = Math.min(newline, i + MAX_LOG_LENGTH);
                        String part = message.substring(i, end);
                        if (priority == Log.ASSERT) {
                            Log.wtf(tag, part);
                        } else {
                            Log.println(priority, tag, part);
                        }
                        i = end;
                    } while (i < newline);
                    i++;
                }
            }
        }
    }
}
