/*
 * Does its work in onPageFinished, so every finished page, including later navigations inside the
 * same WebView, gets its own tap.
 */
package app.ads.callbacks;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * After each page load, taps the centre of the WebView once, so embedded players that need a
 * user gesture start playing.
 */
public final class TouchSimulatingWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        // Both events share one down time and the up event follows 100 ms later, so they read as
        // one short tap; coordinates are view-relative, so a 1080x600 view is tapped at (540,
        // 300).
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(downTime, downTime + 100, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Events from obtain come from a pool and are handed back once both have been dispatched.
        down.recycle();
        up.recycle();
    }
}
