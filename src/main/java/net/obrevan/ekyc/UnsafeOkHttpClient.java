package net.obrevan.ekyc;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

class UnsafeOkHttpClient {

    public static OkHttpClient getUnsafeOkHttpClient(Context context) {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");

            // Tạo một KeyStore và tải chứng chỉ tùy chỉnh vào đó
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);

            // Tải chứng chỉ từ thư mục assets
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
            // Load chứng chỉ CA từ cả hai file "pkicoir.crt" và "pkicoir20240829.crt"
            X509Certificate caCert1 = loadCert(certificateFactory, context, "crt/pkicoir.crt");
            keyStore.setCertificateEntry(caCert1.getSubjectDN().getName(), caCert1);

            X509Certificate caCert2 = loadCert(certificateFactory, context, "crt/pkicoir20240829.crt");
            keyStore.setCertificateEntry(caCert2.getSubjectDN().getName(), caCert2);

            // Load chứng chỉ từ file "ekyc.crt"
            X509Certificate ekycCert = loadCert(certificateFactory, context, "crt/ekyc.crt");
            keyStore.setCertificateEntry(ekycCert.getSubjectDN().getName(), ekycCert);

            // Load chứng chỉ từ file "ekyc20240819.cer"
            X509Certificate ekyc20240819Cert = loadCert(certificateFactory, context, "crt/ekyc20240819.cer");
            keyStore.setCertificateEntry(ekyc20240819Cert.getSubjectDN().getName(), ekyc20240819Cert);

            // Khởi tạo TrustManagerFactory với KeyStore đã tải chứng chỉ tùy chỉnh
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            // Lấy TrustManager từ TrustManagerFactory
            final X509TrustManager x509TrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            // Khởi tạo SSLContext với TrustManager tùy chỉnh
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

            // Tạo SSLSocketFactory từ SSLContext
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // Tạo OkHttpClient với SSLSocketFactory tùy chỉnh
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
            builder.connectTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS);

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static X509Certificate loadCert(CertificateFactory certificateFactory, Context context, String path) throws Exception {
        try (InputStream in = context.getResources().getAssets().open(path)) {
            return (X509Certificate) certificateFactory.generateCertificate(in);
        }
    }
}
