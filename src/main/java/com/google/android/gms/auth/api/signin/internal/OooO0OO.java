/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcel stream. The stream holds
 * field 1 as an int, field 2 as an int and field 3 as a Bundle.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class OooO0OO implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
      // Defaults used when a field is absent: 0, 0 and null.
      int firstValue = 0;
      int secondValue = 0;
      Bundle bundle = null;

      // Reads fields in any order until the end offset taken from the object header; a field id
      // that is not 1, 2 or 3 is skipped, so newer writers remain readable.
      while(parcel.dataPosition() < end) {
         int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
         switch(com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
         case 1:
            firstValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            secondValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            bundle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
            break;
         default:
            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if reading stopped anywhere other than exactly at the end offset.
      com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
      return new GoogleSignInOptionsExtensionParcelable(firstValue, secondValue, bundle);
   }

   @Override
   public final Object[] newArray(int size) {
      return new GoogleSignInOptionsExtensionParcelable[size];
   }
}
