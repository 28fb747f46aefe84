/*
 * Static helpers for runtime permission checks and network state. hasPermissions and
 * IsHasmarshmallow both test for API 23 (Marshmallow), the level where runtime permissions apply.
 * checkPermission tests a single permission on any API level, and isOnline asks the
 * ConnectivityManager about the active network.
 */
package com.alraZo.CricketScoreboard.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class DeviceUtils {

    public static boolean IsHasmarshmallow(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /***
     * Check for all Permissions
     * @param permissions
     * @return
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns true without checking below API 23, on a null context or on a null array. An
        // empty array also returns true because the loop never runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                // Stops at the first denied permission. For example, with (CAMERA, LOCATION) and
                // CAMERA denied, LOCATION is never checked.
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks the permission available
     * @param contex
     * @param Permission Provide Manifest.permission."PERMISSION"
     * @return
     */
    public static boolean checkPermission(Context contex, String Permission){
        // Has no version gate, unlike hasPermissions.
        return ActivityCompat.checkSelfPermission(contex,Permission) == PackageManager.PERMISSION_GRANTED;
    }


    /***
     * CHECK INTERNET CONNECTION AVAILABLE
     * @param context
     *
     * @return
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager con_manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network. A network that is
        // still connecting counts as online.
        NetworkInfo netInfo = con_manager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
