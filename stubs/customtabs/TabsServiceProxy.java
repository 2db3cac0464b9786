package customtabs;

import android.os.IBinder;

/** Stands in for ICustomTabsService.Stub.Proxy (package-private in androidx.browser): the remote binder. */
public class TabsServiceProxy {
    /**
     * Holds the binder only, while the real proxy also carries out the service calls through it.
     */
    public final IBinder remote;

    public TabsServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
