/*
 * Receives the result of a Volley string request made from the Start screen and closes the given
 * ProgressDialog either way. Failure shows an indefinite snackbar on start.rootLayout; success
 * stores the body in NewsAppUtils.configJson and hands it to start.parseConfig.
 */
package app.ads.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.ProgressDialog;

import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Start;

public final class StartLoadCallbacks implements Response.Listener<String>, Response.ErrorListener {
    public final Start start;
    public final ProgressDialog dialog;

    public StartLoadCallbacks(Start start, ProgressDialog dialog) {
        this.start = start;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // isShowing is checked first so a dialog that is already closed is left alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        NewsAppUtils.showIndefiniteSnackbar(start, start.rootLayout);
    }

    @Override
    public void onResponse(String response) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The response is stored in NewsAppUtils.configJson and also passed directly to parseConfig.
        NewsAppUtils.configJson = response;
        start.parseConfig(response);
    }
}
