/*
 * Plays a channel stream by loading a URL from the launching intent into a WebView while the
 * screen is kept on. onCreate reads the extras, picks the orientation and sets the action bar
 * title, then either loads the page or shows the no-internet dialog. onConfigurationChanged keeps
 * fullScreen in step with the reported orientation and hides the status bar and action bar in
 * landscape. onBackPressed reads that flag to decide whether Back rotates to portrait or leaves
 * the screen.
 */
package com.news.tv.pakistannewstv;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import web.WebClient;

public class Player_3 extends AppCompatActivity {

    /**
     * getStringExtra returns null for an absent extra, so after onCreate these three fields can be
     * null even though they start as "".
     */
    public String videoUrl = "";
    public String channelName = "";
    public String screenView = "0";

    public ProgressBar progressBar;
    public WebView webView;
    /**
     * Only onConfigurationChanged changes this flag, so it stays false until a configuration
     * change reports landscape.
     */
    public boolean fullScreen = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_web);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.youtube_webview);
        Intent intent = getIntent();
        // With no intent, only the views are looked up: no orientation is requested, no title is
        // set and nothing loads.
        if (intent != null) {
            videoUrl = intent.getStringExtra("youtube_id");
            channelName = intent.getStringExtra("channel_name");
            screenView = intent.getStringExtra("screen_view");

            // Example: screen_view "0" requests landscape and "1" requests portrait. "2", "" or a
            // missing extra falls through to the app-wide setting below.
            if(screenView != null && ! screenView.isEmpty() && screenView.equals("0")){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (screenView != null && ! screenView.isEmpty() && screenView.equals("1")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                // Only the exact string "PORTRAIT" gives portrait here; null or any other value
                // gives landscape.
                if(NewsAppUtils.screenOrientation != null && NewsAppUtils.screenOrientation.equals("PORTRAIT")) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle(channelName);
            }

            // When offline, the WebView is left unconfigured and empty behind the dialog.
            if (NewsAppUtils.isOffline(this)) {
                NewsAppUtils.showNoInternetDialog(Player_3.this);
            } else {
                // Settings and the client are applied before loadUrl so the first load already
                // runs with JavaScript and WebClient in place.
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.setWebViewClient(new WebClient(this, 2));
                webView.getSettings().setJavaScriptEnabled(true);
                // videoUrl is passed as-is as the URL, so it must be a complete address.
                webView.loadUrl(videoUrl);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // In fullscreen with backExitsFullscreen equal to "true", Back rotates to portrait instead of
        // leaving. onConfigurationChanged then clears fullScreen, so a second Back leaves.
        if (fullScreen && NewsAppUtils.backExitsFullscreen.equals("true")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Orientations other than portrait and landscape fall through both cases, so the window
        // flags and fullScreen keep their previous state.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().show();
                }
                fullScreen = false;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                }
                fullScreen = true;
                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate closes the player directly, even in fullscreen, unlike
        // Back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
