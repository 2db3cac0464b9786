/*
 * Filters the channel list of either ChannelActivity or Main as the search text changes, with the
 * activity chosen by mode. Mode 0 casts the activity to ChannelActivity and any other value casts
 * it to Main, so a mismatched activity throws ClassCastException. After filtering, the list is
 * shown only when the adapter reports rows; otherwise the empty view is shown.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.Main;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int mode;
    public final AppCompatActivity activity;

    public SearchQueryListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        switch (mode) {
            case 0:
                ChannelActivity channel = (ChannelActivity) activity;
                if (channel.channelAdapter != null) {
                    channel.channelAdapter.filter(newText);
                    // Reads getItemCount right after filter: a query matching nothing gives 0,
                    // which hides the list and shows emptyView.
                    channel.recyclerView.setVisibility(channel.channelAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    channel.emptyView.setVisibility(channel.channelAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // Without an adapter there is nothing to list, so the empty view is shown
                    // instead.
                    channel.recyclerView.setVisibility(View.GONE);
                    channel.emptyView.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                Main main = (Main) activity;
                if (main.channelAdapter != null) {
                    main.channelAdapter.filter(newText);
                    main.channelList.setVisibility(main.channelAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    main.emptyView.setVisibility(main.channelAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    main.channelList.setVisibility(View.GONE);
                    main.emptyView.setVisibility(View.VISIBLE);
                }
                return true;
        }
    }
}
