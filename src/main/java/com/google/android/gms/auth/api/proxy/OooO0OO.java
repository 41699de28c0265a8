/*
 * Rebuilds a ProxyResponse from a SafeParcel-encoded Parcel. It reads field headers until the
 * object's end offset, keeps known ids and skips unknown ones.
 */
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0OO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField1000 = 0;
        int intField3 = 0;
        int intField1 = 0;
        // Field 2 is decoded with PendingIntent.CREATOR; like the bundle and the bytes, it stays
        // null when absent.
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Here the byte array is field 5 and the bundle is field 4, the reverse of the
                // request creator.
                case 5:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 1000:
                    intField1000 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end offset, so a truncated or
        // overlong object fails instead of returning partial data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is 1000, 1, 2, 3, 4, 5, matching the field ids of its arguments.
        return new ProxyResponse(intField1000, intField1, pendingIntent, intField3, bundle, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProxyResponse[i];
    }
}
