/*
 * Shows a wrapped adapter's rows with an ad row inserted at a fixed spacing. isAd and itemPosition
 * map each list position to an ad slot or to the wrapped adapter's own position, and getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all depend on that mapping, so they
 * must stay consistent. The Builder is kept by reference, so its adUnitId, adapter and distance
 * are read on every call.
 */
package app.ads.adapter;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.news.tv.pakistannewstv.R;

import app.ads.callbacks.NativeAdFallbackListener;

/**
 * Wraps a list adapter and puts a native-ad row after every `distance` items (distance 2: rows
 * 0 1 A 2 3 A 4). Item rows are bound by the wrapped adapter with their item position. Each ad row
 * loads an AdMob native ad; when none comes, NativeAdFallbackListener (kind 2) hides the row's ad view.
 */
public final class AdInterleavingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows of this type get a NativeAdViewHolder, so the wrapped adapter must never return
     * Integer.MAX_VALUE as one of its own view types.
     */
    private static final int AD_VIEW_TYPE = Integer.MAX_VALUE;
    private final Builder builder;

    public AdInterleavingAdapter(Builder builder) {
        this.builder = builder;
        // A filter of the wrapped adapter (notifyDataSetChanged) refreshes this one too.
        builder.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    private boolean isAd(int position) {
        // Every (distance + 1)th row is an ad: with distance 3, positions 3, 7 and 11 are ads.
        return (position + 1) % (builder.distance + 1) == 0;
    }

    private int itemPosition(int position) {
        // Subtracts the number of ad rows before the position: with distance 2, position 4 has one
        // ad before it and maps to item 3.
        return position - (position + 1) / (builder.distance + 1);
    }

    @Override
    public int getItemCount() {
        int count = builder.adapter.getItemCount();
        // One ad is added per full group of distance items, so a count that is an exact multiple
        // ends on an ad row: 4 items at distance 2 give 6 rows. distance must be at least 1,
        // because 0 makes this division throw ArithmeticException.
        return count + count / builder.distance;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_VIEW_TYPE : builder.adapter.getItemViewType(itemPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_row, parent, false);
            return new NativeAdViewHolder(v);
        }
        return builder.adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            builder.adapter.onBindViewHolder(holder, itemPosition(position));
            return;
        }
        NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
        Context context = holder.itemView.getContext();
        // Each bind of an ad row starts a new load for builder.adUnitId, so a recycled ad row that
        // scrolls back into view loads again.
        X2.b_2 loaderBuilder = new X2.b_2(context, builder.adUnitId);
        loaderBuilder.b(ad -> adHolder.adView.setNativeAd(ad));
        loaderBuilder.c(new NativeAdFallbackListener(adHolder, 2));
        X2.c_2 adLoader = loaderBuilder.a();
        try {
            adLoader.b.W2(d3.W0_2.a(context, new d3.y0_2(new d3.x0_2())));
        } catch (RemoteException e) {
            h3.h_2.g("Failed to load ad.", e);
        }
    }

    public static final class Builder {
        final String adUnitId;
        final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        /**
         * Stays 0 unless it is set, and getItemCount needs it to be positive.
         */
        public int distance;

        public Builder(String adUnitId, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            this.adUnitId = adUnitId;
            this.adapter = adapter;
        }
    }
}
