package recycler;

/**
 * Holds the AdInterleavingAdapter.Builder made by NativeAdAdapterFactory.create.
 */
public final class new_RecyclerViewAdapter {
    public final Object builder;

    public new_RecyclerViewAdapter(Object builder) {
        this.builder = builder;
    }
}
