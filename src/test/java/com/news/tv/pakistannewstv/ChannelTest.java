/*
 * Builds ChannelActivity directly with a category name in the action_view extra and a config
 * document placed in NewsAppUtils.configJson, the way Splash would leave it. The tests then check
 * which items the screen keeps, the adapter and grid it uses, and the intent each tap starts. The
 * helpers lay a RecyclerView out tall enough that every row has a view holder, click a view inside
 * a row, and collect the started activity from the shadow. Before each test the static ad and
 * display settings in NewsAppUtils are reset, because they are static and would otherwise carry
 * over between tests. MOREAA is exercised through the appData list in the same way.
 */
package com.news.tv.pakistannewstv;

import static com.news.tv.pakistannewstv.AppTestSupport.find;
import static com.news.tv.pakistannewstv.AppTestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import configserver.ConfigServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;

import app.ads.adapter.AdInterleavingAdapter;
import app.ads.adapter.NativeAdViewHolder;
import app.ads.callbacks.HeaderViewHolder;

/** Category screen (ChannelActivity), its lists, search and taps, and the more-apps screen (MOREAA). */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    // The config document as Splash caches it in NewsAppUtils.configJson (single quotes become double).
    private static final String NEWS = json("{'code':'1','msg':'ok','news_headline':'<b>Hi</b>','breakingNews':["
            + "{'news_title':'A','news_img':'http://i/a','news_desc':'d','news_url':'http://v/a'},"
            + "{'news_title':'B','news_img':'http://i/b','news_desc':'1','news_url':'http://v/b'},"
            + "{'news_title':'C','news_img':'http://i/c','news_desc':'txt'},"
            + "{'news_title':'D','news_img':'http://i/d','news_desc':'x'},"
            + "{'news_title':'E','news_img':'http://i/e','news_desc':'y'},"
            + "{'news_title':'','news_img':'x','news_desc':'d'}]}");
    /**
     * Categories follow the category code: code 0 (News Channels) keeps ids 1 and 2, because the
     * nameless id 7 is dropped. Code 1 (Sports Channels) keeps ids 3 to 6, one per tested type (0,
     * 3, 5 and 9), and code 7 (News Paper) keeps only id 8.
     */
    private static final String CHANNELS = json("{'code':'1','msg':'ok','is_view_more_btn':'true','channelData':["
            + "{'id':'1','name':'Geo News','url':'u1','screen':'0','type':'1','category':'0','url_new':'http://s/1.m3u8'},"
            + "{'id':'2','name':'ARY','url':'u2','screen':'1','type':'2','category':'0'},"
            + "{'id':'3','name':'Tube','url':'yt3','screen':'0','type':'0','category':'1'},"
            + "{'id':'4','name':'Web','url':'w4','screen':'1','type':'3','category':'1'},"
            + "{'id':'5','name':'Clip','url':'http://m/5.mp4','screen':'0','type':'5','category':'1'},"
            + "{'id':'6','name':'Site','url':'http://site/6','screen':'0','type':'9','category':'1'},"
            + "{'id':'7','name':'','url':'u7','screen':'0','type':'1','category':'0'},"
            + "{'id':'8','name':'Dawn','url':'http://p/8','screen':'0','type':'9','category':'7','url_new':'http://p/8new'}]}");

    /**
     * Robolectric builds this application afresh for each test, so reading it at field
     * initialisation is enough.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void splashDefaults() {
        // "NO" and distances of 0 keep ads out of the lists, so the adapters the tests expect are
        // the plain ones unless a test raises a distance.
        NewsAppUtils.interstitialAdType = "NO";
        NewsAppUtils.bannerAdType = "NO";
        NewsAppUtils.mainTopAdType = "NO";
        NewsAppUtils.mainBottomAdType = "NO";
        NewsAppUtils.nativeFallbackType = "NO";
        // The screen bumps interstitialCounter when it loads, so the counter starts at 0 for
        // assertions such as the 1 expected after opening a news category.
        NewsAppUtils.interstitialCounter = 0;
        NewsAppUtils.firstShowCount = 1;
        NewsAppUtils.showEveryCount = 5;
        NewsAppUtils.newsListAdDistance = 0;
        NewsAppUtils.channelListAdDistance = 0;
        NewsAppUtils.multicolorList = false;
        // showSearch must be true for the search item the search tests look up in the options
        // menu.
        NewsAppUtils.showSearch = true;
        NewsAppUtils.showGift = false;
    }

    private ChannelActivity open(String category, String config) {
        NewsAppUtils.configJson = config;
        Intent intent = new Intent(context, ChannelActivity.class).putExtra("action_view", category);
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        // Work the activity posts during setup, such as filling the list, runs only once the main
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // The tall exact size (1080 by 20000) lays out every row at once, because RecyclerView
        // only creates holders for rows it lays out; with a screen-sized height,
        // findViewHolderForAdapterPosition would return null for later positions.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static Intent tap(ChannelActivity activity, int position, int id) {
        // The click goes to a view inside the row, which is where the screen's listeners are
        // attached. The started intent is then taken off the shadow's queue, so consecutive taps
        // each read their own intent.
        holder(activity.recyclerView, position).itemView.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Menu menu(ChannelActivity activity) {
        // A standalone MenuBuilder lets onCreateOptionsMenu be called directly without an action
        // bar, and the returned items hold their real action views such as the SearchView.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void drawerCategoriesOpenWithTheConfigSplashLeaves() {
        // This test runs against the real stub config: launchToStart leaves behind whatever Splash
        // cached, and Main's drawer reads that state.
        ConfigServer server = AppTestSupport.startConfigServer();
        try {
            AppTestSupport.launchToStart();
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            Menu drawer = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();

            // The drawer item ids are used as they stand; the test expects google_play to open the
            // News Channels category.
            drawer.performIdentifierAction(R.id.google_play, 0);
            Intent channels = shadowOf(main).getNextStartedActivity();
            assertEquals("News Channels", channels.getStringExtra("action_view"));
            ChannelActivity grid = Robolectric.buildActivity(ChannelActivity.class, channels).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(grid.channelAdapter.getItemCount() > 0);
            // Every channel the grid keeps must appear among the names the screen collected for
            // its search.
            for (ChannelData channel : grid.channels) assertTrue(grid.channelNames.contains(channel.channelName));

            drawer.performIdentifierAction(R.id.instagram, 0);
            ChannelActivity news = Robolectric.buildActivity(ChannelActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Breaking News", news.category);
            // The title comes from the breakingNews list in the stub config.
            assertEquals("Breaking one", news.newsItems.get(0).title);
            assertEquals(View.VISIBLE, news.recyclerView.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void newsCategoryListsItsNewsAndOpensPlayerOrArticle() {
        ChannelActivity activity = open("Breaking News", NEWS);

        assertEquals("Breaking News", activity.getSupportActionBar().getTitle().toString());
        assertTrue(activity.recyclerView.getAdapter() instanceof NewsListAdapter);
        // Six entries are given and the one with an empty title is dropped, leaving A to E.
        assertEquals(5, activity.recyclerView.getAdapter().getItemCount()); // the untitled entry is dropped
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // The headline is given as HTML with a bold tag, so only its text "Hi" is expected to be
        // shown.
        assertEquals("Hi", activity.headlineView.getText().toString());
        assertEquals(View.VISIBLE, activity.headlineView.getVisibility());
        assertEquals(1, NewsAppUtils.interstitialCounter);

        // Entry A has a url and a description other than "1", so the test expects Player_2 with
        // that url in both url extras.
        Intent first = tap(activity, 0, R.id.tvVideoList);
        assertEquals(Player_2.class.getName(), first.getComponent().getClassName());
        assertEquals("A", first.getStringExtra("channel_name"));
        assertEquals("http://v/a", first.getStringExtra("youtube_id"));
        assertEquals("http://v/a", first.getStringExtra("url_new"));

        Intent second = tap(activity, 1, R.id.tvVideoList); // description "1"
        assertEquals(Player_1.class.getName(), second.getComponent().getClassName());

        // Entry C has no news_url, so the tap opens the article screen with the title, image and
        // description instead of a player.
        Intent article = tap(activity, 2, R.id.tvVideoList); // no url
        assertEquals(Player_3_1.class.getName(), article.getComponent().getClassName());
        assertEquals("C", article.getStringExtra("news_title"));
        assertEquals("http://i/c", article.getStringExtra("news_img"));
        assertEquals("txt", article.getStringExtra("news_desc"));
    }

    @Test
    public void channelCategoryShowsItsGridAndOpensPlayersWithTheLists() {
        ChannelActivity activity = open("News Channels", CHANNELS);

        assertTrue(activity.recyclerView.getAdapter() instanceof ChannelAdapter);
        // Two columns are used while no ad rows are interleaved; the ads test below expects one.
        assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount()); // the nameless entry is skipped
        assertEquals("Geo News", ((TextView) holder(activity.recyclerView, 0).itemView.findViewById(R.id.title)).getText().toString());
        // url_new when given, else url
        assertEquals(Arrays.asList("http://s/1.m3u8", "u2"), activity.channelNewUrls);

        // The position extra is a string and the five list extras run parallel over the grid's
        // channels, so the player can move between them from the tapped index.
        Intent geo = tap(activity, 0, R.id.title);
        assertEquals(Player_1.class.getName(), geo.getComponent().getClassName());
        assertEquals("Geo News", geo.getStringExtra("channel_name"));
        assertEquals("u1", geo.getStringExtra("youtube_id"));
        assertEquals("http://s/1.m3u8", geo.getStringExtra("url_new"));
        assertEquals("0", geo.getStringExtra("position"));
        assertEquals(Arrays.asList("Geo News", "ARY"), geo.getStringArrayListExtra("video_name"));
        assertEquals(Arrays.asList("u1", "u2"), geo.getStringArrayListExtra("video_url"));
        assertEquals(Arrays.asList("1", "2"), geo.getStringArrayListExtra("video_type"));
        assertEquals(Arrays.asList("0", "1"), geo.getStringArrayListExtra("screen_view"));
        assertEquals(Arrays.asList("http://s/1.m3u8", "u2"), geo.getStringArrayListExtra("video_url_new"));

        // Type 2 opens Player_2 with click_type list_view. url_new falls back to url ("u2")
        // because this entry has none.
        Intent ary = tap(activity, 1, R.id.title);
        assertEquals(Player_2.class.getName(), ary.getComponent().getClassName());
        assertEquals("list_view", ary.getStringExtra("click_type"));
        assertEquals("1", ary.getStringExtra("position"));
        assertEquals("u2", ary.getStringExtra("url_new"));
    }

    @Test
    public void channelTypesOpenYouTubeWebPlayerVideoOrUrl() {
        ChannelActivity activity = open("Sports Channels", CHANNELS);
        // Sports Channels keeps the four category-1 entries in config order: types 0, 3, 5 and 9
        // at positions 0 to 3.
        assertEquals(4, activity.channels.size());

        Intent youtube = tap(activity, 0, R.id.title);
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        // Type 0 is handed to an external viewer as a vnd.youtube URI built from the entry's url.
        assertEquals("vnd.youtube:yt3", youtube.getDataString());

        Intent web = tap(activity, 1, R.id.title);
        assertEquals(Player_3.class.getName(), web.getComponent().getClassName());
        assertEquals("w4", web.getStringExtra("youtube_id"));
        assertEquals("1", web.getStringExtra("screen_view"));
        assertEquals("1", web.getStringExtra("position"));

        Intent mp4 = tap(activity, 2, R.id.title);
        // Type 5 views the url with the video/mp4 MIME type, so any installed video player can
        // handle it.
        assertEquals("http://m/5.mp4", mp4.getDataString());
        assertEquals("video/mp4", mp4.getType());

        Intent url = tap(activity, 3, R.id.title);
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("http://site/6", url.getDataString());
    }

    @Test
    public void eachChannelCategoryTakesOnlyItsCode() {
        // The array index is the category code each name selects, from 0 for News Channels to 7
        // for News Paper.
        String[] names = {"News Channels", "Sports Channels", "Entertainment Channels", "Movie Channels",
                "Music Channels", "FM Channels", "Kids Channels", "News Paper"};
        StringBuilder data = new StringBuilder("{'code':'1','msg':'ok','channelData':[");
        // Builds one channel per code, numbered after it: for code 2 that is id 3, name N2, url
        // u2, category 2 and url_new new2, each a separate entry.
        for (int code = 0; code < names.length; code++) {
            data.append(code == 0 ? "" : ",").append("{'id':'").append(code + 1).append("','name':'N").append(code)
                    .append("','url':'u").append(code).append("','screen':'0','type':'1','category':'").append(code)
                    .append("','url_new':'new").append(code).append("'}");
        }
        String config = json(data + "]}");
        for (int code = 0; code < names.length; code++) {
            ChannelActivity activity = open(names[code], config);
            assertEquals(names[code], 1, activity.channels.size());
            assertEquals("N" + code, activity.channels.get(0).channelName);
            assertEquals("new" + code, activity.channels.get(0).streamUrl);
            // News Paper hands the players its url, the others url_new
            assertEquals(code == 7 ? "u7" : "new" + code, activity.channelNewUrls.get(0));
        }

        // A name outside the eight categories matches no code, so the grid is empty and the empty
        // view replaces it.
        ChannelActivity unknown = open("Cartoon Channels", config);
        assertEquals(0, unknown.channelAdapter.getItemCount());
        assertEquals(View.GONE, unknown.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, unknown.emptyView.getVisibility());
    }

    @Test
    public void newsPaperOpensItsUrl() {
        ChannelActivity activity = open("News Paper", CHANNELS);
        Intent paper = tap(activity, 0, R.id.title);
        assertEquals(Intent.ACTION_VIEW, paper.getAction());
        // The Dawn entry has both url and url_new, and the test expects the plain url to be
        // opened.
        assertEquals("http://p/8", paper.getDataString());
    }

    @Test
    public void searchBoxFiltersTheGrid() {
        ChannelActivity activity = open("News Channels", CHANNELS);
        Menu menu = menu(activity);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // "GEO" matching "Geo News" shows the filter ignores case. The filtered list replaces
        // activity.channels, so index 0 is the match.
        search.setQuery("GEO", false);
        assertEquals(1, activity.channelAdapter.getItemCount());
        assertEquals("Geo News", activity.channels.get(0).channelName);
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());

        search.setQuery("zzz", false);
        assertEquals(0, activity.channelAdapter.getItemCount());

        // An empty query brings back both channels of the category.
        search.setQuery("", false);
        assertEquals(2, activity.channelAdapter.getItemCount());
    }

    @Test
    public void categoryHeaderInflatesUnderItsParent() {
        // The header holder is created from a parent ViewGroup, which it inflates under, with view
        // type 0.
        HeaderViewHolder holder = (HeaderViewHolder) new CategoryAdapter().onCreateViewHolder(new FrameLayout(context), 0);
        assertNotNull(holder.labelView);
    }

    @Test
    public void searchBoxInANewsCategoryShowsTheEmptyView() {
        ChannelActivity activity = open("Breaking News", NEWS);
        SearchView search = (SearchView) menu(activity).findItem(R.id.action_search).getActionView();
        // Any query in a news category is expected to switch to the empty view.
        search.setQuery("a", false); // a news list has no channel adapter to filter
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void listAdRowsComeEveryIntervalAndHideWithoutAnAd() {
        NewsAppUtils.newsListAdDistance = 2;
        ChannelActivity activity = open("Breaking News", NEWS);
        RecyclerView rv = activity.recyclerView;
        assertTrue(rv.getAdapter() instanceof AdInterleavingAdapter);
        // An ad row follows every second news item: A B ad C D ad E. No ad trails E, because five
        // items complete only two pairs.
        assertEquals(7, rv.getAdapter().getItemCount()); // A B ad C D ad E

        String[] rows = {"A", "B", null, "C", "D", null, "E"};
        for (int position = 0; position < rows.length; position++) {
            RecyclerView.ViewHolder row = holder(rv, position);
            if (rows[position] == null) {
                assertTrue(row instanceof NativeAdViewHolder);
            } else {
                assertEquals(rows[position], ((TextView) row.itemView.findViewById(R.id.tvVideoList)).getText().toString());
            }
        }
        // The ad loads complete on the looper and report no fill here, after which the ad row's
        // view is hidden.
        shadowOf(Looper.getMainLooper()).idle(); // the ad loads report no fill
        assertEquals(View.GONE, ((NativeAdViewHolder) holder(rv, 2)).adView.getVisibility());

        // Position 6 is E, so adapter positions are mapped past the two ad rows to the fifth news
        // item.
        Intent last = tap(activity, 6, R.id.tvVideoList);
        assertEquals("E", last.getStringExtra("news_title"));
    }

    @Test
    public void gridWithAdsUsesOneColumnAndFollowsTheSearch() {
        NewsAppUtils.channelListAdDistance = 1;
        ChannelActivity activity = open("News Channels", CHANNELS);
        // With ad rows interleaved the grid drops to a single column so ads span the full width.
        assertEquals(1, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        // Distance 1 puts an ad after each of the two channels: Geo, ad, ARY, ad.
        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());

        SearchView search = (SearchView) menu(activity).findItem(R.id.action_search).getActionView();
        search.setQuery("ary", false);
        // The filter is applied to the interleaved adapter too: ARY plus its ad row gives 2.
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void viewMoreOpensMoreApps() {
        ChannelActivity activity = open("News Channels", CHANNELS);
        assertEquals(View.VISIBLE, activity.viewMoreButton.getVisibility());
        activity.viewMoreButton.performClick();
        assertEquals(MOREAA.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The NEWS document has no is_view_more_btn key, so the button stays hidden.
        assertEquals(View.GONE, open("Breaking News", NEWS).viewMoreButton.getVisibility());
    }

    @Test
    public void payItemShowsOnlyForPremiumAndRequestsAnInterstitial() {
        ChannelActivity activity = open("News Channels", CHANNELS);
        assertFalse(menu(activity).findItem(R.id.action_pay).isVisible());

        // The pay item appears only when showGift is set and the interstitial type is not "NO".
        NewsAppUtils.showGift = true;
        NewsAppUtils.firstShowCount = 3;
        NewsAppUtils.interstitialAdType = "AppLovin";
        Menu menu = menu(activity);
        assertTrue(menu.findItem(R.id.action_pay).isVisible());
        assertTrue(menu.findItem(R.id.action_search).isVisible());
        menu.performIdentifierAction(R.id.action_pay, 0);

        // The test expects the counter to equal firstShowCount after the pay action, and an
        // interstitial request is signalled by the progress dialog shown while it loads.
        assertEquals(3, NewsAppUtils.interstitialCounter);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void offlineShowsSnackbarWhoseRetryLoads() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored; if Robolectric reports none, a
        // connected Wi-Fi NetworkInfo is built instead.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ChannelActivity activity = open("News Channels", CHANNELS);

        // Offline, the list is never loaded, so channels stays null and the interstitial counter
        // is not bumped.
        assertNull(activity.channels);
        assertEquals(0, NewsAppUtils.interstitialCounter);
        assertNotNull(find(activity.coordinatorLayout, context.getString(R.string.no_conn)));
        TextView retry = find(activity.coordinatorLayout, "Retry");

        shadowOf(cm).setActiveNetworkInfo(online != null ? online : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        // The retry action reloads the category from configJson once a network is active: the two
        // News Channels entries.
        assertEquals(2, activity.channels.size());
    }

    @Test
    public void moreAppsListsAppsAndOpensTheTappedOne() {
        // The third app has an empty app_id and is skipped; the second has an empty name, which
        // hides its label.
        NewsAppUtils.configJson = json("{'code':'1','msg':'ok','appData':["
                + "{'app_id':'1','app_name':'App A','app_icon':'http://i/a.png','app_url':'market://details?id=a'},"
                + "{'app_id':'2','app_name':'','app_icon':'','app_url':'https://x'},"
                + "{'app_id':'','app_name':'skip','app_icon':'','app_url':'y'}]}");
        MOREAA activity = Robolectric.buildActivity(MOREAA.class).setup().get();
        RecyclerView rv = activity.recyclerView;
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, holder(rv, 1).itemView.findViewById(R.id.txtName).getVisibility());

        // The click target is the row's layout view, which opens app_url with ACTION_VIEW.
        holder(rv, 0).itemView.findViewById(R.id.layout).performClick();
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("market://details?id=a", app.getDataString());
    }

    @Test
    public void moreAppsOfflineAndEmpty() {
        // The only app has an empty app_id, so nothing is listed and the empty view is shown.
        NewsAppUtils.configJson = json("{'code':'1','msg':'ok','appData':[{'app_id':'','app_name':'a','app_icon':'','app_url':'y'}]}");
        MOREAA empty = Robolectric.buildActivity(MOREAA.class).setup().get();
        assertEquals(View.GONE, empty.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MOREAA offline = Robolectric.buildActivity(MOREAA.class).setup().get();
        // The offline snackbar is posted to the looper, so it appears only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(offline.coordinatorLayout, context.getString(R.string.no_internet)));
        assertNotNull(find(offline.coordinatorLayout, "Retry"));
    }
}
