/*
 * Overrides four X2.a_2 callbacks with empty bodies, so each call does nothing.
 */
package app.ads.callbacks;

public final class EmptyAdCallback extends X2.a_2 {
    @Override
    public void a() {
    }

    @Override
    public void c(X2.i adError) {
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
    }
}
