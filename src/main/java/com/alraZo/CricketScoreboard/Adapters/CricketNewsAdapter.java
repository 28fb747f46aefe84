/*
 * Shows a list of news feed items in a RecyclerView, with one row per item holding the title,
 * description and publish date, plus a share button. The adapter keeps the list it was given and
 * reads it on each bind, so changes to that list appear after a notify call. Tapping share builds
 * a plain-text send intent from that row's item and opens the system chooser through the stored
 * Context.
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
import com.alraZo.CricketScoreboard.Model.Channel;
import com.alraZo.CricketScoreboard.R;

import java.util.List;

public class CricketNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_ITEM = 1;
    /**
     * The list is used as given, without copying, and getItemCount and onBindViewHolder read it
     * directly.
     */
    List<Channel.Item> lstNews;
    FragmentManager mFragmentManager;
    private Context mContext;

    public static class ItemsViewHolder extends RecyclerView.ViewHolder {
        public ImageView btnShare;
        public TextView lblNewsDate;
        public TextView lblNewsDesc;
        public TextView lblNewstitle;

        public ItemsViewHolder(View v) {
            super(v);
            this.lblNewstitle = (TextView) v.findViewById(R.id.lblNewstitle);
            this.lblNewsDesc = (TextView) v.findViewById(R.id.lblNewsDesc);
            this.lblNewsDate = (TextView) v.findViewById(R.id.lblNewsDate);
            this.btnShare = (ImageView) v.findViewById(R.id.btnShare);
        }
    }

    public CricketNewsAdapter(Context context, FragmentManager fragmentManager, List<Channel.Item> data) {
        this.lstNews = data;
        this.mFragmentManager = fragmentManager;
        this.mContext = context;
    }

    /**
     * Every position gets VIEW_ITEM, so onCreateViewHolder ignores viewType and always inflates
     * the one news row layout.
     */
    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cricket_news_item_row, parent, false);
        return new ItemsViewHolder(v);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Channel.Item cricketNewsDetails = this.lstNews.get(position);
        // A null entry is skipped, and nothing in the holder is set for it.
        if (cricketNewsDetails != null) {
            ItemsViewHolder vItem = (ItemsViewHolder) holder;
            vItem.lblNewstitle.setText(cricketNewsDetails.title);
            vItem.lblNewsDesc.setText(cricketNewsDetails.description);
            vItem.lblNewsDate.setText(cricketNewsDetails.pubDate);
            // The listener is replaced on every bind, so a recycled row always shares the item it
            // now shows, captured through the final local.
            vItem.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, cricketNewsDetails.title);
                    // The body text is SHARE_CRICKET_NEWS with its {{Description}} placeholder
                    // replaced by the item description; the title goes separately as the subject.
                    intent.putExtra(Intent.EXTRA_TEXT, Config.SHARE_CRICKET_NEWS.replace("{{Description}}", cricketNewsDetails.description));
                    Intent chooser = Intent.createChooser(intent, "Share via");
                    // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a plain Context rather
                    // than only an Activity.
                    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    CricketNewsAdapter.this.mContext.startActivity(chooser);
                }
            });
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return this.lstNews.size();
    }
}
