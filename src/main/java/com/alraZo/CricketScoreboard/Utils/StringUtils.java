/*
 * Shortens a name to three characters, so "India" becomes "Ind"; a null text throws.
 */
package com.alraZo.CricketScoreboard.Utils;

public class StringUtils {

    /**
     * The first three characters, or the whole text when it is shorter.
     */
    public static String getFirst3Characters(String text) {
        return text.length() > 3 ? text.substring(0, 3) : text;
    }
}
