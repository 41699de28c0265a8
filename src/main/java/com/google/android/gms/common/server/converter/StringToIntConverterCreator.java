/*
 * Rebuilds a StringToIntConverter from a safe-parcel stream. It reads a version (id 1) and a typed
 * list (id 2) until the end offset from the object header, and skips other ids. The list stays
 * null when id 2 is absent, and the converter is then built with a null list.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Parcel creator for StringToIntConverter
 */

public final class StringToIntConverterCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    ArrayList entries = null;
    while (parcel.dataPosition() < header) {
      int entry = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(entry)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, entry);
          break;
        case 2:
          // Each element of the list is decoded through the CREATOR of StringToIntConverter.zaa,
          // so element layout is defined there, not here.
          entries = SafeParcelReader.createTypedList(parcel, entry, StringToIntConverter.zaa.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, entry);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new StringToIntConverter(version, entries);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringToIntConverter[size];
  }
}
