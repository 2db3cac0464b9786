// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX): every load reports no fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Posts onNativeAdLoadFailed(no fill) to the listener set when the post runs. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, MaxErrorImpl.noFill());
            }
        });
    }

    /**
     * Does nothing; AppLovin's loader frees the given ad's resources here.
     */
    public void destroy(MaxAd ad) {
    }
}
