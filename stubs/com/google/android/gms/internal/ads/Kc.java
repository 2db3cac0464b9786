// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd (AdMob): loads never fill, shows fail.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class Kc {
    /** Holds the full-screen content callback (kc.c.c = cb). */
    public final Holder c = new Holder();

    public static final class Holder {
        public X2.r_2 c;
    }

    public Kc() {
    }

    /** RewardedInterstitialAd.load: always reports no fill on the main looper. */
    public static void a(Context context, String adUnitId, X2.d_2 request, loading.LoadCallback cb) {
        new Handler(Looper.getMainLooper()).post(() -> cb.onLoadFailed(X2.i.noFill()));
    }

    /** show(Activity, OnUserEarnedRewardListener): reports a failure to show; no reward is earned. */
    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c.c != null) {
                c.c.d();
            }
        });
    }
}
