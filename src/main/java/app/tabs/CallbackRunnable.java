/*
 * Delivers a relationship-validation result to the stub's callback when run, passing the relation
 * and result captured at construction and null for the other two arguments.
 */
package app.tabs;

import android.net.Uri;
import android.os.Bundle;

public final class CallbackRunnable implements java.lang.Runnable {
    public final boolean result;
    public final CallbackStub owner;
    public final int relation;

    public CallbackRunnable(CallbackStub callbackStub, int relation, Uri uri, boolean result, Bundle bundle) {
        super();
        owner = callbackStub;
        this.relation = relation;
        this.result = result;
    }

    @Override
    public final void run() {
        // Passes the relation and result fixed when this task was built.
        owner.callback.onRelationshipValidationResult(relation, null, result, null);
    }
}
