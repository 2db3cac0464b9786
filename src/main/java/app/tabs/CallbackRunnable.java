package app.tabs;

import android.net.Uri;
import android.os.Bundle;

public final class CallbackRunnable implements java.lang.Runnable {
    public final boolean enabled;
    public final CallbackStub owner;
    public final int index;

    public CallbackRunnable(CallbackStub callbackstub, int i, Uri uri, boolean flag, Bundle bundle) {
        super();
        owner = callbackstub;
        index = i;
        enabled = flag;
    }

    @Override
    public final void run() {
        // Passes the index and flag fixed when this task was built.
        owner.callback.onRelationshipValidationResult(index, null, enabled, null);
    }
}
