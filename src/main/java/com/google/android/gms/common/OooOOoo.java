package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

public final class OooOOoo implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        String str = null;
        int field1 = 0;
        int field2 = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            switch (OooO00o.O00000o0(header)) {
                case 1:
                    field1 = OooO00o.O0000oo(parcel, header);
                    break;
                case 2:
                    field2 = OooO00o.O0000oo(parcel, header);
                    break;
                case 3:
                    pendingIntent = OooO00o.O000000o(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = OooO00o.O0000o0O(parcel, header);
                    break;
                default:
                    OooO00o.O000O0Oo(parcel, header);
                    break;
            }
        }
        OooO00o.O0000oO0(parcel, end);
        return new ConnectionResult(field1, field2, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
