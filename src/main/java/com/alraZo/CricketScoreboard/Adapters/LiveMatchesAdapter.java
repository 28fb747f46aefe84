/*
 * Lists matches as single-choice rows whose choice is persisted rather than kept only in memory. A
 * tap on a row or its radio stores the match id and index through PrefManager and then rebinds
 * every row. Binding marks a row by comparing its match id with the stored selected id, so the
 * selection survives new adapter instances. The stored index is the value
 * PrefManager.getCurrentMatchPreference later checks against the number of stored matches.
 */
package com.alraZo.CricketScoreboard.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.Model.Match;
import com.alraZo.CricketScoreboard.R;

import java.util.List;

public class LiveMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_ITEM = 1;
    List<Match> lstMatches;
    FragmentManager mFragmentManager;
    private Context mContext;
    /**
     * Position of the last tapped row, or -1 until a tap; binding does not read it and follows the
     * persisted id instead.
     */
    public int mSelectedItem = -1;

    /**
     * A non-static inner class, so its click listener can reach the adapter's list and selection
     * field.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder {
        public RadioButton mRadio;
        public TextView txtMatchStatus;
        public TextView txtMatchTitle;

        public ItemsViewHolder(View v) {
            super(v);
            this.txtMatchTitle = (TextView) v.findViewById(R.id.txtMatchTitle);
            this.txtMatchStatus = (TextView) v.findViewById(R.id.txtMatchStatus);
            this.mRadio = (RadioButton) v.findViewById(R.id.radio);
            // One listener serves both the row and the radio button, so tapping either selects the
            // match.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v2) {
                    // No position while the list is being laid out again; the tap is dropped.
                    if (ItemsViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    LiveMatchesAdapter.this.mSelectedItem = ItemsViewHolder.this.getAdapterPosition();
                    // The id is stored first, then the index, and both are committed before the
                    // rows rebind.
                    AppController.getInstance().getPrefManger().setSelectedMatchId(LiveMatchesAdapter.this.lstMatches.get(LiveMatchesAdapter.this.mSelectedItem).getStrMatchId());
                    AppController.getInstance().getPrefManger().setCurrentMatchPreference(LiveMatchesAdapter.this.mSelectedItem);
                    // Rebinding the whole range clears the check and tick from the previously
                    // selected row, wherever it sits.
                    LiveMatchesAdapter.this.notifyItemRangeChanged(0, LiveMatchesAdapter.this.lstMatches.size());
                }
            };
            v.setOnClickListener(clickListener);
            this.mRadio.setOnClickListener(clickListener);
        }
    }

    public LiveMatchesAdapter(Context context, FragmentManager fragmentManager, List<Match> data) {
        this.lstMatches = data;
        this.mFragmentManager = fragmentManager;
        this.mContext = context;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_matches_rows, parent, false);
        return new ItemsViewHolder(v);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Match matchDetails = this.lstMatches.get(position);
        if (matchDetails != null) {
            String strMatchTitle = String.format("%1$s vs %2$s", matchDetails.getTeamOne(), matchDetails.getTeamTwo());
            ItemsViewHolder vItem = (ItemsViewHolder) holder;
            vItem.txtMatchStatus.setText(matchDetails.getMatchDetails());
            vItem.txtMatchTitle.setText(strMatchTitle);
            // The checked state comes from the stored id, not from mSelectedItem; with the default
            // id "0", no row is checked unless a match has that id.
            vItem.mRadio.setChecked(matchDetails.getStrMatchId().equals(AppController.getInstance().getPrefManger().getSelectedMatchId()));
            // Only the selected row gets the checked drawable on the right side; other rows clear
            // all compound drawables, so recycled views lose the tick.
            Drawable startImage = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.checked, null);
            if (matchDetails.getStrMatchId().equals(AppController.getInstance().getPrefManger().getSelectedMatchId())) {
                vItem.mRadio.setCompoundDrawablesWithIntrinsicBounds(null, null, startImage, null);
            } else {
                vItem.mRadio.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            vItem.mRadio.setGravity(Gravity.CENTER_VERTICAL);
            // A transparent button drawable hides the radio circle and leaves the tick as the only
            // selection mark.
            vItem.mRadio.setButtonDrawable(android.R.color.transparent);
            float density = this.mContext.getResources().getDisplayMetrics().density;
            // Converts 15dp to pixels: at density 2.0 this gives 30 px on each side, and
            // fractional results are truncated.
            int paddingDp = (int) (15 * density);
            vItem.mRadio.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.lstMatches.size();
    }
}
