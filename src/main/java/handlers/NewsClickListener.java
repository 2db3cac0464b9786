/*
 * Built per row with its position; onClick reads adapter.listener only at tap time, so whichever
 * listener is set then receives the position fixed when the row was bound.
 */
package handlers;

import android.view.View;

import com.news.tv.pakistannewstv.NewsListAdapter;

/**
 * Row click of NewsListAdapter (type 1): hands the row position to the adapter's listener.
 */
public final class NewsClickListener implements View.OnClickListener {
    public final int position;
    public final int type;
    public final NewsListAdapter adapter;

    public NewsClickListener(int position, int type, NewsListAdapter adapter) {
        this.position = position;
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}
