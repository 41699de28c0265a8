/*
 * Rebuilds a BeginSignInRequest.PasswordRequestOptions from a Parcel with the safeparcel helper
 * OooO00o. It loops while the parcel position is below the bound from O00000o, and only a header
 * whose O00000o0 value is 1 sets the boolean.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

/** Creates {@link BeginSignInRequest.PasswordRequestOptions} instances from their parcelled form. */
public final class OooO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            if (OooO00o.O00000o0(header) != 1) {
                OooO00o.O000O0Oo(parcel, header);
            } else {
                flag = OooO00o.O0000o(parcel, header);
            }
        }
        OooO00o.O0000oO0(parcel, end);
        // If no header has value 1, the flag passed on is false.
        return new BeginSignInRequest.PasswordRequestOptions(flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BeginSignInRequest.PasswordRequestOptions[i];
    }
}
