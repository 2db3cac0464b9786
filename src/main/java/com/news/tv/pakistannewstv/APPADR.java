/*
 * Shows app tiles from a list of AppData: each row shows the name, loads the icon through
 * ImageLoader and gets an ItemClickListener tagged 1 with its position. There is no constructor,
 * so items and activity must be assigned before the adapter is attached, as MOREAA does.
 */
package com.news.tv.pakistannewstv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader;

import java.util.List;

import listeners.ItemClickListener;

import app.ads.callbacks.AppItemHolder;

public class APPADR extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AppData> items;
    public Activity activity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_apps_item, viewGroup, false);
        AppItemHolder viewHolder = new AppItemHolder(v);
        viewHolder.layout = v.findViewById(2131362255);
        viewHolder.titleView = v.findViewById(R.id.txtName);
        viewHolder.iconView = v.findViewById(R.id.imgIcon);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps a separate holder pool per position, so a
        // holder is only recycled for the same row.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppItemHolder holder = (AppItemHolder) viewHolder;
        // An empty name collapses the title. Any other name sets it visible again, which matters
        // when a holder is rebound.
        if (items.get(position).name.isEmpty()) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
        }
        holder.titleView.setText(items.get(position).name);
        // No load starts for a missing or empty icon address, so the image view keeps what it
        // already shows.
        if (items.get(position).iconUrl != null && !items.get(position).iconUrl.isEmpty()) {
            ImageLoader.get().load(items.get(position).iconUrl).placeholder(R.drawable.blank).into(holder.iconView);
        }
        holder.layout.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
