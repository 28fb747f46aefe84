package com.alraZo.CricketScoreboard.Model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Path reaches channel, whose item elements the inline list takes. strict=false skips every other
 * element of the rss document.
 */
@Root(name = "rss", strict = false)
public class CricketNews
{
    @ElementList(entry = "item", inline = true)
    @Path("channel")
    private List<Channel.Item> listNewsDetails;

    public List<Channel.Item> getNews() { return listNewsDetails; }
}
