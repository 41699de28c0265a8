/*
 * Rebuilds zzt from a Parcel. createFromParcel reads six safe-parcel fields (two ints, a string, a
 * byte array, a PendingIntent and a DeviceMetaData) and records each id it sees. It hands the set
 * and the values to the zzt constructor in id order.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

public final class OooO0o implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzt[size];
    }

    // Reads the fields by id and records which ids were present.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Presence set: an id is added only when its field is read, so zzt can tell a field sent
        // as 0 or null from one left out.
        Set<Integer> set = new HashSet<>();
        int thirdValue = 0;
        String str = null;
        byte[] bytes = null;
        PendingIntent pendingIntent = null;
        DeviceMetaData deviceMetaData = null;
        // Both ints default to 0, and the objects default to null, when their ids are absent.
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    set.add(1);
                    break;
                case 2:
                    str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    set.add(2);
                    break;
                case 3:
                    thirdValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    set.add(3);
                    break;
                case 4:
                    // The byte array is taken as sent; an absent field leaves it null, not empty.
                    bytes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, header);
                    set.add(4);
                    break;
                case 5:
                    // Nested objects are read with their own creators, PendingIntent.CREATOR here
                    // and DeviceMetaData.CREATOR below, and parsing continues after each.
                    pendingIntent = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    set.add(5);
                    break;
                case 6:
                    deviceMetaData = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DeviceMetaData.CREATOR);
                    set.add(6);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reaching exactly end means every field fit inside the object; past end, the parse is
        // rejected with the offset in the message.
        if (parcel.dataPosition() == end) {
            return new zzt(set, firstValue, str, thirdValue, bytes, pendingIntent, deviceMetaData);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(sb.toString(), parcel);
    }
}
