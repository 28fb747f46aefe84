/*
 * Retrofit endpoint declarations, each returning an RxJava Observable; a bare @GET takes its full
 * address from the @Url argument, while getMatchSeries uses a path relative to the Retrofit base
 * URL.
 */
package com.alraZo.CricketScoreboard.Rest;

import com.alraZo.CricketScoreboard.Model.MatchSeries;
import com.alraZo.CricketScoreboard.Model.RSS;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiInterface
{
    @GET
    Observable<Response<String>> getScoreUpdate(@Url String url);

    @GET("app/series.xml")
    Observable<MatchSeries> getMatchSeries();

    @GET
    Observable<RSS> getCricketNews(@Url String url);

    @GET
    Observable<ResponseBody> getLiveMatches(@Url String url);
}
