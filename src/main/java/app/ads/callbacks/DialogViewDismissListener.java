package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.Start;

/**
 * Every action value just dismisses the dialog.
 */
public final class DialogViewDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogViewDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                int code = Main.defaultValue;
                dialog.dismiss();
                break;
            }
            case 1: {
                int code = Start.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
        }
    }
}
