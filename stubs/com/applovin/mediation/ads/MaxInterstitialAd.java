// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX): loads never fill, shows fail.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    /**
     * Drops the activity, which AppLovin's MaxInterstitialAd keeps so it can show the ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Posts onAdLoadFailed(no fill) to the listener set when the post runs. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxErrorImpl.noFill());
            }
        });
    }

    /** Posts onAdDisplayFailed to the listener set when the post runs. */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayFailed(null, MaxErrorImpl.noFill());
            }
        });
    }
}
