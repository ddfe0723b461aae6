package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

/**
 * Stand-in for a Play services internal that the first commit lacks, written from its caller
 * zzg: a boolean in a parcel, as an int 1 or 0.
 */
public final class zzc {
    public static void a(Parcel parcel, boolean z) {
        parcel.writeInt(z ? 1 : 0);
    }

    public static boolean b(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
