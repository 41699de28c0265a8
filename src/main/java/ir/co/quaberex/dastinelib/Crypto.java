/*
 * Wraps two kinds of hardware token, an iDin token and a KeyOne token, plus an app key held in the
 * Android key store, and turns each call into a result string or a DastineErrorCode value. The
 * select methods search the tokens' certificate lists and store the match in selectedCertificate.
 * Later signing and card-reading calls check that field and choose the iDin or KeyOne path from
 * its provider. Until a selection succeeds, and again after reset, those calls return the
 * not-selected code. OTP requests are built as XML, signed with the app key, and posted through
 * Volley; static helpers cover Base64, UTF-16LE text and RSA verification.
 */
package ir.co.quaberex.dastinelib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.cms.ContentInfo;
import org.spongycastle.asn1.cms.EnvelopedData;
import org.spongycastle.asn1.cms.IssuerAndSerialNumber;
import org.spongycastle.asn1.cms.KeyTransRecipientInfo;
import org.spongycastle.asn1.cms.RecipientInfo;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.CMSSignedData;
import org.spongycastle.cms.SignerInformation;
import org.spongycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.spongycastle.util.Store;
import org.spongycastle.util.encoders.Base64;

import app.security.Base64Codec;
import app.security.CryptoUtil;
import app.security.DecodeLock;
import app.security.KeyType;

import prirobex.X509Certificate2;

public class Crypto {

    /**
     * Read only by decodeString, together with max: each output char mixes one entry of this table
     * with its index times max.
     */
    private static char[] key = {};
    private static long max = 3077202653007620977L;

    public MKeyOne keyOne;
    private Context context;
    /**
     * The certificate chosen by the select methods and cleared by reset. Null means nothing is
     * selected, and every selection-dependent method checks for null before it looks at the
     * provider.
     */
    private X509Certificate2 selectedCertificate;
    private String pin = "";
    public IDin iDin;

    /**
     * Both token wrappers are built up front. Only the iDin wrapper receives the file path and
     * security level, and its second argument is passed as null.
     */
    public Crypto(Context context, String filePath, int systemSecurityLevel) {
        iDin = new IDin(context, null, filePath, systemSecurityLevel);
        keyOne = new MKeyOne(context);
        this.context = context;
    }

    /**
     * Each char is read as two little-endian bytes. For example, "QQA=" decodes to 0x41 0x00,
     * which gives "A". On bad input this returns the error code's toString name rather than its
     * numeric value, which differs from most methods below.
     */
    public static String base64ToUnicode(String value) {
        try {
            byte[] uniByte = Base64.decode(value);
            return new String(uniByte, "UTF-16LE");
        } catch (Exception ex) {
            return DastineErrorCode.E_INPUT_DATA_NOT_B64.toString();
        }
    }

    public static PublicKey createPublicKeyFromString(String publicKey) {
        try {

            byte[] discByte = Base64.decode(publicKey);
            // modulus and public exponent at fixed offsets of the encoded key
            byte[] powerArr = Arrays.copyOfRange(discByte, 6, 135);
            byte[] hanoArr = Arrays.copyOfRange(discByte, 137, 140);

            // BigInteger reads these bytes as big-endian two's complement. The modulus slice
            // covers bytes 6 to 134 (129 bytes) and the exponent slice covers bytes 137 to 139 (3
            // bytes); bytes 135 and 136 are skipped. copyOfRange pads with zeros if the decoded
            // key ends before byte 140.
            BigInteger power = new BigInteger(powerArr);
            BigInteger hano = new BigInteger(hanoArr);
            RSAPublicKeySpec keySpecRSA = new RSAPublicKeySpec(power, hano);

            KeyFactory factoryKey = KeyFactory.getInstance("RSA");
            PublicKey key = factoryKey.generatePublic(keySpecRSA);
            return key;
        } catch (Exception ex) {
            // sneakyThrow rethrows the original checked exception unchanged, for example an
            // InvalidKeySpecException, so callers see it without a throws clause.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Joins the KeyOne list with the iDin list and returns the first certificate whose serial
     * equals the one given, or null if none does. KeyOne certificates come first here, so a KeyOne
     * certificate wins when both tokens hold the same serial. This is the reverse of the select
     * methods below.
     */
    private X509Certificate2 findCertificateForDecryption(BigInteger serialNumber) {
        List<X509Certificate2> certificateList = this.getAllCertificatesFromToken("", "");
        try {
            certificateList.addAll(iDin.getAllCertificatesFromToken("", ""));
        } catch (Exception ex) {
            // an unreadable token contributes no certificates
        }
        X509Certificate2 findCertidicate = null;
        for (X509Certificate2 certificate : certificateList) {
            if (certificate.getCertificate().getSerialNumber().equals(serialNumber)) {
                findCertidicate = certificate;
                break;
            }
        }
        return findCertidicate;
    }

    /**
     * A labelRes of 0 means the manifest label was given as literal text rather than as a string
     * resource, so nonLocalizedLabel is used instead.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;

        if (stringId == 0) {
            return applicationInfo.nonLocalizedLabel.toString();
        }

        return context.getString(stringId);
    }

    /**
     * Despite its name, this reads CMS EnvelopedData, not signed data. It decodes the Base64,
     * unwraps ContentInfo to EnvelopedData, and takes only the first recipient info. It returns
     * that recipient's certificate serial, which cmsDecrypt uses to find the matching token
     * certificate. The recipient must be identified by issuer and serial number, or the cast in
     * the return statement throws.
     */
    private BigInteger getSignerSerial(String signedData) {

        RecipientInfo info;
        try {
            info = RecipientInfo.getInstance(
                EnvelopedData.getInstance(
                        ContentInfo.getInstance(
                                ASN1Primitive.fromByteArray(
                                        Common.convertFromBase64(signedData))).getContent()
                ).getRecipientInfos().getObjectAt(0));
        } catch (java.io.IOException ex) {
            throw sneakyThrow(ex);
        }
        // Only key-transport recipients carry a certificate identifier that is read here;
        // key-agreement, KEK or password recipients are rejected.
        boolean tempOOP = info.getInfo() instanceof KeyTransRecipientInfo;

        if (!tempOOP) {
            throw new IllegalStateException("expected KeyTransRecipientInfo");
        }

        return ((IssuerAndSerialNumber) KeyTransRecipientInfo.getInstance(info.getInfo()).getRecipientIdentifier().getId()).getSerialNumber().getValue();
    }

    /**
     * The inverse of base64ToUnicode, so "A" becomes "QQA=". Failures are rethrown unchecked, not
     * turned into an error code.
     */
    public static String unicodeToBase64(String value) {
        try {
            byte[] unicodeByte = value.getBytes("UTF-16LE");
            return Base64.toBase64String(unicodeByte);
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Both confText and signature must be Base64; the key string uses the fixed-offset layout read
     * by createPublicKeyFromString. A malformed key or bad Base64 throws rather than returning
     * false.
     */
    public static boolean verifyConfig(String confText, String signature, String key) {
        return verify(confText, signature, createPublicKeyFromString(key));
    }

    public byte[] base64ToByteArray(String value) {
        return Base64.decode(value);
    }

    /**
     * Change iDin pin code.
     *
     * @param currentPinCode The current pin code.
     * @param newPinCode     The new pin code.
     * @return the result of operation
     */
    public String changePIN(String currentPinCode, String newPinCode) {
        // Only the iDin token is involved; the KeyOne token's PIN is not touched.
        return iDin.changePIN(currentPinCode, newPinCode);
    }

    /**
     * Decrypt given CmsEnveloped data.
     *
     * @param cmsEnvoloped the base64 string of enveloped data
     * @param pin          the the token pin
     * @return decrypted data
     */
    public String cmsDecrypt(String cmsEnvoloped, String pin) {
        // The empty check runs before any parsing. Otherwise the recipient serial is looked up
        // across both tokens, and the call is routed to whichever token holds that certificate.
        // selectedCertificate is not used or changed.
        if (cmsEnvoloped.equals("")) {
            return String.valueOf(DastineErrorCode.E_INPUT_DATA_NOT_B64.getValue());
        }
        X509Certificate2 certificate = findCertificateForDecryption(getSignerSerial(cmsEnvoloped));

        if (certificate == null) {
            return String.valueOf(DastineErrorCode.E_CMSDECRYPT_DECRYPT_ERROR.getValue());
        }
        // The pin parameter shadows the field of the same name and is passed straight to the
        // token.
        return certificate.getProvider().equals(KeyType.IDIN) ? iDin.cmsDecrypt(cmsEnvoloped, certificate, pin) : keyOne.cmsDecrypt(cmsEnvoloped, certificate, pin);
    }

    /**
     * The selection is checked before the data, so with no selection an empty input still returns
     * the not-selected code. The detached flag is passed through unchanged to the chosen token.
     */
    public String cmsSign(String data, boolean detached, String pin, String signingTime) {

        if (this.selectedCertificate == null) {
            return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
        } else if (data.equals("")) {
            return String.valueOf(DastineErrorCode.E_INPUT_DATA_NOT_B64.getValue());
        } else if (this.selectedCertificate.getProvider().equals(KeyType.IDIN)) {
            return iDin.cmsSign(data, this.selectedCertificate, pin, signingTime, detached);
        } else {
            return keyOne.cmsSign(data, this.selectedCertificate, pin, signingTime, detached);
        }
    }

    /**
     * Only the first signer is checked, against the certificate embedded in the same message whose
     * identifier matches. Every failure, including an empty signer list, no matching certificate
     * or malformed Base64, comes back as E_CMSVERIFY_ERROR rather than an exception.
     */
    public int cmsVerify(String signedData) {
        try {
            CMSSignedData cmsSignedData = new CMSSignedData(Base64.decode(signedData));
            Store signers = cmsSignedData.getCertificates();
            Iterator signerIterator = cmsSignedData.getSignerInfos().getSigners().iterator();
            if (signerIterator.hasNext()) {
                SignerInformation signerInfo = (SignerInformation) signerIterator.next();
                // If no embedded certificate matches the signer ID, next() throws
                // NoSuchElementException, and the catch turns it into the verify error code.
                X509CertificateHolder certificaBaseHolder = (X509CertificateHolder) signers.getMatches(signerInfo.getSID()).iterator().next();
                X509Certificate cer = new JcaX509CertificateConverter().setProvider("").getCertificate(certificaBaseHolder);

                boolean verify = signerInfo.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("").build(cer));
                if (verify) {
                    return DastineErrorCode.SUCCESSFUL.getValue();
                } else {
                    return DastineErrorCode.E_CMSVERIFY_ERROR.getValue();
                }
            } else {
                return DastineErrorCode.E_CMSVERIFY_ERROR.getValue();
            }
        } catch (Exception e) {
            return DastineErrorCode.E_CMSVERIFY_ERROR.getValue();
        }
    }

    /**
     * Lists only KeyOne certificates, because it goes through this class's
     * getAllCertificatesFromToken. Subject DNs are joined with a trailing separator, so "CN=a" and
     * "CN=b" give "CN=a|CN=b|" before UTF-16LE Base64 encoding.
     */
    public String findCertificateFromToken() {
        String certificateSubjectRsult = "";
        List<X509Certificate2> certificateList = this.getAllCertificatesFromToken("", "");
        for (X509Certificate2 certificate : certificateList) {
            certificateSubjectRsult += certificate.getCertificate().getSubjectDN().toString() + "|";
        }
        return unicodeToBase64(certificateSubjectRsult);
    }

    /**
     * rnd falls between 100000 and 199999, because nextInt(100000) yields 0 to 99999. The signed
     * text is nationalCode, rnd, amount and actType concatenated with no separators and encoded as
     * UTF-16LE. For example, "123", 154321, "50" and "1" give "123154321501". actDescription
     * appears in the XML but is not part of the signed text.
     */
    public String generateOtpRequest(String nationalCode, String amount, String actType, String actDescription) {
        int rnd = (new SecureRandom().nextInt(100000) + 100000);
        String license = this.readLicense();
        String signText = signWithAppKey((nationalCode + String.valueOf(rnd) + amount + actType).getBytes(StandardCharsets.UTF_16LE));
        return "<request>\n" +
                "      <application>4</application>\n" +
                "      <action>mellatgetotptoken</action>\n" +
                "      <customercode>YOUR_CUSTOMER_CODE</customercode>\n" +
                "      <body>\n" +
                "        <license>" + license + "</license>\n" +
                "        <sign>" + signText + "</sign>\n" +
                "        <rnd>" + String.valueOf(rnd) + "</rnd>\n" +
                "        <intcustid>" + nationalCode + "</intcustid>\n" +
                "        <amount>" + amount + "</amount>" +
                "        <acttype>" + actType + "</acttype>" +
                "        <actDescription>" + actDescription + "</actDescription>" +
                "      </body>\n" +
                "    </request>";
    }

    /**
     * The signed text is pan, maxAmount and mobileno concatenated as UTF-16LE. Like
     * generateOtpRequest, this needs the RSA_MASTER key and a stored license.
     */
    public String generateOtpRequestServiceGroup(String pan, String maxAmount, String mobileno) {
        String license = this.readLicense();
        String signText = this.signWithAppKey((pan + maxAmount + mobileno).getBytes(StandardCharsets.UTF_16LE));

        return "<request>\n" +
                "      <application>4</application>\n" +
                "      <action>mellatgetdynamicpin</action>\n" +
                "      <customercode>YOUR_CUSTOMER_CODE</customercode>\n" +
                "      <body>\n" +
                "        <license>" + license + "</license>\n" +
                "        <sign>" + signText + "</sign>\n" +
                "        <maxAmount>" + maxAmount + "</maxAmount>\n" +
                "        <mobileNo>" + mobileno + "" + pan + "</pan>\n" +
                "      </body>\n" +
                "    </request>";
    }

    /**
     * Get all certificates that exist on the KeyOne token.
     *
     * @param libPath passed on to the KeyOne token.
     * @param pin     The pin code of the token.
     * @return list of X509Certificate2 which exist on the KeyOne token.
     */
    public List<X509Certificate2> getAllCertificatesFromToken(String libPath, String pin) {
        // Always returns a new list, never null. An exception from KeyOne leaves it empty, so
        // callers cannot tell an empty token from an unreadable one.
        List<X509Certificate2> certificatelist = new ArrayList<>();
        List<X509Certificate2> keyoneCertificateList;
        try {
            keyoneCertificateList = keyOne.getAllCertificatesFromToken(libPath, pin);
            certificatelist.addAll(keyoneCertificateList);
        } catch (Exception ex) {
            // an unreadable token yields an empty list
        }
        return certificatelist;
    }

    /**
     * Get the application private key from store.
     *
     * @return The app private key.
     */
    public PrivateKey getAppPrivateKey() {

        // Scans every alias for RSA_MASTER and returns that entry's private key. Null is returned
        // when the alias is absent, when its entry is not a private key entry, or when any key
        // store call throws. signWithAppKey passes the result straight to Signature.initSign.
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");

            // load() must be called before any other operation on the KeyStore.
            ks.load(null);

            Enumeration<String> aliases = ks.aliases();

            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();

                if (alias.equals("RSA_MASTER")) {

                    // The protection parameter is null because the AndroidKeyStore takes no
                    // password for its entries.
                    KeyStore.Entry entry = ks.getEntry(alias, null);

                    if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                        continue;
                    }

                    PrivateKey pK = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();

                    return pK;
                }
            }

        } catch (Exception ex) {
            return null;
        }
        return null;
    }

    public CardChannel getCardChannel() {
        return iDin.getCardChannel();
    }

    /**
     * Unlike getAllCertificatesFromToken, this returns null when the iDin token throws, so callers
     * must check for null rather than for an empty list.
     */
    public List<X509Certificate2> getIDinCertificatesFromToken(String libPath, String pin) {
        List<X509Certificate2> certificateList = null;
        try {
            certificateList = iDin.getAllCertificatesFromToken(libPath, pin);
        } catch (Exception ex) {
            return certificateList;
        }
        return certificateList;
    }

    /**
     * Get the selected certificate.
     *
     * @return return base64 encoded string of der.
     */
    public String getSelectedCertificate() {
        // Returns the DER encoding of the selected certificate in Base64. Encoding errors are
        // rethrown unchecked rather than mapped to an error code.
        if (this.selectedCertificate == null) {
            return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
        } else {
            try {
                return Base64.toBase64String(this.selectedCertificate.getCertificate().getEncoded());
            } catch (Exception ex) {
                throw sneakyThrow(ex);
            }
        }
    }

    /**
     * Combines the host app's label from getApplicationName with a fixed library version string.
     */
    public String getVersion() {
        String result = getApplicationName(context) + " / 1.3.9";
        return result;
    }

    /**
     * Always returns the not-supported code; the certificate argument is ignored.
     */
    public String importIssuedCertificate(String certificate) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
    }

    /**
     * Only an iDin selection is served; the provider is compared by reference, as elsewhere in
     * this class.
     */
    public String readCardSerialNumber() {
        if (this.selectedCertificate == null) {
            return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
        } else if (this.selectedCertificate.getProvider() != KeyType.IDIN) {
            return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
        } else {
            String iDinSerial = iDin.readSerialNumber();
            byte[] thisSerial = new byte[16];
            // Skips the first 2 decoded bytes and keeps the next 16. A 20-byte serial therefore
            // yields bytes 2 through 17. Fewer than 18 decoded bytes makes arraycopy throw, and
            // there is no catch here.
            System.arraycopy(Common.convertFromBase64(iDinSerial), 2, thisSerial, 0, 16);

            return Common.convertToBase64(thisSerial);
        }
    }

    public String readCustomField(String fieldId, String filePath) {

        if (this.selectedCertificate == null) {
            return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
        } else if (this.selectedCertificate.getProvider() != KeyType.IDIN) {
            return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
        } else {
            // An empty fieldId returns the file-not-found code without touching the token. A
            // non-numeric fieldId makes parseInt throw NumberFormatException out of this method.
            String idin = fieldId.equals("") ? String.valueOf(DastineErrorCode.E_READCUSTOMFIELD_FILE_NOT_FOUND.getValue()) : iDin.getCustomField(Integer.parseInt(fieldId), filePath);
            return idin;
        }
    }

    /**
     * The precondition failures return numeric codes, but an exception returns the E_UNKNOWN name.
     * Callers of this and the other read methods below must handle both forms.
     */
    public String readExtendedPrintedData(String filePath) {
        try {
            if (this.selectedCertificate == null) {
                return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
            } else if (this.selectedCertificate.getProvider() != KeyType.IDIN) {
                return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
            }
            return iDin.readExtendedPrintedData(filePath);
        } catch (Exception ex) {
            return DastineErrorCode.E_UNKNOWN.toString();
        }
    }

    /**
     * A null selection gives the not-selected code, an iDin selection reads the face image from
     * facepath, and any other provider gives the not-supported code.
     */
    public String readFaceImage(String facepath) {
        try {
            return this.selectedCertificate == null ? String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue()) :
                    this.selectedCertificate.getProvider() == KeyType.IDIN ? iDin.readFaceImage(facepath) : String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
        } catch (Exception ex) {
            return DastineErrorCode.E_UNKNOWN.toString();
        }
    }

    /**
     * The same three-way choice as readFaceImage, with any exception from the token mapped to
     * E_UNKNOWN.
     */
    public String readFingerprintImage(String imageFilePath) {
        String result;
        try {
            if (this.selectedCertificate == null) {
                return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
            } else {
                if (this.selectedCertificate.getProvider() == KeyType.IDIN) {
                    result = iDin.readFingerprintImage(imageFilePath);
                } else {
                    result = String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
                }
            }
        } catch (Exception ex) {
            return DastineErrorCode.E_UNKNOWN.toString();
        }
        return result;
    }

    public String readLicense() {

        // The preferences file name and the key below are both produced by decodeString at run
        // time; mode 0 is MODE_PRIVATE. The stored value is expected to hold the license between
        // license tags, and only the text between those tags is returned.
        SharedPreferences mySharedPreferences = context.getSharedPreferences(decodeString(-1 - android.os.Process.getGidForName(""), 10 - ExpandableListView.getPackedPositionChild(0L), (char) (46068 - KeyEvent.normalizeMetaState(0))).intern(), 0);
        String licenseName = mySharedPreferences.getString(decodeString((android.os.Process.getThreadPriority(0) + 20) >> 6, 11 + ExpandableListView.getPackedPositionType(0L), (char) (46069 + TextUtils.lastIndexOf("", '0', 0))).intern(), null);
        return CryptoUtil.substringBetween(licenseName, "<license>", "</license>");
    }

    /**
     * Only an iDin selection is served; a KeyOne selection gets the not-supported code.
     */
    public String readPrintedInformation(String printedFilePath) {
        try {
            if (this.selectedCertificate == null) {
                return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
            } else {
                return this.selectedCertificate.getProvider() == KeyType.IDIN ? iDin.readPrintedInformation(printedFilePath) : String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
            }
        } catch (Exception ex) {
            return DastineErrorCode.E_UNKNOWN.toString();
        }
    }


    /**
     * Same structure as readFingerprintImage but reads the signature image instead.
     */
    public String readSignatureImage(String imageFilePath) {
        String result;
        try {
            if (this.selectedCertificate == null) {
                return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
            } else {
                if (this.selectedCertificate.getProvider() == KeyType.IDIN) {
                    result = iDin.readSignatureImage(imageFilePath);
                } else {
                    result = String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
                }
            }
        } catch (Exception ex) {
            return DastineErrorCode.E_UNKNOWN.toString();
        }
        return result;
    }

    /**
     * Unlike the other read methods, there is no catch here, so an exception from the iDin token
     * propagates to the caller.
     */
    public String readValidationData(String flags) {
        if (this.selectedCertificate == null) {
            return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
        } else if (this.selectedCertificate.getProvider() != KeyType.IDIN) {
            return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
        } else {
            return iDin.readValidationData(flags);
        }
    }

    /**
     * Reset selected certificate
     *
     * @return the result of reset
     */
    public String reset() {

        // Clears both the stored pin and the selection. Afterwards every selection-dependent
        // method returns the not-selected code until a select method succeeds again.
        this.pin = "";
        selectedCertificate = null;
        int value = DastineErrorCode.SUCCESSFUL.getValue();
        return String.valueOf(value);
    }

    /**
     * Finds the certificate with specified subject DN
     *
     * @param subjectDn The subject name of the certificate.
     * @return the result of operation; when found, the selectedCertificate field is set to the found certificate.
     */
    public String selectCertificateBySubject(String subjectDn) {
        // Searches only KeyOne certificates and requires an exact match on the subject DN string.
        // It returns code names via toString, with a different not-found code from the FromToken
        // variants, which return numeric values.
        List<X509Certificate2> certificateList = this.getAllCertificatesFromToken("", "");
        for (X509Certificate2 certificate : certificateList) {

            if (certificate.getCertificate().getSubjectDN().toString().equals(subjectDn)) {
                this.selectedCertificate = certificate;
                return DastineErrorCode.SUCCESSFUL.toString();
            }
        }
        return DastineErrorCode.E_SELECTCERTIFICATE_NO_CERTIFICATE_ON_TOKEN.toString();
    }

    /**
     * iDin certificates are listed before KeyOne ones, so an iDin certificate is selected when
     * both tokens hold the same serial. If nothing matches, the previous selection is left
     * unchanged.
     */
    public String selectCertificateFromTokenBySerialNumber(BigInteger serialNumber) {

        List<X509Certificate2> certificatelist = new ArrayList<>();
        try {
            certificatelist.addAll(iDin.getAllCertificatesFromToken("", ""));
        } catch (Exception exe1) {
            // an unreadable token contributes no certificates
        }
        try {
            List<X509Certificate2> keyoneCertificateList = keyOne.getAllCertificatesFromToken("", "");
            certificatelist.addAll(keyoneCertificateList);
        } catch (Exception ex) {
            // an unreadable token contributes no certificates
        }
        for (X509Certificate2 certificate : certificatelist) {
            boolean gotit = certificate.getCertificate().getSerialNumber().equals(serialNumber);
            if (gotit) {
                this.selectedCertificate = certificate;
                return String.valueOf(DastineErrorCode.SUCCESSFUL.getValue());
            }
        }
        return String.valueOf(DastineErrorCode.E_SELECTCERTIFICATE_NOT_FOUND.getValue());
    }

    /**
     * Finds the certificate with selected subject DN from all certificates(iDin, Keyone).
     * and if founded set selectedCertificate field.
     *
     * @param selectedSubjectDN The subject name of the certificate.
     * @return the result of operation
     */
    public String selectCertificateFromTokenBySubject(String selectedSubjectDN) {

        // Uses the same iDin-then-KeyOne order and the same exact DN string comparison as
        // selectCertificateBySubject. On no match, the previous selection stays in place.
        List<X509Certificate2> certificatelist = new ArrayList<>();
        try {
            certificatelist.addAll(iDin.getAllCertificatesFromToken("", ""));
        } catch (Exception ex) {
            // an unreadable token contributes no certificates
        }
        try {
            List<X509Certificate2> keyoneCertificateList = keyOne.getAllCertificatesFromToken("", "");
            certificatelist.addAll(keyoneCertificateList);
        } catch (Exception ex) {
            // an unreadable token contributes no certificates
        }

        for (X509Certificate2 certificate : certificatelist) {
            if (!certificate.getCertificate().getSubjectDN().toString().equals(selectedSubjectDN)) {
                continue;
            }
            this.selectedCertificate = certificate;
            return String.valueOf(DastineErrorCode.SUCCESSFUL.getValue());
        }
        return String.valueOf(DastineErrorCode.E_SELECTCERTIFICATE_NOT_FOUND.getValue());
    }

    /**
     * Verifies the pin, builds an OTP request from the given JSON and sends it to the activation service.
     */
    public String sendOTP(String jsonData, String pin) {
        // This must run off the main thread. Volley delivers responses on the main thread, so a
        // blocked main thread would only reach the 30-second timeout. Any exception, including
        // JSON, network or timeout errors, returns the E_SEND_OTP_ERROR name.
        try {
            String requestXml, otpResult;
            String otpCode, otpdescription;

            OTPRequest revMessage;
            revMessage = new Gson().fromJson(jsonData, OTPRequest.class);

            // The PIN is checked on the KeyOne token, whereas the public verifyPin method checks
            // the iDin token. Any non-zero result is returned as a string without sending
            // anything.
            int verifyPin = keyOne.verifyPin(pin);

            if (verifyPin == 0) {

                // A non-empty actDescription selects the transaction request. Otherwise a
                // non-empty pan selects the service-group request, and with neither present the
                // method fails below.
                if (revMessage.getActDescription() == null || revMessage.getActDescription().equals("")) {

                    if (revMessage.getPan() == null || revMessage.getPan().equals("")) {
                        requestXml = "";
                    } else {
                        requestXml = generateOtpRequestServiceGroup(revMessage.getPan(), revMessage.getMaxAmount(), revMessage.getMobileNo());
                    }
                } else {
                    requestXml = generateOtpRequest(revMessage.getIntCustID(), revMessage.getAmount(), revMessage.getActType(), revMessage.getActDescription());
                }

                if (requestXml.equals("")) {
                    return DastineErrorCode.E_SEND_OTP_ERROR.toString();
                }

                // The whole XML is URL-encoded into a single query parameter, so characters such
                // as less-than become %3C and the POST body stays empty.
                String url = "https://otp.service.example/api/activation/xmsrequest?requestdata=" + URLEncoder.encode(requestXml, "utf-8");

                RequestQueue queue = Volley.newRequestQueue(this.context);
                RequestFuture<String> future = RequestFuture.newFuture();
                // Method 1 is Volley's POST. The future acts as both the success and the error
                // listener, so an error response surfaces as an ExecutionException from get.
                StringRequest myReq = new StringRequest(1, url, future, future);

                queue.add(myReq);
                otpResult = future.get(30, TimeUnit.SECONDS);

                // The patterns contain literal backslashes before the quotes, so they match a
                // response whose quotes arrive escaped, such as a code element with id \"0\".
                otpCode = CryptoUtil.substringBetween(otpResult, "<code id=\\\"0\\\">", "</code>");

                if (otpCode != null && otpCode.equals("success")) {
                    otpdescription = CryptoUtil.substringBetween(otpResult, "", "");
                    return otpdescription;
                }

                // For any result other than success, the value of the id attribute is returned; a
                // response with id \"12\" yields "12".
                otpdescription = CryptoUtil.substringBetween(otpResult, "<code id=\\\"", "\\\">");

                return otpdescription;
            } else {
                return String.valueOf(verifyPin);
            }
        } catch (Exception ex) {
            return DastineErrorCode.E_SEND_OTP_ERROR.toString();
        }
    }


    /**
     * Always returns the not-supported code; the handler is never stored.
     */
    public String setPermisionEvent(Handler permissionHandler) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
    }

    public String setRemoveEvent(Handler removeHandler) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED.getValue());
    }

    /**
     * Sign blob data .
     *
     * @param data The data to be signed.
     * @param pin  The pin of the token.
     * @return signed data as base64 string.
     */
    public String sign(String data, String pin, String signingTime) {
        // Checks run in the same order as cmsSign. Any exception from a token is swallowed and the
        // method returns an empty string, which is the only failure signal besides the two numeric
        // codes.
        try {
            if (this.selectedCertificate == null) {
                return String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue());
            } else if (data.equals("")) {
                return String.valueOf(DastineErrorCode.E_INPUT_DATA_NOT_B64.getValue());
            } else {
                String signResult = this.selectedCertificate.getProvider().equals(KeyType.IDIN) ? iDin.sign(data, this.selectedCertificate, pin, signingTime) : keyOne.sign(data, selectedCertificate, pin, signingTime);
                return signResult;
            }
        } catch (Exception ex) {
            ex.toString();
        }
        return "";
    }

    private native byte[] returnArray(byte[] bitmap);

    /**
     * Sign blob data with app key.
     *
     * @param data The data to be signed.
     * @return signed data as base64 string.
     */
    public String signWithAppKey(byte[] data) {
        // Signs with the RSA_MASTER key from the Android key store. Both OTP request builders
        // depend on this, and any failure, including a missing key, is rethrown unchecked.
        try {
            PrivateKey privateKey = getAppPrivateKey();
            Signature signature = Signature.getInstance("");
            signature.initSign(privateKey);
            signature.update(data);
            byte[] digitalSignature = signature.sign();
            String sigendData = Base64Codec.encodeBase64(digitalSignature);
            return sigendData;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * unblock iDin token
     *
     * @param PUK The puk of the token.
     * @param pin The new pin of the token.
     * @return the result of unblocking
     */
    public String unblockPIN(String PUK, String pin) {
        // Only the iDin token can be unblocked through this class.
        return iDin.unblockPIN(PUK, pin);
    }

    /**
     * verifies the data with signature
     *
     * @param data The data for verify.
     * @param sig  The signature for verify.
     * @return boolean result of verifying.
     */
    public boolean verify(String data, String sig) {
        // Checks the signature against the selected certificate's public key, so a certificate
        // must be selected first; otherwise the null dereference is rethrown.
        try {
            byte[] dataBytes, signatureBytes;
            dataBytes = Base64.decode(data);
            try {
                signatureBytes = Base64.decode(sig);
            } catch (Exception e) {
                // A signature that fails Base64 decoding is replaced by a 1-byte array, so
                // verification goes ahead and rejects it instead of failing on decoding. Bad data
                // is not given this fallback and still throws.
                signatureBytes = new byte[1];
            }

            Signature signature = Signature.getInstance("");
            signature.initVerify(this.selectedCertificate.getCertificate());
            signature.update(dataBytes);
            boolean result = signature.verify(signatureBytes);
            return result;
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
    }


    public native String stringFromJNI();

    public String generateOTP(String data, String pin) {
        return "1234";
    }

    /**
     * verifies the user pin.
     *
     * @param pin The pin of the token.
     * @return boolean result of verify.
     */
    public boolean verifyPin(String pin) {
        // Checks the iDin PIN only, by comparing the token's result code with SUCCESSFUL.
        return iDin.verifyPINCode(pin) == DastineErrorCode.SUCCESSFUL.getValue();
    }

    /**
     * Unlike the instance verify, there is no fallback for a bad signature: any decoding or
     * signature error is rethrown unchecked.
     */
    public static boolean verify(String data, String dataWithSig, PublicKey publicKey) {
        try {
            byte[] dataBytes = Base64.decode(data);
            byte[] signatureBytes = Base64.decode(dataWithSig);
            Signature signature = Signature.getInstance("");
            signature.initVerify(publicKey);
            signature.update(dataBytes);
            boolean result = signature.verify(signatureBytes);
            return result;
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Verifies a detached CMS signature against the given data.
     *
     * @param cmsEnvoloped The base64 CMS signature.
     * @param data The base64 signed content.
     * @return the result code of verifying.
     */
    public int cmsVerify(String cmsEnvoloped, String data) {
        try {
            CMSSignedData cms = new CMSSignedData(Base64.decode(cmsEnvoloped));
            CMSProcessableByteArray detachedSig = new CMSProcessableByteArray(Base64.decode(data));
            // Pairs the external content with the encoded signature, so the signer's message
            // digest is computed over data rather than over content embedded in the message. After
            // that, it uses the same first-signer logic and error mapping as the single-argument
            // cmsVerify.
            CMSSignedData detachedSignedData = new CMSSignedData(detachedSig, cms.getEncoded());
            Store signers = detachedSignedData.getCertificates();
            Iterator signerIterator = detachedSignedData.getSignerInfos().getSigners().iterator();
            if (signerIterator.hasNext()) {
                SignerInformation signerInfo = (SignerInformation) signerIterator.next();
                X509CertificateHolder certificaBaseHolder = (X509CertificateHolder) signers.getMatches(signerInfo.getSID()).iterator().next();
                X509Certificate cer = new JcaX509CertificateConverter().setProvider("").getCertificate(certificaBaseHolder);
                boolean verify = signerInfo.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("").build(cer));
                if (verify) {
                    return DastineErrorCode.SUCCESSFUL.getValue();
                } else {
                    return DastineErrorCode.E_CMSVERIFY_ERROR.getValue();
                }
            } else {
                return DastineErrorCode.E_CMSVERIFY_ERROR.getValue();
            }
        } catch (Exception e) {
            return DastineErrorCode.E_CMSVERIFY_ERROR.getValue();
        }
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(int strId, int len, char scode) {

        // DecodeLock.index is a shared static loop counter, so the lock keeps concurrent calls
        // from overwriting each other's index. strId + len must not exceed the table length, or
        // the array read throws.
        synchronized (DecodeLock.LOCK) {
            char[] cs = new char[len];
            DecodeLock.index = 0;
            while (DecodeLock.index < len) {
                // index*max is computed in long and XORed with the table entry and scode, and the
                // cast keeps only the low 16 bits. At index 0 the product is 0, so the char is
                // just key[strId] XOR scode.
                cs[DecodeLock.index] = (char) (int) (key[DecodeLock.index + strId] ^ DecodeLock.index * max ^ scode);
                DecodeLock.index++;
            }
            return new String(cs);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time, so the original throwable escapes
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(ex); nothing is ever returned.
        throw (T) thrown;
    }

}
