/*
 * Advertising-ID service contract: an id string plus two boolean calls, each able to fail
 * remotely.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {
    boolean G0(boolean z) throws RemoteException;

    boolean b() throws RemoteException;

    String getId() throws RemoteException;
}
