/*
 * Rebuilds a CredentialRequest from a Parcel in the SafeParcelable layout, as a raw
 * Parcelable.Creator. createFromParcel reads the object header to learn where the payload ends. It
 * then reads tagged fields one at a time, routing each by its id into a local, and passes all the
 * locals to the constructor.
 */
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates {@link CredentialRequest} instances from their parcelled form. */
public final class OooO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's payload stops; both the loop
        // bound and the final check rely on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] stringArray = null;
        CredentialPickerConfig firstPickerConfig = null;
        CredentialPickerConfig secondPickerConfig = null;
        String firstString = null;
        String secondString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int versionCode = 0;
        // Fields may come in any order and any may be absent, in which case it keeps its default.
        // For example, a parcel holding only ids 2 and 1000 yields three false flags and two null
        // picker configs. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    stringArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 3:
                    firstPickerConfig = SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 4:
                    secondPickerConfig = SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised ids are skipped by the size in their header, so the fields
                    // after them still line up.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order with the version (id 1000) first.
        return new CredentialRequest(versionCode, firstFlag, stringArray, firstPickerConfig, secondPickerConfig, secondFlag, firstString, secondString, thirdFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialRequest[i];
    }
}
