/*
 * Rebuilds a zab from its safe-parcel form. The value read first serves as the end position, and
 * the loop keeps reading field headers until dataPosition reaches it. Ids 1 and 2 are ints and id
 * 3 is an Intent; other ids are skipped.
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Creates zab instances from their safe-parcel form.
public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int totalBytes = SafeParcelReader.O00000o(source);
        // A field missing from the parcel keeps this default of 0 or null.
        int code = 0;
        Intent intent = null;
        int field1 = 0;
        while (source.dataPosition() < totalBytes) {
            int fieldHeader = SafeParcelReader.O00000oO(source);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    field1 = SafeParcelReader.O0000oo(source, fieldHeader);
                    break;
                case 2:
                    code = SafeParcelReader.O0000oo(source, fieldHeader);
                    break;
                case 3:
                    intent = SafeParcelReader.O000000o(source, fieldHeader, Intent.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped instead of failing, so extra fields do not
                    // break reading.
                    SafeParcelReader.O000O0Oo(source, fieldHeader);
            }
        }
        SafeParcelReader.O0000oO0(source, totalBytes);
        // The constructor takes field 1 first, then field 2 (code), then the Intent.
        return new zab(field1, code, intent);
    }

    @Override
    public final Object[] newArray(int count) {
        return new zab[count];
    }
}
