/*
 * Reads a SignInButtonConfig from safe-parcel data: three ints from fields 1 to 3 and a Scope
 * array from field 4. They are passed to the constructor in field order.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o0000Ooo implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        Scope[] scopes = null;
        // Unknown ids are skipped, so data with extra fields still parses. A missing int stays 0
        // and missing scopes stay null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                thirdInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            }
        }
        // Throws unless the last field ended exactly at the end offset from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInButtonConfig(firstInt, secondInt, thirdInt, scopes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SignInButtonConfig[size];
    }
}
