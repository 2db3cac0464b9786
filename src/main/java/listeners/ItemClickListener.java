/*
 * One listener class serves three adapters: the type given at construction decides how the untyped
 * adapter field is cast and what a tap does with the row position.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.news.tv.pakistannewstv.APPADR;
import com.news.tv.pakistannewstv.ChannelAdapter;
import com.news.tv.pakistannewstv.ChannelHoriAdapter;

/**
 * Row click of the list adapters. type 1: APPADR opens the app's url; 2: ChannelAdapter hands the
 * position to its listener; 3: ChannelHoriAdapter opens the channel after its interstitial.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Held as Object, so its real class must match type, because onClick casts it without
     * checking.
     */
    public final Object adapter;
    public final int position;
    public final int type;

    public ItemClickListener(Object adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 1:
                APPADR apps = (APPADR) adapter;
                // position indexes apps.items directly, so it must be the adapter position of an
                // app row.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.items.get(position).appUrl));
                try {
                    apps.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no installed app handles the link, the tap only shows this toast
                    // instead of crashing.
                    Toast.makeText(apps.activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                ((ChannelAdapter) adapter).listener.onItemClick(position);
                return;
            // Every type other than 1 and 2, not just 3, ends up here and is cast to
            // ChannelHoriAdapter.
            default:
                ((ChannelHoriAdapter) adapter).showAdThenOpen(position);
        }
    }
}
