// Stand-in for com.google.android.gms.ads.nativead.NativeAd (AdMob); no stand-in ever creates one.
package com.google.android.gms.internal.ads;

public class mb {
    public mb() {
    }
}
