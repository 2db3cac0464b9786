package app.ads.callbacks;

import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.NewsAppUtils;

/**
 * Decides top or bottom native ads on Main from NewsAppUtils.nativeFallbackType, which must be
 * non-null. Visibility 8 is View.GONE.
 */
public final class MainAdVisibility extends X2.a_2 {
    public final int mode;
    public final Main activity;

    public MainAdVisibility(Main activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void c(X2.i i) {
        Main context = this.activity;

        switch (mode) {
            case 0:
                // "AdMob", and any value not matched below, falls through to loadAdMobNativeTop.
                if (NewsAppUtils.nativeFallbackType.equals("AdMob")) {
                    int code = Main.defaultValue;
                } else if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    int code = Main.defaultValue;
                    context.loadAppLovinNativeTop();
                    return;
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    int code = Main.defaultValue;
                    context.showPersonalTopAd();
                    return;
                } else {
                    // "NO" hides every top ad view and returns before the AdMob load.
                    if (NewsAppUtils.nativeFallbackType.equals("NO")) {
                        context.nativeAdTopB.setVisibility(8);
                        context.nativeAdTopA.setVisibility(8);
                        context.nativeAdTopContainerA.setVisibility(8);
                        context.nativeAdTopContainerB.setVisibility(8);
                        context.topBannerImage.setVisibility(8);
                        return;
                    }

                    int code = Main.defaultValue;
                }

                context.loadAdMobNativeTop("AdMob");
                return;
            case 1:
                // In mode 1, every value other than "AppLovin" and "PersonalAds" hides the top
                // views. That includes "AdMob".
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    int code = Main.defaultValue;
                    context.loadAppLovinNativeTop();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    int code = Main.defaultValue;
                    context.showPersonalTopAd();
                } else {
                    context.nativeAdTopB.setVisibility(8);
                    context.nativeAdTopA.setVisibility(8);
                    context.nativeAdTopContainerA.setVisibility(8);
                    context.nativeAdTopContainerB.setVisibility(8);
                    context.topBannerImage.setVisibility(8);
                }
                return;
            default:
                // Modes other than 0 and 1 drive the bottom slot.
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    int code = Main.defaultValue;
                    context.loadAppLovinNativeBottom();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    int code = Main.defaultValue;
                    context.showPersonalBottomAd();
                } else {
                    context.nativeAdBottomB.setVisibility(8);
                    context.nativeAdBottomA.setVisibility(8);
                    context.nativeAdBottomContainerA.setVisibility(8);
                    context.nativeAdBottomContainerB.setVisibility(8);
                    context.bottomBannerImage.setVisibility(8);
                }
        }
    }
}
