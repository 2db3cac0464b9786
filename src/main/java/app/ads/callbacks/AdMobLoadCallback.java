package app.ads.callbacks;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.Kc;
import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.Main;

/**
 * kind 0 needs a ChannelActivity, kind 1 a Main, kind 2 a Player_1 and any other value a Player_2;
 * a mismatch fails on a cast: here for kinds 0 and 1, in d_2 (when the ad is dismissed or fails to
 * show) for the others.
 */
public final class AdMobLoadCallback extends loading.LoadCallback {
    public final int kind;
    public final AppCompatActivity activity;

    public AdMobLoadCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(X2.i error) {
        // Clearing the stored ad on failure makes later null checks skip to other paths.
        if (kind == 0) {
            Log.d("TAG", error.toString());
            ChannelActivity act = (ChannelActivity) this.activity;
            act.adMobInterstitial = null;
        } else if (kind == 1) {
            Log.d("TAG", error.toString());
            Main act = (Main) this.activity;
            act.adMobInterstitial = null;
        } else if (kind == 2) {
            Log.d("TAG", error.toString());
        } else {
            Log.d("TAG", error.toString());
        }
    }

    @Override
    public final void onLoaded(Object ad) {
        // the shared callback is stored on the loaded ad's inner holder
        if (kind == 0) {
            Kc kc = (Kc) ad;
            ChannelActivity act = (ChannelActivity) this.activity;
            // The ad is stored before the callback is attached. Each kind passes its own number to
            // d_2: 1, 3, 6 or 8.
            act.adMobInterstitial = kc;
            kc.c.c = new com.google.ads.mediation.d_2(this, 1);
        } else if (kind == 1) {
            Kc kc = (Kc) ad;
            Main act = (Main) this.activity;
            act.adMobInterstitial = kc;
            kc.c.c = new com.google.ads.mediation.d_2(this, 3);
        } else if (kind == 2) {
            // Kinds 2 and above store the ad nowhere; they only attach the callback.
            Kc kc = (Kc) ad;
            kc.c.c = new com.google.ads.mediation.d_2(this, 6);
        } else {
            Kc kc = (Kc) ad;
            kc.c.c = new com.google.ads.mediation.d_2(this, 8);
        }
    }
}
