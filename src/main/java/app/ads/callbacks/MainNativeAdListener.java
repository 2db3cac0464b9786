/*
 * Handles native ad events for one Main slot, slot 0 being the top and any other value the bottom.
 * A successful load destroys the ad Main currently holds for that slot through the matching
 * loader, records the new ad on Main and swaps the container's content for the new view. A failed
 * load shows Main's personal ad for the slot only when nativeFallbackType is "PersonalAds".
 */
package app.ads.callbacks;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.NewsAppUtils;

public final class MainNativeAdListener extends MaxNativeAdListener {
    public final int slot;
    public final Main activity;
    public final FrameLayout container;

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        switch (slot) {
            case 0:
                this.handleAdClicked(ad);
                break;
            default:
                this.handleAdClicked(ad);
        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Main owner = this.activity;
        switch (slot) {
            case 0:
                if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    owner.showPersonalTopAd();
                }
                break;
            default:
                if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    owner.showPersonalBottomAd();
                }
        }

    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        switch (slot) {
            case 0:
                this.handleAdLoaded(nativeAdView, ad);
                break;
            default:
                this.handleAdLoaded(nativeAdView, ad);
        }
    }

    private void handleAdClicked(MaxAd ad) {
    }

    // Replaces the previously shown native ad of this slot with the new one
    private void handleAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        Main owner;
        switch (slot) {
            case 0:
                owner = this.activity;
                // On the first load the field is still null and nothing is destroyed; destroying
                // before reassignment keeps the old ad reachable for release.
                if (owner.topAppLovinAd != null) {
                    owner.topAppLovinLoader.destroy(owner.topAppLovinAd);
                }

                owner.topAppLovinAd = ad;
                // Removing the old view first leaves exactly one ad view in the FrameLayout after
                // each load.
                container.removeAllViews();
                container.addView(nativeAdView);
                break;
            default:
                owner = this.activity;
                if (owner.bottomAppLovinAd != null) {
                    owner.bottomAppLovinLoader.destroy(owner.bottomAppLovinAd);
                }

                owner.bottomAppLovinAd = ad;
                container.removeAllViews();
                container.addView(nativeAdView);
        }

    }

    private void handleAdShown(MaxAd ad) {
    }

    /**
     * Slot is fixed per instance; any value other than 0 behaves as the bottom slot.
     */
    public MainNativeAdListener(Main activity, FrameLayout container, int slot) {
        this.slot = slot;
        this.activity = activity;
        this.container = container;
    }
}
