/*
 * Drives the four player activities through Robolectric, entering each the way a user does: a tap
 * on a ChannelActivity row built from a JSON config yields the started intent, and the test builds
 * the target player from that intent so routing by entry type and every extra are exercised end to
 * end. Shared static settings on NewsAppUtils are reset before each test (no ads, autoplay,
 * landscape default), and single tests flip one flag before building the activity it governs.
 * Player_2 instances are kept in a field so the teardown can release their Media3 player.
 */
package com.news.tv.pakistannewstv;

import static com.news.tv.pakistannewstv.AppTestSupport.find;
import static com.news.tv.pakistannewstv.AppTestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import app.ads.callbacks.FullscreenChromeClient;
import app.ads.callbacks.ProgressBarVisibilityListener;
import app.ads.callbacks.TouchSimulatingWebViewClient;
import tasks.DelayedTask;
import web.WebClient;

/** The four players, each opened from the category screen with the extras it puts. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * Every fixture URL starts with this prefix; the tests only compare the URLs handed to the
     * WebView or the player, so the loaded address is checked without depending on what is served.
     */
    private static final String HOST = "http://127.0.0.1:9/";
    /**
     * Five channel rows, one per routing case, in the order channel(int) indexes them: 0 a type 1
     * id, 1 a type 2 stream whose url_new differs, 2 a type 2 stream with no url_new, 3 a type 3
     * page with screen "1", 4 a type 1 id whose url_new differs.
     */
    private static final String CHANNELS = json("{'code':'1','msg':'ok','channelData':["
            + "{'id':'1','name':'Geo','url':'geo1','screen':'0','type':'1','category':'0'},"
            + "{'id':'2','name':'ARY','url':'" + HOST + "ary.m3u8','screen':'0','type':'2','category':'0','url_new':'" + HOST + "low.m3u8'},"
            + "{'id':'3','name':'Dunya','url':'" + HOST + "dunya.m3u8','screen':'0','type':'2','category':'0'},"
            + "{'id':'4','name':'Web','url':'" + HOST + "web','screen':'1','type':'3','category':'0'},"
            + "{'id':'5','name':'Last','url':'last1','screen':'0','type':'1','category':'0','url_new':'last2'}]}");
    /**
     * Three news rows, one per route: 0 carries an m3u8 news_url and opens Player_2, 1 has no
     * news_url and opens the article screen Player_3_1, 2 has news_desc "1" with a plain URL and
     * opens Player_1.
     */
    private static final String NEWS = json("{'code':'1','msg':'ok','breakingNews':["
            + "{'news_title':'Live','news_img':'" + HOST + "l.png','news_desc':'d','news_url':'" + HOST + "live.m3u8'},"
            + "{'news_title':'Story','news_img':'" + HOST + "s.png','news_desc':'The text'},"
            + "{'news_title':'Clip','news_img':'" + HOST + "c.png','news_desc':'1','news_url':'" + HOST + "clip'}]}");

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so this is null unless the current test built a
     * Player_2; set through startPlayer2 or directly from a controller.
     */
    private Player_2 player2;

    @Before
    public void defaults() {
        // A phone creates the manifest's PicassoProvider at start; Robolectric only when its authority is resolved.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // With every ad type "NO", the tests expect all ad views and containers to stay GONE.
        NewsAppUtils.interstitialAdType = "NO";
        NewsAppUtils.bannerAdType = "NO";
        NewsAppUtils.playerAdType = "NO";
        NewsAppUtils.player2AdType = "NO";
        NewsAppUtils.newsDescAdType = "NO";
        NewsAppUtils.nativeFallbackType = "NO";
        // tap() addresses rows by their data index (row 3 is the fourth fixture entry), so the
        // lists must contain only data rows under these settings.
        NewsAppUtils.newsListAdDistance = 0;
        NewsAppUtils.channelListAdDistance = 0;
        NewsAppUtils.interstitialOnPlayerOpen = false;
        NewsAppUtils.multicolorList = false;
        NewsAppUtils.showGift = false;
        // Null leaves Player_1 without a delayed ad task;
        // player1SchedulesTheAutoAdsTaskAfterAutoAdsTime sets "5" to get one.
        NewsAppUtils.autoAdsTime = null;
        NewsAppUtils.playlistVisibility = "true";
        NewsAppUtils.episodeButtonsVisibility = "true";
        NewsAppUtils.interstitialOnButtons = "false";
        // Off, Player_1 plays type 2 entries itself while stepping;
        // player1OpensOtherTypesInTheirPlayers turns it on to see them forwarded.
        NewsAppUtils.playInPlayer2 = false;
        NewsAppUtils.autoPlay = true;
        // Player_3 falls back to this value when screen_view is empty, as the orientation table
        // test shows.
        NewsAppUtils.screenOrientation = "LANDSCAPE";
        // These statics outlive a test in the same JVM, so every field a test changes must be
        // reset here or later tests inherit it.
        NewsAppUtils.backExitsFullscreen = "false";
    }

    @After
    public void releasePlayer() {
        // Activities built with setup() are never destroyed by these tests, so the Media3 player
        // is released explicitly.
        if (player2 != null) player2.player.release();
    }

    /** Opens a category of ChannelActivity and taps its row, as a user does; returns the intent it started. */
    private Intent tap(String category, String config, int row, int viewId) {
        // ChannelActivity reads this static when it builds its list, so it has to be set before
        // the activity is built.
        NewsAppUtils.configJson = config;
        Intent intent = new Intent(context, ChannelActivity.class).putExtra("action_view", category);
        ChannelActivity list = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        // Runs work posted to the main looper during setup so the list's adapter is filled before
        // the RecyclerView is measured.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list.recyclerView;
        // Without a measure and layout pass no view holders exist and
        // findViewHolderForAdapterPosition returns null; an exact 1080 by 20000 pixel box leaves
        // room for every row of the small fixtures.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // The click goes to the same child view a user presses in each list, the title in the
        // channel list and tvVideoList in the news list.
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId).performClick();
        // Returns the intent started by the tap and removes it from the shadow's queue; it is null
        // if the tap started nothing.
        return shadowOf(list).getNextStartedActivity();
    }

    private Intent channel(int row) {
        return tap("News Channels", CHANNELS, row, R.id.title);
    }

    private Intent news(int row) {
        return tap("Breaking News", NEWS, row, R.id.tvVideoList);
    }

    /**
     * Returns the last URL passed to the WebView's load calls, or null when nothing was loaded,
     * which the offline and article tests rely on.
     */
    private static String url(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static String embed(String id) {
        return "https://www.youtube.com/embed/" + id + "?autoplay=1";
    }

    private Player_2 startPlayer2(Intent intent) {
        player2 = Robolectric.buildActivity(Player_2.class, intent).setup().get();
        return player2;
    }

    /**
     * Asserting exactly one media item proves a step replaces the item rather than appending it;
     * the returned string is that item's URI.
     */
    private static String playing(Player_2 activity) {
        assertEquals(1, activity.player.getMediaItemCount());
        return activity.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /**
     * Clearing the active network makes the app see no connection; the tests call this after the
     * list tap, so only the player is built offline.
     */
    private void setOffline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    // ---------------- Player_1 ----------------

    @Test
    public void player1PlaysTheTappedEntryAndStepsThroughThePlaylist() {
        // Row 0 is type 1, so the list routes it to the web-based Player_1.
        Intent intent = channel(0);
        assertEquals(Player_1.class.getName(), intent.getComponent().getClassName());
        Player_1 activity = Robolectric.buildActivity(Player_1.class, intent).setup().get();

        assertEquals("Geo", activity.titleText.getText().toString());
        assertEquals(embed("geo1"), url(activity.webView)); // type 1, plain id: the embed page
        assertEquals(View.GONE, activity.openExternalButton.getVisibility());
        assertEquals(View.VISIBLE, activity.playlistLayout.getVisibility());
        // An alpha of 0.3 marks a step button with nowhere to go; at position 0 only next is live.
        assertEquals(0.3f, activity.previousButton.getAlpha(), 0f);
        assertEquals(1f, activity.nextButton.getAlpha(), 0f);
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getWebChromeClient() instanceof FullscreenChromeClient);
        assertTrue(activity.webView.getWebViewClient() instanceof TouchSimulatingWebViewClient);
        assertEquals(View.GONE, activity.mediumNativeAdView.getVisibility());
        assertEquals(View.GONE, activity.imageAdContainer.getVisibility());

        // The playlist, with the URL rule of each entry: an id differing from url_new gives way to url_new
        String[] expected = {HOST + "low.m3u8", HOST + "dunya.m3u8", HOST + "web", embed("last2")};
        // The external button shows exactly on the entries that carry url_new in the fixture (rows
        // 1 and 4), and hides on the other two.
        int[] external = {View.VISIBLE, View.GONE, View.GONE, View.VISIBLE};
        for (int i = 0; i < expected.length; i++) {
            activity.nextButton.performClick();
            assertEquals(i + 1, activity.position);
            assertEquals(expected[i], url(activity.webView));
            assertEquals(external[i], activity.openExternalButton.getVisibility());
        }
        assertEquals("Last", activity.titleText.getText().toString());
        assertEquals(0.3f, activity.nextButton.getAlpha(), 0f);
        assertEquals(1f, activity.previousButton.getAlpha(), 0f);

        // Position 4 is the last of five entries, so the click leaves the position and the loaded
        // URL unchanged.
        activity.nextButton.performClick(); // at the end: nothing moves
        assertEquals(4, activity.position);

        // Stepping back from 4 to 3 reloads the web entry and makes next usable again.
        activity.previousButton.performClick();
        assertEquals(HOST + "web", url(activity.webView));
        assertEquals(1f, activity.nextButton.getAlpha(), 0f);
    }

    @Test
    public void player1OpensOtherTypesInTheirPlayers() {
        Player_1 activity = Robolectric.buildActivity(Player_1.class, channel(0)).setup().get();
        // Three steps land on row 3; with playInPlayer2 off none of them starts another activity,
        // not even on the type 2 rows.
        for (int i = 0; i < 3; i++) activity.nextButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity()); // playInPlayer2 off: stays here

        // The type 3 entry goes to Player_3 with its URL in youtube_id, its screen value in
        // screen_view and the position as a string.
        activity.openExternalButton.performClick(); // "Web", type 3
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Player_3.class.getName(), web.getComponent().getClassName());
        assertEquals("Web", web.getStringExtra("channel_name"));
        assertEquals(HOST + "web", web.getStringExtra("youtube_id"));
        assertEquals("1", web.getStringExtra("screen_view"));
        assertEquals("3", web.getStringExtra("position"));

        // With is_player_2_play on, a type-2 entry goes straight to Player_2 with the whole playlist
        NewsAppUtils.playInPlayer2 = true;
        // The flag is set before this build, so the list tap and Player_1 both see it.
        Player_1 auto = Robolectric.buildActivity(Player_1.class, channel(0)).setup().get();
        assertNull(shadowOf(auto).getNextStartedActivity()); // type 1 plays here
        // Row 1 is type 2, so stepping to it forwards to Player_2 with click_type "player_1", the
        // position, the URL and the names of all five entries in list order, and Player_1
        // finishes.
        auto.nextButton.performClick();
        Intent toPlayer2 = shadowOf(auto).getNextStartedActivity();
        assertEquals(Player_2.class.getName(), toPlayer2.getComponent().getClassName());
        assertEquals("player_1", toPlayer2.getStringExtra("click_type"));
        assertEquals("1", toPlayer2.getStringExtra("position"));
        assertEquals(HOST + "ary.m3u8", toPlayer2.getStringExtra("youtube_id"));
        assertEquals(Arrays.asList("Geo", "ARY", "Dunya", "Web", "Last"), toPlayer2.getStringArrayListExtra("video_name"));
        assertTrue(auto.isFinishing());
    }

    @Test
    public void player1PlaysANewsItemWithoutPlaylist() {
        // Row 2 of the news list has news_desc "1", which routes it to Player_1 with its news_url
        // as a plain page.
        Intent intent = news(2); // description "1"
        assertEquals(Player_1.class.getName(), intent.getComponent().getClassName());
        Player_1 activity = Robolectric.buildActivity(Player_1.class, intent).setup().get();
        assertEquals(HOST + "clip", url(activity.webView));
        assertEquals("Clip", activity.titleText.getText().toString());
        // A news item carries no playlist, so both step buttons stay at the disabled alpha.
        assertEquals(0.3f, activity.previousButton.getAlpha(), 0f);
        assertEquals(0.3f, activity.nextButton.getAlpha(), 0f);
    }

    @Test
    public void player1SchedulesTheAutoAdsTaskAfterAutoAdsTime() {
        // Seconds; Player_1 is expected to post a DelayedTask this far ahead.
        NewsAppUtils.autoAdsTime = "5";
        Player_1 activity = Robolectric.buildActivity(Player_1.class, channel(0)).setup().get();

        // The delayed task has not run yet, so the test walks the main looper's pending message
        // chain through MessageQueue's private mMessages and next fields to find the message whose
        // callback is a DelayedTask.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        Message message = ReflectionHelpers.getField(queue, "mMessages");
        Message found = null;
        for (; message != null; message = ReflectionHelpers.getField(message, "next")) {
            if (message.getCallback() instanceof DelayedTask) found = message;
        }
        assertNotNull(found);
        assertSame(activity, ((DelayedTask) found.getCallback()).activity);
        // getWhen is in uptime milliseconds, so 5 seconds gives 5000 ms from now, within 50 ms.
        assertEquals(5000, found.getWhen() - SystemClock.uptimeMillis(), 50);
        assertEquals(5, activity.delaySeconds);
    }

    @Test
    @Config(qualifiers = "land")
    public void player1InLandscapeShowsOnlyTheVideo() {
        // The land qualifier makes the activity start in landscape, where header, playlist, footer
        // and status bar padding hide and the window takes FLAG_FULLSCREEN while the video still
        // loads.
        Player_1 activity = Robolectric.buildActivity(Player_1.class, channel(0)).setup().get();
        assertEquals(View.GONE, activity.headerLayout.getVisibility());
        assertEquals(View.GONE, activity.playlistLayout.getVisibility());
        assertEquals(View.GONE, activity.footerView.getVisibility());
        assertEquals(View.GONE, activity.statusBarPadding.getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(embed("geo1"), url(activity.webView));
    }

    @Test
    public void player1OfflineShowsRetryAndStillLoads() {
        Intent intent = channel(0);
        // Offline is set after the tap, so the list loads normally and only Player_1 starts
        // without a network.
        setOffline();
        Player_1 activity = Robolectric.buildActivity(Player_1.class, intent).setup().get();
        // The message and the retry action are found as text inside the coordinator layout, yet
        // the page is still loaded below.
        assertNotNull(find(activity.coordinatorLayout, "No internet connection!"));
        assertNotNull(find(activity.coordinatorLayout, context.getString(R.string.retry)));
        assertEquals(embed("geo1"), url(activity.webView));
    }

    // ---------------- Player_2 ----------------

    @Test
    public void player2PlaysTheTappedEntryWithMedia3AndSteps() {
        // Row 1 is type 2, so the list sends it straight to the Media3-based Player_2.
        Intent intent = channel(1);
        assertEquals(Player_2.class.getName(), intent.getComponent().getClassName());
        Player_2 activity = startPlayer2(intent);

        assertEquals(HOST + "ary.m3u8", playing(activity));
        assertTrue(activity.player.getPlayWhenReady());
        assertSame(activity.player, activity.playerView.getPlayer());
        assertEquals("ARY", activity.titleText.getText().toString());
        assertEquals(View.VISIBLE, activity.qualityButton.getVisibility()); // url_new differs
        assertEquals(1f, activity.previousButton.getAlpha(), 0f);
        // The overlay with the step controls shows because a playlist was passed.
        assertEquals(View.VISIBLE, activity.overlayLayout.getVisibility());

        activity.nextButton.performClick();
        assertEquals(HOST + "dunya.m3u8", playing(activity));
        assertEquals("Dunya", activity.titleText.getText().toString());
        assertEquals(View.GONE, activity.qualityButton.getVisibility());

        // From position 2, the episode button and then the previous button each step back one
        // entry, reaching row 0, whose type 1 makes Player_2 hand it to Player_1 with position "0"
        // and finish.
        activity.previousEpisodeButton.performClick();
        activity.previousButton.performClick(); // "Geo" is type 1: handed to Player_1
        Intent toPlayer1 = shadowOf(activity).getNextStartedActivity();
        assertEquals(Player_1.class.getName(), toPlayer1.getComponent().getClassName());
        assertEquals("0", toPlayer1.getStringExtra("position"));
        assertTrue(activity.isFinishing());
        assertEquals(0.3f, activity.previousButton.getAlpha(), 0f);
    }

    @Test
    public void player2PlaysANewsItemWithoutPlaylist() {
        // News row 0 has an m3u8 URL, so it opens in Player_2 with no playlist: videoUrls stays
        // null and the overlay and episode buttons hide.
        Intent intent = news(0);
        assertEquals(Player_2.class.getName(), intent.getComponent().getClassName());
        Player_2 activity = startPlayer2(intent);
        assertEquals(HOST + "live.m3u8", playing(activity));
        assertEquals("Live", activity.titleText.getText().toString());
        assertNull(activity.videoUrls);
        assertEquals(View.GONE, activity.overlayLayout.getVisibility());
        assertEquals(View.GONE, activity.previousEpisodeButton.getVisibility());
        assertEquals(View.GONE, activity.nextEpisodeButton.getVisibility());
    }

    @Test
    public void player2ControlsSpeedResizeFullscreenPauseAndQuality() {
        Player_2 activity = startPlayer2(channel(1));

        // The speed dialog lists six choices; picking the item at index 3 must set playback speed
        // 1.25 and dismiss the dialog.
        activity.speedButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(6, dialog.getListView().getCount());
        dialog.getListView().performItemClick(null, 3, 3);
        assertEquals(1.25f, activity.player.getPlaybackParameters().speed, 0f);
        assertFalse(dialog.isShowing());

        // The first fullscreen click asks for landscape, hides the bottom bar and controls, shows
        // the resize button and stretches the player view to MATCH_PARENT height; the second click
        // restores portrait and the controls.
        activity.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, activity.bottomBar.getVisibility());
        assertEquals(View.GONE, activity.bottomControls.getVisibility());
        assertEquals(View.VISIBLE, activity.resizeButton.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.playerView.getLayoutParams().height);
        // The resize button is only usable in fullscreen and switches the player view to
        // RESIZE_MODE_FILL.
        activity.resizeButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, activity.playerView.getResizeMode());
        activity.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, activity.bottomControls.getVisibility());
        assertEquals(View.GONE, activity.resizeButton.getVisibility());

        // Play/pause toggles playWhenReady rather than stopping the player, so two clicks return
        // it to playing.
        activity.playPauseButton.performClick();
        assertFalse(activity.player.getPlayWhenReady());
        activity.playPauseButton.performClick();
        assertTrue(activity.player.getPlayWhenReady());

        // Quality hands the current entry to Player_1 with click_quality "Low" and its position,
        // and Player_2 finishes.
        activity.qualityButton.performClick();
        Intent low = shadowOf(activity).getNextStartedActivity();
        assertEquals(Player_1.class.getName(), low.getComponent().getClassName());
        assertEquals("Low", low.getStringExtra("click_quality"));
        assertEquals("1", low.getStringExtra("position"));
        assertTrue(activity.isFinishing());

        // In Player_1 the "Low" choice plays url_new in place instead of coming back here
        NewsAppUtils.playInPlayer2 = true;
        // Even with playInPlayer2 on, a "Low" intent makes Player_1 play the entry's url_new
        // inside its embed page and start nothing, so the two players do not bounce the entry back
        // and forth.
        Player_1 player1 = Robolectric.buildActivity(Player_1.class, low).setup().get();
        assertEquals(embed(HOST + "low.m3u8"), url(player1.webView));
        assertNull(shadowOf(player1).getNextStartedActivity());
    }

    @Test
    public void player2QualityWithoutPositionHandsTheItemToPlayer1() {
        // An intent with no position or playlist, only url_new: the quality button still shows and
        // hands Player_1 the name and url_new directly.
        Intent intent = new Intent(context, Player_2.class).putExtra("channel_name", "Live")
                .putExtra("youtube_id", HOST + "live.m3u8").putExtra("url_new", HOST + "low.m3u8");
        Player_2 activity = startPlayer2(intent);
        assertEquals(View.VISIBLE, activity.qualityButton.getVisibility());
        activity.qualityButton.performClick();
        Intent low = shadowOf(activity).getNextStartedActivity();
        assertEquals(Player_1.class.getName(), low.getComponent().getClassName());
        assertEquals("Live", low.getStringExtra("channel_name"));
        assertEquals(HOST + "low.m3u8", low.getStringExtra("url_new"));
    }

    @Test
    public void player2PlaysAgainWhenTheUserComesBack() {
        ActivityController<Player_2> controller = Robolectric.buildActivity(Player_2.class, news(0)).setup();
        player2 = controller.get();
        // Pausing, stopping and resuming imitates leaving and returning; the player must survive
        // this and be playing again.
        controller.pause().stop().start().resume();
        assertFalse(player2.player.isReleased());
        assertTrue(player2.player.getPlayWhenReady());
    }

    @Test
    public void progressBarShowsOnlyWhileBuffering() {
        // The listener is tested on its own; Media3 state 2 is buffering and shows the bar, 3 is
        // ready and hides it, and 4 is ended, which also hides it after buffering.
        ProgressBar bar = new ProgressBar(context);
        ProgressBarVisibilityListener listener = new ProgressBarVisibilityListener(bar);
        listener.onPlaybackStateChanged(2);
        assertEquals(View.VISIBLE, bar.getVisibility());
        listener.onPlaybackStateChanged(3);
        assertEquals(View.GONE, bar.getVisibility());
        listener.onPlaybackStateChanged(2);
        listener.onPlaybackStateChanged(4);
        assertEquals(View.GONE, bar.getVisibility());
    }

    // ---------------- Player_3 ----------------

    @Test
    public void player3LoadsThePageInTheChannelsOrientation() {
        // Row 3 is type 3, so the list routes it to Player_3.
        Intent intent = channel(3);
        assertEquals(Player_3.class.getName(), intent.getComponent().getClassName());
        ActivityController<Player_3> controller = Robolectric.buildActivity(Player_3.class, intent).setup();
        Player_3 activity = controller.get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation()); // screen "1"
        assertEquals("Web", activity.getSupportActionBar().getTitle().toString());
        assertEquals(HOST + "web", url(activity.webView));
        assertTrue(activity.webView.getWebViewClient() instanceof WebClient);
        // Calls the client's callback directly to check that a finished page hides the progress
        // bar.
        activity.webView.getWebViewClient().onPageFinished(activity.webView, HOST + "web");
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // Set before the rotation so the back press below is handled as a fullscreen exit.
        NewsAppUtils.backExitsFullscreen = "true";
        Configuration land = new Configuration(activity.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Delivers a landscape configuration to the running activity, which must enter fullscreen
        // and hide the action bar.
        controller.configurationChange(land);
        assertTrue(activity.fullScreen);
        assertFalse(activity.getSupportActionBar().isShowing());
        // With backExitsFullscreen "true", back returns to portrait instead of finishing.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void player3OrientationFollowsScreenViewThenTheAppSetting() {
        // Each row pairs screen_view with the app setting: "0" gives landscape whatever the
        // setting, an empty value follows the setting, and null with an unrecognised setting gives
        // landscape; "1" giving portrait is covered by the previous test.
        String[][] cases = {{"0", "PORTRAIT"}, {"", "PORTRAIT"}, {"", "LANDSCAPE"}, {null, "x"}};
        int[] expected = {ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE};
        for (int i = 0; i < cases.length; i++) {
            NewsAppUtils.screenOrientation = cases[i][1];
            Intent intent = new Intent(context, Player_3.class).putExtra("youtube_id", HOST + "p")
                    .putExtra("channel_name", "P").putExtra("screen_view", cases[i][0]);
            Player_3 activity = Robolectric.buildActivity(Player_3.class, intent).setup().get();
            // The message names the case index so a failing row is identifiable.
            assertEquals("case " + i, expected[i], activity.getRequestedOrientation());
        }
    }

    @Test
    public void player3AndTheArticleRotateUnderAThemeWithoutActionBar() {
        Configuration land = new Configuration(context.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        ActivityController<Player_3> web = Robolectric.buildActivity(Player_3.class, channel(3));
        // The theme is set before setup so the activity is created without an action bar; the
        // rotation must still set fullScreen, for Player_3 and for the article screen alike.
        web.get().setTheme(R.style.AppTheme_NoActionBar);
        web.setup().configurationChange(land);
        assertTrue(web.get().fullScreen);
        ActivityController<Player_3_1> article = Robolectric.buildActivity(Player_3_1.class, news(1));
        article.get().setTheme(R.style.AppTheme_NoActionBar);
        article.setup().configurationChange(land);
        assertTrue(article.get().fullScreen);
    }

    @Test
    public void player3OfflineShowsTheDialogAndLoadsNothing() {
        Intent intent = channel(3);
        setOffline();
        Player_3 activity = Robolectric.buildActivity(Player_3.class, intent).setup().get();
        // Offline, Player_3 shows an alert dialog and never loads its URL.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(url(activity.webView));
    }

    // ---------------- Player_3_1 ----------------

    @Test
    public void player31ShowsTheArticle() {
        // News row 1 has no news_url, so it opens the article screen Player_3_1.
        Intent intent = news(1);
        assertEquals(Player_3_1.class.getName(), intent.getComponent().getClassName());
        Player_3_1 activity = Robolectric.buildActivity(Player_3_1.class, intent).setup().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("Story", activity.getSupportActionBar().getTitle().toString());
        assertEquals("The text", activity.descriptionView.getText().toString());
        // The article is shown natively: text and image in the content layout, the WebView hidden
        // and given no URL.
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        assertEquals(View.GONE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertNotNull(((ImageView) activity.newsImage).getDrawable()); // the placeholder while the image loads
        assertEquals(View.VISIBLE, activity.placeholderImage.getVisibility());
        // Both ad containers stay hidden because every ad type is "NO".
        assertEquals(View.GONE, activity.adContainerOne.getVisibility());
        assertEquals(View.GONE, activity.adContainerTwo.getVisibility());
        assertNull(url(activity.webView));
    }

    @Test
    public void player31OpensTheArticleUrl() {
        // With a news_url present the article screen shows the WebView instead, loads the URL with
        // a WebClient and hides the content layout.
        Intent intent = new Intent(context, Player_3_1.class).putExtra("news_title", "T")
                .putExtra("news_url", HOST + "article").putExtra("news_img", "").putExtra("news_desc", "");
        Player_3_1 activity = Robolectric.buildActivity(Player_3_1.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.contentLayout.getVisibility());
        assertEquals(HOST + "article", url(activity.webView));
        assertTrue(activity.webView.getWebViewClient() instanceof WebClient);
    }
}
