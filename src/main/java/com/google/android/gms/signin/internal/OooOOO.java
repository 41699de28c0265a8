/*
 * Rebuilds a zak from its safe-parcel form, the response that OooOO0 delivers for transaction 8.
 * The first value read is compared with dataPosition as the end position. The loop reads an int
 * for id 1, a ConnectionResult for id 2 and a ResolveAccountResponse for id 3, and skips any other
 * id.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Creates zak instances from their safe-parcel form.
public final class OooOOO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int totalBytes = SafeParcelReader.O00000o(source);
        // Fields missing from the parcel stay 0 or null, so the ConnectionResult and the
        // ResolveAccountResponse may reach zak as null.
        int field1 = 0;
        ConnectionResult connectionResult = null;
        ResolveAccountResponse accountResponse = null;
        while (source.dataPosition() < totalBytes) {
            int fieldHeader = SafeParcelReader.O00000oO(source);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    field1 = SafeParcelReader.O0000oo(source, fieldHeader);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.O000000o(source, fieldHeader, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountResponse = SafeParcelReader.O000000o(source, fieldHeader, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still reads.
                    SafeParcelReader.O000O0Oo(source, fieldHeader);
            }
        }
        SafeParcelReader.O0000oO0(source, totalBytes);
        // Constructor order is field 1, then the ConnectionResult, then the
        // ResolveAccountResponse.
        return new zak(field1, connectionResult, accountResponse);
    }

    @Override
    public final Object[] newArray(int count) {
        return new zak[count];
    }
}
