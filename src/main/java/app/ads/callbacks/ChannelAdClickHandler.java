/*
 * Handles a tap on a ChannelActivity list item by showing the first ready interstitial instead of
 * opening the item, or by opening the item directly when no ad is ready. The tapped position is
 * kept on the activity so the ad callbacks, such as MaxAdStateListener's kind 0 branch, can open
 * it once the ad hides or fails to show. kind 0 opens items through openNewsItem, and any other
 * kind through openChannelItem.
 */
package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.internal.ads.Kc;
import com.news.tv.pakistannewstv.ChannelActivity;

public final class ChannelAdClickHandler implements PositionCallback, PositionListener {
    public final int kind;
    public final ChannelActivity activity;

    public ChannelAdClickHandler(ChannelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        // Both branches share their first steps; only kind 0 has the Kc fallback with
        // ShowCallback(11).
        if (kind == 0) {
            // clickedPosition is saved first so the ad callbacks can open the same position after the
            // ad closes.
            activity.firstResume = false;
            activity.clickedPosition = position;
            Log.e("viewInterstitialAds----> ", "onClick");
            // The order is the AdMob ad from InterstitialLoadCallback, then the MAX ad, then, for
            // kind 0 only, the Kc ad.
            if (activity.googleInterstitialAd != null) {
                Log.e("viewInterstitialAds----> ", "onClick~~ADMOB");
                activity.googleInterstitialAd.show(activity);
            } else if (activity.interstitialAd != null) {
                Log.e("viewInterstitialAds----> ", "onClick~~MAX");
                // The item is not opened here; the MAX listener's hide or display-failed callback
                // opens it from clickedPosition.
                activity.interstitialAd.showAd();
            } else {
                Kc kc = activity.adMobInterstitial;
                if (kc != null) {
                    kc.b(activity, new handlers.ShowCallback(11));
                } else {
                    Log.e("viewInterstitialAds----> ", "onClick~~ELSE");
                    ChannelActivity.openNewsItem(activity, position);
                }
            }
        } else {
            activity.firstResume = false;
            activity.clickedPosition = position;
            Log.e("viewInterstitialAds----> ", "onClick");
            if (activity.googleInterstitialAd != null) {
                Log.e("viewInterstitialAds----> ", "onClick~~ADMOB");
                activity.googleInterstitialAd.show(activity);
            } else if (activity.interstitialAd != null) {
                Log.e("viewInterstitialAds----> ", "onClick~~MAX");
                activity.interstitialAd.showAd();
            } else {
                Log.e("viewInterstitialAds----> ", "onClick~~ELSE");
                // The item opens at once only when both ad fields are null.
                ChannelActivity.openChannelItem(activity, position);
            }
        }
    }
}
