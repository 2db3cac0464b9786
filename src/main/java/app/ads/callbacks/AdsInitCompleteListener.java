/*
 * Receives the ad SDK's initialization result and does nothing with it.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion callback of the ad SDK start in MyApplication. Nothing waits for it.
 */
public final class AdsInitCompleteListener implements OnInitializationCompleteListener {
    public final int id;

    public AdsInitCompleteListener(int id) {
        this.id = id;
    }

    /**
     * status is ignored, so per-adapter readiness is never checked here.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
