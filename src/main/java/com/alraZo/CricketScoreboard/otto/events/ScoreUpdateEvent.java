/*
 * Message object wrapping one CricketMatch, stored by the constructor and returned unchanged by
 * getCricketMatch.
 */
package com.alraZo.CricketScoreboard.otto.events;

import com.alraZo.CricketScoreboard.Model.CricketMatch;

public class ScoreUpdateEvent {
    private CricketMatch cricketMatch;

    public ScoreUpdateEvent(CricketMatch match) {
        this.cricketMatch = match;
    }

    public CricketMatch getCricketMatch() {
        return this.cricketMatch;
    }
}
