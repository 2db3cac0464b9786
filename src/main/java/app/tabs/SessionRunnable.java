package app.tabs;

import android.os.Bundle;

/**
 * Runs one callback on the held connection. The constructor used decides which one, since mode is
 * final.
 */
public final class SessionRunnable implements Runnable {
    public final int mode;
    public final CallbackStub connection;

    public SessionRunnable(CallbackStub callbackstub, String s, Bundle bundle) {
        mode = 0;
        connection = callbackstub;
    }

    public SessionRunnable(CallbackStub connection, Bundle bundle) {
        mode = 1;
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Mode 0 falls to the default branch. Only the Bundle-only constructor sets mode 1.
        switch (mode) {
            default:
                connection.callback.onPostMessage(null, null);
                break;
            case 1:
                connection.callback.onMessageChannelReady(null);
                break;
        }

    }
}
