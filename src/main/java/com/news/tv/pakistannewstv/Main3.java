/*
 * Sets up the home screen and ties its parts together. onCreate initializes the ad SDKs, binds the
 * views, colors the status bar and calls loadHomeData, then wires the drawer. Static NewsAppUtils
 * flags decide which drawer items are visible, and selecting an item starts an activity or calls a
 * NewsAppUtils opener. loadHomeData turns NewsAppUtils.configJson into slider, list and channel
 * data, then picks the bottom ad. The breakingNews list it fills is read later by click handlers
 * and by the static openNewsItem. onResume and loadHomeData keep their counters and alternation
 * flags as static NewsAppUtils state, so ad choices carry across resumes and across instances of
 * this activity.
 */
package com.news.tv.pakistannewstv;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;

import i3.a_2;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.adapter.AdInterleavingAdapter;

import app.ads.callbacks.InterstitialLoadCallback;
import callbacks.MainClickListener;
import app.ads.callbacks.MaxAdStateListener;
import app.ads.callbacks.NativeAdHolderListener;

import nativead.NativeAdAdapterFactory;

import recycler.NativeAdAdapterSetup;

/**
 * Home screen. It builds the slider, the breaking-news list and the horizontal channel row from
 * the JSON in NewsAppUtils.configJson. It also sets up the navigation drawer and decides which ads to
 * request.
 */
public class Main3 extends AppCompatActivity {
    /**
     * headerImage carries MainClickListener mode 1. bannerImage shows the personal ad image loaded
     * in showBannerAd.
     */
    public ImageView headerImage, bannerImage;
    public LinearLayout nativeAdContainer, sliderAdContainer;
    /**
     * Filled by loadHomeData and indexed by the list click handler and by openNewsItem. It stays
     * null if loadHomeData found the device offline or failed before reaching the breakingNews
     * array.
     */
    public ArrayList<NewsData> breakingNews;
    public CoordinatorLayout coordinatorLayout;
    public NewsListAdapter breakingNewsAdapter;
    public ImageSlider imageSlider;
    /**
     * Bound to R.id.contentLayout, R.id.loadingLayout and R.id.errorLayout respectively, and
     * handed together to NewsAppUtils.showAdBanner.
     */
    public LinearLayout appLovinBannerLayout, personalBannerLayout, admobBannerLayout;
    public Boolean isFirstResume = true;
    /**
     * channelList and the five string lists below are parallel: index i in each describes the same
     * accepted channel, and all six go to ChannelHoriAdapter together.
     */
    public ArrayList<ChannelData> channelList;
    public ArrayList<String> channelUrls;
    public ArrayList<String> channelNames;
    public ArrayList<String> channelTypes;
    public ArrayList<String> channelScreens;
    /**
     * For each channel, url_new when the JSON gives a non-empty one, otherwise url, the same value
     * stored as ChannelData.streamUrl.
     */
    public ArrayList<String> channelPlayUrls;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public RecyclerView channelRecycler, newsRecycler;
    /**
     * A new loader is created on every loadNativeAd call, replacing the previous one.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public int clickedPosition = 0;

    /**
     * Recreated on every loadAppLovinInterstitial call, so only the latest request is referenced.
     */
    public MaxInterstitialAd interstitialAd;

    public a_2 googleInterstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // Both ad SDKs are initialized before loadHomeData below can request ads. The AppLovin
        // completion callback is empty, so nothing here waits for initialization to finish.
        AudienceNetworkAds.initialize(this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, configuration -> {
        });
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        bannerImage = findViewById(R.id.bannerImage);
        imageSlider = findViewById(R.id.imageSlider);
        headerImage = findViewById(R.id.headerImage);
        channelRecycler = findViewById(R.id.channelRecycler);
        newsRecycler = findViewById(R.id.newsRecycler);

        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        sliderAdContainer = findViewById(R.id.sliderAdContainer);
        // The ids differ from the field names: the AppLovin, personal and AdMob banner slots are
        // the contentLayout, loadingLayout and errorLayout views.
        appLovinBannerLayout = findViewById(R.id.contentLayout);
        personalBannerLayout = findViewById(R.id.loadingLayout);
        admobBannerLayout = findViewById(R.id.errorLayout);
        // Mode 1 of the shared MainClickListener. In this class mode 0 is the offline retry action
        // and mode 2 the banner image.
        headerImage.setOnClickListener(new MainClickListener(this, 1));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is cleared, hence these two calls first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(NewsAppUtils.darkenColor(getResources().getColor(R.color.saffron)));

        // Throws if the theme provides no action bar. The home-as-up button enabled here is the
        // one onOptionsItemSelected routes to the drawer toggle.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Runs before the drawer is wired, which is fine because it only uses the views bound
        // above.
        loadHomeData();

        drawerLayout = findViewById(R.id.drawerLayout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Aligns the toggle's indicator with the drawer's current open or closed state.
        // onOptionsItemSelected reuses the same toggle.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigationView);
        View headerView = navigationView.getHeaderView(0);
        View second_header_top = headerView.findViewById(R.id.second_header_top);
        View header_view_top = headerView.findViewById(R.id.header_view_top);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 15+ → show the views
            second_header_top.setVisibility(View.VISIBLE);
            header_view_top.setVisibility(View.VISIBLE);
        } else {
            // Android 14 or lower → hide the views
            second_header_top.setVisibility(View.GONE);
            header_view_top.setVisibility(View.GONE);
        }

        Menu menu = navigationView.getMenu();

        // Each item follows one NewsAppUtils flag, and the pairing matches the listener below. For
        // example, nav_rate_dialog follows showNewsPaper and opens the "News Paper" category,
        // while nav_ad_failed follows showContactUs and opens the info dialog.
        menu.findItem(R.id.nav_menu_enabled).setVisible(NewsAppUtils.showNewsChannels);
        menu.findItem(R.id.nav_rate_dialog).setVisible(NewsAppUtils.showNewsPaper);
        menu.findItem(R.id.nav_feedback).setVisible(NewsAppUtils.showSportsChannels);

        menu.findItem(R.id.nav_banner_visible).setVisible(NewsAppUtils.showBusinessNews);
        menu.findItem(R.id.nav_auto_refresh).setVisible(NewsAppUtils.showSportsNews);

        menu.findItem(R.id.nav_ad_show_enabled).setVisible(NewsAppUtils.showWorldNews);
        menu.findItem(R.id.nav_interstitial_ready).setVisible(NewsAppUtils.showNationalNews);
        menu.findItem(R.id.nav_exit_prompt).setVisible(NewsAppUtils.showEntertainmentChannels);

        menu.findItem(R.id.nav_offline_shown).setVisible(NewsAppUtils.showMovieChannels);

        menu.findItem(R.id.nav_ad_loaded).setVisible(NewsAppUtils.showMusicChannels);
        menu.findItem(R.id.nav_ad_clicked).setVisible(NewsAppUtils.showKidsChannels);
        menu.findItem(R.id.nav_ad_failed).setVisible(NewsAppUtils.showContactUs);
        // Hidden regardless of any flag, and the listener below has no branch for this id.
        menu.findItem(R.id.nav_ad_impressed).setVisible(false);
        menu.findItem(R.id.nav_ad_paused).setVisible(NewsAppUtils.showDisclaimer);
        menu.findItem(R.id.nav_ad_refreshing).setVisible(NewsAppUtils.showPrivacyPolicy);

        menu.findItem(R.id.nav_star_review).setVisible(NewsAppUtils.showMoreApps);
        menu.findItem(R.id.nav_lock_profile).setVisible(NewsAppUtils.showPublisherInfo);
        menu.findItem(R.id.nav_ad_network_info).setVisible(NewsAppUtils.showBreakingNews);

        // Two if-chains run for every selection: the first covers about, privacy, share and
        // feedback, and the second maps an id to a category or an opener. Each id matches at most
        // one branch across both chains.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_about) {
                Intent intent = new Intent(Main3.this,AboutUs.class);
                startActivity(intent);
            } else if (itemId == R.id.nav_privacy) {
                Intent intent = new Intent(Main3.this,PrivacyPolicy.class);
                startActivity(intent);
            } else if (itemId == R.id.nav_share_app) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Watch Pakistan News Hindi"
                );
                // The shared text starts with NewsAppUtils.versionName, followed by a Play Store
                // link built from this app's package name.
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT, NewsAppUtils.versionName + "\n Watch Pakistan News LIVE in your Mobile\n\n" +
                                "https://play.google.com/store/apps/details?id=" + getPackageName()
                );
                startActivity(
                        Intent.createChooser(shareIntent, "Share using")
                );

            } else if (itemId == R.id.nav_your_feedback) {
                Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
                feedbackIntent.setData(Uri.parse("mailto:")); // only email apps
                feedbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@newsapp.example"});
                feedbackIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "User Feedback for Pakistan News"
                );

                startActivity(
                        Intent.createChooser(feedbackIntent, "Your Feedback")
                );

            }
            // Categories open ChannelActivity as Main's drawer does; pages use the same openers.
            String category = null;
            if (itemId == R.id.nav_menu_enabled) {
                category = "News Channels";
            } else if (itemId == R.id.nav_rate_dialog) {
                category = "News Paper";
            } else if (itemId == R.id.nav_feedback) {
                category = "Sports Channels";
            } else if (itemId == R.id.nav_exit_prompt) {
                category = "Entertainment Channels";
            } else if (itemId == R.id.nav_offline_shown) {
                category = "Movie Channels";
            } else if (itemId == R.id.nav_ad_loaded) {
                category = "Music Channels";
            } else if (itemId == R.id.nav_ad_clicked) {
                category = "Kids Channels";
            } else if (itemId == R.id.nav_ad_network_info) {
                category = "Breaking News";
            } else if (itemId == R.id.nav_auto_refresh) {
                category = "Sports News";
            } else if (itemId == R.id.nav_banner_visible) {
                category = "Business News";
            } else if (itemId == R.id.nav_interstitial_ready) {
                category = "National News";
            } else if (itemId == R.id.nav_ad_show_enabled) {
                category = "World News";
            } else if (itemId == R.id.nav_ad_paused) {
                NewsAppUtils.openDisclaimer(Main3.this);
            } else if (itemId == R.id.nav_ad_refreshing) {
                NewsAppUtils.openPrivacyPolicy(Main3.this);
            } else if (itemId == R.id.nav_star_review) {
                NewsAppUtils.openDeveloperPage(Main3.this);
            } else if (itemId == R.id.nav_lock_profile) {
                NewsAppUtils.openPublisherInfo(Main3.this);
            } else if (itemId == R.id.nav_ad_failed) {
                NewsAppUtils.showInfoDialog(Main3.this);
            }
            // category stays null for the first chain's items and for the opener branches. Only
            // the twelve category entries start ChannelActivity, passing the label as the
            // action_view extra.
            if (category != null) {
                Intent intent = new Intent(Main3.this, ChannelActivity.class);
                intent.putExtra("action_view", category);
                startActivity(intent);
            }

            // Closes the drawer and returns true for every item, including ids that matched no
            // branch.
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the navigation drawer
        if (item != null && item.getItemId() == android.R.id.home) {
            // The toggle's own return value is ignored; the home event is always reported as
            // consumed.
            drawerToggle.onOptionsItemSelected(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * While isFirstResume is true (nothing in Main3 clears it) no resume is counted; once it is
     * false every resume increments NewsAppUtils.interstitialCounter. An interstitial is
     * requested when the count equals firstShowCount or showEveryCount, and after a showEveryCount
     * hit the count drops back to firstShowCount. Example: firstShowCount 2 and showEveryCount 5
     * give requests on counted resumes 2, 5, 8, 11, that is every 3 after the first. Matching is
     * by equality, so a count that runs past both values triggers no further requests.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Log.e("viewInterstitialAds----> ", "~~~~~onResume~~~~~");
        if(!isFirstResume){
            NewsAppUtils.interstitialCounter++;
            Log.e("cnt_click------> ",""+NewsAppUtils.interstitialCounter);
            Log.e("first_view-----> ",""+NewsAppUtils.firstShowCount);
            Log.e("last_view------> ",""+NewsAppUtils.showEveryCount);
            if(NewsAppUtils.interstitialCounter == NewsAppUtils.firstShowCount || NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount){
                // Only the three listed values request an ad; any other value requests nothing,
                // but the reset below still runs.
                switch (NewsAppUtils.interstitialAdType) {
                    case "AdMob":
                        loadInterstitialAd();  // Load AdMob
                        break;
                    case "AppLovin":
                        loadAppLovinInterstitial();
                        break;
                    case "Both":
                        // The static alternateAdFlag survives across resumes. With the flag true,
                        // AdMob is requested and the flag flips to false, so the next hit goes to
                        // AppLovin.
                        if (NewsAppUtils.alternateAdFlag) {
                            loadInterstitialAd();  // Try AdMob
                        }else{
                            loadAppLovinInterstitial();
                        }

                        NewsAppUtils.alternateAdFlag = !NewsAppUtils.alternateAdFlag;
                        break;
                }
                if(NewsAppUtils.interstitialCounter == NewsAppUtils.showEveryCount){
                    NewsAppUtils.interstitialCounter = NewsAppUtils.firstShowCount;
                }
            }
            Log.e("viewInterstitialAds----> ", "IF~~~~~~~onResume~~~~~"+isFirstResume);
        } else {
            Log.e("viewInterstitialAds----> ", "ELSE~~~~~onResume~~~~~"+isFirstResume);
        }
    }

    /**
     * Either shows the offline snackbar and builds nothing, or shows the banner, builds the three
     * content sections from configJson and chooses the bottom ad. The retry action re-enters this
     * method through MainClickListener mode 0.
     */
    public final void loadHomeData() {
        if(NewsAppUtils.isOffline(this)){
            Snackbar snack = Snackbar.make(coordinatorLayout, getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            // The snackbar is LENGTH_INDEFINITE, so it stays until the retry action or another
            // dismissal.
            snack.setAction(R.string.retry, new MainClickListener(this, 0));
            snack.getView().setBackgroundColor(getResources().getColor(R.color.black));
            snack.show();
            snack.setActionTextColor(Color.YELLOW);
        }else{
            // Called before parsing, so the banner still appears when configJson is malformed.
            NewsAppUtils.showAdBanner(Main3.this, appLovinBannerLayout, personalBannerLayout, admobBannerLayout);
            ArrayList<SliderData> sliderItems = new ArrayList<>();
            // sliderItems and slideModels are filled in step, so a slider position indexes
            // sliderItems directly. With img_url values "", "a", "b", both lists hold two items,
            // and position 0 is the second JSON entry.
            ArrayList<N2.a_2> slideModels = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(NewsAppUtils.configJson);
                // Any code other than "1" leaves the slider, list and channel row unbuilt, but the
                // ad switch after the try still runs.
                if (jsonObject.getString("code").equals("1")) {
                    // Get the slider data array
                    JSONArray sliderData = jsonObject.getJSONArray("sliderData");
                    // Loop through each object in the array
                    for (int i = 0; i < sliderData.length(); i++) {
                        // getString throws when a key is missing. That aborts the rest of the try,
                        // so the remaining slider entries, the news list and the channel row are
                        // all skipped, not just this entry.
                        String image_url = sliderData.getJSONObject(i).getString("img_url");
                        String news_title = sliderData.getJSONObject(i).getString("news_title");
                        String page_url = sliderData.getJSONObject(i).getString("page_url");
                        String news_desc = sliderData.getJSONObject(i).getString("news_desc");
                        if(!image_url.isEmpty()){
                            sliderItems.add(new SliderData(image_url,news_title,page_url,news_desc));
                            slideModels.add(new N2.a_2(image_url));
                        }
                    }
                    imageSlider.setImageList(slideModels);
                    imageSlider.setItemClickListener(new ItemClickListener() {
                        @Override
                        public void doubleClick(int pos) {

                        }

                        @Override
                        public void onItemSelected(int pos) {
                            // Routing shared with the list click handler and openNewsItem. A
                            // non-empty url opens Player_2, or Player_1 when description is
                            // exactly "1", with channel_name, youtube_id and url_new extras.
                            // Otherwise Player_3_1 receives the title, url, image and description.
                            if(sliderItems.get(pos).url != null && !sliderItems.get(pos).url.isEmpty()){
                                Intent intent = new Intent(Main3.this, Player_2.class);
                                if(sliderItems.get(pos).description != null && !sliderItems.get(pos).description.isEmpty() && sliderItems.get(pos).description.equals("1")){
                                    intent = new Intent(Main3.this, Player_1.class);
                                }
                                intent.putExtra("channel_name", sliderItems.get(pos).title);
                                intent.putExtra("youtube_id", sliderItems.get(pos).url);
                                intent.putExtra("url_new", sliderItems.get(pos).url);
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(Main3.this, Player_3_1.class);
                                intent.putExtra("news_title", sliderItems.get(pos).title);
                                intent.putExtra("news_url", sliderItems.get(pos).url);
                                intent.putExtra("news_img", sliderItems.get(pos).imageUrl);
                                intent.putExtra("news_desc", sliderItems.get(pos).description);
                                startActivity(intent);
                            }
                        }
                    });
                    JSONArray breakingNewsArray = jsonObject.getJSONArray("breakingNews");
                    // Rebuilt on each call, replacing any list from an earlier call.
                    breakingNews = new ArrayList<>();
                    for (int i = 0; i < breakingNewsArray.length(); i++) {
                        String title = breakingNewsArray.getJSONObject(i).getString("news_title");
                        String imageUrl = breakingNewsArray.getJSONObject(i).getString("news_img");
                        String description = breakingNewsArray.getJSONObject(i).getString("news_desc");
                        // optString yields "" when news_url is absent, so such entries route to
                        // Player_3_1 when clicked.
                        String news_url = breakingNewsArray.getJSONObject(i).optString("news_url");
                        // Entries need a non-empty title and image; the description and url may be
                        // empty.
                        if(!title.isEmpty() && !imageUrl.isEmpty()){
                            NewsData newsData = new NewsData();
                            newsData.title = title;
                            newsData.imageUrl = imageUrl;
                            newsData.description = description;
                            newsData.url = news_url;
                            breakingNews.add(newsData);
                        }
                    }
                    newsRecycler.setLayoutManager(new LinearLayoutManager(this));
                    breakingNewsAdapter = new NewsListAdapter(
                            this,
                            breakingNews,
                            position -> {
                                // The entry is read from breakingNews at click time, using the
                                // position the adapter reports.
                                if(breakingNews.get(position).url != null && !breakingNews.get(position).url.isEmpty()){
                                    Intent intent = new Intent(Main3.this, Player_2.class);
                                    if(breakingNews.get(position).description != null && !breakingNews.get(position).description.isEmpty() && breakingNews.get(position).description.equals("1")){
                                        intent = new Intent(Main3.this, Player_1.class);
                                    }
                                    intent.putExtra("channel_name", breakingNews.get(position).title);
                                    intent.putExtra("youtube_id", breakingNews.get(position).url);
                                    intent.putExtra("url_new", breakingNews.get(position).url);
                                    startActivity(intent);
                                }else{
                                    Intent intent = new Intent(Main3.this, Player_3_1.class);
                                    intent.putExtra("news_title", breakingNews.get(position).title);
                                    intent.putExtra("news_url", breakingNews.get(position).url);
                                    intent.putExtra("news_img", breakingNews.get(position).imageUrl);
                                    intent.putExtra("news_desc", breakingNews.get(position).description);
                                    startActivity(intent);
                                }
                            }
                    );
                    newsRecycler.setAdapter(breakingNewsAdapter);

                    newsRecycler.addItemDecoration(
                            new DividerItemDecoration(
                                    newsRecycler.getContext(),
                                    DividerItemDecoration.VERTICAL
                            )
                    );

                    // A distance of 0 keeps the plain list. Otherwise the recycler's adapter is
                    // replaced by an AdInterleavingAdapter built around breakingNewsAdapter, with
                    // the builder's distance set to newsListAdDistance.
                    if(NewsAppUtils.newsListAdDistance != 0){
                        NativeAdAdapterSetup adAdapterSetup = NativeAdAdapterFactory.create(com.news.tv.pakistannewstv.NewsAppUtils.admobNativeId,breakingNewsAdapter,com.news.tv.pakistannewstv.NewsAppUtils.nativeAdStyle);
                        AdInterleavingAdapter.Builder interleavingAdapterBuilder = (AdInterleavingAdapter.Builder) adAdapterSetup.builder;
                        interleavingAdapterBuilder.distance = NewsAppUtils.newsListAdDistance;
                        AdInterleavingAdapter interleavingAdapter = new AdInterleavingAdapter(interleavingAdapterBuilder);
                        newsRecycler.setAdapter(interleavingAdapter);
                    }

                    JSONArray channelArray = jsonObject.getJSONArray("channelData");
                    channelList = new ArrayList<>();
                    channelUrls = new ArrayList<>();
                    channelNames = new ArrayList<>();
                    channelTypes = new ArrayList<>();
                    channelScreens = new ArrayList<>();
                    channelPlayUrls = new ArrayList<>();
                    for (int i = 0; i < channelArray.length(); i++) {
                        String id = channelArray.getJSONObject(i).getString("id");
                        String name = channelArray.getJSONObject(i).getString("name");
                        String url = channelArray.getJSONObject(i).getString("url");
                        String screen = channelArray.getJSONObject(i).getString("screen");
                        String type = channelArray.getJSONObject(i).getString("type");
                        String category = channelArray.getJSONObject(i).optString("category");
                        String url_new = channelArray.getJSONObject(i).optString("url_new");
                        // A channel is kept only with a non-empty id, name and url and a category
                        // of exactly "0". optString makes a missing category "", which excludes
                        // the entry; type and screen are not checked.
                        if(!id.isEmpty() && !name.isEmpty() && !url.isEmpty() && category.equals("0")){
                            ChannelData channel = new ChannelData();
                            channel.channelName = name;
                            channel.youtubeId = url;
                            channel.type = type;
                            channel.screenView = screen;
                            // Prefers url_new for playback and falls back to url. The same choice
                            // is made for channelPlayUrls below so the parallel lists agree.
                            if(!url_new.isEmpty()) {
                                channel.streamUrl = url_new;
                            }else {
                                channel.streamUrl = url;
                            }
                            channelList.add(channel);
                            channelUrls.add(url);
                            channelNames.add(name);
                            channelTypes.add(type);
                            channelScreens.add(screen);
                            if(!url_new.isEmpty()) {
                                channelPlayUrls.add(url_new);
                            }else {
                                channelPlayUrls.add(url);
                            }
                        }
                    }
                    channelRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
                    ChannelHoriAdapter channelAdapter = new ChannelHoriAdapter(channelList,
                            this, channelUrls, channelNames, channelTypes, channelScreens, channelPlayUrls);
                    channelRecycler.setAdapter(channelAdapter);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // "Both" alternates with the static alternateNativeFlag, starting with whichever value
            // that flag holds. The default case hides both ad containers, while loadNativeAd hides
            // them itself before loading.
            switch (NewsAppUtils.mainBottomAdType) {
                case "AppLovin":
                    loadNativeAd();
                    break;
                case "PersonalAds":
                    showBannerAd();
                    break;
                case "Both":
                    if (NewsAppUtils.alternateNativeFlag) {
                        loadNativeAd();
                    } else {
                        showBannerAd();
                    }
                    NewsAppUtils.alternateNativeFlag = !NewsAppUtils.alternateNativeFlag;
                    break;
                default:
                    nativeAdContainer.setVisibility(View.GONE);
                    sliderAdContainer.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Hides both ad containers and loads an AppLovin native ad into fl_adplaceholder.
     * NativeAdHolderListener mode 0 receives the result, and a fresh loader is created on every
     * call.
     */
    public final void loadNativeAd() {
        nativeAdContainer.setVisibility(View.GONE);
        sliderAdContainer.setVisibility(View.GONE);
        FrameLayout adContainer = findViewById(R.id.fl_adplaceholder);
        nativeAdLoader = new MaxNativeAdLoader(NewsAppUtils.appLovinNativeId, this);
        nativeAdLoader.setNativeAdListener(new NativeAdHolderListener(Main3.this,adContainer,0));
        // Load AppLovin Native Ad
        nativeAdLoader.loadAd();
    }

    public final void loadInterstitialAd() {

        // Logs the current googleInterstitialAd before starting a new request. The request uses
        // NewsAppUtils.admobInterstitialId with InterstitialLoadCallback mode 2.
        Log.e("mInterstitialAd-----> ","BEFORE ~~> "+googleInterstitialAd);

        // Load the ad with a default request
        a_2.a(
                this,
                NewsAppUtils.admobInterstitialId,
                new X2.d_2(new B.a_2(21)),
                new InterstitialLoadCallback(this, 2)
        );
    }

    /**
     * Creates a new MaxInterstitialAd on each call with MaxAdStateListener mode 2. Any exception
     * while creating or loading is only logged, so onResume continues.
     */
    public final void loadAppLovinInterstitial() {
        try {
            interstitialAd = new MaxInterstitialAd(NewsAppUtils.appLovinInterstitialId, this);

            interstitialAd.setListener(new MaxAdStateListener(this, 2));

            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When nativeImageUrl is null or empty this does nothing, and both containers keep their
     * current visibility.
     */
    public final void showBannerAd() {

        // Shows the slider ad container in place of the native one, loads the image with Glide
        // into bannerImage and attaches MainClickListener mode 2 to it.
        if(NewsAppUtils.nativeImageUrl != null && !NewsAppUtils.nativeImageUrl.isEmpty()){
            nativeAdContainer.setVisibility(View.GONE);
            sliderAdContainer.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(Main3.this).load(NewsAppUtils.nativeImageUrl).into(bannerImage);
            bannerImage.setOnClickListener(new MainClickListener(this, 2));
        }
    }

    /**
     * Opens breaking-news entry position after an interstitial closes or fails to show, with the
     * same routing as a click on the list.
     */
    public static void openNewsItem(Main3 activity, int position) {
        // Requires that loadHomeData filled breakingNews and that position is a valid index into
        // it.
        NewsData news = activity.breakingNews.get(position);
        Intent intent;
        if (news.url != null && !news.url.isEmpty()) {
            intent = new Intent(activity, Player_2.class);
            // Only an exact "1" picks Player_1, the same outcome as the click handlers' fuller
            // empty-and-null checks.
            if (news.description != null && news.description.equals("1")) {
                intent = new Intent(activity, Player_1.class);
            }
            intent.putExtra("channel_name", news.title);
            intent.putExtra("youtube_id", news.url);
            intent.putExtra("url_new", news.url);
        } else {
            intent = new Intent(activity, Player_3_1.class);
            intent.putExtra("news_title", news.title);
            intent.putExtra("news_url", news.url);
            intent.putExtra("news_img", news.imageUrl);
            intent.putExtra("news_desc", news.description);
        }
        activity.startActivity(intent);
    }
}
