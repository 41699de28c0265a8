/*
 * Rebuilds a SavePasswordRequest from a Parcel with the safeparcel helper OooO00o, reading up to
 * the bound from O00000o. By the O00000o0 value, entry 1 is a nested SignInPassword decoded
 * through its CREATOR, entry 2 is a string, and other entries go to O000O0Oo.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

/** Creates {@link SavePasswordRequest} instances from their parcelled form. */
public final class OooOO0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        SignInPassword signInPassword = null;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            int fieldId = OooO00o.O00000o0(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    OooO00o.O000O0Oo(parcel, header);
                } else {
                    stringValue = OooO00o.O0000o0O(parcel, header);
                }
            } else {
                signInPassword = OooO00o.O000000o(parcel, header, SignInPassword.CREATOR);
            }
        }
        OooO00o.O0000oO0(parcel, end);
        // A missing entry passes null to the constructor, and a repeated entry keeps its last
        // value.
        return new SavePasswordRequest(signInPassword, stringValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SavePasswordRequest[i];
    }
}
