/*
 * Rebuilds a zzaf from a SafeParcel-encoded Parcel, reading headers until the end offset from the
 * object header. Field 1 is an int, field 2 a string and field 3 a byte array; unknown ids are
 * skipped, so parcels carrying extra fields still parse.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0o implements Parcelable.Creator {
   public final Object createFromParcel(Parcel p) {
      int end = SafeParcelReader.validateObjectHeader(p);

      byte[] b = null;
      String s = null;
      int firstField = 0;
      while (p.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(p);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(p, header);
               } else {
                  b = SafeParcelReader.createByteArray(p, header);
               }
            } else {
               s = SafeParcelReader.createString(p, header);
            }
         } else {
            firstField = SafeParcelReader.readInt(p, header);
         }
      }

      // Fails if the loop stopped anywhere but the recorded end offset.
      SafeParcelReader.ensureAtEnd(p, end);
      return new zzaf(firstField, s, b);
   }

   public final Object[] newArray(int size) {
      return new zzaf[size];
   }
}
