/*
 * Reacts to a failed native-ad load through c. The fallback depends on actionId and, for the
 * player cases, on NewsAppUtils.nativeFallbackType, which is read at the time of the failure.
 * Cases 0 and 1 call into Player_3_1 to try another source or to hide its ad views; the default
 * case hides one adapter row's ad view.
 */
package app.ads.callbacks;

import android.util.Log;
import android.view.View;

import app.ads.adapter.NativeAdViewHolder;
import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Player_3_1;

/**
 * actionId decides the type of target. 0 and 1 cast it to Player_3_1, and any other value casts it
 * to NativeAdViewHolder. A mismatch throws ClassCastException.
 */
public final class NativeAdFallbackListener extends X2.a_2 {
    /**
     * AdInterleavingAdapter passes 2, which reaches the default branch.
     */
    public final int actionId;
    public final Object target;

    public NativeAdFallbackListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void c(X2.i loadAdError) {
        // equals is called on nativeFallbackType itself, so it must be non-null for actions 0 and
        // 1.
        switch (actionId) {
            case 0:
                // An unrecognised nativeFallbackType value retries loadAdMobNativeAd. "NO" hides the
                // three ad views and loads nothing.
                if (NewsAppUtils.nativeFallbackType.equals("AdMob")) {
                    ((Player_3_1) target).loadAdMobNativeAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    ((Player_3_1) target).showMaxNativeAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    ((Player_3_1) target).showImageAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("NO")) {
                    ((Player_3_1) target).templateAdView.setVisibility(View.GONE);
                    ((Player_3_1) target).adLayout.setVisibility(View.GONE);
                    ((Player_3_1) target).imageAdLayout.setVisibility(View.GONE);
                } else {
                    ((Player_3_1) target).loadAdMobNativeAd();
                }
                // Each case ends in a return, so case 0 never runs case 1's checks.
                return;
            // Example: nativeFallbackType "AdMob" takes the last branch here, which hides the
            // three ad views and shows placeholderImage.
            case 1:
                // AdMob is never retried here. The last branch hides the ad views and shows
                // placeholderImage in their place.
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    ((Player_3_1) target).showMaxNativeAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    ((Player_3_1) target).showImageAd();
                } else {
                    ((Player_3_1) target).templateAdView.setVisibility(View.GONE);
                    ((Player_3_1) target).adLayout.setVisibility(View.GONE);
                    ((Player_3_1) target).imageAdLayout.setVisibility(View.GONE);
                    ((Player_3_1) target).placeholderImage.setVisibility(View.VISIBLE);
                }
                return;
            // The default branch ignores nativeFallbackType, so adapter rows never retry or switch
            // to another source.
            default:
                // Logs the error and hides the holder's ad view.
                Log.e("admobnative", "error:" + loadAdError);
                ((NativeAdViewHolder) target).adView.setVisibility(View.GONE);
        }
    }
}
