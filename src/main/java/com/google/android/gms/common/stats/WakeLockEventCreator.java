/*
 * Rebuilds a WakeLockEvent from a Parcel in SafeParcel format. createFromParcel reads the object
 * header to learn where the data ends, then reads tagged fields in whatever order they appear, and
 * keeps defaults for any that are absent. It then passes them all to the WakeLockEvent
 * constructor. newArray fills in the Parcelable.Creator array contract.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel obj) {
      // Returns the absolute end position of this object's data; the loop below reads until it
      // reaches that offset.
      int m = SafeParcelReader.validateObjectHeader(obj);
      long i = 0L;
      long h = 0L;
      long g = 0L;
      int f = 0;
      int e = 0;
      int d = 0;
      int c = 0;
      String s9 = null;
      String s8 = null;
      ArrayList<String> s7 = null;
      String s6 = null;
      String s4 = null;
      String s3 = null;
      float f2 = 0.0F;
      boolean flag = false;

      while(obj.dataPosition() < m) {
         int n = SafeParcelReader.readHeader(obj);
         // Ids 3, 7 and 9 have no case here, so they fall to the default branch like any unknown
         // id.
         switch(SafeParcelReader.getFieldId(n)) {
         case 1:
            f = SafeParcelReader.readInt(obj, n);
            break;
         case 2:
            i = SafeParcelReader.readLong(obj, n);
            break;
         case 4:
            s4 = SafeParcelReader.createString(obj, n);
            break;
         case 5:
            d = SafeParcelReader.readInt(obj, n);
            break;
         case 6:
            s7 = SafeParcelReader.createStringList(obj, n);
            break;
         case 8:
            g = SafeParcelReader.readLong(obj, n);
            break;
         case 10:
            s8 = SafeParcelReader.createString(obj, n);
            break;
         case 11:
            c = SafeParcelReader.readInt(obj, n);
            break;
         case 12:
            s3 = SafeParcelReader.createString(obj, n);
            break;
         case 13:
            s9 = SafeParcelReader.createString(obj, n);
            break;
         case 14:
            e = SafeParcelReader.readInt(obj, n);
            break;
         case 15:
            f2 = SafeParcelReader.readFloat(obj, n);
            break;
         case 16:
            h = SafeParcelReader.readLong(obj, n);
            break;
         case 17:
            s6 = SafeParcelReader.createString(obj, n);
            break;
         case 18:
            flag = SafeParcelReader.readBoolean(obj, n);
            break;
         default:
            // Skipping by the length in the field header keeps the reader aligned, so later fields
            // still parse.
            SafeParcelReader.skipUnknownField(obj, n);
         }
      }

      // Checks that reading stopped exactly at the end offset, so a malformed parcel fails here
      // instead of producing a half-filled event.
      SafeParcelReader.ensureAtEnd(obj, m);
      // Argument order follows the constructor, not the field ids: field 1 goes first, field 2
      // second, field 11 third, field 4 fourth. It must stay in step with the same constructor
      // call in WakeLockLogger.
      return new WakeLockEvent(f, i, c, s4, d, s7, s3, g, e, s8, s9, f2, h, s6, flag);
   }

   @Override
   public final Object[] newArray(int n) {
      return new WakeLockEvent[n];
   }
}
