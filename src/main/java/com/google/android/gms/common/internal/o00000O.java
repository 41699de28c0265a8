/*
 * Rebuilds a ResolveAccountRequest from a parcel by reading tagged fields up to a bound and then
 * passing them to the constructor in field-id order.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.OooO00o;

public final class o00000O implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = OooO00o.O00000o(parcel);
    int version = 0;
    GoogleSignInAccount googleSignInAccount = null;
    int value3 = 0;
    Account account = null;
    // The loop runs until the parcel position reaches the bound returned by O00000o. Each header's
    // id picks the slot: 1 and 3 are ints, 2 an Account, 4 a GoogleSignInAccount. Any other id
    // goes to O000O0Oo instead of being stored, and fields that are absent keep their default of 0
    // or null.
    while (parcel.dataPosition() < end) {
      int header = OooO00o.O00000oO(parcel);
      switch (OooO00o.O00000o0(header)) {
        case 1:
          version = OooO00o.O0000oo(parcel, header);
          break;
        case 2:
          account = OooO00o.O000000o(parcel, header, Account.CREATOR);
          break;
        case 3:
          value3 = OooO00o.O0000oo(parcel, header);
          break;
        case 4:
          googleSignInAccount = OooO00o.O000000o(parcel, header, GoogleSignInAccount.CREATOR);
          break;
        default:
          OooO00o.O000O0Oo(parcel, header);
          break;
      }
    }
    // Called once the loop ends, with the same bound the loop used.
    OooO00o.O0000oO0(parcel, end);
    return new ResolveAccountRequest(version, account, value3, googleSignInAccount);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ResolveAccountRequest[size];
  }
}
