/*
 * Builds a new Retrofit on each call. Retrofit asks its converters in the order they were added,
 * so String bodies go through scalars and only other types reach Simple XML.
 */
package com.alraZo.CricketScoreboard.Rest;

import com.alraZo.CricketScoreboard.App.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The app's Retrofit on Config.APIUrl: plain strings through the scalars converter, the XML
 * models through Simple XML, and RxJava 1 Observables.
 */
public class ApiClient {

    public static Retrofit getClient() {
        // Config.APIUrl is read at this moment, so a later change affects only clients built
        // afterwards.
        return new Retrofit.Builder()
                .baseUrl(Config.APIUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
