// Stand-in for the AdMob SDK's internal flag holder: the background-load flag reads false.
package com.google.android.gms.internal.ads;

public class F7 {
    public static final Flag c = new Flag();

    public static final class Flag {
        public Object r() {
            return Boolean.FALSE;
        }
    }
}
