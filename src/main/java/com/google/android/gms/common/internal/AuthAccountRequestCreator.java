/*
 * Rebuilds an AuthAccountRequest from a safe-parcel. validateObjectHeader gives the end offset,
 * and each field header is then read and dispatched on its id until that offset. The collected
 * values go to the constructor, and absent fields keep their defaults of null or 0.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthAccountRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder strongBinder = null;
        Scope[] scopes = null;
        Integer firstInteger = null;
        Integer secondInteger = null;
        Account account = null;
        int intValue = 0;
        // Field ids map to constructor arguments: 1 is the int, 2 the binder, 3 the Scope array, 4
        // and 5 the Integer objects and 6 the Account. If an id repeats, the last value read wins.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Unknown ids are skipped using the size in their own header, so a writer with
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 6: {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
                case 5: {
                    secondInteger = SafeParcelReader.readIntegerObject(parcel, header);
                    continue;
                }
                case 4: {
                    firstInteger = SafeParcelReader.readIntegerObject(parcel, header);
                    continue;
                }
                case 3: {
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                }
                case 2: {
                    strongBinder = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                }
                case 1: {
                    intValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Passes the end offset from validateObjectHeader to ensureAtEnd once the loop has
        // consumed every field.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthAccountRequest(intValue, strongBinder, scopes, firstInteger, secondInteger, account);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new AuthAccountRequest[size];
    }
}
