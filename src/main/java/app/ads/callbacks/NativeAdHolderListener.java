/*
 * Receives AppLovin MAX native-ad events for one screen and keeps that screen's loaded ad current.
 * On success it destroys the screen's previous ad through the screen's nativeAdLoader, stores the
 * new ad and puts the new ad view into container. On failure it may switch to the screen's
 * personal ad. Each screen has its own ad field and fallback method, so kind selects both the cast
 * and the members used.
 */
package app.ads.callbacks;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.news.tv.pakistannewstv.Main3;
import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Player_1;
import com.news.tv.pakistannewstv.Player_2;
import com.news.tv.pakistannewstv.Player_3_1;
import com.news.tv.pakistannewstv.Start;

/**
 * AppLovin native ad of one screen. kind 0 needs a Main3, 1 a Player_1, 2 a Player_2, 3 a
 * Player_3_1 and any other value a Start, or the cast fails.
 */
public final class NativeAdHolderListener extends MaxNativeAdListener {
    public final int kind;
    public final AppCompatActivity activity;
    /**
     * Belongs to the screen; this listener empties it and refills it on each successful load.
     */
    public final FrameLayout container;

    public NativeAdHolderListener(AppCompatActivity activity, FrameLayout container, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // The previous ad is destroyed before the field is replaced, and the container holds only
        // the latest ad view.
        if (kind == 0) {
            Main3 owner = (Main3) activity;
            if (owner.nativeAd != null) {
                owner.nativeAdLoader.destroy(owner.nativeAd);
            }
            owner.nativeAd = ad;
        } else if (kind == 1) {
            Player_1 owner = (Player_1) activity;
            if (owner.nativeAd != null) {
                owner.nativeAdLoader.destroy(owner.nativeAd);
            }
            owner.nativeAd = ad;
        } else if (kind == 2) {
            Player_2 owner = (Player_2) activity;
            // Player_2 keeps its ad in loadedAd rather than in nativeAd.
            if (owner.loadedAd != null) {
                owner.nativeAdLoader.destroy(owner.loadedAd);
            }
            owner.loadedAd = ad;
        } else if (kind == 3) {
            Player_3_1 owner = (Player_3_1) activity;
            if (owner.nativeAd != null) {
                owner.nativeAdLoader.destroy(owner.nativeAd);
            }
            owner.nativeAd = ad;
        } else {
            Start owner = (Start) activity;
            if (owner.nativeAd != null) {
                owner.nativeAdLoader.destroy(owner.nativeAd);
            }
            owner.nativeAd = ad;
        }
        // Runs for every kind, after the owner's ad field has been updated.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Falls back to the screen's personal ad only in "PersonalAds" mode. Otherwise a failed
        // load leaves the slot as it was.
        if (!NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
            // Example: "NO" or "AdMob" returns here. nativeFallbackType must be non-null, because
            // equals is called on it.
            return;
        }
        // Fallback method for each kind: Main3 showBannerAd, Player_1 and Player_2 loadPersonalAd,
        // Player_3_1 showImageAd, Start showPersonalAd.
        if (kind == 0) {
            ((Main3) activity).showBannerAd();
        } else if (kind == 1) {
            ((Player_1) activity).loadPersonalAd();
        } else if (kind == 2) {
            ((Player_2) activity).loadPersonalAd();
        } else if (kind == 3) {
            ((Player_3_1) activity).showImageAd();
        } else {
            ((Start) activity).showPersonalAd();
        }
    }

    /**
     * Clicks need no handling here.
     */
    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
