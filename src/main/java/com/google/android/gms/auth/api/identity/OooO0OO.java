/*
 * Rebuilds a GetSignInIntentRequest from a Parcel with the safeparcel helper OooO00o. Headers are
 * read until the bound from O00000o, and O00000o0 values 1, 2 and 3 each supply one string through
 * O0000o0O. Any other value goes to O000O0Oo.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

/** Creates {@link GetSignInIntentRequest} instances from their parcelled form. */
public final class OooO0OO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            int fieldId = OooO00o.O00000o0(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        OooO00o.O000O0Oo(parcel, header);
                    } else {
                        thirdString = OooO00o.O0000o0O(parcel, header);
                    }
                } else {
                    secondString = OooO00o.O0000o0O(parcel, header);
                }
            } else {
                firstString = OooO00o.O0000o0O(parcel, header);
            }
        }
        OooO00o.O0000oO0(parcel, end);
        // The strings go to the constructor in value order, and any not present arrives as null.
        return new GetSignInIntentRequest(firstString, secondString, thirdString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetSignInIntentRequest[i];
    }
}
