/*
 * Routes drawer menu selections in Main, and also fills Main's top native ad template when e is
 * called. A selection first closes an open drawer. It then either maps the item ID to a category
 * label and opens ChannelActivity with that label in the "action_view" extra, or hands Main to one
 * of the NewsAppUtils helpers and returns. IDs with no branch do nothing after the drawer check.
 * The e method puts the given nativeAd into template A and hides the other top views.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.NewsAppUtils;
import com.news.tv.pakistannewstv.R;

public final class NavigationMenuListener implements com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener, m3.b_2 {
    public final Main activity;

    public NavigationMenuListener(Main activity) {
        this.activity = activity;
    }

    /**
     * Returns true for every item, which tells NavigationView to show the item as selected, even
     * for IDs that do nothing.
     */
    @Override public boolean onNavigationItemSelected(MenuItem item) { handleNavigationItem(item); return true; }
    public void handleNavigationItem(MenuItem item) {
        Main context = this.activity;
        // The drawer is closed first if it is open, before any navigation.
        if (context.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            context.drawerLayout.closeDrawers();
        }

        // Built before the ID is known; it is only started for the category branches, which fall
        // through to the end.
        Intent intent = new Intent(context, ChannelActivity.class);
        int target = item.getItemId();
        String category;
        // The category comes only from this mapping, not from the ID names: for example
        // google_play gives "News Channels" and twitter gives "FM Channels".
        if (target == R.id.google_play) {
            category = "News Channels";
        } else if (target == R.id.invit_friends) {
            category = "News Paper";
        } else if (target == R.id.instagram) {
            category = "Breaking News";
        } else if (target == R.id.facebook) {
            category = "Business News";
        } else if (target == R.id.google_maps) {
            category = "Sports News";
        } else if (target == R.id.privacy_policy) {
            category = "National News";
        } else if (target == R.id.terms_of_service) {
            category = "World News";
        } else if (target == R.id.disclaimer) {
            category = "Sports Channels";
        } else if (target == R.id.youtube) {
            category = "Entertainment Channels";
        } else if (target == R.id.others_apps) {
            category = "Movie Channels";
        } else if (target == R.id.rate_on_google) {
            category = "Music Channels";
        } else if (target == R.id.email) {
            category = "Kids Channels";
        } else if (target == R.id.twitter) {
            category = "FM Channels";
        } else if (target == R.id.share) {
            // Helper branches return early, so no ChannelActivity is started for them.
            NewsAppUtils.shareApp(context);
            return;
        } else if (target == R.id.moreAa) {
            NewsAppUtils.openDeveloperPage(context);
            return;
        } else if (target == R.id.share_on_fb) {
            NewsAppUtils.openStorePage(context);
            return;
        } else if (target == R.id.report_an_issue) {
            NewsAppUtils.sendEmail(context);
            return;
        } else if (target == R.id.about) {
            NewsAppUtils.openDisclaimer(context);
            return;
        } else if (target == R.id.share_image) {
            NewsAppUtils.openPrivacyPolicy(context);
            return;
        } else if (target == R.id.device_info) {
            NewsAppUtils.showInfoDialog(context);
            return;
        } else {
            // Any ID not listed, other than _youtube, ends here with only the drawer closed.
            if (target != R.id._youtube) {
                return;
            }

            NewsAppUtils.openPublisherInfo(context);
            return;
        }

        // Only the category branches reach this point, so category is always assigned here.
        intent.putExtra("action_view", category);
        context.startActivity(intent);
    }

    @Override
    public void e(mb nativeAd) {
        // Unlike MainAdMobNativeListener, this always uses top template A and hides template B, the
        // containers and the banner image.
        W2.a_2 styles = new W2.a_2();
        Main owner = this.activity;
        owner.nativeAdTopB.setVisibility(View.GONE);
        owner.nativeAdTopA.setVisibility(View.VISIBLE);
        owner.nativeAdTopA.setStyles(styles);
        owner.nativeAdTopA.setNativeAd(nativeAd);
        owner.nativeAdTopContainerA.setVisibility(View.GONE);
        owner.nativeAdTopContainerB.setVisibility(View.GONE);
        owner.topBannerImage.setVisibility(View.GONE);
    }
}
