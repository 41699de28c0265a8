/*
 * Rebuilds a HintRequest from a Parcel in the SafeParcelable layout. Once the object header gives
 * the payload end, each field header's id picks which local receives the value, and unknown ids
 * are skipped. When the end is reached and checked, the locals go to the constructor.
 */
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates {@link HintRequest} instances from their parcelled form. */
public final class OooOO0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] stringArray = null;
        String firstString = null;
        CredentialPickerConfig pickerConfig = null;
        String secondString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Decoded through CredentialPickerConfig.CREATOR; stays null when id 1 is
                    // absent.
                    pickerConfig = SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    // Stays null rather than empty when id 4 is missing.
                    stringArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 5:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are in field-id order after the version, so pickerConfig (id 1) comes before
        // the flags.
        return new HintRequest(versionCode, pickerConfig, firstFlag, secondFlag, stringArray, thirdFlag, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HintRequest[i];
    }
}
