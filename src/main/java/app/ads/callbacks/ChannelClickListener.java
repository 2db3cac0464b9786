/*
 * Dispatches clicks on ChannelActivity views by action: 0 reloads the activity's content, 1 opens
 * the MOREAA screen, and any other value opens a link held in NewsAppUtils.
 */
package app.ads.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.MOREAA;
import com.news.tv.pakistannewstv.NewsAppUtils;

public final class ChannelClickListener implements View.OnClickListener {
    public final int action;
    public final ChannelActivity activity;

    public ChannelClickListener(ChannelActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.loadContent();
                return;
            case 1:
                // start internal screen
                activity.startActivity(new Intent(this.activity, MOREAA.class));
                return;
            default:
                // Both case 2 and any other value open nativeImageClickUrl in the store or browser
                String link = NewsAppUtils.nativeImageClickUrl;
                // A null or empty link makes the click do nothing and shows no message.
                if (link != null && !link.isEmpty()) {
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        // When no installed app can handle the URI, startActivity throws
                        // ActivityNotFoundException, which is caught so the click shows a short
                        // toast instead of crashing the activity.
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
