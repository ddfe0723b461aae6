package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service-side binder. attachInterface lets a caller in the same process get this object back
 * directly.
 */
public class zaa extends Binder implements IInterface {
    protected zaa(String str) {
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Subclasses handle their own codes here. false means the code is unknown.
     */
    protected boolean v3(int i, Parcel parcel, Parcel parcel2, int i2) {
        return false;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean enforceInterface = false;
        // Codes above 0xFFFFFF (LAST_CALL_TRANSACTION) are system transactions, which Binder
        // handles itself.
        if (i > 16777215) {
            enforceInterface = super.onTransact(i, parcel, parcel2, i2);
        } else {
            // App-defined codes must carry the matching interface token. Otherwise
            // enforceInterface throws before dispatch.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (enforceInterface) {
            return true;
        }
        return v3(i, parcel, parcel2, i2);
    }
}
