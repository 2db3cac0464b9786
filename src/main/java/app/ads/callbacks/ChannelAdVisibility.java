/*
 * Chooses a replacement for a ChannelActivity ad slot whenever c is called, reading the shared
 * NewsAppUtils.nativeFallbackType string at that moment. The variant fixed at construction selects
 * the slot: 0 and 1 both act on the top slot and differ only in how an unrecognised type is
 * handled, while every other value acts on the bottom slot. Depending on the type, the activity is
 * asked to load a native ad, show a personal ad, load an AdMob top banner or hide the slot's
 * views.
 */
package app.ads.callbacks;

import android.view.View;

import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.NewsAppUtils;

/**
 * Decides which top or bottom ad to show from NewsAppUtils.nativeFallbackType, which must be non-null.
 */
public final class ChannelAdVisibility extends X2.a_2 {
    /**
     * 0 or 1 selects the top slot and any other value the bottom slot; being final, one instance
     * always serves the same slot.
     */
    public final int variant;
    public final ChannelActivity activity;

    public ChannelAdVisibility(ChannelActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void c(X2.i error) {
        ChannelActivity context = this.activity;
        switch (variant) {
            case 0:
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    context.loadTopNativeAd();
                    return;
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    context.showTopPersonalAd();
                    return;
                } else if (NewsAppUtils.nativeFallbackType.equals("NO")) {
                    context.smallTopAd.setVisibility(View.GONE);
                    context.smallBottomAd.setVisibility(View.GONE);
                    context.topAdContainer.setVisibility(View.GONE);
                    context.bottomAdContainer.setVisibility(View.GONE);
                    context.topImageView.setVisibility(View.GONE);
                    return;
                }

                // Reached for any type other than the three checked, such as "AdMob", so variant 0
                // retries with loadAdMobTopBanner where variant 1 hides the top views instead.
                context.loadAdMobTopBanner("AdMob");
                return;
            case 1:
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    context.loadTopNativeAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    context.showTopPersonalAd();
                } else {
                    context.smallTopAd.setVisibility(View.GONE);
                    context.smallBottomAd.setVisibility(View.GONE);
                    context.topAdContainer.setVisibility(View.GONE);
                    context.bottomAdContainer.setVisibility(View.GONE);
                    context.topImageView.setVisibility(View.GONE);
                }
                return;
            default:
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    context.loadBottomNativeAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    context.showBottomPersonalAd();
                } else {
                    context.largeTopAd.setVisibility(View.GONE);
                    context.largeBottomAd.setVisibility(View.GONE);
                    context.largeTopContainer.setVisibility(View.GONE);
                    context.largeBottomContainer.setVisibility(View.GONE);
                    context.bottomImageView.setVisibility(View.GONE);
                }
        }
    }
}
