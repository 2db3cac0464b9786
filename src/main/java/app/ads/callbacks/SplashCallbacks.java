package app.ads.callbacks;

import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.Splash;

/**
 * One object serves as both the response listener and the error listener for the splash request.
 */
public final class SplashCallbacks implements d2.h_2, d2.g_2 {
    public final Splash splash;

    public SplashCallbacks(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a() {
        NewsAppUtils.showIndefiniteSnackbar(splash, splash.coordinatorLayout);
    }

    @Override
    public void b(String response) {
        // The response is stored in NewsAppUtils.appTag before parseResponse runs.
        NewsAppUtils.appTag = response;
        splash.parseResponse();
    }
}
