/*
 * Rebuilds a SignInAccount from a SafeParcel-encoded Parcel, reading fields 4, 7 and 8 and
 * skipping any other id.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooOOOO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // When absent, the two string fields keep empty strings, not null.
        String stringField4 = "";
        GoogleSignInAccount googleSignInAccount = null;
        String stringField8 = "";
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 4) {
                stringField4 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 7) {
                // Field 7 is decoded with GoogleSignInAccount.CREATOR and stays null when absent.
                googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            } else if (fieldId != 8) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                stringField8 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 4, 7 and 8 in order.
        return new SignInAccount(stringField4, googleSignInAccount, stringField8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
