package app.ads.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.news.tv.pakistannewstv.MOREAA;
import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.R;

/**
 * Action selects the menu entry. Actions 0 to 3 differ; action 4 and every higher value open
 * NewsAppUtils.nativeImageClickUrl.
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
        Main context = this.activity;
        switch (action) {
            case 0: {
                int code = Main.defaultValue;
                // Falls back to the store page for this package when shareAppUrl is null or empty.
                String appPackageName = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                String shareLink = NewsAppUtils.storeUrl;
                Uri uri = null;
                String linkToOpen = "";
                if (shareLink != null && !shareLink.isEmpty()) {
                    linkToOpen = NewsAppUtils.storeUrl;
                } else {
                    linkToOpen = appPackageName;
                }

                uri = Uri.parse(linkToOpen);
                Intent intent = new Intent("android.intent.action.VIEW", uri);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Without a handler for the VIEW intent, shows an error bar on
                    // coordinatorLayout with the primary_dark background.
                    com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(context.coordinatorLayout, "Unable to find market app", -2);
                    int color = context.getResources().getColor(R.color.primary_dark);
                    snackbar.getView().setBackgroundColor(color);
                    snackbar.show();
                    snackbar.setActionTextColor(-256);
                }
                break;
            }
            case 1: {
                int code = Main.defaultValue;
                // Opens NewsAppUtils.topBannerClickUrl as a URI. A null or empty value does nothing.
                // Toast duration 0 is LENGTH_SHORT.
                if (NewsAppUtils.topBannerClickUrl != null && !NewsAppUtils.topBannerClickUrl.isEmpty()) {
                    Uri uri = Uri.parse(NewsAppUtils.topBannerClickUrl);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "Unable to find image", 0).show();
                    }
                }
                break;
            }
            case 2: {
                int code = Main.defaultValue;
                // Action 2 only calls loadHomeData.
                context.loadHomeData();
                break;
            }
            case 3: {
                int code = Main.defaultValue;
                Intent intent = new Intent(context, MOREAA.class);
                context.startActivity(intent);
                break;
            }
            case 4: {
                int code = Main.defaultValue;
                // A null or empty nativeImageClickUrl does nothing. A missing handler shows a short toast.
                if (NewsAppUtils.nativeImageClickUrl != null && !NewsAppUtils.nativeImageClickUrl.isEmpty()) {
                    Uri uri = Uri.parse(NewsAppUtils.nativeImageClickUrl);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "Unable to find market app", 0).show();
                    }
                }
                break;
            }
            default: {
                int code = Main.defaultValue;
                if (NewsAppUtils.nativeImageClickUrl != null && !NewsAppUtils.nativeImageClickUrl.isEmpty()) {
                    Uri uri = Uri.parse(NewsAppUtils.nativeImageClickUrl);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "Unable to find market app", 0).show();
                    }
                }
            }
        }
    }
}
