/*
 * Fills the info layout once in onCreate from static NewsAppUtils strings, so values changed later
 * show only when the screen is opened again. Only the title and the subtitle are set in code; all
 * other text comes from the layout as inflated. Both exits, OK and up, just call finish.
 */
package com.news.tv.pakistannewstv;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * The info card of NewsAppUtils.showInfoDialog as a screen, with the same rules: dialogTitle
 * replaces the title when non-empty, and the divider and subtitle show only with a non-empty
 * dialogSubtitle. OK and the up button close it.
 */
public class AboutUs extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_info);
        // requireNonNull fails at once if the theme gives this screen no action bar, instead of
        // failing later on a null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        TextView titleDialog = findViewById(R.id.title_dialog);
        View titleHR = findViewById(R.id.title_hr);
        TextView subtitleText = findViewById(R.id.txt_app_name);
        // With a null or empty title the layout's own title text stays in place.
        if (NewsAppUtils.dialogTitle != null && !NewsAppUtils.dialogTitle.isEmpty())
            titleDialog.setText(NewsAppUtils.dialogTitle);
        if (NewsAppUtils.dialogSubtitle != null && !NewsAppUtils.dialogSubtitle.isEmpty()) {
            titleHR.setVisibility(View.VISIBLE);
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(NewsAppUtils.dialogSubtitle);
        } else {
            titleHR.setVisibility(View.GONE);
            subtitleText.setVisibility(View.GONE);
        }
        findViewById(R.id.txt_tap_ok).setOnClickListener(v -> finish());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; it closes the screen like the OK
        // button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
