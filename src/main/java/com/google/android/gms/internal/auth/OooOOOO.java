/*
 * Rebuilds a zzv from a SafeParcel-encoded Parcel: field headers are read until the end offset
 * given by the object header, field 1 becoming an int and field 2 a string, with other ids
 * skipped. Absent fields stay 0 or null, and ensureAtEnd rejects a parcel whose read position
 * overshoots that end.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooOOOO implements Parcelable.Creator {
   public final Object createFromParcel(Parcel p) {
      int end = SafeParcelReader.validateObjectHeader(p);
      String s = null;

      int firstField = 0;
      while (p.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(p);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(p, header);
            } else {
               s = SafeParcelReader.createString(p, header);
            }
         } else {
            firstField = SafeParcelReader.readInt(p, header);
         }
      }

      SafeParcelReader.ensureAtEnd(p, end);
      return new zzv(firstField, s);
   }

   public final Object[] newArray(int size) {
      return new zzv[size];
   }
}
