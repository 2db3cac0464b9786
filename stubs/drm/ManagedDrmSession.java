package drm;

import android.os.Handler;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

/**
 * Stands in for media3's DefaultDrmSession (package-private): the members a provisioning manager
 * reaches. onError keeps the error and its source (1 thrown by ExoMediaDrm, 3 provisioning).
 */
public class ManagedDrmSession {
    public ExoMediaDrm mediaDrm;
    public ExoMediaDrm.ProvisionRequest currentProvisionRequest;
    public Handler requestHandler;
    public Exception error;
    public int errorSource;

    /**
     * Only stores the error, while media3 also changes the session state and notifies listeners.
     */
    public void onError(Exception e, int errorSource) {
        this.error = e;
        this.errorSource = errorSource;
    }
}
