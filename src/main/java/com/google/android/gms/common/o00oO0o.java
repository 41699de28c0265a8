/*
 * Parcelable creator that rebuilds a zzj from a safe-parcel through the OooO00o helper. It finds
 * the object's end and reads field 1 as a string, field 2 as a binder, and fields 3 and 4 as
 * booleans, skipping other ids. It then checks the end and passes the four values to the
 * constructor.
 */
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

public final class o00oO0o implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzj[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end offset bounds the loop, as in the other creators.
        int end = OooO00o.O00000o(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean field3 = false;
        boolean field4 = false;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            int fieldId = OooO00o.O00000o0(header);
            if (fieldId == 1) {
                str = OooO00o.O0000o0O(parcel, header);
            } else if (fieldId == 2) {
                iBinder = OooO00o.O0000oOo(parcel, header);
            } else if (fieldId == 3) {
                field3 = OooO00o.O0000o(parcel, header);
            } else if (fieldId != 4) {
                // Unknown ids go to the skip helper; id 4 reaches the final else.
                OooO00o.O000O0Oo(parcel, header);
            } else {
                field4 = OooO00o.O0000o(parcel, header);
            }
        }
        // Checks that reading stopped at the end offset before the object is built.
        OooO00o.O0000oO0(parcel, end);
        return new zzj(str, iBinder, field3, field4);
    }
}
