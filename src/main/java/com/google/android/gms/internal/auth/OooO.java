/*
 * Rebuilds a zzah from a SafeParcel-encoded Parcel: after the object header fixes the end offset,
 * field headers are read in turn, with id 1 giving an int status, id 2 a string and id 3 a
 * PendingIntent, and any other id skipped. newArray supplies typed arrays for the Parcelable
 * contract.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO implements Parcelable.Creator {
   public final Object createFromParcel(Parcel p) {
      int end = SafeParcelReader.validateObjectHeader(p);

      // Fields missing from the parcel keep these defaults of null, null and 0.
      String s = null;
      PendingIntent pending = null;
      int status = 0;

      while (p.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(p);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId == 1) {
            status = SafeParcelReader.readInt(p, header);
         } else if (fieldId == 2) {
            s = SafeParcelReader.createString(p, header);
         } else if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(p, header);
         } else {
            pending = SafeParcelReader.createParcelable(p, header, PendingIntent.CREATOR);
         }
      }

      // Throws if reading did not stop exactly at the end offset recorded by the header.
      SafeParcelReader.ensureAtEnd(p, end);
      return new zzah(status, s, pending);
   }

   public final Object[] newArray(int size) {
      return new zzah[size];
   }
}
