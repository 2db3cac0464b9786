/*
 * Places a loaded ad into one of Main's native templates: type picks the bottom or top slot, and
 * network picks template A or B within it. The chosen template is shown and styled and the other
 * is hidden. After setNativeAd, the slot's two containers and its banner image are hidden.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.Main;

/**
 * Type 0 fills the bottom native template. Any other type fills the top one. network must be
 * non-null.
 */
public final class MainAdMobNativeListener implements m3.b_2 {
    public final int type;
    public final Main activity;
    public final String network;

    public MainAdMobNativeListener(Main activity, String network, int type) {
        this.type = type;
        this.activity = activity;
        this.network = network;
    }

    @Override
    public void e(mb nativeAd) {
        // Declared before the switch so both branches share them; each branch assigns them before
        // use.
        TemplateView templateView;
        Main owner;
        String adNetwork;
        switch (this.type) {
            case 0:
                owner = this.activity;
                adNetwork = this.network;
                W2.a_2 styles = new W2.a_2();
                // "AdMob" uses template A; any other network uses template B. The unused template
                // is hidden so only one shows.
                if (adNetwork.equals("AdMob")) {
                    owner.nativeAdBottomB.setVisibility(View.GONE);
                    owner.nativeAdBottomA.setVisibility(View.VISIBLE);
                    owner.nativeAdBottomA.setStyles(styles);
                    templateView = owner.nativeAdBottomA;
                } else {
                    owner.nativeAdBottomA.setVisibility(View.GONE);
                    owner.nativeAdBottomB.setVisibility(View.VISIBLE);
                    owner.nativeAdBottomB.setStyles(styles);
                    templateView = owner.nativeAdBottomB;
                }

                // Once the ad is set, both placeholder containers and the banner image are hidden
                // so the template is the only visible view.
                templateView.setNativeAd(nativeAd);
                owner.nativeAdBottomContainerA.setVisibility(View.GONE);
                owner.nativeAdBottomContainerB.setVisibility(View.GONE);
                owner.bottomBannerImage.setVisibility(View.GONE);
                // Needed because this case has no break: without the return, control would fall
                // into the default branch and also fill the top slot with the same ad.
                return;
            default:
                owner = this.activity;
                adNetwork = this.network;
                // styles is declared in the case 0 branch; Java keeps it in scope here but
                // unassigned, so it must be assigned again before use.
                styles = new W2.a_2();
                // Example: network "AppLovin" hides nativeAdTopA and fills nativeAdTopB.
                if (adNetwork.equals("AdMob")) {
                    owner.nativeAdTopB.setVisibility(View.GONE);
                    owner.nativeAdTopA.setVisibility(View.VISIBLE);
                    owner.nativeAdTopA.setStyles(styles);
                    templateView = owner.nativeAdTopA;
                } else {
                    owner.nativeAdTopA.setVisibility(View.GONE);
                    owner.nativeAdTopB.setVisibility(View.VISIBLE);
                    owner.nativeAdTopB.setStyles(styles);
                    templateView = owner.nativeAdTopB;
                }

                templateView.setNativeAd(nativeAd);
                // Mirrors the bottom slot: the top containers and topBannerImage are hidden once
                // the ad is in place.
                owner.nativeAdTopContainerA.setVisibility(View.GONE);
                owner.nativeAdTopContainerB.setVisibility(View.GONE);
                owner.topBannerImage.setVisibility(View.GONE);
        }

    }
}
