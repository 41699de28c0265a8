/*
 * Parcelable creator that rebuilds a Scope from a safe-parcel, reading field 1 as an int and field
 * 2 as a string and skipping any other ids.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class o0OoOo0 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields leave the int at 0 and the string null.
        int number = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown ids are skipped by their declared size, so parsing continues past
                    // them.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    text = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                }
            } else {
                number = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails unless reading ended exactly at the payload's end offset.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(number, text);
    }
}
