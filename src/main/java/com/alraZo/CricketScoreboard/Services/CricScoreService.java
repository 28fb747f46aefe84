/*
 * Both lookups reread the stored list through AppController's PrefManager on every call, so they
 * see the update service's last write.
 */
package com.alraZo.CricketScoreboard.Services;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.Model.Match;

import java.util.List;

/**
 * Reads the scores that ScoreUpdateService stored, not the network, so it may run on the main
 * thread.
 */
public class CricScoreService {

    public List<Match> getMatches() {
        return AppController.getInstance().getPrefManger().getCurrentMatches();
    }

    /**
     * The status and score line of the stored match with that id, "" when there is none.
     */
    public String getMatchDetail(int matchId) {
        // A linear scan; when ids repeat, the first stored match wins.
        for (Match match : getMatches()) {
            if (match.getMatchId() == matchId) {
                return match.getMatchDetails();
            }
        }
        return "";
    }
}
