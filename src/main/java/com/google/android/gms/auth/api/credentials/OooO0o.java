/*
 * Rebuilds a CredentialPickerConfig from a Parcel in the SafeParcelable layout. It reads tagged
 * fields by id until the payload end, then passes them to the constructor with the version first.
 */
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates {@link CredentialPickerConfig} instances from their parcelled form. */
public final class OooO0o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int intValue = 0;
        int versionCode = 0;
        // Missing fields keep their defaults: a parcel with only id 4 gives versionCode 0 and all
        // three flags false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Id 1000 is tested before the switch rather than as a case, with the same effect of
            // reading the version as an int.
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 2:
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 4:
                        intValue = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if the position is not exactly end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CredentialPickerConfig(versionCode, firstFlag, secondFlag, thirdFlag, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new slots are null, as Parcelable.Creator expects of newArray.
        return new CredentialPickerConfig[i];
    }
}
