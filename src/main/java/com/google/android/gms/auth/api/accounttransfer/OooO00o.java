/*
 * Rebuilds zzl from a Parcel: createFromParcel reads four safe-parcel fields, collects each id it
 * sees in a set, and passes the set with the values to the zzl constructor.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class OooO00o implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzl[size];
    }

    // Reads the fields by id and records which ids were present.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        int thirdValue = 0;
        zzo accountStrings = null;
        ArrayList arrayList = null;
        int firstValue = 0;
        // Lets zzl tell a field sent as 0 or null apart from one that was absent; a repeated id
        // overwrites the value but appears only once in the set.
        Set<Integer> hashSet = new HashSet<>();
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                hashSet.add(1);
            } else if (fieldId == 2) {
                // Each list element is read with zzr.CREATOR.
                arrayList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, zzr.CREATOR);
                hashSet.add(2);
            } else if (fieldId == 3) {
                thirdValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                hashSet.add(3);
            } else if (fieldId != 4) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                accountStrings = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, zzo.CREATOR);
                hashSet.add(4);
            }
        }
        // The loop only exits at or past end, so a position past end means the last field overran
        // the object.
        if (parcel.dataPosition() == end) {
            // Example: a parcel with only ids 1 and 4 gives the set {1, 4}, a null list and 0 for
            // id 3.
            return new zzl(hashSet, firstValue, arrayList, thirdValue, accountStrings);
        }
        // A capacity of 37 fits the 26-character prefix plus an int of up to 11 characters, such
        // as -2147483648.
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(sb.toString(), parcel);
    }
}
