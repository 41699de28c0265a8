/*
 * Rebuilds a BeginSignInResult from a Parcel with the safeparcel helper OooO00o. It reads headers
 * until the bound from O00000o and keeps only the one whose O00000o0 value is 1, decoded as a
 * PendingIntent.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

/** Creates {@link BeginSignInResult} instances from their parcelled form. */
public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            if (OooO00o.O00000o0(header) != 1) {
                OooO00o.O000O0Oo(parcel, header);
            } else {
                pendingIntent = OooO00o.O000000o(parcel, header, PendingIntent.CREATOR);
            }
        }
        OooO00o.O0000oO0(parcel, end);
        // Without such an entry, the result gets a null PendingIntent, and a repeated entry keeps
        // the last one read.
        return new BeginSignInResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BeginSignInResult[i];
    }
}
