/*
 * WebViewClient that toggles the hosting player's progress bar: onPageStarted shows it and
 * onPageFinished hides it, each time looking the bar up through the activity cast that kind
 * selects.
 */
package web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.news.tv.pakistannewstv.Player_3;
import com.news.tv.pakistannewstv.Player_3_1;

/**
 * Shows the activity's progress bar while a page loads. Kind 2 is Player_3, 3 is Player_3_1.
 */
public final class WebClient extends WebViewClient {
    public final int kind;
    public final AppCompatActivity activity;

    public WebClient(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private ProgressBar progressBar() {
        // Any kind other than 2 is cast to Player_3_1, and the field is read on every callback
        // rather than cached, so a bar assigned after construction is still found.
        return kind == 2 ? ((Player_3) activity).progressBar : ((Player_3_1) activity).progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar().setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar().setVisibility(View.GONE);
    }
}
