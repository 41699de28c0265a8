package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class o0OOO0o implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = com.google.android.gms.common.internal.safeparcel.OooO00o.O00000o(parcel);
      // Field 2 is the package name and field 5 is the options. Either stays null when absent.
      String consumerPackageName = null;
      GoogleSignInOptions options = null;

      while(parcel.dataPosition() < end) {
         int header = com.google.android.gms.common.internal.safeparcel.OooO00o.O00000oO(parcel);
         switch(com.google.android.gms.common.internal.safeparcel.OooO00o.O00000o0(header)) {
         case 2:
            consumerPackageName = com.google.android.gms.common.internal.safeparcel.OooO00o.O0000o0O(parcel, header);
            break;
         case 5:
            options = com.google.android.gms.common.internal.safeparcel.OooO00o.O000000o(parcel, header, GoogleSignInOptions.CREATOR);
            break;
         default:
            // Any other field id goes to the default handler instead of being stored.
            com.google.android.gms.common.internal.safeparcel.OooO00o.O000O0Oo(parcel, header);
         }
      }

      com.google.android.gms.common.internal.safeparcel.OooO00o.O0000oO0(parcel, end);
      return new SignInConfiguration(consumerPackageName, options);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SignInConfiguration[size];
   }
}
