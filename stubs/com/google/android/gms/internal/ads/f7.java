// Stand-in for the AdMob SDK's internal flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class f7 {
    public static final c7 ia = new c7();

    public static void a(Context context) {
    }
}
