// Stand-in for the AdMob SDK's internal load-error reporter.
package com.google.android.gms.internal.ads;

public class Sm {
    public static String A3(X2.i error) {
        return String.valueOf(error);
    }

    public void B3(String message, String adUnitId) {
    }
}
