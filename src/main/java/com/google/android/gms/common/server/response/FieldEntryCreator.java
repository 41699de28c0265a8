/*
 * Rebuilds a zal from a safe-parcel stream. It reads a version (id 1), a name (id 2) and a nested
 * FastJsonResponse.Field (id 3) until the end offset from the object header, and skips unknown
 * ids.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator for zal
 */

public final class FieldEntryCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    String name = null;
    FastJsonResponse.Field field = null;
    while (parcel.dataPosition() < header) {
      int entry = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(entry)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, entry);
          break;
        case 2:
          name = SafeParcelReader.createString(parcel, entry);
          break;
        case 3:
          // The Field is decoded by FastJsonResponse.Field.CREATOR, which reads all of its own
          // nine-field layout inside this entry.
          field =
              SafeParcelReader.createParcelable(parcel, entry, FastJsonResponse.Field.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, entry);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new zal(version, name, field);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zal[size];
  }
}
