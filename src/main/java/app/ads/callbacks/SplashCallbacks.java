/*
 * Receives the result of the Splash screen's Volley string request: failure shows an indefinite
 * snackbar on splash.coordinatorLayout, success hands the body to splash through shared
 * NewsAppUtils state.
 */
package app.ads.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Splash;

public final class SplashCallbacks implements Response.Listener<String>, Response.ErrorListener {
    public final Splash splash;

    public SplashCallbacks(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NewsAppUtils.showIndefiniteSnackbar(splash, splash.coordinatorLayout);
    }

    @Override
    public void onResponse(String response) {
        // The response is stored in NewsAppUtils.configJson before parseResponse runs.
        NewsAppUtils.configJson = response;
        splash.parseResponse();
    }
}
