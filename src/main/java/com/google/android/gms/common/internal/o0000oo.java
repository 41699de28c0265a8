/*
 * Parses a GetServiceRequest from safe-parcel data. The id in each header chooses the reader: ids
 * 1 to 3 and 13 are ints, 4 is a String, 5 a binder, 6 a Scope array, 7 a Bundle, 8 an Account, 10
 * and 11 Feature arrays, and 12 a boolean. The constructor receives the values in ascending
 * field-id order.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o0000oo implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Scope[] scopes = null;
        Bundle bundle = null;
        Feature[] features = null;
        Feature[] extraFeatures = null;
        int firstInt = 0;
        int secondInt = 0;
        String str = null;
        IBinder binder = null;
        Account account = null;
        boolean flag = false;
        int thirdInt = 0;
        int lastInt = 0;
        // The loop stops at the offset returned by validateObjectHeader. Fields that never appear
        // keep null, false or 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                // Any other id, including 9, is skipped. Placing default before cases 10 to 13
                // does not change which case matches.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    extraFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    lastInt = SafeParcelReader.readInt(parcel, header);
                    break;
            }
        }
        // Throws unless the position after the last field equals the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetServiceRequest(firstInt, secondInt, thirdInt, str, binder, scopes, bundle, account, features, extraFeatures, flag, lastInt);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
