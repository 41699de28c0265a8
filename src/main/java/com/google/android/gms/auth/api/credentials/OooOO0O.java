package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

/** Creates {@link IdToken} instances from their parcelled form. */
public final class OooOO0O implements Parcelable.Creator {
    /**
     * Only ids 1 and 2 set fields, and every other id goes to O000O0Oo. A parcel with neither
     * yields an IdToken holding two null strings.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            int fieldId = OooO00o.O00000o0(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    OooO00o.O000O0Oo(parcel, header);
                } else {
                    secondString = OooO00o.O0000o0O(parcel, header);
                }
            } else {
                firstString = OooO00o.O0000o0O(parcel, header);
            }
        }
        OooO00o.O0000oO0(parcel, end);
        return new IdToken(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdToken[i];
    }
}
