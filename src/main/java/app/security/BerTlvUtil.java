package app.security;

import lombok.SneakyThrows;

public class BerTlvUtil {



        /**
         * Returns the offset of the first element whose one-byte tag equals tag, skipping other
         * elements by their length fields. If none is found, it throws TagNotFoundException, which
         * SneakyThrows leaves undeclared.
         */
        @SneakyThrows
        static public short findTag(byte[] buffer, short bOffset, short bLength, byte tag) {
            short fieldOffset = bOffset;
            short fieldLen;

            // A tag sitting in the last byte of the range is not examined.
            while (fieldOffset < (short) (bOffset + bLength - 1)) {
                if (buffer[fieldOffset] == tag) {
                    return fieldOffset;
                } else {
                    // skip tag (1 byte)
                    fieldOffset++;
                    // For example, with 5A 02 AA BB 5F and a search for 5F, the offset moves from
                    // 1 past a one-byte length and a two-byte value to 4.
                    fieldLen = decodeLength(buffer, fieldOffset);
                    // skip length field and value
                    fieldOffset += getLengthFieldSize(buffer, fieldOffset) + fieldLen;
                }
            }
            throw TagNotFoundException.getInstance();
        }

        /**
         * Tag bytes after a first byte whose low five bits are all set are compared while they
         * have bit 8 set. For example, 5F 2D matches after checking 0x2D as the final byte.
         */
        static public boolean matchesTag(byte[] buffer, short bOffset, short bLength, byte[] wantedTag) {

            if (buffer[bOffset] != wantedTag[0]) {
                //if first byte doesn't matches: return false
                return false;
            } else if ((wantedTag[0] & 31) != 31) {
                //if the low 5 bits are not all set, the tag is a single byte which already matches
                return true;
            } else {

                // bLength is compared with absolute positions bOffset + i, so it acts as an end
                // offset rather than a count.
                int bLengthHelper = bLength;
                int i;
                // walk the matching continuation bytes of a multi-byte tag
                for (i = 1; bOffset + i < bLengthHelper && buffer[bOffset + i] == wantedTag[i] && (wantedTag[i] & 128) != 0; ++i) {
                }

                // The final tag byte, whose bit 8 is clear, must lie inside the bound and also
                // match.
                return (short) (bOffset + i + 1) <= bLength && buffer[bOffset + i] == wantedTag[i];
            }
        }

        /**
         * Accepts 0x82 followed by two length bytes, 0x81 followed by one, or a single byte from 1
         * to 127. Failures throw InvalidLengthException undeclared via SneakyThrows.
         */
        @SneakyThrows
        static public short decodeLength(byte[] buffer, short bOffset) {
            short length;
            if (buffer[bOffset] == -126) {

                ++bOffset;
                if (buffer[bOffset] < 0) {
                    throw InvalidLengthException.getInstance();
                }

                length = Base64Codec.readShort(buffer, bOffset);
            } else if (buffer[bOffset] == -127) {
                length = (short) (buffer[++bOffset] & 255);
            } else {
                // A zero byte is rejected here, as is any first byte above 0x7F other than 0x81 or
                // 0x82.
                if (buffer[bOffset] <= 0) {
                    throw InvalidLengthException.getInstance();
                }

                length = (short) (buffer[bOffset] & 127);
            }

            return length;
        }

        /**
         * Returns the total size of tag, length field and value, or 0 when the element exceeds
         * maxLength or uses more than two length octets.
         */
        static public short getTlvLength(byte[] buffer, short offset, short maxLength) {
            short tlvLength;

            // tag
            if ((buffer[offset] & 0x1F) != (short) 0x1F) {
                tlvLength = 1;
            } else {
                tlvLength = 1;
                while (((buffer[(short) (offset + tlvLength)] & 0x80) != 0x00) && (tlvLength < maxLength)) {
                    tlvLength++;
                }
                // Counts the final tag byte, whose bit 8 is clear.
                tlvLength++;
            }
            if (tlvLength + 1 > maxLength) {
                return 0;
            }

            // length
            short valueLength = 0;
            short lengthLength = 0;
            if ((buffer[(short) (offset + tlvLength)] & 0x80) != 0) {
                lengthLength = (short) (buffer[(short) (offset + tlvLength)] & 0x7F);
                if (tlvLength + 1 + lengthLength > maxLength) {
                    return 0;
                }
                if (lengthLength > 2) {
                    return 0;
                } else if (lengthLength == 1) {
                    if (offset + tlvLength + 1 + lengthLength > maxLength) {
                        return 0;
                    }
                    valueLength = Base64Codec.makeShort((byte) 0x00, buffer[(short) (offset + tlvLength + 1)]);
                } else if (lengthLength == 2) {
                    if (offset + tlvLength + 1 + lengthLength > maxLength) {
                        return 0;
                    }
                    valueLength = Base64Codec.readShort(buffer, (short) (offset + tlvLength + 1));
                }
            } else {
                valueLength = Base64Codec.makeShort((byte) 0x00, buffer[(short) (offset + tlvLength)]);
            }

            if ((short) (offset + (short) (tlvLength + 1 + lengthLength + valueLength)) > maxLength) {
                return 0;
            }

            // The +1 is the first length byte; lengthLength counts the octets after 0x81 or 0x82.
            // For example, tag 5F 20, length 81 and a 16-byte value give 2 + 1 + 1 + 16 = 20.
            return (short) (tlvLength + 1 + lengthLength + valueLength);
        }


        /**
         * This method takes the zero-based offset parameter and length parameter to check if these parameters denote a syntactically valid TLV sequence.
         * The method will iterate through the TLV-tokens in the TLV-structure accordingly the offset parameter.
         * If the offset and length parameters does not denote a syntactically valid TLV structure, {@code false} is returned, otherwise {@code true}.
         *
         * @param buffer
         *            the byte array containing TLV data
         * @param offset
         *            the zero-based offset of the TLV-structured data within the byte array.
         * @param length
         *            the length within the byte array that holds TLV structured data.
         * @return {@code true} if the offset and length given are denoting a part of the byte array which
         *         is a syntactically valid TLV sequence.
         */
        public static boolean isValidTlvSequence(byte[] buffer, short offset, short length) {
            short index = offset;
            while (index < (short) (offset + length - 1)) {
                // Steps over the tag, including the continuation bytes of a multi-byte tag.
                if ((buffer[index] & 0x1F) == 0x1F) {
                    do {
                        index++;
                    } while ((buffer[index] & 0x80) != 0);
                }
                index++;
                try {
                    final short lengthOfTlvValue = decodeLength(buffer, index);
                    index += lengthOfTlvValue + getLengthFieldSize(buffer, index);
                } catch (final Exception e) {
                    // decodeLength throws InvalidLengthException without declaring it
                    if (e instanceof InvalidLengthException) {
                        return false;
                    }
                    // Other failures, such as ArrayIndexOutOfBoundsException from reading past the
                    // buffer, propagate unchanged.
                    throw e;
                }

            }
            // The walk must land exactly on the end. For example, 5A 02 AA BB with length 4 ends
            // at index 4 and is valid.
            if (index != (short) (offset + length)) {
                return false;
            }
            return true;
        }

        /**
         * Returns 1 for lengths up to 127, 2 up to 255 and 3 above, so 200 needs 0x81 0xC8.
         */
        public static short getLengthEncodedSize(short length) throws InvalidLengthException {

            if (length < 0) {
                throw InvalidLengthException.getInstance();
            }

            return (0x007F < length) ? ((0x00FF < length) ? (short) 3 : (short) 2) : (short) 1;
        }

        /**
         * This method returns the number of octets of the length field that starts at the
         * {@code offset} parameter. The {@code offset} parameter is zero-based.
         *
         * @param valueBuffer
         *            the byte array containing the length octets.
         * @param offset
         *            the zero-based offset within the byte array of the first length octet.
         * @return 3 for a first length octet of 0x82, 2 for 0x81, otherwise 1.
         */
        public static short getLengthFieldSize(byte[] valueBuffer, short offset) {
            short lengthFieldSize;

            if (valueBuffer[offset] == (byte) 0x82) {
                lengthFieldSize = 3;
            } else if (valueBuffer[offset] == (byte) 0x81) {
                lengthFieldSize = 2;
            } else {
                lengthFieldSize = 1;
            }

            return lengthFieldSize;
        }

    /**
     * @param buffer the byte array containing TLV data
     * @param offset the zero-based offset of the TLV
     * @param length the bound for the offset while reading a multi-byte tag
     * @return length of the value field, or 0 if the length field is longer than two octets.
     */
    static public short peekValueLength(byte[] buffer, short offset, short length) {
        int tlvLength;

        // tag
        if ((buffer[offset] & 0x1F) != (short) 0x1F) {
            tlvLength = 1;
        } else {
            tlvLength = 1;
            // Here length bounds the absolute position offset + tlvLength, while getTlvLength
            // bounds a count.
            while (((buffer[(short) (offset + tlvLength)] & 0x80) != 0x00) && ((short) (offset + tlvLength) < length)) {
                tlvLength++;
            }
            tlvLength++;
        }

        // length
        short valueLength = 0;
        short lengthLength = 0;
        if ((buffer[(short) (offset + tlvLength)] & 0x80) != 0) {
            lengthLength = (short) (buffer[(short) (offset + tlvLength)] & 0x7F);
            // A 0 result cannot be told apart from an empty value.
            if (lengthLength > 2) {
                return 0;
            } else if (lengthLength == 1) {
                valueLength = Base64Codec.makeShort((byte) 0x00, buffer[(short) (offset + tlvLength + 1)]);
            } else if (lengthLength == 2) {
                valueLength = Base64Codec.readShort(buffer, (short)(offset + tlvLength + 1));
            }
        } else {
            valueLength = Base64Codec.makeShort((byte) 0x00, buffer[(short) (offset + tlvLength)]);
        }

        return valueLength;
    }
}
