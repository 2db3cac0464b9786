/*
 * Turns a menu tap in ChannelActivity (kind 0) or Main (any other kind, with the cast failing for
 * other activities) into an interstitial check through NewsAppUtils and its static counter.
 */
package app.ads.callbacks;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.NewsAppUtils;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public MenuClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (kind == 0) {
            ChannelActivity cAct = (ChannelActivity) activity;
            // interstitialCounter is set one below firstShowCount right before the check; with
            // firstShowCount 3 it becomes 2.
            NewsAppUtils.interstitialCounter = NewsAppUtils.firstShowCount - 1;
            NewsAppUtils.maybeShowInterstitial(cAct);
            // Returning false leaves the tap unconsumed, so the menu item's normal handling, such
            // as its intent or the activity's onOptionsItemSelected, still runs.
            return false;
        } else {
            Main mainAct = (Main) activity;
            NewsAppUtils.interstitialCounter = NewsAppUtils.firstShowCount - 1;
            NewsAppUtils.maybeShowInterstitial(mainAct);
            return false;
        }
    }
}
