/*
 * Parcelable creator that rebuilds a CloudMessage from safe-parcel data, keeping only field 1,
 * which it reads as an Intent.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0OO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // Reads fields up to the end offset taken from the header, and skips unknown ids so that
        // extra fields do not break parsing. If field 1 is absent, the message gets a null Intent;
        // if it repeats, the last one wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CloudMessage[i];
    }
}
