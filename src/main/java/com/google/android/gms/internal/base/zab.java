/*
 * Client-side proxy base for a binder interface, with three send styles that share a request
 * parcel built by u0: H0 waits and hands back the reply, N0 waits and discards it, and P0 sends
 * one-way. Each send recycles the request parcel, so a request must not be reused after the call.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zab implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zab(IBinder iBinder, String descriptor) {
        this.remote = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * The caller owns and must recycle the returned reply; a runtime exception recycles it here
     * first.
     */
    protected final Parcel H0(int transactCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Same round trip as H0, but both parcels are recycled even when readException rethrows a
     * remote failure.
     */
    protected final void N0(int transactCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * One-way call: FLAG_ONEWAY returns without waiting, so no reply parcel is used.
     */
    protected final void P0(int transactCode, Parcel data) {
        try {
            remote.transact(transactCode, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException ex) {
            // A RemoteException therefore escapes unchanged even though P0 declares no checked
            // exceptions.
            throw sneakyThrow(ex);
        } finally {
            data.recycle();
        }
    }

    protected final Parcel u0() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
