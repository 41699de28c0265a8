/*
 * Rebuilds an IdToken from a Parcel in the SafeParcelable layout by reading two string fields, ids
 * 1 and 2, up to the payload end and skipping any other id.
 */
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates {@link IdToken} instances from their parcelled form. */
public final class OooOO0O implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // The nested ifs act as a two-case switch: id 1 sets firstString, id 2 sets
            // secondString, and anything else is skipped.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    secondString = SafeParcelReader.createString(parcel, header);
                }
            } else {
                firstString = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A string whose id never appeared reaches the constructor as null.
        return new IdToken(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdToken[i];
    }
}
