/*
 * The builder is typed Object, so a caller must cast it back before configuring it.
 */
package recycler;

/**
 * Holds the AdInterleavingAdapter.Builder made by NativeAdAdapterFactory.create.
 */
public final class NativeAdAdapterSetup {
    public final Object builder;

    public NativeAdAdapterSetup(Object builder) {
        this.builder = builder;
    }
}
