/*
 * Parcelable creator that wraps a zza around the strong binder read from the parcel, and makes
 * typed arrays for newArray.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Parcel;
import android.os.Parcelable;

final class OooO0o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zza(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
