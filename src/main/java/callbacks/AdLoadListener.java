/*
 * Receives a delivered native ad and places it in one of two TemplateViews on either player
 * screen. The kind and adType fixed at construction pick the screen and the template. Before the
 * ad is shown, the screen's collapsible container and its image or personal ad container are
 * hidden, so the native ad is the only ad left visible.
 */
package callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.Player_1;
import com.news.tv.pakistannewstv.Player_2;

/**
 * Shows a delivered native ad in one of the player's two templates. kind 14 needs a Player_1 and
 * any other value a Player_2. adType "AdMob" uses the large template, any other value the small
 * one; adType must not be null.
 */
public final class AdLoadListener implements m3.b_2 {
    public final int kind;
    public final AppCompatActivity activity;
    public final String adType;

    public AdLoadListener(AppCompatActivity activity, int kind, String adType) {
        this.kind = kind;
        this.activity = activity;
        this.adType = adType;
    }

    @Override
    public void e(mb ad) {
        TemplateView large;
        TemplateView small;
        if (kind == 14) {
            // The cast throws ClassCastException when kind is 14 but the activity is not a
            // Player_1; the Player_2 cast below fails the same way for any other kind.
            Player_1 player = (Player_1) activity;
            large = player.mediumNativeAdView;
            small = player.smallNativeAdView;
            player.collapsibleAdContainer.setVisibility(View.GONE);
            player.imageAdContainer.setVisibility(View.GONE);
        } else {
            Player_2 player = (Player_2) activity;
            large = player.nativeAdLarge;
            small = player.nativeAdSmall;
            player.collapsibleAdContainer.setVisibility(View.GONE);
            player.personalAdContainer.setVisibility(View.GONE);
        }
        // Only the chosen template shows.
        TemplateView shown = adType.equals("AdMob") ? large : small;
        // For example, adType "AdMobSmall" shows the small template and hides the large one, and
        // "AdMob" does the opposite.
        TemplateView hidden = shown == large ? small : large;
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
        shown.setStyles(new W2.a_2());
        shown.setNativeAd(ad);
    }
}
