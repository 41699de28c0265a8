/*
 * Parcelable creator that rebuilds a zzaa from a SafeParcel-format parcel. It reads the end
 * offset, walks each field header, stores values by field id 2 through 12 and skips unknown ids.
 * It then checks the end position and builds the zzaa.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset bounds the loop below, so reading never runs past this object's
        // data.
        int end = com.google.android.gms.common.internal.safeparcel.OooO00o.O00000o(parcel);
        // Fields missing from the parcel keep these defaults of null, 0 or false, so a parcel that
        // omits an id still yields an object.
        String firstString = null;
        String secondString = null;
        zzkg userProperty = null;
        String thirdString = null;
        zzas firstEvent = null;
        long firstLong = 0;
        zzas secondEvent = null;
        long secondLong = 0;
        zzas thirdEvent = null;
        long thirdLong = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.OooO00o.O00000oO(parcel);
            // Ids may arrive in any order; a repeated id overwrites the value read earlier.
            switch (com.google.android.gms.common.internal.safeparcel.OooO00o.O00000o0(header)) {
                case 2:
                    firstString = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000o0O(parcel, header);
                    break;
                case 3:
                    secondString = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000o0O(parcel, header);
                    break;
                case 4:
                    userProperty = com.google.android.gms.common.internal.safeparcel.OooO00o.O000000o(parcel, header, zzkg.CREATOR);
                    break;
                case 5:
                    firstLong = com.google.android.gms.common.internal.safeparcel.OooO00o.O000O0OO(parcel, header);
                    break;
                case 6:
                    flag = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000o(parcel, header);
                    break;
                case 7:
                    thirdString = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000o0O(parcel, header);
                    break;
                case 8:
                    firstEvent = com.google.android.gms.common.internal.safeparcel.OooO00o.O000000o(parcel, header, zzas.CREATOR);
                    break;
                case 9:
                    secondLong = com.google.android.gms.common.internal.safeparcel.OooO00o.O000O0OO(parcel, header);
                    break;
                case 10:
                    secondEvent = com.google.android.gms.common.internal.safeparcel.OooO00o.O000000o(parcel, header, zzas.CREATOR);
                    break;
                case 11:
                    thirdLong = com.google.android.gms.common.internal.safeparcel.OooO00o.O000O0OO(parcel, header);
                    break;
                case 12:
                    thirdEvent = com.google.android.gms.common.internal.safeparcel.OooO00o.O000000o(parcel, header, zzas.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using their header, so extra fields do not stop the
                    // read.
                    com.google.android.gms.common.internal.safeparcel.OooO00o.O000O0Oo(parcel, header);
                    break;
            }
        }
        // Passes end for a final check of the position reached.
        com.google.android.gms.common.internal.safeparcel.OooO00o.O0000oO0(parcel, end);
        // Arguments follow field ids 2 through 12 in order. A new field must be added both in the
        // switch and in this call at its id position.
        return new zzaa(firstString, secondString, userProperty, firstLong, flag, thirdString, firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaa[size];
    }
}
