/*
 * Lists the currently saved matches, read straight from the preference manager, in the same layout
 * as the news screen but with its own header texts. Unlike the news and dashboard fragments, it
 * uses no event bus or service. onViewCreated sets the labels and calls FetchLiveMatches, which
 * builds the adapter or shows the empty state within that same call. onDestroyView has only the
 * bindings to release.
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

import com.alraZo.CricketScoreboard.Adapters.LiveMatchesAdapter;
import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.Model.Match;
import com.alraZo.CricketScoreboard.R;
import com.alraZo.CricketScoreboard.Utils.ProgressDialog;

import java.util.List;

import timber.log.Timber;

public class LiveMatchesFragment extends BaseFragment {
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
    @BindView(R.id.txtLoading)
    TextView txtLoading;
    private Unbinder unbinder;
    private RecyclerView.Adapter mAdapter;
    private FragmentManager mFragmentManager;

    public static LiveMatchesFragment newInstance() {
        Bundle args = new Bundle();
        LiveMatchesFragment fragment = new LiveMatchesFragment();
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
        progressDialog=new ProgressDialog();
    	return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        headerlbl1.setText("Live");
        headerlbl2.setText("Matches");
        // The empty-state text is set up front, so it is ready if FetchLiveMatches shows
        // no_news_layout.
        txtLoading.setText("No Live Matches !");
        FetchLiveMatches();
    }
    public void FetchLiveMatches(){
        progressDialog.showDialog(getActivity());
        try {
            List<Match> currentMatches = AppController.getInstance().getPrefManger().getCurrentMatches();
            // A non-empty list fills the RecyclerView and shows the title row, and an empty list
            // shows the empty state. A null list throws NullPointerException and reaches the
            // catch, which also shows the empty state.
            if(currentMatches.size()>0) {
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                FragmentManager fragmentManager = getFragmentManager();
                // getActivity() is attached here because FetchLiveMatches runs from onViewCreated.
                // The adapter receives the application context and the fragment manager that holds
                // this fragment.
                mAdapter = new LiveMatchesAdapter(getActivity().getApplicationContext(), fragmentManager,currentMatches );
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
        // Reached after both the try and the catch, so the showDialog call at the top is always
        // followed by a hide before the method returns.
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
        // There is no bus registration to undo, only the view bindings. They are nulled so the
        // fragment holds no views after its view is gone.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
