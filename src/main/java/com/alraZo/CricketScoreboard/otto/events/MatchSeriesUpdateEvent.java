/*
 * Message object wrapping one MatchSeries; the constructor stores the reference it is given and
 * getMatchSeries returns it unchanged.
 */
package com.alraZo.CricketScoreboard.otto.events;

import com.alraZo.CricketScoreboard.Model.MatchSeries;

public class MatchSeriesUpdateEvent {
    private MatchSeries matchSeries;

    public MatchSeriesUpdateEvent(MatchSeries matchSeries) {
        this.matchSeries = matchSeries;
    }

    public MatchSeries getMatchSeries() {
        return this.matchSeries;
    }
}
