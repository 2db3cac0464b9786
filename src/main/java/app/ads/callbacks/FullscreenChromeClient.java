/*
 * Keeps the fullscreen state of one WebView video in customView and customViewCallback.
 * onShowCustomView fills them and saves the current system UI flags, and onHideCustomView undoes
 * each of those steps. A non-null customView means fullscreen is active.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Lets a WebView video go fullscreen: the custom view covers the window's decor view and the
 * system bars are hidden until the page leaves fullscreen.
 */
public final class FullscreenChromeClient extends WebChromeClient {
    public final Activity activity;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int savedSystemUiVisibility;

    public FullscreenChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while a view is already up is refused at once through the new callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // Saved before the flags change so that the hide path can restore the exact previous
        // flags.
        savedSystemUiVisibility = decor.getSystemUiVisibility();
        decor.addView(customView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onHideCustomView() {
        // Hiding when no view is shown does nothing.
        if (customView == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.removeView(customView);
        customView = null;
        decor.setSystemUiVisibility(savedSystemUiVisibility);
        // customView is already null here, so a show request that arrives during this callback is
        // accepted.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
