package ir.co.quaberex.dastinelib;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.nist.NISTObjectIdentifiers;
import org.spongycastle.asn1.oiw.OIWObjectIdentifiers;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.DigestInfo;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.jcajce.JcaCertStore;
import org.spongycastle.cms.CMSEnvelopedData;
import org.spongycastle.cms.CMSException;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.CMSSignedDataGenerator;
import org.spongycastle.cms.RecipientInformation;
import org.spongycastle.cms.SignerInfoGeneratorBuilder;
import org.spongycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.spongycastle.operator.GenericKey;
import org.spongycastle.operator.RuntimeOperatorException;
import org.spongycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Key;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.security.KeyType;

import prirobex.X509Certificate2;

/**
 * The NFC iDin card: a PIV-style card reached with ISO 7816-4 APDUs through the CardChannel.
 */
public class IDin implements Token {

    private static final byte[] PIV_AID = {(byte) 0xA0, 0, 0, 3, 8, 0, 0, 16, 0};
    private static final int SW_OK = 0x9000;
    private static final int TAG_CHUID = 0x5FC102;
    private static final int TAG_FINGERPRINTS = 0x5FC103;
    private static final int TAG_SECURITY_OBJECT = 0x5FC106;
    private static final int TAG_FACE = 0x5FC108;
    private static final int TAG_PRINTED = 0x5FC109;
    private static final int TAG_SIGNATURE_IMAGE = 0x5FFF01;
    private static final int TAG_EXTENDED_PRINTED = 0x5FFF02;
    private static final int TAG_CUSTOM_FIELD = 0x5FFF10;

    private final CardChannel cardChannel;

    public IDin(Context context, CardChannel cardChannel, String seed, int keyVersion) {
        this.cardChannel = cardChannel != null ? cardChannel : new CardChannel();
    }

    public CardChannel getCardChannel() {
        return cardChannel;
    }

    private static int certificateTag(KeyReference reference) {
        switch (reference) {
            case PIVAuthentication:
                return 0x5FC105;
            case DigitalSignature:
                return 0x5FC10A;
            case KeyManagement:
                return 0x5FC10B;
            default:
                return 0x5FC101;
        }
    }

    // Sends one command; a 61xx answer is followed by GET RESPONSE until the whole reply is read.
    private ResponseAPDU transmit(int cla, int ins, int p1, int p2, byte[] data, int ne) throws IOException {
        ResponseAPDU response = cardChannel.transmit(new CommandAPDU(cla, ins, p1, p2, data, ne));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (response.getSW1() == 0x61) {
            out.write(response.getData());
            response = cardChannel.transmit(new CommandAPDU(0x00, 0xC0, 0, 0, null, response.getSW2() == 0 ? 256 : response.getSW2()));
        }
        out.write(response.getBytes());
        return new ResponseAPDU(out.toByteArray());
    }

    // Command chaining (CLA 10) for data longer than a short APDU holds.
    private ResponseAPDU transmitChained(int ins, int p1, int p2, byte[] data) throws IOException {
        int offset = 0;
        while (data.length - offset > 255) {
            ResponseAPDU part = cardChannel.transmit(new CommandAPDU(0x10, ins, p1, p2, Arrays.copyOfRange(data, offset, offset + 255), 0));
            if (part.getSW() != SW_OK) {
                return part;
            }
            offset += 255;
        }
        return transmit(0x00, ins, p1, p2, Arrays.copyOfRange(data, offset, data.length), 256);
    }

    private void select() throws IOException {
        if (transmit(0x00, 0xA4, 0x04, 0x00, PIV_AID, 256).getSW() != SW_OK) {
            throw new IOException("iDin application not found");
        }
    }

    private static byte[] pinBlock(String pin) {
        byte[] value = pin.getBytes();
        byte[] block = Arrays.copyOf(value, Math.max(8, value.length));
        Arrays.fill(block, value.length, block.length, (byte) 0xFF);
        return block;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    private static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (value.length < 0x80) {
            out.write(value.length);
        } else if (value.length < 0x100) {
            out.write(0x81);
            out.write(value.length);
        } else {
            out.write(0x82);
            out.write(value.length >> 8);
            out.write(value.length);
        }
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    // Maps the status word of a PIN command: 63Cx gives the tries left, 6983 a blocked PIN.
    private static int pinStatus(ResponseAPDU response) {
        int sw = response.getSW();
        if (sw == SW_OK) {
            return DastineErrorCode.SUCCESSFUL.getValue();
        } else if ((sw & 0xFFF0) == 0x63C0) {
            int tries = sw & 0x0F;
            if (tries == 0) {
                return DastineErrorCode.E_PIN_BLOCKED.getValue();
            }
            return tries <= 9 ? DastineErrorCode.E_NOT_AUTHENTICATED_RETRY_1.getValue() + tries - 1 : DastineErrorCode.E_WRONG_PIN.getValue();
        } else if (sw == 0x6983) {
            return DastineErrorCode.E_PIN_BLOCKED.getValue();
        }
        return DastineErrorCode.E_WRONG_PIN.getValue();
    }

    private int verify(String pin) throws IOException {
        return pinStatus(transmit(0x00, 0x20, 0x00, 0x80, pinBlock(pin), 0));
    }

    public int verifyPINCode(String pin) {
        try {
            select();
            return verify(pin);
        } catch (IOException e) {
            return DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue();
        }
    }

    // GET DATA of a PIV data object; null when the card has no such object.
    private byte[] getData(int tag) throws IOException {
        byte[] tagList = {0x5C, 0x03, (byte) (tag >> 16), (byte) (tag >> 8), (byte) tag};
        ResponseAPDU response = transmit(0x00, 0xCB, 0x3F, 0xFF, tagList, 256);
        if (response.getSW() == 0x6A82) {
            return null;
        }
        if (response.getSW() != SW_OK) {
            throw new IOException("GET DATA failed: " + Integer.toHexString(response.getSW()));
        }
        return response.getData();
    }

    // Selects the application, checks the PIN, then reads the object; a failure gives its code.
    private String readObject(int tag, String pin, DastineErrorCode notFound) throws IOException {
        select();
        int status = verify(pin);
        if (status != DastineErrorCode.SUCCESSFUL.getValue()) {
            return String.valueOf(status);
        }
        byte[] object = getData(tag);
        return object == null ? String.valueOf(notFound.getValue()) : Common.convertToBase64(object);
    }

    private static boolean isCode(String result) {
        return result.matches("\\d+");
    }

    // The card's private key operation: raw RSA through GENERAL AUTHENTICATE.
    private byte[] privateKeyOperation(String keyHandler, byte[] block) throws IOException {
        int algorithm = block.length > 128 ? 0x07 : 0x06;
        byte[] template = tlv(0x7C, concat(new byte[]{(byte) 0x82, 0x00}, tlv(0x81, block)));
        ResponseAPDU response = transmitChained(0x87, algorithm, Integer.parseInt(keyHandler, 16), template);
        if (response.getSW() != SW_OK) {
            throw new IOException("GENERAL AUTHENTICATE failed: " + Integer.toHexString(response.getSW()));
        }
        return TLVUtils.getTLVValueAsBytes(TLVUtils.getTLVValueAsBytes(response.getData(), 0), 0);
    }

    private static ASN1ObjectIdentifier digestOid(String hash) {
        switch (hash) {
            case "SHA256":
                return NISTObjectIdentifiers.id_sha256;
            case "SHA384":
                return NISTObjectIdentifiers.id_sha384;
            case "SHA512":
                return NISTObjectIdentifiers.id_sha512;
            default:
                return OIWObjectIdentifiers.idSHA1;
        }
    }

    private static String hashName(String hash) {
        String name = hash == null ? "SHA1" : hash.replace("-", "").toUpperCase();
        return name.equals("SHA256") || name.equals("SHA384") || name.equals("SHA512") ? name : "SHA1";
    }

    // PKCS#1 v1.5 signature block: 00 01 FF.. 00 DigestInfo.
    private static byte[] signatureBlock(byte[] data, String hash, X509Certificate certificate) throws Exception {
        String name = hashName(hash);
        byte[] digest = MessageDigest.getInstance(name.replace("SHA", "SHA-")).digest(data);
        byte[] digestInfo = new DigestInfo(new AlgorithmIdentifier(digestOid(name), DERNull.INSTANCE), digest).getEncoded();
        int length = (((RSAPublicKey) certificate.getPublicKey()).getModulus().bitLength() + 7) / 8;
        byte[] block = new byte[length];
        Arrays.fill(block, (byte) 0xFF);
        block[0] = 0x00;
        block[1] = 0x01;
        block[length - digestInfo.length - 1] = 0x00;
        System.arraycopy(digestInfo, 0, block, length - digestInfo.length, digestInfo.length);
        return block;
    }

    @Override
    public List<X509Certificate2> getAllCertificatesFromToken(String state, String keyUsage) {
        List<X509Certificate2> certificates = new ArrayList<>();
        try {
            select();
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (KeyReference reference : KeyReference.values()) {
                byte[] object = getData(certificateTag(reference));
                if (object == null) {
                    continue;
                }
                byte[] der = TLVUtils.getTLVValueAsBytes(TLVUtils.getTLVValueAsBytes(object, 0), 0);
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der));
                certificates.add(new X509Certificate2(KeyType.IDIN, String.format("%02X", reference.getPoint()), certificate));
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        return certificates;
    }

    @Override
    public String sign(String data, X509Certificate2 certificate, String pin, String hash) {
        try {
            select();
            int status = verify(pin);
            if (status != DastineErrorCode.SUCCESSFUL.getValue()) {
                return String.valueOf(status);
            }
            byte[] block = signatureBlock(Common.convertFromBase64(data), hash, certificate.getCertificate());
            return Common.convertToBase64(privateKeyOperation(certificate.getKeyHandler(), block));
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        } catch (Exception e) {
            return String.valueOf(DastineErrorCode.E_SIGN_GENERATE_SIGNATURE_ERROR.getValue());
        }
    }

    @Override
    public String cmsSign(String data, final X509Certificate2 certificate, String pin, final String hash, boolean attach) {
        try {
            select();
            int status = verify(pin);
            if (status != DastineErrorCode.SUCCESSFUL.getValue()) {
                return String.valueOf(status);
            }
            final X509Certificate x509 = certificate.getCertificate();
            ContentSigner signer = new ContentSigner() {
                private final ByteArrayOutputStream content = new ByteArrayOutputStream();

                @Override
                public AlgorithmIdentifier getAlgorithmIdentifier() {
                    return new DefaultSignatureAlgorithmIdentifierFinder().find(hashName(hash) + "withRSA");
                }

                @Override
                public OutputStream getOutputStream() {
                    return content;
                }

                @Override
                public byte[] getSignature() {
                    try {
                        return privateKeyOperation(certificate.getKeyHandler(), signatureBlock(content.toByteArray(), hash, x509));
                    } catch (Exception e) {
                        throw new RuntimeOperatorException("card signature failed", e);
                    }
                }
            };
            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            generator.addSignerInfoGenerator(new SignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                    .build(signer, new X509CertificateHolder(x509.getEncoded())));
            generator.addCertificates(new JcaCertStore(Collections.singletonList(x509)));
            byte[] signed = generator.generate(new CMSProcessableByteArray(Common.convertFromBase64(data)), attach).getEncoded();
            return Common.convertToBase64(signed);
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        } catch (Exception e) {
            return String.valueOf(DastineErrorCode.E_CMSSIGN_SIGN_ERROR.getValue());
        }
    }

    @Override
    public String cmsDecrypt(String cms, final X509Certificate2 certificate, String pin) {
        try {
            select();
            int status = verify(pin);
            if (status != DastineErrorCode.SUCCESSFUL.getValue()) {
                return String.valueOf(status);
            }
            CMSEnvelopedData enveloped = new CMSEnvelopedData(Common.convertFromBase64(cms));
            RecipientInformation recipient = (RecipientInformation) enveloped.getRecipientInfos().getRecipients().iterator().next();
            byte[] content = recipient.getContent(new JceKeyTransEnvelopedRecipient(null) {
                @Override
                protected Key extractSecretKey(AlgorithmIdentifier keyEncryptionAlgorithm, AlgorithmIdentifier contentEncryptionAlgorithm, byte[] encryptedKey) throws CMSException {
                    try {
                        byte[] block = privateKeyOperation(certificate.getKeyHandler(), encryptedKey);
                        int separator = 2;
                        while (separator < block.length && block[separator] != 0) {
                            separator++;
                        }
                        if (block[0] != 0 || block[1] != 2 || separator >= block.length) {
                            throw new CMSException("bad key block");
                        }
                        byte[] key = Arrays.copyOfRange(block, separator + 1, block.length);
                        return contentHelper.getJceKey(contentEncryptionAlgorithm.getAlgorithm(), new GenericKey(contentEncryptionAlgorithm, key));
                    } catch (IOException e) {
                        throw new CMSException("card decryption failed", e);
                    }
                }
            });
            return Common.convertToBase64(content);
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        } catch (Exception e) {
            return String.valueOf(DastineErrorCode.E_CMSDECRYPT_DECRYPT_ERROR.getValue());
        }
    }

    @Override
    public String changePIN(String currentPIN, String newPIN) {
        try {
            select();
            ResponseAPDU response = transmit(0x00, 0x24, 0x00, 0x80, concat(pinBlock(currentPIN), pinBlock(newPIN)), 0);
            if (response.getSW() == 0x6A80) {
                return String.valueOf(DastineErrorCode.E_CHANGEPIN_NEW_PIN_WRONG_LENGTH.getValue());
            }
            return String.valueOf(pinStatus(response));
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    @Override
    public String unblockPIN(String puk, String newPIN) {
        try {
            select();
            ResponseAPDU response = transmit(0x00, 0x2C, 0x00, 0x80, concat(pinBlock(puk), pinBlock(newPIN)), 0);
            int sw = response.getSW();
            if (sw == 0x6A80) {
                return String.valueOf(DastineErrorCode.E_CHANGEPIN_NEW_PIN_WRONG_LENGTH.getValue());
            } else if ((sw & 0xFFF0) == 0x63C0 && (sw & 0x0F) > 0 && (sw & 0x0F) <= 9) {
                return String.valueOf(DastineErrorCode.E_PUK_NOT_AUTHENTICATED_RETRY_1.getValue() + (sw & 0x0F) - 1);
            } else if (sw == 0x6983 || sw == 0x63C0) {
                return String.valueOf(DastineErrorCode.E_CARD_BLOCKED.getValue());
            }
            return String.valueOf(sw == SW_OK ? DastineErrorCode.SUCCESSFUL.getValue() : DastineErrorCode.E_WRONG_PUK.getValue());
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    /**
     * The GUID element (tag 34) of the card holder unique identifier, tag and length included.
     */
    @Override
    public String readSerialNumber() {
        try {
            select();
            byte[] object = getData(TAG_CHUID);
            if (object == null) {
                return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
            }
            byte[] chuid = TLVUtils.getTLVValueAsBytes(object, 0);
            for (int offset = 0; offset < chuid.length; offset = TLVUtils.skipAnyTag(chuid, offset)) {
                if (chuid[offset] == 0x34) {
                    return Common.convertToBase64(TLVUtils.getTLVAsBytes(chuid, offset));
                }
            }
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    @Override
    public String readPrintedInformation(String pin) {
        try {
            String object = readObject(TAG_PRINTED, pin, DastineErrorCode.E_UNKNOWN);
            if (isCode(object)) {
                return object;
            }
            PrintedInformation printed = new PrintedInformation(Common.convertFromBase64(object));
            JsonObject json = new JsonObject();
            json.addProperty("name", printed.getName());
            json.addProperty("employeeAffiliation", printed.getEmployeeAffiliation());
            json.addProperty("expirationDate", printed.getExpirationDate());
            json.addProperty("agencyCardSerialNumber", printed.getAgencyCardSN());
            json.addProperty("issuerIdentification", printed.getIssuerIdentification());
            return json.toString();
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    @Override
    public String readExtendedPrintedData(String pin) {
        try {
            String object = readObject(TAG_EXTENDED_PRINTED, pin, DastineErrorCode.E_UNKNOWN);
            return isCode(object) ? object : new Gson().toJson(new ExtendedPrintedData(Common.convertFromBase64(object)));
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    @Override
    public String getCustomField(int index, String pin) {
        try {
            String object = readObject(TAG_CUSTOM_FIELD + index, pin, DastineErrorCode.E_READCUSTOMFIELD_FILE_NOT_FOUND);
            return isCode(object) ? object : new CustomField(Common.convertFromBase64(object)).getCustomFileld();
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    @Override
    public String readFaceImage(String pin) {
        try {
            return readObject(TAG_FACE, pin, DastineErrorCode.E_READFACEIMAGE_FILE_NOT_FOUND);
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    @Override
    public String readFingerprintImage(String pin) {
        try {
            return readObject(TAG_FINGERPRINTS, pin, DastineErrorCode.E_READFINGERPRINTIMAGE_FILE_NOT_FOUND);
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    @Override
    public String readSignatureImage(String pin) {
        try {
            return readObject(TAG_SIGNATURE_IMAGE, pin, DastineErrorCode.E_READSIGNATUREIMAGE_FILE_NOT_FOUND);
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    @Override
    public String readValidationData(String pin) {
        try {
            return readObject(TAG_SECURITY_OBJECT, pin, DastineErrorCode.E_UNKNOWN);
        } catch (IOException e) {
            return String.valueOf(DastineErrorCode.E_TOKEN_NOT_AVAILABLE.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
