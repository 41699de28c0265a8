/*
 * Rebuilds a StringToIntConverter.zaa from a safe-parcel stream. It loops over tagged fields up to
 * the end offset from the object header. Id 1 is a version, id 2 a string name and id 3 an int
 * ordinal, and other ids are skipped. Absent fields keep null or 0, so a parcel missing id 3 gives
 * ordinal 0.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator for StringToIntConverter.zaa
 */

public final class StringToIntConverterEntryCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    String name = null;
    int ordinal = 0;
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
          ordinal = SafeParcelReader.readInt(parcel, entry);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, entry);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    // Arguments follow field-id order: version, name, ordinal.
    return new StringToIntConverter.zaa(version, name, ordinal);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringToIntConverter.zaa[size];
  }
}
