/*
 * Retrofit declaration that fetches an RSS feed from a full address and parses it into RSS.
 */
package com.alraZo.CricketScoreboard.Rest.Services;

import com.alraZo.CricketScoreboard.Model.RSS;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface RssFeedService {
    @GET
    public Observable<RSS> getFeed(@Url String url);
}
