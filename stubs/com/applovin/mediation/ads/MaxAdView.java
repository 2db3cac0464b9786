// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX banner): every load reports no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** Posts onAdLoadFailed(no fill) to the listener set when the post runs. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                // Reports an empty ad unit id; AppLovin's MaxAdView reports the view's own.
                listener.onAdLoadFailed("", MaxErrorImpl.noFill());
            }
        });
    }

    /** Nothing to refresh: no reload loop. */
    public void startAutoRefresh() {
    }
}
