/*
 * Rebuilds a SafeParcelResponse from a safe-parcel stream. It reads a version (id 1), a raw data
 * Parcel (id 2) and a zaj (id 3) until the end offset from the object header, and skips other ids.
 * The zaj is decoded in full here, but the data payload is kept as an undecoded Parcel.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator for SafeParcelResponse
 */

public final class SafeParcelResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    Parcel dataParcel = null;
    zaj descriptors = null;
    while (parcel.dataPosition() < header) {
      int entry = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(entry)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, entry);
          break;
        case 2:
          // The contents of id 2 are extracted as a separate Parcel instead of being read field by
          // field.
          dataParcel = SafeParcelReader.createParcel(parcel, entry);
          break;
        case 3:
          // The zaj is decoded through zaj.CREATOR, which in turn reaches zam, zal and Field
          // through their CREATORs.
          descriptors = SafeParcelReader.createParcelable(parcel, entry, zaj.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, entry);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new SafeParcelResponse(version, dataParcel, descriptors);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SafeParcelResponse[size];
  }
}
