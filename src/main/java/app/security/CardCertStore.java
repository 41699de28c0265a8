/*
 * Manages certificates and key records on a smart card reached through GidsApplet, with fallbacks
 * to the Android KeyStore. Card files are read with sendApdu, which takes a pair of two-byte file
 * values. Their TLV wrapper is removed with parseTlvValue or stripTlvHeader. Fixed-size records
 * (86-byte key records, 12-byte and 28-byte entries) are then edited in place, rewrapped with
 * buildTlv and written back by writeChunked in pieces of at most 255 bytes. generateRequest sets
 * up a key slot and key file and returns a PKCS#10 request from buildCsr. installCertificate
 * stores the issued certificate, saveCertificate clears a certificate's entries, and prefs and
 * prefsEditor are assigned only inside initialize.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.zip.DataFormatException;

import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

import prirobex.CRTKeyFile;
import prirobex.CertificateProfile;
import prirobex.CsrContainer;
import prirobex.File;
import prirobex.GidsApplet;
import prirobex.InactiveCertificates;
import prirobex.KeyFileInfo;
import prirobex.Record;
import prirobex.UserData;
import prirobex.X509Certificate2;

public class CardCertStore {
    /**
     * Card connection shared by every card operation; getCertificates and findHandleForCertificate
     * replace it with a fresh GidsApplet.getInstance before reading.
     */
    GidsApplet applet = null;
    /**
     * Hex command strings sent through transmitHex; initialize sends parts 1 to 21 in a fixed
     * sequence, and dataPart22 is parsed as the hex id of the record set read by getCertificates
     * and findHandleForCertificate.
     */
    String dataPart1 = "";
    String dataPart2 = "";
    String dataPart3 = "";
    String dataPart4 = "";
    String dataPart5 = "";
    String dataPart6 = "";
    String dataPart7 = "";
    String dataPart8 = "";
    String dataPart9 = "";
    String dataPart10 = "";
    String dataPart11 = "";
    String dataPart12 = "";
    String dataPart13 = "";
    String dataPart14 = "";
    String dataPart15 = "";
    String dataPart16 = "";
    String dataPart17 = "";
    String dataPart18 = "";
    String dataPart19 = "";
    String dataPart20 = "";
    String dataPart21 = "";
    String dataPart22 = "";
    String dataPart23 = "";

    /**
     * Each card file is named by an A/B pair: A goes to sendApdu as fileId and to writeChunked as
     * pf, and B goes as data; counterFileA and keyFileA hold equal bytes, and each B value is also
     * the TLV tag written back to its file.
     */
    private static final byte[] counterFileA = new byte[]{(byte) 160, (byte) 16};
    private static final byte[] counterFileB = new byte[]{(byte) 223, (byte) 34};
    private static final byte[] keyFileA = new byte[]{(byte) 160, (byte) 16};
    private static final byte[] keyFileB = new byte[]{(byte) 223, (byte) 35};
    private static final byte[] certFileA = new byte[]{(byte) 160, (byte) 0};
    private static final byte[] certFileB = new byte[]{(byte) 223, (byte) 31};
    private static final byte[] inactiveFileA = new byte[]{(byte) 160, (byte) 18};
    private static final byte[] inactiveFileB = new byte[]{(byte) 223, (byte) 32};
    // Microsoft CSR attributes (OS version, client info, enrollment CSP) and the certificate template extension
    private static final ASN1ObjectIdentifier MS_OS_VERSION = new ASN1ObjectIdentifier("1.3.6.1.4.1.311.13.2.3");
    private static final ASN1ObjectIdentifier MS_CLIENT_INFO = new ASN1ObjectIdentifier("1.3.6.1.4.1.311.21.20");
    private static final ASN1ObjectIdentifier MS_ENROLLMENT_CSP = new ASN1ObjectIdentifier("1.3.6.1.4.1.311.13.2.2");
    private static final ASN1ObjectIdentifier MS_CERTIFICATE_TEMPLATE = new ASN1ObjectIdentifier("1.3.6.1.4.1.311.21.7");

    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Key file id chosen by nextFreeId in generateRequest and returned in its CsrContainer;
     * saveCertificate declares a local of the same name that hides this field.
     */
    byte[] keyFileData;
    /**
     * Filled and then emptied by initialize.
     */
    InactiveCertificates inactiveCerts = null;
    /**
     * Index of the key record made by createKeySlot; -1 until generateRequest has run.
     */
    int slotIndex = -1;

    /**
     * Only fetches the applet instance; connect must be called before card work, and changePin and
     * the verify methods return early when the applet reports no connection.
     */
    public CardCertStore(Context context) throws NoSuchAlgorithmException, NoSuchPaddingException, IOException {
        this.context = context;
        applet = GidsApplet.getInstance(context);
    }

    public void connect(){
        applet.connect();
    }

    public boolean isReady() {
        return applet.isConnected();
    }

    public int getTriesLeft(String pin) {
        return applet.getRemainingTries(pin);
    }

    public void disconnect(){
        applet.disconnect();
    }

    /**
     * Arrays.equals compares contents, so equal ids in different arrays match, and ids of
     * different lengths never match.
     */
    private boolean containsId(List<KeyFileInfo> ids, byte[] candidate) {
        for (KeyFileInfo entry : ids) {
            if (Arrays.equals(entry.getId(), candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on each entry's body bytes; parseEntries builds the lists passed here.
     */
    private boolean containsEntry(List<CardEntry> entries, byte[] slotId) {
        for (CardEntry entry : entries) {
            if (Arrays.equals(entry.getBody(), slotId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries successive candidates, raising the candidate's second byte by one per round, and
     * returns the first one absent from taken; after 100 rounds with no free id it throws
     * InvalidDataException.
     */
    private byte[] nextFreeId(List<KeyFileInfo> taken) throws InvalidDataException {
        byte[] candidate = {};

        for (int i = 0; i < 100; i++) {
            if (!containsId(taken, candidate)) {
                return candidate;
            }
            candidate[1]++;
        }
        throw InvalidDataException.getInstance();
    }

    /**
     * Same probe as nextFreeId, but limited to 15 rounds over certificate entries; generateRequest
     * calls it only so that a full certificate file stops the request early.
     */
    private byte[] nextFreeRecordId(List<CardEntry> taken) throws InvalidDataException {
        byte[] candidate = {};

        for (int i = 0; i < 15; i++) {
            if (!containsEntry(taken, candidate)) {
                return candidate;
            }
            candidate[1]++;
        }
        throw InvalidDataException.getInstance();
    }

    /**
     * Envelope layout: 0x01, 0x00, the uncompressed length as two bytes in the reverse of
     * shortToBytes order, then the deflated payload, all wrapped as a TLV tagged with fileId. The
     * (short) cast keeps only the low 16 bits of the length, so a payload longer than 32767 bytes
     * gets a wrapped length.
     */
    private byte[] wrapRecord(byte[] fileId, byte[] payload) throws IOException, DataFormatException {
        byte[] compressed = Base64Codec.deflate(payload, 0, payload.length);
        byte[] lengthBytes = Base64Codec.shortToBytes((short) payload.length);
        ByteArrayOutputStream envelope;

        (envelope = new ByteArrayOutputStream()).write(0x01);
        envelope.write(0x00);
        // uncompressed length, bytes swapped
        envelope.write(lengthBytes[1]);
        envelope.write(lengthBytes[0]);
        envelope.write(compressed); // compressed payload

        return buildTlv(fileId, envelope.toByteArray());

    }

    /**
     * loadKeyFiles collects entries from the end of the file toward its start, so size-1-i turns a
     * match back into a position counted from the front. For example, with 3 entries, a match at
     * i=0 returns 2. It returns -1 when no id has that second byte.
     */
    private int findIndexByByte(byte trailer) {
        List<KeyFileInfo> infos = loadKeyFiles();

        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getId()[1] == trailer) {
                return infos.size() - 1 - i;
            }
        }
        return -1;
    }

    /**
     * Tag bytes are followed by a BER-style length. Lengths below 128 take one byte; 128 to 254
     * take 0x81 plus one byte; 255 and above take 0x82 plus shortToBytes. For example, 200 gives
     * 81 C8, while 255 already uses the two-byte form. The checked IOException from write is
     * rethrown unchanged through sneakyThrow.
     */
    private byte[] buildTlv(byte[] tag, byte[] value) {
        try {
            ByteArrayOutputStream tlv;
            (tlv = new ByteArrayOutputStream()).write(tag);

            if (value.length < 128) {
                tlv.write((byte) value.length); // short form length
            } else if (value.length > 127 && value.length < 255) {
                tlv.write(0x81); // extended form: 1-byte length
                tlv.write((byte) value.length); // extended form: 1-byte length
            } else {
                tlv.write(0x82); // extended form: 2 length bytes
                tlv.write(Base64Codec.shortToBytes((short) value.length));
            }

            tlv.write(value);
            return tlv.toByteArray();

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Requires 0xDF as the first byte, otherwise it throws, and takes the length from byte 2, so
     * the tag must be two bytes long. For example, DF xx 81 C8 reads 200 bytes starting at offset
     * 4. Bytes after the declared value are ignored, and copyOfRange pads with zeros if the
     * declared length runs past the array end.
     */
    private byte[] parseTlvValue(byte[] tlv) {
        try {
            if (tlv[0] != (byte) 0xDF) {
                throw new Exception();
            }

            int offset;
            short len;
            if (tlv[2] == (byte) 0x82) {
                len = Base64Codec.makeShort(tlv[3], tlv[4]);
                offset = 5;
            } else if (tlv[2] == (byte) 0x81) {
                len = Base64Codec.unsignedByte(tlv[3]);
                offset = 4;
            } else {
                len = Base64Codec.unsignedByte(tlv[2]);
                offset = 3;
            }

            return Arrays.copyOfRange(tlv, offset, offset + len);

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike parseTlvValue, this checks no tag and ignores the declared length: it returns every
     * byte after the length header up to the end of the array.
     */
    private byte[] stripTlvHeader(byte[] tlv) {
        ByteArrayOutputStream buff = new ByteArrayOutputStream();

        int offset;
        int payLen;
        if (tlv[2] == (byte) 0x82) {
            payLen = tlv.length - 5;
            offset = 5;

        } else if (tlv[2] == (byte) 0x81) {
            payLen = tlv.length - 4;
            offset = 4;

        } else {
            payLen = tlv.length - 3;
            offset = 3;
        }

        buff.write(tlv, offset, payLen);
        return buff.toByteArray();
    }

    /**
     * Steps back from the end in 12-byte entries and records the byte 8 before each step's end,
     * stopping once i is 12 or less. For example, a 37-byte response yields raw[29], raw[17] and
     * raw[5]. Responses of 12 bytes or fewer give an empty list.
     */
    private List<KeyFileInfo> loadKeyFiles() {
        byte[] raw = sendApdu(certFileA, inactiveFileB);
        short len = (short) raw.length;
        List<KeyFileInfo> ids = new ArrayList<>();

        if (len < 12) {
            return ids;

        } else {
            for (short i = len; i > 12; i -= 12) {
                ids.add(new KeyFileInfo(new byte[]{}, raw[i - 8]));
            }
        }
        return ids;
    }

    /**
     * The stored form is a hex string of a Java-serialized object under the "inactive_certs" key.
     * Any failure, including prefs not yet assigned, a missing key or corrupt data, is caught and
     * yields a new empty InactiveCertificates.
     */
    private InactiveCertificates loadInactiveCertificates() {
        try {
            byte[] data = Base64Codec.hexToBytes(prefs.getString("inactive_certs", null));
            ByteArrayInputStream bis;
            ObjectInputStream ois;
            ois = new ObjectInputStream(bis = new ByteArrayInputStream(data));
            InactiveCertificates result = (InactiveCertificates) ois.readObject();

            if (result == null) {
                return new InactiveCertificates();
            }
            return result;

        } catch (Exception e) {
            return new InactiveCertificates();
        }
    }

    /**
     * The first two bytes of handle, read by readShort, must equal a CRTKeyFile's file id. If that
     * key file holds no loaded key, the pair comes from the Android KeyStore under the file's key
     * name. It returns null when no key file matches.
     */
    public KeyPair findKeyPairByHandle(byte[] handle) {
        CRTKeyFile entry = null;

        File[] fi = applet.listFiles();
        for (File key : fi) {
            if (key != null && key.getFileID() == Base64Codec.readShort(handle, (short) 0) && key instanceof CRTKeyFile) {
                entry = (CRTKeyFile) key;
                break;
            }
        }
        if (entry == null) {
            return null;
        }
        if (entry.GetKey() == null) {
            return loadKeyPair(entry.getKeyName());
        }
        return entry.GetKey();

    }

    /**
     * generateRequest calls this between createKeyFile and generateKeyPair.
     */
    private void selectFile() {
        transmitHex("");
    }

    /**
     * The command is a fixed prefix, fileId, a fixed separator and data; the applet's response is
     * returned as is, and checked exceptions pass through unwrapped.
     */
    public byte[] sendApdu(byte[] fileId, byte[] data) {
        try {
            ByteArrayOutputStream outHead;
            (outHead = new ByteArrayOutputStream()).write(new byte[]{});
            outHead.write(fileId);
            outHead.write(new byte[]{});
            outHead.write(data);
            return applet.readData(outHead.toByteArray());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The value is one leading byte followed by 12-byte entries, with entry k at offset 12k+1. An
     * empty or missing file (3 bytes or fewer) starts from the single byte 0x01. Index 0 on an
     * empty list appends; an index inside the existing entries overwrites that entry and then
     * reads the file again; any other index appends. For example, with a 25-byte value (two
     * entries), index 1 overwrites from offset 13, while index 2 appends because 24 < 24 fails.
     */
    public void writeKeyData(byte b1, byte b2, byte[] keyId, int CertificateIndex) throws IOException {
        byte[] head = new byte[]{};

        byte[] inner;
        byte[] tlv = sendApdu(certFileA, inactiveFileB);

        if (tlv.length > 3) {
            inner = parseTlvValue(tlv);
        } else {
            inner = null;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();

        if (inner == null) {
            inner = new byte[]{0x01};
        }

        findFreeSlot(tlv);

        if (CertificateIndex == 0 && inner.length == 1) {
            body.write(inner);
            body.write(head);
            writeChunked(certFileA, inactiveFileB, buildTlv(inactiveFileB, body.toByteArray()));

        } else if ((12 * CertificateIndex) < inner.length - 1) {
            System.arraycopy(head, 0, inner, 12 * CertificateIndex + 1, 12);
            writeChunked(certFileA, inactiveFileB, buildTlv(inactiveFileB, inner));
            sendApdu(certFileA, inactiveFileB);
        } else {
            body.write(inner);
            body.write(head);
            writeChunked(certFileA, inactiveFileB, buildTlv(inactiveFileB, body.toByteArray()));
        }
    }

    /**
     * Scans the first byte of each 12-byte entry, from offset 1, and returns the offset of the
     * first zero byte; it returns -1 when the data is shorter than 3 bytes or no entry is free.
     */
    private int findFreeSlot(byte[] fileData) {
        if (fileData.length < 3) {
            return -1;
        }

        byte[] inner = parseTlvValue(fileData);
        if (inner == null) {
            return -1;
        }

        for (int i = 1; i < inner.length; i += 12) {
            if (inner[i] == 0x00) {
                return i;
            }
        }

        return -1;
    }

    // offset of the first all-zero entry in the file's value, or -1
    private int findEmptyEntry(byte[] fileData) {
        byte[] emptyEntry = new byte[70];
        byte[] inner = parseTlvValue(fileData);
        // The offset is relative to the TLV value, which is how createKeySlot uses it. Worked
        // examples: found=0 gives 0, found=86 gives 86, and found=100 gives (185/86)*86 = 172.
        int found = Base64Codec.indexOfPattern(inner, 0, inner.length, emptyEntry);
        // a run of zeros may begin in the tail of a used 86-byte record: the entry is the next record
        return found == -1 ? -1 : (found + 85) / 86 * 86;
    }

    /**
     * Increments byte 5 of the counter file and writes the whole response back; 0xFF wraps to
     * 0x00.
     */
    private void bumpCounterA() {
        byte[] inner = sendApdu(counterFileA, counterFileB);
        inner[5]++;
        writeChunked(counterFileA, counterFileB, inner);
    }

    /**
     * Same read-modify-write as bumpCounterA, but on byte 7. Card-changing flows call it between
     * their steps.
     */
    private void bumpCounterB() {
        byte[] inner = sendApdu(counterFileA, counterFileB);
        inner[7]++;
        writeChunked(counterFileA, counterFileB, inner);
    }

    /**
     * A new record is 72 UUID bytes, 8 zero bytes, 0x01, 0x00 and two shorts, 86 bytes in all. A
     * reused slot gets 4 as the last short and returns free/86. An appended slot gets 0 and
     * returns raw.length/86, where raw still includes the TLV header. That still gives the new
     * index as long as the header is shorter than 86 bytes: for example, a 172-byte value with a
     * 4-byte header gives 176/86 = 2.
     */
    private int createKeySlot() throws IOException {
        byte[] raw = sendApdu(keyFileA, keyFileB);
        byte[] inner = parseTlvValue(raw);
        String uuid = UUID.randomUUID().toString();
        // 36-char UUID in UTF-16LE: 72 of the 86 bytes of a key record
        byte[] headUTF = uuid.getBytes("UTF-16LE");
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int free = findEmptyEntry(raw);

        if (free != -1) {
            buf.write(headUTF);
            buf.write(new byte[8]);
            buf.write(0x01);
            buf.write((byte) 0);
            buf.write(Base64Codec.shortToBytes((short) 0));
            buf.write(Base64Codec.shortToBytes((short) 4));

            System.arraycopy(buf.toByteArray(), 0, inner, free, 86);
            writeChunked(keyFileA, keyFileB, buildTlv(keyFileB, inner));
            return free / 86;

        } else {
            buf.write(inner);
            buf.write(headUTF);
            buf.write(new byte[8]);
            buf.write(0x01);
            buf.write((byte) 0);
            buf.write(Base64Codec.shortToBytes((short) 0));
            buf.write(Base64Codec.shortToBytes((short) 0));

            writeChunked(keyFileA, keyFileB, buildTlv(keyFileB, buf.toByteArray()));
            return raw.length / 86;
        }
    }

    /**
     * For example, record 2 with offset 1 sets byte 257, the last byte of the third record, and
     * offset 6 sets byte 252. A recordIndex of -1 gives a negative index, and the array access
     * throws.
     */
    private void writeRecordByte(int recordIndex, int offsetFromEnd, byte newValue) {
        byte[] raw = sendApdu(keyFileA, keyFileB);
        byte[] record = parseTlvValue(raw);

        // key records are 86 bytes long; the offset counts back from the record's end
        int idx = (recordIndex + 1) * 86 - offsetFromEnd;
        record[idx] = newValue;
        writeChunked(keyFileA, keyFileB, buildTlv(keyFileB, record));
    }

    /**
     * The CN joins getLaFirstName, getLaLastName and keyAlg with spaces. The serial number comes
     * from getNationalCode, and SURNAME and GIVENNAME come from getFaLastName and getFaFirstName.
     * The request is signed with the pair's private key. Any exception is printed and produces an
     * empty string instead of a request.
     */
    private static String buildCsr(KeyPair keyPair, UserData data, String keyAlg) {
        try {
            X500Name subject = new X500NameBuilder(BCStyle.INSTANCE)
                    .addRDN(BCStyle.C, "")
                    .addRDN(BCStyle.O, "unaffiliated")
                    .addRDN(BCStyle.CN, data.getLaFirstName() + " " +  data.getLaLastName() + " " + keyAlg)
                    .addRDN(BCStyle.SERIALNUMBER, data.getNationalCode())
                    .addRDN(BCStyle.SURNAME, data.getFaLastName())
                    .addRDN(BCStyle.GIVENNAME, data.getFaFirstName())
                    .addRDN(BCStyle.ST, data.getState())
                    .addRDN(BCStyle.L, data.getCity())
                    .build();

            JcaContentSignerBuilder wrapper = new JcaContentSignerBuilder("");
            ContentSigner prkr = wrapper.build(keyPair.getPrivate());

            ASN1InputStream msHeader = new ASN1InputStream(Base64Codec.decodeBase64(""));
            msHeader.readObject();
            msHeader.close();

            // build CSR by adding attributes and extensions to the subject
            PKCS10CertificationRequestBuilder csri = new JcaPKCS10CertificationRequestBuilder(subject, keyPair.getPublic());

            msHeader = new ASN1InputStream(Base64Codec.decodeBase64(""));
            ASN1Primitive header = msHeader.readObject();
            csri.addAttribute(MS_CLIENT_INFO, header);
            msHeader.close();

            msHeader = new ASN1InputStream(Base64Codec.decodeBase64(""));
            header = msHeader.readObject();
            csri.addAttribute(MS_ENROLLMENT_CSP, header);
            msHeader.close();

            msHeader = new ASN1InputStream(Base64Codec.decodeBase64(""));
            header = msHeader.readObject();
            csri.addAttribute(MS_OS_VERSION, header);
            msHeader.close();

            final ExtensionsGenerator extensions = new ExtensionsGenerator();

            ASN1InputStream msTemplate = new ASN1InputStream(Base64Codec.decodeBase64(""));
            ASN1Primitive request = msTemplate.readObject();
            extensions.addExtension(MS_CERTIFICATE_TEMPLATE, true, request);
            msTemplate.close();

            // key usage
            extensions.addExtension(Extension.extendedKeyUsage, true,
                    new ExtendedKeyUsage(new KeyPurposeId[]{KeyPurposeId.getInstance(new ASN1ObjectIdentifier("")),
                            KeyPurposeId.id_kp_clientAuth}));

            // attach the extensions to the certificate request
            csri.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extensions.generate());

            // return the signed request, base64 encoded on a single line
            return Base64Codec.encodeBase64(csri.build(prkr).getEncoded()).replace("\n", "").replace("\r", "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * commit writes synchronously, and its boolean result is not checked. Any exception, including
     * one from prefsEditor not yet being assigned by initialize, is printed and the save is
     * dropped.
     */
    public void saveInactiveCertificates(InactiveCertificates Certificates, String key) {
        try {
            String encoded = Base64Codec.bytesToHex(serializeInactive(Certificates));
            prefsEditor.putString(key, encoded);
            prefsEditor.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries in this file are 28 bytes long, and an unused one carries FF FF at its offset 24.
     * Writing from pos-24 over 28 bytes therefore covers pos-24 to pos+3. For example, a marker at
     * 60 overwrites bytes 36 to 63. With no marker, the value is taken with stripTlvHeader, the
     * entry is appended, and the TLV is rebuilt with the certFileB tag. installCertificate treats
     * any result other than 0x9000 as failure.
     */
    private short writeCertificate(byte[] fileData, String newPayload) throws IOException {
        byte[] cleaned = sendApdu(certFileA, certFileB);
        byte index = parseDigit(cleaned, newPayload);
        byte[] sep = new byte[]{(byte) 0xFF, (byte) 0xFF};
        int pos = Base64Codec.indexOfPattern(cleaned, 0, cleaned.length, sep);
        byte[] chunk = new byte[]{};
        if (pos != -1) {
            System.arraycopy(chunk, 0, cleaned, pos - 24, 28);
        } else {
            byte[] inner = stripTlvHeader(cleaned);
            ByteArrayOutputStream body;
            (body = new ByteArrayOutputStream()).write(inner);
            body.write(chunk);
            cleaned = buildTlv(certFileB, body.toByteArray());
        }
        if (cleaned != null) {
            writeChunked(certFileA, certFileB, cleaned);
            return (short) 0x9000;
        }
        return 0x6A84;
    }

    /**
     * The object graph must be Serializable. The stream is flushed, so all bytes reach bos before
     * toByteArray; an IOException gives null. Closing a ByteArrayOutputStream has no effect.
     */
    private byte[] serializeInactive(InactiveCertificates certs) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(certs);         // Serializable
            oos.flush();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bos.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns -1 without touching the card when disconnected; otherwise it returns the applet's
     * result for UTF-8 old and new PINs.
     */
    public int changePin(String oldpin, String newpin) {
        try {
            if(!applet.isConnected()) {
                return -1;
            }
            return applet.changePin(oldpin.getBytes("UTF-8"), newpin.getBytes("UTF-8"));
        }catch (Throwable e){
            throw sneakyThrow(e);
        }
    }

    /**
     * The PUK digest goes first in a 24-byte buffer, with 4 bytes from data placed right after it.
     * The new PIN is passed as raw UTF-8, not hashed. Returns false when disconnected.
     */
    public boolean verifyCredentials(String puk, String pin) throws UnsupportedEncodingException {
        if(!applet.isConnected()) {
            return false;
        }
        byte[] pukData = new byte[24];
        byte[] data = new byte[]{};
        byte[] head = Base64Codec.sha1(puk.getBytes("UTF-16LE"),0,puk.getBytes("UTF-16LE").length);
        System.arraycopy(head, 0, pukData, 0, head.length);
        System.arraycopy(data, 0, pukData, (head.length), 4);

        byte[] pinData = pin.getBytes("UTF-8");
        return applet.unblockPin(pukData, pinData);
    }

    /**
     * The PUK and PIN are both encoded the same way: digest of the UTF-16LE text in a 24-byte
     * buffer. The applet must accept the PUK block in authenticate before updateKey receives the
     * PIN block; otherwise, or when disconnected, it returns false.
     */
    public boolean verifyCredentialsStrict(String puk, String pin) {
        try {
            if(!applet.isConnected()) {
                return false;
            }
            byte[] data = new byte[]{};

            byte[] pukData = new byte[24];
            byte[] temp = puk.getBytes("UTF-16LE");
            byte[] head = Base64Codec.sha1(temp,0,temp.length);
            System.arraycopy(head, 0, pukData, 0, head.length);
            System.arraycopy(data, 0, pukData, (head.length), 4);

            byte[] pinData = new byte[24];
            temp = pin.getBytes("UTF-16LE");
            System.arraycopy(Base64Codec.sha1(temp,0,temp.length), 0, pinData, 0, head.length);
            System.arraycopy(data, 0, pinData, (head.length), 4);

            if(applet.authenticate(pukData)){
                return applet.updateKey(pinData);
            }

            return false;
        }catch (Throwable e){
            throw sneakyThrow(e);
        }
    }

    /**
     * The PUK block is built as in verifyCredentials. The PIN becomes a length byte followed by
     * its UTF-8 bytes: for example, "1234" gives 04 31 32 33 34. Lengths above 255 wrap in the
     * byte cast.
     */
    public void initialize(String puk, String pin) {
        try {
            byte[] pukData = new byte[24];
            byte[] data = new byte[]{};

            byte[] head = Base64Codec.sha1(puk.getBytes("UTF-16LE"),0,puk.getBytes("UTF-16LE").length);
            System.arraycopy(head, 0, pukData, 0, head.length);
            System.arraycopy(data, 0, pukData, head.length, 4);

            byte[] pinData = new byte[pin.getBytes("UTF-8").length + 1];
            pinData[0] = (byte) (pin.getBytes("UTF-8").length);
            System.arraycopy(pin.getBytes("UTF-8"),0,pinData,1, pin.getBytes("UTF-8").length);

            // transmitHex swallows every exception, so a card error in this sequence does not stop
            // the later commands; dataPart4 is sent after each of parts 6 to 12.
            transmitHex(dataPart2);
            transmitHex(dataPart1);

            Base64Codec.bytesToHex(pinData);

            transmitHex(dataPart3 + Base64Codec.bytesToHex(pinData));

            transmitHex(dataPart6);

            transmitHex(dataPart4);

            transmitHex(dataPart7);

            transmitHex(dataPart4);

            transmitHex(dataPart8);

            transmitHex(dataPart4);

            transmitHex(dataPart9);

            transmitHex(dataPart4);

            transmitHex(dataPart10);

            transmitHex(dataPart4);

            transmitHex(dataPart11);

            transmitHex(dataPart4);

            transmitHex(dataPart12);

            transmitHex(dataPart4);

            Base64Codec.bytesToHex(pukData);
            transmitHex(dataPart13 + Base64Codec.bytesToHex(pukData) + dataPart14);

            transmitHex(dataPart15);
            transmitHex(dataPart16);
            transmitHex(dataPart17);
            transmitHex(dataPart18);

            // A fresh 20-byte random value is appended as hex to part 19.
            byte[] randInit = new byte[20];
            new SecureRandom().nextBytes(randInit);

            Base64Codec.bytesToHex(randInit);
            transmitHex(dataPart19 + Base64Codec.bytesToHex(randInit));
            transmitHex(dataPart20);
            transmitHex(dataPart21);

            try {
                // Prefs are opened only here, which is what later saveInactiveCertificates and
                // loadInactiveCertificates calls depend on; a failure leaves them unassigned.
                prefs = context.getSharedPreferences("inactive_certs", Context.MODE_PRIVATE);
                prefsEditor = prefs.edit();
            }
            catch (Exception e){
                e.toString();
            }

            // The stored list is loaded, emptied and saved back before completeInitialization, so
            // no inactive certificates survive initialization.
            inactiveCerts = loadInactiveCertificates();

            inactiveCerts.getCerts().clear();
            saveInactiveCertificates(inactiveCerts, "inactive_certs");

            applet.completeInitialization();
        }
        catch (Throwable e){
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns whatever pair the applet generates.
     */
    private KeyPair generateKeyPair(byte[] fileData, byte alg, byte auth) {
        return applet.generateKeyPair(new byte[]{});
    }

    /**
     * Sends the command through transmitHex, so a card error is not reported to generateRequest.
     */
    private void createKeyFile(byte[] keyId, byte usage, byte algorithm) throws IOException {
        ByteArrayOutputStream command = new ByteArrayOutputStream();
        byte[] header = {};
        byte[] trailer = {};
        command.write(new byte[]{});
        command.write(keyId);
        command.write(trailer);
        transmitHex(Base64Codec.bytesToHex(header));
    }

    /**
     * Splits the payload (key) into pieces of at most 255 bytes. Each command is a fixed prefix,
     * pf, a length byte and the piece. For example, 600 bytes go as 255, 255 and 90, with the full
     * pieces marked 0xFF. The first status other than 0x9000 is returned at once, leaving earlier
     * pieces written. An empty payload sends nothing and returns 0x9000.
     */
    public short writeChunked(byte[] pf, byte[] data, byte[] key) {
        try {
            int offset = 0;
            int remaining = key.length;
            short iterationReturn;
            byte[] chunkData = new byte[]{};

            while (remaining > 0) {
                if (remaining <= 255) {
                    chunkData = new byte[remaining];
                    System.arraycopy(key, offset, chunkData, 0, remaining);

                    ByteArrayOutputStream outHead;
                    (outHead = new ByteArrayOutputStream()).write(new byte[]{});
                    outHead.write(pf);
                    outHead.write((byte) remaining);
                    outHead.write(chunkData);

                    ApduCommand apdu = new ApduCommand(outHead.toByteArray());
                    iterationReturn = applet.sendCommand(apdu);

                    if (iterationReturn != (short) 0x9000) {
                        return iterationReturn;
                    }
                    offset = offset + remaining;
                    remaining = remaining - remaining;

                } else {
                    chunkData = new byte[255];
                    System.arraycopy(key, offset, chunkData, 0, 255);
                    ByteArrayOutputStream outHead;
                    (outHead = new ByteArrayOutputStream()).write(new byte[]{});
                    outHead.write(pf);
                    outHead.write(0xFF);
                    outHead.write(chunkData);

                    ApduCommand apdu = new ApduCommand(outHead.toByteArray());
                    iterationReturn = applet.sendCommand(apdu);

                    if (iterationReturn != (short) 0x9000) {
                        return iterationReturn;
                    }
                    offset = offset + 255;
                    remaining = remaining - 255;
                }
            }

            return (short) 0x9000;
        }catch (Throwable e){
            throw sneakyThrow(e);
        }
    }

    /**
     * The order is: pick a free record id from the certificate entries, compress the DER
     * certificate under that id, register it with writeCertificate, write the compressed record,
     * then mark the key record. Counter B is bumped between the steps. A failing status returns at
     * once, and any exception is rethrown unchanged.
     */
    public short installCertificate(X509Certificate2 keyToStore){
        try {
            short iterationReturn;

            bumpCounterB();

            byte[] data = nextFreeRecordId(parseEntries(sendApdu(certFileA, certFileB)));

            byte[] cert = wrapRecord(data, keyToStore.getCertificate().getEncoded());

            iterationReturn = writeCertificate(data, keyToStore.getKeyHandler());

            if (iterationReturn != (short) 0x9000) {
                return iterationReturn;
            }

            sendApdu(certFileA, certFileB);

            bumpCounterB();

            iterationReturn = writeChunked(keyFileA, data, cert);

            if (iterationReturn != (short) 0x9000) {
                return iterationReturn;
            }

            bumpCounterB();
            // The second byte of the hex key handle identifies the key entry. On that key record,
            // byte 85 is set to 4 and byte 80 to 3 (the last byte and the sixth from the end).
            byte pin = Base64Codec.hexToBytes(keyToStore.getKeyHandler())[1];
            int index = findIndexByByte(pin);
            writeRecordByte(index, 1, (byte) 4);
            writeRecordByte(index, 6, (byte) 3);

            bumpCounterB();

            return (short) 0x9000;

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns ASCII '0' (48) unless the first handle byte is 0xB0 (-80). Otherwise it returns the
     * second byte minus 129 as an ASCII digit. For example, 0x83 is -125 signed; -125-129+48 =
     * -206, and the byte cast gives 50, which is '2'. saveCertificate reverses this with pin +
     * 129.
     */
    private byte parseDigit(byte[] fileData, String handle) {
        byte[] handleBytes = Base64Codec.hexToBytes(handle);
        return handleBytes[0] != -80 ? 48 : (byte)(handleBytes[1] - 129 + 48);
    }

    /**
     * The task string is parsed as hex into the short id passed to readRecords. The first record
     * whose data starts with the two header bytes is returned, or null; saveCertificate
     * dereferences the result without a null check.
     */
    private Record findRecord(String task, byte[] requiredHeader) {
        Record[] allRecords = applet.readRecords((short) Base64Codec.parseHexInt(task));

        for (int i = 0; i < allRecords.length; i++) {
            if (allRecords[i] != null && allRecords[i].GetData()[0] == requiredHeader[0] && allRecords[i].GetData()[1] == requiredHeader[1]) {
                return allRecords[i];
            }
        }

        return null;
    }

    /**
     * Checks every 28th byte, starting 3 bytes before the end, for the 0xA0 tag. This stride
     * matches the 28-byte entries written by writeCertificate. For example, 56 bytes are checked
     * at 53 and 25.
     */
    private List<CardEntry> parseEntries(byte[] fileData) {
        byte[] data = fileData;
        int dataPtr = data.length;
        List<CardEntry> entries = new ArrayList<>();

        while (dataPtr > 0) {
            // синхроним на тег 0xA0
            dataPtr -= 3;
            if (data[dataPtr] == (byte) 0xA0) {
                byte[] head = new byte[]{};
                byte[] slot = new byte[]{};
                entries.add(new CardEntry(head, slot));
            }

            dataPtr -= 25;
        }
        return entries;
    }

    /**
     * One branch is taken when findHandleForCertificate returns a handle that regionMatches does
     * not match against 00 00. That branch deletes the certificate record and clears the
     * certificate, key-list and key-record entries. The other branch clears only the key-list
     * entry and key record, located through the certificate's key handler.
     * findHandleForCertificate never returns null, so the choice depends only on regionMatches.
     */
    public void saveCertificate(X509Certificate2 Certificate) {
        int counterOut = 7;
        byte pin;
        byte[] keyFileData, keyFileRecordData, removeKeyfileRecordData;

        byte[] cert = findHandleForCertificate(Certificate.getCertificate());
        Record counterFiles = findRecord("", certFileB);

        if (cert != null && Base64Codec.regionMatches(cert, 0, new byte[]{0x00, 0x00}, 0, 2) != 1) {
            bumpCounterB();
            writeChunked(Base64Codec.hexToBytes(dataPart22), cert, new byte[]{cert[0], cert[1], 0});

            // The handle is searched for in reverse byte order. The entry's fields sit at fixed
            // distances from it: the tag at +5, the ASCII key digit at -7 and a flag at -20. A
            // missing 0xA0 tag aborts before anything else is written.
            int pos = Base64Codec.indexOfPattern(counterFiles.GetData(), 0, counterFiles.GetData().length - 1, new byte[]{cert[1], cert[0]});
            byte[] removeKeyFileData = counterFiles.GetData();
            int tagPos = pos + 5;
            if (removeKeyFileData[tagPos] != (byte) 0xA0) {
                return;
            }
            counterFiles.GetData()[pos] = 0;
            counterFiles.GetData()[pos + 1] = 0;
            counterFiles.GetData()[pos + 4] = (byte) 0xFF;
            counterFiles.GetData()[tagPos] = (byte) 0xFF;
            counterFiles.GetData()[tagPos] = (byte) 0xFF;
            counterFiles.GetData()[pos - 20] = 0;
            // key number is stored as an ASCII digit
            pin = (byte) (counterFiles.GetData()[pos - 7] - 48);

            transmitHex("" + Base64Codec.bytesToHex(new byte[]{}));
            transmitHex("");

            keyFileData = parseTlvValue(findRecord("", inactiveFileB).GetData());

            // Key-list entries carry their key byte at 12k+7, so the scan starts at 7 and steps by
            // 12. For example, matching at 31 gives 31/12 = 2, which zeroes the 86-byte key record
            // at offset 172. No match returns without writing the three files.
            while (counterOut < keyFileData.length && keyFileData[counterOut] != (byte) (pin + 129)) {
                counterOut += 12;
            }

            if(counterOut >= keyFileData.length){
                return;
            }

            keyFileData[counterOut] = (byte) 0xFF;
            keyFileData[counterOut + 1] = (byte) 0xFF;
            keyFileData[counterOut - 1] = (byte) 0;
            keyFileData[counterOut - 2] = (byte) 0;
            keyFileData[counterOut - 6] = (byte) 0x00;

            keyFileData = buildTlv(inactiveFileB, keyFileData);
            counterOut = counterOut / 12;

            keyFileRecordData = new byte[86];

            removeKeyfileRecordData = findRecord("", keyFileB).GetData();
            removeKeyfileRecordData = parseTlvValue(removeKeyfileRecordData);

            System.arraycopy(keyFileRecordData, 0, removeKeyfileRecordData, 86 * counterOut, 86);
            removeKeyfileRecordData = buildTlv(keyFileB, removeKeyfileRecordData);

            writeChunked(certFileA, certFileB, counterFiles.GetData());
            writeChunked(certFileA, inactiveFileB, keyFileData);
            writeChunked(keyFileA, keyFileB, removeKeyfileRecordData);

        } else {
            if ("".equals(Certificate.getKeyHandler())) {
                return;
            }

            transmitHex("" + Certificate.getKeyHandler());
            transmitHex("");

            keyFileData = parseTlvValue(findRecord("", inactiveFileB).GetData());

            pin = Base64Codec.hexToBytes(Certificate.getKeyHandler())[1];

            // Same entry scan as in the first branch, but it matches the handle's second byte
            // directly rather than digit + 129.
            while (counterOut < keyFileData.length && keyFileData[counterOut] != pin) {
                counterOut += 12;
            }

            if(counterOut >= keyFileData.length){
                return;
            }

            keyFileData[counterOut] = (byte) 0xFF;
            keyFileData[counterOut + 1] = (byte) 0xFF;
            keyFileData[counterOut - 1] = (byte) 0;
            keyFileData[counterOut - 2] = (byte) 0;
            keyFileData[counterOut - 6] = (byte) 0x00;

            keyFileData = buildTlv(inactiveFileB, keyFileData);
            counterOut = counterOut / 12;

            keyFileRecordData = new byte[86];

            removeKeyfileRecordData = findRecord("", keyFileB).GetData();
            removeKeyfileRecordData = parseTlvValue(removeKeyfileRecordData);

            System.arraycopy(keyFileRecordData, 0, removeKeyfileRecordData, 86 * counterOut, 86);
            removeKeyfileRecordData = buildTlv(keyFileB, removeKeyfileRecordData);

            writeChunked(certFileA, inactiveFileB, keyFileData);
            writeChunked(keyFileA, keyFileB, removeKeyfileRecordData);
        }
        Base64Codec.bytesToHex(cert);
    }

    /**
     * Either half is null when the alias is missing or is not a private-key entry.
     */
    public KeyPair loadKeyPair( String keyNumber) {
        PrivateKey privateKey = getPrivateKey2(keyNumber);
        PublicKey publicKey = getPublicKey2(keyNumber);

        return new KeyPair(publicKey, privateKey);
    }

    /**
     * Linear search for an exact alias match; any exception, including a KeyStore that cannot be
     * loaded, gives null.
     */
    public PrivateKey getPrivateKey2(String kNumber) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Enumeration<String> aliases = keyStore.aliases();

            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (alias.equals(kNumber)) {
                    KeyStore.Entry r = keyStore.getEntry(kNumber, null);
                    if (!(r instanceof KeyStore.PrivateKeyEntry)) {
                        continue;
                    }
                    return ((KeyStore.PrivateKeyEntry) r).getPrivateKey();
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The public key is taken from the entry's certificate. A non-private-key entry fails the
     * cast, which is caught, so the method returns null.
     */
    public PublicKey getPublicKey2(String kNumber) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Enumeration<String> aliases = keyStore.aliases();

            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (alias.equals(kNumber)) {
                    return ((KeyStore.PrivateKeyEntry) keyStore.getEntry(kNumber, null)).getCertificate().getPublicKey();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * keyAlg is cut from the third '[' to the third ']', and the +1 keeps the closing bracket. For
     * example, "a[1]b[2]c[3]" yields "[3]".
     */
    public CsrContainer buildCsrContainer(KeyPair pair, byte[] newKeyFileData, CertificateProfile certificateProfile, UserData userData){
        String keyAlg = (String) certificateProfile.getSubjectDnFields().get("");
        keyAlg = CryptoUtil.substring(keyAlg, CryptoUtil.ordinalIndexOf(keyAlg, "[", 3), CryptoUtil.ordinalIndexOf(keyAlg, "]", 3) + 1);

        return  new CsrContainer(buildCsr(pair, userData, keyAlg), newKeyFileData);
    }

    /**
     * Matches on RSA modulus only. If several aliases share the modulus, the last one listed wins.
     * A non-RSA key on either side fails the cast and gives null.
     */
    public PrivateKey findPrivateKeyFor(X509Certificate cert) {
        try {
            RSAPublicKey certPublicKey = (RSAPublicKey) cert.getPublicKey();
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            PrivateKey copy = null;

            Enumeration<String> aliases = ks.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                KeyStore.Entry entry = ks.getEntry(alias, null);

                if (entry instanceof KeyStore.PrivateKeyEntry) {
                    KeyStore.PrivateKeyEntry pkEntry =
                            (KeyStore.PrivateKeyEntry) entry;

                    RSAPublicKey ksPublicKey =
                            (RSAPublicKey) pkEntry.getCertificate().getPublicKey();

                    if (ksPublicKey.getModulus().equals(certPublicKey.getModulus())) {
                        copy = pkEntry.getPrivateKey();
                    }
                }
            }
            return copy;

        } catch (Exception e) {
            e.toString();
        }
        return null;
    }

    /**
     * Only 1024 and 2048 are accepted, mapped to codes 6 and 7; any other length throws before the
     * card is touched.
     */
    public CsrContainer generateRequest(CertificateProfile certificateProfile, UserData userData) throws Exception {
            int algorithm = -1;
            if(certificateProfile.getKeyLength() == 1024){
                algorithm = 6; // 1024 bit
            }else{
                if(certificateProfile.getKeyLength() == 2048){
                    algorithm = 7; // 2048 bit
                }else{
                    throw new Exception("Unknown key length");
                }
            }

            List<CardEntry> certs = parseEntries(sendApdu(certFileA, certFileB));

            List<KeyFileInfo> keysPerCert = loadKeyFiles();
            bumpCounterB();

            // The key record index from createKeySlot is also passed to writeKeyData as the entry
            // index, keeping the two files in step; writeRecordByte then sets the new record's
            // last byte to 4.
            slotIndex = createKeySlot();
            bumpCounterB();

            this.writeRecordByte(slotIndex, 1, (byte) 4);

            bumpCounterA();

            // fails when no certificate record is left
            nextFreeRecordId(certs);

            // Assigns the keyFileData field, which is returned in the CsrContainer so the caller
            // can later find the new key.
            createKeyFile(keyFileData = nextFreeId(keysPerCert), (byte) 0, (byte) algorithm);
            selectFile();

            KeyPair keyPair = generateKeyPair(keyFileData, (byte) 0, (byte) algorithm);

            this.writeKeyData((byte) 0, (byte) algorithm, keyFileData, slotIndex);

            bumpCounterB();

            String keyAlg = (String) certificateProfile.getSubjectDnFields().get("");
            keyAlg = CryptoUtil.substring(keyAlg, CryptoUtil.ordinalIndexOf(keyAlg, "[", 3), CryptoUtil.ordinalIndexOf(keyAlg, "]", 3) + 1);

            return  new CsrContainer(buildCsr(keyPair, userData, keyAlg), keyFileData);

    }

    /**
     * Card or setup exceptions give an empty list, as do 3 or fewer records. Records that fail to
     * inflate or parse are skipped silently.
     */
    public List<X509Certificate> getCertificates() {
        List<X509Certificate> certificates = new ArrayList<>();
        Record[] allRecords;

        try {
            (applet = GidsApplet.getInstance(context)).listFiles();
            allRecords = applet.readRecords((short) Base64Codec.parseHexInt(dataPart22));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return certificates;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return certificates;
        } catch (IOException e) {
            e.printStackTrace();
            return certificates;
        } catch (CardException e) {
            e.printStackTrace();
            return certificates;
        }

        if (allRecords.length <= 3) {
            return certificates;
        }

        for (int counterOut = 0; counterOut < allRecords.length; counterOut++) {
            if (allRecords[counterOut] == null) {
                continue;
            }
            try {
                byte[] temp = allRecords[counterOut].GetData();
                // certificate records hold the DER certificate from offset 9
                if (temp[9] == 120) {
                    byte[] recordData = Base64Codec.inflate(temp, 9, temp.length - 9);
                    // A DER certificate with the two-byte long length form is 4 header bytes plus
                    // that length. For example, 30 82 03 E8 gives 1000 + 4 = 1004 bytes. Any
                    // inflated bytes beyond that are dropped.
                    int length = Base64Codec.readShort(recordData, (short) 2) + 4;
                    byte[] toEnroll = new byte[length];
                    System.arraycopy(recordData, 0, toEnroll, 0, length);
                    certificates.add((X509Certificate) CertificateFactory.getInstance("")
                            .generateCertificate(new ByteArrayInputStream(toEnroll)));
                }
            } catch (Exception e) {
                e.toString();
            }
        }
        return certificates;
    }

    /**
     * Returns the first two bytes, the record id, of the last record whose certificate equals
     * cert. It returns 00 00 when nothing matches or the card read fails, and never returns null.
     */
    public byte[] findHandleForCertificate(X509Certificate cert) {
        byte[] toHexString = new byte[2];
        Record[] allRecords;

        try {
            (applet = GidsApplet.getInstance(context)).listFiles();
            allRecords = applet.readRecords((short) Base64Codec.parseHexInt(dataPart22));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return toHexString;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return toHexString;
        } catch (IOException e) {
            e.printStackTrace();
            return toHexString;
        } catch (CardException e) {
            e.printStackTrace();
            return toHexString;
        }

        if (allRecords.length <= 3) {
            return toHexString;
        }

        for (int counterOut = 0; counterOut < allRecords.length; counterOut++) {
            if (allRecords[counterOut] == null) {
                continue;
            }
            try {
                byte[] temp = allRecords[counterOut].GetData();
                if ((int) temp[9] == 120) {
                    byte[] recordData = Base64Codec.inflate(temp, 9, temp.length - 9);
                    int length = Base64Codec.readShort(recordData, (short) 2) + 4;

                    byte[] toEnroll = new byte[length];
                    System.arraycopy(recordData, 0, toEnroll, 0, length);

                    X509Certificate instance;
                    CertificateFactory iks = CertificateFactory.getInstance("");

                    instance = (X509Certificate) iks.generateCertificate(new ByteArrayInputStream(toEnroll));

                    if (instance.equals(cert)) {
                        System.arraycopy(temp, 0, toHexString, 0, 2);
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        return toHexString;
    }

    /**
     * The decoded bytes go into a zero-filled 255-byte buffer, so every command is 255 bytes long.
     * Input over 255 bytes, like any card error, throws inside the try and is silently dropped.
     */
    private void transmitHex(String hex) {
        try {
                byte[] buffer = new byte[255];
                System.arraycopy(Base64Codec.hexToBytes(hex), 0, buffer, 0, Base64Codec.hexToBytes(hex).length);
                ApduCommand command = new ApduCommand(buffer);
                applet.transmit(command, null);
        }catch (Exception e){
        }
    }

    // rethrows any throwable unchanged, without declaring or wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable leaves unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(e), which tells the compiler that path
        // ends.
        throw (T) thrown;
    }
}
