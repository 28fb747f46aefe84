/*
 * Adapts ApiInterface for screens: each method forwards to the Retrofit-built service from
 * AppController, then subscribes on a fresh thread and delivers results on the Android main
 * thread. Callers still have to subscribe, since the underlying Retrofit Observables fetch nothing
 * until they do.
 */
package com.alraZo.CricketScoreboard.Rest.Services;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.Model.MatchSeries;
import com.alraZo.CricketScoreboard.Model.RSS;
import com.alraZo.CricketScoreboard.Rest.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppService implements ApiInterface
{
    @Override
    public Observable<Response<String>> getScoreUpdate(String url) {
        // subscribeOn(Schedulers.newThread()) starts a new thread for each subscription, so the
        // network call stays off the UI thread; observeOn then moves onNext and onError to the
        // main thread, where views can be touched.
        return AppController.getInstance().getApiService().getScoreUpdate(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MatchSeries> getMatchSeries() {
        return AppController.getInstance().getApiService().getMatchSeries()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RSS> getCricketNews(String url) {
        return AppController.getInstance().getApiService().getCricketNews(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> getLiveMatches(String url) {
        return AppController.getInstance().getApiService().getLiveMatches(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
