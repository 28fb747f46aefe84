/*
 * Message object holding one RSS value, stored by the constructor and returned unchanged by
 * getNews.
 */
package com.alraZo.CricketScoreboard.otto.events;

import com.alraZo.CricketScoreboard.Model.RSS;

public class CricketNewsEvent {

    private RSS cricketNews;

    public CricketNewsEvent(RSS news) {
        this.cricketNews = news;
    }

    public RSS getNews() {
        return this.cricketNews;
    }
}
