/*
 * Reacts to a failed ad load for Player_2 by choosing what the player tries next. actionId, fixed
 * at construction, picks one of three rule sets in c, and the shared
 * NewsAppUtils.nativeFallbackType string picks the branch inside the last two; loadAdError is not
 * read. Every branch either starts another load on player or hides its ad containers.
 */
package app.ads.callbacks;

import android.view.View;

import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Player_2;

/**
 * Picks the next ad source for the player from NewsAppUtils.nativeFallbackType. actionId selects which
 * fallback rules apply.
 */
public final class PlayerAdAction extends X2.a_2 {
    public final int actionId;
    public final Player_2 player;

    public PlayerAdAction(Player_2 player, int actionId) {
        this.actionId = actionId;
        this.player = player;
    }

    @Override
    public void c(X2.i loadAdError) {
        // nativeFallbackType is compared with equals, so for any actionId other than 0 a null
        // value throws NullPointerException; case 0 never reads it.
        switch (actionId) {
            case 0:
                // actionId 0 always retries "AdMob", whatever nativeFallbackType holds.
                player.loadAdMobAd("AdMob");
                return;
            case 1:
                // An unrecognised nativeFallbackType value is treated like "AdMob". "NO" hides all four
                // ad containers and loads nothing.
                if (NewsAppUtils.nativeFallbackType.equals("AdMob")) {
                    player.loadAdMobAd("AdMob");
                } else if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    player.loadAppLovinNative();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    player.loadPersonalAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("NO")) {
                    player.nativeAdLarge.setVisibility(View.GONE);
                    player.nativeAdSmall.setVisibility(View.GONE);
                    player.personalAdContainer.setVisibility(View.GONE);
                    player.collapsibleAdContainer.setVisibility(View.GONE);
                } else {
                    player.loadAdMobAd("AdMob");
                }
                return;
            // For any other actionId, AdMob is not retried: "AdMob" and unrecognised values both
            // fall to the last branch and hide the four containers.
            default:
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    player.loadAppLovinNative();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    player.loadPersonalAd();
                } else {
                    player.nativeAdLarge.setVisibility(View.GONE);
                    player.nativeAdSmall.setVisibility(View.GONE);
                    player.personalAdContainer.setVisibility(View.GONE);
                    player.collapsibleAdContainer.setVisibility(View.GONE);
                }
        }
    }
}
