// Stand-in for com.facebook.ads.AudienceNetworkAds (Facebook Audience Network): initialisation does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
