/*
 * Holds app-wide settings as public static fields: feed and service addresses, app naming, date
 * and font settings, a storage path, and share text templates with {{...}} placeholders that the
 * adapters replace. None of the fields is final, so any code can change them at runtime.
 */
package com.alraZo.CricketScoreboard.App;

import android.os.Environment;

public class Config {
    public static String URL = "http://scoreapp.example/";
    public static String APIUrl = URL + "/";
    public static String SCORE_URL = "http://synd.cricbuzz.com/j2me/1.0/livematches.xml";
    public static String NEWS_URL = "http://www.espncricinfo.com/rss/content/story/feeds/6.xml";
    public static String LIVE_MATCHES_URL = "http://static.espncricinfo.com/rss/livescores.xml";
    public static String BASE_URL = "http://www.espncricinfo.com/ci/engine/match/";
    public static String LIVE_SCORE_URL = "http://static.espncricinfo.com/rss/livescores.xml";
    public static Integer PAGE_SIZE = 10;
    public static String GCM_APP_ID = "YOUR_GCM_SENDER_ID";
    public static String DEVICE_REGISTRATION_ID = "";
    public static String Device_Latitude = null;
    public static String Device_Longitude = null;
    public static String Device_Address = null;
    public static String Device_City = null;
    public static String Device_Country = null;
    public static String TAG = null;
    public static String APP_NAME = "Cric Alerts";
    public static String App_NAMESPACE = "com.alraZo.CricketScoreboard";
    /**
     * Evaluated once at class load from APP_NAME, giving "Cric AlertsDB"; changing APP_NAME later
     * does not update it.
     */
    public static String DB_NAME = APP_NAME + "DB";
    public static String DateFormat = "dd-MMM-yy";
    public static String FONT_NAME = "calibri.ttf";
    /**
     * Read from external storage at class load, giving a path that ends in "/Cric Alerts/temp/".
     */
    public static String TEMP_DOCUMENTS_FILE_PATH = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/temp/";
    public static String STRAIGHT_TALK = "75";
    /**
     * UpcomingMatchesAdapter fills these placeholders, and CricketNewsAdapter fills the one in
     * SHARE_CRICKET_NEWS.
     */
    public static String SHARE_UPCOMING_MATCH = "DONT MISS {{MatchTitle}} Match at {{MatchVenue}} on {{MatchDate}}. Download CricAlerts App www.scoreapp.example #{{HashTag}}";
    public static String SHARE_CURRENT_MATCH = "{{MatchTeams}} - {{MatchTitle}}, {{MatchStatus}} \nScored Powered by www.scoreapp.example #CricAlerts #{{HashTag}}";
    public static String SHARE_CRICKET_NEWS = "{{Description}} \nCricket News Powered by www.scoreapp.example #CricAlerts";
    public static String APP_SHARE_TEXT = "LIVE Cricket Score right on your Android Home Screen.\nDownload from here http://www.scoreapp.example";
    public static boolean DisplayAds = true;
}
