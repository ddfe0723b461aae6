/*
 * Turns a binder into a zze: null yields null, a same-process object is returned as is, anything
 * else is wrapped in a zzg proxy.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zzf extends zzb implements zze {
    public static zze u0(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (local instanceof zze) {
            return (zze) local;
        }
        return new zzg(iBinder);
    }
}
