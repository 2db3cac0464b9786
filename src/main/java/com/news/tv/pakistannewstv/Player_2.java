/*
 * Plays one entry from a list of videos passed in through Intent extras, using ExoPlayer with
 * custom controls, and fills the screen with ads chosen by settings held in NewsAppUtils. onCreate
 * reads the extras, sets the navigation buttons, calls playCurrentVideo and then showAds.
 * playCurrentVideo reads the parallel lists at the current position and either loads the URL into
 * the player or hands the entry to another activity or app. Each ad loader hides the ad containers
 * it does not use. The interstitial counter and alternation flags are static in NewsAppUtils, so
 * they carry over between openings of this screen. The position field, the isStarted flag and the
 * adHandler queue are shared by the lifecycle callbacks, the click handler and scheduleAd.
 */
package com.news.tv.pakistannewstv;

import B.a_2;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import J0.K_2;

import X2.b_2;
import X2.c_2;
import X2.d_2;
import X2.e_2;
import X2.f_2;
import X2.p_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.py;

import d3.R0_2;
import d3.W0_2;
import d3.r_2;
import d3.x0_2;
import d3.y0_2;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import com.bumptech.glide.Glide;

import app.ads.callbacks.NativeAdHolderListener;
import app.ads.callbacks.Player2ClickListener;
import app.ads.callbacks.PlaybackSpeedDialogListener;
import app.ads.callbacks.NativeAdLoadListener;
import app.ads.callbacks.ProgressBarVisibilityListener;
import app.ads.callbacks.PlayerAdAction;
import app.ads.callbacks.AdMobLoadCallback;
import app.ads.callbacks.InterstitialLoadCallback;
import app.ads.callbacks.MaxAdStateListener;

public class Player_2 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index used when the position extra is missing and every list extra is reset to null.
     */
    public static final int DEFAULT_POSITION = 0;
    public PlayerView playerView;
    public ExoPlayer player;
    public ImageView playPauseAltButton, previousEpisodeButton,
            nextEpisodeButton, playPauseButton, rewindButton, forwardButton, resizeButton,
            speedButton, fullscreenButton, backButton, nextButton, previousButton, showAdButton, personalAdImage;
    public TextView qualityButton, titleText;
    public LinearLayout bottomControls, overlayLayout, bottomBar, collapsibleAdContainer, personalAdContainer;
    public boolean isFullScreen = false;
    public View headerView;
    public CoordinatorLayout coordinatorLayout;
    /**
     * The list fields are parallel lists read at the same index, position, by playCurrentVideo.
     * They are all filled from extras of one Intent.
     */
    public ArrayList videoUrls;
    public String youtubeId = "", newUrl = "", channelName = "";
    public ArrayList videoTypes, videoNames, videoUrlsNew, screenViews;
    /**
     * Index into the parallel lists. The previous and next clicks keep it between 0 and size minus
     * one, and only step it when the target exists.
     */
    public int position;
    public TemplateView nativeAdSmall, nativeAdLarge;
    /**
     * This is in seconds, and showAds replaces it with the parsed value of autoAdsTime. The
     * default 600 gives a 600,000 ms delay in scheduleAd.
     */
    public int adDelaySeconds = 600;
    /**
     * Gates scheduleAd, which posts nothing while this is false. onStart and showAds set it, and
     * onStop clears it.
     */
    public boolean isStarted = false;
    /**
     * This Handler has no Looper argument, so it binds to the looper of the thread that constructs
     * the activity. It carries the delayed interstitial reload posted by scheduleAd.
     */
    public final Handler adHandler = new Handler();
    public MaxInterstitialAd interstitialAd;
    /**
     * The enabled and disabled alphas are applied to the playlist next and previous buttons to
     * show whether a step is possible.
     */
    public final float enabledAlpha = 1.0f;
    public final float disabledAlpha = 0.3f;
    /**
     * These six labels are shown in this order by the speed dialog, and the chosen item goes to
     * PlaybackSpeedDialogListener.
     */
    public final String[] speedOptions = {"0.5x", "0.75x", "Normal", "1.25x", "1.50x", "2.0x"};
    /**
     * Step of the four-mode resize cycle in onClick. It starts at 0, so the first press selects
     * FILL.
     */
    public int resizeModeIndex = 0;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd loadedAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Layout and player setup must come before the Intent is read, because playCurrentVideo
        // and the button-state code below use these views and the player.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_2);
        // Keeps the display awake for as long as this window is shown, not only while video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        headerView = findViewById(R.id.header);
        // The header appears only above UPSIDE_DOWN_CAKE (API 34), so only from API 35 up.
        // exitFullScreen restores it under the same test.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        bottomBar = findViewById(R.id.bottom_bar);
        backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.title_text);

        qualityButton = findViewById(R.id.quality_button);
        bottomControls = findViewById(R.id.bottom_controls);
        playerView = findViewById(R.id.player_view);
        // The player is created once here and reused for every entry; onDestroy releases it.
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        //initializing player control buttons
        playPauseAltButton = playerView.findViewById(R.id.play_pause_button_2);
        previousEpisodeButton = playerView.findViewById(R.id.prev_un);
        nextEpisodeButton = playerView.findViewById(R.id.next_un);
        playPauseButton = playerView.findViewById(R.id.play_pause_button);
        rewindButton = playerView.findViewById(R.id.rewind_button);
        forwardButton = playerView.findViewById(R.id.forward_button);
        resizeButton = playerView.findViewById(R.id.resize_button);
        speedButton = playerView.findViewById(R.id.speed_button);
        fullscreenButton = playerView.findViewById(R.id.fullscreen_button);
        //initializing button click events
        playPauseAltButton.setOnClickListener(this);
        previousEpisodeButton.setOnClickListener(this);
        nextEpisodeButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        rewindButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        resizeButton.setOnClickListener(this);
        speedButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);

        overlayLayout = findViewById(R.id.overlay_layout);
        previousButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);

        qualityButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);


        nativeAdSmall = findViewById(R.id.nativeAdSmall);
        nativeAdLarge = findViewById(R.id.nativeAdLarge);
        collapsibleAdContainer = findViewById(R.id.collapsibleAdContainer);
        personalAdContainer = findViewById(R.id.personalAdContainer);
        personalAdImage = findViewById(R.id.personalAdImage);

        showAdButton = findViewById(R.id.reloadForAd);
        showAdButton.setOnClickListener(this);
        // The reload-for-ad button shows only when the static showGift flag is set.
        if (NewsAppUtils.showGift) {
            showAdButton.setVisibility(View.VISIBLE);
        } else {
            showAdButton.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            youtubeId = intent.getStringExtra("youtube_id");
            newUrl = intent.getStringExtra("url_new");
            channelName = intent.getStringExtra("channel_name");
            titleText.setText(channelName);

            // The quality switch is hidden only when both ids are non-empty and equal. For
            // example, "abc" and "abc" hide it, while "abc" and "xyz", or an empty url_new, show
            // it.
            if (youtubeId != null && !youtubeId.isEmpty() && newUrl != null && !newUrl.isEmpty() && youtubeId.equals(newUrl)) {
                qualityButton.setVisibility(View.GONE);
            } else {
                qualityButton.setVisibility(View.VISIBLE);
            }

            // requireNonNull throws NullPointerException when the position extra is absent. The
            // catch then nulls every list and falls back to DEFAULT_POSITION, which leads to the
            // no-list branch below.
            try {
                position = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("position")));
                videoUrls = getIntent().getStringArrayListExtra("video_url");
                videoNames = getIntent().getStringArrayListExtra("video_name");
                videoTypes = getIntent().getStringArrayListExtra("video_type");
                screenViews = getIntent().getStringArrayListExtra("screen_view");
                videoUrlsNew = getIntent().getStringArrayListExtra("video_url_new");

            } catch (NullPointerException e) {
                videoUrls = null;
                videoNames = null;
                videoTypes = null;
                screenViews = null;
                videoUrlsNew = null;
                position = DEFAULT_POSITION;
            }

            // With a non-empty list, the episode buttons follow the episodeButtonsVisibility
            // string, and only the exact value "true" shows them. The alternate play/pause is
            // INVISIBLE in both cases, so it keeps its layout space.
            if (videoUrls != null && !videoUrls.isEmpty()) {
                if (NewsAppUtils.episodeButtonsVisibility != null && NewsAppUtils.episodeButtonsVisibility.equals("true")) {
                    previousEpisodeButton.setVisibility(View.VISIBLE);
                    playPauseAltButton.setVisibility(View.INVISIBLE);
                    nextEpisodeButton.setVisibility(View.VISIBLE);
                } else {
                    previousEpisodeButton.setVisibility(View.GONE);
                    playPauseAltButton.setVisibility(View.INVISIBLE);
                    nextEpisodeButton.setVisibility(View.GONE);
                }
                // The playlist overlay shows only when playlistVisibility is the exact string
                // "true".
                if (NewsAppUtils.playlistVisibility != null && NewsAppUtils.playlistVisibility.equals("true")) {
                    overlayLayout.setVisibility(View.VISIBLE);
                } else {
                    overlayLayout.setVisibility(View.GONE);
                }
                // The first and last entries dim their direction. For example, with 5 URLs,
                // position 4 dims next and position 0 dims previous; a single-entry list dims
                // both.
                if (position == videoUrls.size() - 1) {
                    // last video so disable next button
                    nextButton.setAlpha(disabledAlpha);
                    nextEpisodeButton.setVisibility(View.GONE);
                } else {
                    nextButton.setAlpha(enabledAlpha);
                    nextEpisodeButton.setVisibility(View.VISIBLE);
                }
                if (position != 0) {
                    previousButton.setAlpha(enabledAlpha);
                    previousEpisodeButton.setVisibility(View.VISIBLE);
                } else {
                    // first video so disable previous button
                    previousButton.setAlpha(disabledAlpha);
                    previousEpisodeButton.setVisibility(View.GONE);
                }
            } else {
                // Without a list there is nothing to step through, so the overlay and all episode
                // controls are removed from layout.
                overlayLayout.setVisibility(View.GONE);
                previousEpisodeButton.setVisibility(View.GONE);
                playPauseAltButton.setVisibility(View.GONE);
                nextEpisodeButton.setVisibility(View.GONE);
            }


            // This runs even without a list, and then plays the youtube_id extra read above.
            playCurrentVideo();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the status bar is not translucent, so both flags are set first.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (NewsAppUtils.multicolorList) {
                window.setStatusBarColor(NewsAppUtils.darkenColor(NewsAppUtils.getDigitColor(Player_2.this, position)));
            }
        }
        // Ads are requested even when no Intent was present.
        showAds();
    }

    public final void showAds() {
        // Offline, a Snackbar stays until it is acted on, and its Retry action goes to
        // Player2ClickListener with code 0. No ad, timer or native slot is set up in this case.
        if (NewsAppUtils.isOffline(Player_2.this)) {
            Snackbar snackBar = Snackbar.make(coordinatorLayout, getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackBar.setAction(R.string.retry, new Player2ClickListener(this, 0));
            snackBar.getView().setBackgroundColor(getResources().getColor(R.color.button_default_500));
            snackBar.show();
            snackBar.setActionTextColor(Color.YELLOW);
        } else {
            // interstitialCounter counts player openings across activity instances. An
            // interstitial fires when the counter equals firstShowCount or showEveryCount.
            if (NewsAppUtils.interstitialOnPlayerOpen) {
                NewsAppUtils.interstitialCounter++;
                Log.e("cnt_click------> ", "" + NewsAppUtils.interstitialCounter);
                Log.e("first_view-----> ", "" + NewsAppUtils.firstShowCount);
                Log.e("last_view------> ", "" + NewsAppUtils.showEveryCount);

                // Interstitial Ad
                if (NewsAppUtils.interstitialCounter == NewsAppUtils.firstShowCount || NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount) {
                    // Switching on a String throws NullPointerException if interstitialAdType is
                    // null, so that setting must be set by now. An unmatched value loads nothing,
                    // but the counter still resets below.
                    switch (NewsAppUtils.interstitialAdType) {
                        case "Both": {
                            // "Both" alternates providers through the static alternateAdFlag: true
                            // calls loadInterstitial, and false makes the Kc.a call used by
                            // "AdMobVideo". The flag flips after each firing.
                            if (NewsAppUtils.alternateAdFlag) {
                                loadInterstitial();
                            } else {
                                a_2 requestBuilder = new a_2(21);d_2 request = new d_2(requestBuilder);
                com.google.android.gms.internal.ads.Kc.a(this, "ca-app-pub-0000000000000000/0000000000", request, new AdMobLoadCallback(this, 3));
                            }
                            NewsAppUtils.alternateAdFlag = !NewsAppUtils.alternateAdFlag;
                            break;
                        }
                        case "AdMob": {
                            loadInterstitial();
                            break;
                        }
                        case "AppLovin": {
                            try {
                                // A new MaxInterstitialAd is built on every firing and replaces
                                // the field. Any exception while creating or loading it is
                                // printed, and the rest of showAds continues.
                                interstitialAd = new MaxInterstitialAd(NewsAppUtils.appLovinInterstitialId, this);
                                interstitialAd.setListener(new MaxAdStateListener(this, 4));
                                interstitialAd.loadAd();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        case "AdMobVideo": {
                            a_2 requestBuilder = new a_2(21);
                            d_2 request = new d_2(requestBuilder);
                            com.google.android.gms.internal.ads.Kc.a(this, "ca-app-pub-0000000000000000/0000000000", request, new AdMobLoadCallback(this, 3));
                            break;
                        }
                    }
                    if (NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount) {
                        NewsAppUtils.interstitialCounter = NewsAppUtils.firstShowCount;
                    }
                }
            }
            // Set here as well as in onStart, so that scheduleAd, called just below, sees the
            // activity as started.
            isStarted = true;
            if (NewsAppUtils.autoAdsTime != null && !NewsAppUtils.autoAdsTime.isEmpty()) {
                // autoAdsTime must hold a decimal count of seconds; any other text throws
                // NumberFormatException here. isStarted is set just above because scheduleAd
                // schedules nothing while it is false.
                adDelaySeconds = Integer.parseInt(NewsAppUtils.autoAdsTime);
                scheduleAd();
            }
            // This second switch fills the native or banner slot and runs on every online call,
            // whether or not an interstitial fired. player2AdType must be non-null, as with the
            // switch above.
            switch (NewsAppUtils.player2AdType) {
                case "AppLovin":
                    loadAppLovinNative();
                    break;
                case "Both":
                    // When alternateNativeFlag is true, AppLovin fills the slot; when it is false,
                    // an AdMob native ad of type "AdMob" does.
                    if (NewsAppUtils.alternateNativeFlag) {
                        loadAppLovinNative();
                    } else {
                        loadAdMobAd("AdMob");
                    }
                    // The static alternateNativeFlag alternates AppLovin and AdMob native banners
                    // across successive calls to showAds.
                    NewsAppUtils.alternateNativeFlag = !NewsAppUtils.alternateNativeFlag;
                    break;
                case "Collapsible":
                    // AdMob Collapsible Ad
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        nativeAdLarge.setVisibility(View.GONE);
                        nativeAdSmall.setVisibility(View.GONE);
                        collapsibleAdContainer.setVisibility(View.VISIBLE);
                        personalAdContainer.setVisibility(View.GONE);
                        // Create the collapsible banner
                        f_2 adView = new f_2(this);
                        adView.setAdUnitId(NewsAppUtils.admobRewardId);
                        // Step 1: Determine the screen width (less decorations) to use for the ad width.
                        WindowMetrics windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
                        Rect bounds = windowMetrics.getBounds();

                        // Get the container's width.
                        float widthPixels = collapsibleAdContainer.getWidth();

                        // If the container has no width yet, use the screen width.
                        if (widthPixels == 0) {
                            widthPixels = bounds.width();
                        }
                        // Apply the width to the density to get the best ad size for the given
                        // device's size and orientation.
                        float density = getResources().getDisplayMetrics().density;
                        // Pixels are converted to density-independent units for the size helper.
                        // For example, 1080 px at density 2.75 gives 392.7, which the cast
                        // truncates to 392.
                        int adWidth = (int) (widthPixels / density);

                        // Step 2 - Get Ad size and set ad size
                        adView.setAdSize(e_2.a(Player_2.this, adWidth));
                        // Step 3 - Create Ad Request
                        Bundle extras = new Bundle();
                        // The "collapsible" extra with the value "bottom" is attached to the
                        // request through the request builder.
                        extras.putString("collapsible", "bottom");
                        a_2 requestBuilder = new a_2(21);
                        requestBuilder.p(extras);
                        d_2 request = new d_2(requestBuilder);

                        // Step 4 - Add Ad View to UI and Load Ad
                        collapsibleAdContainer.addView(adView);
                        adView.loadAd(request);
                        adView.setAdListener(new PlayerAdAction(Player_2.this, 0));
                    } else {
                        loadAdMobAd("AdMob");
                    }
                    break;
                case "AdMobSmall":
                    loadAdMobAd("AdMobSmall");
                    break;
                case "AdMob":
                    loadAdMobAd("AdMob");
                    break;
                case "AdMobVideo": {
                    K_2 mediaOptionsBuilder = new K_2();
                    // This variant reuses the native loading path but uses the native video unit
                    // id and its own options and listeners.
                    mediaOptionsBuilder.d = true;

                    p_2 mediaOptions = new p_2(mediaOptionsBuilder);

                    b_2 builder = new b_2(this, NewsAppUtils.admobNativeVideoId);
                    builder.b(new NativeAdLoadListener(this, 0));
                    builder.c(new PlayerAdAction(this, 1));

                    // Failing to set the options is only logged, and the loader is still built and
                    // used.
                    try {
                        builder.b.X2(new d8(4, false, -1, false, 1, new R0_2(mediaOptions), false, 0, 0, false, 0));
                    } catch (RemoteException e) {
                        h3.h_2.j("Failed to specify native ad options", e);
                    }

                    c_2 adLoader = builder.a();
                    x0_2 requestBuilder = new x0_2();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

                    y0_2 request = new y0_2(requestBuilder);

                    f7.a(adLoader.a);
                    // When both boolean checks return true, the load is handed to
                    // h3.b_2.b.execute, and break leaves the switch so the direct load below is
                    // skipped. Otherwise the load runs directly, and a RemoteException is only
                    // logged.
                    if (((Boolean) F7.c.r()).booleanValue()) {
                        if (((Boolean) r_2.d.c.a(f7.ia)).booleanValue()) {
                            h3.b_2.b.execute(new py(adLoader, 10, request));
                            break;
                        }
                    }
                    try {
                        adLoader.b.W2(W0_2.a(adLoader.a, request));
                    } catch (RemoteException e) {
                        h3.h_2.g("Failed to load ad.", e);
                    }
                    break;
                }
                case "PersonalAds":
                    loadPersonalAd();
                    break;
                default:
                    // Any other setting, including an empty string, leaves all four ad containers
                    // hidden.
                    nativeAdLarge.setVisibility(View.GONE);
                    nativeAdSmall.setVisibility(View.GONE);
                    collapsibleAdContainer.setVisibility(View.GONE);
                    personalAdContainer.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public final void enterFullScreen() {
        // Fullscreen hides the header, the bottom bar and the lower controls. It shows the resize
        // button, which is otherwise hidden.
        headerView.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        bottomControls.setVisibility(View.GONE);
        resizeButton.setVisibility(View.VISIBLE);
        fullscreenButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen_exit_white));

        // Landscape orientation is requested, and the sticky immersive flags hide the status and
        // navigation bars until the user swipes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // This cast requires playerView to be a direct child of a CoordinatorLayout; otherwise it
        // throws ClassCastException.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) playerView.getLayoutParams();
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        params.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        playerView.setLayoutParams(params);
        isFullScreen = true;
        Log.e("isFullScreen---------> ", "ELSE ~~~~~>After " + isFullScreen);
    }

    public final void exitFullScreen() {
        // The header is restored under the same API test as in onCreate, so on API 34 and below it
        // stays hidden.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            headerView.setVisibility(View.VISIBLE);
        }
        bottomBar.setVisibility(View.VISIBLE);
        bottomControls.setVisibility(View.VISIBLE);
        // The resize button is hidden, but the last chosen resize mode stays applied to
        // playerView.
        resizeButton.setVisibility(View.GONE);

        fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) playerView.getLayoutParams();
        // The portrait player height is 230 dp converted to pixels. For example, at density 3.0 it
        // becomes 690 px.
        float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        params.height = (int) (scale * 230.0f);
        playerView.setLayoutParams(params);
        isFullScreen = false;
        Log.e("isFullScreen---------> ", "IF ~~~~~~~>After " + isFullScreen);
    }

    @Override
    public final void onBackPressed() {
        // In portrait, Back leaves. Any other orientation takes the landscape path: the first back
        // press leaves fullscreen and the next one finishes.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
            finish();
        } else {
            // Orientation is locked to portrait before exitFullScreen resets the layout, so the
            // screen does not stay in landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            exitFullScreen();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullScreen();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen();
        }
    }

    //This is to back the previous page when we click / tap on the back icon
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // In picture-in-picture the activity is paused but still visible, so playback continues.
        // Otherwise it is paused.
        if (isInPictureInPictureMode()) {
            player.setPlayWhenReady(true);
        } else {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            // Playback resumes every time the activity returns to the foreground, even if the user
            // had paused it with the play/pause button.
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        isStarted = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            // Playback stops here and resumes in onResume; onDestroy releases the player.
            player.setPlayWhenReady(false);
        }
        // This only stops new scheduling. A reload already posted to adHandler is removed only in
        // onDestroy.
        isStarted = false;
    }

    @Override
    public final void onDestroy() {
        // Pending callbacks are removed after release, so a delayed loadInterstitial never runs
        // after this activity is destroyed.
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        adHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields, so each listener registration in
        // onCreate must point at one of these fields.
        if (view == backButton) {
            finish();
        } else if (view == showAdButton) {
            // Sets the shared counter to one below firstShowCount before calling
            // maybeShowInterstitial.
            NewsAppUtils.interstitialCounter = NewsAppUtils.firstShowCount - 1;
            NewsAppUtils.maybeShowInterstitial(this);
        } else if (view == previousButton || view == previousEpisodeButton) {
            // The previous button does nothing at index 0. Interstitials are tried only when
            // interstitialOnButtons is the string "true".
            if (position > 0) {
                position--;
                playCurrentVideo();
                if (NewsAppUtils.interstitialOnButtons != null && NewsAppUtils.interstitialOnButtons.equals("true")) {
                    NewsAppUtils.maybeShowInterstitial(this);
                }
            }
        } else if (view == nextButton || view == nextEpisodeButton) {
            // For example, with 3 URLs at position 2, nothing happens. At position 1 the index
            // moves to 2, the entry plays, and an interstitial may follow.
            if (position < videoUrls.size() - 1) {
                position++;
                playCurrentVideo();
                if (NewsAppUtils.interstitialOnButtons != null && NewsAppUtils.interstitialOnButtons.equals("true")) {
                    NewsAppUtils.maybeShowInterstitial(this);
                }
            }
        } else if (view == qualityButton) {
            // switch between low and high quality
            Intent launchIntent = new Intent(Player_2.this, Player_1.class);
            launchIntent.putExtra("click_quality", "Low");
            launchIntent.putExtra("click_type", "player_1");
            launchIntent.putExtra("channel_name", channelName);
            launchIntent.putExtra("youtube_id", youtubeId);
            launchIntent.putExtra("url_new", newUrl);
            launchIntent.putExtra("position", String.valueOf(position));
            Bundle args = new Bundle();
            args.putStringArrayList("video_url", videoUrls);
            args.putStringArrayList("video_name", videoNames);
            args.putStringArrayList("video_type", videoTypes);
            args.putStringArrayList("screen_view", screenViews);
            args.putStringArrayList("video_url_new", videoUrlsNew);
            launchIntent.putExtras(args);
            startActivity(launchIntent);
            finish();
        } else if (view == speedButton) {
            // show speed dialog
            AlertDialog.Builder dialog = new AlertDialog.Builder(Player_2.this);
            dialog.setTitle("Set Video Speed");
            dialog.setItems(speedOptions, new PlaybackSpeedDialogListener(this));
            dialog.create().show();
        } else if (view == resizeButton) {
            // change resize mode
            switch (resizeModeIndex) {
                case 0:
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    resizeModeIndex = 1;
                    break;
                case 1:
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                    resizeModeIndex = 2;
                    break;
                case 2:
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    resizeModeIndex = 3;
                    break;
                case 3:
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    resizeModeIndex = 0;
                    break;
            }
        } else if (view == playPauseButton || view == playPauseAltButton) {
            // toggle play/pause
            player.setPlayWhenReady(!player.getPlayWhenReady());
            // The icons are picked from getPlayWhenReady() read after the toggle.
            playPauseButton.setImageResource(player.getPlayWhenReady() ? R.drawable.pause : R.drawable.play);
            playPauseAltButton.setImageResource(player.getPlayWhenReady() ? R.drawable.pause_2 : R.drawable.play_2);
        } else if (view == rewindButton) {
            // rewind 10 seconds
            if (player.getCurrentPosition() - 10000 < 0) player.seekTo(0);
            else player.seekTo(player.getCurrentPosition() - 10000);
        } else if (view == forwardButton) {
            // forward 10 seconds
            player.seekTo(player.getCurrentPosition() + 10000);
        } else if (view == fullscreenButton) {
            // toggle fullscreen
            if (isFullScreen) {
                Log.e("isFullScreen---------> ", "IF ~~~~~~~>Before " + isFullScreen);
                exitFullScreen();
            } else {
                Log.e("isFullScreen---------> ", "ELSE ~~~~~>Before " + isFullScreen);
                enterFullScreen();
            }
        }
    }

    public final void loadAppLovinNative() {
        // All four ad views are hidden because the AppLovin ad is placed in the separate
        // nativeAdContainer through NativeAdHolderListener with code 2.
        nativeAdLarge.setVisibility(View.GONE);
        nativeAdSmall.setVisibility(View.GONE);
        collapsibleAdContainer.setVisibility(View.GONE);
        personalAdContainer.setVisibility(View.GONE);
        FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
        // A new loader is created on every call and replaces the field, so loadedAd and
        // nativeAdLoader refer only to the latest request.
        nativeAdLoader = new MaxNativeAdLoader(NewsAppUtils.appLovinNativeId, this) ;
        nativeAdLoader.setNativeAdListener(new NativeAdHolderListener(this, nativeAdContainer, 2));
        nativeAdLoader.loadAd();
    }

    /* Reloads the AdMob interstitial after the configured delay while the activity is started */
    public final void scheduleAd() {
        // The delay is converted with a long multiplication, so 600 seconds gives 600,000 ms and
        // large second counts cannot overflow int. Each call posts one delayed run, and the posted
        // Runnable does not post again.
        if (NewsAppUtils.autoAdsTime != null && !NewsAppUtils.autoAdsTime.isEmpty() && isStarted) {
            // Call loadInterstitial after the configured delay
            adHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadInterstitial();
                }
            }, adDelaySeconds * 1000L);
        }
    }

    public final void loadInterstitial() {
        // loadInterstitial is used by the scheduled reload and by the "AdMob" and "Both"
        // interstitial settings. Its result goes to InterstitialLoadCallback with code 4.
        a_2 requestBuilder = new a_2(21);
        d_2 request = new d_2(requestBuilder);
        i3.a_2.a(Player_2.this, NewsAppUtils.admobInterstitialId, request, new InterstitialLoadCallback(Player_2.this, 4));
    }

    public final void loadPersonalAd() {
        nativeAdLarge.setVisibility(View.GONE);
        nativeAdSmall.setVisibility(View.GONE);
        // With no image URL, the native views stay hidden and the collapsible and personal
        // containers are left as they were.
        if (NewsAppUtils.nativeImageUrl != null && !NewsAppUtils.nativeImageUrl.isEmpty()) {
            collapsibleAdContainer.setVisibility(View.GONE);
            personalAdContainer.setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously into personalAdImage. A tap on it is handled by
            // Player2ClickListener with code 1.
            Glide.with(Player_2.this).load(NewsAppUtils.nativeImageUrl).into(personalAdImage);
            personalAdImage.setOnClickListener(new Player2ClickListener(Player_2.this, 1));
        }
    }

    /**
     * adType is "AdMob" or "AdMobSmall" at the shown call sites, and it is handed on to
     * AdLoadListener with code 15.
     */
    public final void loadAdMobAd(String adType) {
        b_2 builder = new b_2(this, NewsAppUtils.admobNativeId);
        builder.b(new callbacks.AdLoadListener(Player_2.this, 15, adType));
        builder.c(new PlayerAdAction(Player_2.this, 2));
        c_2 adLoader = builder.a();
        x0_2 requestBuilder = new x0_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        y0_2 request = new y0_2(requestBuilder);
        f7.a(
                adLoader.a);
        // This is the same two-way load as the "AdMobVideo" case. Here return skips the direct
        // load when both checks pass.
        if (((Boolean) F7.c.r()).booleanValue()) {
            if (((Boolean) r_2.d.c.a(f7.ia)).booleanValue()) {
                h3.b_2.b.execute(new py(
                        adLoader, 10,
                        request));
                return;
            }
        }
        try {
            adLoader.b.W2(W0_2.a(adLoader.a, request));
        } catch (RemoteException e) {
            h3.h_2.g("Failed to load ad.", e);
        }
    }

    // Play the video at the current position
    public final void playCurrentVideo() {
        // Each parallel list must have more than position entries, and videoTypes entries must be
        // non-null because isEmpty is called on them.
        if (videoUrls != null && !videoUrls.isEmpty()) {
            String videoType = (String) videoTypes.get(position);
            // The name, URL and alternate URL of the current entry overwrite the fields read from
            // the Intent. From here on the title, the quality switch and playback use this entry.
            channelName = (String) videoNames.get(position);
            youtubeId = (String) videoUrls.get(position);
            newUrl = (String) videoUrlsNew.get(position);
            if (youtubeId != null && !youtubeId.isEmpty() && newUrl != null && !newUrl.isEmpty() && youtubeId.equals(newUrl)) {
                qualityButton.setVisibility(View.GONE);
            } else {
                qualityButton.setVisibility(View.VISIBLE);
            }
            // An empty type or "2" plays in this activity. "0" opens YouTube, "1" or "11" hand
            // over to Player_1 and finish this activity, "3" opens Player_3 on top of it, "5" asks
            // another app for video/mp4, and anything else is opened as a plain URI. The player
            // below is loaded in every case.
            if (!videoType.isEmpty() && !videoType.equals("2")) {
                if (youtubeId != null && !youtubeId.isEmpty()) {
                    if (videoType.equals("0")) {
                        // The vnd.youtube scheme targets an installed YouTube app. If no activity
                        // handles it, the web watch URL is opened instead.
                        Uri intentUri = Uri.parse("vnd.youtube:" + videoUrls.get(position));
                        Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                        Uri webIntentUri = Uri.parse("http://www.youtube.com/watch?v=" + videoUrls.get(position));

                        // Create a new intent to launch YouTube in a web browser.
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, webIntentUri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            startActivity(webIntent);
                        }
                    } else if (!videoType.isEmpty() && (videoType.equals("1") || videoType.equals("11"))) {
                        // The entry is handed to Player_1 with the whole lists, so Player_1 can
                        // keep navigating, and this activity finishes.
                        Intent launchIntent = new Intent(Player_2.this, Player_1.class);
                        launchIntent.putExtra("channel_name", (String) videoNames.get(position));
                        launchIntent.putExtra("youtube_id", (String) videoUrls.get(position));
                        launchIntent.putExtra("url_new", (String) videoUrlsNew.get(position));
                        launchIntent.putExtra("position", String.valueOf(position));
                        Bundle args = new Bundle();
                        args.putStringArrayList("video_url", videoUrls);
                        args.putStringArrayList("video_name", videoNames);
                        args.putStringArrayList("video_type", videoTypes);
                        args.putStringArrayList("screen_view", screenViews);
                        args.putStringArrayList("video_url_new", videoUrlsNew);
                        launchIntent.putExtras(args);
                        startActivity(launchIntent);
                        finish();
                    } else {
                        Intent launchIntent;
                        if (videoType.equals("3")) {
                            // Player_3 receives only this entry and its single screen_view value,
                            // not the lists, and this activity stays underneath.
                            launchIntent = new Intent(Player_2.this, Player_3.class);
                            launchIntent.putExtra("channel_name", (String) videoNames.get(position));
                            launchIntent.putExtra("youtube_id", (String) videoUrls.get(position));
                            launchIntent.putExtra("url_new", (String) videoUrlsNew.get(position));
                            launchIntent.putExtra("position", String.valueOf(position));
                            launchIntent.putExtra("screen_view", (String) screenViews.get(position));
                            startActivity(launchIntent);
                        } else if (videoType.equals("5")) {
                            launchIntent = new Intent(Intent.ACTION_VIEW);
                            // The URL is offered to any app that handles video/mp4. If none is
                            // installed, only a toast is shown.
                            launchIntent.setDataAndType(Uri.parse((String) videoUrls.get(position)), "video/mp4");
                            try {
                                startActivity(launchIntent);
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(this, "Unable to find market app", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Uri uri = Uri.parse((String) videoUrls.get(position));
                            // Create a new intent to launch video in a web browser.
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(this, "Unable to find market app", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
            // Button states are recomputed after each move, with the same rules as in onCreate.
            if (position == videoUrls.size() - 1) {
                // last video so disable next button
                nextButton.setAlpha(disabledAlpha);
                nextEpisodeButton.setVisibility(View.GONE);
            } else {
                nextButton.setAlpha(enabledAlpha);
                nextEpisodeButton.setVisibility(View.VISIBLE);
            }
            if (position == 0) {
                previousButton.setAlpha(disabledAlpha);
                previousEpisodeButton.setVisibility(View.GONE);
            } else {
                previousButton.setAlpha(enabledAlpha);
                previousEpisodeButton.setVisibility(View.VISIBLE);
            }
        }
        // Without a list, this keeps the channel_name extra set in onCreate.
        titleText.setText(channelName);
        //Progress Bar
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        progressBar.setIndeterminateDrawable(new U2.b_2(8));
        // Stop the current playback and clear its cues
        if (player != null) {
            // Stopping first clears the previous item's playback before the new item is prepared.
            player.stop();
        }

        // Replace the playlist with the current video
        player.setMediaItem(MediaItem.fromUri(youtubeId));

        player.prepare();
        player.setPlayWhenReady(true);
        player.setPlayWhenReady(true);
        // ProgressBarVisibilityListener receives the player's events, and its only argument is the
        // progress bar found above.
        player.addListener(new ProgressBarVisibilityListener(progressBar));


        // When the multicolor setting is on, the two playlist buttons and the bottom bar take the
        // drawable for this position. The status bar gets a darkened shade of the matching color,
        // so the colors change as position moves.
        if (NewsAppUtils.multicolorList) {
            nextButton.setBackground(NewsAppUtils.getDigitDrawable(Player_2.this, position));
            previousButton.setBackground(NewsAppUtils.getDigitDrawable(Player_2.this, position));
            bottomBar.setBackground(NewsAppUtils.getDigitDrawable(Player_2.this, position));
        }

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (NewsAppUtils.multicolorList) {
            window.setStatusBarColor(NewsAppUtils.darkenColor(NewsAppUtils.getDigitColor(Player_2.this, position)));
        }
    }

}
