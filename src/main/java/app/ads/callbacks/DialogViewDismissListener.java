/*
 * Closes the dialog it was built with when the attached view is clicked.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Every action value just dismisses the dialog.
 */
public final class DialogViewDismissListener implements View.OnClickListener {
    public final int action;
    /**
     * Held for the listener's whole lifetime; the same dialog is dismissed on every click,
     * including repeated ones.
     */
    public final Dialog dialog;

    public DialogViewDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
        }
    }
}
