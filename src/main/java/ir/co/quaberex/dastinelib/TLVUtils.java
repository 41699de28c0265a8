package ir.co.quaberex.dastinelib;

import java.util.Arrays;

/**
 * Reads BER-TLV elements of the card's data objects: tag, length (short or long form), value.
 */
public final class TLVUtils {

    private TLVUtils() {
    }

    private static int skipTag(byte[] data, int offset) {
        if ((data[offset++] & 0x1F) == 0x1F) {
            while ((data[offset++] & 0x80) != 0) {
                // further tag bytes
            }
        }
        return offset;
    }

    private static int getLength(byte[] data, int offset) {
        int first = data[offset] & 0xFF;
        if (first < 0x80) {
            return first;
        }
        int len = 0;
        for (int i = 1; i <= (first & 0x7F); i++) {
            len = (len << 8) | (data[offset + i] & 0xFF);
        }
        return len;
    }

    private static int getLengthSize(byte[] data, int offset) {
        int first = data[offset] & 0xFF;
        return first < 0x80 ? 1 : 1 + (first & 0x7F);
    }

    private static int getValueOffset(byte[] data, int offset) {
        int lenOffset = skipTag(data, offset);
        return lenOffset + getLengthSize(data, lenOffset);
    }

    /** Offset of the element that follows the one at offset. */
    public static int skipAnyTag(byte[] data, int offset) {
        return getValueOffset(data, offset) + getLength(data, skipTag(data, offset));
    }

    public static byte[] getTLVValueAsBytes(byte[] data, int offset) {
        return Arrays.copyOfRange(data, getValueOffset(data, offset), skipAnyTag(data, offset));
    }

    /** The whole element at offset: tag, length and value. */
    public static byte[] getTLVAsBytes(byte[] data, int offset) {
        return Arrays.copyOfRange(data, offset, skipAnyTag(data, offset));
    }
}
