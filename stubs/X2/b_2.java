// Stand-in for com.google.android.gms.ads.AdLoader.Builder (AdMob).
package X2;

import android.content.Context;
import android.os.RemoteException;

public class b_2 {
    /** The builder's delegate: X2(options) is withNativeAdOptions. */
    public final Options b = new Options();
    final Context context;
    m3.b_2 nativeListener;
    a_2 adListener;

    public static final class Options {
        public void X2(com.google.android.gms.internal.ads.d8 options) throws RemoteException {
        }
    }

    /**
     * Drops adUnitId, which AdMob's AdLoader.Builder sends with each load.
     */
    public b_2(Context context, String adUnitId) {
        this.context = context;
    }

    /** forNativeAd */
    public b_2 b(m3.b_2 listener) {
        this.nativeListener = listener;
        return this;
    }

    /** withAdListener */
    public b_2 c(a_2 listener) {
        this.adListener = listener;
        return this;
    }

    /** build */
    public c_2 a() {
        return new c_2(this);
    }
}
