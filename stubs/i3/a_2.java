// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (AdMob): loads never fill, shows fail.
package i3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private X2.r_2 callback;

    public a_2() {
    }

    /** InterstitialAd.load: always reports no fill on the main looper. */
    public static void a(Context context, String adUnitId, X2.d_2 request, loading.LoadCallback cb) {
        // Ignores the ad unit id and the request, which the real load sends out.
        new Handler(Looper.getMainLooper()).post(() -> cb.onLoadFailed(X2.i.noFill()));
    }

    public void setCallback(X2.r_2 cb) {
        this.callback = cb;
    }

    /** Reports a failure to show to the callback set when the post runs. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.d();
            }
        });
    }
}
