/*
 * One series entry; its three attributes are all required, so Simple XML fails if any is missing.
 */
package com.alraZo.CricketScoreboard.Model;

import org.simpleframework.xml.Attribute;

public class MatchSeriesDetails
{
    @Attribute(name = "title1")
    public String SeriesTitle1;

    @Attribute(name = "title2")
    public String SeriesTitle2;

    @Attribute(name = "url")
    public String MatchSeriesURL;
}
