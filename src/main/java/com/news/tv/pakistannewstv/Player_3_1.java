/*
 * Shows one news item on a portrait screen, either as a web page or as a local text view with ads.
 * onCreate reads four news extras. A non-empty news_url goes into the WebView with the content
 * layout hidden; anything else shows the description, an optional image, the three banner
 * containers and one ad picked by NewsAppUtils.newsDescAdType. showMaxNativeAd and showImageAd set
 * the visibility of the four shared ad views themselves, while the AdMob paths hand their results
 * to NativeAdLoadedHandler and NativeAdFallbackListener. Fullscreen tracking, Back and Up work as
 * in Player_3.
 */
package com.news.tv.pakistannewstv;

import J0.K_2;

import X2.c_2;
import X2.p_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import web.WebClient;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.py;
import app.ads.callbacks.ImageAdClickListener;

import d3.R0_2;
import d3.W0_2;
import d3.r_2;
import d3.x0_2;
import d3.y0_2;

import h3.h_2;

import app.ads.callbacks.NativeAdHolderListener;
import app.ads.callbacks.NativeAdLoadedHandler;
import app.ads.callbacks.NativeAdFallbackListener;

import com.squareup.picasso.RequestCreator;

import com.squareup.picasso.Picasso;

public class Player_3_1 extends AppCompatActivity {

    /**
     * getStringExtra returns null for an absent extra, so any of these four can be null after
     * onCreate.
     */
    public String newsTitle = "";
    public String newsUrl = "";
    public String newsImageUrl = "";
    public String newsDescription = "";

    public ProgressBar progressBar;
    public WebView webView;
    /**
     * Set only by onConfigurationChanged. Because onCreate forces portrait, it becomes true only
     * after a later change reports landscape.
     */
    public boolean fullScreen = false;
    public LinearLayout contentLayout;
    public TextView descriptionView;
    public ImageView newsImage;
    public ImageView placeholderImage;
    /**
     * templateAdView, adLayout, imageAdLayout and placeholderImage are the four views whose
     * visibility the ad paths and the default case switch between.
     */
    public TemplateView templateAdView;
    public LinearLayout adLayout;
    public LinearLayout imageAdLayout;
    public ImageView imageAd;
    public LinearLayout adContainerOne;
    public LinearLayout adContainerTwo;
    public LinearLayout adContainerThree;
    public MaxAd nativeAd;
    /**
     * Kept as a field so the loader started in showMaxNativeAd stays referenced for the activity's
     * lifetime.
     */
    public MaxNativeAdLoader nativeAdLoader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_web);

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.youtube_webview);
        contentLayout = findViewById(R.id.player_content_layout);
        descriptionView = findViewById(R.id.news_description);
        newsImage = findViewById(R.id.news_image);
        placeholderImage = findViewById(R.id.news_view_placeholder);
        templateAdView = findViewById(R.id.template_view);
        adLayout = findViewById(R.id.ad_layout);
        imageAdLayout = findViewById(R.id.image_ad_layout);
        imageAd = findViewById(R.id.ad_image);
        adContainerOne = findViewById(R.id.banner_container);
        adContainerTwo = findViewById(R.id.banner_container_2);
        adContainerThree = findViewById(R.id.banner_container_3);

        // Portrait is fixed here for every item, unlike Player_3, which reads screen_view.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intent intent = getIntent();
        if (intent != null) {
            newsTitle = intent.getStringExtra("news_title");
            newsUrl = intent.getStringExtra("news_url");
            newsImageUrl = intent.getStringExtra("news_img");
            newsDescription = intent.getStringExtra("news_desc");

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle(newsTitle);
            }

            // A null or empty news_url selects the local description branch below. Any non-empty
            // value is treated as a page to load.
            if (newsUrl != null && ! newsUrl.isEmpty()) {

                webView.setVisibility(View.VISIBLE);
                // The content layout is hidden even when offline, so an offline user sees only the
                // dialog over an empty WebView.
                contentLayout.setVisibility(View.GONE);
                if (NewsAppUtils.isOffline(this)) {
                    NewsAppUtils.showNoInternetDialog(Player_3_1.this);
                } else {
                    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.setWebViewClient(new WebClient(this, 3));
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl(newsUrl);
                }

            } else {

                webView.setVisibility(View.GONE);
                // No page loads in this branch, so the progress bar is hidden at once.
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                descriptionView.setText(newsDescription);

                // Without an image URL, newsImage keeps whatever the layout gives it. Picasso
                // shows news_placeholder until the download finishes.
                if(newsImageUrl != null && !newsImageUrl.isEmpty()) {
                    RequestCreator imageRequest = Picasso.get().load(newsImageUrl);
                    imageRequest.placeholder(R.drawable.news_placeholder);
                    imageRequest.into(newsImage);
                }

                // Banners are requested for every description view, whatever ad type is chosen
                // below.
                NewsAppUtils.showAdBanner(this, adContainerOne, adContainerTwo, adContainerThree);

                // Each value of newsDescAdType selects one ad source. An unrecognised value shows
                // only the placeholder.
                switch (NewsAppUtils.newsDescAdType) {
                    case "AppLovin":
                        showMaxNativeAd();
                        break;
                    case "AdMob":
                        loadAdMobNativeAd();
                        break;
                    case "AdMobVideo":
                        K_2 videoOptionsBuilder = new K_2();
                        videoOptionsBuilder.d = true;
                        p_2 videoOptions = new p_2(videoOptionsBuilder);
                        // This case uses admobNativeVideoId with handlers built with 0.
                        // loadAdMobNativeAd uses admobNativeId with handlers built with 1.
                        X2.b_2 builder = new X2.b_2(this, NewsAppUtils.admobNativeVideoId);
                        builder.b(
                                new NativeAdLoadedHandler(Player_3_1.this, 0));

                        builder.c(
                                new NativeAdFallbackListener(Player_3_1.this, 0));
                        // Native ad options carrying the video options above
                        try {
                            // If this throws, the exception is only logged and the loader is still
                            // built and the request still sent, just without these options.
                            builder.b.X2(new d8(4, false, -1, false, 1, new R0_2(videoOptions), false, 0, 0, false, 0));
                        } catch (RemoteException e) {
                            h_2.j("Failed to specify native ad options", e);
                        }
                        c_2 adLoader = builder.a();

                        x0_2 requestBuilder = new x0_2();
                        // The same fixed string is added in loadAdMobNativeAd, so both AdMob paths
                        // build their requests the same way.
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        y0_2 adRequest = new y0_2(requestBuilder);
                        Context context = adLoader.a;
                        f7.a(context);
                        // When both checks return true, the load runs through py on the h3.b_2.b
                        // executor. Otherwise it is started directly on this thread, and a
                        // RemoteException is only logged.
                        if (((Boolean) F7.c.r()).booleanValue()
                                && ((Boolean)r_2.d.c.a(f7.ia)).booleanValue()) {
                            h3.b_2.b.execute(
                                    new py(
                                            adLoader, 10, adRequest));
                        } else {
                            try {
                                adLoader.b.W2(W0_2.a(context, adRequest));
                            } catch (RemoteException e) {
                                h_2.g("Failed to load ad.", e);
                            }
                        }
                        break;
                    // Example: with alternateNativeFlag true, this screen shows AppLovin and the
                    // flag becomes false, so the next description screen uses AdMob and sets it
                    // back to true.
                    case "Both":
                        // Alternate between AppLovin and AdMob native ads
                        if(NewsAppUtils.alternateNativeFlag){
                            showMaxNativeAd();
                        } else {
                            loadAdMobNativeAd();
                        }
                        // The flag lives in NewsAppUtils, so the alternation carries across
                        // separate openings of this activity rather than resetting each time.
                        NewsAppUtils.alternateNativeFlag = !NewsAppUtils.alternateNativeFlag;
                        break;
                    case "PersonalAds":
                        showImageAd();
                        break;
                    default:
                        // Any unrecognised ad type hides all three ad views and leaves only the
                        // placeholder visible.
                        templateAdView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.GONE);
                        imageAdLayout.setVisibility(View.GONE);
                        placeholderImage.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * nativeImageUrl is loaded as an image URL into imageAd. If it is null or empty, only the
     * placeholder is made visible and the other ad views keep their current visibility.
     */
    public final void showImageAd() {
        if(NewsAppUtils.nativeImageUrl != null && !NewsAppUtils.nativeImageUrl.isEmpty()){
            templateAdView.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            imageAdLayout.setVisibility(View.VISIBLE);
            placeholderImage.setVisibility(View.GONE);
            // Glide.with(this) ties the image request to this activity, so the load is dropped if
            // the activity is destroyed first.
            com.bumptech.glide.Glide.with(this).load(NewsAppUtils.nativeImageUrl).into(imageAd);
            imageAd.setOnClickListener(new ImageAdClickListener(this, 10));
        } else {
            placeholderImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all four shared ad views first, so none of them shows while the AppLovin load runs.
     * Its callbacks go to NativeAdHolderListener along with the main_native_ad_layout container.
     */
    public final void showMaxNativeAd() {
        templateAdView.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        imageAdLayout.setVisibility(View.GONE);
        placeholderImage.setVisibility(View.GONE);
        FrameLayout nativeAdContainer = findViewById(R.id.main_native_ad_layout);
        // appLovinNativeId is used as the native ad unit ID. The loader is kept in a field so it
        // lives as long as the activity.
        nativeAdLoader = new MaxNativeAdLoader(NewsAppUtils.appLovinNativeId, this);
        nativeAdLoader.setNativeAdListener(new NativeAdHolderListener(this, nativeAdContainer, 3));
        nativeAdLoader.loadAd();
    }

    /**
     * Uses admobNativeId and handlers built with 1. Unlike showMaxNativeAd and showImageAd, it
     * changes no view visibility itself, so the ad views keep their layout state until the
     * handlers act.
     */
    public final void loadAdMobNativeAd() {
        X2.b_2 builder = new X2.b_2(this, NewsAppUtils.admobNativeId);
        builder.b(
                new NativeAdLoadedHandler(Player_3_1.this, 1));

        builder.c(
                new NativeAdFallbackListener(Player_3_1.this, 1));
        c_2 adLoader = builder.a();

        x0_2 requestBuilder = new x0_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        y0_2 adRequest = new y0_2(requestBuilder);
        Context context = adLoader.a;
        f7.a(context);
        if (((Boolean) F7.c.r()).booleanValue()
                && ((Boolean) r_2.d.c.a(f7.ia)).booleanValue()) {
            h3.b_2.b.execute(
                    new py(
                            adLoader, 10, adRequest));
        } else {
            try {
                // A failed start is only logged. No fallback view is shown here, so the ad views
                // stay as they were.
                adLoader.b.W2(W0_2.a(context, adRequest));
            } catch (RemoteException e) {
                h_2.g("Failed to load ad.", e);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // This works the same way as Player_3: in fullscreen with backExitsFullscreen "true", Back returns
        // to portrait rather than closing.
        if (fullScreen && NewsAppUtils.backExitsFullscreen.equals("true")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The same portrait and landscape handling as Player_3: other orientation values leave the
        // flags and fullScreen unchanged.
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
        // Up finishes the activity at once, even in fullscreen, while Back may only rotate to
        // portrait.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
