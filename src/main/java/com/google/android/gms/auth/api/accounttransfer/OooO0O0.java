/*
 * Rebuilds zzo from a Parcel: createFromParcel reads an int and five string lists by field id,
 * then passes them to the zzo constructor in id order 1 to 6.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }

    // Reads the fields by id; unknown ids are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        // Lists the parcel omits stay null rather than empty, so the zzo constructor receives null
        // for each of them.
        ArrayList<String> secondList = null;
        ArrayList<String> thirdList = null;
        ArrayList<String> fourthList = null;
        ArrayList<String> fifthList = null;
        ArrayList<String> sixthList = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            // A repeated id replaces the earlier value, so the last occurrence wins.
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    intValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
                    break;
                case 3:
                    thirdList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    fourthList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
                    break;
                case 5:
                    fifthList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    sixthList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
                    break;
                // skipUnknownField moves past the field by the size in its header, which keeps
                // later fields aligned.
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Unlike the zzl, zzr and zzt readers, this one keeps no presence set; ensureAtEnd rejects
        // a field that overran end.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // Example: a parcel holding only id 1 = 3 and id 4 = ["a"] yields zzo(3, null, null,
        // ["a"], null, null).
        return new zzo(intValue, secondList, thirdList, fourthList, fifthList, sixthList);
    }
}
