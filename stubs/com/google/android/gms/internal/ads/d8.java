// Stand-in for the AdMob SDK's internal native-ad-options parcel.
package com.google.android.gms.internal.ads;

public class d8 {
    public d8(int a, boolean b, int c, boolean d, int e, d3.R0_2 videoOptions, boolean f, int g, int h, boolean i, int j) {
    }
}
