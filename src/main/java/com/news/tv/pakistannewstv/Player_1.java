/*
 * Plays one entry of a video playlist in a WebView and places interstitial and banner/native ad
 * slots around it, with the ad choices coming from static settings in NewsAppUtils. onCreate binds
 * the views and calls setupAds. It then reads the parallel playlist lists and the position from
 * the launching Intent, falling back to a one-entry list, lays out the screen for the current
 * orientation and calls loadCurrentVideo. The previous and next buttons move position and reload
 * through loadCurrentVideo, while openVideo hands an entry to the YouTube app, a browser,
 * Player_2, Player_3 or a video player according to its type string. The counters and alternation
 * flags in NewsAppUtils are static, so interstitial pacing carries across instances of this
 * activity, while isStarted and adHandler decide whether the timed ad task gets posted.
 */
package com.news.tv.pakistannewstv;


import callbacks.AdLoadListener;



import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.py;



import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import app.ads.callbacks.MaxAdStateListener;
import app.ads.callbacks.NativeAdHolderListener;
import app.ads.callbacks.Player1ClickListener;
import app.ads.callbacks.PlayerAdLoadListener;
import app.ads.callbacks.TouchSimulatingWebViewClient;
import app.ads.callbacks.FullscreenChromeClient;
import app.ads.callbacks.NativeAdLoadListener;
import app.ads.callbacks.AdMobLoadCallback;
import app.ads.callbacks.InterstitialLoadCallback;

import tasks.DelayedTask;


public class Player_1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * previousButton and nextButton are dimmed with dimAlpha at the ends of the playlist;
     * showAdButton is shown only when NewsAppUtils.showGift is set.
     */
    public ImageView backButton, previousButton, nextButton, showAdButton;
    public LinearLayout headerLayout, playlistLayout;
    public TextView titleText, openExternalButton;
    public WebView webView;
    public CoordinatorLayout coordinatorLayout;
    /**
     * youtubeId and urlNew are first filled from the Intent extras and then overwritten from the
     * lists for the current position. clickQuality comes from the "click_quality" extra, and only
     * its value "Low" changes behaviour.
     */
    public String youtubeId = "", urlNew = "", channelName = "", clickQuality = "";
    /**
     * Index shared by videoUrls, videoUrlsNew, videoNames and videoTypes; it is parsed from the
     * string extra "position" and is 0 when that extra is absent.
     */
    public int position = 0;
    public MaxInterstitialAd interstitialAd;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * videoUrls and videoUrlsNew are parallel lists, and loadCurrentVideo plays the videoUrlsNew
     * entry whenever the two differ. Every list must be at least as long as videoUrls, because
     * position is checked only against videoUrls.
     */
    public ArrayList<String> videoUrls, videoUrlsNew;
    public ArrayList<String> videoNames;
    public ArrayList<String> videoTypes;
    /**
     * Only forwarded to Player_2 and Player_3 in openVideo; the one-entry fallback in onCreate
     * leaves it as whatever the Intent held.
     */
    public ArrayList<String> screenViews;
    /**
     * statusBarPadding is shown only on SDK levels above UPSIDE_DOWN_CAKE, and only in portrait.
     */
    public View footerView, statusBarPadding;
    // ---------- AdMob: Native + Banner + Image-ad UI ----------
    public TemplateView mediumNativeAdView, smallNativeAdView;
    /**
     * imageAdContainer wraps imageAdView, which shows the personal image ad;
     * collapsibleAdContainer receives the banner view built in setupAds.
     */
    public LinearLayout collapsibleAdContainer, imageAdContainer;
    public ImageView imageAdView;
    /**
     * Alpha values for the navigation buttons: activeAlpha when a move is possible, dimAlpha at
     * the first or last entry.
     */
    public final float activeAlpha = 1f;
    public final float dimAlpha = 0.3f;

    /**
     * Seconds before the delayed task runs. It stays 600 (ten minutes) until replaced from
     * autoAdsTime.
     */
    public int delaySeconds = 600;
    /**
     * Gate for scheduleAd. It is true from onStart to onStop and is also set early by setupAds.
     */
    public boolean isStarted = false;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed ad task runs on the main thread. onDestroy clears everything posted to it.
     */
    public final Handler adHandler = new Handler();
    /**
     * Lower bound for the previous button.
     */
    public static final int defaultIndex = 0;

    /** Shows an offline notice, or loads the interstitial and the banner/native ad chosen by the remote config. */
    public final void setupAds() {
        // When offline, none of the rest of setupAds runs: the interstitial counter is not
        // advanced, no timed task is scheduled and every ad slot keeps its layout state. The
        // indefinite snackbar stays until its retry action or a dismissal.
        if (NewsAppUtils.isOffline(this)) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.retry, new Player1ClickListener(this,0));
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.card_background));
            snackbar.show();
            snackbar.setTextColor(Color.YELLOW);
        } else {
            // The counter advances only while interstitialOnPlayerOpen is set, so player opens
            // made with it off do not count toward pacing.
            if (NewsAppUtils.interstitialOnPlayerOpen) {
                NewsAppUtils.interstitialCounter++;
                Log.e("cnt_click------> ", "" + NewsAppUtils.interstitialCounter);
                Log.e("first_view-----> ", "" + NewsAppUtils.firstShowCount);
                Log.e("last_view------> ", "" + NewsAppUtils.showEveryCount);
                // Worked pacing example with firstShowCount 2 and showEveryCount 5: opens 1 to 5
                // give counts 1 to 5, so the interstitial loads at 2 and at 5. The count then
                // resets to 2, so the next loads come at 5 again, on every third open after that.
                if (NewsAppUtils.interstitialCounter == NewsAppUtils.firstShowCount || NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount) {
                    // interstitialAdType must be non-null, since a String switch throws
                    // NullPointerException on null. An unmatched value loads nothing, but the
                    // counter still advances and resets.
                    switch (NewsAppUtils.interstitialAdType) {
                        case "AdMob":
                            loadInterstitialAd();
                            break;
                        case "AdMobVideo":
                            // This branch uses the literal id string written here, unlike the
                            // "AdMob" branch, which takes admobInterstitialId through
                            // loadInterstitialAd.
                            String admobID = "YOUR_ADMOB_AD_UNIT_ID";
                            B.a_2 requestBuilder = new B.a_2(21);
                            X2.d_2 request = new X2.d_2(requestBuilder);
                            Kc.a(this, admobID, request,
                                    new AdMobLoadCallback(this,2));
                            break;
                        case "AppLovin":
                            // Any exception while creating or loading the AppLovin interstitial is
                            // only printed, so interstitialAd may stay null or unloaded
                            // afterwards.
                            try {
                                interstitialAd = new MaxInterstitialAd(NewsAppUtils.appLovinInterstitialId, this);
                                interstitialAd.setListener(new MaxAdStateListener(this,3));
                                interstitialAd.loadAd();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "Both":
                            // Alternates between networks on each trigger by flipping the shared
                            // static flag. For example, with the flag true this open uses
                            // loadInterstitialAd, and the next trigger takes the other request.
                            if (NewsAppUtils.alternateAdFlag) {
                                loadInterstitialAd();
                            } else {
                                String admobID1 = "YOUR_ADMOB_AD_UNIT_ID";
                                B.a_2 requestBuilder1 = new B.a_2(21);
                                X2.d_2 request1 = new X2.d_2(requestBuilder1);
                                Kc.a(this, admobID1, request1,
                                        new AdMobLoadCallback(this,2));
                            }
                            NewsAppUtils.alternateAdFlag = !NewsAppUtils.alternateAdFlag;
                            break;
                    }
                    // The reset to firstShowCount, not to zero, makes every later show come
                    // showEveryCount minus firstShowCount opens apart.
                    if (NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount) {
                        NewsAppUtils.interstitialCounter = NewsAppUtils.firstShowCount;
                    }
                }
            }
            // This is set before scheduleAd because setupAds runs from onCreate, before
            // onStart sets the flag, and scheduleAd posts nothing while it is false.
            isStarted = true;
            // With autoAdsTime null or empty, delaySeconds keeps its default and no timed task is
            // posted from here.
            if (NewsAppUtils.autoAdsTime != null && !NewsAppUtils.autoAdsTime.isEmpty()) {
                // autoAdsTime is read as a whole number of seconds. A non-numeric value throws
                // NumberFormatException here, which aborts onCreate.
                delaySeconds = Integer.parseInt(NewsAppUtils.autoAdsTime);
                scheduleAd();
            }
            // playerAdType chooses what fills the ad area below the player. Like
            // interstitialAdType, it must be non-null for the String switch.
            switch (NewsAppUtils.playerAdType) {
                case "AdMob":
                    loadAdMobAd("AdMob");
                    break;
                case "AdMobSmall":
                    loadAdMobAd("AdMobSmall");
                    break;
                case "AdMobVideo": {
                    J0.K_2 videoConfig = new J0.K_2();
                    videoConfig.d = true;
                    X2.p_2 videoOptions = new X2.p_2(videoConfig);
                    X2.b_2 nativeBuilder = new X2.b_2(this, NewsAppUtils.admobNativeVideoId);
                    nativeBuilder.b(new NativeAdLoadListener(this,1));
                    nativeBuilder.c(new PlayerAdLoadListener(this,1));
                    try {
                        // Native ad options carrying the video configuration
                        nativeBuilder.b.X2(new d8(4, false, -1, false, 1,
                                new d3.R0_2(videoOptions), false, 0, 0, false, 0));
                    } catch (RemoteException e) {
                        // The failure is only logged, and the code goes on to build and send the
                        // request anyway.
                        h3.h_2.j("Failed to specify native ad options", e);
                    }
                    X2.c_2 videoAdLoader = nativeBuilder.a();
                    d3.x0_2 testRequestBuilder = new d3.x0_2();
                    testRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                    d3.y0_2 adRequest = new d3.y0_2(testRequestBuilder);
                    Context context = videoAdLoader.a;
                    f7.a(context);
                    // When both checks yield true, the load goes through the execute call and
                    // setupAds returns. The switch is the last statement, so that return skips
                    // nothing.
                    if ((Boolean) F7.c.r()) {
                        if ((Boolean) d3.r_2.d.c.a(f7.ia)) {
                            h3.b_2.b.execute(new py(videoAdLoader, 10, adRequest));
                            return;
                        }
                    }
                    try {
                        videoAdLoader.b.W2(d3.W0_2.a(context, adRequest));
                    } catch (RemoteException e) {
                        h3.h_2.g("Failed to load ad.", e);
                    }
                    break;
                }
                case "AppLovin":
                    loadAppLovinNative();
                    break;
                // Alternates between AppLovin and the AdMob medium template on each player open by
                // flipping alternateNativeFlag.
                case "Both":
                    if (NewsAppUtils.alternateNativeFlag) {
                        loadAppLovinNative();
                    } else {
                        loadAdMobAd("AdMob");
                    }
                    NewsAppUtils.alternateNativeFlag = !NewsAppUtils.alternateNativeFlag;
                    break;
                case "PersonalAds":
                    loadPersonalAd();
                    break;
                case "Collapsible":
                    // getCurrentWindowMetrics needs API 30 (R); older devices fall back to the
                    // AdMob native template.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        mediumNativeAdView.setVisibility(View.GONE);
                        smallNativeAdView.setVisibility(View.GONE);
                        collapsibleAdContainer.setVisibility(View.VISIBLE);
                        imageAdContainer.setVisibility(View.GONE);

                        // The banner's unit id comes from admobRewardId.
                        X2.f_2 adView = new X2.f_2(this);
                        adView.setAdUnitId(NewsAppUtils.admobRewardId);

                        WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
                        Rect bounds = windowMetrics.getBounds();
                        // In onCreate the container has not been laid out yet, so its width is
                        // usually 0, and the full window width is used instead. For example, 1080
                        // px at density 2.75 gives 392.7, truncated to 392 dp.
                        float containerWidthPx = collapsibleAdContainer.getWidth();
                        if (containerWidthPx == 0f) containerWidthPx = bounds.width();
                        float density = getResources().getDisplayMetrics().density;
                        int adWidthDp = (int) (containerWidthPx / density);

                        adView.setAdSize(X2.e_2.a(this, adWidthDp));

                        Bundle extras = new Bundle();
                        // The "collapsible" extra set to "bottom" asks for a collapsible banner
                        // anchored at the bottom edge.
                        extras.putString("collapsible", "bottom");
                        B.a_2 requestBuilder = new B.a_2(21);
                        requestBuilder.p(extras);
                        X2.d_2 adRequest = new X2.d_2(requestBuilder);

                        // The view is attached before loadAd; the listener is attached after it.
                        collapsibleAdContainer.addView(adView);
                        adView.loadAd(adRequest);
                        adView.setAdListener(new PlayerAdLoadListener(this,0));
                    } else {
                        loadAdMobAd("AdMob");
                    }
                    break;
                default:
                    // Unknown or empty types hide every ad slot.
                    mediumNativeAdView.setVisibility(View.GONE);
                    smallNativeAdView.setVisibility(View.GONE);
                    collapsibleAdContainer.setVisibility(View.GONE);
                    imageAdContainer.setVisibility(View.GONE);
                    break;
            }
        }
    }
    public final void loadAppLovinNative() {
        // All AdMob slots are hidden first; the AppLovin ad goes into native_ad_container through
        // NativeAdHolderListener.
        mediumNativeAdView.setVisibility(View.GONE);
        smallNativeAdView.setVisibility(View.GONE);
        collapsibleAdContainer.setVisibility(View.GONE);
        imageAdContainer.setVisibility(View.GONE);

        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        // The loader is kept in a field so that it stays referenced while the load is in flight.
        nativeAdLoader = new MaxNativeAdLoader(NewsAppUtils.appLovinNativeId, this);
        nativeAdLoader.setNativeAdListener(new NativeAdHolderListener(this, nativeAdContainer, 1));
        nativeAdLoader.loadAd();
    }

    public final void loadInterstitialAd() {
        B.a_2 adRequestBuilder = new B.a_2(21);
        X2.d_2 adRequest = new X2.d_2(adRequestBuilder);
        // Uses admobInterstitialId; the result goes to InterstitialLoadCallback.
        i3.a_2.a(this, NewsAppUtils.admobInterstitialId, adRequest,
                new InterstitialLoadCallback(this,3));
    }

    // ===================== Personal ad: single image in the ad slot =====================

    public final void loadPersonalAd() {
        mediumNativeAdView.setVisibility(View.GONE);
        smallNativeAdView.setVisibility(View.GONE);
        collapsibleAdContainer.setVisibility(View.GONE);
        // The value of nativeImageUrl is loaded as the image source. When it is null or empty,
        // every ad slot stays hidden.
        if (NewsAppUtils.nativeImageUrl != null && !NewsAppUtils.nativeImageUrl.isEmpty()) {
            imageAdContainer.setVisibility(View.VISIBLE);
            // Load the image using Glide
            com.bumptech.glide.Glide.with(this)
                    .load(NewsAppUtils.nativeImageUrl)
                    .into(imageAdView);
            // Tapping the image is handled by Player1ClickListener with mode 1.
            imageAdView.setOnClickListener(new Player1ClickListener(this,1));
        } else {
            collapsibleAdContainer.setVisibility(View.GONE);
            imageAdContainer.setVisibility(View.GONE);
        }
    }

    // ------------------- Helpers -----------------------

    public final void loadCurrentVideo() {
        // All four lists are read at position, so a list shorter than videoUrls throws
        // IndexOutOfBoundsException here.
        youtubeId = videoUrls.get(position);
        urlNew = videoUrlsNew.get(position);
        channelName = videoNames.get(position);
        titleText.setText(channelName);
        Log.e("title~~~~~~~~~~~~~~~~~~> ", channelName);
        Log.e("current_position~~~~~~~> ", "" + position);

        // After this check youtubeId holds the same value as urlNew in every case, either because
        // they were equal or because of the reassignment below. The external button appears only
        // when the two entries differed.
        if (youtubeId != null && !youtubeId.isEmpty() && urlNew != null && !urlNew.isEmpty() && youtubeId.equals(urlNew)) {
            openExternalButton.setVisibility(View.GONE);
        } else {
            openExternalButton.setVisibility(View.VISIBLE);
            youtubeId = videoUrlsNew.get(position);
        }

        webView.setVisibility(View.VISIBLE);
        // Passing true also clears the on-disk cache, so the previous entry's files are not
        // reused.
        webView.clearCache(true);
        String videoUrl = youtubeId;
        String videoType = videoTypes.get(position);
        if (videoType.equals("1")) {
            if (youtubeId != null && !youtubeId.isEmpty()) {
                if (youtubeId.startsWith("http")) {
                    videoUrl = youtubeId;
                } else {
                    videoUrl = "https://www.youtube.com/embed/" + youtubeId + "?autoplay=1";
                }
            }
        } else if (videoType.equals("2")) {
            if (youtubeId != null && !youtubeId.isEmpty()) {
                if (youtubeId.equals(urlNew)) {
                    if (youtubeId.startsWith("http")) {
                        videoUrl = youtubeId;
                    } else {
                        videoUrl = "https://www.youtube.com/embed/" + youtubeId + "?autoplay=1";
                    }
                } else if (urlNew != null && !urlNew.isEmpty()) {
                    videoUrl = "https://www.youtube.com/embed/" + urlNew + "?autoplay=1";
                }
            }
        }
        // With playInPlayer2 on, a non-"1" type either plays the url_new embed (when
        // clickQuality is "Low") or is handed to openVideo. The loadUrl below still runs in both
        // cases.
        if (NewsAppUtils.playInPlayer2) {
            if (!videoType.isEmpty() && !videoType.equals("1")) {
                if (youtubeId != null && !youtubeId.isEmpty()) {
                    if (clickQuality != null && !clickQuality.isEmpty() && clickQuality.equals("Low")) {
                        if (urlNew != null && !urlNew.isEmpty()) {
                            videoUrl = "https://www.youtube.com/embed/" + urlNew + "?autoplay=1";
                        } else {
                            videoUrl = youtubeId;
                        }
                    } else {
                        openVideo(videoType);
                    }
                }
            }
        }

        webView.loadUrl(videoUrl);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required for the embed player page.
        webSettings.setJavaScriptEnabled(true);
        // Only the last client set takes effect, so the touch-simulating client replaces the plain
        // one when autoPlay is on.
        webView.setWebViewClient(new WebViewClient());
        // Fullscreen requests from the page go to FullscreenChromeClient, which gets this
        // activity.
        webView.setWebChromeClient(new FullscreenChromeClient(Player_1.this));
        if (NewsAppUtils.autoPlay) {
            webView.setWebViewClient(new TouchSimulatingWebViewClient());
        }
        // The colour is keyed by position, so the header, buttons and status bar change colour as
        // the user steps through the list.
        if (NewsAppUtils.multicolorList) {
            nextButton.setBackground(NewsAppUtils.getDigitDrawable(Player_1.this, position));
            previousButton.setBackground(NewsAppUtils.getDigitDrawable(Player_1.this, position));
            headerLayout.setBackground(NewsAppUtils.getDigitDrawable(Player_1.this, position));

        }
        Window window = getWindow();
        // setStatusBarColor has an effect only when the window draws system bar backgrounds and
        // the status bar is not translucent, hence these flags.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (NewsAppUtils.multicolorList) {
            window.setStatusBarColor(NewsAppUtils.darkenColor(NewsAppUtils.getDigitColor(Player_1.this, position)));
        }
        // With a one-entry list, position 0 is both first and last, so both buttons are dimmed.
        if (position == (videoUrls.size() - 1)) {
            nextButton.setAlpha(dimAlpha);
        } else {
            nextButton.setAlpha(activeAlpha);
        }
        if (position == 0) {
            previousButton.setAlpha(dimAlpha);
        } else {
            previousButton.setAlpha(activeAlpha);
        }
    }

    // ------------------- Open External -----------------------

    public final void openVideo(String videoType) {
        // Type "0" tries the YouTube app through the vnd.youtube scheme and falls back to the web
        // watch URL when no app handles it. Both use the videoUrls entry, not the url_new one.
        if (videoType.equals("0")) {
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoUrls.get(position)));
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoUrls.get(position)));
            try {
                startActivity(appIntent);
            } catch (ActivityNotFoundException ex) {
                startActivity(webIntent);
            }
        } else if (videoType.equals("2")) {
            // Player_2 gets the whole playlist and a string position, matching how onCreate parses
            // it. This activity then finishes, so back does not return here.
            Intent intent = new Intent(Player_1.this, Player_2.class);
            intent.putExtra("click_type", "player_1");
            intent.putExtra("channel_name", videoNames.get(position));
            intent.putExtra("youtube_id", videoUrls.get(position));
            intent.putExtra("url_new", videoUrlsNew.get(position));
            intent.putExtra("position", String.valueOf(position));
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("video_url", videoUrls);
            bundle.putStringArrayList("video_name", videoNames);
            bundle.putStringArrayList("video_type", videoTypes);
            bundle.putStringArrayList("screen_view", screenViews);
            bundle.putStringArrayList("video_url_new", videoUrlsNew);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else if (videoType.equals("3")) {
            // Player_3 gets only the current entry and its screen_view value; this activity stays
            // on the back stack.
            Intent intent = new Intent(Player_1.this, Player_3.class);
            intent.putExtra("channel_name", videoNames.get(position));
            intent.putExtra("youtube_id", videoUrls.get(position));
            intent.putExtra("url_new", videoUrlsNew.get(position));
            intent.putExtra("screen_view", screenViews.get(position));
            intent.putExtra("position", String.valueOf(position));
            startActivity(intent);
        } else if (videoType.equals("4")) {
            Intent videoIntent = new Intent(Intent.ACTION_VIEW);
            // Type "4" is opened as MP4 video by an external player; when none exists, only a
            // toast is shown.
            videoIntent.setDataAndType(Uri.parse(videoUrls.get(position)), "video/mp4");
            try {
                startActivity(videoIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Unable to find market app", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other type, including "1" when reached through the open-external button, is
            // opened as a plain VIEW intent on the videoUrls entry.
            Uri videoUri = Uri.parse(videoUrls.get(position));
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, videoUri);
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Unable to find market app", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /** Loads an AdMob native ad for the given template type. */
    public final void loadAdMobAd(String adType) {
        X2.b_2 builder = new X2.b_2(this, NewsAppUtils.admobNativeId);
        // adType is passed on to AdLoadListener, which receives "AdMob" or "AdMobSmall" from the
        // callers here.
        builder.b(new AdLoadListener(this, 14,adType));
        builder.c(new PlayerAdLoadListener(this,2));
        X2.c_2 adLoader = builder.a();
        d3.x0_2 testRequestBuilder = new d3.x0_2();
        testRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        d3.y0_2 request = new d3.y0_2(testRequestBuilder);
        Context context = adLoader.a;
        f7.a(context);
        if ((Boolean) F7.c.r()) {
            if ((Boolean) d3.r_2.d.c.a(f7.ia)) {
                h3.b_2.b.execute(new py(adLoader, 10, request));
                return;
            }
        }
        try {
            adLoader.b.W2(d3.W0_2.a(context, request));
        } catch (RemoteException e) {
            h3.h_2.g("Failed to load ad.", e);
        }
    }
    public final void scheduleAd() {
        // Posts one run of DelayedTask, delaySeconds later, only while the activity is started and
        // autoAdsTime is set. The long literal keeps the millisecond product from overflowing int:
        // 600 seconds gives 600000 ms.
        if (NewsAppUtils.autoAdsTime != null && !NewsAppUtils.autoAdsTime.isEmpty()) {
            if (isStarted) {
                adHandler.postDelayed(new DelayedTask(this,25), delaySeconds * 1000L);
            }
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_1);
        // Keeps the screen on while this activity is visible, so the display does not sleep during
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        statusBarPadding = findViewById(R.id.statusBarPadding);
        // The padding view is shown only above UPSIDE_DOWN_CAKE; the orientation block below can
        // still hide it in landscape.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            statusBarPadding.setVisibility(View.VISIBLE);
        } else {
            statusBarPadding.setVisibility(View.GONE);
        }
        coordinatorLayout = findViewById(R.id.snackbar_coordinator_layout);
        headerLayout = findViewById(R.id.header_layout);
        backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.title_text);
        openExternalButton = findViewById(R.id.open_external_button);
        webView = findViewById(R.id.web_view);
        playlistLayout = findViewById(R.id.playlist_layout);
        previousButton = findViewById(R.id.previous_button);
        nextButton = findViewById(R.id.next_button);
        showAdButton = findViewById(R.id.ad_toggle_btn);
        showAdButton.setOnClickListener(this);
        if (NewsAppUtils.showGift) {
            showAdButton.setVisibility(View.VISIBLE);
        } else {
            showAdButton.setVisibility(View.GONE);
        }
        footerView = findViewById(R.id.footer_layout);

        // AdMob ad views
        mediumNativeAdView = findViewById(R.id.native_ad_view);
        smallNativeAdView = findViewById(R.id.native_ad_small);
        collapsibleAdContainer = findViewById(R.id.collapsible_ad_container);
        imageAdContainer = findViewById(R.id.native_ad_container_image);
        imageAdView = findViewById(R.id.video_thumb_ad);

        backButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        openExternalButton.setOnClickListener(this);
        // setupAds runs before the Intent is read, so the ad choice does not depend on the entry
        // being played.
        setupAds();
        Intent intent = getIntent();
        if (intent != null) {
            urlNew = intent.getStringExtra("url_new");
            youtubeId = intent.getStringExtra("youtube_id");
            channelName = intent.getStringExtra("channel_name");
            clickQuality = intent.getStringExtra("click_quality");
            titleText.setText(channelName);
            // Same url_new rule as in loadCurrentVideo, which runs at the end of onCreate and
            // overwrites these fields from the lists.
            if (youtubeId != null && !youtubeId.isEmpty()  && urlNew != null && !urlNew.isEmpty() && youtubeId.equals(urlNew)) {
                openExternalButton.setVisibility(View.GONE);
            } else {
                openExternalButton.setVisibility(View.VISIBLE);
                youtubeId = intent.getStringExtra("url_new");
            }
            // position arrives as a string; a single news item comes with neither position nor
            // playlist and plays as a one-entry playlist.
            position = Integer.parseInt(Objects.toString(getIntent().getStringExtra("position"), "0"));
            videoUrls = getIntent().getStringArrayListExtra("video_url");
            videoNames = getIntent().getStringArrayListExtra("video_name");
            videoTypes = getIntent().getStringArrayListExtra("video_type");
            screenViews = getIntent().getStringArrayListExtra("screen_view");
            videoUrlsNew = getIntent().getStringArrayListExtra("video_url_new");
            if (videoUrls == null) {
                // The fallback uses the raw "youtube_id" extra and type "1", so a single item
                // always plays embedded in the WebView. screenViews is left as the Intent gave it.
                videoUrls = new ArrayList<>(Collections.singletonList(intent.getStringExtra("youtube_id")));
                videoNames = new ArrayList<>(Collections.singletonList(channelName));
                videoTypes = new ArrayList<>(Collections.singletonList("1"));
                videoUrlsNew = new ArrayList<>(Collections.singletonList(urlNew));
            }
            if (videoUrls != null && !videoUrls.isEmpty()) {
                if (position == (videoUrls.size() - 1)) {
                    nextButton.setAlpha(dimAlpha);
                } else {
                    nextButton.setAlpha(activeAlpha);
                }
                if (position == 0) {
                    previousButton.setAlpha(dimAlpha);
                } else {
                    previousButton.setAlpha(activeAlpha);
                }
            } else {
                playlistLayout.setVisibility(View.GONE);
            }
        }
        if (NewsAppUtils.multicolorList) {
            nextButton.setBackground(NewsAppUtils.getDigitDrawable(Player_1.this, position));
            previousButton.setBackground(NewsAppUtils.getDigitDrawable(Player_1.this, position));
            headerLayout.setBackground(NewsAppUtils.getDigitDrawable(Player_1.this, position));

        }
        // Same window flags and status bar colour as in loadCurrentVideo, applied here before the
        // first load.
        Window window = getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (NewsAppUtils.multicolorList) {
            window.setStatusBarColor(NewsAppUtils.darkenColor(NewsAppUtils.getDigitColor(Player_1.this, position)));
        }
        // This runs after the playlist check, so in portrait playlistVisibility alone decides whether the
        // playlist row shows.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                statusBarPadding.setVisibility(View.VISIBLE);
            }
            headerLayout.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            if (NewsAppUtils.playlistVisibility != null && NewsAppUtils.playlistVisibility.equals("true")) {
                playlistLayout.setVisibility(View.VISIBLE);
            } else {
                playlistLayout.setVisibility(View.GONE);
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // In landscape all chrome is hidden and the window goes fullscreen, leaving only the
            // WebView and ad area.
            statusBarPadding.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            playlistLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Must run last, after the lists, position and layout are all set.
        loadCurrentVideo();
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView history is stored in the same bundle and read back in
        // onRestoreInstanceState.
        webView.saveState(outState);
    }
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the restored WebView state replaces the page that onCreate
        // just loaded.
        webView.restoreState(savedInstanceState);
    }
    @Override
    public final void onResume() {
        if (webView != null) {
            webView.onResume();
            // resumeTimers resumes JavaScript timers for every WebView in the process, not just
            // this one.
            webView.resumeTimers();
        }
        super.onResume();
    }
    @Override
    public final void onStart() {
        super.onStart();
        // isStarted is true from onStart to onStop. scheduleAd posts only while it is
        // true.
        isStarted = true;
    }
    @Override
    public final void onStop() {
        super.onStop();
        // Later scheduleAd calls post nothing until onStart sets the flag again.
        isStarted = false;
    }
    @Override
    public final void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        isStarted = false;
        // A null token removes every pending callback, so a queued DelayedTask never runs against
        // a destroyed activity.
        adHandler.removeCallbacksAndMessages(null);
    }
    @Override
    public final void onBackPressed() {
        if (webView != null) {
            // The WebView is stopped and destroyed before the default back handling finishes the
            // activity, so playback ends immediately.
            webView.clearCache(true);
            webView.stopLoading();
            webView.destroy();
        }
        super.onBackPressed();
    }
    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        // This is called only when the activity handles orientation changes itself; otherwise the
        // activity is recreated and onCreate applies the same layout rules. Other orientation
        // values leave the layout untouched.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                statusBarPadding.setVisibility(View.VISIBLE);
            }
            headerLayout.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            if (NewsAppUtils.playlistVisibility != null && NewsAppUtils.playlistVisibility.equals("true")) {
                playlistLayout.setVisibility(View.VISIBLE);
            } else {
                playlistLayout.setVisibility(View.GONE);
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            statusBarPadding.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            playlistLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            if (webView != null) {
                webView.clearCache(true);
                webView.stopLoading();
                webView.destroy();
            }
            finish();
        } else if (v == showAdButton) {
            // Sets the shared counter one below firstShowCount, for example 2 when firstShowCount
            // is 3. Unless maybeShowInterstitial changes it, the next player open then increments
            // it to firstShowCount and triggers an interstitial in setupAds.
            NewsAppUtils.interstitialCounter = NewsAppUtils.firstShowCount - 1;
            NewsAppUtils.maybeShowInterstitial(Player_1.this);
        } else if (v == previousButton) {
            // At the first entry the tap does nothing; a move back to entry 0 skips the stop and
            // cache clear, and loadCurrentVideo still clears the cache.
            if (position <= defaultIndex) return;
            position--;
            if (position != 0) {
                if (webView != null) {
                    webView.stopLoading();
                    webView.clearCache(true);
                }
            }
            loadCurrentVideo();
            // The interstitial is offered only when interstitialOnButtons holds the exact string "true".
            if (NewsAppUtils.interstitialOnButtons != null && NewsAppUtils.interstitialOnButtons.equals("true")) {
                NewsAppUtils.maybeShowInterstitial(Player_1.this);
            }
        } else if (v == nextButton) {
            // At the last entry the tap does nothing; a move onto the last entry skips the stop
            // and cache clear.
            if (position >= videoUrls.size() - 1) return;
            position++;
            if (position != videoUrls.size() - 1) {
                if (webView != null) {
                    webView.stopLoading();
                    webView.clearCache(true);
                }
            }
            loadCurrentVideo();
            // Same exact-string "true" gate as for the previous button.
            if (NewsAppUtils.interstitialOnButtons != null && NewsAppUtils.interstitialOnButtons.equals("true")) {
                NewsAppUtils.maybeShowInterstitial(Player_1.this);
            }
        } else if (v == openExternalButton) {
            String videoType = videoTypes.get(position);
            // Type "1" or an empty type, and an empty youtubeId, make the button do nothing; every
            // other type goes to openVideo.
            if (!videoType.isEmpty() && !videoType.equals("1")) {
                if (youtubeId != null && !youtubeId.isEmpty()) {
                    openVideo(videoType);
                }
            }
        }
    }
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home arrow simply finishes, without the WebView teardown that the back
        // button does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
