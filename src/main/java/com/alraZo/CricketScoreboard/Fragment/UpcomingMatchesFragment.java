/*
 * Lists upcoming matches already stored in the app's preference manager, with no network call.
 * onCreateView inflates and binds the layout and creates a progress dialog. onViewCreated sets the
 * header and loading texts and calls FetchUpcomingMatches. That method shows either the list with
 * its title row or the empty-state layout, and hides the dialog before returning.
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

import com.alraZo.CricketScoreboard.Adapters.UpcomingMatchesAdapter;
import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.Model.MatchDetails;
import com.alraZo.CricketScoreboard.R;
import com.alraZo.CricketScoreboard.Utils.ProgressDialog;

import java.util.List;

import timber.log.Timber;

public class UpcomingMatchesFragment extends BaseFragment {

   private Unbinder unbinder;
    /**
     * Created fresh on each fetch from the stored list, and given the application context and the
     * fragment manager.
     */
    private RecyclerView.Adapter mAdapter;

    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_news_layout)
    LinearLayout no_news_layout;
    @BindView(R.id.headerlbl1)
    TextView headerlbl1;
    @BindView(R.id.headerlbl2)
    TextView headerlbl2;
    @BindView(R.id.title_layout2)
    RelativeLayout title_layout2;
    @BindView(R.id.txtLoading)
    TextView txtLoading;

    private FragmentManager mFragmentManager;

   ProgressDialog progressDialog;

    public static UpcomingMatchesFragment newInstance() {
        Bundle args = new Bundle();
        UpcomingMatchesFragment fragment = new UpcomingMatchesFragment();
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
        View fragmentview = inflater.inflate(R.layout.cricket_news_layout, container, false);
        unbinder = ButterKnife.bind(this, fragmentview);
       // Created with the view, so FetchUpcomingMatches must run after onCreateView.
       progressDialog = new ProgressDialog();
        return fragmentview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        headerlbl1.setText("Upcoming");
        headerlbl2.setText("Matches");
        txtLoading.setText("No Upcoming Matches !");

        FetchUpcomingMatches();
    }

    public void FetchUpcomingMatches(){
        // The dialog is shown and hidden within this one call, because the list is read
        // synchronously from preferences.
        progressDialog.showDialog(getActivity());
        try {
            List<MatchDetails> matchDetailsList = AppController.getInstance().getPrefManger().getUpcomingMatches();

            // A non-empty list fills the RecyclerView; an empty one shows no_news_layout and hides
            // title_layout2.
            if (matchDetailsList.size() > 0) {

                    // Tells the RecyclerView that its own size does not depend on the adapter's
                    // contents, so row changes need no relayout of the list itself.
                    mRecyclerView.setHasFixedSize(true);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                    FragmentManager fragmentManager = getFragmentManager();
                    mAdapter = new UpcomingMatchesAdapter(getActivity().getApplicationContext(), fragmentManager, matchDetailsList);
                    mRecyclerView.setAdapter(mAdapter);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

                    // The RecyclerView is hidden if the adapter reports zero rows, even though the
                    // list it was built from was non-empty.
                    if(mAdapter.getItemCount() == 0)
                        mRecyclerView.setVisibility(View.GONE);
                    else
                        mRecyclerView.setVisibility(View.VISIBLE);

                    no_news_layout.setVisibility(View.GONE);
                    title_layout2.setVisibility(View.VISIBLE);
            } else {
                    no_news_layout.setVisibility(View.VISIBLE);
                    title_layout2.setVisibility(View.GONE);
            }
        }
        catch (Exception ex)
        {
            // Any failure, such as a null list making size() throw, falls back to the empty-state
            // layout.
            Timber.d(""+ex.getMessage());

            progressDialog.hideDialog();
                no_news_layout.setVisibility(View.VISIBLE);
                title_layout2.setVisibility(View.GONE);
        }
        // Reached after both the try and the catch, so each path through this method ends with a
        // hideDialog call.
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
        // Null-checked because unbinder is assigned only in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
