package app.ads.callbacks;

import android.view.View;

import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Start;

/**
 * Picks the next ad source for the Start screen from NewsAppUtils.nativeFallbackType. actionId selects
 * which fallback rules apply.
 */
public final class StartAdAction extends X2.a_2 {
    public final int actionId;
    public final Start start;

    public StartAdAction(Start start, int actionId) {
        this.actionId = actionId;
        this.start = start;
    }

    @Override
    public void c(X2.i loadAdError) {
        switch (actionId) {
            case 0:
                // An unrecognised nativeFallbackType value retries loadAdMobAd. "NO" hides the three ad
                // views and loads nothing.
                if (NewsAppUtils.nativeFallbackType.equals("AdMob")) {
                    start.loadAdMobAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    start.loadAppLovinAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    start.showPersonalAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("NO")) {
                    start.templateView.setVisibility(View.GONE);
                    start.personalAdView.setVisibility(View.GONE);
                    start.realAdView.setVisibility(View.GONE);
                } else {
                    start.loadAdMobAd();
                }
                return;
            default:
                // AdMob is never retried here. The last branch swaps the ad views for
                // nativeNotLoadedImage.
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    start.loadAppLovinAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    start.showPersonalAd();
                } else {
                    start.templateView.setVisibility(View.GONE);
                    start.personalAdView.setVisibility(View.GONE);
                    start.realAdView.setVisibility(View.GONE);
                    start.nativeNotLoadedImage.setVisibility(View.VISIBLE);
                }
        }
    }
}
