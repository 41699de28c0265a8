/*
 * Rebuilds a ProxyRequest from a SafeParcel-encoded Parcel. createFromParcel walks field headers
 * up to the end offset given by the object header. It keeps the values of known field ids in
 * locals and skips the rest. It then checks that reading stopped exactly at the end before it
 * calls the constructor.
 */
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the Parcel keep these defaults: zero for numbers and null for the
        // string, bytes and bundle.
        int intField1000 = 0;
        int intField2 = 0;
        String stringField1 = null;
        long longField3 = 0;
        byte[] bytes = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longField3 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 1000:
                    intField1000 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, which keeps the loop aligned
                    // on the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1000 is passed first, then fields 1 through 5 in id order.
        return new ProxyRequest(intField1000, stringField1, intField2, longField3, bytes, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProxyRequest[i];
    }
}
