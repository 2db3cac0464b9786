/*
 * Reacts to full-screen interstitial events, choosing behaviour by the mode number c fixed at
 * construction and the object d it was built with. Mode 0 forwards opened and closed events to a
 * mediation listener; modes 1 to 9 wrap an app load callback whose activity field is cast to a
 * specific screen. Modes 1, 3, 6 and 8 use AdMobLoadCallback and log each event, while 2, 4, 5, 7
 * and 9 use InterstitialLoadCallback. On both dismissal (b) and failure to show (d), each app mode
 * then carries on with the user's action: opening the clicked channel or news item, or finishing a
 * player screen.
 */
package com.google.ads.mediation;

import X2.r_2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.xa;
import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.Main3;
import com.news.tv.pakistannewstv.Player_1;
import com.news.tv.pakistannewstv.Player_2;

import h3.h_2;

import j3.j_2;

import x3.x_2;

import app.ads.callbacks.AdMobLoadCallback;
import app.ads.callbacks.InterstitialLoadCallback;

public final class d_2 extends r_2 {

    /**
     * Holds a j_2 listener in mode 0, otherwise an AdMobLoadCallback (modes 1, 3, 6, 8) or an
     * InterstitialLoadCallback (2, 4, 5, 7, 9); the handlers cast it without checks, so a mode
     * paired with the wrong object throws ClassCastException.
     */
    public final Object d;
    /**
     * Mode selector: 1–2 target ChannelActivity, 3–4 Main, 5 Main3, 6–7 Player_1 and 8–9 Player_2.
     */
    public final int c;

    /**
     * Sets mode 0; the listener must be a kt, since the mode-0 branches cast it to one.
     */
    public d_2(AbstractAdViewAdapter abstractAdViewAdapter, j_2 listener) {
        this.c = 0;
        this.d = listener;
    }

    /**
     * i must match both the callback's class and the class of its activity as listed for c, for
     * example 4 with an InterstitialLoadCallback whose activity is a Main.
     */
    public d_2(Object callback, int i) {
        this.c = i;
        this.d = callback;
    }

    @Override // X2.r_2
    public void a() {
        // Only logs, and only in the AdMobLoadCallback modes; every other mode ignores the event.
        switch (this.c) {
            case 1:
                Log.e("interstitial_ads----> ","onAdExpanded");
                break;
            case 3:
                Log.e("interstitial_ads----> ","onAdExpanded");
                break;
            case 6:
                Log.e("interstitial_ads----> ","onAdExpanded");
                break;
            case 8:
                Log.e("interstitial_ads----> ","onAdExpanded");
                break;
        }
    }

    /**
     * Runs on dismissal, per the log text below; each app mode performs the same continuation as
     * d(), so the user lands on the same screen whether the ad was closed or never shown.
     */
    @Override
    public final void b() {
        switch (this.c) {
            case 0:
                // The close event goes to the listener's d field as xa after x_2.b gets the
                // main-UI-thread message; a RemoteException is logged and swallowed.
                j_2 listener = (j_2) this.d;
                x_2.b("#008 Must be called on the main UI thread.");
                h_2.d("Adapter called onAdClosed.");
                try {
                    ((xa) ((kt) listener).d).a0();
                } catch (RemoteException e) {
                    h_2.k("#007 Could not call remote method.", e);
                }
                break;
            case 1:
                // The activity's interstitialAd is cleared before navigating, so ChannelActivity
                // no longer references the dismissed ad; the InterstitialLoadCallback mode below
                // clears nothing.
                Log.d("TAG", "Ad dismissed fullscreen content.");
                ((ChannelActivity) ((AdMobLoadCallback) this.d).activity).interstitialAd = null;
                // The five news categories, matched exactly and case-sensitively, go to openNews
                // with clickedPosition; any other category goes to openChannel. A null category throws
                // NullPointerException.
                if(!((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("Breaking News")
                        && !((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("Sports News")
                        && !((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("Business News")
                        && !((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("National News")
                        && !((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("World News")){
                    ChannelActivity.openChannelItem((ChannelActivity) ((AdMobLoadCallback) this.d).activity, ((ChannelActivity) ((AdMobLoadCallback) this.d).activity).clickedPosition);
                }else {
                    ChannelActivity.openNewsItem((ChannelActivity) ((AdMobLoadCallback) this.d).activity, ((ChannelActivity) ((AdMobLoadCallback) this.d).activity).clickedPosition);
                }
                break;
            case 2:
                // Same routing as mode 1 but with no log and no ad field cleared; category "World
                // News" opens the news item at clickedPosition, while "world news" opens the
                // channel item.
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.d;
                if(!((ChannelActivity) interstitialLoadCallback.activity).category.equals("Breaking News")
                        && !((ChannelActivity) interstitialLoadCallback.activity).category.equals("Sports News")
                        && !((ChannelActivity) interstitialLoadCallback.activity).category.equals("Business News")
                        && !((ChannelActivity) interstitialLoadCallback.activity).category.equals("National News")
                        && !((ChannelActivity) interstitialLoadCallback.activity).category.equals("World News")){
                    ChannelActivity.openChannelItem((ChannelActivity) interstitialLoadCallback.activity, ((ChannelActivity) interstitialLoadCallback.activity).clickedPosition);
                }else {
                    ChannelActivity.openNewsItem((ChannelActivity) interstitialLoadCallback.activity, ((ChannelActivity) interstitialLoadCallback.activity).clickedPosition);
                }
                break;
            case 3:
                // Main has no category check: the dismissed ad is dropped from adMobInterstitial
                // and the channel at clickedPosition always opens.
                Log.d("TAG", "Ad dismissed fullscreen content.");
                ((Main) ((AdMobLoadCallback) this.d).activity).adMobInterstitial = null;
                Main.openChannel((Main) ((AdMobLoadCallback) this.d).activity, ((Main) ((AdMobLoadCallback) this.d).activity).clickedPosition);
                break;
            case 4:
                // Navigation happens before the log call, so an exception from openChannel leaves
                // the event unlogged.
                Main main = (Main) (((InterstitialLoadCallback) this.d).activity);
                Main.openChannel(main, main.clickedPosition);
                Log.e("viewInterstitialAds----> ","onAdDismissedFullScreenContent");
                break;
            case 5:
                // Main3 always opens a news item, never a channel.
                Main3 main3 = (Main3) (((InterstitialLoadCallback) this.d).activity);
                Main3.openNewsItem(main3, main3.clickedPosition);
                Log.e("viewInterstitialAds----> ","onAdDismissedFullScreenContent");
                break;
            case 6:
                // Player modes end the player screen once the ad closes; mode 6 logs first, mode 7
                // finishes silently.
                Log.d("TAG", "Ad dismissed fullscreen content.");
                ((Player_1) (((AdMobLoadCallback) this.d).activity)).finish();
                break;
            case 7:
                ((Player_1) (((InterstitialLoadCallback) this.d).activity)).finish();
                break;
            case 8:
                Log.d("TAG", "Ad dismissed fullscreen content.");
                ((Player_2) ((AdMobLoadCallback) this.d).activity).finish();
                break;
            // Catches mode 9 and any value outside 0–8, so an unexpected mode reaches the Player_2
            // cast and throws ClassCastException unless d really is an InterstitialLoadCallback on
            // a Player_2.
            default:
                ((Player_2) (((InterstitialLoadCallback) this.d).activity)).finish();
                break;
        }
    }

    /**
     * Runs when the ad fails to show, per the log text; mode 0 and any value outside 1–9 do
     * nothing here, unlike b(), where unknown modes fall through to the Player_2 branch.
     */
    @Override // X2.r_2
    public void d() {
        switch (this.c) {
            case 1:
                // Even on failure the ad field is cleared and the user is sent on, so a failed ad
                // never blocks opening the chosen item.
                Log.e("TAG", "Ad failed to show fullscreen content.");
                ((ChannelActivity) ((AdMobLoadCallback) this.d).activity).interstitialAd = null;
                if(!((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("Breaking News")
                        && !((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("Sports News")
                        && !((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("Business News")
                        && !((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("National News")
                        && !((ChannelActivity) ((AdMobLoadCallback) this.d).activity).category.equals("World News")){
                    ChannelActivity.openChannelItem((ChannelActivity) ((AdMobLoadCallback) this.d).activity, ((ChannelActivity) ((AdMobLoadCallback) this.d).activity).clickedPosition);
                }else {
                    ChannelActivity.openNewsItem((ChannelActivity) ((AdMobLoadCallback) this.d).activity, ((ChannelActivity) ((AdMobLoadCallback) this.d).activity).clickedPosition);
                }
                break;
            case 2:
                // Identical routing to mode 2 of b(), so failure and dismissal lead to the same
                // item.
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.d;
                if(!((ChannelActivity) interstitialLoadCallback.activity).category.equals("Breaking News")
                        && !((ChannelActivity) interstitialLoadCallback.activity).category.equals("Sports News")
                        && !((ChannelActivity) interstitialLoadCallback.activity).category.equals("Business News")
                        && !((ChannelActivity) interstitialLoadCallback.activity).category.equals("National News")
                        && !((ChannelActivity) interstitialLoadCallback.activity).category.equals("World News")){
                    ChannelActivity.openChannelItem((ChannelActivity) interstitialLoadCallback.activity, ((ChannelActivity) interstitialLoadCallback.activity).clickedPosition);
                }else {
                    ChannelActivity.openNewsItem((ChannelActivity) interstitialLoadCallback.activity, ((ChannelActivity) interstitialLoadCallback.activity).clickedPosition);
                }
                break;
            case 3:
                // As in b(), the Main field is cleared and the channel opens regardless of
                // category.
                Log.e("TAG", "Ad failed to show fullscreen content.");
                ((Main) ((AdMobLoadCallback) this.d).activity).adMobInterstitial = null;
                Main.openChannel((Main) ((AdMobLoadCallback) this.d).activity, ((Main) ((AdMobLoadCallback) this.d).activity).clickedPosition);
                break;
            case 4:
                Main main = (Main) (((InterstitialLoadCallback) this.d).activity);
                Main.openChannel(main, main.clickedPosition);
                Log.e("viewInterstitialAds----> ","onAdFailedToShowFullScreenContent");
                break;
            case 5:
                Main3 main3 = (Main3) (((InterstitialLoadCallback) this.d).activity);
                Main3.openNewsItem(main3, main3.clickedPosition);
                Log.e("viewInterstitialAds----> ","onAdFailedToShowFullScreenContent");
                break;
            // Player screens finish even when the ad could not be shown, so the user is not left
            // on the player.
            case 6:
                Log.e("TAG", "Ad failed to show fullscreen content.");
                ((Player_1) (((AdMobLoadCallback) this.d).activity)).finish();
                break;
            case 7:
                ((Player_1) (((InterstitialLoadCallback) this.d).activity)).finish();
                break;
            case 8:
                Log.e("TAG", "Ad failed to show fullscreen content.");
                ((Player_2) ((AdMobLoadCallback) this.d).activity).finish();
                break;
            // Explicit here, unlike b(), so only 9 reaches this Player_2 InterstitialLoadCallback
            // branch.
            case 9:
                ((Player_2) (((InterstitialLoadCallback) this.d).activity)).finish();
                break;
        }
    }

    @Override
    public void e() {
        // Impression events are only logged, and only in modes 1, 3, 6 and 8.
        switch (this.c) {
            case 1:
                Log.d("TAG", "Ad recorded an impression.");
                break;
            case 3:
                Log.d("TAG", "Ad recorded an impression.");
                break;
            case 6:
                Log.d("TAG", "Ad recorded an impression.");
                break;
            case 8:
                Log.d("TAG", "Ad recorded an impression.");
                break;
        }
    }

    @Override
    public void g() {
        // Mode 0 forwards the opened event to the listener as mode 0 of b() does for closing; the
        // AdMobLoadCallback modes only log, and the rest ignore it.
        switch (this.c) {
            case 0:
                j_2 listener = (j_2) this.d;
                x_2.b("#008 Must be called on the main UI thread.");
                h_2.d("Adapter called onAdOpened.");
                try {
                    ((xa) ((kt) listener).d).k0();
                } catch (RemoteException e) {
                    h_2.k("#007 Could not call remote method.", e);
                }
                break;
            case 1:
                Log.d("TAG", "Ad showed fullscreen content.");
                break;
            case 3:
                Log.d("TAG", "Ad showed fullscreen content.");
                break;
            case 6:
                Log.d("TAG", "Ad showed fullscreen content.");
                break;
            case 8:
                Log.d("TAG", "Ad showed fullscreen content.");
                break;
        }
    }
}
