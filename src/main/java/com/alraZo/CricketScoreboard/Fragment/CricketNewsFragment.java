/*
 * Loads the cricket news feed and shows it as a list or as an empty state. onCreateView binds the
 * views and makes the progress dialog. onViewCreated registers on the event bus and starts
 * FetchCricketNews, whose Rx subscriber turns both a result and an error into a CricketNewsEvent.
 * onCricketNewsEvent fills the RecyclerView or shows no_news_layout, then hides the dialog.
 * onDestroyView undoes the registration, the subscription and the bindings, so events reach the
 * handler only between onViewCreated and onDestroyView.
 */
package com.alraZo.CricketScoreboard.Fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alraZo.CricketScoreboard.Adapters.CricketNewsAdapter;
import com.alraZo.CricketScoreboard.App.Config;
import com.alraZo.CricketScoreboard.Model.RSS;
import com.alraZo.CricketScoreboard.R;
import com.alraZo.CricketScoreboard.Rest.Services.AppService;
import com.alraZo.CricketScoreboard.Utils.ProgressDialog;
import com.alraZo.CricketScoreboard.otto.BusProvider;
import com.alraZo.CricketScoreboard.otto.events.CricketNewsEvent;
import com.squareup.otto.Subscribe;

import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

/**
 * Shows the RSS news feed. Results reach the screen only through the event bus, on which the
 * fragment is registered while its view exists.
 */
public class CricketNewsFragment extends BaseFragment {
    ProgressDialog progressDialog;
    @BindView(R.id.headerlbl1)
    TextView headerlbl1;
    @BindView(R.id.headerlbl2)
    TextView headerlbl2;
    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_news_layout)
    LinearLayout no_news_layout;
    @BindView(R.id.title_layout2)
    RelativeLayout title_layout2;
    private Unbinder unbinder;
    private RecyclerView.Adapter mAdapter;
    private FragmentManager mFragmentManager;
    private Subscription subscription;

    public static CricketNewsFragment newInstance() {
        Bundle args = new Bundle();
        CricketNewsFragment fragment = new CricketNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        ToolbarTitle = "";
        AppBarImage = "no";
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cricket_news_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Made in onCreateView, so it exists before onViewCreated calls FetchCricketNews, which
        // opens it at once.
        progressDialog=new ProgressDialog();
    	return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        headerlbl1.setText("Cricket");
        headerlbl2.setText("News");
        // Paired with unregister in onDestroyView, so a result that arrives while the app is in the
        // background still reaches the screen.
        BusProvider.getInstance().register(this);
        FetchCricketNews();
    }
    public void FetchCricketNews(){
        progressDialog.showDialog(getActivity());
        AppService appService = new AppService();
        final String url = Config.NEWS_URL;
        // The subscription is kept so onDestroyView can cancel a response still on its way.
        // onCompleted does nothing because onNext has already posted the result.
        subscription = appService.getCricketNews(url).subscribe(new Subscriber<RSS>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                Timber.d(e.getMessage()+"");
                // A failure posts an event with null news. That makes getChannel() throw in
                // onCricketNewsEvent and land in its catch, so an error shows the same empty state
                // as a feed with no items.
                BusProvider.getInstance().post(new CricketNewsEvent(null));
            }
            @Override
            public void onNext(RSS news) {
                BusProvider.getInstance().post(new CricketNewsEvent(news));
            }
        });
    }
    /**
     * Delivered while the fragment's view exists, paused or not.
     */
    @Subscribe
    public void onCricketNewsEvent(CricketNewsEvent event){
        try {
            RSS Rss = event.getNews();
            // There are three outcomes. Items present fills the list and shows the title row. Zero
            // items shows no_news_layout. A null feed, channel or item list throws, and the catch
            // below shows no_news_layout as well.
            if(Rss.getChannel().itemList.size()>0) {
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                FragmentManager fragmentManager = getFragmentManager();
                // getActivity() is not null here, because events arrive only while the fragment is
                // registered, which is while its view exists and it is attached.
                mAdapter = new CricketNewsAdapter(getActivity().getApplicationContext(), fragmentManager, Rss.getChannel().itemList);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                if (mAdapter.getItemCount() == 0) {
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                no_news_layout.setVisibility(View.GONE);
                title_layout2.setVisibility(View.VISIBLE);
            }
            else{
                no_news_layout.setVisibility(View.VISIBLE);
                title_layout2.setVisibility(View.GONE);
            }
        }catch (Exception e){
            Timber.d(e.getMessage() + "");
            progressDialog.hideDialog();
            no_news_layout.setVisibility(View.VISIBLE);
            title_layout2.setVisibility(View.GONE);
        }
        // Runs after both the try and the catch, so the dialog opened by FetchCricketNews is
        // hidden on every path.
        progressDialog.hideDialog();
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
        // Unregistering first means no event reaches onCricketNewsEvent after unbind below has set
        // its views to null. unsubscribe stops a late response from posting at all.
        BusProvider.getInstance().unregister(this);
        subscription.unsubscribe();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
