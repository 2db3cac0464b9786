/*
 * create makes a new AdInterleavingAdapter.Builder from the ad unit id and the list adapter and
 * returns it wrapped in a NativeAdAdapterSetup, whose builder field the caller reads.
 */
package nativead;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.adapter.AdInterleavingAdapter;
import recycler.NativeAdAdapterSetup;

/**
 * Starts an AdInterleavingAdapter setup for a list adapter; the caller sets the distance and builds
 * the adapter from the returned builder.
 */
public final class NativeAdAdapterFactory {
    public static NativeAdAdapterSetup create(String adUnitId, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, String style) {
        return new NativeAdAdapterSetup(new AdInterleavingAdapter.Builder(adUnitId, adapter));
    }
}
