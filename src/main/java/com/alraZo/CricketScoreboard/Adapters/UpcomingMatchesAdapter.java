/*
 * Shows upcoming matches from a list of MatchDetails, with one row each for the title, ground and
 * venue, date and time, and a share button. Binding reads the list directly by position. The share
 * action fills the SHARE_UPCOMING_MATCH template from the row's item before opening the system
 * chooser through the stored Context.
 */
package com.alraZo.CricketScoreboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alraZo.CricketScoreboard.App.Config;
import com.alraZo.CricketScoreboard.Model.MatchDetails;
import com.alraZo.CricketScoreboard.R;

import java.util.List;

public class UpcomingMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_ITEM = 1;
    List<MatchDetails> lstMatches;
    FragmentManager mFragmentManager;
    private Context mContext;
    public int mSelectedItem = -1;

    public class ItemsViewHolder extends RecyclerView.ViewHolder {
        public ImageView btnShare;
        public TextView txtMatchStatus;
        public TextView txtMatchTime;
        public TextView txtMatchTitle;

        public ItemsViewHolder(View v) {
            super(v);
            this.txtMatchTitle = (TextView) v.findViewById(R.id.txtMatchTitle);
            this.txtMatchStatus = (TextView) v.findViewById(R.id.txtMatchStatus);
            this.btnShare = (ImageView) v.findViewById(R.id.btnShare);
            this.txtMatchTime = (TextView) v.findViewById(R.id.txtMatchTime);
        }
    }

    public UpcomingMatchesAdapter(Context context, FragmentManager fragmentManager, List<MatchDetails> data) {
        this.lstMatches = data;
        this.mFragmentManager = fragmentManager;
        this.mContext = context;
    }

    /**
     * There is a single view type, so every row uses the upcoming match layout.
     */
    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_matches_rows, parent, false);
        return new ItemsViewHolder(v);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MatchDetails matchDetails = this.lstMatches.get(position);
        if (matchDetails != null) {
            ItemsViewHolder vItem = (ItemsViewHolder) holder;
            vItem.txtMatchTitle.setText(matchDetails.MatchTitle);
            // Ground and venue are joined with ", " in that order.
            vItem.txtMatchStatus.setText(matchDetails.MatchGround + ", " + matchDetails.MatchVenue);
            // Date and time are written only when MatchTiming is non-null, on two lines as
            // MatchDate() and then MatchTime().
            if (matchDetails.MatchTiming != null) {
                vItem.txtMatchTime.setText(matchDetails.MatchDate() + "\n" + matchDetails.MatchTime());
            }
            // The listener is set again on every bind, so it always uses the match that the
            // recycled row now shows.
            vItem.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The subject is a fixed app name text rather than the match title.
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Cric Alerts");
                    // Four placeholders are replaced in turn: the title; ground and venue; date
                    // and time joined by ", "; and a hashtag made from the title with spaces
                    // removed, so "India vs England" gives #IndiavsEngland. Throws if MatchTitle
                    // is null.
                    intent.putExtra(Intent.EXTRA_TEXT, Config.SHARE_UPCOMING_MATCH.replace("{{MatchTitle}}", matchDetails.MatchTitle).replace("{{MatchVenue}}", matchDetails.MatchGround + ", " + matchDetails.MatchVenue).replace("{{MatchDate}}", matchDetails.MatchDate() + ", " + matchDetails.MatchTime()).replace("{{HashTag}}", matchDetails.MatchTitle.replace(" ", "")));
                    Intent chooser = Intent.createChooser(intent, "Share via");
                    // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a plain Context.
                    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    UpcomingMatchesAdapter.this.mContext.startActivity(chooser);
                }
            });
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return this.lstMatches.size();
    }
}
