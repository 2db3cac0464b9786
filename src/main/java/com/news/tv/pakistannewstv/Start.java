/*
 * Runs the start screen: it binds the layout, reads the installed version code and signature, sets
 * which buttons show, then calls loadAds. loadAds either queues a request for the remote JSON
 * config, with StartLoadCallbacks as both listeners, or passes a config already held in
 * NewsAppUtils.configJson to parseConfig. It then picks a native ad source by
 * NewsAppUtils.nativeAdType. parseConfig copies the JSON into static NewsAppUtils fields, which
 * onCreate, the ad loaders and onClick read later, and may open an update or notice dialog.
 */
package com.news.tv.pakistannewstv;

import J0.K_2;

import com.android.volley.DefaultRetryPolicy;

import X2.b_2;
import X2.c_2;
import X2.p_2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.py;

import d3.R0_2;
import d3.W0_2;
import d3.r_2;
import d3.x0_2;
import d3.y0_2;

import h3.h_2;

import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import app.ads.callbacks.NativeAdHolderListener;
import app.ads.callbacks.CacheableRequest;
import app.ads.callbacks.StartClickHandler;
import app.ads.callbacks.StartNativeAdListener;
import app.ads.callbacks.StartLoadCallbacks;
import app.ads.callbacks.StartAdAction;
import app.ads.callbacks.DialogViewDismissListener;

/**
 * Activity that also serves as the click listener for its four buttons; onClick tells them apart
 * by comparing the view against the stored button fields.
 */
public class Start extends AppCompatActivity implements View.OnClickListener {

    public CoordinatorLayout rootLayout;
    public ImageView nativeNotLoadedImage;
    public TemplateView templateView;
    public LinearLayout personalAdView;
    public LinearLayout realAdView;
    public ImageView personalAdImage;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public TextView startButton;
    public TextView shareButton;
    public TextView rateButton;
    public TextView moreButton;
    /**
     * URL pieces: urlPrefix and scriptExtension are fixed, while hostPart, domainSuffix and
     * scriptPath keep these defaults only until loadAds reassigns them before building the request
     * URL.
     */
    public final String urlPrefix = "https://api";
    /**
     * Tag passed with the request to MyApplication.addToRequestQueue.
     */
    public final String requestTag = "string_req";
    public String requestKey = null;
    public final String apiName = "PAKNEWS API2";
    public String packageSegment = null;
    public String noticeMessage = null;
    /**
     * Set by showUpdateDialog so that parseConfig skips the plain notice dialog when the update
     * dialog has already been shown.
     */
    public boolean updateDialogShown = false;
    public String hostPart = "";
    public String domainSuffix = "in";
    public String scriptPath = "url";
    public final String scriptExtension = "php";

    /**
     * Fallback values; onCreate replaces both from the package info and
     * MyApplication.getSignatureSha1. If the package lookup throws, versionCode stays 27 and
     * appSignature stays "27".
     */
    public int versionCode = 27;
    public String appSignature = String.valueOf(versionCode);

    /**
     * Joins the binary form of each byte of the string in the platform default charset, with no
     * padding. For example, "A" is byte 65 and gives "1000001" (7 digits), so "AB" gives
     * "10000011000010". A negative byte gives a 32-digit two's-complement string.
     */
    public static String stringToBinary(Start start, String string) {
        byte[] strAsByteArray = string.getBytes();
        StringBuilder binary = new StringBuilder();

        for (byte item : strAsByteArray) {
            binary.append(Integer.toBinaryString(item));
        }
        return binary.toString();
    }

    public final void loadAds() {

        // When offline, nothing is fetched and no ad is loaded; each snackbar stays until
        // dismissed, and its retry action goes to StartClickHandler with mode 0 or 1.
        if (NewsAppUtils.isOffline(this)) {
            Snackbar alertSnackbar = Snackbar.make(rootLayout,
                    getResources().getString(R.string.no_Internet_connection_island),
                    Snackbar.LENGTH_INDEFINITE);
            alertSnackbar.setAction(R.string.retry, new StartClickHandler(this, 0));
            alertSnackbar.setTextColor(getResources().getColor(android.R.color.holo_red_light));
            alertSnackbar.show();
            Snackbar snackbar = Snackbar.make(rootLayout,
                    getResources().getString(R.string.no_Internet_connection_island),
                    Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.retry, new StartClickHandler(this, 1));
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.colorBg));
            snackbar.show();
            snackbar.setTextColor(Color.YELLOW);
        } else {
            // These assignments must come before the URL is built below, because the field
            // defaults are not the values used in the request.
            hostPart = "sample";
            domainSuffix = ".example/";
            requestKey = "VRL@D ";
            scriptPath = "/appcreation.";
            // A config already stored in NewsAppUtils.configJson is parsed directly, with no
            // network call and no progress dialog.
            if (NewsAppUtils.configJson == null || NewsAppUtils.configJson.isEmpty()) {
                final ProgressDialog progressDialog = new ProgressDialog(this);
                // Not cancelable, so the user cannot dismiss the dialog; StartLoadCallbacks
                // receives the dialog so it can close it when the request ends.
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Loading...");
                progressDialog.show();
                // When a fetch is made, requestKey ends up as the signature read in onCreate,
                // replacing the value set just above.
                requestKey = appSignature;
                // Takes the 17 characters from index 5 up to index 22 of the package name; a
                // package name shorter than 22 characters throws StringIndexOutOfBoundsException
                // here.
                packageSegment = getPackageName().substring(5, 22);
                CacheableRequest stringRequest = new CacheableRequest(this,
                        urlPrefix + getResources().getString(R.string.country) + hostPart + domainSuffix + getResources().getString(R.string.ithi) +
                                "sapiurl24" + scriptPath + scriptExtension,
                        new StartLoadCallbacks(this, progressDialog),
                        new StartLoadCallbacks(this, progressDialog), 1);
                // Retry policy with a 120000 ms timeout
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(120000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                MyApplication.getInstance().addToRequestQueue(stringRequest, requestTag);

            } else {
                parseConfig(NewsAppUtils.configJson);
            }
            // This runs right after the request is queued, not after it answers, so a fresh fetch
            // uses whatever NewsAppUtils.nativeAdType held before. A null nativeAdType throws a
            // NullPointerException here, because a string switch hashes the value.
            switch (NewsAppUtils.nativeAdType) {
                case "Both":
                    // The flag is a static in NewsAppUtils, so it alternates across launches of
                    // this screen within the process. If it is false, AdMob loads and the flag
                    // becomes true, so the next time AppLovin loads.
                    if (NewsAppUtils.alternateNativeFlag) {
                        loadAppLovinAd();
                    } else {
                        loadAdMobAd();
                    }
                    NewsAppUtils.alternateNativeFlag = !NewsAppUtils.alternateNativeFlag;
                    break;
                case "AdMob":
                    loadAdMobAd();
                    break;
                case "AppLovin":
                    loadAppLovinAd();
                    break;
                case "PersonalAds":
                    showPersonalAd();
                    break;
                // Same listener setup as loadAdMobAd but with listener mode 0 instead of 1, plus a
                // native options call that carries the video options built just above; a
                // RemoteException from that call is logged and the load still proceeds.
                case "AdMobVideo": {
                    K_2 videoOptionsBuilder = new K_2();
                    videoOptionsBuilder.d = true;
                    p_2 videoOptions = new p_2(videoOptionsBuilder);
                    b_2 builder = new b_2(this, NewsAppUtils.admobNativeVideoId);
                    builder.b(new StartNativeAdListener(this, 0));
                    builder.c(new StartAdAction(this, 0));
                    // Native ad options carrying the video options
                    try {
                        builder.b.X2(new d8(4, false, -1, false, 1, new R0_2(videoOptions), false, 0, 0, false, 0));
                    } catch (RemoteException e) {
                        h_2.j("Failed to specify native ad options", e);
                    }
                    c_2 adLoader = builder.a();
                    x0_2 adRequestBuilder = new x0_2();
                    adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    y0_2 adRequest = new y0_2(adRequestBuilder);
                    Context context = adLoader.a;
                    f7.a(context);
                    // Load on the background executor when the SDK flags ask for it
                    if ((Boolean) F7.c.r()) {
                        if ((Boolean) r_2.d.c.a(f7.ia)) {
                            h3.b_2.b.execute(new py(adLoader, 10, adRequest));
                            // This break leaves the switch, so the direct load below is skipped
                            // when the executor path is taken.
                            break;
                        }
                    }
                    try {
                        adLoader.b.W2(W0_2.a(context, adRequest));
                    } catch (RemoteException e) {
                        h_2.g("Failed to load ad.", e);
                    }
                    break;
                }
                // Any other value, including an empty string, hides every ad view and shows only
                // the not-loaded image.
                default:
                    templateView.setVisibility(View.GONE);
                    personalAdView.setVisibility(View.GONE);
                    realAdView.setVisibility(View.GONE);
                    nativeNotLoadedImage.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Cancelable dialog at 80% of screen width (e.g. 1080 px wide gives 864 px). The message is
     * set as plain text, so HTML tags would appear literally; OK dismisses through
     * DialogViewDismissListener mode 1.
     */
    public final void showMessageDialog(String message) {
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.status_dialog);
        Objects.requireNonNull(dialog.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        TextView messageText = dialog.findViewById(R.id.msg);
        messageText.setText(message);
        TextView ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new DialogViewDismissListener(dialog, 1));
        dialog.show();
    }

    public final void showUpdateDialog() {
        String message;
        // Set first so that the notice check at the end of parseConfig sees it even though this
        // dialog is opened partway through parsing.
        updateDialogShown = true;
        // Message priority: server notice text, then the install-new-app text when storeUrl is
        // non-empty and does not contain this package name (a listing for another app id),
        // otherwise the generic update text.
        if (noticeMessage != null && !noticeMessage.isEmpty()) {
            message = noticeMessage;
        } else if (NewsAppUtils.storeUrl != null && !NewsAppUtils.storeUrl.isEmpty() && !NewsAppUtils.storeUrl.contains(getPackageName())) {
            message = "Please Install the new App because this app can't available on PLAY STORE<br><br>" +
                    "So, press <b> OK </b> button then after download the new app and enjoying with new App<br>";
        } else {
            message = "Please Update this App & get the new & more features<br><br>" +
                    "then press <b> OK </b> button after update the New App and enjoying with new APP";
        }
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.status_dialog);
        Objects.requireNonNull(dialog.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close this dialog; only the OK button's
        // StartClickHandler (mode 2) responds.
        dialog.setCancelable(false);
        TextView messageText = dialog.findViewById(R.id.msg);
        // Rendered through Html.fromHtml so that the <br> and <b> tags in the messages take
        // effect.
        messageText.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        TextView ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new StartClickHandler(this, 2));
        dialog.show();
    }

    public final void loadAppLovinAd() {
        // All the other ad views are hidden, including the not-loaded image, so only the
        // frame_max_ads container can show content.
        templateView.setVisibility(View.GONE);
        personalAdView.setVisibility(View.GONE);
        realAdView.setVisibility(View.GONE);
        nativeNotLoadedImage.setVisibility(View.GONE);
        FrameLayout adContainer = findViewById(R.id.frame_max_ads);
        int fbHeight = NewsAppUtils.nativeAdHeight;
        // Heights from 250 to 500 are treated as dp and converted to pixels (300 dp at density 2.0
        // gives 600 px). Exactly 1000 means wrap content, and any other value, such as 200 or 600,
        // fills the parent.
        if (fbHeight >= 250 && fbHeight <= 500) {
            int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fbHeight, getResources().getDisplayMetrics());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightInPixels);
            adContainer.setLayoutParams(params);
        } else if (fbHeight == 1000) {
            adContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            adContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The loader is kept in a field; NativeAdHolderListener receives the container to place
        // the loaded ad into.
        nativeAdLoader = new MaxNativeAdLoader(NewsAppUtils.appLovinNativeId, this);
        nativeAdLoader.setNativeAdListener(new NativeAdHolderListener(this, adContainer, 4));
        nativeAdLoader.loadAd();
    }

    public final void showPersonalAd() {
        // Without an image URL, only the not-loaded image is made visible and the other ad views
        // keep whatever visibility they already had.
        if (NewsAppUtils.nativeImageUrl != null && !NewsAppUtils.nativeImageUrl.isEmpty()) {
            templateView.setVisibility(View.GONE);
            personalAdView.setVisibility(View.GONE);
            realAdView.setVisibility(View.VISIBLE);
            nativeNotLoadedImage.setVisibility(View.GONE);
            // Glide loads the image asynchronously into personalAdImage, and tapping it is handled
            // by StartClickHandler mode 3.
            com.bumptech.glide.Glide.with(this).load(NewsAppUtils.nativeImageUrl).into(personalAdImage);
            personalAdImage.setOnClickListener(new StartClickHandler(this, 3));
        } else {
            nativeNotLoadedImage.setVisibility(View.VISIBLE);
        }
    }

    public final void loadAdMobAd() {
        // Loads a native ad with listener mode 1, using the same unit id field as the video case
        // in loadAds.
        b_2 builder = new b_2(this, NewsAppUtils.admobNativeVideoId);
        builder.b(new StartNativeAdListener(this, 1));
        builder.c(new StartAdAction(this, 1));
        c_2 adLoader = builder.a();
        x0_2 adRequestBuilder = new x0_2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        y0_2 adRequest = new y0_2(adRequestBuilder);
        Context context = adLoader.a;
        f7.a(context);
        // Load on the background executor when the SDK flags ask for it
        if ((Boolean) F7.c.r()) {
            if ((Boolean) r_2.d.c.a(f7.ia)) {
                h3.b_2.b.execute(new py(adLoader, 10, adRequest));
                // Returning here skips the direct load below, so the ad is requested only once on
                // either path.
                return;
            }
        }
        try {
            adLoader.b.W2(W0_2.a(context, adRequest));
        } catch (RemoteException e) {
            h_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Copies server config into NewsAppUtils. Keys guarded by isEmpty keep their previous value
     * when missing, because optString returns "" for an absent key. Unguarded keys such as
     * share_app_url are overwritten with "" when absent.
     */
    public final void parseConfig(String src) {
        try {
            JSONObject mJsonObject = new JSONObject(src);
            // getString throws JSONException when "code" or "msg" is missing, so the whole parse
            // is dropped and the catch shows the network-down snackbar (showIndefiniteSnackbar).
            mJsonObject.getString("code");
            mJsonObject.getString("msg");


            // Any Integer.parseInt below that is not wrapped in its own try
            // (banner_animation_time, first_view, last_view, fb_height_size) jumps to the outer
            // catch on bad input. That leaves the fields already assigned updated and the later
            // ones unchanged.
            String string_img_url_native = mJsonObject.optString("img_url_native");
            if (!string_img_url_native.isEmpty()) {

                NewsAppUtils.nativeImageUrl = string_img_url_native;
            }
            String string_img_url_banner = mJsonObject.optString("img_url_banner");
            if (!string_img_url_banner.isEmpty()) {

                NewsAppUtils.personalAdUrl = string_img_url_banner;
            }
            String string_img_url_banner_2 = mJsonObject.optString("img_url_banner_2");
            if (!string_img_url_banner_2.isEmpty()) {

                NewsAppUtils.personalAdUrl2 = string_img_url_banner_2;
            }
            String string_img_top_banner = mJsonObject.optString("img_top_banner");
            if (!string_img_top_banner.isEmpty()) {

                NewsAppUtils.topBannerImageUrl = string_img_top_banner;
            }
            String string_img_top_banner_2 = mJsonObject.optString("img_top_banner_2");
            if (!string_img_top_banner_2.isEmpty()) {

                NewsAppUtils.topBannerImageUrl2 = string_img_top_banner_2;
            }
            String string_img_top_banner_click = mJsonObject.optString("img_top_banner_click");
            if (!string_img_top_banner_click.isEmpty()) {

                NewsAppUtils.topBannerClickUrl = string_img_top_banner_click;
            }
            String string_img_url_native_click = mJsonObject.optString("img_url_native_click");
            if (!string_img_url_native_click.isEmpty()) {

                NewsAppUtils.nativeImageClickUrl = string_img_url_native_click;
            }
            String string_img_url_banner_click = mJsonObject.optString("img_url_banner_click");
            if (!string_img_url_banner_click.isEmpty()) {

                NewsAppUtils.personalAdClickUrl = string_img_url_banner_click;
            }
            String string_banner_animation_time = mJsonObject.optString("banner_animation_time");
            if (!string_banner_animation_time.isEmpty()) {

                NewsAppUtils.bannerAnimationMs = Integer.parseInt(string_banner_animation_time);
            }
            NewsAppUtils.storeUrl = mJsonObject.optString("share_app_url");
            NewsAppUtils.developerUrl = mJsonObject.optString("more_app_url");
            // Assigned before the version check so that showUpdateDialog can use it as its
            // message.
            noticeMessage = mJsonObject.optString("notice_msg");

            NewsAppUtils.playlistVisibility = mJsonObject.optString("visibility");

            // Only the exact lowercase string "true" selects the new main screen; anything else,
            // including a missing key, gives false.
            NewsAppUtils.useNewMainScreen = mJsonObject.optString("is_main_screen_new").equals("true");
            NewsAppUtils.startButtons = mJsonObject.optString("which_btn");

            String string_app_version = mJsonObject.optString("app_version");
            // A non-numeric version is caught here alone, so parsing continues. A server value of
            // "28" against versionCode 27 opens the update dialog, while "27" does not.
            if (!string_app_version.isEmpty()) {
                try {
                    int serverVersion = Integer.parseInt(string_app_version);
                    if (serverVersion > versionCode) {
                        showUpdateDialog();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            NewsAppUtils.interstitialOnButtons = mJsonObject.optString("is_view_ads_btn");

            NewsAppUtils.screenOrientation = mJsonObject.optString("screen_view");

            NewsAppUtils.autoAdsTime = mJsonObject.optString("auto_ads_time");
            String string_player_3_back = mJsonObject.optString("player_3_back");
            if (!string_player_3_back.isEmpty()) {

                NewsAppUtils.backExitsFullscreen = string_player_3_back;
            }
            String string_ad_type_full = mJsonObject.optString("ad_type_full");
            if (!string_ad_type_full.isEmpty()) {

                NewsAppUtils.interstitialAdType = string_ad_type_full;
            }
            String string_ad_type_banner = mJsonObject.optString("ad_type_banner");
            if (!string_ad_type_banner.isEmpty()) {

                NewsAppUtils.bannerAdType = string_ad_type_banner;
            }
            String string_ad_type_native = mJsonObject.optString("ad_type_native");
            if (!string_ad_type_native.isEmpty()) {

                NewsAppUtils.nativeAdType = string_ad_type_native;
            }
            String string_ad_type_full_option = mJsonObject.optString("ad_type_full_option");
            if (!string_ad_type_full_option.isEmpty()) {

                NewsAppUtils.interstitialFallbackType = string_ad_type_full_option;
            }
            String string_ad_type_native_option = mJsonObject.optString("ad_type_native_option");
            if (!string_ad_type_native_option.isEmpty()) {

                NewsAppUtils.nativeFallbackType = string_ad_type_native_option;
            }
            String string_first_view = mJsonObject.optString("first_view");
            if (!string_first_view.isEmpty()) {

                NewsAppUtils.firstShowCount = Integer.parseInt(string_first_view);
            }
            String string_last_view = mJsonObject.optString("last_view");
            if (!string_last_view.isEmpty()) {

                NewsAppUtils.showEveryCount = Integer.parseInt(string_last_view);
            }
            String string_fb_height_size = mJsonObject.optString("fb_height_size");
            if (!string_fb_height_size.isEmpty()) {

                NewsAppUtils.nativeAdHeight = Integer.parseInt(string_fb_height_size);
            }

            // The notice appears as a separate dialog only when the update dialog did not already
            // show it.
            if (noticeMessage != null && !noticeMessage.isEmpty() && !updateDialogShown) {
                showMessageDialog(noticeMessage);
            }

        } catch (Exception e) {
            e.printStackTrace();
            NewsAppUtils.showIndefiniteSnackbar(this, rootLayout);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before loadAds runs, since loadAds and the ad loaders use rootLayout
        // and the ad view fields.
        setContentView(R.layout.activity_start);
        rootLayout = findViewById(R.id.root_layout);
        nativeNotLoadedImage = findViewById(R.id.native_not_loaded_message);
        templateView = findViewById(R.id.native_ad_template_view);
        personalAdView = findViewById(R.id.personal_ad_view);
        realAdView = findViewById(R.id.real_ad_view);
        personalAdImage = findViewById(R.id.personal_ad_image);
        startButton = findViewById(R.id.btn_8);
        shareButton = findViewById(R.id.btn_3);
        rateButton = findViewById(R.id.btn_4);
        moreButton = findViewById(R.id.btn_more);

        startButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        try {
            // The version and signature are read before loadAds, so the request key and
            // parseConfig's version comparison use the installed values, not the defaults.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
            appSignature = MyApplication.getSignatureSha1(this);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // NewsAppUtils.startButtons is set by parseConfig, which loadAds calls after this block.
        // The buttons therefore follow the config from an earlier parse, and when it is null or
        // empty the layout's own visibility stays.
        if (NewsAppUtils.startButtons != null && !NewsAppUtils.startButtons.isEmpty()) {
            // "share_rate" shows share and rate, "share_more" shows share and more, and any other
            // non-empty value shows rate and more.
            if (NewsAppUtils.startButtons.equals("share_rate")) {
                shareButton.setVisibility(View.VISIBLE);
                rateButton.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.GONE);
            } else if (NewsAppUtils.startButtons.equals("share_more")) {
                shareButton.setVisibility(View.VISIBLE);
                rateButton.setVisibility(View.GONE);
                moreButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.GONE);
                rateButton.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.VISIBLE);
            }
        }
        // Called last, after views, listeners and version data are all in place.
        loadAds();
    }

    @Override
    public void onClick(View view) {
        Intent mIntent = null;
        if (view == startButton) {
            // Only the start button and the in-app variant of the more button build an intent;
            // share, rate and the external more page act directly through NewsAppUtils.
            mIntent = NewsAppUtils.useNewMainScreen ? new Intent(this, Main3.class) : new Intent(this, Main.class);
        } else if (view == shareButton) {
            NewsAppUtils.shareApp(this);
        } else if (view == rateButton) {
            NewsAppUtils.openStorePage(this);
        } else if (view == moreButton) {
            // The in-app screen is used only when moreAppsInApp is exactly "true"; null or any
            // other value opens the developer page instead.
            if (NewsAppUtils.moreAppsInApp != null && NewsAppUtils.moreAppsInApp.equals("true")) {
                mIntent = new Intent(this, MOREAA.class);
            } else {
                NewsAppUtils.openDeveloperPage(this);
            }
        }
        if (mIntent != null) {
            startActivity(mIntent);
        }
    }
}
