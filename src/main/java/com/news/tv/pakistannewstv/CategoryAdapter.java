/*
 * Header adapter that inflates layout_category_header and exposes its tvVideoList text view as the
 * holder's labelView. It keeps no list of its own.
 */
package com.news.tv.pakistannewstv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.callbacks.HeaderViewHolder;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates through the parent's context because the adapter holds no activity reference.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_category_header, viewGroup, false);
        HeaderViewHolder viewHolder = new HeaderViewHolder(v);
        viewHolder.labelView = v.findViewById(R.id.tvVideoList);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position as view type gives each row its own recycled holder pool.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextView labelView = ((HeaderViewHolder) viewHolder).labelView;
        // the adapter holds no data to bind
        throw null;
    }

    @Override
    public int getItemCount() {
        // the adapter holds no data
        throw null;
    }
}
