/*
 * Recreates BinderWrapper objects by reading one strong binder from the parcel, and allocates
 * typed BinderWrapper arrays.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class o0000 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new BinderWrapper(parcel.readStrongBinder());
  }

  @Override
  public final Object[] newArray(int size) {
    return new BinderWrapper[size];
  }
}
