/*
 * Builds the older home screen from configuration held in static NewsAppUtils fields. onCreate
 * wires the views, the drawer and the ad SDKs, then calls loadHomeData, which parses configJson
 * into the slider and a two-column channel grid and requests one ad for each slot. A channel click
 * stores its position and shows a ready interstitial whose callbacks later call openChannel; with
 * none ready, openChannel runs directly. onResume counts returns after the first channel click and
 * requests the next interstitial on chosen counts. The parallel channel lists go to the players
 * with each opened channel.
 */
package com.news.tv.pakistannewstv;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.d8;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.callbacks.AdMobLoadCallback;
import app.ads.callbacks.ImageFlipListener;
import app.ads.callbacks.InterstitialLoadCallback;
import app.ads.callbacks.MainAdVisibility;
import app.ads.callbacks.MainViewClickListener;
import app.ads.callbacks.MainNativeAdListener;
import app.ads.callbacks.MaxAdStateListener;
import app.ads.callbacks.MenuClickListener;
import app.ads.callbacks.MainAdMobNativeListener;
import app.ads.callbacks.NavigationMenuListener;
import app.ads.callbacks.SearchQueryListener;
import app.layout.GenericTask;

/**
 * The older home screen, opened by Start when is_main_screen_new is off. It shows the header
 * image, the image slider and the news-channel grid (category "0") from NewsAppUtils.configJson, a top
 * and a bottom ad slot, and a drawer whose entries NavigationMenuListener handles.
 */
public class Main extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public CoordinatorLayout coordinatorLayout;
    public ImageView headerImage;
    public ImageSlider imageSlider;

    public RecyclerView channelList;
    public TextView emptyView;
    public ChannelAdapter channelAdapter;
    /**
     * channels and the five string lists are rebuilt together in loadHomeData and stay
     * index-aligned: entry i of each describes the same channel.
     */
    public ArrayList<ChannelData> channels;
    /**
     * channelNewUrls holds url_new when it is set and url otherwise, matching each channel's
     * streamUrl.
     */
    public ArrayList<String> channelUrls, channelNames, channelTypes, channelScreens, channelNewUrls;

    /**
     * Each ad slot has two templates and two containers; the default branches of loadHomeData and
     * the AppLovin and personal ad methods hide them as needed.
     */
    public TemplateView nativeAdTopA, nativeAdTopB, nativeAdBottomA, nativeAdBottomB;
    public LinearLayout nativeAdTopContainerA, nativeAdTopContainerB;
    public LinearLayout nativeAdBottomContainerA, nativeAdBottomContainerB;
    public ImageView topBannerImage, bottomBannerImage;
    public MaxAd topAppLovinAd, bottomAppLovinAd;
    public MaxNativeAdLoader topAppLovinLoader, bottomAppLovinLoader;

    /**
     * Of the three interstitial holders, only maxInterstitialAd is assigned in this class, by
     * loadAppLovinInterstitial; the other two start null and are filled by their load callbacks.
     */
    public i3.a_2 googleInterstitialAd;
    public Kc adMobInterstitial;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * The channel position waiting behind an interstitial; the ad callbacks open it afterwards.
     */
    public int clickedPosition = 0;
    /**
     * While this is true, onResume leaves the interstitial counter untouched. A channel click
     * clears it.
     */
    public Boolean isFirstResume = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both ad SDKs are set up before the views are wired and before loadHomeData can request
        // their ads.
        AudienceNetworkAds.initialize(this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // Nothing waits for this initialisation to finish; the empty callback ignores its result.
        AppLovinSdk.initializeSdk(this, configuration -> {
        });
        drawerLayout = findViewById(R.id.drawerLayout);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        headerImage = findViewById(R.id.headerImage);
        imageSlider = findViewById(R.id.imageSlider);
        channelList = findViewById(R.id.channelList);
        emptyView = findViewById(R.id.emptyView);
        nativeAdTopA = findViewById(R.id.nativeAdTopA);
        nativeAdTopB = findViewById(R.id.nativeAdTopB);
        nativeAdTopContainerA = findViewById(R.id.nativeAdTopContainerA);
        nativeAdTopContainerB = findViewById(R.id.nativeAdTopContainerB);
        topBannerImage = findViewById(R.id.topBannerImage);
        nativeAdBottomA = findViewById(R.id.nativeAdBottomA);
        nativeAdBottomB = findViewById(R.id.nativeAdBottomB);
        nativeAdBottomContainerA = findViewById(R.id.nativeAdBottomContainerA);
        nativeAdBottomContainerB = findViewById(R.id.nativeAdBottomContainerB);
        bottomBannerImage = findViewById(R.id.bottomBannerImage);
        // Clicks are told apart by action number: the rate button gets 0 and the view-more button
        // 3, while loadHomeData and the personal ad methods use 1, 2, 4 and 5.
        findViewById(R.id.rateButton).setOnClickListener(new MainViewClickListener(this, 0));
        findViewById(R.id.viewMoreButton).setOnClickListener(new MainViewClickListener(this, 3));

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Drawing the system bar backgrounds with translucency cleared is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(NewsAppUtils.darkenColor(getResources().getColor(R.color.colorPrimary)));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The toggle ties the home button to the drawer, and syncState sets its icon to the
        // drawer's current open or closed state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(new NavigationMenuListener(this));

        // loadHomeData runs last, after every view field it touches has been assigned.
        loadHomeData();
    }

    /**
     * Builds the screen: offline it only shows the no-internet snackbar, whose retry calls this
     * again. Online it fills the header, slider and grid, then the two ad slots: the top one
     * follows mainTopAdType (main_native_top), the bottom one mainBottomAdType (main_native_bottom).
     */
    public final void loadHomeData() {
        // Returning here also skips both ad slots, so an offline start requests no ads until a
        // retry finds a connection.
        if (NewsAppUtils.isOffline(this)) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.retry, new MainViewClickListener(this, 2));
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.primary_dark));
            snackbar.show();
            snackbar.setActionTextColor(Color.YELLOW);
            return;
        }

        // The header shows img_top_banner and flips to img_top_banner_2 and back when that is set.
        if (NewsAppUtils.topBannerImageUrl != null && !NewsAppUtils.topBannerImageUrl.isEmpty()) {
            Glide.with(this).load(NewsAppUtils.topBannerImageUrl).into(headerImage);
            headerImage.setOnClickListener(new MainViewClickListener(this, 1));
            if (NewsAppUtils.topBannerImageUrl2 != null && !NewsAppUtils.topBannerImageUrl2.isEmpty()) {
                // The first flip waits bannerAnimationMs, after which ImageFlipListener keeps the
                // cycle going; the no-argument Handler binds to the looper of the calling thread,
                // the main thread here.
                new Handler().postDelayed(() -> flipHeaderImage(headerImage, this), NewsAppUtils.bannerAnimationMs);
            }
        }

        // All parsing sits in one try: malformed configJson or a missing required key stops the
        // slider and grid setup at that point and prints the trace, while the ad slots below still
        // load.
        try {
            JSONObject jsonObject = new JSONObject(NewsAppUtils.configJson);
            // A code other than "1" leaves the slider and the grid untouched.
            if (jsonObject.getString("code").equals("1")) {
                JSONArray sliderData = jsonObject.getJSONArray("sliderData");
                ArrayList<SliderData> sliderItems = new ArrayList<>();
                ArrayList<N2.a_2> slideModels = new ArrayList<>();
                for (int i = 0; i < sliderData.length(); i++) {
                    // img_url must exist on every slider entry or getString throws; news_title,
                    // page_url and news_desc are read only for entries with a non-empty image, and
                    // entries with an empty img_url are dropped.
                    String image_url = sliderData.getJSONObject(i).getString("img_url");
                    if (!image_url.isEmpty()) {
                        sliderItems.add(new SliderData(image_url, sliderData.getJSONObject(i).getString("news_title"),
                                sliderData.getJSONObject(i).getString("page_url"), sliderData.getJSONObject(i).getString("news_desc")));
                        // sliderItems and slideModels grow together, so a slide's click index
                        // matches the SliderData at the same position.
                        slideModels.add(new N2.a_2(image_url));
                    }
                }
                imageSlider.setImageList(slideModels);
                imageSlider.setItemClickListener(new GenericTask(this, sliderItems));

                JSONArray channelArray = jsonObject.getJSONArray("channelData");
                channels = new ArrayList<>();
                channelUrls = new ArrayList<>();
                channelNames = new ArrayList<>();
                channelTypes = new ArrayList<>();
                channelScreens = new ArrayList<>();
                channelNewUrls = new ArrayList<>();
                for (int i = 0; i < channelArray.length(); i++) {
                    // id, name, url, screen and type must exist on every channel entry or
                    // getString throws; category and url_new may be absent, since optString then
                    // gives an empty string.
                    String id = channelArray.getJSONObject(i).getString("id");
                    String name = channelArray.getJSONObject(i).getString("name");
                    String url = channelArray.getJSONObject(i).getString("url");
                    String screen = channelArray.getJSONObject(i).getString("screen");
                    String type = channelArray.getJSONObject(i).getString("type");
                    String category = channelArray.getJSONObject(i).optString("category");
                    String url_new = channelArray.getJSONObject(i).optString("url_new");
                    // Only category "0" with non-empty id, name and url is kept; a channel with
                    // category "1", or with an empty url, is left out of all six lists.
                    if (!id.isEmpty() && !name.isEmpty() && !url.isEmpty() && category.equals("0")) {
                        ChannelData channel = new ChannelData();
                        channel.channelName = name;
                        channel.youtubeId = url;
                        channel.type = type;
                        channel.screenView = screen;
                        // An empty url_new falls back to url: url "abc" with url_new "" gives
                        // streamUrl "abc".
                        channel.streamUrl = !url_new.isEmpty() ? url_new : url;
                        channels.add(channel);
                        channelUrls.add(url);
                        channelNames.add(name);
                        channelTypes.add(type);
                        channelScreens.add(screen);
                        channelNewUrls.add(channel.streamUrl);
                    }
                }
                // Two columns; the empty view takes the grid's place when no channel passed the
                // filter.
                channelList.setLayoutManager(new GridLayoutManager(this, 2));
                channelAdapter = new ChannelAdapter(this, channels, "News Channels", this::onChannelClick);
                channelList.setAdapter(channelAdapter);
                channelList.setVisibility(channels.isEmpty() ? View.GONE : View.VISIBLE);
                emptyView.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // mainTopAdType must not be null, since a switch on a null String throws; any unlisted
        // value such as "NO" hides all four top views.
        switch (NewsAppUtils.mainTopAdType) {
            case "AdMob":
            case "AdMobSmall":
                loadAdMobNativeTop(NewsAppUtils.mainTopAdType);
                break;
            case "AdMobVideo":
                loadAdMobVideoTop();
                break;
            case "AppLovin":
                loadAppLovinNativeTop();
                break;
            // alternateNativeFlag is static and each "Both" slot flips it: with both slots on
            // "Both" and the flag false, the top slot gets AdMob and the bottom slot AppLovin, and
            // the two flips leave the flag false again for the next call.
            case "Both":
                if (NewsAppUtils.alternateNativeFlag) {
                    loadAppLovinNativeTop();
                } else {
                    loadAdMobNativeTop("AdMob");
                }
                NewsAppUtils.alternateNativeFlag = !NewsAppUtils.alternateNativeFlag;
                break;
            case "PersonalAds":
                showPersonalTopAd();
                break;
            default:
                nativeAdTopA.setVisibility(View.GONE);
                nativeAdTopB.setVisibility(View.GONE);
                nativeAdTopContainerA.setVisibility(View.GONE);
                nativeAdTopContainerB.setVisibility(View.GONE);
                break;
        }

        // The bottom slot has no AdMobVideo case, so that value hides it like any unknown value.
        switch (NewsAppUtils.mainBottomAdType) {
            case "AdMob":
            case "AdMobSmall":
                loadAdMobNativeBottom(NewsAppUtils.mainBottomAdType);
                break;
            case "AppLovin":
                loadAppLovinNativeBottom();
                break;
            case "Both":
                if (NewsAppUtils.alternateNativeFlag) {
                    loadAppLovinNativeBottom();
                } else {
                    loadAdMobNativeBottom("AdMob");
                }
                NewsAppUtils.alternateNativeFlag = !NewsAppUtils.alternateNativeFlag;
                break;
            case "PersonalAds":
                showPersonalBottomAd();
                break;
            default:
                nativeAdBottomA.setVisibility(View.GONE);
                nativeAdBottomB.setVisibility(View.GONE);
                nativeAdBottomContainerA.setVisibility(View.GONE);
                nativeAdBottomContainerB.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A channel click shows the first interstitial that is ready (AdMob, MAX, then the AdMob
     * rewarded one); its callbacks open the channel at clickedPosition afterwards. With none ready the
     * channel opens at once.
     */
    public final void onChannelClick(int position) {
        // Clearing isFirstResume here makes the return from the ad or the channel count toward the
        // next interstitial.
        isFirstResume = false;
        // The position is stored before any show call, because the show returns at once and the
        // channel opens later from a callback.
        clickedPosition = position;
        if (googleInterstitialAd != null) {
            googleInterstitialAd.show(this);
        } else if (maxInterstitialAd != null) {
            maxInterstitialAd.showAd();
        } else if (adMobInterstitial != null) {
            adMobInterstitial.b(this, rewardItem -> {
            });
        } else {
            openChannel(this, position);
        }
    }

    /**
     * Opens a channel by its type code: "0" YouTube, "1"/"11" Player_1, "2" Player_2, "3"
     * Player_3, "5" an mp4 viewer, anything else the url as a view intent.
     */
    public static void openChannel(Main activity, int position) {
        // position indexes channels; pos is the same channel's index in channelNames, found by
        // name, so with duplicate names it points at the first match.
        ChannelData channel = activity.channels.get(position);
        int pos = activity.channelNames.indexOf(channel.channelName);
        Intent intent;
        if (channel.type != null && channel.type.equals("0")) {
            try {
                // The vnd.youtube URI targets the YouTube app; with no app for it, the web watch
                // address is opened instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + channel.youtubeId)));
            } catch (ActivityNotFoundException ignored) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + channel.youtubeId)));
            }
            return;
        } else if (channel.type != null && (channel.type.equals("1") || channel.type.equals("11") || channel.type.equals("2"))) {
            // Types "1" and "11" go to Player_1 and "2" to Player_2, which alone also receives
            // click_type "list_view".
            intent = new Intent(activity, channel.type.equals("2") ? Player_2.class : Player_1.class);
            if (channel.type.equals("2")) {
                intent.putExtra("click_type", "list_view");
            }
            intent.putExtra("channel_name", channel.channelName);
            intent.putExtra("youtube_id", channel.youtubeId);
            intent.putExtra("url_new", channel.streamUrl);
            // position is sent as a String, so the receiving screen must read it with
            // getStringExtra.
            intent.putExtra("position", String.valueOf(pos));
            Bundle bundle = new Bundle();
            // The five index-aligned lists travel with pos, which indexes the current channel in
            // each of them.
            bundle.putStringArrayList("video_url", activity.channelUrls);
            bundle.putStringArrayList("video_name", activity.channelNames);
            bundle.putStringArrayList("video_type", activity.channelTypes);
            bundle.putStringArrayList("screen_view", activity.channelScreens);
            bundle.putStringArrayList("video_url_new", activity.channelNewUrls);
            intent.putExtras(bundle);
        } else if (channel.type != null && channel.type.equals("3")) {
            // Player_3 gets only this one channel and its screen_view, without the lists.
            intent = new Intent(activity, Player_3.class);
            intent.putExtra("position", String.valueOf(pos));
            intent.putExtra("channel_name", channel.channelName);
            intent.putExtra("youtube_id", channel.youtubeId);
            intent.putExtra("screen_view", channel.screenView);
        } else if (channel.type != null && channel.type.equals("5")) {
            intent = new Intent(Intent.ACTION_VIEW);
            // Type "5" treats youtubeId as a direct video address and asks for an app that plays
            // video/mp4.
            intent.setDataAndType(Uri.parse(channel.youtubeId), "video/mp4");
        } else {
            // Any other type, null included, opens youtubeId as a plain view intent.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(channel.youtubeId));
        }
        // This start covers every branch except YouTube, which returned earlier with its own
        // fallback.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The same counter as Main3.onResume: a request on counted resumes firstShowCount and
     * showEveryCount, after which the count drops back to firstShowCount.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Nothing is counted on the first start or before any channel click.
        if (!isFirstResume) {
            // With firstShowCount 2 and showEveryCount 5, counted resumes go 1, 2 (request), 3, 4,
            // 5 (request, reset to 2), then 3, 4, 5 again, so after the first request one comes
            // every third counted resume.
            NewsAppUtils.interstitialCounter++;
            Log.e("cnt_click------> ", "" + NewsAppUtils.interstitialCounter);
            if (NewsAppUtils.interstitialCounter == NewsAppUtils.firstShowCount || NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount) {
                // interstitialAdType must not be null; an unlisted value requests nothing, but the
                // counter still resets at showEveryCount.
                switch (NewsAppUtils.interstitialAdType) {
                    case "AdMob":
                        loadAdMobInterstitial();
                        break;
                    case "AdMobVideo":
                        // The AdMobVideo type loads through Kc.a with the admobRewardId unit and
                        // AdMobLoadCallback kind 1.
                        Kc.a(this, NewsAppUtils.admobRewardId, new X2.d_2(new B.a_2(21)), new AdMobLoadCallback(this, 1));
                        break;
                    case "AppLovin":
                        loadAppLovinInterstitial();
                        break;
                    case "Both":
                        // alternateAdFlag is a static NewsAppUtils field, so its state outlives
                        // this activity: true loads AdMob, false AppLovin, and each request flips
                        // it.
                        if (NewsAppUtils.alternateAdFlag) {
                            loadAdMobInterstitial();
                        } else {
                            loadAppLovinInterstitial();
                        }
                        NewsAppUtils.alternateAdFlag = !NewsAppUtils.alternateAdFlag;
                        break;
                }
                if (NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount) {
                    // Resetting to firstShowCount instead of zero makes every later cycle last
                    // showEveryCount minus firstShowCount counted resumes.
                    NewsAppUtils.interstitialCounter = NewsAppUtils.firstShowCount;
                }
            }
        }
    }

    /**
     * Requests the AdMob interstitial; InterstitialLoadCallback kind 1 stores it in
     * googleInterstitialAd.
     */
    public final void loadAdMobInterstitial() {
        i3.a_2.a(this, NewsAppUtils.admobInterstitialId, new X2.d_2(new B.a_2(21)), new InterstitialLoadCallback(this, 1));
    }

    /**
     * Requests the MAX interstitial into maxInterstitialAd; MaxAdStateListener kind 1 follows it.
     */
    public final void loadAppLovinInterstitial() {
        try {
            // Each call builds a new MaxInterstitialAd that replaces the previous one, and the
            // listener is attached before loadAd starts the request.
            maxInterstitialAd = new MaxInterstitialAd(NewsAppUtils.appLovinInterstitialId, this);
            maxInterstitialAd.setListener(new MaxAdStateListener(this, 1));
            maxInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last MainAdMobNativeListener argument is 1 for the top slot and 0 for the bottom one,
     * and MainAdVisibility uses 1 and 2 respectively.
     */
    public final void loadAdMobNativeTop(String adType) {
        loadAdMobNative(NewsAppUtils.admobNativeId, new MainAdMobNativeListener(this, adType, 1), new MainAdVisibility(this, 1), null);
    }

    public final void loadAdMobNativeBottom(String adType) {
        loadAdMobNative(NewsAppUtils.admobNativeId, new MainAdMobNativeListener(this, adType, 0), new MainAdVisibility(this, 2), null);
    }

    /**
     * The top slot's video native ad, muted at start; NavigationMenuListener shows it in template A.
     */
    public final void loadAdMobVideoTop() {
        J0.K_2 videoOptionsBuilder = new J0.K_2();
        videoOptionsBuilder.d = true;
        // Unlike the other native loads, this one passes an options object and the video ad unit,
        // and its listener is NavigationMenuListener rather than MainAdMobNativeListener.
        loadAdMobNative(NewsAppUtils.admobNativeVideoId, new NavigationMenuListener(this), new MainAdVisibility(this, 0),
                new d8(4, false, -1, false, 1, new d3.R0_2(new X2.p_2(videoOptionsBuilder)), false, 0, 0, false, 0));
    }

    /**
     * Shared loader: it builds the request with the ad unit id, attaches both listeners, applies
     * options only when given, then issues one request. A RemoteException is logged, and the
     * slot's views are left as they were.
     */
    private void loadAdMobNative(String adUnitId, m3.b_2 nativeListener, X2.a_2 adListener, d8 options) {
        X2.b_2 builder = new X2.b_2(this, adUnitId);
        builder.b(nativeListener);
        builder.c(adListener);
        try {
            // A null value skips the options step; only loadAdMobVideoTop passes options.
            if (options != null) {
                builder.b.X2(options);
            }
            X2.c_2 adLoader = builder.a();
            adLoader.b.W2(d3.W0_2.a(adLoader.a, new d3.y0_2(new d3.x0_2())));
        } catch (RemoteException e) {
            h3.h_2.g("Failed to load ad.", e);
        }
    }

    public final void loadAppLovinNativeTop() {
        // All four AdMob views of the slot are hidden first; the MAX ad goes into topNativeAdFrame
        // through MainNativeAdListener kind 0, while the bottom slot uses kind 1.
        nativeAdTopA.setVisibility(View.GONE);
        nativeAdTopB.setVisibility(View.GONE);
        nativeAdTopContainerA.setVisibility(View.GONE);
        nativeAdTopContainerB.setVisibility(View.GONE);
        FrameLayout frame = findViewById(R.id.topNativeAdFrame);
        // Each call replaces the previous loader held in the field.
        topAppLovinLoader = new MaxNativeAdLoader(NewsAppUtils.appLovinNativeId, this);
        topAppLovinLoader.setNativeAdListener(new MainNativeAdListener(this, frame, 0));
        topAppLovinLoader.loadAd();
    }

    public final void loadAppLovinNativeBottom() {
        nativeAdBottomA.setVisibility(View.GONE);
        nativeAdBottomB.setVisibility(View.GONE);
        nativeAdBottomContainerA.setVisibility(View.GONE);
        nativeAdBottomContainerB.setVisibility(View.GONE);
        FrameLayout frame = findViewById(R.id.bottomNativeAdFrame);
        // The bottom slot's loader, kept apart from the top one so both slots can load at the same
        // time.
        bottomAppLovinLoader = new MaxNativeAdLoader(NewsAppUtils.appLovinNativeId, this);
        bottomAppLovinLoader.setNativeAdListener(new MainNativeAdListener(this, frame, 1));
        bottomAppLovinLoader.loadAd();
    }

    /**
     * The house ad: nativeImageUrl as an image, opening nativeImageClickUrl on a click. With no image the
     * templates are hidden and nothing is shown.
     */
    public final void showPersonalTopAd() {
        // Both templates and container A are hidden, while container B holds the image.
        nativeAdTopA.setVisibility(View.GONE);
        nativeAdTopB.setVisibility(View.GONE);
        nativeAdTopContainerA.setVisibility(View.GONE);
        if (NewsAppUtils.nativeImageUrl != null && !NewsAppUtils.nativeImageUrl.isEmpty()) {
            nativeAdTopContainerB.setVisibility(View.VISIBLE);
            Glide.with(this).load(NewsAppUtils.nativeImageUrl).into(topBannerImage);
            // Action 4 marks the top image and 5 the bottom one, so the shared listener can tell
            // them apart.
            topBannerImage.setOnClickListener(new MainViewClickListener(this, 4));
        }
    }

    public final void showPersonalBottomAd() {
        nativeAdBottomA.setVisibility(View.GONE);
        nativeAdBottomB.setVisibility(View.GONE);
        nativeAdBottomContainerA.setVisibility(View.GONE);
        if (NewsAppUtils.nativeImageUrl != null && !NewsAppUtils.nativeImageUrl.isEmpty()) {
            nativeAdBottomContainerB.setVisibility(View.VISIBLE);
            Glide.with(this).load(NewsAppUtils.nativeImageUrl).into(bottomBannerImage);
            bottomBannerImage.setOnClickListener(new MainViewClickListener(this, 5));
        }
    }

    /**
     * Turns the image edge-on; ImageFlipListener swaps the picture, turns it back and schedules
     * the next flip.
     */
    public final void flipHeaderImage(ImageView imageView, Activity activity) {
        // Each flip takes 300 ms to reach 90 degrees, where the image is edge-on and the swap
        // cannot be seen; this activity is handed to the listener so it can schedule the next
        // flip.
        imageView.animate().rotationX(90f).setDuration(300).setListener(new ImageFlipListener(this, activity, imageView));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The search and gift items follow NewsAppUtils flags read when the menu is built; the
        // search listener is attached even when the item is hidden.
        getMenuInflater().inflate(R.menu.channel, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setVisible(NewsAppUtils.showSearch);
        MenuItem payItem = menu.findItem(R.id.action_pay);
        payItem.setVisible(NewsAppUtils.showGift);
        payItem.setOnMenuItemClickListener(new MenuClickListener(this, 1));
        // The menu resource must give the search item a SearchView action view, or this cast
        // throws.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this, 1));
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens and closes the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
