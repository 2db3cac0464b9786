/*
 * Shows one category picked by the launching intent, either as a list of news articles or as a
 * grid of channels, both built from the JSON string held in NewsAppUtils.configJson, and fills the
 * ad slots around that content. onCreate binds the views, styles the window and reads the
 * category, then calls loadContent. loadContent checks connectivity, refills the public lists,
 * picks and possibly wraps an adapter, then fills the top and bottom ad slots from static
 * NewsAppUtils settings. countClick advances a static counter that decides when an interstitial is
 * requested. The static openNewsItem and openChannelItem read the lists loadContent filled, by
 * position, and start the matching screen.
 */
package com.news.tv.pakistannewstv;

import app.ads.callbacks.ChannelVideoNativeAdListener;

import nativead.NativeAdAdapterFactory;

import J0.K_2;

import X2.d_2;
import X2.p_2;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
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

import i3.a_2;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import recycler.NativeAdAdapterSetup;

import app.ads.adapter.AdInterleavingAdapter;
import app.ads.callbacks.AdMobLoadCallback;
import app.ads.callbacks.ChannelAdClickHandler;
import app.ads.callbacks.ChannelAdVisibility;
import app.ads.callbacks.ChannelClickListener;
import app.ads.callbacks.ChannelNativeAdListener;
import app.ads.callbacks.InterstitialLoadCallback;
import app.ads.callbacks.MaxAdStateListener;
import app.ads.callbacks.MenuClickListener;
import app.ads.callbacks.ChannelAdMobNativeListener;
import app.ads.callbacks.SearchExpandListener;
import app.ads.callbacks.SearchQueryListener;

/**
 * State is held in public fields, and the static open methods below read them through the activity
 * reference they are given, so those fields must be filled by loadContent before either method
 * runs.
 */
public class ChannelActivity extends AppCompatActivity {

    /**
     * Zero marks an ad-distance setting as off. When newsListAdDistance or channelListAdDistance
     * equals it, that list is not wrapped with native ads, and for channels the grid also switches
     * from one column to two.
     */
    public static final int NONE_CODE = 0;
    public CoordinatorLayout coordinatorLayout;

    public RecyclerView recyclerView;
    public ChannelAdapter channelAdapter;
    /**
     * Channel entries for the grid; openChannelItem indexes this list with the position it is
     * given.
     */
    public ArrayList<ChannelData> channels;
    /**
     * Five lists kept parallel to channels: each kept channel appends to all of them in the same
     * step, so index i in every list describes the same channel. channelNewUrls holds url_new when
     * present, otherwise url. openChannelItem passes all five to the players in a bundle.
     */
    public ArrayList<String> channelUrls, channelNames, channelTypes, channelScreens, channelNewUrls;

    public NewsListAdapter newsAdapter;
    /**
     * News entries for the five news categories; openNewsItem reads this list by position.
     */
    public ArrayList<NewsData> newsItems;
    /**
     * Shown in place of the RecyclerView when parsing keeps no entries.
     */
    public TextView emptyView;

    /**
     * These five views form the top ad slot; the AppLovin and personal-ad paths hide the four
     * AdMob views before using the slot, and topImageView shows the personal ad image.
     */
    public TemplateView smallTopAd;
    public TemplateView smallBottomAd;
    public LinearLayout topAdContainer;
    public LinearLayout bottomAdContainer;
    public ImageView topImageView;

    /**
     * The bottom ad slot, mirroring the top group; bottomImageView shows the bottom personal ad
     * image.
     */
    public TemplateView largeTopAd;
    public TemplateView largeBottomAd;
    public LinearLayout largeTopContainer;
    public LinearLayout largeBottomContainer;
    public ImageView bottomImageView;

    /**
     * Bound in onCreate to views whose ids differ from these field names; the three are only used
     * together as arguments to NewsAppUtils.showAdBanner.
     */
    public LinearLayout appLovinBannerContainer;
    public LinearLayout personalBannerContainer;
    public LinearLayout admobBannerContainer;
    /**
     * headlineView shows the news_headline text from the config; viewMoreButton is shown only when
     * is_view_more_btn is exactly "true".
     */
    public TextView headlineView, viewMoreButton;

    /**
     * Replaced by a new instance on every successful loadAppLovinInterstitial call; its listener
     * is MaxAdStateListener with index 0.
     */
    public MaxInterstitialAd interstitialAd;
    public Kc adMobInterstitial;
    public a_2 googleInterstitialAd;

    public MaxAd topNativeAd;
    /**
     * A new loader is stored here on each loadTopNativeAd call; bottomNativeLoader below plays the
     * same role for loadBottomNativeAd.
     */
    public MaxNativeAdLoader topNativeLoader;

    public MaxAd bottomNativeAd;
    public MaxNativeAdLoader bottomNativeLoader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, since those lookups search
        // this content view.
        setContentView(R.layout.activity_channel);

        // UPSIDE_DOWN_CAKE is API 34, so this view is visible only on API 35 and later and gone on
        // every earlier version.
        findViewById(R.id.coordLayout).setVisibility(Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? View.VISIBLE : View.GONE);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);
        smallTopAd = findViewById(R.id.smallTopAd);
        smallBottomAd = findViewById(R.id.smallBottomAd);
        topAdContainer = findViewById(R.id.topAdContainer);
        bottomAdContainer = findViewById(R.id.bottomAdContainer);
        topImageView = findViewById(R.id.topImageView);

        largeTopAd = findViewById(R.id.largeTopAd);
        largeBottomAd = findViewById(R.id.largeBottomAd);
        largeTopContainer = findViewById(R.id.largeTopContainer);
        largeBottomContainer = findViewById(R.id.largeBottomContainer);
        bottomImageView = findViewById(R.id.bottomImageView);

        appLovinBannerContainer = findViewById(R.id.loadingContainer);
        personalBannerContainer = findViewById(R.id.errorContainer);
        admobBannerContainer = findViewById(R.id.noNetworkContainer);

        headlineView = findViewById(R.id.headlineView);
        viewMoreButton = findViewById(R.id.viewMoreButton);
        // ChannelClickListener is shared by several views and told apart by its index: 1 here, 0
        // for the offline Retry action, 2 and 3 for the top and bottom personal ad images.
        viewMoreButton.setOnClickListener(new ChannelClickListener(this, 1));

        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, so both flag changes must come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The status bar gets colorPrimaryDark after passing through NewsAppUtils.darkenColor.
        window.setStatusBarColor(NewsAppUtils.darkenColor(getResources().getColor(R.color.colorPrimaryDark)));

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws NullPointerException if the theme supplies no action bar;
        // otherwise the Up arrow is shown and handled in onOptionsItemSelected.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the action_view extra is absent, which replaces the
            // "Channels" default with null.
            category = intent.getStringExtra("action_view");
        }
        if (category != null && !category.isEmpty()) {
            // The title is changed only for a non-empty category; otherwise the action bar keeps
            // its default title.
            getSupportActionBar().setTitle(category);
        }

        loadContent();

    }

    /**
     * Either shows an indefinite offline snackbar with a Retry action and stops, or, when online,
     * shows banners, counts one view and parses the config. Content is built only when configJson
     * contains the exact text "code":"1" with no spaces; the two ad-slot switches at the end run
     * whether or not parsing succeeded.
     */
    public final void loadContent() {

        if (NewsAppUtils.isOffline(ChannelActivity.this)) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, getResources().getString(R.string.no_conn), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.retry, new ChannelClickListener(ChannelActivity.this, 0));
            int color = getResources().getColor(R.color.snackbar_bg);
            snackbar.getView().setBackgroundColor(color);
            snackbar.show();
            snackbar.setActionTextColor(Color.YELLOW);
        } else {
            NewsAppUtils.showAdBanner(ChannelActivity.this, appLovinBannerContainer, personalBannerContainer, admobBannerContainer);
            // This counts the initial load; later views are counted from onResume.
            countClick();

            // A plain substring test screens the string before the real parse; a nested object
            // holding "code":"1" also passes it, and the parsed top-level code is checked again
            // below.
            if (NewsAppUtils.configJson != null && NewsAppUtils.configJson.contains("\"code\":\"1\"")) {

                try {

                    JSONObject json = new JSONObject(NewsAppUtils.configJson);

                    // getString throws JSONException when code or msg is missing, and the catch
                    // below then shows the indefinite snackbar.
                    String code = json.getString("code");
                    String msg = json.getString("msg");

                    // optString returns an empty string for a missing key, so the button stays
                    // hidden unless the value is exactly "true".
                    if (json.optString("is_view_more_btn").equals("true")) {
                        viewMoreButton.setVisibility(View.VISIBLE);
                    } else {
                        viewMoreButton.setVisibility(View.GONE);
                    }

                    String headline_msg = json.optString("news_headline");
                    // FROM_HTML_MODE_COMPACT needs API 24; the headline is rendered as HTML, and
                    // an empty value yields empty text and a hidden view.
                    headlineView.setText(Html.fromHtml(headline_msg, Html.FROM_HTML_MODE_COMPACT));
                    if (!headline_msg.isEmpty()) {
                        headlineView.setVisibility(View.VISIBLE);
                    } else {
                        headlineView.setVisibility(View.GONE);
                    }
                    // Selecting the view is what lets marquee ellipsizing scroll, when the layout
                    // sets it for this TextView.
                    headlineView.setSelected(true);

                    // Only a top-level code of "1" builds content; any other value shows msg in a
                    // snackbar instead.
                    if (code.equals("1")) {

                        // All lists are created anew here, so a later load replaces earlier
                        // entries rather than appending to them.
                        channels = new ArrayList<>();
                        channelUrls = new ArrayList<>();
                        channelNames = new ArrayList<>();
                        channelTypes = new ArrayList<>();
                        channelScreens = new ArrayList<>();
                        channelNewUrls = new ArrayList<>();
                        newsItems = new ArrayList<>();

                        // These five titles choose the news list; any other category, the
                        // "Channels" default included, goes to the channel grid branch.
                        if (category.equals("Breaking News") || category.equals("Sports News") ||
                                category.equals("Business News") || category.equals("National News") || category.equals("World News")) {

                            String key;
                            // Maps the title to a config key, e.g. "Sports News" becomes
                            // "sportsNews"; the default can only be reached by "World News",
                            // because the test above admits just these five values.
                            switch (category) {
                                case "Breaking News":
                                    key = "breakingNews";
                                    break;
                                case "Sports News":
                                    key = "sportsNews";
                                    break;
                                case "Business News":
                                    key = "businessNews";
                                    break;
                                case "National News":
                                    key = "nationalNews";
                                    break;
                                default:
                                    key = "worldNews";
                                    break;
                            }

                            // getJSONArray throws when the key is missing, which aborts the load
                            // through the catch below.
                            JSONArray arr = json.getJSONArray(key);
                            for (int i = 0; i < arr.length(); i++) {

                                // news_title, news_img and news_desc are required, as getString
                                // throws on a missing key and stops the whole load; news_url is
                                // optional and becomes an empty string when absent.
                                String news_title = arr.getJSONObject(i).getString("news_title");
                                String news_img = arr.getJSONObject(i).getString("news_img");
                                String news_desc = arr.getJSONObject(i).getString("news_desc");
                                String news_url = arr.getJSONObject(i).optString("news_url");

                                // Entries with an empty title or image are skipped; an empty
                                // description is kept.
                                if (!news_title.isEmpty() && !news_img.isEmpty()) {
                                    NewsData news = new NewsData();
                                    news.title = news_title;
                                    news.imageUrl = news_img;
                                    news.description = news_desc;
                                    news.url = news_url;
                                    newsItems.add(news);
                                }
                            }

                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                            recyclerView.setLayoutManager(layoutManager);
                            // ChannelAdClickHandler index 0 marks clicks as coming from the news
                            // list, index 1 from the channel grid.
                            newsAdapter = new NewsListAdapter(ChannelActivity.this, newsItems, new ChannelAdClickHandler(ChannelActivity.this, 0));
                            recyclerView.setAdapter(newsAdapter);
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                            recyclerView.addItemDecoration(dividerItemDecoration);

                            if (newsItems != null && !newsItems.isEmpty()) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                // The wrapper is built only when the list has entries and the
                                // distance setting is non-zero.
                                if (NewsAppUtils.newsListAdDistance != NONE_CODE) {
                                    // Wrap the list so native ads appear every NewsAppUtils.newsListAdDistance items
                                    NativeAdAdapterSetup adAdapterSetup = NativeAdAdapterFactory.create(
                                            NewsAppUtils.admobNativeId,
                                            newsAdapter,
                                            NewsAppUtils.nativeAdStyle);
                                    // The cast requires the factory to hand back an
                                    // AdInterleavingAdapter.Builder; any other type throws
                                    // ClassCastException, caught by the catch below.
                                    AdInterleavingAdapter.Builder adAdapterBuilder = (AdInterleavingAdapter.Builder) adAdapterSetup.builder;
                                    adAdapterBuilder.distance = NewsAppUtils.newsListAdDistance;
                                    // The wrapping adapter replaces newsAdapter on the
                                    // RecyclerView, while newsAdapter, passed to the factory,
                                    // still holds the entries.
                                    RecyclerView.Adapter listAdapter = new AdInterleavingAdapter(adAdapterBuilder);
                                    recyclerView.setAdapter(listAdapter);
                                }
                            } else {
                                // With no kept entries the list is hidden, emptyView is shown and
                                // no ad wrapper is created.
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }

                        } else {

                            JSONArray arr = json.getJSONArray("channelData");
                            for (int i = 0; i < arr.length(); i++) {
                                // id, name, url, screen and type are required and throw when
                                // absent; category and url_new fall back to empty strings.
                                String id = arr.getJSONObject(i).getString("id");
                                String name = arr.getJSONObject(i).getString("name");
                                String url = arr.getJSONObject(i).getString("url");
                                String screen = arr.getJSONObject(i).getString("screen");
                                String type = arr.getJSONObject(i).getString("type");
                                String categoryCode = arr.getJSONObject(i).optString("category");
                                String new_url = arr.getJSONObject(i).optString("url_new");

                                // An entry is kept only with a non-empty id, name and url; id is
                                // checked here but not stored anywhere.
                                if (!id.isEmpty() && !name.isEmpty() && !url.isEmpty()) {

                                    ChannelData ch = new ChannelData();
                                    ch.channelName = name;
                                    // youtubeId always receives the raw url value, whatever the
                                    // type; openChannelItem later reads it as a YouTube id, a
                                    // player id, a video URI or a plain link depending on type.
                                    ch.youtubeId = url;
                                    ch.type = type;
                                    ch.screenView = screen;

                                    // streamUrl falls back to url, so it is never empty for a kept
                                    // entry.
                                    if (!new_url.isEmpty()) {
                                        ch.streamUrl = new_url;
                                    } else {
                                        ch.streamUrl = url;
                                    }

                                    // A channel is kept only when its category code matches the
                                    // current title, e.g. "Sports Channels" keeps entries with
                                    // category "1". A title not named in this chain, such as the
                                    // "Channels" default, keeps nothing, so the empty view is
                                    // shown.
                                    if (category.equals("News Channels") && categoryCode.equals("0")) {
                                        // Each matching branch appends to all six lists in one
                                        // step, which keeps them index-aligned for
                                        // openChannelItem.
                                        channels.add(ch);
                                        channelUrls.add(url);
                                        channelNames.add(name);
                                        channelTypes.add(type);
                                        channelScreens.add(screen);
                                        if (!new_url.isEmpty()) {
                                            channelNewUrls.add(new_url);
                                        } else {
                                            channelNewUrls.add(url);
                                        }
                                    } else if (category.equals("Sports Channels") && categoryCode.equals("1")) {
                                        channels.add(ch);
                                        channelUrls.add(url);
                                        channelNames.add(name);
                                        channelTypes.add(type);
                                        channelScreens.add(screen);
                                        if (!new_url.isEmpty()) {
                                            channelNewUrls.add(new_url);
                                        } else {
                                            channelNewUrls.add(url);
                                        }
                                    } else if (category.equals("Entertainment Channels") && categoryCode.equals("2")) {
                                        channels.add(ch);
                                        channelUrls.add(url);
                                        channelNames.add(name);
                                        channelTypes.add(type);
                                        channelScreens.add(screen);
                                        if (!new_url.isEmpty()) {
                                            channelNewUrls.add(new_url);
                                        } else {
                                            channelNewUrls.add(url);
                                        }
                                    } else if (category.equals("Movie Channels") && categoryCode.equals("3")) {
                                        channels.add(ch);
                                        channelUrls.add(url);
                                        channelNames.add(name);
                                        channelTypes.add(type);
                                        channelScreens.add(screen);
                                        if (!new_url.isEmpty()) {
                                            channelNewUrls.add(new_url);
                                        } else {
                                            channelNewUrls.add(url);
                                        }
                                    } else if (category.equals("Music Channels") && categoryCode.equals("4")) {
                                        channels.add(ch);
                                        channelUrls.add(url);
                                        channelNames.add(name);
                                        channelTypes.add(type);
                                        channelScreens.add(screen);
                                        if (!new_url.isEmpty()) {
                                            channelNewUrls.add(new_url);
                                        } else {
                                            channelNewUrls.add(url);
                                        }
                                    } else if (category.equals("FM Channels") && categoryCode.equals("5")) {
                                        channels.add(ch);
                                        channelUrls.add(url);
                                        channelNames.add(name);
                                        channelTypes.add(type);
                                        channelScreens.add(screen);
                                        if (!new_url.isEmpty()) {
                                            channelNewUrls.add(new_url);
                                        } else {
                                            channelNewUrls.add(url);
                                        }
                                    } else if (category.equals("Kids Channels") && categoryCode.equals("6")) {
                                        channels.add(ch);
                                        channelUrls.add(url);
                                        channelNames.add(name);
                                        channelTypes.add(type);
                                        channelScreens.add(screen);
                                        if (!new_url.isEmpty()) {
                                            channelNewUrls.add(new_url);
                                        } else {
                                            channelNewUrls.add(url);
                                        }
                                    } else if (category.equals("News Paper") && categoryCode.equals("7")) {
                                        // For News Paper, channelNewUrls always takes url, even
                                        // when ch.streamUrl holds url_new.
                                        channels.add(ch);
                                        channelUrls.add(url);
                                        channelNames.add(name);
                                        channelTypes.add(type);
                                        channelScreens.add(screen);
                                        channelNewUrls.add(url);
                                    }

                                }
                            }

                            // Example: channelListAdDistance 4 gives a single-column grid so
                            // native ads can sit between rows, while 0 gives two columns with no
                            // ads.
                            int columns = NewsAppUtils.channelListAdDistance != NONE_CODE ? 1 : 2;
                            GridLayoutManager mLayoutManager = new GridLayoutManager(this, columns);
                            recyclerView.setLayoutManager(mLayoutManager);

                            // ChannelAdapter also receives the category title along with the kept
                            // channels.
                            channelAdapter = new ChannelAdapter(ChannelActivity.this, channels, category,
                                    new ChannelAdClickHandler(ChannelActivity.this, 1));
                            recyclerView.setAdapter(channelAdapter);

                            if (channels != null && !channels.isEmpty()) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                // Same wrapping as the news list: the channel grid gets a native
                                // ad every NewsAppUtils.channelListAdDistance items.
                                if (NewsAppUtils.channelListAdDistance != NONE_CODE) {
                                    // Wrap the grid so native ads appear every NewsAppUtils.channelListAdDistance items
                                    NativeAdAdapterSetup adAdapterSetup = NativeAdAdapterFactory.create(
                                            NewsAppUtils.admobNativeId,
                                            channelAdapter,
                                            NewsAppUtils.nativeAdStyle);
                                    AdInterleavingAdapter.Builder adAdapterBuilder = (AdInterleavingAdapter.Builder) adAdapterSetup.builder;
                                    adAdapterBuilder.distance = NewsAppUtils.channelListAdDistance;
                                    // As in the news branch, the wrapper becomes the
                                    // RecyclerView's adapter while channelAdapter keeps the
                                    // channel entries.
                                    RecyclerView.Adapter listAdapter = new AdInterleavingAdapter(adAdapterBuilder);
                                    recyclerView.setAdapter(listAdapter);
                                }
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                // No channel matched the category, so the grid is hidden and
                                // emptyView shown.
                                emptyView.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {
                        // msg comes from the parsed config and is shown only when the top-level
                        // code is not "1".
                        NewsAppUtils.showSnackbar(ChannelActivity.this, coordinatorLayout, msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in parsing or setup lands here; the lists keep whatever
                    // entries were added before the failure.
                    NewsAppUtils.showIndefiniteSnackbar(ChannelActivity.this, coordinatorLayout);
                }

            }

            // The top ad slot follows mainTopAdType and the bottom slot follows mainBottomAdType.
            switch (NewsAppUtils.mainTopAdType) {
                // mainTopAdType must not be null, since switching on a null String throws
                // NullPointerException and this switch is outside the try. "AdMobSmall" and
                // "AdMob" both call loadAdMobTopBanner and differ only in the adType text handed
                // to its listener.
                case "AdMobSmall":
                    loadAdMobTopBanner("AdMobSmall");
                    break;
                case "AdMobVideo": {
                    // The options object built from this builder is passed on, wrapped inside the
                    // d8 argument, a few lines below.
                    K_2 videoOptionsBuilder = new K_2();
                    videoOptionsBuilder.d = true;
                    p_2 videoOptions = new p_2(videoOptionsBuilder);
                    X2.b_2 builder = new X2.b_2(ChannelActivity.this, NewsAppUtils.admobNativeVideoId);
                    // This video path registers ChannelVideoNativeAdListener with index 27 and
                    // ChannelAdVisibility with index 0, unlike the banner loaders' indices 1 and
                    // 2.
                    builder.b(new ChannelVideoNativeAdListener(ChannelActivity.this, 27));
                    builder.c(new ChannelAdVisibility(ChannelActivity.this, 0));
                    try {
                        // A RemoteException while setting the options is only logged, and loading
                        // goes on without them.
                        builder.b.X2(new d8(4, false, -1, false, 1, new R0_2(videoOptions), false, 0, 0, false, 0));
                    } catch (RemoteException e) {
                        h3.h_2.j("Failed to specify native ad options", e);
                    }
                    X2.c_2 adLoader = builder.a();
                    x0_2 requestBuilder = new x0_2();
                    // The same fixed string is added to the request in all three AdMob native
                    // loads in this class.
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    y0_2 adRequest = new y0_2(requestBuilder);
                    Context context = adLoader.a;
                    f7.a(context);
                    // Load on the SDK's background executor when that path is enabled
                    if ((Boolean) F7.c.r() && (Boolean) r_2.d.c.a(f7.ia)) {
                        // Unlike the banner methods this case cannot return early, so the if and
                        // else branches make sure the ad is requested exactly once.
                        h3.b_2.b.execute(new py(adLoader, 10, adRequest));
                    } else {
                        try {
                            adLoader.b.W2(W0_2.a(context, adRequest));
                        } catch (RemoteException e) {
                            h3.h_2.g("Failed to load ad.", e);
                        }
                    }
                    break;
                }
                case "AppLovin":
                    // AppLovin fills the top slot through MaxNativeAdLoader instead of AdMob.
                    loadTopNativeAd();
                    break;
                case "Both":
                    // alternateNativeFlag is static and is flipped in both switches. With both settings
                    // on "Both" and the flag true, the top slot gets AppLovin, the flag becomes
                    // false, and the bottom slot gets AdMob. The next load starts from the flag
                    // left by this one.
                    if (NewsAppUtils.alternateNativeFlag) {
                        loadTopNativeAd();
                    } else {
                        loadAdMobTopBanner("AdMob");
                    }
                    // Example with the flag false at the start: the top slot gets AdMob, the flag
                    // becomes true, and a bottom setting of "Both" then gets AppLovin.
                    NewsAppUtils.alternateNativeFlag = !NewsAppUtils.alternateNativeFlag;
                    break;
                case "AdMob":
                    loadAdMobTopBanner("AdMob");
                    break;
                case "PersonalAds":
                    // PersonalAds shows an image from nativeImageUrl instead of a network ad.
                    showTopPersonalAd();
                    break;
                default:
                    // An unknown or empty setting hides every AdMob view of the top slot, leaving
                    // the slot empty.
                    smallTopAd.setVisibility(View.GONE);
                    smallBottomAd.setVisibility(View.GONE);
                    topAdContainer.setVisibility(View.GONE);
                    bottomAdContainer.setVisibility(View.GONE);
                    break;
            }

            // The bottom switch has no "AdMobVideo" case, so that value reaches the default branch
            // here and hides the bottom slot.
            switch (NewsAppUtils.mainBottomAdType) {
                case "AdMobSmall":
                    loadAdMobBottomBanner("AdMobSmall");
                    break;
                case "AppLovin":
                    loadBottomNativeAd();
                    break;
                case "Both":
                    if (NewsAppUtils.alternateNativeFlag) {
                        loadBottomNativeAd();
                    } else {
                        loadAdMobBottomBanner("AdMob");
                    }
                    // This is the second flip of the shared flag in one load when both settings
                    // are "Both", so each load still alternates between the two slots.
                    NewsAppUtils.alternateNativeFlag = !NewsAppUtils.alternateNativeFlag;
                    break;
                case "AdMob":
                    loadAdMobBottomBanner("AdMob");
                    break;
                case "PersonalAds":
                    showBottomPersonalAd();
                    break;
                default:
                    // Reached for unknown values, an empty value and "AdMobVideo", which leaves
                    // the bottom slot empty.
                    largeTopAd.setVisibility(View.GONE);
                    largeBottomAd.setVisibility(View.GONE);
                    largeTopContainer.setVisibility(View.GONE);
                    largeBottomContainer.setVisibility(View.GONE);
                    break;
            }

        }
    }

    /**
     * Loads the top AdMob ad through a native loader built from admobNativeId. Slot index 0 of
     * ChannelAdMobNativeListener and index 1 of ChannelAdVisibility mark this as the top slot.
     */
    public final void loadAdMobTopBanner(String adType) {
        X2.b_2 builder = new X2.b_2(ChannelActivity.this, NewsAppUtils.admobNativeId);
        // adType is passed unchanged to ChannelAdMobNativeListener, and slot index 0 identifies
        // the top slot.
        builder.b(new ChannelAdMobNativeListener(ChannelActivity.this, adType, 0));
        builder.c(new ChannelAdVisibility(ChannelActivity.this, 1));
        X2.c_2 adLoader = builder.a();
        x0_2 requestBuilder = new x0_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        y0_2 adRequest = new y0_2(requestBuilder);
        Context context = adLoader.a;
        f7.a(context);
        // Load on the SDK's background executor when that path is enabled
        if ((Boolean) F7.c.r() && (Boolean) r_2.d.c.a(f7.ia)) {
            // Returning here skips the direct load below, so each call requests an ad only once.
            h3.b_2.b.execute(new py(adLoader, 10, adRequest));
            return;
        }
        try {
            // A RemoteException from the direct load is logged and not retried.
            adLoader.b.W2(W0_2.a(context, adRequest));
        } catch (RemoteException e) {
            h3.h_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Bottom counterpart of loadAdMobTopBanner. It uses slot index 1 for ChannelAdMobNativeListener and index
     * 2 for ChannelAdVisibility.
     */
    public final void loadAdMobBottomBanner(String adType) {
        X2.b_2 builder = new X2.b_2(ChannelActivity.this, NewsAppUtils.admobNativeId);
        // adType is passed through as in the top loader; slot index 1 identifies the bottom slot.
        builder.b(new ChannelAdMobNativeListener(ChannelActivity.this, adType, 1));
        builder.c(new ChannelAdVisibility(ChannelActivity.this, 2));
        X2.c_2 adLoader = builder.a();
        x0_2 requestBuilder = new x0_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        y0_2 adRequest = new y0_2(requestBuilder);
        Context context = adLoader.a;
        f7.a(context);
        // Load on the SDK's background executor when that path is enabled
        if ((Boolean) F7.c.r() && (Boolean) r_2.d.c.a(f7.ia)) {
            // Returning here keeps the direct load below from making a second request.
            h3.b_2.b.execute(new py(adLoader, 10, adRequest));
            return;
        }
        try {
            adLoader.b.W2(W0_2.a(context, adRequest));
        } catch (RemoteException e) {
            h3.h_2.g("Failed to load ad.", e);
        }
    }

    public final void loadTopNativeAd() {

        // The four AdMob views of the top slot are hidden first, so only the native frame used by
        // the AppLovin listener remains for this slot.
        smallTopAd.setVisibility(View.GONE);
        smallBottomAd.setVisibility(View.GONE);
        topAdContainer.setVisibility(View.GONE);
        bottomAdContainer.setVisibility(View.GONE);

        FrameLayout nativeAdLayout = findViewById(R.id.small_native_ad_layout);

        topNativeLoader = new MaxNativeAdLoader(NewsAppUtils.appLovinNativeId, this);
        // The listener gets the small frame and index 0; the bottom loader passes the large frame
        // and index 1, and both loaders use the same appLovinNativeId.
        topNativeLoader.setNativeAdListener(new ChannelNativeAdListener(ChannelActivity.this, nativeAdLayout, 0));
        topNativeLoader.loadAd();

    }

    public final void loadBottomNativeAd() {

        // Hides the bottom slot's AdMob views before the AppLovin ad is placed into
        // large_native_ad_layout.
        largeTopAd.setVisibility(View.GONE);
        largeBottomAd.setVisibility(View.GONE);
        largeTopContainer.setVisibility(View.GONE);
        largeBottomContainer.setVisibility(View.GONE);

        FrameLayout bottomNativeAdLayout = findViewById(R.id.large_native_ad_layout);

        bottomNativeLoader = new MaxNativeAdLoader(NewsAppUtils.appLovinNativeId, this);
        // Index 1 tells ChannelNativeAdListener this ad belongs to the bottom slot.
        bottomNativeLoader.setNativeAdListener(new ChannelNativeAdListener(ChannelActivity.this, bottomNativeAdLayout, 1));
        bottomNativeLoader.loadAd();

    }

    public final void loadAppLovinInterstitial() {
        // Any exception from creating or loading the ad is printed and swallowed; if the
        // constructor throws, interstitialAd keeps its previous value.
        try {
            interstitialAd = new MaxInterstitialAd(NewsAppUtils.appLovinInterstitialId, this);
            interstitialAd.setListener(new MaxAdStateListener(ChannelActivity.this, 0));
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadAdMobInterstitial() {
        B.a_2 requestBuilder = new B.a_2(21);
        d_2 adRequest = new d_2(requestBuilder);
        // A new request is built on every call; it uses admobInterstitialId, and the outcome comes
        // back to InterstitialLoadCallback with index 0.
        a_2.a(ChannelActivity.this, NewsAppUtils.admobInterstitialId, adRequest, new InterstitialLoadCallback(ChannelActivity.this, 0));
    }

    /**
     * nativeImageUrl is used here as an image URL for a house ad loaded with Glide. When it is
     * null or empty, the AdMob views are hidden and no image is loaded.
     */
    public final void showTopPersonalAd() {
        smallTopAd.setVisibility(View.GONE);
        smallBottomAd.setVisibility(View.GONE);
        topAdContainer.setVisibility(View.GONE);
        // Only a non-null, non-empty nativeImageUrl makes bottomAdContainer visible and loads the
        // image into topImageView with Glide; the click listener then gets index 2.
        if (NewsAppUtils.nativeImageUrl != null && !NewsAppUtils.nativeImageUrl.isEmpty()) {
            bottomAdContainer.setVisibility(View.VISIBLE);
            Glide.with(this).load(NewsAppUtils.nativeImageUrl).into(topImageView);
            topImageView.setOnClickListener(new ChannelClickListener(ChannelActivity.this, 2));
        }
    }

    public final void showBottomPersonalAd() {
        largeTopAd.setVisibility(View.GONE);
        largeBottomAd.setVisibility(View.GONE);
        // With an empty URL, largeTopContainer and largeBottomContainer keep whatever visibility
        // they had; otherwise the image goes to bottomImageView and its click listener gets index
        // 3.
        if (NewsAppUtils.nativeImageUrl != null && !NewsAppUtils.nativeImageUrl.isEmpty()) {
            largeTopContainer.setVisibility(View.GONE);
            largeBottomContainer.setVisibility(View.VISIBLE);
            Glide.with(this).load(NewsAppUtils.nativeImageUrl).into(bottomImageView);
            bottomImageView.setOnClickListener(new ChannelClickListener(ChannelActivity.this, 3));
        }
    }

    /**
     * onResume counts a view only while this is false; otherwise the resume is just logged.
     */
    public Boolean firstResume = true;
    public int clickedPosition = 0;

    /**
     * Default title used when no intent is present; onCreate overwrites it with the action_view
     * extra when an intent exists.
     */
    public String category = "Channels";

    /**
     * Counts loads and resumes across all instances, because interstitialCounter is static. An
     * interstitial is requested when the count reaches firstShowCount or showEveryCount. After
     * showEveryCount the count resets to firstShowCount, so later ads come every (showEveryCount -
     * firstShowCount) counts. Example: first 2, every 5 gives ads at 2, 5, then 8 and 11 in terms
     * of calls.
     */
    public final void countClick() {

        // interstitialCounter is static, so views from every instance of this activity add to the
        // same count.
        NewsAppUtils.interstitialCounter++;
        Log.e("cnt_click------> ", NewsAppUtils.interstitialCounter + "");
        Log.e("first_view-----> ", NewsAppUtils.firstShowCount + "");
        Log.e("last_view------> ", NewsAppUtils.showEveryCount + "");

        // Matching uses equality, so if showEveryCount is not larger than firstShowCount, the
        // reset leaves the counter at or above both values and no later count matches again.
        if (NewsAppUtils.interstitialCounter == NewsAppUtils.firstShowCount || NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount) {

            // There is no default branch: any other ad type requests nothing, but the reset below
            // still applies; a null type throws NullPointerException.
            switch (NewsAppUtils.interstitialAdType) {
                case "AdMobVideo":
                    B.a_2 requestBuilder = new B.a_2(21);
                    d_2 adRequest = new d_2(requestBuilder);
                    // This case uses the ad unit id written inline rather than a NewsAppUtils
                    // setting, and reports back through AdMobLoadCallback with index 0.
                    Kc.a(ChannelActivity.this, "ca-app-pub-0000000000000000/0000000000", adRequest, new AdMobLoadCallback(ChannelActivity.this, 0));
                    break;
                case "AppLovin":
                    loadAppLovinInterstitial();
                    break;
                case "AdMob":
                    loadAdMobInterstitial();
                    break;
                case "Both":
                    // "Both" alternates between loadAdMobInterstitial and the inline-id request,
                    // flipping alternateAdFlag each time; the AppLovin interstitial is not one of
                    // its choices.
                    if (NewsAppUtils.alternateAdFlag) {
                        loadAdMobInterstitial();
                    } else {
                        // requestBuilder and adRequest were declared in the "AdMobVideo" case; a
                        // switch body is one scope, so they are visible here but must be assigned
                        // before use, because that case's initializers do not run on this path.
                        requestBuilder = new B.a_2(21);
                        adRequest = new d_2(requestBuilder);
                        Kc.a(ChannelActivity.this, "ca-app-pub-0000000000000000/0000000000", adRequest, new AdMobLoadCallback(ChannelActivity.this, 0));
                    }
                    NewsAppUtils.alternateAdFlag = !NewsAppUtils.alternateAdFlag;
                    break;
            }

            // Restart the cycle after the last scheduled ad
            if (NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount) {
                NewsAppUtils.interstitialCounter = NewsAppUtils.firstShowCount;
            }

        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.e("viewInterstitialAds----> ", "~~~~~onResume~~~~~");
        // The first view is already counted by loadContent in onCreate, so only resumes with
        // firstResume false add to the counter.
        if (!firstResume) {
            countClick();
            Log.e("viewInterstitialAds----> ", "IF" + "~~~~~~~onResume~~~~~" + firstResume);
        } else {
            Log.e("viewInterstitialAds----> ", "ELSE" + "~~~~~onResume~~~~~" + firstResume);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up simply finishes this activity and returns to whatever started it, without
            // building a parent stack.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The channel menu must contain action_search and action_pay, or findItem returns null and
        // the calls below throw NullPointerException.
        getMenuInflater().inflate(R.menu.channel, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Search is shown only when showSearch is set, and the pay item only when showGift
        // is set.
        searchItem.setVisible(NewsAppUtils.showSearch);

        MenuItem payItem = menu.findItem(R.id.action_pay);
        // The pay item's clicks go to MenuClickListener with index 0 whether or not it is visible.
        payItem.setVisible(NewsAppUtils.showGift);
        payItem.setOnMenuItemClickListener(new MenuClickListener(ChannelActivity.this, 0));

        // The cast requires the menu item's action view to be android.widget.SearchView; a
        // different class throws ClassCastException.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        ComponentName componentName = getComponentName();
        // The searchable info is looked up for this activity's own component, so search
        // configuration comes from this activity's manifest entry.
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(componentName);
        searchView.setSearchableInfo(searchableInfo);
        // Not iconified means the query field, rather than just the search icon, shows once the
        // action view is displayed.
        searchView.setIconified(false);

        searchView.setFocusable(true);
        // SearchExpandListener receives index 1 and the SearchView itself, so it can act on the
        // view when the item expands or collapses.
        MenuItem.OnActionExpandListener expandListener = new SearchExpandListener(ChannelActivity.this, 1, searchView);
        menu.findItem(R.id.action_search).setOnActionExpandListener(expandListener);

        // Typed and submitted queries go to SearchQueryListener with index 0.
        searchView.setOnQueryTextListener(new SearchQueryListener(ChannelActivity.this, 0));

        return true;
    }

    /**
     * position must be a valid index into activity.newsItems. A non-empty url opens a player,
     * Player_2 by default or Player_1 when description is exactly "1"; for example url "abc" with
     * description "1" opens Player_1. An empty or null url opens Player_3_1 with all four fields
     * as an article.
     */
    public static void openNewsItem(ChannelActivity activity, int position) {
        Intent intent;

        if (activity.newsItems.get(position).url != null && !activity.newsItems.get(position).url.isEmpty()) {
            intent = new Intent(activity, Player_2.class);
            if (activity.newsItems.get(position).description != null && !activity.newsItems.get(position).description.isEmpty()
                    && activity.newsItems.get(position).description.equals("1")) {
                intent = new Intent(activity, Player_1.class);
            }
            intent.putExtra("channel_name", activity.newsItems.get(position).title);
            // Both youtube_id and url_new carry the same news url, since news entries have no
            // separate stream address.
            intent.putExtra("youtube_id", activity.newsItems.get(position).url);
            intent.putExtra("url_new", activity.newsItems.get(position).url);
        } else {
            // In this branch news_url is null or empty, so the article screen relies on the title,
            // image and description.
            intent = new Intent(activity, Player_3_1.class);
            intent.putExtra("news_title", activity.newsItems.get(position).title);
            intent.putExtra("news_url", activity.newsItems.get(position).url);
            intent.putExtra("news_img", activity.newsItems.get(position).imageUrl);
            intent.putExtra("news_desc", activity.newsItems.get(position).description);
        }
        activity.startActivity(intent);
    }

    /**
     * Dispatches on the channel's type: "0" opens YouTube, "1" or "11" Player_1 and "2" Player_2
     * with the whole parallel lists, "3" Player_3 with its own fields only, "5" an external
     * video/mp4 viewer, and anything else, null included, a plain view of youtubeId.
     */
    public static void openChannelItem(ChannelActivity activity, int position) {
        Intent intent;
        Bundle bundle;

        // pos is the first index in channelNames with this name, so duplicates resolve to the
        // earliest; e.g. names A, B, A with position 2 give pos 0. Since the lists grow together,
        // pos equals position whenever names are unique.
        int pos = activity.channelNames.indexOf(activity.channels.get(position).channelName);

        if (activity.channels.get(position).type != null && activity.channels.get(position).type.equals("0")) {
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + activity.channels.get(position).youtubeId));
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + activity.channels.get(position).youtubeId));
            // Fall back to the web page when the YouTube app is missing
            try {
                // The vnd.youtube URI opens the YouTube app directly; when no app handles it,
                // execution falls through to the final startActivity with the web watch URL.
                activity.startActivity(appIntent);
                return;
            } catch (ActivityNotFoundException ignored) {
            }
        } else if (activity.channels.get(position).type != null &&
                (activity.channels.get(position).type.equals("1") || activity.channels.get(position).type.equals("11"))) {
            intent = new Intent(activity, Player_1.class);
            intent.putExtra("channel_name", activity.channels.get(position).channelName);
            intent.putExtra("youtube_id", activity.channels.get(position).youtubeId);
            intent.putExtra("url_new", activity.channels.get(position).streamUrl);
            // The player gets pos as a String, together with the five parallel lists, so it can
            // locate this channel inside them.
            intent.putExtra("position", String.valueOf(pos));

            bundle = new Bundle();
            bundle.putStringArrayList("video_url", activity.channelUrls);
            bundle.putStringArrayList("video_name", activity.channelNames);
            bundle.putStringArrayList("video_type", activity.channelTypes);
            bundle.putStringArrayList("screen_view", activity.channelScreens);
            bundle.putStringArrayList("video_url_new", activity.channelNewUrls);
            intent.putExtras(bundle);
        } else if (activity.channels.get(position).type != null && activity.channels.get(position).type.equals("2")) {
            intent = new Intent(activity, Player_2.class);
            // Only the Player_2 path adds click_type "list_view".
            intent.putExtra("click_type", "list_view");
            intent.putExtra("channel_name", activity.channels.get(position).channelName);
            intent.putExtra("youtube_id", activity.channels.get(position).youtubeId);
            intent.putExtra("url_new", activity.channels.get(position).streamUrl);
            intent.putExtra("position", String.valueOf(pos));

            bundle = new Bundle();
            bundle.putStringArrayList("video_url", activity.channelUrls);
            bundle.putStringArrayList("video_name", activity.channelNames);
            bundle.putStringArrayList("video_type", activity.channelTypes);
            bundle.putStringArrayList("screen_view", activity.channelScreens);
            bundle.putStringArrayList("video_url_new", activity.channelNewUrls);
            intent.putExtras(bundle);
        } else if (activity.channels.get(position).type != null && activity.channels.get(position).type.equals("3")) {
            // Type "3" passes only this channel's name, id and screen_view, with no lists, and
            // starts the screen here before returning.
            intent = new Intent(activity, Player_3.class);
            intent.putExtra("position", String.valueOf(pos));
            intent.putExtra("channel_name", activity.channels.get(position).channelName);
            intent.putExtra("youtube_id", activity.channels.get(position).youtubeId);
            intent.putExtra("screen_view", activity.channels.get(position).screenView);
            activity.startActivity(intent);
            return;
        } else if (activity.channels.get(position).type != null && activity.channels.get(position).type.equals("5")) {
            intent = new Intent(Intent.ACTION_VIEW);
            // youtubeId is treated as a direct video address and sent to any app that can play
            // video/mp4.
            intent.setDataAndType(Uri.parse(activity.channels.get(position).youtubeId), "video/mp4");
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
            }
            return;
        } else {
            // The fallback treats youtubeId as a URI for ACTION_VIEW and shows a toast when
            // nothing can open it.
            Uri uri = Uri.parse(activity.channels.get(position).youtubeId);
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Reached only for type "0" after the YouTube app failed, and for types "1", "11" and "2";
        // every other branch has already returned.
        activity.startActivity(intent);

    }

}
