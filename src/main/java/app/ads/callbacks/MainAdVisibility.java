/*
 * Picks a replacement for a Main native ad slot whenever c is called, using the current
 * NewsAppUtils.nativeFallbackType. Mode 0 and mode 1 both act on the top slot; any other mode acts
 * on the bottom slot. The type decides whether Main loads an AppLovin native ad, shows a personal
 * ad, calls loadAdMobNativeTop, or hides the slot's templates, containers and banner image.
 */
package app.ads.callbacks;

import android.view.View;

import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.NewsAppUtils;

/**
 * Decides top or bottom native ads on Main from NewsAppUtils.nativeFallbackType, which must be
 * non-null.
 */
public final class MainAdVisibility extends X2.a_2 {
    /**
     * Fixed at construction, so each instance always serves one slot.
     */
    public final int mode;
    public final Main activity;

    public MainAdVisibility(Main activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void c(X2.i error) {
        Main context = this.activity;

        switch (mode) {
            case 0:
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    context.loadAppLovinNativeTop();
                    return;
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    context.showPersonalTopAd();
                    return;
                } else {
                    if (NewsAppUtils.nativeFallbackType.equals("NO")) {
                        context.nativeAdTopB.setVisibility(View.GONE);
                        context.nativeAdTopA.setVisibility(View.GONE);
                        context.nativeAdTopContainerA.setVisibility(View.GONE);
                        context.nativeAdTopContainerB.setVisibility(View.GONE);
                        context.topBannerImage.setVisibility(View.GONE);
                        return;
                    }
                }

                // Mode 0 reaches this for any type other than "AppLovin", "PersonalAds" and "NO",
                // for example "AdMob"; mode 1 hides the top views for that same type.
                context.loadAdMobNativeTop("AdMob");
                return;
            case 1:
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    context.loadAppLovinNativeTop();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    context.showPersonalTopAd();
                } else {
                    context.nativeAdTopB.setVisibility(View.GONE);
                    context.nativeAdTopA.setVisibility(View.GONE);
                    context.nativeAdTopContainerA.setVisibility(View.GONE);
                    context.nativeAdTopContainerB.setVisibility(View.GONE);
                    context.topBannerImage.setVisibility(View.GONE);
                }
                return;
            default:
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    context.loadAppLovinNativeBottom();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    context.showPersonalBottomAd();
                } else {
                    // In the bottom slot every type other than the first two hides both bottom
                    // templates, both containers and the bottom banner image; there is no AdMob
                    // retry here.
                    context.nativeAdBottomB.setVisibility(View.GONE);
                    context.nativeAdBottomA.setVisibility(View.GONE);
                    context.nativeAdBottomContainerA.setVisibility(View.GONE);
                    context.nativeAdBottomContainerB.setVisibility(View.GONE);
                    context.bottomBannerImage.setVisibility(View.GONE);
                }
        }
    }
}
