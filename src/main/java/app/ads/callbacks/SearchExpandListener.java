/*
 * Controls the search menu item's expand and collapse. Both callbacks return true, so the item is
 * always allowed to change state. On expand the search box takes focus so typing can begin at
 * once. The activity and mode fields are stored but never read here.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.SearchView;

/**
 * Expand/collapse listener of the search menu item: expanding focuses the search box. The
 * SearchView clears its own query when collapsed.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final Activity activity;
    public final int mode;
    public final SearchView searchView;

    public SearchExpandListener(Activity activity, int mode, SearchView searchView) {
        this.activity = activity;
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        searchView.requestFocus();
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Returning true lets the collapse go ahead; false would keep the item expanded.
        return true;
    }
}
