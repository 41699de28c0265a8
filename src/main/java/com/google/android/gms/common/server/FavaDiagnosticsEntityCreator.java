/*
 * Rebuilds a FavaDiagnosticsEntity from a safe-parcel stream. createFromParcel reads the object
 * header to learn the end offset, then reads tagged fields until the parcel position reaches it.
 * Field ids 1 to 3 fill the version, package name and log source, and any other id is skipped.
 */
package com.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator for FavaDiagnosticsEntity
 */

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    String packageName = null;
    int logSource = 0;
    // If a parcel carries only ids 1 and 5, id 5 is skipped, packageName stays null and logSource
    // stays 0.
    while (parcel.dataPosition() < header) {
      int entry = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(entry)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, entry);
          break;
        case 2:
          packageName = SafeParcelReader.createString(parcel, entry);
          break;
        case 3:
          logSource = SafeParcelReader.readInt(parcel, entry);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, entry);
          break;
      }
    }
    // Checks that the read position sits at the end offset before the entity is built.
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new FavaDiagnosticsEntity(version, packageName, logSource);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FavaDiagnosticsEntity[size];
  }
}
