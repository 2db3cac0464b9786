/*
 * Activity that shows the policy page: onCreate sets the layout and up arrow, stops early when
 * offline, then picks the address and loads it into the layout's WebView, and
 * onOptionsItemSelected closes the screen when up is pressed.
 */
package com.news.tv.pakistannewstv;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Shows the privacy policy page in a WebView: privacyPolicyUrl when set, otherwise the built-in
 * address that NewsAppUtils.openPrivacyPolicy also uses. Offline, only the no-internet dialog shows.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // requireNonNull throws when the theme gives no action bar, so this activity must run
        // under a theme that has one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        if (NewsAppUtils.isOffline(this)) {
            NewsAppUtils.showNoInternetDialog(this);
            // Returning here leaves the WebView blank behind the dialog, and no page is requested.
            return;
        }
        String url = "https://newsapps.example/2022/03/indian-news-live-tv-privacy-policy.html";
        if (NewsAppUtils.privacyPolicyUrl != null && !NewsAppUtils.privacyPolicyUrl.isEmpty())
            url = NewsAppUtils.privacyPolicyUrl;
        WebView webView = findViewById(R.id.privacyWebView);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow turned on in onCreate, and finishing returns to the
        // screen that opened this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
