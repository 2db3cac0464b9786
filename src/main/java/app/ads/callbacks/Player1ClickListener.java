/*
 * A click listener for two Player_1 views, told apart by the action number fixed at construction.
 * Action 0 calls the activity's setupAds. Any other value reads the configured link at click time
 * and opens it with a view intent, showing a short toast when no app can handle it.
 */
package app.ads.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Player_1;

/**
 * Action 0 (the offline Snackbar's retry) runs setupAds again; 1 (the personal ad image) opens
 * NewsAppUtils.nativeImageClickUrl.
 */
public final class Player1ClickListener implements View.OnClickListener {
    public final int action;
    public final Player_1 activity;

    public Player1ClickListener(Player_1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every non-zero action takes the link branch, not only 1.
        if (action == 0) {
            activity.setupAds();
            return;
        }
        String link = NewsAppUtils.nativeImageClickUrl;
        // A null or empty link makes the click do nothing, so the image stays clickable but inert.
        if (link != null && !link.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
