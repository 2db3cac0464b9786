// Stand-in for com.google.android.gms.ads.AdRequest.Builder (AdMob).
package B;

import android.os.Bundle;

/**
 * p drops the extras, which AdMob's AdRequest.Builder adds to the request it builds.
 */
public class a_2 {
    public a_2(int selector) {
    }

    /** addNetworkExtrasBundle(AdMobAdapter.class, extras) */
    public void p(Bundle extras) {
    }
}
