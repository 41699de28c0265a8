/*
 * Rebuilds a zaj from a safe-parcel stream. It reads a version (id 1), a typed list of zam (id 2)
 * and a name (id 3) up to the end offset from the object header, and skips unknown ids. Missing
 * fields leave the list and name null and the version 0.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Parcel creator for zaj
 */

public final class FieldListNamedCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList entries = null;
    int version = 0;
    String name = null;
    while (parcel.dataPosition() < header) {
      int entry = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(entry)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, entry);
          break;
        case 2:
          // Elements are decoded by zam.CREATOR, so each one carries its own nested list of zal
          // entries.
          entries =
              SafeParcelReader.createTypedList(parcel, entry, zam.CREATOR);
          break;
        case 3:
          name = SafeParcelReader.createString(parcel, entry);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, entry);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    // Constructor order is version, list, name, matching ids 1, 2 and 3.
    return new zaj(version, entries, name);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zaj[size];
  }
}
