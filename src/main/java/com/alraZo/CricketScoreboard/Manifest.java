/*
 * Declares the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.alraZo.CricketScoreboard;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.alraZo.CricketScoreboard.permission.C2D_MESSAGE";
    }
}
