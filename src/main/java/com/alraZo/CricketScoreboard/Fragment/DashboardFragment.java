/*
 * Shows one saved match on the dashboard and lets the user share it or open the live matches list.
 * onViewCreated registers on the event bus and calls ScoreUpdate, which opens the progress dialog
 * and restarts ScoreUpdateService. A ScoreUpdateEvent then reaches onScoreUpdateEvent, which reads
 * the saved matches and the match preference from the preference manager. It fills the match views
 * or shows no_match_layout, then hides the dialog and stops the service. The retry menu item runs
 * the same cycle again.
 */
package com.alraZo.CricketScoreboard.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.App.Config;
import com.alraZo.CricketScoreboard.Model.Match;
import com.alraZo.CricketScoreboard.R;
import com.alraZo.CricketScoreboard.Services.ScoreUpdateService;
import com.alraZo.CricketScoreboard.Utils.FragmentUtils;
import com.alraZo.CricketScoreboard.Utils.ProgressDialog;
import com.alraZo.CricketScoreboard.Utils.StringUtils;
import com.alraZo.CricketScoreboard.otto.BusProvider;
import com.alraZo.CricketScoreboard.otto.events.ScoreUpdateEvent;
import com.squareup.otto.Subscribe;

import java.util.List;

import timber.log.Timber;

/**
 * Shows the match picked by the saved match preference, refreshed whenever a ScoreUpdateEvent
 * arrives while the fragment's view exists.
 */
public class DashboardFragment extends BaseFragment {
    ProgressDialog progressDialog;
    @BindView(R.id.txtMatchTitle)
    TextView txtMatchTitle;
    @BindView(R.id.txtMatchStatus)
    TextView txtMatchStatus;
    @BindView(R.id.txtTeam1)
    TextView txtTeam1;
    @BindView(R.id.txtTeam2)
    TextView txtTeam2;
    @BindView(R.id.txtTeam1Flag)
    ImageView imgFlag1;
    @BindView(R.id.txtTeam2Flag)
    ImageView imgFlag2;
    @BindView(R.id.txtNextMatchTeam1)
    TextView txtNextMatchTeam1;
    @BindView(R.id.txtNextMatchTeam2)
    TextView txtNextMatchTeam2;
    @BindView(R.id.NextMatchStatus)
    TextView NextMatchStatus;
    @BindView(R.id.no_match_layout)
    LinearLayout no_match_layout;
    @BindView(R.id.match_layout)
    RelativeLayout match_layout;
    @BindView(R.id.lyMatchShare)
    LinearLayout lyMatchShare;
    @BindView(R.id.title_layout3)
    RelativeLayout title_layout3;
    private Unbinder unbinder;
    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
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
        View view = inflater.inflate(R.layout.activity_dashboard, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Required before onCreateOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true);
        progressDialog=new ProgressDialog();
    	return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so a score that arrives while the app is in the
        // background still closes the dialog.
        BusProvider.getInstance().register(this);
        ScoreUpdate();
    }

    public void ScoreUpdate(){
        progressDialog.showDialog(getActivity());
        // Stopping before starting makes startService create the service afresh instead of
        // delivering a second start to a running instance, unless something else keeps it bound.
        getActivity().stopService(new Intent(getActivity(), ScoreUpdateService.class));
        Intent intent = new Intent(getActivity(), ScoreUpdateService.class);
        getActivity().startService(intent);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps onScoreUpdateEvent from touching views that unbind
        // sets to null.
        BusProvider.getInstance().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    @Subscribe
    public void onScoreUpdateEvent(ScoreUpdateEvent event){
        // Starts true and becomes false only when no match could be picked. A failure inside the
        // inner try leaves it unchanged.
        boolean AnyMatchCurrent=true;
        try {
            match_layout.setVisibility(View.VISIBLE);
            no_match_layout.setVisibility(View.GONE);
            // An empty list throws here and falls to the outer catch. A preference index not below
            // the list's size reads as 0, so two saved matches with preference 2 show the first.
            List<Match> CurrentMatches = AppController.getInstance().getPrefManger().getCurrentMatches();
            int CurrentMatchPreference = AppController.getInstance().getPrefManger().getCurrentMatchPreference();
            // get throws IndexOutOfBoundsException for an index that is not below the list's size,
            // and a null list throws NullPointerException. Both go to the outer catch and show
            // no_match_layout. With three saved matches and preference 1, the second match is
            // shown.
            Match match=CurrentMatches.get(CurrentMatchPreference);
            if(match!=null){
                // a failure while filling in the match keeps the match layout shown
                try {
                    // With teams India and null, the title reads India vs null and the status and
                    // first short name are set. Then trim on the null team throws, which leaves
                    // txtTeam2 with its earlier text while the match layout stays shown.
                    String title = String.format("%1$s vs %2$s", match.getTeamOne(), match.getTeamTwo());
                    txtMatchTitle.setText(title);
                    txtMatchStatus.setText(AppController.getInstance().getPrefManger().getMatchDetails(match.getMatchId()));
                    txtTeam1.setText(StringUtils.getFirst3Characters(match.getTeamOne().trim()));
                    txtTeam2.setText(StringUtils.getFirst3Characters(match.getTeamTwo().trim()));
                } catch (Exception e) {
                    Timber.d(e.getMessage());
                }
            }
            else AnyMatchCurrent=false;
        } catch (Exception e) {
            AnyMatchCurrent=false;
            Timber.d(e.getMessage());
        }
        if(!AnyMatchCurrent){
            no_match_layout.setVisibility(View.VISIBLE);
            match_layout.setVisibility(View.GONE);

        }
        // Every event ends the cycle that ScoreUpdate began, whichever branch ran above: the
        // dialog is hidden and the service is stopped.
        progressDialog.hideDialog();
        getActivity().stopService(new Intent(getActivity(), ScoreUpdateService.class));
    }
    /**
     * Uses the scaled-pixel unit, so the result follows the font scale as well as the density. A
     * value of 10 at density 2 gives 20 at font scale 1 and 26 at font scale 1.3.
     */
    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dipValue, metrics);
    }
    @OnClick(R.id.title_layout3)
    public void SwapMatchDisplay() {
        FragmentUtils.OpenFragment(null,LiveMatchesFragment.newInstance(), getFragmentManager(),true);
    }
    /**
     * Shares the shown match: its short team names, its title, its status and the title as a
     * hashtag.
     */
    @OnClick({R.id.lyMatchShare})
    public void ShareMatch(){
        // Text is read from the views, so the share holds what the views currently show, not a
        // fresh read of the preferences.
        String title = txtMatchTitle.getText().toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, Config.APP_NAME);
        // String.replace swaps every occurrence of each placeholder. The hashtag is the title with
        // spaces removed, so India vs Australia becomes IndiavsAustralia.
        intent.putExtra(Intent.EXTRA_TEXT, Config.SHARE_CURRENT_MATCH.replace("{{MatchTeams}}", txtTeam1.getText() + " vs " + txtTeam2.getText()).replace("{{MatchTitle}}", title).replace("{{MatchStatus}}", txtMatchStatus.getText()).replace("{{HashTag}}", title.replace(" ", "")));
        startActivity(Intent.createChooser(intent, "Share via"));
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items already in the menu, so menu_main's items replace them
        // instead of being added to them.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Retry repeats the dialog and service restart, and true tells the framework the click is
        // handled. Any other item is logged and passed to super.
        if(id == R.id.action_retry){
            ScoreUpdate();
            return true;
        }
        Log.d("Click",id+"");
        return super.onOptionsItemSelected(item);
    }
}
