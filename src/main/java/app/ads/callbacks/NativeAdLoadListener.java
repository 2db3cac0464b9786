/*
 * Called through e when the ad arrives. kind decides whether Player_2's or Player_1's fields are
 * used, because the two screens name their views differently.
 */
package app.ads.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.Player_1;
import com.news.tv.pakistannewstv.Player_2;

/**
 * Shows a delivered video native ad in the player's large template and hides the other ad views.
 * kind 0 needs a Player_2 and any other value a Player_1.
 */
public final class NativeAdLoadListener implements m3.b_2 {
    public final int kind;
    public final AppCompatActivity activity;

    public NativeAdLoadListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void e(mb ad) {
        // A new W2.a_2 on each call; the template is made visible and styled before setNativeAd.
        W2.a_2 styles = new W2.a_2();
        // Example: kind 1 and kind -1 both take the Player_1 branch.
        if (kind == 0) {
            Player_2 player = (Player_2) activity;
            player.nativeAdLarge.setVisibility(View.VISIBLE);
            player.nativeAdLarge.setStyles(styles);
            player.nativeAdLarge.setNativeAd(ad);
            player.nativeAdSmall.setVisibility(View.GONE);
            player.collapsibleAdContainer.setVisibility(View.GONE);
            player.personalAdContainer.setVisibility(View.GONE);
        } else {
            Player_1 player = (Player_1) activity;
            player.mediumNativeAdView.setVisibility(View.VISIBLE);
            player.mediumNativeAdView.setStyles(styles);
            player.mediumNativeAdView.setNativeAd(ad);
            // Player_1's equivalents are smallNativeAdView and imageAdContainer;
            // collapsibleAdContainer has the same name on both screens.
            player.smallNativeAdView.setVisibility(View.GONE);
            player.collapsibleAdContainer.setVisibility(View.GONE);
            player.imageAdContainer.setVisibility(View.GONE);
        }
    }
}
