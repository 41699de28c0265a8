/*
 * Writes values into an Android Parcel in a tagged layout. Each field starts with an int holding
 * its id in the low 16 bits and its byte size in the high 16 bits; for large sizes the high bits
 * are 0xffff and the size goes in the following int. Fixed-size values call writeHeader with a
 * known size. Variable ones call writeHeaderPlaceholder, write the payload, then call
 * writeHeaderSize, which moves back to patch the size in. A whole object must be bracketed by
 * beginObjectHeader and endObjectHeader, passing the position the first returned.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {
    /**
     * A fixed 4-byte field is one header int followed by the value; for example, id 3 gives the
     * header 0x00040003.
     */
    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, Boolean value, boolean writeNull) {
        // A null value writes a size-0 header only when writeNull is set; otherwise nothing at all
        // is written for this id. Every nullable writer below follows the same rule.
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        writeHeader(parcel, id, 4);
        // Booleans are stored as a full int, 1 for true and 0 for false.
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, Long value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    // Opens the object header (id 20293); its size is filled in by endObjectHeader.
    public static int beginObjectHeader(Parcel parcel) {
        // The returned position must be handed to endObjectHeader once all fields are written;
        // fields inside are sized on their own.
        return writeHeaderPlaceholder(parcel, 20293);
    }

    // Writes the size of the data written since start into the int just before start.
    private static void writeHeaderSize(Parcel parcel, int start) {
        // Example: a placeholder written at position 0 returns start 8. After a 12-byte payload,
        // end is 20, so 12 is written at position 4. Restoring position 20 keeps later writes from
        // overwriting the payload.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        // The nested object writes itself, so its size is only known afterwards and is patched in
        // by writeHeaderSize.
        int start = writeHeaderPlaceholder(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        writeHeaderSize(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderPlaceholder(parcel, id);
        parcel.writeString(value);
        writeHeaderSize(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderPlaceholder(parcel, id);
        // The payload is the element count, then, for each element, either a 0 int for null or
        // writeNestedParcelable's output.
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            Parcelable parcelable = (Parcelable)list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
                continue;
            }
            // List elements are written with flags 0, while writeTypedArray passes its flags
            // argument through.
            SafeParcelWriter.writeNestedParcelable(parcel, parcelable, 0);
        }
        writeHeaderSize(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] array, int flags, boolean writeNull) {
        if (array == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderPlaceholder(parcel, id);
        int length = array.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; ++i) {
            Parcelable parcelable = array[i];
            if (parcelable == null) {
                parcel.writeInt(0);
                continue;
            }
            SafeParcelWriter.writeNestedParcelable(parcel, parcelable, flags);
        }
        writeHeaderSize(parcel, start);
    }

    // Writes a header whose size is filled in later and returns the position after it.
    private static int writeHeaderPlaceholder(Parcel parcel, int id) {
        // id | -65536 sets the upper 16 bits to 0xffff, the same long form writeHeader uses for
        // large sizes. The 0 written next is the size slot, which writeHeaderSize overwrites
        // later.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        // The returned position is where the payload begins; writeHeaderSize relies on the size
        // slot sitting exactly 4 bytes before it.
        return parcel.dataPosition();
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, Double value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                SafeParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        SafeParcelWriter.writeHeader(parcel, id, 8);
        parcel.writeDouble(value.doubleValue());
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                SafeParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = SafeParcelWriter.writeHeaderPlaceholder(parcel, id);
        // The field size covers whatever Parcel.writeByteArray emits, including its own length
        // prefix.
        parcel.writeByteArray(bytes);
        SafeParcelWriter.writeHeaderSize(parcel, start);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        // start must be the value beginObjectHeader returned; the size written covers every field
        // written since then.
        SafeParcelWriter.writeHeaderSize(parcel, start);
    }

    public static void writeLongValue(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeStrongBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                SafeParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = SafeParcelWriter.writeHeaderPlaceholder(parcel, id);
        parcel.writeStrongBinder(binder);
        SafeParcelWriter.writeHeaderSize(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                SafeParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = SafeParcelWriter.writeHeaderPlaceholder(parcel, id);
        parcel.writeStringList(list);
        SafeParcelWriter.writeHeaderSize(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strings, boolean writeNull) {
        if (strings == null) {
            if (writeNull) {
                SafeParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = SafeParcelWriter.writeHeaderPlaceholder(parcel, id);
        parcel.writeStringArray(strings);
        SafeParcelWriter.writeHeaderSize(parcel, start);
    }

    // Sizes below 0xffff go into the upper half of the header; larger ones follow as a separate int.
    private static void writeHeader(Parcel parcel, int id, int size) {
        // Example: id 2 with size 8 is the single int 0x00080002, while size 70000 needs two ints,
        // id | 0xffff0000 and then 70000. Size 65535 itself takes the long form, because 0xffff in
        // the upper half is the marker.
        if (size >= 65535) {
            parcel.writeInt(id | -65536);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt(id | size << 16);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                SafeParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = SafeParcelWriter.writeHeaderPlaceholder(parcel, id);
        parcel.writeBundle(bundle);
        SafeParcelWriter.writeHeaderSize(parcel, start);
    }

    public static void writeParcel(Parcel parcel, int id, Parcel source, boolean writeNull) {
        if (source == null) {
            if (writeNull) {
                SafeParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = SafeParcelWriter.writeHeaderPlaceholder(parcel, id);
        // Copies the source's whole data, from 0 to dataSize, regardless of the source's current
        // position.
        parcel.appendFrom(source, 0, source.dataSize());
        SafeParcelWriter.writeHeaderSize(parcel, start);
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                SafeParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        SafeParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeFloat(value.floatValue());
    }

    public static void writeInteger(Parcel parcel, int id, Integer value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                SafeParcelWriter.writeHeader(parcel, id, 0);
            }
            return;
        }
        SafeParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeInt(value.intValue());
    }

    public static void writeBooleanValue(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeHeader(parcel, id, 4);
        // Same int encoding as writeBoolean, but for a primitive, so there is no null case.
        parcel.writeInt(value ? 1 : 0);
    }

    // Writes a non-null marker and the item's size ahead of the item itself.
    private static <T extends Parcelable> void writeNestedParcelable(Parcel parcel, T item, int flags) {
        int markerPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
