/*
 * Persists app state in one SharedPreferences file named after Config.APP_NAME. It stores the push
 * token, the selected match id and index, a 0/1 next-match toggle, auto-refresh settings, the
 * latest CricketMatch score and the upcoming match list. Objects are stored as Gson JSON strings
 * and parsed again on every read. Each setter opens a new editor and commits synchronously, and
 * each getter returns a fixed default when its key is absent, so callers can read before anything
 * has been written.
 */
package com.alraZo.CricketScoreboard.App;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alraZo.CricketScoreboard.Model.CricketMatch;
import com.alraZo.CricketScoreboard.Model.Match;
import com.alraZo.CricketScoreboard.Model.MatchDetails;
import com.alraZo.CricketScoreboard.Services.CricScoreService;

import java.util.ArrayList;
import java.util.List;

public class PrefManager {
    private static final String KEY_AUTO_REFRESH_INTERVAL_TIME = "auto_refresh_interval_time";
    private static final String KEY_AUTO_REFRESH_PREFERENCE = "auto_refresh";
    private static final String KEY_CURRENT_MATCH_PREFERENCE = "current_match_preference";
    private static final String KEY_GCM_TOKEN = "gcm_token";
    private static final String KEY_NEXT_MATCH_PREFERENCE = "next_match_preference";
    private static final String KEY_SELECTED_MATCH_ID = "selected_match_id";
    private static final String KEY_UPDATED_SCORE = "updated_score";
    private static final String KEY_UPCOMING_MATCHES = "upcoming_matches";
    private static final String PREF_NAME = Config.APP_NAME;
    private static final String TAG = "PrefManager";
    /**
     * Reassigned by every setter before use, so it never carries edits from an earlier call.
     */
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    CricScoreService scoreService;
    SharedPreferences pref;

    public PrefManager(Context context) {
        this._context = context;
        this.pref = this._context.getSharedPreferences(PREF_NAME, this.PRIVATE_MODE);
        // Used only by getMatchDetails.
        this.scoreService = new CricScoreService();
    }

    public void SetGCMToken(String Token) {
        this.editor = this.pref.edit();
        this.editor.putString(KEY_GCM_TOKEN, Token);
        this.editor.commit();
    }

    public String GetGCMToken() {
        // Returns an empty string when no token has been stored.
        return this.pref.contains(KEY_GCM_TOKEN) ? this.pref.getString(KEY_GCM_TOKEN, "") : "";
    }

    public void setCurrentMatchPreference(int matchIndex) {
        this.editor = this.pref.edit();
        this.editor.putInt(KEY_CURRENT_MATCH_PREFERENCE, matchIndex);
        this.editor.commit();
    }

    /**
     * Defaults to 0. A stored index that is not below the number of current matches is reset to 0
     * and saved.
     */
    public int getCurrentMatchPreference() {
        if (!this.pref.contains(KEY_CURRENT_MATCH_PREFERENCE)) {
            return 0;
        }
        int currentMatchpreference = this.pref.getInt(KEY_CURRENT_MATCH_PREFERENCE, 0);
        if (currentMatchpreference >= getCurrentMatches().size()) {
            setCurrentMatchPreference(0);
            return 0;
        }
        return currentMatchpreference;
    }

    public void setNextMatchPreference(int matchIndex) {
        this.editor = this.pref.edit();
        this.editor.putInt(KEY_NEXT_MATCH_PREFERENCE, matchIndex);
        this.editor.commit();
    }

    /**
     * Defaults to 1, which SwapNextMatch treats as the starting state.
     */
    public int getNextMatchPreference() {
        if (!this.pref.contains(KEY_NEXT_MATCH_PREFERENCE)) {
            return 1;
        }
        return this.pref.getInt(KEY_NEXT_MATCH_PREFERENCE, 1);
    }

    /**
     * Flips between two states: with next at 1, which is the default, next becomes 0 and current
     * becomes 1; otherwise next becomes 1 and current becomes 0. The current index is always the
     * other slot.
     */
    public void SwapNextMatch() {
        if (getNextMatchPreference() == 1) {
            setNextMatchPreference(0);
            setCurrentMatchPreference(1);
            return;
        }
        setNextMatchPreference(1);
        setCurrentMatchPreference(0);
    }

    public void setUpdatedScore(CricketMatch updatedMatch) {
        this.editor = this.pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(updatedMatch);
        this.editor.putString(KEY_UPDATED_SCORE, json);
        this.editor.commit();
    }

    /**
     * Returns a new empty CricketMatch when nothing is stored, so a missing key never yields null.
     */
    public CricketMatch getUpdatedScore() {
        CricketMatch updatedScore = new CricketMatch();
        if (this.pref.contains(KEY_UPDATED_SCORE)) {
            String strUpdatedScore = this.pref.getString(KEY_UPDATED_SCORE, null);
            Gson gson = new Gson();
            updatedScore = gson.fromJson(strUpdatedScore, CricketMatch.class);
        }
        return updatedScore;
    }

    public void setAutoRefresh(boolean isAutoRefresh) {
        this.editor = this.pref.edit();
        this.editor.putBoolean(KEY_AUTO_REFRESH_PREFERENCE, isAutoRefresh);
        this.editor.commit();
    }

    public boolean getAutoRefresh() {
        if (!this.pref.contains(KEY_AUTO_REFRESH_PREFERENCE)) {
            return false;
        }
        return this.pref.getBoolean(KEY_AUTO_REFRESH_PREFERENCE, false);
    }

    public void setAutoRefreshIntervalTime(int IntervalTimeinSecond) {
        this.editor = this.pref.edit();
        this.editor.putInt(KEY_AUTO_REFRESH_INTERVAL_TIME, IntervalTimeinSecond);
        this.editor.commit();
    }

    /**
     * Defaults to 60 when unset.
     */
    public int getAutoRefreshIntervalTime() {
        if (!this.pref.contains(KEY_AUTO_REFRESH_INTERVAL_TIME)) {
            return 60;
        }
        return this.pref.getInt(KEY_AUTO_REFRESH_INTERVAL_TIME, 60);
    }

    public void setSelectedMatchId(String MatchId) {
        this.editor = this.pref.edit();
        this.editor.putString(KEY_SELECTED_MATCH_ID, MatchId);
        this.editor.commit();
    }

    public String getSelectedMatchId() {
        if (!this.pref.contains(KEY_SELECTED_MATCH_ID)) {
            // Returns "0" when unset; LiveMatchesAdapter compares this value with match ids to
            // decide which row is checked.
            return "0";
        }
        return this.pref.getString(KEY_SELECTED_MATCH_ID, "0");
    }

    /**
     * Builds a new list from the stored score's matches, parsing the JSON through getUpdatedScore
     * for the null check, for the size on each loop pass and for each element. The list is empty
     * when nothing is stored or the score has no matches.
     */
    public List<Match> getCurrentMatches() {
        List<Match> matches = new ArrayList<>();
        if (getUpdatedScore().getMatches() != null) {
            for (int i = 0; i < getUpdatedScore().getMatches().size(); i++) {
                Match match = getUpdatedScore().getMatches().get(i);
                matches.add(match);
            }
        }
        return matches;
    }

    public String getMatchDetails(int matchIndex) {
        // Passes the index to CricScoreService unchanged.
        return this.scoreService.getMatchDetail(matchIndex);
    }

    public void setUpcomingMatches(List<MatchDetails> upcomingMatches) {
        this.editor = this.pref.edit();
        // The whole list is rewritten on each call; getUpcomingMatches reads it back with a
        // TypeToken, so Gson restores MatchDetails elements rather than maps.
        this.editor.putString(KEY_UPCOMING_MATCHES, new Gson().toJson(upcomingMatches));
        this.editor.commit();
    }

    /**
     * The upcoming matches that ScoreUpdateService stored last; an empty list before it has.
     */
    public List<MatchDetails> getUpcomingMatches() {
        if (!this.pref.contains(KEY_UPCOMING_MATCHES)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(this.pref.getString(KEY_UPCOMING_MATCHES, null), new TypeToken<List<MatchDetails>>() {}.getType());
    }
}
