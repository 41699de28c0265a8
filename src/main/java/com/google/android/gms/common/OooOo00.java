/*
 * Parcelable creator that decodes a Feature from a safe-parcel. It reads field 1 as a string,
 * field 2 as an int and field 3 as a long until the object's end offset, then checks the end and
 * builds the Feature.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooOo00 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int field2 = 0;
        // Stays -1 when field 3 is absent, while the int stays 0.
        long field3 = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                field2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field3 = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(str, field2, field3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
