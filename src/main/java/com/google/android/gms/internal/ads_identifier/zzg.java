/*
 * Proxy that calls the advertising-ID service over binder, using transaction codes 1, 6 and 2 for
 * its three methods.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    zzg(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // The reply from H0 belongs to this method, so it is recycled once the string is read.
        Parcel reply = H0(1, u0());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean b() throws RemoteException {
        Parcel reply = H0(6, u0());
        boolean result = zzc.b(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean G0(boolean z) throws RemoteException {
        // The argument goes after the interface token that u0 already wrote, which is the order
        // the receiving side reads them in.
        Parcel request = u0();
        zzc.a(request, z);
        Parcel reply = H0(2, request);
        boolean result = zzc.b(reply);
        reply.recycle();
        return result;
    }
}
