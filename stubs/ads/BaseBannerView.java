// Stand-in for com.google.android.gms.ads.BaseAdView (AdMob): every load reports no fill.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    private X2.a_2 adListener;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdSize(X2.e_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(X2.a_2 listener) {
        this.adListener = listener;
    }

    /** Posts onAdFailedToLoad(no fill) to the listener set when the post runs. */
    public void loadAd(X2.d_2 request) {
        // Runs even with size or unit id unset; AdMob's AdView throws IllegalStateException then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.c(X2.i.noFill());
            }
        });
    }
}
