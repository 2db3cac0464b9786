package app.tabs;

import android.os.Bundle;

/**
 * Runs one callback of the held stub. The constructor used decides which one, since mode is
 * final.
 */
public final class SessionRunnable implements Runnable {
    public final int mode;
    public final CallbackStub owner;

    public SessionRunnable(CallbackStub callbackStub, String message, Bundle bundle) {
        mode = 0;
        owner = callbackStub;
    }

    public SessionRunnable(CallbackStub owner, Bundle bundle) {
        mode = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 falls to the default branch. Only the Bundle-only constructor sets mode 1.
        switch (mode) {
            default:
                owner.callback.onPostMessage(null, null);
                break;
            case 1:
                owner.callback.onMessageChannelReady(null);
                break;
        }

    }
}
