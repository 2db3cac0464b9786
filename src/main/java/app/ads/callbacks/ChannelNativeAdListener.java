/*
 * Receives native ad events for one ChannelActivity slot, where slot 0 means the top slot and any
 * other value the bottom. On a load, it releases the ad the activity currently stores for that
 * slot through the slot's loader, stores the new ad there and makes the new view the container's
 * only child. On a failed load it falls back to a personal ad only when nativeFallbackType is
 * "PersonalAds", otherwise leaving the slot unchanged.
 */
package app.ads.callbacks;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.NewsAppUtils;

public final class ChannelNativeAdListener extends MaxNativeAdListener {
    public final int slot;
    public final ChannelActivity activity;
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
        ChannelActivity owner = this.activity;
        switch (slot) {
            case 0:
                if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    owner.showTopPersonalAd();
                }
                break;
            default:
                if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    owner.showBottomPersonalAd();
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
        ChannelActivity owner;
        switch (slot) {
            case 0:
                owner = this.activity;
                // Null on the first load of this slot, so nothing is destroyed; the old ad must be
                // destroyed before the field is overwritten or its reference is lost.
                if (owner.topNativeAd != null) {
                    owner.topNativeLoader.destroy(owner.topNativeAd);
                }

                owner.topNativeAd = ad;
                // Clearing first keeps a single ad view in the container; otherwise each reload
                // would stack another view on top.
                container.removeAllViews();
                container.addView(nativeAdView);
                break;
            default:
                owner = this.activity;
                if (owner.bottomNativeAd != null) {
                    owner.bottomNativeLoader.destroy(owner.bottomNativeAd);
                }

                owner.bottomNativeAd = ad;
                container.removeAllViews();
                container.addView(nativeAdView);
        }

    }

    private void handleAdShown(MaxAd ad) {
    }

    public ChannelNativeAdListener(ChannelActivity activity, FrameLayout container, int slot) {
        this.slot = slot;
        this.activity = activity;
        this.container = container;
    }
}
