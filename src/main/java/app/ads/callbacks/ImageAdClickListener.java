/*
 * Opens an external link when an image ad is clicked, and picks the URL from actionId at click
 * time.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.news.tv.pakistannewstv.NewsAppUtils;

/**
 * The app's click listener for its image ads. 12 (the personal banner of
 * NewsAppUtils.showAdBanner) opens NewsAppUtils.personalAdClickUrl; any other value (10, the image
 * ad of Player_3_1) opens NewsAppUtils.nativeImageClickUrl. Nothing happens when the address is
 * null or empty.
 */
public final class ImageAdClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int actionId;

    public ImageAdClickListener(Activity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // Read from NewsAppUtils on each click, so a URL set after the listener was attached still
        // applies.
        String link;
        switch (actionId) {
            // Only 12 is matched; 10 and every other value take the default.
            case 12:
                link = NewsAppUtils.personalAdClickUrl;
                break;
            default:
                link = NewsAppUtils.nativeImageClickUrl;
        }
        if (link != null && !link.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                // The same message is shown for both URL choices when no app handles the
                // ACTION_VIEW intent.
                Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
