/*
 * Opens a Custom Tabs session by sending a new callback stub to the bound service over a raw
 * binder transaction and wrapping it in a TabsSession. Any failure, whether a zero reply or a
 * RemoteException, yields null instead of a session.
 */
package app.tabs;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsCallback;

import customtabs.TabsServiceProxy;
import tabsession.TabsSession;

public final class TabsServiceConnector {
    public final ComponentName componentName;
    public final ICustomTabsService service;

    public TabsServiceConnector(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public final TabsSession newSession(CustomTabsCallback callback) {
        CallbackStub stub = new CallbackStub(callback);
        try {
            // The cast requires the service to be the proxy, whose remote binder is used directly.
            TabsServiceProxy proxy = (TabsServiceProxy) service;
            // Both parcels come from the shared pool and are recycled in the finally block even
            // when transact or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int result;
            try {
                data.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                data.writeStrongBinder(stub);
                IBinder remote = proxy.remote;
                // Sends the callback binder to the remote service; a non-zero reply means success.
                remote.transact(3, data, reply, 0);
                // Rethrows any exception the service wrote into the reply before the result int is
                // read.
                reply.readException();
                result = reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
            if (result == 0) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        return new TabsSession(service, stub, componentName);
    }
}
