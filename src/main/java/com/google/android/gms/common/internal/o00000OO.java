/*
 * Rebuilds a ResolveAccountResponse from a parcel by reading tagged fields up to a bound and then
 * passing them to the constructor in field-id order.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.OooO00o;

public final class o00000OO implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = OooO00o.O00000o(parcel);
    int version = 0;
    ConnectionResult connectionResult = null;
    IBinder iBinder = null;
    boolean flag4 = false;
    boolean flag5 = false;
    // The header id picks the slot: 1 is an int version, 2 a binder, 3 a ConnectionResult, and 4
    // and 5 are booleans. Any other id goes to O000O0Oo. Fields that are absent keep their
    // defaults of 0, null or false.
    while (parcel.dataPosition() < end) {
      int header = OooO00o.O00000oO(parcel);
      switch (OooO00o.O00000o0(header)) {
        case 1:
          version = OooO00o.O0000oo(parcel, header);
          break;
        case 2:
          iBinder = OooO00o.O0000oOo(parcel, header);
          break;
        case 3:
          connectionResult = OooO00o.O000000o(parcel, header, ConnectionResult.CREATOR);
          break;
        case 4:
          flag4 = OooO00o.O0000o(parcel, header);
          break;
        case 5:
          flag5 = OooO00o.O0000o(parcel, header);
          break;
        default:
          OooO00o.O000O0Oo(parcel, header);
          break;
      }
    }
    // Called after the loop with the same bound it used.
    OooO00o.O0000oO0(parcel, end);
    return new ResolveAccountResponse(version, iBinder, connectionResult, flag4, flag5);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ResolveAccountResponse[size];
  }
}
