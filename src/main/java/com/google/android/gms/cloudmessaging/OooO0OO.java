package com.google.android.gms.cloudmessaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

/**
 * Creator for CloudMessage. It reads safe-parcel fields up to the end position, takes field 1 as
 * the intent, and skips all other fields.
 */
public final class OooO0OO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            if (OooO00o.O00000o0(header) != 1) {
                OooO00o.O000O0Oo(parcel, header);
            } else {
                intent = OooO00o.O000000o(parcel, header, Intent.CREATOR);
            }
        }
        OooO00o.O0000oO0(parcel, end);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CloudMessage[i];
    }
}
