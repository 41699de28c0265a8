/*
 * Rebuilds a ClientIdentity from a safe-parcel by reading field headers up to the end offset from
 * validateObjectHeader. Field 1 is kept as the int and field 2 as the string, and both are passed
 * to the constructor.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            // Any other id is skipped. A missing field leaves 0 or null, and a repeated one keeps
            // the last value read.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    string = SafeParcelReader.createString(parcel, header);
                }
            }
            else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(intValue, string);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ClientIdentity[size];
    }
}
