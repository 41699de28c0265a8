/*
 * Rebuilds a SignInConfiguration from a SafeParcel stream. Field 2 is the consumer package name
 * and field 5 is the GoogleSignInOptions; any field that is absent stays null.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class o0OOO0o implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
      String consumerPackageName = null;
      GoogleSignInOptions options = null;

      // Other field ids are skipped, so extra fields from a newer writer do not break reading.
      while(parcel.dataPosition() < end) {
         int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
         switch(com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
         case 2:
            consumerPackageName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            options = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
            break;
         default:
            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if reading did not end exactly at the end offset from the header.
      com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
      return new SignInConfiguration(consumerPackageName, options);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SignInConfiguration[size];
   }
}
