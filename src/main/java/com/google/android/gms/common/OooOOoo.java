/*
 * Parcelable creator that rebuilds a ConnectionResult from a safe-parcel. It finds where this
 * object's bytes end, then reads tagged fields up to that point. The two ints, the PendingIntent
 * and the string go to the constructor, and any field missing from the parcel keeps its default of
 * 0 or null.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooOOoo implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the end position of this object's payload; the loop stops there so reading stays
        // within this object's bytes.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int field1 = 0;
        int field2 = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel that carries extra fields still
                    // decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading finished at the recorded end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(field1, field2, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
