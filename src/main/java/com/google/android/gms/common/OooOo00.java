package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

public final class OooOo00 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        String str = null;
        int field2 = 0;
        long field3 = -1;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            int fieldId = OooO00o.O00000o0(header);
            if (fieldId == 1) {
                str = OooO00o.O0000o0O(parcel, header);
            } else if (fieldId == 2) {
                field2 = OooO00o.O0000oo(parcel, header);
            } else if (fieldId != 3) {
                OooO00o.O000O0Oo(parcel, header);
            } else {
                field3 = OooO00o.O000O0OO(parcel, header);
            }
        }
        OooO00o.O0000oO0(parcel, end);
        return new Feature(str, field2, field3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
