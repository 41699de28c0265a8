// Stands in for the NFC iDin card (a PIV-style smart card): it answers the ISO 7816-4 APDUs that IDin
// sends (SELECT, VERIFY, CHANGE REFERENCE DATA, RESET RETRY COUNTER, GET DATA, GENERAL AUTHENTICATE,
// GET RESPONSE) from in-memory state: an RSA key with a certificate, a PIN with a retry counter, a PUK
// and the data objects. ShadowIsoDepCard hands IsoDep.transceive to the card in place().
package host.nfc;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Deflater;

public class IdinCardStandIn {

    static final byte[] AID = {(byte) 0xA0, 0, 0, 3, 8, 0, 0, 16, 0};
    public static final int MAX_TRIES = 3;
    public static final byte[] GUID = "iDin-card-000001".getBytes(StandardCharsets.US_ASCII);
    public static final String FINGERPRINT_TEMPLATE = "finger-template-0123456789";
    public static final byte[] FACE = new byte[600];
    public static final String CUSTOM_FIELD = "field-one";

    static IdinCardStandIn inField;

    public final KeyPair keyPair;
    public final X509Certificate certificate;
    private byte[] pin;
    private final byte[] puk;
    private int pinTries = MAX_TRIES;
    private int pukTries = MAX_TRIES;
    private boolean pinVerified;
    private final Map<Integer, byte[]> objects = new HashMap<>();
    private final ByteArrayOutputStream chained = new ByteArrayOutputStream();
    private byte[] pending = new byte[0];

    public IdinCardStandIn(String pin, String puk) throws Exception {
        this.pin = block(pin);
        this.puk = block(puk);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        X500Name subject = new X500Name("CN=iDin Card Holder,SERIALNUMBER=0012345678,C=IR");
        certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(subject,
                BigInteger.valueOf(0x1D1),
                new Date(System.currentTimeMillis() - 86400000L), new Date(System.currentTimeMillis() + 365 * 86400000L),
                subject, keyPair.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));

        objects.put(0x5FC10A, tlv(0x53, cat(tlv(0x70, certificate.getEncoded()), tlv(0x71, new byte[]{0}), tlv(0xFE, new byte[0]))));
        byte[] fascn = new byte[25];
        objects.put(0x5FC102, tlv(0x53, cat(tlv(0x30, fascn), tlv(0x34, GUID), tlv(0x35, "20301231".getBytes()), tlv(0x3E, new byte[0]), tlv(0xFE, new byte[0]))));
        objects.put(0x5FC109, tlv(0x53, cat(text(0x01, "Card Holder"), text(0x02, "Employee"), text(0x04, "2030JUN30"),
                text(0x05, "0000000001"), text(0x06, "IDIN"), tlv(0xFE, new byte[0]))));
        Arrays.fill(FACE, (byte) 0x5A);
        objects.put(0x5FC108, tlv(0x53, cat(tlv(0xBC, FACE), tlv(0xFE, new byte[0]))));
        Deflater deflater = new Deflater();
        deflater.setInput(FINGERPRINT_TEMPLATE.getBytes(StandardCharsets.US_ASCII));
        deflater.finish();
        byte[] deflated = new byte[256];
        deflated = Arrays.copyOf(deflated, deflater.deflate(deflated));
        objects.put(0x5FC103, long82(0x53, cat(long82(0xBC, deflated), tlv(0xFE, new byte[0]))));
        objects.put(0x5FC106, tlv(0x53, cat(tlv(0xBA, new byte[]{1, 0x02, 0x01}), tlv(0xBB, "signed-security-object".getBytes()), tlv(0xFE, new byte[0]))));
        objects.put(0x5FFF01, tlv(0x53, cat(tlv(0xBC, "signature-image".getBytes()), tlv(0xFE, new byte[0]))));
        ByteArrayOutputStream extended = new ByteArrayOutputStream();
        for (int i = 1; i <= 17; i++) {
            extended.write(text(i, "field" + i), 0, text(i, "field" + i).length);
        }
        objects.put(0x5FFF02, tlv(0x53, extended.toByteArray()));
        objects.put(0x5FFF11, tlv(0x53, text(0x01, CUSTOM_FIELD)));
    }

    /** Puts this card in the NFC field; returns the intent Android delivers for its tag. */
    public Intent place() {
        inField = this;
        Tag tag = Tag.createMockTag(GUID, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    public int pinTriesLeft() {
        return pinTries;
    }

    private static byte[] block(String code) {
        byte[] value = Arrays.copyOf(code.getBytes(StandardCharsets.US_ASCII), 8);
        Arrays.fill(value, code.length(), 8, (byte) 0xFF);
        return value;
    }

    private static boolean validPin(byte[] value) {
        int digits = 0;
        while (digits < 8 && value[digits] >= '0' && value[digits] <= '9') {
            digits++;
        }
        for (int i = digits; i < 8; i++) {
            if (value[i] != (byte) 0xFF) {
                return false;
            }
        }
        return digits >= 6;
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] text(int tag, String value) {
        return tlv(tag, value.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] tlv(int tag, byte[] value) {
        if (value.length >= 0x80) {
            return long82(tag, value);
        }
        return cat(new byte[]{(byte) tag, (byte) value.length}, value);
    }

    private static byte[] long82(int tag, byte[] value) {
        return cat(new byte[]{(byte) tag, (byte) 0x82, (byte) (value.length >> 8), (byte) value.length}, value);
    }

    private static byte[] sw(int sw) {
        return new byte[]{(byte) (sw >> 8), (byte) sw};
    }

    private byte[] respond(byte[] data) {
        int first = Math.min(256, data.length);
        pending = Arrays.copyOfRange(data, first, data.length);
        int sw = pending.length == 0 ? 0x9000 : 0x6100 | (Math.min(256, pending.length) & 0xFF);
        return cat(Arrays.copyOf(data, first), sw(sw));
    }

    private byte[] checkPin(byte[] given) {
        if (pinTries == 0) {
            return sw(0x6983);
        }
        if (!Arrays.equals(given, pin)) {
            pinVerified = false;
            pinTries--;
            return sw(0x63C0 | pinTries);
        }
        pinTries = MAX_TRIES;
        return null;
    }

    /** One command APDU in, one response APDU out. */
    public byte[] process(byte[] apdu) {
        int cla = apdu[0] & 0xFF;
        int ins = apdu[1] & 0xFF;
        int p1 = apdu[2] & 0xFF;
        int p2 = apdu[3] & 0xFF;
        int lc = apdu.length > 5 ? apdu[4] & 0xFF : 0;
        byte[] data = Arrays.copyOfRange(apdu, 5, 5 + lc);
        if (ins != 0xC0) {
            pending = new byte[0];
        }
        if ((cla & 0x10) != 0) {
            chained.write(data, 0, data.length);
            return sw(0x9000);
        }
        if (chained.size() > 0) {
            chained.write(data, 0, data.length);
            data = chained.toByteArray();
            chained.reset();
        }
        switch (ins) {
            case 0xA4:
                pinVerified = false;
                return p1 == 4 && Arrays.equals(data, AID) ? respond(tlv(0x61, tlv(0x4F, Arrays.copyOfRange(AID, 5, 9)))) : sw(0x6A82);
            case 0xC0:
                return respond(pending);
            case 0x20: {
                if (p2 != 0x80) {
                    return sw(0x6A88);
                }
                if (data.length == 0) {
                    return pinVerified ? sw(0x9000) : sw(0x63C0 | pinTries);
                }
                byte[] failed = checkPin(data);
                pinVerified = failed == null;
                return failed == null ? sw(0x9000) : failed;
            }
            case 0x24: {
                if (data.length != 16) {
                    return sw(0x6A80);
                }
                byte[] failed = checkPin(Arrays.copyOf(data, 8));
                if (failed != null) {
                    return failed;
                }
                byte[] newPin = Arrays.copyOfRange(data, 8, 16);
                if (!validPin(newPin)) {
                    return sw(0x6A80);
                }
                pin = newPin;
                return sw(0x9000);
            }
            case 0x2C: {
                if (data.length != 16) {
                    return sw(0x6A80);
                }
                if (pukTries == 0) {
                    return sw(0x6983);
                }
                if (!Arrays.equals(Arrays.copyOf(data, 8), puk)) {
                    pukTries--;
                    return sw(0x63C0 | pukTries);
                }
                byte[] newPin = Arrays.copyOfRange(data, 8, 16);
                if (!validPin(newPin)) {
                    return sw(0x6A80);
                }
                pukTries = MAX_TRIES;
                pin = newPin;
                pinTries = MAX_TRIES;
                return sw(0x9000);
            }
            case 0xCB: {
                if (data.length != 5 || data[0] != 0x5C) {
                    return sw(0x6A80);
                }
                int tag = ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 8) | (data[4] & 0xFF);
                byte[] object = objects.get(tag);
                if (object == null) {
                    return sw(0x6A82);
                }
                boolean free = tag == 0x5FC102 || tag == 0x5FC10A;
                return free || pinVerified ? respond(object) : sw(0x6982);
            }
            case 0x87:
                return generalAuthenticate(p1, p2, data);
            default:
                return sw(0x6D00);
        }
    }

    // 7C { 82 00, 81 <block> } -> 7C { 82 <raw RSA with the private key> }
    private byte[] generalAuthenticate(int algorithm, int keyReference, byte[] data) {
        if (!pinVerified) {
            return sw(0x6982);
        }
        if (keyReference != 0x9C || algorithm != 0x07) {
            return sw(0x6A86);
        }
        int offset = data[1] == (byte) 0x82 ? 4 : data[1] == (byte) 0x81 ? 3 : 2;
        if (data[offset] != (byte) 0x82 || data[offset + 1] != 0 || data[offset + 2] != (byte) 0x81) {
            return sw(0x6A80);
        }
        offset += 3;
        int length = data[offset] == (byte) 0x82 ? ((data[offset + 1] & 0xFF) << 8) | (data[offset + 2] & 0xFF)
                : data[offset] == (byte) 0x81 ? data[offset + 1] & 0xFF : data[offset];
        offset += data[offset] == (byte) 0x82 ? 3 : data[offset] == (byte) 0x81 ? 2 : 1;
        RSAPrivateKey key = (RSAPrivateKey) keyPair.getPrivate();
        int size = (key.getModulus().bitLength() + 7) / 8;
        if (length != size) {
            return sw(0x6A80);
        }
        byte[] result = new BigInteger(1, Arrays.copyOfRange(data, offset, offset + length)).modPow(key.getPrivateExponent(), key.getModulus()).toByteArray();
        byte[] fixed = new byte[size];
        int copy = Math.min(size, result.length);
        System.arraycopy(result, result.length - copy, fixed, size - copy, copy);
        return respond(tlv(0x7C, tlv(0x82, fixed)));
    }
}
