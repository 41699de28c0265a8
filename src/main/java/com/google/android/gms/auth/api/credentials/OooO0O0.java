/*
 * Rebuilds a Credential from a Parcel in the SafeParcelable layout. The object header gives the
 * payload end, and each tagged field is read by id into a local until that end. The locals then
 * feed the constructor, and no version field is read.
 */
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Creates {@link Credential} instances from their parcelled form. */
public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        Uri uri = null;
        // Holds IdToken objects built through IdToken.CREATOR, and stays null rather than empty
        // when id 4 is absent.
        ArrayList idTokens = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        String sixthString = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    idTokens = SafeParcelReader.createTypedList(parcel, header, IdToken.CREATOR);
                    break;
                case 5:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fourthString = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids 7 and 8 have no case here, so if present they fall to the default branch and
                // are skipped.
                case 9:
                    fifthString = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    sixthString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at end, which catches field sizes that disagree
        // with the object length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing fields arrive as null: a parcel with only ids 1 and 3 passes null for the other
        // six arguments.
        return new Credential(firstString, secondString, uri, idTokens, thirdString, fourthString, fifthString, sixthString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Credential[i];
    }
}
