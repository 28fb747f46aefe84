/*
 * Root element whose inline series children Simple XML reads into MatchSeriesDetails entries,
 * returned by getMatchSeries.
 */
package com.alraZo.CricketScoreboard.Model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class MatchSeries
{
    @ElementList(entry = "series", inline = true)
    private List<MatchSeriesDetails> listMatchSeriesDetails;

    public List<MatchSeriesDetails> getMatchSeries() {
        return listMatchSeriesDetails;
    }

}
