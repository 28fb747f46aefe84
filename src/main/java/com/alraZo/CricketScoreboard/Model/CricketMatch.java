/*
 * Wraps a Match list given to the constructor; after the no-argument constructor, getMatches
 * returns null.
 */
package com.alraZo.CricketScoreboard.Model;

import java.util.List;

public class CricketMatch
{
    private List<Match> listMatchDetails;

    public CricketMatch()
    {
    }

    public CricketMatch(List<Match> listMatchDetails)
    {
        this.listMatchDetails = listMatchDetails;
    }

    public List<Match> getMatches() { return listMatchDetails; }
}
