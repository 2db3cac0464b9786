/*
 * Robolectric tests that build real activities (Start, Main, Main3, ChannelActivity, Player_1,
 * Player_2) from a config placed in NewsAppUtils.configJson and assert which ad views end up
 * VISIBLE or GONE and which activity starts next. Each test starts from the settings reset in
 * defaults, picks the ad types it exercises, builds the screen and runs the main looper until idle
 * so queued callbacks finish. Load callbacks are also called directly with ready ad objects to
 * reach the dismissed, failed-to-show and loaded paths. A Player_2 built by a test is kept in a
 * field so releasePlayer can free its player afterwards.
 */
package com.news.tv.pakistannewstv;

import static com.news.tv.pakistannewstv.AppTestSupport.json;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.mb;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.callbacks.AdMobLoadCallback;
import app.ads.callbacks.InterstitialLoadCallback;
import app.ads.callbacks.NativeAdHolderListener;
import app.ads.callbacks.NativeAdLoadListener;
import app.ads.callbacks.MainAdMobNativeListener;
import app.ads.callbacks.ChannelAdMobNativeListener;
import callbacks.AdLoadListener;

/**
 * Ads: the fallback chains that run when the stand-ins report no fill, the routing after an
 * interstitial is dismissed or fails to show, and the loaded-ad handlers given a stand-in ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Single image address used by nativeImageUrl and every JSON item below.
     */
    private static final String IMG = "http://127.0.0.1:9/ad.png";
    /**
     * Geo has type '1' and Ary type '2'; tapping row 0 opens Player_1 and row 1 opens Player_2, as
     * the intent assertions below check.
     */
    private static final String CHANNELS = json("{'code':'1','msg':'ok','channelData':["
            + "{'id':'1','name':'Geo','url':'geo1','screen':'0','type':'1','category':'0'},"
            + "{'id':'2','name':'Ary','url':'http://127.0.0.1:9/ary.m3u8','screen':'0','type':'2','category':'0'}]}");
    /**
     * Only the first item carries news_url; tapping row 1, Story, opens Player_3_1 with news_title
     * Story.
     */
    private static final String NEWS = json("{'code':'1','msg':'ok','breakingNews':["
            + "{'news_title':'Live','news_img':'" + IMG + "','news_desc':'d','news_url':'http://127.0.0.1:9/live.m3u8'},"
            + "{'news_title':'Story','news_img':'" + IMG + "','news_desc':'The text'}]}");
    /**
     * Holds slider, news and channels together for Main and Main3; here Ary has type '1', so Main
     * opens Player_1 for it, unlike the Player_2 it gets from CHANNELS.
     */
    private static final String HOME = json("{'code':'1','msg':'ok',"
            + "'sliderData':[{'img_url':'" + IMG + "','news_title':'Slide','page_url':'','news_desc':'t'}],'breakingNews':["
            + "{'news_title':'Live','news_img':'" + IMG + "','news_desc':'d','news_url':'http://127.0.0.1:9/live.m3u8'},"
            + "{'news_title':'Story','news_img':'" + IMG + "','news_desc':'The text'}],"
            + "'channelData':[{'id':'1','name':'Geo','url':'g','screen':'0','type':'2','category':'0'},"
            + "{'id':'2','name':'Ary','url':'a','screen':'1','type':'1','category':'0'}]}");

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so releasePlayer can free the player even when an assertion fails; stays
     * null in tests that build no Player_2.
     */
    private Player_2 player2;

    /**
     * NewsAppUtils settings are static and outlive each test, so every ad type and fallback is
     * reset to "NO" and the counters and switches to fixed values before each one; tests then
     * change only what they exercise.
     */
    @Before
    public void defaults() {
        // A phone creates the manifest's PicassoProvider at start; Robolectric only when its authority is resolved.
        Robolectric.setupContentProvider(PicassoProvider.class);
        NewsAppUtils.interstitialAdType = "NO";
        NewsAppUtils.nativeAdType = "NO";
        NewsAppUtils.bannerAdType = "NO";
        NewsAppUtils.mainTopAdType = "NO";
        NewsAppUtils.mainBottomAdType = "NO";
        NewsAppUtils.playerAdType = "NO";
        NewsAppUtils.player2AdType = "NO";
        NewsAppUtils.nativeFallbackType = "NO";
        NewsAppUtils.interstitialFallbackType = "NO";
        NewsAppUtils.nativeImageUrl = IMG;
        NewsAppUtils.interstitialCounter = 0;
        NewsAppUtils.firstShowCount = 1;
        NewsAppUtils.showEveryCount = 5;
        NewsAppUtils.newsListAdDistance = 0;
        NewsAppUtils.channelListAdDistance = 0;
        NewsAppUtils.interstitialOnPlayerOpen = false;
        NewsAppUtils.autoAdsTime = null;
        NewsAppUtils.multicolorList = false;
        NewsAppUtils.showGift = false;
    }

    @After
    public void releasePlayer() {
        if (player2 != null) player2.player.release();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted ad callbacks and their follow-ups
        // finish before the assertions.
        shadowOf(getMainLooper()).idle();
    }

    private ChannelActivity channelScreen(String category, String config) {
        // configJson is assigned before the activity is built so the build sees this config;
        // "action_view" carries the category, "News Channels" or "Breaking News" in these tests.
        NewsAppUtils.configJson = config;
        Intent intent = new Intent(context, ChannelActivity.class).putExtra("action_view", category);
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps a row of the category list as a user does. */
    private static void tap(ChannelActivity activity, int row, int viewId) {
        RecyclerView rv = activity.recyclerView;
        // Measuring and laying out at 1080 by 20000 gives every row a view holder, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // Clicks the row's child with viewId, title for channel rows and tvVideoList for news
        // rows, as the tests pass.
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId).performClick();
    }

    private Start start() {
        AppTestSupport.installSigningCertificate();
        // A config with just code and msg is enough for Start in these tests.
        NewsAppUtils.configJson = json("{'code':'1','msg':'ok'}");
        Start activity = Robolectric.buildActivity(Start.class).setup().get();
        idle();
        return activity;
    }

    private <T extends Activity> T home(Class<T> type) {
        // Main and Main3 are both built on HOME, so clicked positions map to the same lists.
        NewsAppUtils.configJson = HOME;
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    private <T extends Activity> T player(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The intent the channel list starts for a tapped channel row, without any ad in the way. */
    private Intent channelIntent(int row) {
        // A new ChannelActivity is built on each call, so every tap hits a fresh list, and the
        // returned intent carries the extras a user tap would produce.
        ChannelActivity list = channelScreen("News Channels", CHANNELS);
        tap(list, row, R.id.title);
        return shadowOf(list).getNextStartedActivity();
    }

    private static void assertVisibility(int expected, View... views) {
        // The view's toString is the failure message, so a failing check names the view.
        for (View view : views) assertEquals(view.toString(), expected, view.getVisibility());
    }

    // ---------------- Fallback chains on no-fill ----------------

    @Test
    public void startNativeSlotFallsBackByOpenAdEnabledWhenAdMobHasNoFill() {
        // With AdMob ending in no fill, each fresh Start below shows where the fallback setting
        // leads: PersonalAds to realAdView, AppLovin to an empty frame_max_ads, NO to
        // nativeNotLoadedImage.
        NewsAppUtils.nativeAdType = "AdMob";

        NewsAppUtils.nativeFallbackType = "PersonalAds";
        Start start = start();
        assertVisibility(View.VISIBLE, start.realAdView);
        assertVisibility(View.GONE, start.templateView, start.personalAdView, start.nativeNotLoadedImage);

        NewsAppUtils.nativeFallbackType = "AppLovin";
        start = start();
        // The AppLovin native ad is tried in its own frame; its no-fill leaves the slot empty.
        assertVisibility(View.GONE, start.templateView, start.personalAdView, start.realAdView, start.nativeNotLoadedImage);
        assertEquals(0, ((FrameLayout) start.findViewById(R.id.frame_max_ads)).getChildCount());

        NewsAppUtils.nativeFallbackType = "NO";
        start = start();
        assertVisibility(View.GONE, start.templateView, start.personalAdView, start.realAdView);
        assertVisibility(View.VISIBLE, start.nativeNotLoadedImage);
    }

    @Test
    public void appLovinNativeNoFillShowsThePersonalAdOnlyInPersonalAdsMode() {
        NewsAppUtils.nativeAdType = "AppLovin";
        NewsAppUtils.nativeFallbackType = "PersonalAds";
        Start start = start();
        assertVisibility(View.VISIBLE, start.realAdView);
        assertVisibility(View.GONE, start.templateView, start.nativeNotLoadedImage);

        // Main3's bottom slot follows the same rule: with PersonalAds the slider container shows,
        // while with AdMob as fallback below both containers stay hidden.
        NewsAppUtils.mainBottomAdType = "AppLovin";
        Main3 main3 = home(Main3.class);
        assertVisibility(View.VISIBLE, main3.sliderAdContainer);
        assertVisibility(View.GONE, main3.nativeAdContainer);

        NewsAppUtils.nativeFallbackType = "AdMob";
        main3 = home(Main3.class);
        assertVisibility(View.GONE, main3.sliderAdContainer, main3.nativeAdContainer);
    }

    @Test
    public void main3BothModeAlternatesTheNativeAdAndTheImageBanner() {
        NewsAppUtils.mainBottomAdType = "Both";
        NewsAppUtils.alternateNativeFlag = true;
        // Only the first Main3 creates nativeAdLoader; the second shows the image banner instead,
        // and the flag is true again after the two builds, so it flips once per Main3.
        assertNotNull(home(Main3.class).nativeAdLoader);
        Main3 second = home(Main3.class);
        assertNull(second.nativeAdLoader);
        assertVisibility(View.VISIBLE, second.sliderAdContainer);
        assertTrue(NewsAppUtils.alternateNativeFlag);
    }

    @Test
    public void channelTopAndBottomSlotsFallBackOnNoFill() {
        // Top: AdMob no-fill, then the personal ad. Bottom: AppLovin no-fill, then the personal ad.
        NewsAppUtils.mainTopAdType = "AdMob";
        NewsAppUtils.mainBottomAdType = "AppLovin";
        NewsAppUtils.nativeFallbackType = "PersonalAds";
        ChannelActivity a = channelScreen("News Channels", CHANNELS);
        assertVisibility(View.VISIBLE, a.bottomAdContainer, a.largeBottomContainer);
        assertVisibility(View.GONE, a.smallTopAd, a.smallBottomAd, a.topAdContainer, a.largeTopAd, a.largeBottomAd, a.largeTopContainer);

        // The video slot retries AdMob once; that no-fill hides the slot (no endless retry).
        NewsAppUtils.mainTopAdType = "AdMobVideo";
        NewsAppUtils.mainBottomAdType = "AdMob";
        NewsAppUtils.nativeFallbackType = "AdMob";
        a = channelScreen("News Channels", CHANNELS);
        assertVisibility(View.GONE, a.smallTopAd, a.smallBottomAd, a.topAdContainer, a.bottomAdContainer, a.topImageView,
                a.largeTopAd, a.largeBottomAd, a.largeTopContainer, a.largeBottomContainer, a.bottomImageView);
        // An idle looper here shows no retry was queued after the second no-fill.
        assertTrue(shadowOf(getMainLooper()).isIdle());
    }

    @Test
    public void player1BannerNoFillGoesThroughTheNativeAdToThePersonalAd() {
        // Row 0 is Geo, type '1', so the intent targets Player_1 and is reused for both builds
        // below.
        Intent intent = channelIntent(0);
        assertEquals(Player_1.class.getName(), intent.getComponent().getClassName());

        // The collapsible banner gets its listener after loadAd; the no-fill still reaches it.
        NewsAppUtils.playerAdType = "Collapsible";
        NewsAppUtils.nativeFallbackType = "PersonalAds";
        Player_1 p = player(Player_1.class, intent);
        // The collapsible no-fill, then the native ad's no-fill, ends at the image ad container.
        assertVisibility(View.VISIBLE, p.imageAdContainer);
        assertVisibility(View.GONE, p.mediumNativeAdView, p.smallNativeAdView, p.collapsibleAdContainer);

        // The video native ad retries AdMob once, then hides every slot.
        NewsAppUtils.playerAdType = "AdMobVideo";
        NewsAppUtils.nativeFallbackType = "AdMob";
        p = player(Player_1.class, intent);
        assertVisibility(View.GONE, p.mediumNativeAdView, p.smallNativeAdView, p.collapsibleAdContainer, p.imageAdContainer);
    }

    @Test
    public void adMobInterstitialNoFillTriesAppLovinOnlyInAppLovinMode() {
        ChannelActivity a = channelScreen("News Channels", CHANNELS);
        NewsAppUtils.interstitialAdType = "AdMob";
        NewsAppUtils.interstitialFallbackType = "AppLovin";
        NewsAppUtils.interstitialCounter = 0;
        a.countClick();
        // runOneTask runs only the AdMob no-fill callback, so the state between the two networks
        // can be checked: AdMob's ad is null and the AppLovin one has been requested.
        shadowOf(getMainLooper()).runOneTask(); // the AdMob no-fill
        assertNull(a.googleInterstitialAd);
        assertNotNull("AppLovin interstitial requested", a.interstitialAd);
        idle(); // its no-fill clears it and does not go back to AdMob
        assertNull(a.interstitialAd);
        assertTrue(shadowOf(getMainLooper()).isIdle());

        // With AdMob as the fallback, the AdMob no-fill requests nothing more: no AppLovin ad and
        // an empty queue, so AdMob is not retried.
        NewsAppUtils.interstitialFallbackType = "AdMob";
        NewsAppUtils.interstitialCounter = 0;
        a.countClick();
        shadowOf(getMainLooper()).runOneTask();
        assertNull(a.interstitialAd);
        assertTrue(shadowOf(getMainLooper()).isIdle());
    }

    // ---------------- After the interstitial (d_2) ----------------

    @Test
    public void channelListOpensTheTappedItemAfterTheAdMobAdFailsToShow() {
        ChannelActivity a = channelScreen("News Channels", CHANNELS);
        // The loaded ad is handed straight to the load callback, which stores it in
        // googleInterstitialAd as asserted.
        new InterstitialLoadCallback(a, 0).onLoaded(new i3.a_2());
        assertNotNull(a.googleInterstitialAd);
        tap(a, 1, R.id.title);
        // The tap shows the ad instead of starting anything; the channel opens only after idle
        // runs the ad's callback.
        assertNull("the ad is shown first", shadowOf(a).getNextStartedActivity());
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Ary is type '2' in CHANNELS, so it opens in Player_2 with channel_name Ary.
        assertEquals(Player_2.class.getName(), next.getComponent().getClassName());
        assertEquals("Ary", next.getStringExtra("channel_name"));

        // News categories open the news item; the rewarded ad (AdMobVideo) is tried for news only.
        a = channelScreen("Breaking News", NEWS);
        // News lists go through AdMobLoadCallback instead, and the tapped view is tvVideoList.
        new AdMobLoadCallback(a, 0).onLoaded(new Kc());
        tap(a, 1, R.id.tvVideoList);
        assertNull(shadowOf(a).getNextStartedActivity());
        idle();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(Player_3_1.class.getName(), next.getComponent().getClassName());
        assertEquals("Story", next.getStringExtra("news_title"));
    }

    @Test
    public void homeScreensContinueAfterTheAdMobAd() {
        Main3 main3 = home(Main3.class);
        new InterstitialLoadCallback(main3, 2).onLoaded(new i3.a_2());
        // clickedPosition is set by hand because show is called directly rather than through a
        // tap; 1 selects Story.
        main3.clickedPosition = 1;
        main3.googleInterstitialAd.show(main3);
        idle();
        Intent next = shadowOf(main3).getNextStartedActivity();
        assertEquals(Player_3_1.class.getName(), next.getComponent().getClassName());
        assertEquals("Story", next.getStringExtra("news_title"));

        Main main = home(Main.class);
        new InterstitialLoadCallback(main, 1).onLoaded(new i3.a_2());
        // onChannelClick with a loaded ad starts nothing until idle; then Ary, type '1' in HOME,
        // opens in Player_1.
        main.onChannelClick(1);
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(Player_1.class.getName(), next.getComponent().getClassName());
        assertEquals("Ary", next.getStringExtra("channel_name"));

        // Dismissing the rewarded ad clears it and opens the waiting channel.
        main.googleInterstitialAd = null;
        Kc kc = new Kc();
        new AdMobLoadCallback(main, 1).onLoaded(kc);
        assertSame(kc, main.adMobInterstitial);
        // Position 0 is Geo, the channel expected to open once the ad is dismissed.
        main.clickedPosition = 0;
        kc.c.c.b();
        assertNull(main.adMobInterstitial);
        assertEquals("Geo", shadowOf(main).getNextStartedActivity().getStringExtra("channel_name"));
    }

    @Test
    public void playersFinishAfterTheAdMobAd() {
        Intent intent = channelIntent(0);
        Player_1 p1 = player(Player_1.class, intent);
        i3.a_2 ad = new i3.a_2();
        new InterstitialLoadCallback(p1, 3).onLoaded(ad);
        ad.show(p1);
        // Still running right after show, because finishing happens in a callback queued on the
        // main looper.
        assertFalse(p1.isFinishing());
        idle();
        assertTrue(p1.isFinishing());

        // Stored in the field so releasePlayer frees this player after the test.
        player2 = player(Player_2.class, channelIntent(1));
        Kc kc = new Kc();
        new AdMobLoadCallback(player2, 3).onLoaded(kc);
        kc.b(player2, null);
        idle();
        assertTrue(player2.isFinishing());
    }

    // ---------------- Loaded-ad handlers, given a stand-in ad ----------------

    @Test
    public void loadedAdMobNativeAdShowsInItsTemplateAndHidesTheOtherViews() {
        ChannelActivity a = channelScreen("News Channels", CHANNELS);
        // Asserted mapping: "AdMob" with 0 shows smallTopAd, "AdMobSmall" with 1 shows
        // largeBottomAd, and each call hides the other views of the channel screen's slots.
        new ChannelAdMobNativeListener(a, "AdMob", 0).e(new mb());
        assertVisibility(View.VISIBLE, a.smallTopAd);
        assertVisibility(View.GONE, a.smallBottomAd, a.topAdContainer, a.bottomAdContainer, a.topImageView);
        new ChannelAdMobNativeListener(a, "AdMobSmall", 1).e(new mb());
        assertVisibility(View.VISIBLE, a.largeBottomAd);
        assertVisibility(View.GONE, a.largeTopAd, a.largeTopContainer, a.largeBottomContainer, a.bottomImageView);

        Main main = home(Main.class);
        // On Main, "AdMob" with 1 shows nativeAdTopA and hides the other top views.
        new MainAdMobNativeListener(main, "AdMob", 1).e(new mb());
        assertVisibility(View.VISIBLE, main.nativeAdTopA);
        assertVisibility(View.GONE, main.nativeAdTopB, main.nativeAdTopContainerA, main.nativeAdTopContainerB, main.topBannerImage);

        player2 = player(Player_2.class, channelIntent(1));
        new AdLoadListener(player2, 15, "AdMobSmall").e(new mb());
        assertVisibility(View.VISIBLE, player2.nativeAdSmall);
        assertVisibility(View.GONE, player2.nativeAdLarge, player2.collapsibleAdContainer, player2.personalAdContainer);
        // The later load shows nativeAdLarge and hides nativeAdSmall, which the previous listener
        // had just made visible.
        new NativeAdLoadListener(player2, 0).e(new mb());
        assertVisibility(View.VISIBLE, player2.nativeAdLarge);
        assertVisibility(View.GONE, player2.nativeAdSmall, player2.collapsibleAdContainer, player2.personalAdContainer);
    }

    @Test
    public void loadedAppLovinNativeAdReplacesThePreviousOne() {
        Start start = start();
        FrameLayout frame = start.findViewById(R.id.frame_max_ads);
        start.loadAppLovinAd();
        NativeAdHolderListener listener = new NativeAdHolderListener(start, frame, 4);
        MaxAd first = new MaxAd() { };
        MaxAd second = new MaxAd() { };
        MaxNativeAdView view = new MaxNativeAdView(start);
        // Two loads in a row: nativeAd ends as the second ad and the frame holds only the second
        // view, so the first view is removed rather than stacked.
        listener.onNativeAdLoaded(new MaxNativeAdView(start), first);
        listener.onNativeAdLoaded(view, second);
        assertSame(second, start.nativeAd);
        assertEquals(1, frame.getChildCount());
        assertSame(view, frame.getChildAt(0));
    }
}
