/*
 * Exercises start-up and configuration: the Splash config fetch and its cache in the DataDetails
 * preferences, Start's buttons, dialogs and ad slot, MyApplication, and the static NewsAppUtils
 * helpers. setUp starts a fresh config server for each test, installs the signing certificate,
 * remembers the active network and clears NewsAppUtils.configJson, so each test begins with
 * nothing loaded. config() builds a document from the stub file with chosen keys overridden, and
 * splash() seeds the preference cache before Splash is built. Most checks drive the main looper by
 * hand: next() waits for a started activity, and snackbar() shows and reads the current snackbar.
 */
package com.news.tv.pakistannewstv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import configserver.ConfigServer;

/** Start-up and configuration: Splash, Start, MyApplication and the NewsAppUtils helpers (jobs J1-J18). */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    /**
     * The id of the message view inside a Material snackbar, used to tell whether a snackbar is
     * showing and what it says.
     */
    private static final int SNACK_TEXT = com.google.android.material.R.id.snackbar_text;
    private Application app;
    private SharedPreferences prefs;
    private ConfigServer server;
    private NetworkInfo online;

    @Before
    public void setUp() {
        // SimpleDateFormat with EEEE writes day names in the default locale, so the cached
        // current_day must be written in the same locale the app uses.
        Locale.setDefault(Locale.US);
        app = RuntimeEnvironment.getApplication();
        // DataDetails is the preferences file where Splash keeps week_no, current_day, response
        // and is_rewarded_ad_show.
        prefs = app.getSharedPreferences("DataDetails", Context.MODE_PRIVATE);
        server = AppTestSupport.startConfigServer();
        AppTestSupport.installSigningCertificate();
        online = connectivity().getActiveNetworkInfo();
        // configJson is static and Start fetches only when it is empty, so each test starts with
        // nothing cached.
        NewsAppUtils.configJson = "";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String config(String... keyValues) throws Exception {
        // The stub contains a {{server}} placeholder, which is replaced with the running server's
        // address so links in the document point at this server.
        JSONObject o = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/configserver/config.json")),
                StandardCharsets.UTF_8).replace("{{server}}", server.address()));
        // Arguments are read as key/value pairs, for example config("app_version", "99") sets
        // app_version to the string "99". An odd count runs past the array end.
        for (int i = 0; i < keyValues.length; i += 2) {
            o.put(keyValues[i], keyValues[i + 1]);
        }
        return o.toString();
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static String week() {
        // The week number is taken from the default calendar, the same value Splash is expected to
        // store in week_no.
        return String.valueOf(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR));
    }

    /** Seeds the Splash cache and opens Splash. */
    private Splash splash(String weekNo, String day, String response) {
        // commit() writes synchronously, so the seeded cache is in place before Splash's onCreate
        // reads it. The rewarded flag is seeded as "true" so later checks can see it flip.
        prefs.edit().clear().putString("week_no", weekNo).putString("current_day", day)
                .putString("response", response).putString("is_rewarded_ad_show", "true").commit();
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    private Start start(String configJson) {
        NewsAppUtils.configJson = configJson;
        return Robolectric.buildActivity(Start.class).setup().get();
    }

    /** Runs the looper (10 s of its time, real time for the server) until the activity starts one. */
    private static Intent next(Activity activity) throws InterruptedException {
        // Up to 100 passes, each advancing the looper 100 ms (10 s in all) and sleeping 10 ms of
        // real time for the server's thread. It returns null if nothing was started.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String snackbar(View root) {
        // Snackbars are shown through posted work, so a second of looper time passes before the
        // text view is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView text = root.findViewById(SNACK_TEXT);
        return text == null ? null : text.getText().toString();
    }

    private static int snackbarColor(View root) {
        // The snackbar text sits two levels below the snackbar's own layout, whose ColorDrawable
        // background holds the colour the app set.
        return ((ColorDrawable) ((View) root.findViewById(SNACK_TEXT).getParent().getParent()).getBackground()).getColor();
    }

    private int color(int id) {
        return app.getResources().getColor(id);
    }

    @Test
    public void applicationStartsWithInstanceAndVectorSupport() { // J1
        assertTrue(app instanceof MyApplication);
        assertSame(app, MyApplication.getInstance());
        assertTrue(AppCompatDelegate.isCompatVectorFromResourcesEnabled());
    }

    @Test
    public void launcherFetchesConfigFromServerAndOpensStart() throws Exception { // J2 J5 J6 J7
        prefs.edit().clear().commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        byte[] cert = Files.readAllBytes(Paths.get("src/test/resources/signing-cert.der"));
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(cert)) {
            // The expected signature is the certificate's SHA-1 as colon-separated upper-case hex
            // pairs; bytes 0x0A and 0xFF would give "0A:FF".
            sha.append(sha.length() > 0 ? ":" : "").append(String.format("%02X", b));
        }
        assertEquals(sha.toString(), splash.appSignature);
        // versionCode 1 comes from the app's manifest and is sent as v_code below.
        assertEquals(1, splash.versionCode);
        assertTrue(((android.widget.ProgressBar) splash.findViewById(R.id.progressBar)).getIndeterminateDrawable() instanceof U2.c_2);

        Intent next = next(splash);
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("KILLME", true));
        assertTrue(splash.isFinishing());
        // The preferences were cleared, so there is no cache and Splash makes exactly one request.
        assertEquals(1, server.configRequests());
        Map<String, String> form = server.lastForm();
        assertEquals("1", form.get("v_code"));
        // Both tokens are compared with the app's own toBinary output, so the test checks what is
        // sent rather than the encoding itself.
        assertEquals(Splash.toBinary(splash, sha.toString()), form.get("token1"));
        assertEquals(Splash.toBinary(splash, "PAKNEWS API2"), form.get("token2"));
        assertNotNull(form.get("token"));
        assertNotNull(form.get("token3"));
        assertEquals(week(), prefs.getString("week_no", null));
        // A fetch stores the week number and leaves current_day empty; the day key is a second way
        // of matching the cache, tested next.
        assertEquals("", prefs.getString("current_day", null));
        assertEquals(NewsAppUtils.configJson, prefs.getString("response", null));
        assertTrue(NewsAppUtils.configJson.contains("Sample config"));
        assertEquals("true", prefs.getString("is_rewarded_ad_show", null));
        // These values come from the stub document after its placeholder has been replaced with
        // this server's address.
        assertEquals(server.address() + "/img/native.png", NewsAppUtils.nativeImageUrl);
        assertEquals("share_rate", NewsAppUtils.startButtons);
        assertTrue(NewsAppUtils.useNewMainScreen);
    }

    @Test
    public void cachedConfigIsReusedWithinTheWeekOrTheDay() throws Exception { // J4
        String today = new SimpleDateFormat("EEEE yyyy-MM-dd").format(new Date());
        String cached = config("msg", "cached");
        // Each case is {week_no, current_day, expected request count}. The count is cumulative
        // over the loop, so the stale case, which fetches, has to come last: 0, 0, then 1.
        String[][] cases = {{week(), "", "0"}, {"", today, "0"}, {"0", "Never", "1"}};
        for (String[] c : cases) {
            NewsAppUtils.configJson = "";
            Splash splash = splash(c[0], c[1], cached);
            assertEquals(Start.class.getName(), next(splash).getComponent().getClassName());
            assertEquals(Integer.parseInt(c[2]), server.configRequests());
            // The cached response is used only when no request was made; otherwise configJson
            // holds the server's document.
            assertEquals(c[2].equals("0"), NewsAppUtils.configJson.equals(cached));
        }
    }

    @Test
    public void splashLeftBeforeItsDelayOpensNothing() throws Exception {
        prefs.edit().clear().putString("week_no", week()).putString("response", config()).commit();
        // The cache is current, so Splash needs no request and waits only its delay; destroying it
        // first means 5 s of looper time starts nothing.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().pause().stop().destroy().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void rewardedFlagFlipsOnEveryParseAndIsKeptOnlyWithItsKey() throws Exception {
        // The seeded "true" flips to "false" on this parse, and the second Splash below flips it
        // back.
        splash(week(), "", config());
        assertEquals("false", prefs.getString("is_rewarded_ad_show", null));
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals("true", prefs.getString("is_rewarded_ad_show", null));
        JSONObject withoutKey = new JSONObject(config());
        withoutKey.remove("is_rewarded_ad_show");
        splash(week(), "", withoutKey.toString());
        // When the document lacks the key, an empty string is stored in place of a flag.
        assertEquals("", prefs.getString("is_rewarded_ad_show", null));
    }

    @Test
    public void responseWithoutCodeOrWithBadNumberStaysOnSplash() throws Exception {
        JSONObject noCode = new JSONObject(config());
        noCode.remove("code");
        // A missing code and a non-numeric number field both keep Splash on screen. The flag stays
        // "true", so the flip did not happen for a rejected document.
        for (String bad : new String[]{noCode.toString(), config("banner_animation_time", "soon")}) {
            Splash splash = splash(week(), "", bad);
            assertEquals(app.getString(R.string.msg_network_down), snackbar(splash.coordinatorLayout));
            assertEquals(color(R.color.teal_700), snackbarColor(splash.coordinatorLayout));
            assertNull(next(splash));
            assertEquals("true", prefs.getString("is_rewarded_ad_show", null));
        }
    }

    @Test
    public void badNumberAfterTheSaveLeavesNothingCachedSoTheNextLaunchFetchesAgain() throws Exception {
        Path bad = Files.createTempFile("config", ".json");
        // A non-numeric number field in the served document makes parsing fail after the response
        // would have been saved.
        Files.write(bad, config("is_native_news_list", "many").getBytes(StandardCharsets.UTF_8));
        server.stop();
        // Starting on port 0 gives a new address, so api.server has to be pointed at it again.
        server = ConfigServer.start(0, bad);
        System.setProperty("api.server", server.address());
        prefs.edit().clear().commit();
        for (int launch = 1; launch <= 2; launch++) {
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // The request runs on another thread in real time, so the loop waits for the error
            // snackbar rather than for looper time.
            AppTestSupport.idleUntil(() -> splash.coordinatorLayout.findViewById(SNACK_TEXT) != null, 10000);
            assertEquals(launch, server.configRequests());
            // Both launches fetch, because no response survives in the cache after the failure.
            assertNull(prefs.getString("response", null));
        }
    }

    @Test
    public void offlineSplashOffersRetryThatLoadsOnceOnline() throws Exception { // J3
        // With no active network Splash shows the try-again snackbar and sends no request.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        Splash splash = splash("", "", "");
        assertEquals(app.getString(R.string.try_again), snackbar(splash.coordinatorLayout));
        assertEquals(color(R.color.blue_color_picker), snackbarColor(splash.coordinatorLayout));
        assertNull(next(splash));
        assertEquals(0, server.configRequests());
        shadowOf(connectivity()).setActiveNetworkInfo(online);
        // The snackbar's action button retries; with the network restored this fetches once and
        // Start follows.
        splash.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(Start.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(1, server.configRequests());
    }

    @Test
    public void unreachableServerShowsNetworkSnackbar() { // J7
        server.stop();
        Splash splash = splash("", "", "");
        // The connection to the stopped server fails on a background thread, so the snackbar is
        // waited for in real time.
        AppTestSupport.idleUntil(() -> splash.coordinatorLayout.findViewById(SNACK_TEXT) != null, 10000);
        assertEquals(app.getString(R.string.msg_network_down), snackbar(splash.coordinatorLayout));
    }

    @Test
    public void startShowsButtonsPerWhichBtn() throws Exception { // J8 J10 (cached)
        // The first Start is reached through Splash with the stub config, whose buttons value is
        // "share_rate", costing the only request.
        Start launched = AppTestSupport.launchToStart();
        assertEquals(1, server.configRequests());
        List<Integer> seen = new ArrayList<>(Arrays.asList(launched.shareButton.getVisibility(),
                launched.rateButton.getVisibility(), launched.moreButton.getVisibility()));
        // Start is built with a ready config, so each build only reads startButtons as set here
        // and sends no request, which keeps the count at 1.
        for (String which : new String[]{"share_more", "rate_more", ""}) {
            NewsAppUtils.startButtons = which;
            Start start = start(config());
            seen.addAll(Arrays.asList(start.shareButton.getVisibility(), start.rateButton.getVisibility(),
                    start.moreButton.getVisibility()));
        }
        int v = View.VISIBLE, g = View.GONE;
        // Groups of share, rate and more: share_rate gives V V G, share_more V G V, rate_more G V
        // V, and an empty value falls back to V V G.
        assertEquals(Arrays.asList(v, v, g, v, g, v, g, v, v, v, v, g), seen);
        assertEquals(1, server.configRequests());
    }

    @Test
    public void offlineStartShowsRetrySnackbarsThatReloadOnceOnline() throws Exception { // J9
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        Start start = start("");
        // The offline snackbar replaces the loading dialog, so no progress dialog was ever
        // created.
        assertEquals(app.getString(R.string.no_Internet_connection_island), snackbar(start.rootLayout));
        assertEquals(color(R.color.colorBg), snackbarColor(start.rootLayout));
        assertNull(ShadowProgressDialog.getLatestDialog());
        shadowOf(connectivity()).setActiveNetworkInfo(online);
        start.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Retrying once online sends the fetch; the wait is in real time because the server
        // answers on another thread.
        AppTestSupport.idleUntil(() -> server.configRequests() == 1, 10000);
    }

    @Test
    public void startFetchesConfigBehindProgressDialogWhenNoneIsCached() { // J10 J6 J7
        Start start = start("");
        // An empty configJson makes Start fetch behind a non-cancelable Loading... dialog that
        // stays up until the response arrives.
        ProgressDialog dialog = (ProgressDialog) ShadowProgressDialog.getLatestDialog();
        assertTrue(ShadowDialog.getShownDialogs().contains(dialog));
        assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        AppTestSupport.idleUntil(() -> !dialog.isShowing(), 10000);
        assertEquals(1, server.configRequests());
        // token1 is the app's binary form of its own signature, computed here with Start's helper.
        assertEquals(Start.stringToBinary(start, start.appSignature), server.lastForm().get("token1"));
        assertEquals("1", server.lastForm().get("v_code"));
        assertTrue(NewsAppUtils.configJson.contains("Sample config"));
    }

    private Dialog dialogOf(String configJson) {
        // dialogOf builds Start with the given document and idles so any dialog it posts is shown,
        // then returns the latest one.
        start(configJson);
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateAndNoticeDialogs() throws Exception { // J11 J18
        // app_version 99 is above versionCode 1, so a non-cancelable update dialog appears whose
        // OK opens the configured store page.
        Dialog update = dialogOf(config("app_version", "99", "notice_msg", ""));
        assertFalse(shadowOf(update).isCancelable());
        assertTrue(((TextView) update.findViewById(R.id.msg)).getText().toString().startsWith("Please Install the new App"));
        update.findViewById(R.id.ok).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(server.address() + "/page/store.html", store.getDataString());

        // When share_app_url ends with this package name, the dialog asks to update this app
        // rather than install a new one.
        Dialog own = dialogOf(config("app_version", "99", "notice_msg", "", "share_app_url", server.address() + "/" + app.getPackageName()));
        assertTrue(((TextView) own.findViewById(R.id.msg)).getText().toString().startsWith("Please Update this App"));

        int shown = ShadowDialog.getShownDialogs().size();
        Dialog notice = dialogOf(config("app_version", "99", "notice_msg", "Maintenance tonight"));
        assertEquals("Maintenance tonight", ((TextView) notice.findViewById(R.id.msg)).getText().toString());
        // With both a newer version and a notice, only one new dialog is shown and it carries the
        // notice text.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());

        Dialog plain = dialogOf(config("notice_msg", "Hello"));
        // A notice without a newer version can be cancelled, and its OK button only dismisses it.
        assertTrue(shadowOf(plain).isCancelable());
        assertEquals("Hello", ((TextView) plain.findViewById(R.id.msg)).getText().toString());
        plain.findViewById(R.id.ok).performClick();
        assertFalse(plain.isShowing());

        JSONObject noMsg = new JSONObject(config());
        noMsg.remove("msg");
        Start start = start(noMsg.toString());
        // A document without msg is rejected and Start shows the network-down snackbar.
        assertEquals(app.getString(R.string.msg_network_down), snackbar(start.rootLayout));
    }

    @Test
    public void startAdSlotFallsBackOrShowsTheChosenAd() throws Exception { // J12
        // The stub's own native ad type leaves the template, personal and real ad views hidden and
        // shows the not-loaded image until an ad arrives.
        Start admob = start(config());
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.VISIBLE), Arrays.asList(admob.templateView.getVisibility(),
                admob.personalAdView.getVisibility(), admob.realAdView.getVisibility(), admob.nativeNotLoadedImage.getVisibility()));
        new app.ads.callbacks.StartNativeAdListener(admob, 1).e(new com.google.android.gms.internal.ads.mb());
        assertEquals(View.VISIBLE, admob.templateView.getVisibility());
        assertEquals(View.GONE, admob.nativeNotLoadedImage.getVisibility());

        // PersonalAds shows the real ad view at once; tapping its image opens the page configured
        // in the document.
        Start personal = start(config("ad_type_native", "PersonalAds"));
        assertEquals(View.VISIBLE, personal.realAdView.getVisibility());
        assertEquals(View.GONE, personal.nativeNotLoadedImage.getVisibility());
        personal.personalAdImage.performClick();
        assertEquals(server.address() + "/page/native.html", shadowOf(personal).getNextStartedActivity().getDataString());

        Start max = start(config("ad_type_native", "AppLovin", "fb_height_size", "300"));
        // fb_height_size is read as dp, so 300 is converted to pixels with the display metrics
        // before it is compared with the frame height.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, max.getResources().getDisplayMetrics());
        assertEquals(px, max.findViewById(R.id.frame_max_ads).getLayoutParams().height);
        assertEquals(View.GONE, max.nativeNotLoadedImage.getVisibility());
    }

    @Test
    public void startButtonsOpenHomeShareRateAndMore() throws Exception { // J13
        Start start = start(config());
        // moreAppsInApp decides whether More opens MOREAA inside the app ("true") or the developer
        // page ("false").
        NewsAppUtils.moreAppsInApp = "true";
        start.startButton.performClick();
        assertEquals(Main3.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // useNewMainScreen selects the home screen: Main3 when true, as the stub sets it, and Main
        // otherwise.
        NewsAppUtils.useNewMainScreen = false;
        start.startButton.performClick();
        assertEquals(Main.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.shareButton.performClick();
        // Share goes through a chooser, so the real share intent is the chooser's EXTRA_INTENT:
        // share_text, a blank line, then the store address.
        Intent share = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_text) + "\n\n" + server.address() + "/page/store.html",
                share.getStringExtra(Intent.EXTRA_TEXT));
        start.rateButton.performClick();
        assertEquals(server.address() + "/page/store.html", shadowOf(start).getNextStartedActivity().getDataString());
        start.moreButton.performClick();
        assertEquals(MOREAA.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        NewsAppUtils.moreAppsInApp = "false";
        start.moreButton.performClick();
        assertEquals(server.address() + "/page/developer.html", shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void pageOpenersUseTheConfiguredAddressOrTheirOwn() { // J14
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty or null configured address makes each opener fall back to its own built-in
        // page.
        NewsAppUtils.disclaimerUrl = "";
        NewsAppUtils.openDisclaimer(a);
        assertEquals("https://newsapps.example/2022/03/disclaimer-information.html", shadowOf(a).getNextStartedActivity().getDataString());
        NewsAppUtils.privacyPolicyUrl = "http://127.0.0.1:9/privacy";
        NewsAppUtils.openPrivacyPolicy(a);
        assertEquals("http://127.0.0.1:9/privacy", shadowOf(a).getNextStartedActivity().getDataString());
        NewsAppUtils.storeUrl = null;
        NewsAppUtils.openStorePage(a);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(a).getNextStartedActivity().getDataString());
        NewsAppUtils.sendEmail(a);
        Intent email = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals("support@newsapps.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // checkActivities(true) makes startActivity fail when no activity resolves the intent, so
        // the publisher page hits its error path and shows the toast.
        shadowOf(app).checkActivities(true);
        NewsAppUtils.openPublisherInfo(a);
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void snackbarsAndDialogs() throws Exception { // J15 J18
        Start start = start(config());
        NewsAppUtils.showSnackbar(start, start.rootLayout, "Saved");
        assertEquals("Saved", snackbar(start.rootLayout));
        assertEquals(color(R.color.teal_700), snackbarColor(start.rootLayout));

        NewsAppUtils.showNoInternetDialog(start);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet connection.", shadowOf(alert).getTitle().toString());
        // The positive button dismisses the alert once the looper has run.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(alert.isShowing());

        NewsAppUtils.dialogTitle = "Team";
        // An empty subtitle hides both the divider and the app-name line; a non-empty one shows
        // them.
        for (String subtitle : new String[]{"", "+00 1"}) {
            NewsAppUtils.dialogSubtitle = subtitle;
            NewsAppUtils.showInfoDialog(start);
            Dialog info = ShadowDialog.getLatestDialog();
            assertEquals("Team", ((TextView) info.findViewById(R.id.title_dialog)).getText().toString());
            int expected = subtitle.isEmpty() ? View.GONE : View.VISIBLE;
            assertEquals(expected, info.findViewById(R.id.title_hr).getVisibility());
            assertEquals(expected, info.findViewById(R.id.txt_app_name).getVisibility());
            info.findViewById(R.id.txt_tap_ok).performClick();
            assertFalse(info.isShowing());
        }
    }

    @Test
    public void digitColourAndDrawableFollowTheLastDigit() throws Exception { // J16
        Start start = start(config());
        float[] hsv = new float[3];
        Color.colorToHSV(0xFF336699, hsv);
        // Darkening keeps hue and saturation and scales the HSV value by 0.8.
        hsv[2] *= 0.8f;
        assertEquals(Color.HSVToColor(hsv), NewsAppUtils.darkenColor(0xFF336699));
        // 27 ends in 7 and maps to green and dial 7; for -3 the test expects grey and dial 0.
        assertEquals(color(R.color.colorGreen), NewsAppUtils.getDigitColor(start, 27));
        assertEquals(color(R.color.colorGrey), NewsAppUtils.getDigitColor(start, -3));
        assertEquals(R.drawable.ic_dial_7, shadowOf(NewsAppUtils.getDigitDrawable(start, 27)).getCreatedFromResId());
        assertEquals(R.drawable.ic_dial_0, shadowOf(NewsAppUtils.getDigitDrawable(start, -3)).getCreatedFromResId());
    }

    @Test
    public void interstitialAndBannerHelpers() throws Exception { // J17
        Start start = start(config());
        NewsAppUtils.interstitialAdType = "AppLovin";
        NewsAppUtils.interstitialCounter = 0;
        NewsAppUtils.firstShowCount = 1;
        NewsAppUtils.showEveryCount = 5;
        List<Integer> requested = new ArrayList<>();
        // A request is detected by a new progress dialog appearing during the call. With
        // firstShowCount 1 and showEveryCount 5, calls 1, 5 and 9 of nine request an interstitial.
        for (int i = 1; i <= 9; i++) {
            Dialog before = ShadowProgressDialog.getLatestDialog();
            NewsAppUtils.maybeShowInterstitial(start);
            if (ShadowProgressDialog.getLatestDialog() != before) {
                requested.add(i);
            }
        }
        assertEquals(Arrays.asList(1, 5, 9), requested);
        assertEquals("Ad Loading...", shadowOf((ProgressDialog) ShadowProgressDialog.getLatestDialog()).getMessage().toString());

        LinearLayout max = new LinearLayout(start), personal = new LinearLayout(start), admob = new LinearLayout(start);
        NewsAppUtils.bannerAdType = "AdMob";
        // AdMob shows only the third container and hides the other two.
        NewsAppUtils.showAdBanner(start, max, personal, admob);
        assertTrue(admob.getChildAt(0) instanceof X2.f_2);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE),
                Arrays.asList(max.getVisibility(), personal.getVisibility(), admob.getVisibility()));

        ImageView image = new ImageView(start);
        image.setId(R.id.img_native_ad);
        // showAdBanner finds the personal ad image by id in the activity's content, so it has to
        // be installed as the content first.
        start.setContentView(image);
        NewsAppUtils.bannerAdType = "PersonalAds";
        NewsAppUtils.personalAdUrl = server.address() + "/img/banner.png";
        NewsAppUtils.showAdBanner(start, max, personal, admob);
        assertEquals(View.VISIBLE, personal.getVisibility());
        image.performClick();
        assertEquals(server.address() + "/page/banner.html", shadowOf(start).getNextStartedActivity().getDataString());
        // After the banner animation time plus a second of looper time, the image is expected to
        // be visible with its rotation back at 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(NewsAppUtils.bannerAnimationMs + 1000));
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(0f, image.getRotationX(), 0.01f);
    }
}
