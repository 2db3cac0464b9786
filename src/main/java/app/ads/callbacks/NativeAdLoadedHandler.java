/*
 * Shows an ad in the Player_3_1 screen when e is called with it: templateAdView is made visible,
 * given a new W2.a_2 styles object and the ad, and adLayout and imageAdLayout are hidden.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.Player_3_1;

public final class NativeAdLoadedHandler implements m3.b_2 {
    public final int actionId;
    public final Player_3_1 player;

    public NativeAdLoadedHandler(Player_3_1 player, int actionId) {
        this.actionId = actionId;
        this.player = player;
    }

    @Override
    public void e(mb ad) {
        switch (actionId) {
            case 0:
                player.templateAdView.setVisibility(View.VISIBLE);
                player.templateAdView.setStyles(new W2.a_2());
                player.templateAdView.setNativeAd(ad);
                player.adLayout.setVisibility(View.GONE);
                player.imageAdLayout.setVisibility(View.GONE);
                return;
            // Any actionId other than 0 also hides placeholderImage; case 0 leaves it as it was.
            default:
                player.templateAdView.setVisibility(View.VISIBLE);
                player.templateAdView.setStyles(new W2.a_2());
                player.templateAdView.setNativeAd(ad);
                player.adLayout.setVisibility(View.GONE);
                player.imageAdLayout.setVisibility(View.GONE);
                player.placeholderImage.setVisibility(View.GONE);
        }
    }
}
