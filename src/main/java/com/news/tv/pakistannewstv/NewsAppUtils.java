/*
 * Holds app-wide settings and screen helpers for the news app. Public static fields hold
 * ad-network choices, feature toggles, link URLs and counters, starting from built-in defaults
 * that other classes may overwrite; the methods read those fields each time they run, so a change
 * takes effect on the next call. Each link-opening method prefers a configured URL and falls back
 * to a built-in address, turning ActivityNotFoundException into a toast. The ad methods choose a
 * network by string value: showAdBanner switches on bannerAdType, while maybeShowInterstitial
 * counts calls against firstShowCount and showEveryCount before choosing a load path, one of which
 * is loadInterstitialAd.
 */
package com.news.tv.pakistannewstv;


import tasks.PersonalAdTask;

import ads.BaseBannerView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import app.ads.callbacks.ImageAdClickListener;


import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import app.ads.callbacks.DialogDismissListener;
import app.ads.callbacks.EmptyAdCallback;
import app.ads.callbacks.AppLovinAdViewListener;
import app.ads.callbacks.ProgressAdListener;
import app.ads.callbacks.InterstitialLoadCallback;
import app.ads.callbacks.DialogViewDismissListener;

/**
 * Has no instance state: every field and method is static, so a value set from one screen is seen
 * by every other for the life of the process.
 */
public class NewsAppUtils {


  /**
   * maybeShowInterstitial acts on "AdMob", "AppLovin" and "Both"; any other value loads nothing,
   * and a null value throws at the first equals call there.
   */
  public static String interstitialAdType = "AdMob";
  public static String bannerAdType = "NO";
  public static String nativeAdType = "AdMob";

  public static String mainTopAdType = "NO";
  public static String mainBottomAdType = "NO";

  public static String playerAdType = "NO";
  public static String player2AdType = "Collapsible";
  public static String newsDescAdType = "NO";
  public static String interstitialFallbackType = "NO";
  public static String nativeFallbackType = "NO";


    public static String dialogTitle;
    public static String dialogSubtitle;

  public static String configJson = "";
  /**
   * Read by openStorePage and shareApp; when null or empty, both build the store page from the
   * running package name instead.
   */
  public static String storeUrl;
  public static String developerUrl;
  public static String privacyPolicyUrl;
  public static String disclaimerUrl;
  public static String publisherInfoUrl;

  public static Boolean debugMode = false;

    public static int channelListAdDistance = 0;
    public static int newsListAdDistance = 4;
    public static String nativeAdStyle = "small";
    /**
     * Of the image and click URL fields in this group, only personalAdUrl and activityName are
     * used in this class, both in the PersonalAds banner branch.
     */
    public static String topBannerImageUrl = null;
    public static String topBannerImageUrl2 = null;
    public static String topBannerClickUrl = null;
    public static String nativeImageUrl = null;
    public static String personalAdUrl = null;
    public static String personalAdUrl2 = null;
    public static boolean secondTopBannerNext = true;
    public static String activityName = null;
    public static String nativeImageClickUrl = null;
    public static String personalAdClickUrl = null;
    /**
     * Delay in milliseconds before the PersonalAdTask posted by showAdBanner runs.
     */
    public static int bannerAnimationMs = 1000;
    public static int nativeAdHeight = 1000;

    // Interstitial request counter
    public static int interstitialCounter = 0;
    public static int firstShowCount = 1;   // count at which the first ad is requested
    /**
     * The two thresholds interact: with firstShowCount 5 and showEveryCount 3, call 3 fires and
     * resets the counter to 5, so the next call makes it 6 and it never matches either value
     * again.
     */
    public static int showEveryCount = 5;   // count at which an ad is requested and the counter resets to firstShowCount

    public static String playlistVisibility = null;
    public static String episodeButtonsVisibility = "true";
    /**
     * Flipped only by the "Both" branch of maybeShowInterstitial; true picks the request-builder
     * path, false picks loadInterstitialAd.
     */
    public static boolean alternateAdFlag = true;
    public static boolean alternateNativeFlag = true;
    public static boolean interstitialOnPlayerOpen = false;

    /**
     * Passed with the built request to the interstitial load call in maybeShowInterstitial.
     */
    public static String admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String admobNativeId = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String admobNativeVideoId = "YOUR_ADMOB_BANNER_UNIT_ID";
    /**
     * Used as the unit id of the banner view created in the "AdMob" branch of showAdBanner.
     */
    public static String admobBannerId = "YOUR_ADMOB_PANEL_UNIT_ID";
    public static String admobRewardId = "YOUR_ADMOB_REWARD_UNIT_ID";

  public static boolean autoPlay = true;
  public static boolean playInPlayer2 = true;
  public static String startButtons = "share_rate";
  public static boolean showGift = false;
  public static boolean showSearch = true;
  public static boolean showNewsChannels = true;

    public static boolean showNewsPaper = false;
    public static boolean showSportsChannels = false;
    public static boolean showEntertainmentChannels = false;
    public static boolean showMovieChannels = false;
    public static boolean showMusicChannels = false;
    public static boolean showKidsChannels = false;
    public static boolean showContactUs = false;
  public static boolean showDisclaimer = false;
  public static boolean showPrivacyPolicy = false;
  public static boolean showMoreApps = false;
  public static boolean showPublisherInfo = false;
  public static boolean showBreakingNews = false;
  public static boolean showSportsNews = true;
  public static boolean showBusinessNews = true;
    public static boolean showNationalNews = true;
    public static boolean showWorldNews = true;
    public static boolean useNewMainScreen = false;
    public static boolean multicolorList = false;
    public static String moreAppsInApp = "false";
    public static String interstitialOnButtons = "false";
    public static String screenOrientation = "LANDSCAPE";
    public static String backExitsFullscreen = "false";
    public static String autoAdsTime = null;

    public static String autoAdsType = "AppLovin";
    /**
     * Unit id for the MaxInterstitialAd that loadInterstitialAd creates on every call.
     */
    public static String appLovinInterstitialId = "YOUR_APPLOVIN_INTERSTITIAL_UNIT_ID";

    public static String appLovinNativeId = "YOUR_APPLOVIN_BANNER_UNIT_ID";
    // Read by Main3's share text; nothing sets it.
    public static String versionName = "";

  /**
   * Builds a borderless, cancelable info dialog whose title and subtitle come from dialogTitle and
   * dialogSubtitle, then shows it at once.
   */
  public static void showInfoDialog(Activity activity) {

    // The width is 80 percent of the screen, truncated by the int cast; a 1080 px display gives
    // 864 px.
    int width = (int)(activity.getResources().getDisplayMetrics().widthPixels*0.80);

    final Dialog dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.layout_dialog_info);
    // requireNonNull throws a NullPointerException if the dialog has no window, rather than
    // failing later on setLayout.
    Objects.requireNonNull(dialog.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    // A transparent window background leaves only the layout's own drawing visible around the
    // content.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCancelable(true);

    // set the custom dialog components - text, title and self close button
    TextView titleDialog = dialog.findViewById(R.id.title_dialog);
      View titleHR = dialog.findViewById(R.id.title_hr);
      TextView subtitleText = dialog.findViewById(R.id.txt_app_name);
      // A null or empty title leaves whatever text the layout already holds.
      if (dialogTitle!=null && !dialogTitle.isEmpty())
          titleDialog.setText(dialogTitle);
      // The divider and subtitle are shown or hidden together, so an empty subtitle leaves no
      // stray divider.
      if (dialogSubtitle!=null && !dialogSubtitle.isEmpty()) {
          titleHR.setVisibility(View.VISIBLE);
          subtitleText.setVisibility(View.VISIBLE);
          subtitleText.setText(dialogSubtitle);
      } else {
          titleHR.setVisibility(View.GONE);
          subtitleText.setVisibility(View.GONE);
      }

    // OK button
    TextView textOk = dialog.findViewById(R.id.txt_tap_ok);
    textOk.setOnClickListener(new DialogViewDismissListener(dialog, 2));

    //now that the dialog is set up, it's time to show it
    dialog.show();
  }

  /**
   * Opens a chooser for an email to the support address, with empty subject and body.
   */
  public static void sendEmail(Activity activity) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@newsapps.example"});
    intent.putExtra(Intent.EXTRA_SUBJECT, "");
    intent.putExtra(Intent.EXTRA_TEXT, "");
    // This second setType replaces "text/plain", so only message/rfc822 goes out, which narrows
    // the chooser to mail-capable apps.
    intent.setType("message/rfc822");
    try {
      activity.startActivity(Intent.createChooser(intent, "Send email using..."));
    } catch (android.content.ActivityNotFoundException ex) {
      Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Opens the disclaimer page: a non-empty disclaimerUrl wins over the built-in address, and a
   * missing viewer becomes a long toast. Other exceptions from startActivity are not caught.
   */
  public static void openDisclaimer(Activity activity) {
    Uri uri = Uri.parse("https://newsapps.example/2022/03/disclaimer-information.html");
    if (disclaimerUrl!=null && !disclaimerUrl.isEmpty())
      uri = Uri.parse(disclaimerUrl);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      activity.startActivity(intent);
    }
    catch (android.content.ActivityNotFoundException e) {
      Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Follows the same pattern as openDisclaimer, with developerUrl overriding the built-in
   * developer page.
   */
  public static void openDeveloperPage(Activity activity) {
    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+News+Studio");
    if (developerUrl!=null && !developerUrl.isEmpty())
      uri = Uri.parse(developerUrl);
    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
    try {
      activity.startActivity(goToMarket);
    }
    catch (android.content.ActivityNotFoundException e) {
      Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Follows the same pattern, with publisherInfoUrl overriding the built-in page.
   */
  public static void openPublisherInfo(Activity activity) {
    Uri uri = Uri.parse("https://newsapps.example/2024/03/pakistan-news-tv-publisher-information.html");
    if (publisherInfoUrl!=null && !publisherInfoUrl.isEmpty())
      uri = Uri.parse(publisherInfoUrl);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      activity.startActivity(intent);
    }
    catch (android.content.ActivityNotFoundException e) {
      Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Follows the same pattern, with privacyPolicyUrl overriding the built-in page.
   */
  public static void openPrivacyPolicy(Activity activity) {
    Uri uri = Uri.parse("https://newsapps.example/2022/03/indian-news-live-tv-privacy-policy.html");
    if (privacyPolicyUrl!=null && !privacyPolicyUrl.isEmpty())
      uri = Uri.parse(privacyPolicyUrl);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      activity.startActivity(intent);
    }
    catch (android.content.ActivityNotFoundException e) {
      Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * The default store link is derived from getPackageName, so it follows whatever package is
   * running; a non-empty storeUrl replaces it entirely.
   */
  public static void openStorePage(Activity activity) {
    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+activity.getPackageName());
    if (storeUrl!=null && !storeUrl.isEmpty())
      uri = Uri.parse(storeUrl);
    Intent goToPlayStore = new Intent(Intent.ACTION_VIEW, uri);
    try {
      activity.startActivity(goToPlayStore);
    }
    catch (android.content.ActivityNotFoundException e) {
      Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * The shared text is the share_text string resource, a blank line, then the store link, chosen
   * by the same storeUrl rule as openStorePage.
   */
  public static void shareApp(Activity activity) {
    try {
      String shareText = activity.getResources().getString(R.string.share_text)+"\n\nhttps://play.google.com/store/apps/details?id="+activity.getPackageName();
      if (storeUrl!=null && !storeUrl.isEmpty())
        shareText = activity.getResources().getString(R.string.share_text)+"\n\n"+storeUrl;
      Intent share_intent = new Intent(Intent.ACTION_SEND);
      share_intent.setType("text/plain");
      share_intent.putExtra(Intent.EXTRA_TEXT, shareText);
      activity.startActivity(Intent.createChooser(share_intent, "Share via"));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows a long snackbar with a teal_700 background and yellow text in the given coordinator
   * layout.
   */
  public static void showSnackbar(Activity act, CoordinatorLayout coordLayout, String msg) {
    Snackbar snackbar = Snackbar.make(coordLayout, msg, Snackbar.LENGTH_LONG);
    int color = act.getResources().getColor(R.color.teal_700);
    snackbar.getView().setBackgroundColor(color);
    snackbar.show();
    snackbar.setTextColor(Color.YELLOW);
  }

  /**
   * LENGTH_INDEFINITE keeps this network-down message on screen until it is dismissed or replaced
   * by another snackbar.
   */
  public static void showIndefiniteSnackbar(Activity act, CoordinatorLayout coordLayout) {
    Snackbar snackbar = Snackbar.make(coordLayout, act.getResources().getString(R.string.msg_network_down), Snackbar.LENGTH_INDEFINITE);
    int color = act.getResources().getColor(R.color.teal_700);
    snackbar.getView().setBackgroundColor(color);
    snackbar.show();
    snackbar.setTextColor(Color.YELLOW);
  }

  /**
   * The dialog can be closed with the back button or the OK button, whose listener is a
   * DialogDismissListener.
   */
  public static void showNoInternetDialog(Activity activity) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setCancelable(true);
    builder.setTitle("No Internet connection.");
    builder.setMessage("You have no internet connection");
    builder.setInverseBackgroundForced(true);
    builder.setPositiveButton("OK", new DialogDismissListener());
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }

  /**
   * Scales only the HSV value by 0.8: a value of 1.0 becomes 0.8 with hue and saturation
   * unchanged. HSVToColor(float[]) returns an opaque color, so any alpha in the input is dropped.
   */
  public static int darkenColor(int color) {
    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    hsv[2] *= 0.8f; // 20% darker
    return Color.HSVToColor(hsv);
  }

  /**
   * Returns true when there is no active network or the active one is not connected; a connected
   * network counts as online even if it cannot reach a server.
   */
  public static boolean isOffline(Context context) {
    ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    @SuppressLint("MissingPermission") NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    return activeNetwork == null || !activeNetwork.isConnected();
  }

  /**
   * Picks a dial drawable from the last decimal digit of count; 27 gives 7 and ic_dial_7.
   */
  public static Drawable getDigitDrawable(Activity digitActivity, int count) {
    Drawable digitDrawable;
    digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_0);
    // Java's remainder keeps the sign, so a negative count such as -3 gives -3, matches no branch
    // below, and keeps the ic_dial_0 set above.
    int digit = count %10;
    if (digit==0) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_0);
    } else if (digit==1) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_1);
    } else if (digit==2) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_2);
    } else if (digit==3) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_3);
    } else if (digit==4) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_4);
    } else if (digit==5) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_5);
    } else if (digit==6) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_6);
    } else if (digit==7) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_7);
    } else if (digit==8) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_8);
    } else if (digit==9) {
      digitDrawable = digitActivity.getResources().getDrawable(R.drawable.ic_dial_9);
    }
    return digitDrawable;
  }

  /**
   * Maps the last decimal digit of count to a color resource; 13 gives 3 and colorBlueGrey.
   */
  public static int getDigitColor(Activity digitActivity, int count) {
    int digitColor;
    // This first value is always overwritten, because the final else covers every digit that no
    // branch matches.
    digitColor = digitActivity.getResources().getColor(R.color.red);
    int digit = count % 10;
    if (digit==0) {
      digitColor = digitActivity.getResources().getColor(R.color.red);
    } else if (digit==1) {
      digitColor = digitActivity.getResources().getColor(R.color.colorAccent);
    } else if (digit==2) {
      digitColor = digitActivity.getResources().getColor(R.color.colorBlack);
    } else if (digit==3) {
      digitColor = digitActivity.getResources().getColor(R.color.colorBlueGrey);
    } else if (digit==4) {
      digitColor = digitActivity.getResources().getColor(R.color.colorBrown);
    } else if (digit==5) {
      digitColor = digitActivity.getResources().getColor(R.color.colorDeepOrange);
    } else if (digit==6) {
      digitColor = digitActivity.getResources().getColor(R.color.colorDeepPurple);
    } else if (digit==7) {
      digitColor = digitActivity.getResources().getColor(R.color.colorGreen);
    } else if (digit==8) {
      digitColor = digitActivity.getResources().getColor(R.color.colorLime);
    } else if (digit==9) {
      digitColor = digitActivity.getResources().getColor(R.color.colorRed);
    } else {
      // negative counts fall back to a separate color
      digitColor = digitActivity.getResources().getColor(2131099738);
    }
    return digitColor;
  }
  /**
   * Shows a cancelable "Ad Loading..." progress dialog and starts loading a new MaxInterstitialAd.
   * Nothing here dismisses the dialog or shows the ad; both objects are handed to
   * ProgressAdListener.
   */
  public static void loadInterstitialAd(Activity mActivity) {
    try {
      ProgressDialog progressDialog = new ProgressDialog(mActivity);
      progressDialog.setMessage("Ad Loading...");
      progressDialog.setCancelable(true);
      try {
        // Showing a dialog for a finishing activity would fail, so it is skipped;
        // BadTokenException still covers a window that is already gone.
        if (!mActivity.isFinishing()) {
          progressDialog.show();
        }
      } catch (WindowManager.BadTokenException e) {
        e.printStackTrace();
      }

      MaxInterstitialAd interstitialAd = new MaxInterstitialAd(appLovinInterstitialId, mActivity);

      ProgressAdListener adListener = new ProgressAdListener(progressDialog, interstitialAd);
      interstitialAd.setListener(adListener);

      // The listener is attached before loadAd so it is in place when load events arrive.
      interstitialAd.loadAd();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Fills one of three banner containers according to bannerAdType and hides the others as each
   * branch requires.
   */
  public static void showAdBanner(Activity act, LinearLayout appLovinLayout,
                                  LinearLayout personalAdLayout, LinearLayout admobLayout) {
    // The switch reads bannerAdType, not interstitialAdType. A Java string switch throws on null,
    // so this field must stay non-null. With the default "NO", only the default branch runs.
    switch (bannerAdType) {
      // Each call creates a new banner view and adds it to admobLayout, so calling this twice
      // leaves two views in that container.
      case "AdMob":
        appLovinLayout.setVisibility(View.GONE);
        personalAdLayout.setVisibility(View.GONE);
        admobLayout.setVisibility(View.VISIBLE);
        BaseBannerView adView;
        adView = new X2.f_2(act);
        adView.setAdSize(X2.e_2.STANDARD);
        adView.setAdUnitId(NewsAppUtils.admobBannerId);
        B.a_2 builder = new B.a_2(
                21
        );
        X2.d_2 adRequest = new X2.d_2(builder);
        adView.loadAd(adRequest);
        admobLayout.addView(adView,new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        adView.setAdListener(new EmptyAdCallback());
        break;
      // The MAX banner is looked up by id in the activity's whole layout, not inside
      // appLovinLayout, so the activity must contain a maxad_banner view or loadAd throws.
      case "AppLovin":
        admobLayout.setVisibility(View.GONE);
        appLovinLayout.setVisibility(View.VISIBLE);
        personalAdLayout.setVisibility(View.GONE);

        MaxAdView maxAdView = act.findViewById(R.id.maxad_banner);
        AppLovinAdViewListener alViewListener = new AppLovinAdViewListener();
        maxAdView.setListener(alViewListener);
        maxAdView.loadAd();
        maxAdView.startAutoRefresh();
        break;
      // Records the calling activity's class name in activityName even when no image URL is set; a
      // lookup failure only prints and leaves the previous value.
      case "PersonalAds":
        admobLayout.setVisibility(View.GONE);
        // The image view is found in the activity by id, not inside personalAdLayout.
        ImageView adImageView = act.findViewById(R.id.img_native_ad);
        PackageManager pm = act.getPackageManager();
        try {
          ActivityInfo ai = pm.getActivityInfo(act.getComponentName(), 0);
          activityName = ai.name;
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
        // With a null or empty personalAdUrl, appLovinLayout and personalAdLayout keep whatever
        // visibility they already had.
        if (personalAdUrl!=null && !personalAdUrl.isEmpty()) {
          appLovinLayout.setVisibility(View.GONE);
          personalAdLayout.setVisibility(View.VISIBLE);
          Glide.with(act).load(personalAdUrl).into(adImageView);
          adImageView.setOnClickListener(new ImageAdClickListener(act, 12));
          Handler handler = new Handler();
          // The task runs after bannerAnimationMs (1000 ms by default) on the looper of the thread that
          // calls this method.
          handler.postDelayed(new PersonalAdTask(adImageView, 20, act), bannerAnimationMs);
        }
        break;
      // Any other value, including the default "NO", hides two containers but leaves admobLayout's
      // visibility unchanged.
      default:
        appLovinLayout.setVisibility(View.GONE);
        personalAdLayout.setVisibility(View.GONE);
        break;
    }
  }
  /**
   * Counts calls and, on the threshold calls, requests an interstitial from the network named by
   * interstitialAdType.
   */
  public static void maybeShowInterstitial(Activity act) {

      interstitialCounter++;

      // With the defaults, requests go out on calls 1, 5, 9, 13 and so on. The first call matches
      // firstShowCount, and the fifth matches showEveryCount and resets the counter to 1, so every
      // fourth call after that reaches 5 again. The counter advances and resets whatever
      // interstitialAdType holds, so an unrecognised value still uses up slots without loading
      // anything.
      if (interstitialCounter == firstShowCount || interstitialCounter == showEveryCount) {

          // Builds a request and hands it, the unit id and an InterstitialLoadCallback to the load
          // call; showing the ad is left to that call and its callback.
          if (interstitialAdType.equals("AdMob")) {

              B.a_2 builder = new B.a_2(
                      21
              );

              X2.d_2 adRequest = new X2.d_2(builder);

              i3.a_2.a(
                      act,
                      admobInterstitialId,
                      adRequest,
                      new InterstitialLoadCallback(act, 5)
              );

          } else if (interstitialAdType.equals("AppLovin")) {

              loadInterstitialAd(act);

          } else if (interstitialAdType.equals("Both")) {

              // With the default true, threshold calls alternate: the first uses the
              // request-builder path, the second loadInterstitialAd, and so on. Calls between
              // thresholds do not flip the flag.
              if (alternateAdFlag) {

                  B.a_2 builder = new B.a_2(
                          21
                  );

                  X2.d_2 adRequest = new X2.d_2(builder);

                  i3.a_2.a(
                          act,
                          admobInterstitialId,
                          adRequest,
                          new InterstitialLoadCallback(act, 5)
                  );

              } else {

                  loadInterstitialAd(act);
              }

              // The flip comes after the branch, so the path just taken decides the opposite path
              // for the next threshold call.
              alternateAdFlag = !alternateAdFlag;
          }

          // reset counter if needed
          if (interstitialCounter == showEveryCount) {
              interstitialCounter = firstShowCount;
          }
      }
  }





}
