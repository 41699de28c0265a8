/*
 * Rebuilds a zab from a safe-parcel stream. It reads a version (id 1) and a nested
 * StringToIntConverter (id 2) until the end offset from the object header, and skips unknown ids.
 * A parcel without id 2 yields a zab holding a null converter.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator for zab
 */

public final class ConverterHolderCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    StringToIntConverter converter = null;
    while (parcel.dataPosition() < header) {
      int entry = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(entry)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, entry);
          break;
        case 2:
          // The nested object is decoded by StringToIntConverter's own CREATOR, which reads its
          // own header and fields inside this entry.
          converter =
              SafeParcelReader.createParcelable(parcel, entry, StringToIntConverter.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, entry);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new zab(version, converter);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zab[size];
  }
}
