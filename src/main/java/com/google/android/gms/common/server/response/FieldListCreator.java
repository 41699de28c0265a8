/*
 * Rebuilds a zam from a safe-parcel stream. It reads a version (id 1), a parent name (id 2) and a
 * typed list of zal (id 3) until the end offset from the object header, and skips other ids.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Parcel creator for zam
 */

public final class FieldListCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    String parentName = null;
    ArrayList entryList = null;
    while (parcel.dataPosition() < header) {
      int entry = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(entry)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, entry);
          break;
        case 2:
          parentName = SafeParcelReader.createString(parcel, entry);
          break;
        case 3:
          // Each list element is built through zal.CREATOR. The list stays null when id 3 is
          // missing.
          entryList = SafeParcelReader.createTypedList(parcel, entry, zal.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, entry);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new zam(version, parentName, entryList);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zam[size];
  }
}
