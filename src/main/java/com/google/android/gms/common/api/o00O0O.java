/*
 * Parcelable creator that rebuilds a Status from a safe-parcel. It reads tagged fields up to the
 * object's end, taking id 1 as the code, 2 as the message, 3 as a PendingIntent and 1000 as the
 * version, then builds the Status.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class o00O0O implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's payload; the loop reads fields until it is reached.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        PendingIntent pendingIntent = null;
        // Fields absent from the parcel keep these defaults: code and version 0, message and
        // intent null.
        int code = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 1000) {
                            // Unknown ids are skipped by their declared size, so extra fields do
                            // not stop parsing.
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            version = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        pendingIntent = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    message = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                }
            } else {
                code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at the end offset.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the version first, then the code.
        return new Status(version, code, message, pendingIntent);
    }
}
