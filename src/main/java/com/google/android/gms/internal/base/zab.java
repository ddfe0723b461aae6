package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side wrapper for a remote binder, with blocking and one-way call helpers.
 */
public class zab implements IInterface {
    private final IBinder e;
    private final String f;

    protected zab(IBinder iBinder, String descriptor) {
        this.e = iBinder;
        this.f = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.e;
    }

    /**
     * The request is always recycled. On success the caller owns and must recycle the returned
     * reply.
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
     * Blocking call with no result data. Both parcels are recycled on every path, and only a
     * remote exception comes back.
     */
    protected final void N0(int transactCode, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            e.transact(transactCode, data, obtain, 0);
            obtain.readException();
        } finally {
            data.recycle();
            obtain.recycle();
        }
    }

    /**
     * One-way call: flag 1 (FLAG_ONEWAY) returns without waiting, so no reply parcel is used.
     */
    protected final void P0(int transactCode, Parcel data) {
        try {
            e.transact(transactCode, data, (Parcel) null, 1);
        } catch (RemoteException ex) {
            // RemoteException leaves unchecked, so P0 needs no throws clause.
            throw sneakyThrow(ex);
        } finally {
            data.recycle();
        }
    }

    protected final Parcel u0() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(f);
        return obtain;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the checked exception passes unchanged. The return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
