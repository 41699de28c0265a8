/*
 * Rebuilds a BeginSignInRequest from a Parcel with the safeparcel helper, named by its full
 * package because this class shares its simple name OooO00o. The loop runs while the parcel
 * position is below the bound from O00000o. The O00000o0 value of each header routes it: 1 and 2
 * to nested option objects via their CREATORs, 3 to a string, 4 to a boolean, and anything else to
 * O000O0Oo. O0000oO0 is then called with the bound before the constructor runs.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates {@link BeginSignInRequest} instances from their parcelled form. */
public final class OooO00o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.OooO00o.O00000o(parcel);
        BeginSignInRequest.PasswordRequestOptions passwordRequestOptions = null;
        BeginSignInRequest.GoogleIdTokenRequestOptions googleIdTokenRequestOptions = null;
        String stringValue = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.OooO00o.O00000oO(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.OooO00o.O00000o0(header);
            // Nested ifs stand in for a switch on that value; the deepest branch takes every value
            // other than 1 to 4.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            com.google.android.gms.common.internal.safeparcel.OooO00o.O000O0Oo(parcel, header);
                        } else {
                            flag = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000o(parcel, header);
                        }
                    } else {
                        stringValue = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000o0O(parcel, header);
                    }
                } else {
                    googleIdTokenRequestOptions = com.google.android.gms.common.internal.safeparcel.OooO00o.O000000o(parcel, header, BeginSignInRequest.GoogleIdTokenRequestOptions.CREATOR);
                }
            } else {
                passwordRequestOptions = com.google.android.gms.common.internal.safeparcel.OooO00o.O000000o(parcel, header, BeginSignInRequest.PasswordRequestOptions.CREATOR);
            }
        }
        com.google.android.gms.common.internal.safeparcel.OooO00o.O0000oO0(parcel, end);
        // Absent entries leave null or false, so a parcel with only value 4 yields null for both
        // option objects and for the string.
        return new BeginSignInRequest(passwordRequestOptions, googleIdTokenRequestOptions, stringValue, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BeginSignInRequest[i];
    }
}
