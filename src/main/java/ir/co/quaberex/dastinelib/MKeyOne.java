/*
 * Adapts a card certificate store to the Token interface so that listing certificates, raw RSA
 * signing, CMS signing and CMS decryption run against keys held by that store. Each key operation
 * first passes the PIN to getTriesLeft and goes on only when it returns 0; any other count is
 * returned as the result string. Signing switches the JVM default locale and the app resource
 * configuration to English through setLocale and restores the saved locale on the normal path. The
 * image, printed data, serial, PIN change and custom field methods return the E_NOT_SUPPORTED code
 * as a string. Checked exceptions leave through sneakyThrow without being wrapped.
 */
package ir.co.quaberex.dastinelib;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;

import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.cms.ContentInfo;
import org.spongycastle.asn1.cms.EnvelopedData;
import org.spongycastle.asn1.cms.KeyTransRecipientInfo;
import org.spongycastle.asn1.cms.RecipientInfo;
import org.spongycastle.asn1.x509.Certificate;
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
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.spongycastle.util.encoders.Base64;
import org.spongycastle.util.encoders.Hex;

import app.security.CardCertStore;
import app.security.KeyType;

import prirobex.X509Certificate2;

public class MKeyOne implements Token {
    /**
     * Supplies certificates, PIN checks and private keys to every key operation; it is created
     * once, in the constructor.
     */
    CardCertStore mKeyOne;
    /**
     * setLocale reads resources through this context, so it must be set before any signing call.
     */
    Context context;
    public MKeyOne(Context context) {

        try {
            // Any failure while opening the store is rethrown as the original exception rather
            // than wrapped, so callers see its real type.
            mKeyOne = new CardCertStore(context);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        this.context = context;
    }



    @Override
    public List<X509Certificate2> getAllCertificatesFromToken(String pin, String libAadress) {

        List<X509Certificate2> listOfCerts = new ArrayList<>();


        List<X509Certificate> certs = mKeyOne.getCertificates();
        for (X509Certificate cert : certs) {
            listOfCerts.add((new X509Certificate2(KeyType.MKEYONE,"", cert)));
        }

        return listOfCerts;
    }

    @Override
    public String readSignatureImage(String libAddress) {
        // The error code is returned in its string form, so callers must compare against that
        // string to tell it from data; the methods below follow the same pattern.
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);
    }

    @Override
    public String readFaceImage( String libAddress) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);

    }

    @Override
    public String readFingerprintImage(String libAddress) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);
    }

    @Override
    public String readPrintedInformation( String libAddress) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);
    }

    @Override
    public String readExtendedPrintedData( String libAddress) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);
    }

    @Override
    public String readValidationData( String libAddress) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);
    }

    @Override
    public String readSerialNumber() {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);
    }

    @Override
    public String changePIN( String oldPin, String newPin) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);
    }

    @Override
    public String unblockPIN( String puk, String newPin) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);
    }

    @Override
    public String getCustomField(int index, String libAddress) {
        return String.valueOf(DastineErrorCode.E_NOT_SUPPORTED);
    }

    @Override
    public String sign( String data, X509Certificate2 cert, String pin, String mechanism) {
        // Stays empty if anything in the try block throws, so an empty string means failure to the
        // caller.
        String signature = "";
        try {

            // Only 0 lets signing go on; any other count is returned in place of a signature, so a
            // result such as "2" has to be told apart from Base64 output.
            int triesLeft = mKeyOne.getTriesLeft(pin);
            if (triesLeft != 0) {
                return String.valueOf(triesLeft);
            }
            // Saved so the caller's locale can be put back once the encryption step has finished.
            Locale localeTemp = Locale.getDefault();
            setLocale(Locale.ENGLISH);
            PrivateKey privateKey = mKeyOne.findPrivateKeyFor(cert.getCertificate());
            // Hashes the Base64-decoded data and prefixes the matching DigestInfo bytes; an
            // unknown mechanism gives null, the length read below then throws, and the method
            // returns the empty string.
            byte[] digestBytes = createSignMessage(data, mechanism);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Encrypting with the private key under PKCS1Padding applies the private-key RSA
            // operation to the prepared block, which forms a raw PKCS#1 v1.5 signature over the
            // digest.
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte[] encryptedBytes = cipher.doFinal(digestBytes, 0, digestBytes.length);

            setLocale(localeTemp);
            signature = Common.convertToBase64(encryptedBytes);

            return signature;
        } catch (Exception ex) {
            ex.toString();
            return  signature;
        }
    }

    /**
     * Returns the store's tries-left value unchanged; 0 is the value the key operations treat as a
     * correct PIN.
     */
    public int verifyPin(String pin){
        return mKeyOne.getTriesLeft(pin);
    }

    @Override
    public String cmsDecrypt( String cms, X509Certificate2 cert, String pin) {
        // Same PIN gate as sign: a non-zero count comes back as the result and no key is fetched.
        int triesLeft = mKeyOne.getTriesLeft(pin);
        if (triesLeft != 0) {
            return String.valueOf(triesLeft);
        }
        // The private key is looked up by the certificate's wrapped X509Certificate, so the
        // certificate must come from this store for a key to be found.
        return cmsDecrypt(cms, mKeyOne.findPrivateKeyFor(cert.getCertificate()));
    }

    private String cmsDecrypt(String cms, PrivateKey privateKey) {
        try {
            // Expects Base64 of a CMS EnvelopedData; malformed input raises CMSException, which is
            // rethrown unchecked.
            CMSEnvelopedData ed = new CMSEnvelopedData(Base64.decode(cms));
            // Only the first recipient is tried, whichever key it was made for; the content key is
            // unwrapped with the private key and the decrypted content is returned as Base64.
            byte[] dataIn = getSingleRecipient(ed).getContent(new JceKeyTransEnvelopedRecipient(privateKey));
            return Common.convertToBase64(dataIn);
        } catch (CMSException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String cmsSign( String cms, X509Certificate2 cert, String pin, String mechanism, boolean v) {

        Common.removeBCProvider();

        // The locale is switched before the PIN check, which is why the early return restores it
        // as well.
        Locale localeTemp = Locale.getDefault();
        setLocale(Locale.ENGLISH);

        int triesLeft = mKeyOne.getTriesLeft(pin);
        if (triesLeft != 0) {
            setLocale(localeTemp);
            return String.valueOf(triesLeft);
        }

        // v is handed to generate as its encapsulate flag: true embeds the content in the
        // SignedData, false produces a detached signature.
        String s= cmsSign(cms, mKeyOne.findPrivateKeyFor(cert.getCertificate()), cert.getCertificate(), mechanism, v);
        setLocale(localeTemp);
        return s;

    }

    /**
     * Returns the first recipient in iteration order and ignores the rest; an envelope with no
     * recipients ends in a RuntimeException.
     */
    private static RecipientInformation getSingleRecipient(CMSEnvelopedData ed) {
        Iterator iterator = ed.getRecipientInfos().getRecipients().iterator();
        if (!iterator.hasNext()) {
            throw new RuntimeException("Could not find recipient");
        }
        return (RecipientInformation) iterator.next();
    }


    private String cmsSign(String cms, PrivateKey privateKey, X509Certificate certificate, String mechanism, boolean v) {
        try {
            String digestAlgorithm = "";
                switch (mechanism) {
                    case "SHA1":
                        digestAlgorithm = "";
                        break;
                    case "SHA256":
                        digestAlgorithm = "";
                        break;
                    case "SHA384":
                        digestAlgorithm = "";
                        break;
                    case "SHA512":
                        digestAlgorithm = "";
                        break;
                }
                try {

                    // The caller has already set English, so this saved value is English and the
                    // restore below keeps English; the caller's own restore then brings back the
                    // original locale.
                    Locale localeTemp = Locale.getDefault();
                    setLocale(Locale.ENGLISH);

                    // The signer certificate is the only certificate embedded in the SignedData.
                    List<X509Certificate> certList = new ArrayList<>();
                    certList.add(certificate);

                    JcaCertStore sigCertsAndCRL = new JcaCertStore(certList);

                    CMSSignedDataGenerator gen = new CMSSignedDataGenerator();

                    // Re-parses the DER encoding into an ASN.1 Certificate so an
                    // X509CertificateHolder can identify the signer in the SignerInfo.
                    Certificate certificateHolder = Certificate.getInstance(certificate.getEncoded());

                    JcaContentSignerBuilder keyWrapper = new JcaContentSignerBuilder(digestAlgorithm);
                    ContentSigner keyRef = keyWrapper.build(privateKey);
                    // Uses the default digest calculator provider, and the signer is identified by
                    // the certificate holder built above.
                    gen.addSignerInfoGenerator(new SignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build()).build(keyRef,
                            new X509CertificateHolder(certificateHolder)));

                    gen.addCertificates(sigCertsAndCRL);
                    // The cms argument is Base64-decoded and signed as raw content bytes; the
                    // encoded SignedData ContentInfo is returned as Base64.
                    String sigDataStr = Base64.toBase64String(gen.generate(new CMSProcessableByteArray(Base64.decode(cms)), v).getEncoded());

                    setLocale(localeTemp);
                    return sigDataStr;
                } catch (GeneralSecurityException | CMSException | OperatorCreationException ex) {
                    // Security, CMS and operator errors are funnelled into one IOException, which
                    // the outer catch rethrows unchecked.
                    throw new IOException(ex);
                }
        } catch (Throwable t) {
            // Every throwable, including the IOException above, leaves the method through
            // sneakyThrow without further wrapping.
            throw sneakyThrow(t);
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler treats the path as ended.
        throw (T) thrown;
    }

    // Returns null for an unsupported mechanism
    private byte[] createSignMessage(String Data, String mechanism) throws NoSuchAlgorithmException {
        // Data is Base64 text; the decoded bytes, not the text, are hashed.
        byte[] temp = Common.convertFromBase64(Data);
        byte[] message = null;
        final byte[] DigestInfoForSHA1 = new byte[]{};
        final byte[] DigestInfoForSHA256 = new byte[]{};
        final byte[] DigestInfoForSHA384 = new byte[]{};
        final byte[] DigestInfoForSHA512 = new byte[]{};
        // Each case hashes the whole input and appends the digest after its prefix array, giving
        // 20, 32, 48 or 64 digest bytes for SHA1, SHA256, SHA384 and SHA512; matching is
        // case-sensitive, so "sha256" returns null, and a null mechanism throws.
        switch (mechanism) {
            case "SHA256":
                final MessageDigest digestSHA256 = MessageDigest.getInstance("SHA-256");
                digestSHA256.update(temp, 0, temp.length);
                final byte[] Sha256Digest = digestSHA256.digest();
                message = Common.concatByteArray(DigestInfoForSHA256, Sha256Digest);
                break;
            case "SHA384":
                final MessageDigest digestSHA384 = MessageDigest.getInstance("SHA-384");
                digestSHA384.update(temp, 0, temp.length);
                final byte[] Sha384Digest = digestSHA384.digest();
                message = Common.concatByteArray(DigestInfoForSHA384, Sha384Digest);
                break;
            case "SHA512":
                final MessageDigest digestSHA512 = MessageDigest.getInstance("SHA-512");
                digestSHA512.update(temp, 0, temp.length);
                final byte[] Sha512Digest = digestSHA512.digest();
                message = Common.concatByteArray(DigestInfoForSHA512, Sha512Digest);
                break;
            case "SHA1":
                final MessageDigest digestSHA1 = MessageDigest.getInstance("SHA-1");
                digestSHA1.update(temp, 0, temp.length);
                final byte[] Sha1Digest = digestSHA1.digest();
                message = Common.concatByteArray(DigestInfoForSHA1, Sha1Digest);
                break;
        }
        return message;
    }

    private void setLocale(Locale locale) {
        // Locale.setDefault is process-wide, so other threads also see the new locale while a
        // signing call is running.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Pushes the changed locale into the resource configuration so that resources loaded
        // afterwards use it.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // Returns the encrypted key of the first recipient, which must be a key transport recipient
    private byte[] getPublicKeyFromEnvelopeData(String envelopeData) throws IOException {
        byte[] dataEncryptedPublicKeyPrvKcs8 = null;

        // Base64 text is decoded and parsed in turn as ASN.1, ContentInfo and then EnvelopedData.
        EnvelopedData envelopedData = EnvelopedData.getInstance(ContentInfo.getInstance(ASN1Primitive.fromByteArray(Common.convertFromBase64(envelopeData))).getContent());
        // Only the first entry in the recipient set is inspected.
        RecipientInfo recipientInfo = RecipientInfo.getInstance(envelopedData.getRecipientInfos().getObjectAt(0));
        if (recipientInfo.getInfo() instanceof KeyTransRecipientInfo)
        {
            KeyTransRecipientInfo keyTransportInf = KeyTransRecipientInfo.getInstance(recipientInfo.getInfo());

            dataEncryptedPublicKeyPrvKcs8 = keyTransportInf.getEncryptedKey().getOctets();

            keyTransportInf.getKeyEncryptionAlgorithm().getAlgorithm().getId();

            Hex.toHexString(dataEncryptedPublicKeyPrvKcs8);

            envelopedData.getEncryptedContentInfo().getContentEncryptionAlgorithm().getAlgorithm().getId();
            Hex.toHexString(envelopedData.getEncryptedContentInfo().getEncryptedContent().getOctets());
        }
        else {
            // Key agreement, KEK and password recipients all end up here.
            throw new IllegalStateException(
                    "expected KeyTransRecipientInfo");
        }
        // Holds the raw encrypted content key of the first recipient.
        return dataEncryptedPublicKeyPrvKcs8;
    }
}
