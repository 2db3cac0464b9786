/*
 * A Binder that only carries a CustomTabsCallback and overrides no transaction handling; the final
 * field keeps the callback fixed for the stub's lifetime.
 */
package app.tabs;

import android.os.Binder;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * The binder sent to the custom-tabs service as a new session's callback. It holds the app's
 * callback, which SessionRunnable and CallbackRunnable call.
 */
public final class CallbackStub extends Binder {
    public final CustomTabsCallback callback;

    public CallbackStub(CustomTabsCallback callback) {
        this.callback = callback;
    }
}
