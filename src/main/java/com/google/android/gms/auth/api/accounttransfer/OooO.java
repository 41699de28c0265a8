/*
 * Rebuilds DeviceMetaData from a Parcel. createFromParcel reads safe-parcel fields until the end
 * offset given by the object header, then passes them to the constructor in id order. newArray
 * supplies typed arrays.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

public final class OooO implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a DeviceMetaData array as the Creator contract requires, even though the
        // signature says Object[].
        return new DeviceMetaData[size];
    }

    // Reads the fields by id; unknown ids are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: false, 0, 0 and false.
        boolean firstFlag = false;
        long longValue = 0L;
        int intValue = 0;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                intValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                firstFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                longValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 4) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // The loop stops at or past end, so this fails only when the last field overran it.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceMetaData(intValue, firstFlag, longValue, secondFlag);
    }
}
