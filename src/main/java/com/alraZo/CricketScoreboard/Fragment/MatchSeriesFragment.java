/*
 * Shows one match series: its two title lines and a web page loaded from the series URL.
 * onCreateView inflates and binds the views and creates the progress dialog. onViewCreated
 * registers on the Otto bus and starts FetchMatchSeries, which shows the dialog and subscribes to
 * the AppService series request. Success and failure both become a MatchSeriesUpdateEvent on the
 * bus, and onMatchSeriesUpdateEvent fills the headers and loads the page. The dialog is hidden
 * when the page finishes or on any error. onDestroyView undoes the registration, the subscription
 * and the bindings, in that order.
 */
package com.alraZo.CricketScoreboard.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alraZo.CricketScoreboard.Model.MatchSeries;
import com.alraZo.CricketScoreboard.Model.MatchSeriesDetails;
import com.alraZo.CricketScoreboard.R;
import com.alraZo.CricketScoreboard.Rest.Services.AppService;
import com.alraZo.CricketScoreboard.Services.CricScoreService;
import com.alraZo.CricketScoreboard.Utils.ProgressDialog;
import com.alraZo.CricketScoreboard.otto.BusProvider;
import com.alraZo.CricketScoreboard.otto.events.MatchSeriesUpdateEvent;
import com.squareup.otto.Subscribe;

import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class MatchSeriesFragment extends BaseFragment {

    private Unbinder unbinder;
    private Subscription subscription;

    @BindView(R.id.wvMatchSeries)
    WebView wvMatchSeries;
    @BindView(R.id.headerlbl1)
    TextView headerlbl1;
    @BindView(R.id.headerlbl2)
    TextView headerlbl2;

    /**
     * Created in onCreateView, so FetchMatchSeries and the bus handler must run after the view
     * exists. It is shown when fetching starts and hidden by the WebView client or by the
     * handler's catch.
     */
    ProgressDialog progressDialog;

    public static MatchSeriesFragment newInstance() {
        Bundle args = new Bundle();
        MatchSeriesFragment fragment = new MatchSeriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        ToolbarTitle = "";
        AppBarImage = "no";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentview = inflater.inflate(R.layout.match_series_layout, container, false);
        unbinder = ButterKnife.bind(this, fragmentview);
        progressDialog = new ProgressDialog();
        return fragmentview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so a series that arrives while the app is in
        // the background still reaches the screen.
        BusProvider.getInstance().register(this);
        FetchMatchSeries();
    }

    public void FetchMatchSeries(){
        progressDialog.showDialog(getActivity());

        CricScoreService cricScoreService = new CricScoreService();
        // The service's matches are only logged here. The empty check keeps get(0) from throwing
        // when there are none.
        if (!cricScoreService.getMatches().isEmpty()) {
            Log.d("getTeamOne >>",cricScoreService.getMatches().get(0).getTeamOne());
            Log.d("getTeamTwo >>",cricScoreService.getMatches().get(0).getTeamTwo());
            Log.d("getMatchId >>",String.valueOf(cricScoreService.getMatches().get(0).getMatchId()));
        }
        // The subscription is kept so onDestroyView can stop delivery. Results go through the bus
        // rather than straight to the views, so they reach the screen only while this fragment is
        // registered.
        subscription = new AppService().getMatchSeries().subscribe(new Subscriber<MatchSeries>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                Timber.d(e.getMessage()+"");
                // A null payload makes the handler throw, and its catch closes the dialog.
                BusProvider.getInstance().post(new MatchSeriesUpdateEvent(null));
            }
            @Override
            public void onNext(MatchSeries matchSeries) {
                BusProvider.getInstance().post(new MatchSeriesUpdateEvent(matchSeries));
            }
        });
    }

    /**
     * Delivered while the fragment's view exists, paused or not. Any exception, including an empty
     * series list at get(0), hides the dialog and leaves the headers as they were.
     */
    @Subscribe
    public void onMatchSeriesUpdateEvent(MatchSeriesUpdateEvent event) {

        try {
            MatchSeriesDetails matchSeriesDetails = event.getMatchSeries().getMatchSeries().get(0);

            if (matchSeriesDetails != null) {

               headerlbl1.setText(matchSeriesDetails.SeriesTitle1);
               headerlbl2.setText(matchSeriesDetails.SeriesTitle2);

                Timber.d("" + matchSeriesDetails.MatchSeriesURL);

                wvMatchSeries.getSettings().setJavaScriptEnabled(true);
                wvMatchSeries.getSettings().setJavaScriptEnabled(true);
                wvMatchSeries.setWebViewClient(new WebViewClient());
                // An ARGB value with alpha zero, so the layout behind shows through the page area.
                wvMatchSeries.setBackgroundColor(0x00000000);
                // Replaces the plain client set two lines up. Links the user taps are loaded into
                // this same WebView instead of an outside browser.
                wvMatchSeries.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        wvMatchSeries.loadUrl(url);
                        return false;
                    }

                    // Fires for each finished page, including pages reached from links, so
                    // hideDialog may be called more than once.
                    public void onPageFinished(WebView view, String url) {
                        progressDialog.hideDialog();
                    }
                });
                // The load starts after the client is set, so its onPageFinished sees this first
                // page.
                wvMatchSeries.loadUrl(matchSeriesDetails.MatchSeriesURL);
            }
        }
        catch (Exception ex)
        {
                progressDialog.hideDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first means no bus event reaches the handler after unbind has nulled the
        // views below.
        BusProvider.getInstance().unregister(this);
        // Stops the request's callbacks from posting events once the view is gone.
        subscription.unsubscribe();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
