/*
 * Rebuilds a zzab from a SafeParcel-encoded Parcel by reading field headers until the end offset
 * taken from the object header. Fields 1 and 3 are ints and field 2 is a string; other ids are
 * skipped, and absent fields stay 0 or null.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0O0 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel p) {
      int end = SafeParcelReader.validateObjectHeader(p);
      String s = null;
      int thirdField = 0;
      int firstField = 0;

      while (p.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(p);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId == 1) {
            firstField = SafeParcelReader.readInt(p, header);
         } else if (fieldId == 2) {
            s = SafeParcelReader.createString(p, header);
         } else if (fieldId == 3) {
            thirdField = SafeParcelReader.readInt(p, header);
         } else {
            SafeParcelReader.skipUnknownField(p, header);
         }
      }

      SafeParcelReader.ensureAtEnd(p, end);
      // The constructor takes field 1, the string, then field 3, which is not field-id order.
      return new zzab(firstField, s, thirdField);
   }

   public final Object[] newArray(int size) {
      return new zzab[size];
   }
}
