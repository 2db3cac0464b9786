/*
 * Shows the app list from NewsAppUtils.configJson. onCreate binds the views and calls loadApps.
 * When offline, loadApps shows a snackbar whose retry calls it again. Otherwise it parses the
 * JSON, drops entries lacking an app_id or app_url, and hands the rest to an APPADR adapter. A
 * code other than "1" shows the JSON's msg instead, and the up button finishes the activity.
 */
package com.news.tv.pakistannewstv;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists apps parsed from NewsAppUtils.configJson in a three-column grid, or shows emptyView when none
 * qualify.
 */
public class MOREAA extends AppCompatActivity {
    public CoordinatorLayout coordinatorLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public ArrayList<AppData> apps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_apps_category);

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws at once if the theme provides no action bar.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);

        loadApps();
    }

    public void loadApps() {
        if (NewsAppUtils.isOffline(this)) {
            // indefinite bar whose action retries the load
            Snackbar snackbar = Snackbar.make(coordinatorLayout, getResources().getString(2131886454), Snackbar.LENGTH_INDEFINITE);
            // Retry reruns loadApps from the top: if still offline it shows a new bar, otherwise
            // it goes on to the parse.
            snackbar.setAction(R.string.retry, view -> loadApps());
            int color = getResources().getColor(2131100519);
            snackbar.getView().setBackgroundColor(color);
            snackbar.show();
            snackbar.setActionTextColor(Color.YELLOW);
        } else {
            try {
                // configJson is parsed from memory. A missing key or bad JSON lands in the catch
                // below, which shows the indefinite snackbar.
                JSONObject jsonObject = new JSONObject(NewsAppUtils.configJson);
                // getString throws for a missing code or msg, so both keys are required even when
                // code is "1".
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");

                if (code.equals("1")) {
                    apps = new ArrayList<>();

                    JSONArray jsonArray = jsonObject.getJSONArray("appData");
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        // Every entry must carry all four keys. One missing key aborts the whole
                        // list through the catch, not just that entry.
                        String id = jsonArray.getJSONObject(i).getString("app_id");
                        String name = jsonArray.getJSONObject(i).getString("app_name");
                        String icon = jsonArray.getJSONObject(i).getString("app_icon");
                        String url = jsonArray.getJSONObject(i).getString("app_url");
                        // Entries with an empty id or url are skipped, but an empty name or icon
                        // is kept. For example, three entries where one has an empty app_url yield
                        // two tiles.
                        if (id.isEmpty() || url.isEmpty()) {
                            continue;
                        }
                        AppData appData = new AppData();
                        appData.name = name;
                        appData.iconUrl = icon;
                        appData.appUrl = url;
                        apps.add(appData);
                    }

                    // The layout manager and adapter are set anew on each successful load, so a
                    // retry replaces the previous adapter.
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    APPADR adapter = new APPADR();
                    adapter.items = apps;
                    adapter.activity = this;
                    recyclerView.setAdapter(adapter);
                    if (apps != null && !apps.isEmpty()) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    NewsAppUtils.showSnackbar(this, coordinatorLayout, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                NewsAppUtils.showIndefiniteSnackbar(this, coordinatorLayout);
            }

            // Runs after the parse whether it succeeded or not, but only on the online path.
            NewsAppUtils.maybeShowInterstitial(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }
}
