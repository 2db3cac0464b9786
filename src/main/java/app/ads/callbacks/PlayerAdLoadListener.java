/*
 * Routes a failed ad load on Player_1 to its next source. The action id fixed at construction
 * picks the branch. The static nativeFallbackType, read when the failure arrives, then chooses
 * between the AppLovin native ad, the personal image ad, another AdMob native request or hiding
 * every ad view of the player. The three branches share hideAds as the final step when nothing
 * else applies.
 */
package app.ads.callbacks;

import android.view.View;

import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Player_1;

/**
 * Picks the next ad source for Player_1 when an AdMob load fails, from NewsAppUtils.nativeFallbackType
 * (must be non-null). The Player_1 twin of PlayerAdAction: actionId 0 is the collapsible banner,
 * 1 the video native ad and any other value the template native ad.
 */
public final class PlayerAdLoadListener extends X2.a_2 {
    public final int actionId;
    public final Player_1 player;

    public PlayerAdLoadListener(Player_1 player, int actionId) {
        this.actionId = actionId;
        this.player = player;
    }

    @Override
    public void c(X2.i loadAdError) {
        // The error passed to c is never read; only actionId and nativeFallbackType decide the
        // next step, so every failure of a given slot takes the same route.
        switch (actionId) {
            case 0:
                // The failed banner always falls back to the AdMob native ad.
                player.loadAdMobAd("AdMob");
                return;
            case 1:
                // An unrecognised value is treated like "AdMob". "NO" hides the ad views.
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    player.loadAppLovinNative();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    player.loadPersonalAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("NO")) {
                    hideAds();
                } else {
                    player.loadAdMobAd("AdMob");
                }
                return;
            default:
                // AdMob is never retried here, so a failing AdMob load cannot loop.
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    player.loadAppLovinNative();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    player.loadPersonalAd();
                } else {
                    hideAds();
                }
        }
    }

    /**
     * Hides both native templates, the image container and the collapsible banner container,
     * leaving the player with no visible ad area. It is used for "NO" in the video branch and for
     * every value other than "AppLovin" and "PersonalAds" in the template branch.
     */
    private void hideAds() {
        player.mediumNativeAdView.setVisibility(View.GONE);
        player.smallNativeAdView.setVisibility(View.GONE);
        player.imageAdContainer.setVisibility(View.GONE);
        player.collapsibleAdContainer.setVisibility(View.GONE);
    }
}
