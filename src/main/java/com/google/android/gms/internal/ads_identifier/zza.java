package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side wrapper that sends calls to a remote binder under a fixed interface descriptor.
 */
public class zza implements IInterface {
    private final IBinder e;
    private final String f;

    protected zza(IBinder iBinder, String descriptor) {
        e = iBinder;
        this.f = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return e;
    }

    /**
     * The request parcel is always recycled. On success the caller owns the reply and must recycle
     * it. readException rethrows a remote failure, and the reply is recycled first.
     */
    protected final Parcel H0(int transactCode, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            e.transact(transactCode, data, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Every request starts with the interface token, which the receiving side checks.
     */
    protected final Parcel u0() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(f);
        return obtain;
    }
}
