/*
 * Rebuilds a zzz from a SafeParcel-encoded Parcel: field 1 holds a Credential decoded with
 * Credential.CREATOR, every other id is skipped, and a parcel without field 1 yields a zzz around
 * null.
 */
package com.google.android.gms.internal.auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooOo00 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        Credential credential = null;
        while (p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(p, header);
            } else {
                credential = SafeParcelReader.createParcelable(p, header, Credential.CREATOR);
            }
        }
        // Rejects the parcel if reading ended past the end offset from the header.
        SafeParcelReader.ensureAtEnd(p, end);
        return new zzz(credential);
    }

    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}
