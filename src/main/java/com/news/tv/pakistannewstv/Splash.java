/*
 * Shows a splash screen that loads a JSON configuration, copies its values into static fields of
 * NewsAppUtils, and then opens Start. The configuration comes either from a copy in
 * SharedPreferences that is scoped to a week or a day, or from a network request. onCreate starts
 * the ad SDKs, sets up the layout, fills versionCode and appSignature, and only then calls
 * loadData. loadData checks connectivity and compares the cached week number and day text with the
 * current ones. It then either calls parseResponse at once or queues a CacheableRequest whose
 * listeners are SplashCallbacks. parseResponse fills NewsAppUtils, writes the cache rule and the
 * raw response back to the same preferences file, and posts a delayed start of Start.
 */
package com.news.tv.pakistannewstv;

import com.android.volley.DefaultRetryPolicy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import app.ads.callbacks.CacheableRequest;
import app.ads.callbacks.SplashCallbacks;

/**
 * The fields are public and mutable. loadData overwrites several defaults (domainPart,
 * domainSuffix, apiPath, requestKey) before it builds the request URL, so the initial values here
 * are not what the request uses.
 */
public class Splash extends AppCompatActivity {
    /**
     * This is the delay in milliseconds between the end of a successful parse and the launch of
     * Start.
     */
    public final int splashDelay = 3000;
    /**
     * This is the private preferences file that both loadData and parseResponse open by name. It
     * holds the keys current_day, week_no, response and is_rewarded_ad_show.
     */
    public final String prefsName = "DataDetails";
    public final String scriptExtension = "php";
    public final String requestTag = "string_req";
    public String today = null;
    public String cachedWeekNo = null;
    public CoordinatorLayout coordinatorLayout;
    public String domainSuffix = "in";
    public SharedPreferences prefs;
    public String requestKey;
    public String appSignature = "27";
    public String packageSegment = null;
    public String cachedDay = null;
    public String domainPart = "";
    public SharedPreferences.Editor prefsEditor;
    public String apiPath = "url";
    /**
     * This is read back from the string stored under is_rewarded_ad_show, and stays false when
     * that string is null or empty.
     */
    public Boolean isRewardedAdShown = false;
    public final String apiName = "PAKNEWS API2";
    public int versionCode = 27;
    public final String baseUrl = "https://hos";
    /**
     * This is only a default. loadData replaces it with Calendar.WEEK_OF_YEAR for the default
     * locale, which lies between 1 and 53.
     */
    public int weekOfYear = 2;

    // Concatenates the binary form of each byte, without padding.
    public static String toBinary(Splash splash, String str) {
        // getBytes uses the platform default charset, so a non-ASCII character can yield several
        // bytes.
        byte[] bytes = str.getBytes();
        StringBuilder binary = new StringBuilder();
        for (byte b : bytes) {
            // toBinaryString takes the byte widened to int. For example, 'A' (65) gives "1000001",
            // seven digits, while a negative byte such as -1 gives thirty-two ones because of sign
            // extension.
            binary.append(Integer.toBinaryString(b));
        }
        return binary.toString();
    }

    public final void loadData() {
        // When offline, nothing is read from the cache and no request is made, even if a valid
        // cached response exists.
        if (NewsAppUtils.isOffline(this)) {
            Snackbar mSnackBar = Snackbar.make(coordinatorLayout, getResources().getString(R.string.try_again), Snackbar.LENGTH_INDEFINITE);
            // The Retry action calls loadData again, so the connectivity check and the whole cache
            // decision run from the start.
            mSnackBar.setAction(R.string.retry, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            mSnackBar.getView().setBackgroundColor(getResources().getColor(R.color.blue_color_picker));
            mSnackBar.show();
            mSnackBar.setTextColor(Color.YELLOW);
            return;
        }

        domainPart = "sample";
        requestKey = "VRL@D ";


        apiPath = "/demoandroapp.";
        domainSuffix = ".example/";
        weekOfYear = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
        // Gives a weekday name and date in the default locale, e.g. "Monday 2026-12-14". A
        // day-based cache is matched on this text, so it holds for that date only.
        today = new SimpleDateFormat("EEEE yyyy-MM-dd").format(new Date());
        // The cache fields are read fresh on every call, so a Retry sees whatever parseResponse
        // has written since.
        prefs = this.getSharedPreferences(
                prefsName, MODE_PRIVATE);
        cachedDay = prefs.getString("current_day", null);
        cachedWeekNo = prefs.getString("week_no", null);
        // configJson is static and is the only input parseResponse reads, so it must be set before
        // either parseResponse call below.
        NewsAppUtils.configJson = prefs.getString("response", null);
        String isRewardedAdShownStr = prefs.getString("is_rewarded_ad_show", null);
        if (isRewardedAdShownStr != null && !isRewardedAdShownStr.isEmpty()) {
            // Boolean.valueOf is true only for "true", ignoring case. For example, "yes" gives
            // false.
            isRewardedAdShown = Boolean.valueOf(isRewardedAdShownStr);
        }
        // Request fresh data unless the cached response is still valid for this week or day
        if (cachedWeekNo == null || !cachedWeekNo.equals(String.valueOf(weekOfYear)) ||
                NewsAppUtils.configJson == null || NewsAppUtils.configJson.isEmpty()) {
            // Second chance to reuse the cache: the stored day and date equal today's and the
            // cached text is non-empty.
            if (cachedDay == null || !cachedDay.equals(today)
                    || NewsAppUtils.configJson == null || NewsAppUtils.configJson.isEmpty()) {
                // This branch runs only when neither the week rule nor the day rule matches, or
                // when the cached response is missing or empty.
                packageSegment = getPackageName();
                // This replaces the literal assigned above with the signature set in onCreate, or
                // with the default "27" if that lookup failed.
                requestKey = appSignature;
                // This throws StringIndexOutOfBoundsException if the package name is shorter than
                // 22 characters. The exception is not caught here. For a 26-character name it
                // keeps characters 5 to 21, which is 17 characters.
                packageSegment = packageSegment.substring(5, 22);
                // The endpoint is the plain concatenation of baseUrl, two string resources and the
                // fields set earlier in this method. Changing any of those fields or resources
                // changes the address.
                final String url = baseUrl + getResources().getString(R.string.old_api_path) + domainPart + domainSuffix +
                        getResources().getString(R.string.api_sub_path) + "sapiurl24" + apiPath + scriptExtension;
                // Method 0 is Volley's GET. Two separate SplashCallbacks instances serve as the
                // success listener and the error listener.
                CacheableRequest cacheableRequest = new CacheableRequest(this,
                        url,
                        new SplashCallbacks(this),
                        new SplashCallbacks(this),
                        0);
                // The initial timeout is 120000 ms, two minutes. Retries and the backoff
                // multiplier use Volley's defaults.
                cacheableRequest.setRetryPolicy(new DefaultRetryPolicy(120000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                MyApplication.getInstance().addToRequestQueue(cacheableRequest, requestTag);


            } else {
                // This is a day cache hit. For example, if the stored current_day equals today's
                // "EEEE yyyy-MM-dd" text and the response is non-empty, the app opens without any
                // network call.
                parseResponse();
            }
        } else {
            // This is a week cache hit. For example, if the stored week_no is "14", the current
            // week is 14 and the response is non-empty, the cached text is parsed directly.
            parseResponse();
        }

    }

    /**
     * Applies the JSON in NewsAppUtils.configJson to the static fields in NewsAppUtils, saves the
     * cache rule and response, then opens Start after the splash delay. Any exception skips
     * navigation and shows the retry snackbar instead.
     */
    public final void parseResponse() {
        try {

            // A null or malformed configJson throws here and lands in the catch block, so nothing
            // is applied or cached.
            JSONObject jObj = new JSONObject(NewsAppUtils.configJson);
            String tmpVal;
            // The value is overwritten straight away. getString throws if "code" is absent, so
            // this key acts as a required marker for the whole response.
            tmpVal = jObj.getString("code");

            // optString returns "" for a missing key, so each isEmpty check keeps the current
            // static value when the key is absent.
            tmpVal = jObj.optString("img_url_native");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.nativeImageUrl = tmpVal;
            }

            tmpVal = jObj.optString("img_url_banner");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.personalAdUrl = tmpVal;
            }


            tmpVal = jObj.optString("img_url_banner_2");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.personalAdUrl2 = tmpVal;
            }
            tmpVal = jObj.optString("img_top_banner");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.topBannerImageUrl = tmpVal;
            }
            tmpVal = jObj.optString("img_top_banner_2");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.topBannerImageUrl2 = tmpVal;
            }

            tmpVal = jObj.optString("img_top_banner_click");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.topBannerClickUrl = tmpVal;
            }
            tmpVal = jObj.optString("img_url_native_click");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.nativeImageClickUrl = tmpVal;
            }
            tmpVal = jObj.optString("img_url_banner_click");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.personalAdClickUrl = tmpVal;
            }


            tmpVal = jObj.optString("banner_animation_time");
            if (!tmpVal.isEmpty()) {
                // A non-numeric value such as "2s" throws NumberFormatException. This aborts the
                // rest of the parse and the caching.
                NewsAppUtils.bannerAnimationMs = Integer.parseInt(tmpVal);
            }


            tmpVal = jObj.optString("is_auto_play");
            // Only the exact text "false" changes autoPlay. Any other value, including a missing
            // key, leaves its current value.
            if (tmpVal.equals("false")) {

                NewsAppUtils.autoPlay = false;

            }
            tmpVal = jObj.optString("is_player_2_play");
            if (!tmpVal.isEmpty()) {
                // parseBoolean is true only for "true", ignoring case. So "1" or "yes" sets false
                // rather than being skipped.
                NewsAppUtils.playInPlayer2 = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("share_app_url");
            // These URL and text fields are assigned without an emptiness check, so a missing key
            // sets them to "".
            NewsAppUtils.storeUrl = tmpVal;
            NewsAppUtils.developerUrl = jObj.optString("more_app_url");
            NewsAppUtils.privacyPolicyUrl = jObj.optString("privacy_policy");
            NewsAppUtils.disclaimerUrl = jObj.optString("disclaimer_url");
            NewsAppUtils.publisherInfoUrl = jObj.optString("news_publisher_info_url");
            NewsAppUtils.dialogSubtitle = jObj.optString("dev_mobile_number");
            NewsAppUtils.dialogTitle = jObj.optString("dev_email");

            tmpVal = jObj.optString("is_search");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showSearch = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_gift");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showGift = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_news_tv");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showNewsChannels = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_news_paper");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showNewsPaper = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_sports");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showSportsChannels = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_entertainment");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showEntertainmentChannels = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_movies");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showMovieChannels = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_music");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showMusicChannels = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_kids");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showKidsChannels = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_contacts");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showContactUs = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_discl");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showDisclaimer = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_pri_pol");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showPrivacyPolicy = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_develop");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showMoreApps = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_pub_info");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showPublisherInfo = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_news_headlines");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showBreakingNews = Boolean.parseBoolean(tmpVal);
            }
            tmpVal = jObj.optString("is_sports_news");

            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showSportsNews = Boolean.parseBoolean(tmpVal);
            }


            // Everything above has already been applied to NewsAppUtils before this write. A parse
            // failure below leaves nothing cached: the edits are applied after the last field.
            prefsEditor = this.getSharedPreferences(
                    prefsName, MODE_PRIVATE).edit();

            String weekOrDays = jObj.optString("is_call_api");
            // The comparison is case-sensitive. For example, "every_week" falls to the final
            // branch.
            if (weekOrDays.equals("EVERY_WEEK")) {
                prefsEditor.putString("week_no", String.valueOf(weekOfYear));
                // Blanking current_day makes the day test in loadData fail, so only the week
                // number can reuse the cache next launch.
                prefsEditor.putString("current_day", "");
            } else if (weekOrDays.equals("EVERY_DAY")) {
                prefsEditor.putString("current_day", today);

                prefsEditor.putString("week_no", "");
            } else {
                // With neither rule stored, loadData finds no match on the next launch and
                // requests the configuration again.
                prefsEditor.putString("current_day", "");

                prefsEditor.putString("week_no", "");
            }
            // The field flips on each successful parse. For example, a stored "false" is written
            // back as "true" when the key is present, and the next launch reads "true" and writes
            // "false".
            isRewardedAdShown = !isRewardedAdShown;
            tmpVal = jObj.optString("is_rewarded_ad_show");
            if (!tmpVal.isEmpty()) {
                prefsEditor.putString("is_rewarded_ad_show", String.valueOf(isRewardedAdShown));
            } else {
                // An empty string is stored when the key is absent, so loadData leaves the field
                // false on the next launch.
                prefsEditor.putString("is_rewarded_ad_show", "");
            }
            // The raw JSON text is cached, not the parsed values, so a cache hit repeats this
            // whole parse.
            prefsEditor.putString("response", NewsAppUtils.configJson);
            // These fields are set after the cache writes are queued but before apply, so a
            // failure in any later field still discards those writes.
            tmpVal = jObj.optString("is_business_news");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showBusinessNews = Boolean.parseBoolean(tmpVal);
            }

            tmpVal = jObj.optString("is_national_news");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showNationalNews = Boolean.parseBoolean(tmpVal);
            }

            tmpVal = jObj.optString("is_world_news");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showWorldNews = Boolean.parseBoolean(tmpVal);
            }



            tmpVal = jObj.optString("visibility");
            // The visibility value is copied as-is, and a missing key yields "".
            NewsAppUtils.playlistVisibility = tmpVal;

            tmpVal = jObj.optString("visibility_inside");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.episodeButtonsVisibility = tmpVal;
            }
            tmpVal = jObj.optString("is_main_screen_new");
            {
                // equals("true") is case-sensitive, unlike parseBoolean. For example, "True" gives
                // false here but true for the flags above.
                NewsAppUtils.useNewMainScreen = tmpVal.equals("true");
            }
            tmpVal = jObj.optString("is_list_multicolor");
            {
                NewsAppUtils.multicolorList = tmpVal.equals("true");
            }
            tmpVal = jObj.optString("which_btn");

            // The startup button, more-apps, ad-button, orientation and auto-ad values are
            // assigned without emptiness checks, so a missing key clears them.
            NewsAppUtils.startButtons = tmpVal;

            tmpVal = jObj.optString("is_view_more_apps");

            NewsAppUtils.moreAppsInApp = tmpVal;

            tmpVal = jObj.optString("is_view_ads_btn");

            NewsAppUtils.interstitialOnButtons = tmpVal;
            tmpVal = jObj.optString("screen_view");

            NewsAppUtils.screenOrientation = tmpVal;
            tmpVal = jObj.optString("auto_ads_time");

            NewsAppUtils.autoAdsTime = tmpVal;


            tmpVal = jObj.optString("auto_ads_type");

            NewsAppUtils.autoAdsType = tmpVal;

            tmpVal = jObj.optString("player_3_back");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.backExitsFullscreen = tmpVal;
            }

            tmpVal = jObj.optString("ad_type_full");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.interstitialAdType = tmpVal;
            }



            tmpVal = jObj.optString("ad_type_banner");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.bannerAdType = tmpVal;
            }



            tmpVal = jObj.optString("ad_type_native");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.nativeAdType = tmpVal;
            }

            tmpVal = jObj.optString("main_native_top");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.mainTopAdType = tmpVal;
            }



            tmpVal = jObj.optString("main_native_bottom");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.mainBottomAdType = tmpVal;
            }

            tmpVal = jObj.optString("player_native");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.playerAdType = tmpVal;
            }

            tmpVal = jObj.optString("player_2_native");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.player2AdType = tmpVal;
            }

            tmpVal = jObj.optString("news_desc_native");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.newsDescAdType = tmpVal;
            }

            tmpVal = jObj.optString("admob_interstitial_id");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.admobInterstitialId = tmpVal;
            }


            tmpVal = jObj.optString("admob_native_id");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.admobNativeId = tmpVal;
            }


            tmpVal = jObj.optString("admob_native_video_id");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.admobNativeVideoId = tmpVal;
            }
            tmpVal = jObj.optString("admob_banner_id");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.admobBannerId = tmpVal;
            }


            tmpVal = jObj.optString("admob_collapsible");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.admobRewardId = tmpVal;
            }

            tmpVal = jObj.optString("ad_type_full_option");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.interstitialFallbackType = tmpVal;
            }



            tmpVal = jObj.optString("ad_type_native_option");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.nativeFallbackType = tmpVal;

            }

            tmpVal = jObj.optString("is_native_news_list");
            if (!tmpVal.isEmpty()) {
                // A non-numeric value throws NumberFormatException here. It is caught below, and
                // the response is not cached.
                NewsAppUtils.newsListAdDistance = Integer.parseInt(tmpVal);

            }

            tmpVal = jObj.optString("is_native_channel_list");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.channelListAdDistance = Integer.parseInt(tmpVal);

            }

            tmpVal = jObj.optString("is_native_ads_type");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.nativeAdStyle = tmpVal;

            }
            tmpVal = jObj.optString("first_view");
            if (!tmpVal.isEmpty()) {
                // For example, "3" gives 3. An empty value keeps the previous count, and a
                // non-numeric value aborts the parse.
                NewsAppUtils.firstShowCount = Integer.parseInt(tmpVal);
            }


            tmpVal = jObj.optString("last_view");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.showEveryCount = Integer.parseInt(tmpVal);
            }


            tmpVal = jObj.optString("is_ads_show_close_time");
            // Any value other than the exact text "true" sets this to false, including a missing
            // key.
            NewsAppUtils.interstitialOnPlayerOpen = tmpVal.equals("true");
            tmpVal = jObj.optString("fb_height_size");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.nativeAdHeight = Integer.parseInt(tmpVal);

            }

            tmpVal = jObj.optString("max_interstitial");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.appLovinInterstitialId = tmpVal;
            }


            tmpVal = jObj.optString("max_native");
            if (!tmpVal.isEmpty()) {
                NewsAppUtils.appLovinNativeId = tmpVal;
            }

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so loadData on a later launch sees the new cache keys.
            prefsEditor.apply();
            // The Handler binds to the calling thread's Looper. Start opens 3000 ms
            // (splashDelay) after parsing finishes, unless the splash was left before then.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // If the activity was destroyed while the delay ran, Start is not opened.
                    if (isDestroyed()) return;
                    // Executed once the splash timer is over
                    Intent i = new Intent(getApplicationContext(), Start.class);
                    // KILLME is set to false for Start.
                    i.putExtra("KILLME", false);
                    startActivity(i);

                    // close this activity
                    finish();
                }
            }, splashDelay);
        } catch (Exception e) {
            // NewsAppUtils fields assigned before the failure keep their new values, but Start is
            // not opened and no preferences are written.
            NewsAppUtils.showIndefiniteSnackbar(this, coordinatorLayout);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The ad SDKs are started before the layout is set. Their completion callbacks are empty,
        // so the splash flow does not wait for them.
        super.onCreate(savedInstanceState);
        MobileAds.a(this, status -> {
        });
        AudienceNetworkAds.initialize(this);
        AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(this, configuration -> {
        });
        setContentView(R.layout.activity_splash);

        // coordinatorLayout must be found before loadData, because the offline snackbar anchors to
        // it.
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        U2.c_2 doubleBounce = new U2.c_2(1);
        progressBar.setIndeterminateDrawable(doubleBounce);

        try {
            // Both values replace the field defaults (27 and "27") before loadData runs. loadData
            // copies appSignature into requestKey. If the package lookup fails, the defaults stay.
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            appSignature = MyApplication.getSignatureSha1(this);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only printed, and execution continues to loadData with the field
            // defaults.
            e.printStackTrace();
        }
        // loadData is called last so that the signature used as requestKey has already been
        // computed.
        loadData();
    }
}
