/*
 * Lists ChannelData rows with a live text filter and optional coloring by position. The
 * constructor snapshots the given list into allItems, while items stays the caller's own list and
 * filter rewrites it in place, so the caller sees the filtered contents too. Row layout and
 * background depend on NewsAppUtils.multicolorList and on whether category is "News Paper".
 * Tapping a title fires an ItemClickListener tagged 2.
 */
package com.news.tv.pakistannewstv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listeners.ItemClickListener;

import app.ads.callbacks.ChannelItemHolder;
import app.ads.callbacks.PositionListener;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final PositionListener listener;
    public final List<ChannelData> items;
    public final ArrayList<ChannelData> allItems;
    public final String category;

    public ChannelAdapter(Activity activity, List<ChannelData> items, String category, PositionListener listener) {
        this.items = items;
        this.activity = activity;
        this.category = category;

        // allItems is the unfiltered copy that every filter call rebuilds from. Later changes to
        // the caller's list are not reflected in it.
        allItems = new ArrayList<>();
        allItems.addAll(items);
        this.listener = listener;
    }


    public void filter(String charText) {
        // Matching is a case-insensitive substring test on channelName in the default locale. For
        // example, "ptv" keeps "PTV News" and "Sports PTV", while an empty string restores every
        // channel in its original order.
        charText = charText.toLowerCase(Locale.getDefault());

        items.clear();
        if (charText.isEmpty()) {
            items.addAll(allItems);
        } else {
            for (ChannelData chan : allItems) {
                if (chan.channelName.toLowerCase(Locale.getDefault()).contains(charText)) {
                    items.add(chan);
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;

        LayoutInflater inflater = LayoutInflater.from(activity);

        // "News Paper" rows always use the standard layout, whatever multicolorList says.
        if (category != null && !category.isEmpty() && category.equals("News Paper")) {
            v = LayoutInflater.from(activity).inflate(R.layout.layout_tv_channel, viewGroup, false);
            return new ChannelItemHolder(v);
        }

        v = inflater.inflate(R.layout.layout_tv_channel, viewGroup, false);

        // With multicolorList set, the row view is replaced by layout_tv_channel_normal.
        if (NewsAppUtils.multicolorList) {
            v = inflater.inflate(R.layout.layout_tv_channel_normal, viewGroup, false);
        }
        return new ChannelItemHolder(v);
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChannelItemHolder holder = (ChannelItemHolder) viewHolder;
        holder.title.setText(items.get(position).channelName);

        if (NewsAppUtils.multicolorList) {
            // News Paper rows color the title with a drawable chosen by position. Other rows tint
            // the whole container with a color chosen by position.
            if (category != null && !category.isEmpty() && category.equals("News Paper")) {
                holder.title.setBackground(NewsAppUtils.getDigitDrawable(activity, position));
            } else {
                holder.container.setBackgroundColor(NewsAppUtils.getDigitColor(activity, position));
            }
        }

        // Each bind grows the row from zero to full size around its center over 1000 ms, so rows
        // animate again whenever they are rebound while scrolling.
        Animation scaleAnimation = new ScaleAnimation(
                0.0f, 1.0f,
                0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        holder.itemView.startAnimation(scaleAnimation);

        holder.title.setOnClickListener(new ItemClickListener(this, position, 2));
    }
}
