/*
 * Rebuilds zzr from a Parcel. createFromParcel reads an int, a nested zzt and three strings by
 * field id, and records each id it sees. It then passes the set first and the values in id order
 * to the zzr constructor.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

public final class OooO0OO implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }

    // Reads the fields by id and records which ids were present.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Records presence so zzr can tell an omitted field from one sent as 0 or null; repeats
        // overwrite the value and add no new entry.
        Set<Integer> set = new HashSet<>();
        zzt transferRequest = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                intValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                set.add(1);
            } else if (fieldId == 2) {
                // The nested zzt is parsed by zzt.CREATOR, and reading resumes after its bytes.
                transferRequest = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, zzt.CREATOR);
                set.add(2);
            } else if (fieldId == 3) {
                firstString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                set.add(3);
            } else if (fieldId == 4) {
                secondString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                set.add(4);
            } else if (fieldId != 5) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                set.add(5);
            }
        }
        // After the loop the position can only equal or pass end; passing it means a field overran
        // the object.
        if (parcel.dataPosition() == end) {
            return new zzr(set, intValue, transferRequest, firstString, secondString, thirdString);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(sb.toString(), parcel);
    }
}
