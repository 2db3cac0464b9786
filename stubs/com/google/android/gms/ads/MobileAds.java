// Stand-in for com.google.android.gms.ads.MobileAds (AdMob): initialisation completes.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** MobileAds.initialize: posts onInitializationComplete once per call. */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        // Carries no adapter states, unlike AdMob's, whose getAdapterStatusMap lists each adapter.
        InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
