/*
 * Shows NewsData rows with a title and an optional image loaded through ImageLoader. Tapping a
 * title creates a NewsClickListener with the position, code 1 and this adapter. items is held as a
 * raw List, so each read casts back to NewsData.
 */
package com.news.tv.pakistannewstv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import handlers.NewsClickListener;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.ads.callbacks.ImageItemHolder;
import app.ads.callbacks.PositionCallback;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final PositionCallback listener;

    public final List items;

    public NewsListAdapter(Activity activity, List<NewsData> items, PositionCallback listener) {
        // The caller's list is kept by reference, so changes to it appear after the adapter is
        // notified.
        this.items = items;
        this.activity = activity;

        new ArrayList<NewsData>().addAll(items);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ImageItemHolder holder = (ImageItemHolder) viewHolder;
        holder.title.setText(((NewsData) this.items.get(position)).title);

        // The image load only starts for a non-empty address. Otherwise the icon keeps whatever
        // the layout or an earlier bind left there.
        if (((NewsData) this.items.get(position)).imageUrl != null && !((NewsData) this.items.get(position)).imageUrl.isEmpty()) {

            ImageLoader.get().load(((NewsData) this.items.get(position)).imageUrl).placeholder(R.drawable.blank).into(holder.icon);
        }
        holder.title.setOnClickListener(new NewsClickListener(position, 1, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        ImageItemHolder viewHolder;

        v = LayoutInflater.from(activity).inflate(R.layout.adapter_news_with_icon, viewGroup, false);
        viewHolder = new ImageItemHolder(v);
        viewHolder.title = v.findViewById(R.id.tvVideoList);
        viewHolder.icon = v.findViewById(R.id.imggallary);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position as view type gives each row its own holder pool.
        return position;
    }
}
