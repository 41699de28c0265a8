package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads fields by id. Ids 1 and 2 are ints and id 3 is a bundle. A field that is absent keeps 0, 0
 * or null.
 */
public final class OooO0OO implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = com.google.android.gms.common.internal.safeparcel.OooO00o.O00000o(parcel);
      int firstValue = 0;
      int secondValue = 0;
      Bundle bundle = null;

      while(parcel.dataPosition() < end) {
         int header = com.google.android.gms.common.internal.safeparcel.OooO00o.O00000oO(parcel);
         switch(com.google.android.gms.common.internal.safeparcel.OooO00o.O00000o0(header)) {
         case 1:
            firstValue = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000oo(parcel, header);
            break;
         case 2:
            secondValue = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000oo(parcel, header);
            break;
         case 3:
            bundle = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000OOo(parcel, header);
            break;
         default:
            // Any other field id goes to the default handler instead of being stored.
            com.google.android.gms.common.internal.safeparcel.OooO00o.O000O0Oo(parcel, header);
         }
      }

      com.google.android.gms.common.internal.safeparcel.OooO00o.O0000oO0(parcel, end);
      return new GoogleSignInOptionsExtensionParcelable(firstValue, secondValue, bundle);
   }

   @Override
   public final Object[] newArray(int size) {
      return new GoogleSignInOptionsExtensionParcelable[size];
   }
}
