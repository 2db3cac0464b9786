/*
 * Robolectric tests that drive the Main3 and Main home screens through their start-up, slider,
 * news list, channel list, drawer menus, ad slots and resume counter. Every test runs after
 * defaults() resets the static NewsAppUtils configuration, so each test sets its own fields before
 * it builds an activity. The main3() and main() helpers build the screen and drain the main
 * looper. Clicks are then checked by reading the next started Intent through next() or drawer()
 * and comparing its extras with assertPlayer() and assertArticle(). Tests that start a
 * ConfigServer keep it in server, and stopServer() stops it afterwards.
 */
package com.news.tv.pakistannewstv;

import static com.news.tv.pakistannewstv.AppTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.callbacks.MaxAdStateListener;
import app.ads.callbacks.SearchQueryListener;
import app.layout.GenericTask;
import configserver.ConfigServer;

/** The home screens Main3 and Main: start-up from Start, slider, news, channels, drawers, ads counter. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    // The config document as Splash leaves it in NewsAppUtils.configJson (single quotes become double).
    private static final String CONFIG = ("{'code':'1','sliderData':["
            + "{'img_url':'http://i/0','news_title':'Live','page_url':'http://v/0','news_desc':'d'},"
            + "{'img_url':'','news_title':'NoImage','page_url':'http://v/x','news_desc':'d'},"
            + "{'img_url':'http://i/1','news_title':'Yt','page_url':'http://v/1','news_desc':'1'},"
            + "{'img_url':'http://i/2','news_title':'Story','page_url':'','news_desc':'text'}],"
            + "'breakingNews':[{'news_title':'B','news_img':'http://i/b','news_desc':'1','news_url':'http://u/b'},"
            + "{'news_title':'','news_img':'http://i/x','news_desc':'d'},"
            + "{'news_title':'Art','news_img':'http://i/a','news_desc':'body'}],"
            + "'channelData':[{'id':'1','name':'Geo','url':'g','screen':'0','type':'2','category':'0','url_new':'http://n/g'},"
            + "{'id':'2','name':'Ary','url':'a','screen':'1','type':'1','category':'0'},"
            + "{'id':'3','name':'Other','url':'o','screen':'0','type':'2','category':'1'}]}").replace('\'', '"');

    /**
     * Application context, used for the package name, the connectivity service and string
     * resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by tests that start the config server, so it stays null in the others and
     * stopServer() checks for that.
     */
    private ConfigServer server;

    /**
     * Static NewsAppUtils fields are shared by every screen, so each test starts from CONFIG with
     * every ad slot set to "NO" and no banner or link URLs; tests override fields before building
     * an activity.
     */
    @Before
    public void defaults() {
        NewsAppUtils.configJson = CONFIG;
        NewsAppUtils.interstitialAdType = "NO";
        NewsAppUtils.bannerAdType = "NO";
        NewsAppUtils.mainTopAdType = "NO";
        NewsAppUtils.mainBottomAdType = "NO";
        NewsAppUtils.nativeFallbackType = "NO";
        NewsAppUtils.interstitialFallbackType = "NO";
        NewsAppUtils.newsListAdDistance = 0;
        // The resume test traces the counter from zero and the network flag from true, so both
        // must start there.
        NewsAppUtils.interstitialCounter = 0;
        NewsAppUtils.alternateAdFlag = true;
        NewsAppUtils.topBannerImageUrl = null;
        NewsAppUtils.topBannerImageUrl2 = null;
        NewsAppUtils.topBannerClickUrl = null;
        NewsAppUtils.nativeImageClickUrl = null;
        NewsAppUtils.nativeImageUrl = null;
        // Empty URLs by default; tests that check where a drawer item or page leads set their own.
        NewsAppUtils.storeUrl = "";
        NewsAppUtils.privacyPolicyUrl = "";
        NewsAppUtils.disclaimerUrl = "";
        NewsAppUtils.dialogTitle = "";
        NewsAppUtils.dialogSubtitle = "";
    }

    @After
    public void stopServer() {
        // Only tests that called startConfigServer() leave a running server here.
        if (server != null) server.stop();
    }

    /**
     * setup() runs create, start and resume; idling the main looper then runs posted work so views
     * and adapters are filled before the test asserts.
     */
    private Main3 main3() {
        Main3 activity = Robolectric.buildActivity(Main3.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Main main() {
        Main activity = Robolectric.buildActivity(Main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A RecyclerView gets no layout pass on its own in these tests, so it is measured and laid out
     * at 1080 by 4000 to create view holders; a position not laid out gives a null holder and a
     * NullPointerException here.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks may post the start of the next screen, for example after an interstitial callback, so
     * the looper is idled first; the result is null when nothing was started, which the assertNull
     * checks rely on.
     */
    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * performIdentifierAction runs the navigation item handler directly, without opening the
     * drawer.
     */
    private static Intent drawer(Activity activity, int itemId) {
        NavigationView nav = activity.findViewById(R.id.navigationView);
        nav.getMenu().performIdentifierAction(itemId, 0);
        return next(activity);
    }

    /**
     * Only valid for explicit intents; an implicit view intent has no component and would throw
     * here.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Players get the same URL under both "youtube_id" and "url_new".
     */
    private static void assertPlayer(Intent intent, Class<?> player, String title, String url) {
        assertEquals(player.getName(), target(intent));
        assertEquals(title, intent.getStringExtra("channel_name"));
        assertEquals(url, intent.getStringExtra("youtube_id"));
        assertEquals(url, intent.getStringExtra("url_new"));
    }

    /**
     * Articles always open Player_3_1 with the four news extras.
     */
    private static void assertArticle(Intent intent, String title, String url, String image, String text) {
        assertEquals(Player_3_1.class.getName(), target(intent));
        assertEquals(title, intent.getStringExtra("news_title"));
        assertEquals(url, intent.getStringExtra("news_url"));
        assertEquals(image, intent.getStringExtra("news_img"));
        assertEquals(text, intent.getStringExtra("news_desc"));
    }

    @Test
    public void startButtonOpensMain3OrMainBuiltFromTheServerConfig() {
        // The counts below come from the server's config, not from CONFIG.
        server = AppTestSupport.startConfigServer();
        Start start = AppTestSupport.launchToStart();
        assertTrue(NewsAppUtils.useNewMainScreen); // is_main_screen_new = "true"

        start.startButton.performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Main3.class.getName(), target(intent));
        // The activity is built from Start's own intent so it receives whatever extras Start
        // passed.
        Main3 main3 = Robolectric.buildActivity(Main3.class, intent).setup().get();
        assertEquals(2, main3.imageSlider.getChildCount());
        assertEquals(2, main3.newsRecycler.getAdapter().getItemCount());
        assertEquals(3, main3.channelRecycler.getAdapter().getItemCount()); // category "0" only

        // Flipping the static switch changes the target of the next click without relaunching
        // Start.
        NewsAppUtils.useNewMainScreen = false;
        start.startButton.performClick();
        intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Main.class.getName(), target(intent));
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        assertEquals(2, main.imageSlider.getChildCount());
        assertEquals(3, main.channelAdapter.getItemCount());
    }

    @Test
    public void main3SliderRoutesByUrlAndDescription() {
        Main3 activity = main3();
        // Of CONFIG's four slider entries, "NoImage" has an empty img_url, so child 1 is "Yt" and
        // child 2 is "Story".
        assertEquals(3, activity.imageSlider.getChildCount()); // the entry without an image is left out

        activity.imageSlider.getChildAt(0).performClick();
        // "Live" has a page_url and news_desc "d", so it opens Player_2; "Yt" has news_desc "1",
        // so it opens Player_1; "Story" has an empty page_url, so it opens as an article with its
        // description.
        assertPlayer(next(activity), Player_2.class, "Live", "http://v/0");
        activity.imageSlider.getChildAt(1).performClick();
        assertPlayer(next(activity), Player_1.class, "Yt", "http://v/1");
        activity.imageSlider.getChildAt(2).performClick();
        assertArticle(next(activity), "Story", "", "http://i/2", "text");
    }

    @Test
    public void main3NewsAndChannelRowsOpenTheirScreens() {
        Main3 activity = main3();
        // Of three breakingNews entries, the one with an empty news_title is dropped, leaving "B"
        // at row 0 and "Art" at row 1.
        assertEquals(2, activity.breakingNews.size()); // the untitled entry is skipped

        row(activity.newsRecycler, 0).findViewById(R.id.tvVideoList).performClick();
        // "B" has news_desc "1" and a news_url, so it plays that URL in Player_1; "Art" has no
        // news_url, so it opens as an article with an empty URL.
        assertPlayer(next(activity), Player_1.class, "B", "http://u/b");
        row(activity.newsRecycler, 1).findViewById(R.id.tvVideoList).performClick();
        assertArticle(next(activity), "Art", "", "http://i/a", "body");

        // After an interstitial the list position waiting in clickedPosition opens the same way.
        activity.clickedPosition = 1;
        new MaxAdStateListener(activity, 2).onAdHidden(null);
        assertArticle(next(activity), "Art", "", "http://i/a", "body");

        // A channel row waits for the (no-fill) interstitial, then opens its player.
        row(activity.channelRecycler, 0).findViewById(R.id.tvVideoList).performClick();
        // Row 0 is Geo (type "2", with url_new), so Player_2 gets url_new; video_name lists only
        // the category "0" channels, leaving out "Other".
        Intent channel = next(activity);
        assertEquals(Player_2.class.getName(), target(channel));
        assertEquals("Geo", channel.getStringExtra("channel_name"));
        assertEquals("http://n/g", channel.getStringExtra("url_new"));
        assertEquals(Arrays.asList("Geo", "Ary"), channel.getStringArrayListExtra("video_name"));
    }

    @Test
    public void main3Mp4ChannelWithoutAPlayerAppShowsAToast() {
        // Only Ary has type "1", so it alone becomes type "5".
        NewsAppUtils.configJson = CONFIG.replace("\"type\":\"1\"", "\"type\":\"5\"");
        // With checkActivities on, starting an intent that no activity resolves fails instead of
        // being recorded, which is the path that produces the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Main3 activity = main3();
        // Row 1 is Ary, now type "5".
        row(activity.channelRecycler, 1).findViewById(R.id.tvVideoList).performClick();
        assertNull(next(activity));
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void main3DrawerEntries() {
        // These switches are read when the drawer is built, so they must be set before main3().
        NewsAppUtils.showNewsChannels = false;
        NewsAppUtils.showSportsNews = true;
        NewsAppUtils.disclaimerUrl = "https://disclaimer";
        Main3 activity = main3();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        // showNewsChannels false hides nav_menu_enabled; showSportsNews true shows
        // nav_auto_refresh.
        assertFalse(menu.findItem(R.id.nav_menu_enabled).isVisible());
        assertTrue(menu.findItem(R.id.nav_auto_refresh).isVisible());
        assertFalse(menu.findItem(R.id.nav_ad_impressed).isVisible());

        assertEquals(AboutUs.class.getName(), target(drawer(activity, R.id.nav_about)));
        assertEquals(PrivacyPolicy.class.getName(), target(drawer(activity, R.id.nav_privacy)));
        // Share and feedback start chooser intents, so the real intent is read from EXTRA_INTENT.
        Intent share = drawer(activity, R.id.nav_share_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + context.getPackageName()));
        Intent mail = drawer(activity, R.id.nav_your_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // nav_ad_paused opens disclaimerUrl as a plain view intent.
        assertEquals("https://disclaimer", drawer(activity, R.id.nav_ad_paused).getDataString());
    }

    @Test
    public void main3DrawerCategoryOpensItsListFromTheServerConfig() {
        server = AppTestSupport.startConfigServer();
        Start start = AppTestSupport.launchToStart();
        start.startButton.performClick();
        Main3 main3 = Robolectric.buildActivity(Main3.class, shadowOf(start).getNextStartedActivity()).setup().get();

        // nav_ad_network_info opens ChannelActivity for the "Breaking News" category.
        Intent category = drawer(main3, R.id.nav_ad_network_info);
        assertEquals(ChannelActivity.class.getName(), target(category));
        ChannelActivity news = Robolectric.buildActivity(ChannelActivity.class, category).setup().get();
        // The category list is loaded after setup, so the looper is drained before newsItems is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Breaking News", news.getSupportActionBar().getTitle().toString());
        assertEquals("Breaking one", news.newsItems.get(0).title);
    }

    @Test
    public void mainDrawerEntries() {
        // These values are read when the drawer item is tapped, so each assertion below can be
        // matched to one field.
        NewsAppUtils.storeUrl = "https://store";
        NewsAppUtils.disclaimerUrl = "https://disclaimer";
        NewsAppUtils.privacyPolicyUrl = "https://privacy";
        NewsAppUtils.dialogTitle = "Info";
        Main activity = main();

        // On Main the category items pass the list title in "action_view": instagram gives
        // "Breaking News" and twitter gives "FM Channels".
        Intent category = drawer(activity, R.id.instagram);
        assertEquals(ChannelActivity.class.getName(), target(category));
        assertEquals("Breaking News", category.getStringExtra("action_view"));
        assertEquals("FM Channels", drawer(activity, R.id.twitter).getStringExtra("action_view"));
        assertEquals(Intent.ACTION_CHOOSER, drawer(activity, R.id.share).getAction());
        assertEquals("https://store", drawer(activity, R.id.share_on_fb).getDataString());
        Intent mail = drawer(activity, R.id.report_an_issue).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        // about opens disclaimerUrl and share_image opens privacyPolicyUrl.
        assertEquals("https://disclaimer", drawer(activity, R.id.about).getDataString());
        assertEquals("https://privacy", drawer(activity, R.id.share_image).getDataString());
        assertEquals(Intent.ACTION_VIEW, drawer(activity, R.id.moreAa).getAction());
        assertEquals(Intent.ACTION_VIEW, drawer(activity, R.id._youtube).getAction());
        // device_info starts nothing and instead shows a dialog titled with dialogTitle.
        assertNull(drawer(activity, R.id.device_info));
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Info", ((TextView) info.findViewById(R.id.title_dialog)).getText().toString());
    }

    @Test
    public void mainRateAndViewMoreOpenTheStorePageAndMoreApps() {
        server = AppTestSupport.startConfigServer();
        Start start = AppTestSupport.launchToStart();
        NewsAppUtils.useNewMainScreen = false; // is_main_screen_new = "false"
        start.startButton.performClick();
        Main main = Robolectric.buildActivity(Main.class, shadowOf(start).getNextStartedActivity()).setup().get();

        main.findViewById(R.id.rateButton).performClick();
        Intent rate = next(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button opens the store page the server config points to, under the server's own
        // address.
        assertEquals(server.address() + "/page/store.html", rate.getDataString());
        main.findViewById(R.id.viewMoreButton).performClick();
        assertEquals(MOREAA.class.getName(), target(next(main)));
    }

    @Test
    public void mainSliderClickGoesThroughGenericTask() {
        Main activity = main();
        // Same slider filtering as Main3: three of four entries, "NoImage" left out.
        assertEquals(3, activity.imageSlider.getChildCount());

        activity.imageSlider.getChildAt(0).performClick();
        // Clicks go through GenericTask and route exactly as on Main3.
        assertPlayer(next(activity), Player_2.class, "Live", "http://v/0");
        activity.imageSlider.getChildAt(1).performClick();
        assertPlayer(next(activity), Player_1.class, "Yt", "http://v/1");
        activity.imageSlider.getChildAt(2).performClick();
        assertArticle(next(activity), "Story", "", "http://i/2", "text");

        // A GenericTask given a single entry with an empty image URL starts nothing when that
        // entry is selected.
        ArrayList<SliderData> noImage = new ArrayList<>();
        noImage.add(new SliderData("", "T", "http://v", "d"));
        new GenericTask(activity, noImage).onItemSelected(0);
        assertNull(next(activity));
    }

    @Test
    public void mainChannelClickOpensAfterTheInterstitialAndSearchFilters() {
        Main activity = main();
        // Main lists only the category "0" channels, Geo and Ary.
        assertEquals(2, activity.channelAdapter.getItemCount());

        // Ary is type "1" and has no url_new, so Player_1 gets its url "a" as url_new and its row
        // index as the string "1".
        row(activity.channelList, 1).findViewById(R.id.title).performClick();
        Intent direct = next(activity);
        assertEquals(Player_1.class.getName(), target(direct));
        assertEquals("Ary", direct.getStringExtra("channel_name"));
        assertEquals("1", direct.getStringExtra("position"));
        assertEquals("a", direct.getStringExtra("url_new"));
        // Opening a channel clears isFirstResume, which the resume test depends on.
        assertFalse(activity.isFirstResume);

        // A MAX interstitial waiting: the click shows it, and its (failed) display opens the channel.
        activity.loadAppLovinInterstitial();
        // The click stores index 0 in clickedPosition; the failed ad display then opens Geo.
        activity.channelAdapter.listener.onItemClick(0);
        assertEquals(0, activity.clickedPosition);
        Intent afterAd = next(activity);
        assertEquals(Player_2.class.getName(), target(afterAd));
        assertEquals("list_view", afterAd.getStringExtra("click_type"));
        assertEquals(Arrays.asList("http://n/g", "a"), afterAd.getStringArrayListExtra("video_url_new"));

        new SearchQueryListener(activity, 1).onQueryTextChange("ar");
        // The query "ar" leaves one of the two channels.
        assertEquals(1, activity.channelAdapter.getItemCount());
    }

    @Test
    public void mainOpenChannelRoutesByType() {
        Main activity = main();
        String[][] cases = {{"0", "vnd.youtube:x"}, {"3", Player_3.class.getName()}, {"5", "http://x"},
                {"9", "http://x"}, {"11", Player_1.class.getName()}};
        for (String[] c : cases) {
            // The same first channel is changed in place for every case, so only type and
            // youtubeId differ between runs.
            ChannelData channel = activity.channels.get(0);
            channel.type = c[0];
            channel.youtubeId = c[0].equals("0") ? "x" : "http://x";
            Main.openChannel(activity, 0);
            Intent intent = next(activity);
            // Explicit intents are matched by class, implicit ones by data string.
            assertEquals(c[1], intent.getComponent() != null ? target(intent) : intent.getDataString());
            // Type "5" sends the URL as video/mp4, and type "3" passes screen_view from the
            // channel's screen value "0".
            if (c[0].equals("5")) assertEquals("video/mp4", intent.getType());
            if (c[0].equals("3")) assertEquals("0", intent.getStringExtra("screen_view"));
        }
    }

    @Test
    public void offlineSnackbarRetryBuildsTheScreens() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network is saved, or a connected Wi-Fi one is built if there is none, so
        // it can be restored before Retry.
        NetworkInfo online = cm.getActiveNetworkInfo() != null ? cm.getActiveNetworkInfo() : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(null);
        Main3 main3 = main3();
        // With no network the screen skips building its lists and shows the no_internet snackbar
        // instead.
        assertNull(main3.newsRecycler.getAdapter());
        assertNotNull(find(main3.coordinatorLayout, context.getString(R.string.no_internet)));
        shadowOf(cm).setActiveNetworkInfo(online);
        find(main3.coordinatorLayout, "Retry").performClick();
        // Retry, now online, builds the news list with CONFIG's two titled entries.
        assertEquals(2, main3.newsRecycler.getAdapter().getItemCount());

        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the dismissed snackbar hides
        Main main = main();
        // Main leaves channelAdapter null while offline, in the same way.
        assertNull(main.channelAdapter);
        assertNotNull(find(main.coordinatorLayout, context.getString(R.string.no_internet)));
        shadowOf(cm).setActiveNetworkInfo(online);
        find(main.coordinatorLayout, "Retry").performClick();
        assertEquals(2, main.channelAdapter.getItemCount());
    }

    @Test
    public void resumesCountTowardsTheInterstitialRule() {
        // Counter rule used below: with firstShowCount 2 the first request comes on counted resume
        // 2.
        NewsAppUtils.firstShowCount = 2;
        NewsAppUtils.showEveryCount = 5;
        NewsAppUtils.interstitialAdType = "Both";
        ActivityController<Main3> controller = Robolectric.buildActivity(Main3.class).setup();
        // The first pause and resume after setup is not counted.
        controller.pause().resume();
        assertEquals(0, NewsAppUtils.interstitialCounter); // not counted while isFirstResume holds

        // Requests (each flips the "Both" network) on counted resumes 2, 5 and 8.
        controller.get().isFirstResume = false;
        // Worked trace: the counter goes 1, 2, 3, 4, then back to 2, so requests fall on resumes
        // 2, 5 and 8, and each one flips alternateAdFlag from true to false, to true, then to
        // false.
        int[] counts = {1, 2, 3, 4, 2, 3, 4, 2};
        boolean[] flag = {true, false, false, false, true, true, true, false};
        for (int i = 0; i < counts.length; i++) {
            controller.pause().resume();
            assertEquals("resume " + (i + 1), counts[i], NewsAppUtils.interstitialCounter);
            assertEquals("resume " + (i + 1), flag[i], NewsAppUtils.alternateAdFlag);
        }

        // Main counts the same way once a channel has been opened.
        ActivityController<Main> mainController = Robolectric.buildActivity(Main.class).setup();
        // Main's first resume is not counted either, so the counter keeps the 2 left by Main3.
        mainController.pause().resume();
        assertEquals(2, NewsAppUtils.interstitialCounter);
        mainController.get().channelAdapter.listener.onItemClick(0);
        // After the channel click, three counted resumes go 3, 4, 2, and the request at 2 flips
        // the flag from false back to true.
        mainController.pause().resume();
        mainController.pause().resume();
        mainController.pause().resume();
        assertEquals(2, NewsAppUtils.interstitialCounter);
        assertTrue(NewsAppUtils.alternateAdFlag);
    }

    @Test
    public void headerAndBannerTapsOpenTheirLinks() {
        // Header taps open topBannerClickUrl and banner taps open nativeImageClickUrl; the ad
        // types and image URLs make both views present.
        NewsAppUtils.topBannerClickUrl = "https://a";
        NewsAppUtils.nativeImageClickUrl = "https://b";
        NewsAppUtils.nativeImageUrl = "http://img";
        NewsAppUtils.mainBottomAdType = "PersonalAds";
        NewsAppUtils.mainTopAdType = "PersonalAds";
        NewsAppUtils.topBannerImageUrl = "http://top";
        Main3 main3 = main3();
        main3.headerImage.performClick();
        assertEquals("https://a", next(main3).getDataString());
        main3.bannerImage.performClick();
        assertEquals("https://b", next(main3).getDataString());

        Main main = main();
        // With mainTopAdType "PersonalAds", Main shows its top container B.
        assertEquals(View.VISIBLE, main.nativeAdTopContainerB.getVisibility());
        main.headerImage.performClick();
        assertEquals("https://a", next(main).getDataString());
        main.bottomBannerImage.performClick();
        assertEquals("https://b", next(main).getDataString());

        // With an empty click URL the banner tap starts nothing.
        NewsAppUtils.nativeImageClickUrl = "";
        main3.bannerImage.performClick();
        assertNull(next(main3));
    }

    @Test
    public void mainAdSlotsFallBackAndHeaderFlips() {
        NewsAppUtils.mainTopAdType = "AdMob";
        NewsAppUtils.nativeFallbackType = "AppLovin";
        NewsAppUtils.topBannerImageUrl = "http://top";
        NewsAppUtils.topBannerImageUrl2 = "http://top2";
        NewsAppUtils.bannerAnimationMs = 1000;
        NewsAppUtils.secondTopBannerNext = true;
        Main activity = main();
        // The AdMob native request fails (no fill), so MainAdVisibility moves the top slot to MAX.
        assertNotNull(activity.topAppLovinLoader);
        assertEquals(View.GONE, activity.nativeAdTopA.getVisibility());

        // The header flips between img_top_banner and img_top_banner_2 every bannerAnimationMs (+ 300 ms).
        int flips = 0;
        boolean shown = true;
        for (int step = 0; step < 60 && flips < 2; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (NewsAppUtils.secondTopBannerNext != shown) flips++;
            shown = NewsAppUtils.secondTopBannerNext;
        }
        assertEquals(2, flips);
    }

    @Test
    public void aboutUsAndPrivacyPolicyPages() {
        NewsAppUtils.dialogTitle = "Team";
        // AboutUs shows dialogTitle in its title view and hides the app name.
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        assertEquals("Team", ((TextView) about.findViewById(R.id.title_dialog)).getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.txt_app_name).getVisibility());
        about.findViewById(R.id.txt_tap_ok).performClick();
        // Tapping OK finishes the page.
        assertTrue(about.isFinishing());

        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView web = page.findViewById(R.id.privacyWebView);
        // With privacyPolicyUrl empty, the page loads a built-in default address.
        assertEquals("https://newsapps.example/2022/03/indian-news-live-tv-privacy-policy.html",
                shadowOf(web).getLastLoadedUrl());
        // A configured URL replaces the default on the next launch.
        NewsAppUtils.privacyPolicyUrl = "https://p";
        page = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals("https://p", shadowOf((WebView) page.findViewById(R.id.privacyWebView)).getLastLoadedUrl());
    }
}
