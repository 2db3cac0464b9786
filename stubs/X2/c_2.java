// Stand-in for com.google.android.gms.ads.AdLoader (AdMob): every load reports no fill.
package X2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class c_2 {
    public final Context a;
    /** The loader's delegate: W2(request) loads. */
    public final Loader b;

    public final class Loader {
        private final b_2 builder;

        Loader(b_2 builder) {
            this.builder = builder;
        }

        /** Posts onAdFailedToLoad(no fill) to the builder's AdListener, read when the post runs. */
        public void W2(Object request) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The listener set through b never runs; AdMob's AdLoader hands it each loaded ad.
                if (builder.adListener != null) {
                    builder.adListener.c(i.noFill());
                }
            });
        }
    }

    c_2(b_2 builder) {
        this.a = builder.context;
        this.b = new Loader(builder);
    }
}
