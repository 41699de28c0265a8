/*
 * Rebuilds a zzad from a SafeParcel-encoded Parcel: field 1 is read as an int and field 2 as a
 * string, other ids are skipped, and absent fields keep 0 or null.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0OO implements Parcelable.Creator {
   public final Object createFromParcel(Parcel p) {
      int end = SafeParcelReader.validateObjectHeader(p);
      int firstField = 0;
      String s = null;

      while (p.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(p);
         int fieldId = SafeParcelReader.getFieldId(header);
         // Both inner branches end with continue, so only field 1 reaches the readInt below.
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(p, header);
               continue;
            }

            s = SafeParcelReader.createString(p, header);
            continue;
         }

         firstField = SafeParcelReader.readInt(p, header);
      }

      SafeParcelReader.ensureAtEnd(p, end);
      return new zzad(firstField, s);
   }

   public final Object[] newArray(int size) {
      return new zzad[size];
   }
}
