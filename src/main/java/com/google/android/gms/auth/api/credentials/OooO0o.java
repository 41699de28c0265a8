package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

/** Creates {@link CredentialPickerConfig} instances from their parcelled form. */
public final class OooO0o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int intValue = 0;
        int versionCode = 0;
        // Missing fields keep false or 0; a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            int fieldId = OooO00o.O00000o0(header);
            // Id 1000 is tested before the switch rather than as a case. Either way it sets
            // versionCode and nothing else.
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        firstFlag = OooO00o.O0000o(parcel, header);
                        break;
                    case 2:
                        secondFlag = OooO00o.O0000o(parcel, header);
                        break;
                    case 3:
                        thirdFlag = OooO00o.O0000o(parcel, header);
                        break;
                    case 4:
                        intValue = OooO00o.O0000oo(parcel, header);
                        break;
                    default:
                        OooO00o.O000O0Oo(parcel, header);
                        break;
                }
            } else {
                versionCode = OooO00o.O0000oo(parcel, header);
            }
        }
        OooO00o.O0000oO0(parcel, end);
        // versionCode is passed first although its id is the highest, and intValue from id 4 comes
        // last.
        return new CredentialPickerConfig(versionCode, firstFlag, secondFlag, thirdFlag, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialPickerConfig[i];
    }
}
