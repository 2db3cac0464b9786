// Stand-in for the AdMob SDK's internal remote mediation-adapter listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface xa {
    void E1(String name, String info) throws RemoteException;

    void a0() throws RemoteException;

    void i0() throws RemoteException;

    void k0() throws RemoteException;

    void a() throws RemoteException;

    void j0() throws RemoteException;
}
