/*
 * A value holder with no setters: the constructor fixes the id, both team names and the detail
 * line, and the getters only read them back.
 */
package com.alraZo.CricketScoreboard.Model;

/**
 * One current match as stored in the preferences: its id, its teams and the status and score
 * line that the lists show.
 */
public class Match {
    private int matchId;
    private String teamOne;
    private String teamTwo;
    private String matchDetails;

    public Match(int matchId, String teamOne, String teamTwo, String matchDetails) {
        this.matchId = matchId;
        this.teamOne = teamOne;
        this.teamTwo = teamTwo;
        this.matchDetails = matchDetails;
    }

    public int getMatchId() {
        return matchId;
    }

    /**
     * The id as decimal text, so 2101 gives "2101", for callers that take string ids.
     */
    public String getStrMatchId() {
        return String.valueOf(matchId);
    }

    public String getTeamOne() {
        return teamOne;
    }

    public String getTeamTwo() {
        return teamTwo;
    }

    public String getMatchDetails() {
        return matchDetails;
    }
}
