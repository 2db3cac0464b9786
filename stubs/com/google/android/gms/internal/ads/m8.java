// Stand-in for com.google.android.gms.ads.nativead.NativeAd.Image (AdMob), under its internal name.
package com.google.android.gms.internal.ads;

public class m8 {
}
