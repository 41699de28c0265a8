/*
 * Rebuilds a zzc from safe-parcel data. It reads field headers up to the object's end offset,
 * taking a Bundle from field 1, a Feature array from field 2 and an int from field 3. Any other
 * field id is skipped.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o0000O00 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        int value = 0;
        Feature[] features = null;
        // Fields may arrive in any order. A field that never appears leaves its variable at null
        // or 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    value = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            }
        }
        // Throws if the position after the last field is not exactly the end offset read from the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzc(bundle, features, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // This is the array factory that Parcelable.Creator requires; every element starts as
        // null.
        return new zzc[size];
    }
}
