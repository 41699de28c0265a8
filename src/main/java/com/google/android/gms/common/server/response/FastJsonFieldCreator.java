/*
 * Rebuilds a FastJsonResponse.Field from a safe-parcel stream. createFromParcel reads up to nine
 * tagged fields until the end offset from the object header. It holds each value in a local
 * variable and then passes them all to the Field constructor. Ids 1 to 9 map to the version, input
 * type and array flag, output type and array flag, output field name, safe-parcelable field id,
 * concrete type name and an optional zab converter. Ids outside 1 to 9 are skipped.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zab;

/**
 * Parcel creator for FastJsonResponse.Field
 */

public final class FastJsonFieldCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int header = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    int typeIn = 0;
    boolean typeInArray = false;
    int typeOut = 0;
    boolean typeOutArray = false;
    String outputFieldName = null;
    int safeParcelableFieldId = 0;
    String concreteTypeName = null;
    zab converter = null;
    // Fields may arrive in any order, since each case only sets its own local. A repeated id
    // overwrites the earlier value.
    while (parcel.dataPosition() < header) {
      int entry = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(entry)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, entry);
          break;
        case 2:
          typeIn = SafeParcelReader.readInt(parcel, entry);
          break;
        case 3:
          // Boolean flags default to false when their id is missing.
          typeInArray = SafeParcelReader.readBoolean(parcel, entry);
          break;
        case 4:
          typeOut = SafeParcelReader.readInt(parcel, entry);
          break;
        case 5:
          typeOutArray = SafeParcelReader.readBoolean(parcel, entry);
          break;
        case 6:
          outputFieldName = SafeParcelReader.createString(parcel, entry);
          break;
        case 7:
          safeParcelableFieldId = SafeParcelReader.readInt(parcel, entry);
          break;
        case 8:
          concreteTypeName = SafeParcelReader.createString(parcel, entry);
          break;
        case 9:
          // The converter is nested in this entry and decoded by zab's CREATOR. It stays null when
          // id 9 is absent.
          converter =
              SafeParcelReader.createParcelable(
                  parcel, entry, zab.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, entry);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    // Arguments are passed in field-id order 1 through 9. Reordering them would silently swap
    // values of the same type, such as typeIn and typeOut.
    return new FastJsonResponse.Field<>(
        version,
        typeIn,
        typeInArray,
        typeOut,
        typeOutArray,
        outputFieldName,
        safeParcelableFieldId,
        concreteTypeName,
        converter);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FastJsonResponse.Field[size];
  }
}
