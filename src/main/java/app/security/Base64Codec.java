/*
 * Static helpers for converting between bytes and text, packing big-endian shorts, comparing and
 * searching byte ranges, zlib compression, AES-CBC encryption, SHA-1 hashing, SHA1withRSA
 * verification and reading common names from X.509 certificates. No method keeps state, and
 * HEX_CHARS is the only shared field. Some helpers build on others: the certificate and signature
 * methods go through the Base64 helpers, and deflate checks its own output with inflate. Most
 * checked exceptions are rethrown undeclared through sneakyThrow, while the AES and zlib methods
 * declare theirs.
 */
package app.security;

import android.util.Base64;

import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Base64Codec {

    /**
     * Uppercase digit table indexed by a nibble value from 0 to 15, used by bytesToHex.
     */
    protected static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String encodeCertificate(X509Certificate certificate) {
        try {
            // The DER encoding is turned into Base64 text, and an encoding failure is rethrown
            // undeclared.
            return encodeBase64(certificate.getEncoded());
        } catch (CertificateEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    public static String encodeBase64(byte[] data) {
        // Flag 0 is Base64.DEFAULT, which pads the output and breaks it into lines, so long
        // outputs contain newlines.
        return Base64.encodeToString(data, 0);
    }

    public static byte[] toUnsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray is two's complement and adds a leading zero byte when a positive value's top
        // bit is set; only that byte is dropped. For example, 255 gives {0x00, 0xFF}, which
        // becomes {0xFF}, and zero gives {0x00}, which becomes an empty array.
        if (bytes[0] != 0) {
            return bytes;
        }
        byte[] trimmed = new byte[(bytes.length - 1)];
        System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
        return trimmed;
    }

    public static byte[] decryptAes(byte[] data, SecretKey secretKey, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        // Mode 2 is Cipher.DECRYPT_MODE. The key is rewrapped from its encoded bytes as an AES
        // key, and the IV must be 16 bytes long for CBC.
        instance.init(2, new SecretKeySpec(secretKey.getEncoded(), "AES"), new IvParameterSpec(iv));
        return instance.doFinal(data);
    }

    public static String extractCertificateField(X509Certificate certificate) {
        try {
            // Takes the first CN entry of the subject name; a subject with no CN fails on the [0]
            // index, and that failure is rethrown like any other.
            return IETFUtils.valueToString(new JcaX509CertificateHolder(certificate).getSubject().getRDNs(BCStyle.CN)[0].getFirst().getValue());
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[(length / 2)];
        for (int i = 0; i < length; i += 2) {
            // Each pair of characters becomes one byte, with the high nibble first. "1F" gives 1
            // << 4 plus 15, which is 0x1F. The input needs an even length, or charAt(i + 1) runs
            // past the end.
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static byte[] inflate(byte[] data, int offset, int length) throws DataFormatException {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data, offset, length);
            byte[] output = new byte[2048];
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            while (!inflater.finished()) {
                int count = inflater.inflate(output);
                // When no bytes come out and the stream needs more input or a preset dictionary,
                // the loop stops and returns what it has so far, so truncated input ends the loop
                // rather than repeating it.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                stream.write(output, 0, count);
            }
            return stream.toByteArray();
        } finally {
            // end() frees the inflater's native memory on both normal and exceptional exits.
            inflater.end();
        }
    }

    public static String bytesToHex(byte[] data) {
        char[] chars = new char[(data.length * 2)];
        for (int i = 0; i < data.length; i++) {
            // Masking with 255 gives 0..255, so negative bytes index the table correctly. 0xAB
            // gives 171, 171 >>> 4 is 10, which is 'A', and 171 & 15 is 11, which is 'B'.
            int value = data[i] & 255;
            int index = i * 2;
            char[] digits = HEX_CHARS;
            chars[index] = digits[value >>> 4];
            chars[index + 1] = digits[value & 15];
        }
        return new String(chars);
    }

    public static short readShort(byte[] data, short offset) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The bytes go into a little-endian buffer in reverse order, so data[offset] becomes the
        // high byte and the read is big-endian. {0x12, 0x34} gives 0x1234.
        buffer.put(data[offset + 1]);
        buffer.put(data[offset]);
        return buffer.getShort(0);
    }

    public static boolean verifySignature(String signature, String data, String certificate) {
        try {
            // The certificate, the data and the signature all arrive as Base64 text. Only the
            // certificate's public key is used.
            PublicKey publicKey = ((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(decodeBase64(certificate)))).getPublicKey();
            Signature instance = Signature.getInstance("SHA1withRSA");
            instance.initVerify(publicKey);
            instance.update(decodeBase64(data));
            // Returns false when the signature does not match. Parse and key errors are rethrown
            // through sneakyThrow.
            return instance.verify(decodeBase64(signature));
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    public static byte[] decodeBase64(String encoded) {
        return Base64.decode(encoded, 0);
    }

    public static byte[] deflate(byte[] data, int offset, int length) throws DataFormatException {
        Deflater deflater = new Deflater();
        try {
            deflater.setInput(data, offset, length);
            // finish() must come before the loop, or finished() never becomes true.
            deflater.finish();
            byte[] output = new byte[2048];
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            while (!deflater.finished()) {
                int compressedLength = deflater.deflate(output);
                stream.write(output, 0, compressedLength);
            }
            byte[] compressed = stream.toByteArray();
            // The compressed bytes are inflated and the result is thrown away, so output that does
            // not decompress raises DataFormatException before it is returned.
            inflate(compressed, 0, compressed.length);
            return compressed;
        } finally {
            deflater.end();
        }
    }

    public static byte regionMatches(byte[] data, int offset, byte[] other, int otherOffset, int length) {
        // Compares copies of the two ranges and returns 1 when they are equal and 0 when they
        // differ.
        return Arrays.equals(Arrays.copyOfRange(data, offset, length + offset), Arrays.copyOfRange(other, otherOffset, length + otherOffset)) ? (byte) 1 : 0;
    }

    /** Java Card Util.arrayCompare: 0 when equal, else -1 or 1 by the first differing (unsigned) byte. */
    public static byte arrayCompare(byte[] src, short srcOff, byte[] dest, short destOff, short length) {
        for (short i = 0; i < length; i++) {
            int a = src[srcOff + i] & 255;
            int b = dest[destOff + i] & 255;
            if (a != b) {
                // Because both bytes are masked, 0x80 against 0x01 compares 128 with 1 and returns
                // 1.
                return (byte) (a < b ? -1 : 1);
            }
        }
        return 0;
    }

    /** Search where a pattern byte of 42 ('*') matches any byte. */
    public static int indexOfPattern(byte[] data, int start, int end, byte[] pattern) {
        if (data == null || pattern == null) {
            return -1;
        }
        int matched = 0;
        for (int pos = start; pos < end; pos++) {
            // When a partial match breaks, pos steps back by the matched count. The continue then
            // adds one, so the search restarts one byte after the previous starting point.
            if (matched > 0 && pattern[matched] != 42 && pattern[matched] != data[pos]) {
                pos -= matched;
                matched = 0;
                continue;
            }
            if (pattern[matched] == 42 || pattern[matched] == data[pos]) {
                matched++;
            }
            if (matched == pattern.length) {
                // Converts the end position into the match's start. Pattern {1, 42, 3} in {1, 2,
                // 3} completes at pos 2, which gives 0.
                return (pos - pattern.length) + 1;
            }
        }
        return -1;
    }

    public static String extractCertificateAltField(X509Certificate certificate) {
        try {
            // Same as extractCertificateField, but it reads the issuer's first CN rather than the
            // subject's.
            return IETFUtils.valueToString(new JcaX509CertificateHolder(certificate).getIssuer().getRDNs(BCStyle.CN)[0].getFirst().getValue());
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static short makeShort(byte high, byte low) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Low byte first into a little-endian buffer, so the result is (high << 8) | low.
        buffer.put(low);
        buffer.put(high);
        return buffer.getShort(0);
    }

    public static byte[] sha1(byte[] data, int offset, int length) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(data, offset, length);
            return instance.digest();
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    public static int parseHexInt(String hex) {
        return Integer.parseInt(hex, 16);
    }

    public static void writeShort(byte[] data, short offset, short value) {
        // Writes big-endian, with the high byte at offset and the low byte at offset + 1, which
        // matches readShort.
        data[offset + 1] = (byte) (value & 255);
        data[offset] = (byte) ((value >> 8) & 255);
    }

    public static byte[] encryptAes(byte[] data, SecretKey secretKey, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        instance.init(1, new SecretKeySpec(secretKey.getEncoded(), "AES"), new IvParameterSpec(iv));
        return instance.doFinal(data);
    }

    public static byte[] shortToBytes(short value) {
        byte[] bytes = new byte[2];
        // Big-endian layout, so 0x1234 becomes {0x12, 0x34}.
        bytes[1] = (byte) (value & 255);
        bytes[0] = (byte) ((value >> 8) & 255);
        return bytes;
    }

    public static short unsignedByte(byte value) {
        // Widens the byte to 0..255, so (byte) 0xFF gives 255 instead of -1.
        return (short) (value & 255);
    }

    /** Rethrows the given throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write "throw sneakyThrow(e)", so T is inferred as an unchecked type and a
        // checked exception passes through undeclared. The cast is erased, so the throwable leaves
        // unchanged and nothing is ever returned.
        throw (T) thrown;
    }
}
