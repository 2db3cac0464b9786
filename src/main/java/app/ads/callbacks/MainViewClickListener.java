/*
 * Handles clicks on Main's views according to the action given at construction. Actions 0, 1 and 4
 * build an ACTION_VIEW intent from a URL read from NewsAppUtils at click time, and handle the case
 * where no app can open it. Action 2 reloads home data and action 3 opens MOREAA. The URLs are not
 * cached, so changes to the NewsAppUtils fields reach listeners that are already attached.
 */
package app.ads.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.news.tv.pakistannewstv.MOREAA;
import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.R;

/**
 * Action selects which of Main's views was clicked. Actions 0 to 3 differ; action 4 and every
 * higher value open NewsAppUtils.nativeImageClickUrl.
 */
public final class MainViewClickListener implements View.OnClickListener {
    public final int action;
    public final Main activity;

    public MainViewClickListener(Main activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Main serves both as the Context for intents and as the owner of the fields and methods
        // each branch uses.
        Main context = this.activity;
        switch (action) {
            case 0: {
                // Falls back to the store page for this package when NewsAppUtils.storeUrl is null or
                // empty.
                String playStoreUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                String storeUrl = NewsAppUtils.storeUrl;
                String linkToOpen;
                // Because of the empty check, a blank configured storeUrl also falls back to the
                // store page.
                if (storeUrl != null && !storeUrl.isEmpty()) {
                    linkToOpen = NewsAppUtils.storeUrl;
                } else {
                    linkToOpen = playStoreUrl;
                }

                Uri uri = Uri.parse(linkToOpen);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Without a handler for the VIEW intent, shows an error bar on
                    // coordinatorLayout with the primary_dark background.
                    Snackbar snackbar = Snackbar.make(context.coordinatorLayout, "Unable to find market app", Snackbar.LENGTH_INDEFINITE);
                    int color = context.getResources().getColor(R.color.primary_dark);
                    snackbar.getView().setBackgroundColor(color);
                    snackbar.show();
                    snackbar.setActionTextColor(Color.YELLOW);
                }
                break;
            }
            case 1: {
                // Opens NewsAppUtils.topBannerClickUrl as a URI. A null or empty value does nothing.
                if (NewsAppUtils.topBannerClickUrl != null && !NewsAppUtils.topBannerClickUrl.isEmpty()) {
                    // Parsed only after the null and empty checks, so a missing banner link never
                    // starts an intent.
                    Uri uri = Uri.parse(NewsAppUtils.topBannerClickUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        // A missing handler shows a short toast here, not the snackbar used by
                        // action 0.
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "Unable to find image", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 2: {
                // Action 2 only calls loadHomeData.
                context.loadHomeData();
                break;
            }
            case 3: {
                // An explicit intent with no try block: it relies on MOREAA being declared as an
                // activity, or startActivity throws.
                Intent intent = new Intent(context, MOREAA.class);
                context.startActivity(intent);
                break;
            }
            case 4: {
                // A null or empty nativeImageClickUrl does nothing. A missing handler shows a short toast.
                if (NewsAppUtils.nativeImageClickUrl != null && !NewsAppUtils.nativeImageClickUrl.isEmpty()) {
                    // Same field and handling as the default branch, so action 4 and the default
                    // behave the same.
                    Uri uri = Uri.parse(NewsAppUtils.nativeImageClickUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "Unable to find market app", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Every action not matched above lands here, negative values included: -1 behaves
            // exactly like 4.
            default: {
                if (NewsAppUtils.nativeImageClickUrl != null && !NewsAppUtils.nativeImageClickUrl.isEmpty()) {
                    Uri uri = Uri.parse(NewsAppUtils.nativeImageClickUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "Unable to find market app", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
