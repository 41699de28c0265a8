package app.security;

import ir.co.quaberex.dastinelib.Common;

import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Texts and validity shown on a certificate row. */
public final class CertificateUtils {
    public static String subjectText(X509Certificate certificate) {
        return Base64Codec.extractCertificateField(certificate);
    }

    public static String issuerText(X509Certificate certificate) {
        return Base64Codec.extractCertificateAltField(certificate);
    }

    public static String expiryText(X509Certificate certificate) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(certificate.getNotAfter());
    }

    public static boolean isValid(X509Certificate certificate) {
        return Common.isCertValid(certificate);
    }
}
