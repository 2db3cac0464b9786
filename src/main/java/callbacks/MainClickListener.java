/*
 * Routes clicks from Main3's retry action and two banner images using an action number fixed at
 * construction. Retry calls loadHomeData to rebuild the screen. The two banner branches read their
 * target link from static NewsAppUtils fields when the click happens, so a link set after the
 * listener was built still applies. When no app can handle the link, a short toast is shown
 * instead of a crash.
 */
package callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.news.tv.pakistannewstv.Main3;
import com.news.tv.pakistannewstv.NewsAppUtils;

/**
 * Clicks on Main3: action 0 is the offline snackbar's retry, 1 the header image (opens
 * topBannerClickUrl), any other value the personal banner (opens nativeImageClickUrl). A null or empty link does
 * nothing.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final Main3 activity;

    public MainClickListener(Main3 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The action number alone picks the branch; any value other than 0 and 1, for example 2,
        // is treated as the personal banner.
        switch (action) {
            case 0:
                activity.loadHomeData();
                break;
            case 1:
                // A null or empty link leaves the click without effect.
                if (NewsAppUtils.topBannerClickUrl != null && !NewsAppUtils.topBannerClickUrl.isEmpty()) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NewsAppUtils.topBannerClickUrl)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "Unable to find image", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                if (NewsAppUtils.nativeImageClickUrl != null && !NewsAppUtils.nativeImageClickUrl.isEmpty()) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NewsAppUtils.nativeImageClickUrl)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
}
