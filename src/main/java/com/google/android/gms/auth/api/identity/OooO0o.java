/*
 * Rebuilds a BeginSignInRequest.GoogleIdTokenRequestOptions from a Parcel with the safeparcel
 * helper OooO00o. Headers are read until the bound from O00000o, and the switch on O00000o0 sends
 * 1 and 4 to boolean reads, 2, 3 and 5 to string reads, 6 to a list read via O0000oO, and others
 * to O000O0Oo. After O0000oO0 is called with the bound, the values reach the constructor in that
 * numeric order.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.OooO00o;

import java.util.ArrayList;

/** Creates {@link BeginSignInRequest.GoogleIdTokenRequestOptions} instances from their parcelled form. */
public final class OooO0o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO00o.O00000o(parcel);
        // Stays null rather than empty when no entry 6 is present.
        ArrayList<String> stringList = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = OooO00o.O00000oO(parcel);
            switch (OooO00o.O00000o0(header)) {
                case 1:
                    firstFlag = OooO00o.O0000o(parcel, header);
                    break;
                case 2:
                    firstString = OooO00o.O0000o0O(parcel, header);
                    break;
                case 3:
                    secondString = OooO00o.O0000o0O(parcel, header);
                    break;
                case 4:
                    secondFlag = OooO00o.O0000o(parcel, header);
                    break;
                case 5:
                    thirdString = OooO00o.O0000o0O(parcel, header);
                    break;
                case 6:
                    stringList = OooO00o.O0000oO(parcel, header);
                    break;
                default:
                    OooO00o.O000O0Oo(parcel, header);
                    break;
            }
        }
        OooO00o.O0000oO0(parcel, end);
        // A parcel carrying only entries 1 and 6 yields null for all three strings and false for
        // the second boolean.
        return new BeginSignInRequest.GoogleIdTokenRequestOptions(firstFlag, firstString, secondString, secondFlag, thirdString, stringList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BeginSignInRequest.GoogleIdTokenRequestOptions[i];
    }
}
