/*
 * Overrides b and d of X2.r_2 with empty bodies.
 */
package app.ads.callbacks;

public final class NoOpCallbacks extends X2.r_2 {
    @Override
    public void b() {
    }

    @Override
    public void d() {
    }
}
