/*
 * Holds the TemplateView that AdInterleavingAdapter fills with a loaded ad, or hides when loading
 * fails.
 */
package app.ads.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.news.tv.pakistannewstv.R;

/**
 * Ad row of AdInterleavingAdapter (layout native_ad_row).
 */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final TemplateView adView;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        // Looked up once per holder; adView is null if the inflated layout has no
        // nativeAdTemplate.
        adView = itemView.findViewById(R.id.nativeAdTemplate);
    }
}
