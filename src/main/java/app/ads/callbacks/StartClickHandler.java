/*
 * Click listener for the Start screen whose behaviour is fixed by actionId at construction. The
 * reload cases call start.loadAds; the link cases build an ACTION_VIEW intent, start it from start
 * and report a missing handler with a snackbar or toast. URLs come from shared NewsAppUtils fields
 * read at click time.
 */
package app.ads.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Start;

/**
 * actionId 0 and 1 both reload ads. 2 opens the store page. Any other value opens
 * NewsAppUtils.nativeImageClickUrl.
 */
public final class StartClickHandler implements View.OnClickListener {
    public final int actionId;
    public final Start start;

    public StartClickHandler(Start start, int actionId) {
        this.actionId = actionId;
        this.start = start;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0:
                start.loadAds();
                return;
            case 1:
                start.loadAds();
                return;
            case 2:
                // NewsAppUtils.storeUrl wins when non-empty; otherwise the store details URL is
                // built from getPackageName, so package a.b gives a URL ending in "?id=a.b".
                String packageName = start.getPackageName();
                String playStoreUrl = "https://play.google.com/store/apps/details?id=" + packageName;
                String storeUrl = NewsAppUtils.storeUrl;
                if (storeUrl == null || storeUrl.isEmpty()) {
                    storeUrl = playStoreUrl;
                }
                Uri uri = Uri.parse(storeUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    start.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Indefinite, so the message stays on rootLayout until dismissed or replaced;
                    // the background comes from a color resource and the text turns yellow after
                    // show.
                    Snackbar snack = Snackbar.make(start.rootLayout, "Unable to find market app", Snackbar.LENGTH_INDEFINITE);
                    int color = start.getResources().getColor(2131100519);
                    snack.getView().setBackgroundColor(color);
                    snack.show();
                    snack.setTextColor(Color.YELLOW);
                }
                return;
            default:
                // A missing handler here gives a short toast instead of the snackbar used in case
                // 2.
                String clickUrl = NewsAppUtils.nativeImageClickUrl;
                // Nothing happens when nativeImageClickUrl is null or empty.
                if (clickUrl != null && !clickUrl.isEmpty()) {
                    Uri uri2 = Uri.parse(NewsAppUtils.nativeImageClickUrl);
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                    try {
                        start.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(start, "Unable to find market app", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
}
