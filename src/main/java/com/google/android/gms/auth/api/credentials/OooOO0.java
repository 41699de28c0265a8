package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

/** Creates {@link HintRequest} instances from their parcelled form. */
public final class OooOO0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        String[] stringArray = null;
        String firstString = null;
        CredentialPickerConfig pickerConfig = null;
        String secondString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int versionCode = 0;
        // Fields may appear in any order. An id seen twice keeps its last value, and an absent one
        // keeps null, false or 0.
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            switch (OooO00o.O00000o0(header)) {
                // Id 1 here is the picker config, whereas in the CredentialRequest creator id 1 is
                // a flag. The two creators do not share id meanings.
                case 1:
                    pickerConfig = OooO00o.O000000o(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    firstFlag = OooO00o.O0000o(parcel, header);
                    break;
                case 3:
                    secondFlag = OooO00o.O0000o(parcel, header);
                    break;
                case 4:
                    stringArray = OooO00o.O0000Ooo(parcel, header);
                    break;
                case 5:
                    thirdFlag = OooO00o.O0000o(parcel, header);
                    break;
                case 6:
                    firstString = OooO00o.O0000o0O(parcel, header);
                    break;
                case 7:
                    secondString = OooO00o.O0000o0O(parcel, header);
                    break;
                case 1000:
                    versionCode = OooO00o.O0000oo(parcel, header);
                    break;
                default:
                    OooO00o.O000O0Oo(parcel, header);
                    break;
            }
        }
        OooO00o.O0000oO0(parcel, end);
        // The array from id 4 goes fifth, after the flags from ids 2 and 3. Swapping the boolean
        // arguments would still compile, so check their order by hand.
        return new HintRequest(versionCode, pickerConfig, firstFlag, secondFlag, stringArray, thirdFlag, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HintRequest[i];
    }
}
