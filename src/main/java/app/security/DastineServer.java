package app.security;

import android.content.Context;
import android.util.Base64;

import ir.co.quaberex.dastinelib.DastineErrorCode;
import ir.co.quaberex.dastinemodule.App;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

/**
 * WebSocket server on loopback for the web pages of the device: each text message is one JSON
 * command, answered through TokenCommandRouter. The TLS server uses the key and certificate of
 * assets/localhost.pem.
 */
public class DastineServer extends WebSocketServer {
    private static final TokenBackend backend = new TokenBackend();
    private volatile ReaderState state = ReaderState.None;
    private volatile StateListener stateListener;

    public DastineServer(boolean secure, int port, Context context) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
        if (secure) {
            setWebSocketFactory(new DefaultSSLWebSocketServerFactory(createSslContext(context)));
        }
    }

    private static SSLContext createSslContext(Context context) {
        try (InputStream in = context.getAssets().open("localhost.pem")) {
            String pem = new String(readAll(in), StandardCharsets.US_ASCII);
            int keyStart = pem.indexOf("-----BEGIN PRIVATE KEY-----");
            int keyEnd = pem.indexOf("-----END PRIVATE KEY-----");
            byte[] der = Base64.decode(pem.substring(keyStart + 27, keyEnd), Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(pem.substring(pem.indexOf("-----BEGIN CERTIFICATE-----")).getBytes(StandardCharsets.US_ASCII)));
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setKeyEntry("localhost", key, new char[0], new Certificate[]{cert});
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, new char[0]);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), null, null);
            return sslContext;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Sends the reply of a finished command to the client it came from.
     */
    public static void sendCommand(DastineCommand cmd) {
        PinSession session = cmd.getSession();
        if (session != null) {
            session.send(backend.execute(cmd));
        }
    }

    public ReaderState getState() {
        return state;
    }

    public void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    private void setState(ReaderState newState) {
        state = newState;
        StateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(this, newState);
        }
    }

    @Override
    public void start() {
        setState(ReaderState.Start);
        super.start();
    }

    public void shutdown() throws InterruptedException {
        stop();
        setState(ReaderState.None);
    }

    @Override
    public void onStart() {
        setState(ReaderState.Opened);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        PinSession session = new PinSession(conn);
        conn.setAttachment(session);
        App.addConnection(session);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        PinSession session = conn.getAttachment();
        if (session != null) {
            App.disconnect(session);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        PinSession session = conn.getAttachment();
        // A command that opened a screen (NavigationAbortException) is answered later by
        // sendCommand; any other failure is answered at once with E_UNKNOWN.
        TokenCommandRouter.getOrCreate(backend)
                .executeAsync(message, session, App.getSession(session))
                .subscribe(session::send, error -> {
                    if (!(error instanceof NavigationAbortException)) {
                        error.printStackTrace();
                        DastineCommand reply = new DastineCommand();
                        reply.setResult(DastineErrorCode.E_UNKNOWN.getValue());
                        session.send(backend.execute(reply));
                    }
                });
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
        if (conn == null) {
            setState(ReaderState.Error);
        }
    }
}
