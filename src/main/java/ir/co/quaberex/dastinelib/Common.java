/*
 * Static helpers for the library's certificate and key handling: SHA-1 hashing, hex and Base64
 * conversion, byte-array joining, validity and near-expiry checks on X.509 certificates, adding or
 * removing the provider named "SC", and loading a certificate or private key from a PKCS#12 file
 * in the app's assets. The thumbprint path chains getEncoded, SHA1Hash and convertToBase64. The
 * two PKCS#12 loaders repeat the same open, load and alias scan, and differ only in what they
 * return for the alias found. No state is kept apart from the shared hex digit table.
 */
package ir.co.quaberex.dastinelib;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

import app.security.Base64Codec;
import org.spongycastle.jce.provider.BouncyCastleProvider;

public class Common {

    /**
     * Uppercase digits indexed by nibble value; only byteArrayToHexString reads them, and
     * convertToHex builds lowercase digits itself.
     */
    protected final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Returns the 20-byte SHA-1 digest of the whole input; a null input fails with
     * NullPointerException on input.length.
     */
    public static byte [] SHA1Hash(byte [] input)throws NoSuchAlgorithmException
    {
        MessageDigest md = null;
            md = MessageDigest.getInstance("SHA-1");
        md.update(input, 0, input.length);
        byte array[] = md.digest();
        return array;
    }

    /**
     * Each byte becomes two uppercase characters, high nibble first; masking with 0xFF stops
     * negative bytes from sign-extending, so (byte)0xAB gives v=171, hexArray[10]='A',
     * hexArray[11]='B', "AB".
     */
    public static String byteArrayToHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * When one side is empty the other array itself is returned, not a copy, so the result may be
     * shared with its source; otherwise a new array holds a followed by b.
     */
    static byte[] concatByteArray(byte [] a, byte [] b)
    {
        if (a.length == 0)
            return b;
        if (b.length == 0)
            return a;

        byte [] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * Checks against the current time only; any exception, whether expired or not yet valid,
     * yields false.
     */
    public static boolean isCertValid(X509Certificate cert)
    {
        try {
            cert.checkValidity();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Despite the name, the SHA-1 digest of the DER encoding is returned as Base64, not hex.
     */
    public static String getSha1Thunbprint(X509Certificate cert)
    {
        try {
            byte[] der = cert.getEncoded();
            byte[] sha1 = SHA1Hash(der);
            String hash = convertToBase64(sha1);
            return hash;
        }
        catch (Exception e)
        {
            // Checked exceptions are passed on unchanged to the caller
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original checked exception escapes without
     * being declared or wrapped; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * True when fewer than 30 whole days remain before notAfter, and also for already expired
     * certificates, whose difference is negative.
     */
    public static boolean isCertPendingExpired(X509Certificate cert)
    {
        Date today = Calendar.getInstance().getTime();

        long diff = cert.getNotAfter().getTime() - today.getTime();

        //Calculate difference in days
        long diffDays = diff / 1000 / 60 / 60 / 24;
        // Integer division truncates toward zero: 29.9 days left gives 29 and true, 30.5 days
        // gives 30 and false, 2 days past expiry gives -2 and true.
        if (diffDays < 30)
            return true; //Pending expired

        return false;
    }

    protected static void removeBCProvider()
    {
        if (Security.getProvider("SC") != null) {
            Security.removeProvider("SC");
        }

        printProviders();
    }

    protected static void registerBCProvider()
    {
        // The Spongy Castle provider is added at top priority only when no provider named "SC" is
        // installed, so repeated calls add nothing.
        if (Security.getProvider("SC") == null) {
            Security.insertProviderAt(new BouncyCastleProvider(), 1);
            Security.addProvider(new BouncyCastleProvider());
        }

        printProviders();
    }

    static private void printProviders()
    {
        Security.getProviders();
    }

    /**
     * Reads two characters per byte, e.g. "1F" gives (1<<4)+15 = 31. With an odd length the final
     * charAt(i+1) throws, the catch swallows it and the last byte stays 0; a character that is not
     * a hex digit makes Character.digit return -1 and yields a wrong byte, not an error.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        try {
            for (int i = 0; i < len; i += 2) {
                data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                        + Character.digit(s.charAt(i+1), 16));
            }
        } catch (Exception ignored) {}
        return data;
    }

    public static byte[] convertFromBase64(String value) {
        return Base64Codec.decodeBase64(value);
    }

    public static String convertToBase64(byte[] array) {
        return Base64Codec.encodeBase64(array);
    }

    /**
     * The do-while runs twice per byte, toggling f, first on the high nibble and then on the low
     * one, so (byte)0x3c gives "3c" in lowercase.
     */
    public static String convertToHex(byte[] array) {
        StringBuilder s = new StringBuilder();
        for (byte a : array) {
            int b = (a >>> 4) & 0x0f;
            boolean f = false;
            do {
                int c = (0 <= b && b <= 9) ? (b + '0') : (b - 10 + 'a');
                s.append((char) c);
                b = a & 0x0f;
                f = !f;
            } while (f);
        }
        return s.toString();
    }

    /**
     * Opens the named asset as a PKCS#12 store, finds the first alias holding a key entry and
     * returns that alias's certificate. Returns null when no alias holds a key, when reading
     * fails, or when getCertificate throws; a null password fails on toCharArray.
     */
    public static Certificate getCertificateFromFile(String pkcsFileName, String password, Context ctx)
            throws KeyStoreException, NoSuchAlgorithmException, CertificateException
    {
        AssetManager am = ctx.getAssets();

        try
        {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            InputStream is = am.open(pkcsFileName);
            try {
                // The stream is closed in finally whether or not load succeeds; a wrong store
                // password makes load throw IOException, which is printed and ends in null.
                ks.load(is, password.toCharArray());
            } finally {
                is.close();
            }

            Enumeration e = ks.aliases();
            String keyAlias = null;
            boolean found = false;

            // Only the first key entry counts; aliases holding only trusted certificates are
            // skipped.
            while (e.hasMoreElements()) {
                keyAlias = (String) e.nextElement();
                if (ks.isKeyEntry(keyAlias)) {
                    found = true;
                    break;
                }

            }

            if (!found)
                return null;

            try {
                Certificate cer= ks.getCertificate(keyAlias);
                return cer;
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Same load and alias scan as getCertificateFromFile, but returns the private key, read with
     * the same password that opened the store.
     */
    public static PrivateKey getPrivateKeyFromPKCS12(String pkcsFileName, String password, Context ctx)
            throws KeyStoreException, NoSuchAlgorithmException, CertificateException
    {
        AssetManager am = ctx.getAssets();

        try
        {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            InputStream is = am.open(pkcsFileName);
            try {
                ks.load(is, password.toCharArray());
            } finally {
                is.close();
            }

            Enumeration e = ks.aliases();
            String keyAlias = null;
            boolean found = false;

            while (e.hasMoreElements()) {
                keyAlias = (String) e.nextElement();
                if (ks.isKeyEntry(keyAlias)) {
                    found = true;
                    break;
                }

            }

            if (!found)
                return null;

            // A wrong key password raises UnrecoverableKeyException, a subclass of
            // UnrecoverableEntryException, so it ends in a silent null, as an IOException does.
            PrivateKey privateKey = (PrivateKey) ks.getKey(keyAlias, password.toCharArray());
            return privateKey;

        }catch (IOException e)
        {

        } catch (UnrecoverableEntryException e) {
        }

        return null;

    }


    /**
     * Builds an RSA private key from a fixed modulus and private exponent given as decimal strings
     * to RSAPrivateKeySpec; a new key object is made on each call.
     */
    public static PrivateKey createPrivateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        BigInteger modulus = new BigInteger("134635724944943239892067268239889451285557842279566321879997552606471857905954707741954884874178052763400876145399700255143618935902504295722803685713783516280344098584551748841091483100808715348472229745223864236039330662966001275337482846077515222207128369145137026138842136276504064739795788175630252598073");
        BigInteger exponent = new BigInteger("RSA_PRIVATE_EXPONENT_PLACEHOLDER");
        RSAPrivateKeySpec rsaPrivateKey = new RSAPrivateKeySpec(modulus, exponent);
        PrivateKey priv = keyFactory.generatePrivate(rsaPrivateKey);

        return priv;

    }


}
