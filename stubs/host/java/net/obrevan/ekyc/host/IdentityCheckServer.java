// Stands in for the identity-check web server that firstStarterActivity gets in its "serverAddress" extra.
// HTTPS on loopback with the key whose certificate the app ships in assets/crt; the eight endpoints the
// app calls, answered in the server's Result envelope from the state of each token. Face and voice
// matching stand in plainly: a face is any non-empty picture, a voice any non-empty video that comes
// with a text this server handed out.
package net.obrevan.ekyc.host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class IdentityCheckServer implements AutoCloseable {
    private static final String[] TEXTS = {"هفت باغ سبز", "سه کوه بلند", "نه ستاره روشن", "پنج رود آرام"};

    /** What the server keeps for one token. */
    public static class Flow {
        public final String token, tokenSignature, callerCode = UUID.randomUUID().toString();
        public byte[] signature, selfie, video;
        public String videoText;
        public boolean verified;

        Flow(String token, String tokenSignature) {
            this.token = token;
            this.tokenSignature = tokenSignature;
        }
    }

    private final Map<String, Flow> flows = new HashMap<>();
    private final List<String> issuedTexts = new ArrayList<>();
    private final boolean signature, selfie, video;
    private final String callbackUrl;
    private final Certificate certificate;
    private final PrivateKey key;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpsServer server;

    /** callbackUrl may hold {token} and {tokenSignature}; the flags are the steps the provider allows. */
    public IdentityCheckServer(String callbackUrl, boolean signature, boolean selfie, boolean video) throws Exception {
        this.callbackUrl = callbackUrl;
        this.signature = signature;
        this.selfie = selfie;
        this.video = video;
        String pem;
        try (InputStream in = IdentityCheckServer.class.getResourceAsStream("server.pem")) {
            pem = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
        }
        String keyText = pem.substring(pem.indexOf("-----BEGIN PRIVATE KEY-----") + 27, pem.indexOf("-----END PRIVATE KEY-----"));
        key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(keyText)));
        certificate = CertificateFactory.getInstance("X.509").generateCertificate(
                new java.io.ByteArrayInputStream(pem.substring(pem.indexOf("-----BEGIN CERTIFICATE-----")).getBytes(StandardCharsets.US_ASCII)));
    }

    /** Starts listening on a free loopback port and returns the address to hand to the app. */
    public String start() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("server", key, new char[0], new Certificate[]{certificate});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, new char[0]);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    public Certificate getCertificate() {
        return certificate;
    }

    public synchronized Flow flow(String token) {
        return flows.get(token);
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply;
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = answer(exchange.getRequestURI().getPath(), query, exchange.getRequestHeaders().getFirst("Content-Type"), body);
            }
        } catch (Exception e) {
            reply = error(1, String.valueOf(e.getMessage()));
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> q, String type, byte[] body) throws Exception {
        Flow flow = q.containsKey("tokenValue") ? flows.get(q.get("tokenValue")) : null;
        switch (path) {
            case "/api/Inquiry/SetToken": {
                String token = q.get("tokenValue");
                if (token == null || token.isEmpty()) return error(1, "توکن خالی است");
                if (flows.containsKey(token)) return error(1, "این توکن قبلا استفاده شده است");
                Flow f = new Flow(token, q.get("tokenSignature"));
                flows.put(token, f);
                SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                long now = System.currentTimeMillis();
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("CallerCode", f.callerCode);
                r.put("OrderID", String.valueOf(flows.size()));
                r.put("Status", 1);
                r.put("CallbackURL", callbackUrl);
                r.put("CallbackType", 1);
                r.put("RequestDateTime", iso.format(new Date(now)));
                r.put("ExpirationDateTime", iso.format(new Date(now + 3_600_000L)));
                return ok(r);
            }
            case "/api/Inquiry/GetTokenProviderProperties": {
                for (Flow f : flows.values()) {
                    if (f.callerCode.equals(q.get("flowId"))) {
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("Id", 1);
                        r.put("CallerCode", f.callerCode);
                        r.put("ProviderName", "loopback");
                        r.put("SignaturePermission", signature);
                        r.put("SelfiePermission", selfie);
                        r.put("VideoPermission", video);
                        r.put("AdmittancePermission", false);
                        return ok(r);
                    }
                }
                return error(1, "درخواست یافت نشد");
            }
            case "/api/Inquiry/SaveSignature":
            case "/api/Inquiry/SendProbImageByToken":
            case "/api/Inquiry/SendProbVideoByToken": {
                if (flow == null) return error(1, "توکن نامعتبر است");
                if (flow.verified) return error(1, "این درخواست بسته شده است");
                if (path.endsWith("SaveSignature")) {
                    byte[] part = part(type, body, "Signature");
                    if (part == null || part.length == 0) return error(2, "امضا دریافت نشد");
                    flow.signature = part;
                } else if (path.endsWith("SendProbImageByToken")) {
                    byte[] part = part(type, body, "ProbImage");
                    if (part == null || part.length == 0) return error(2, "چهره ای در تصویر یافت نشد");
                    flow.selfie = part;
                } else {
                    byte[] part = part(type, body, "ProbVideo");
                    if (part == null || part.length == 0) return error(2, "ویدیو دریافت نشد");
                    if (!issuedTexts.contains(q.get("randomText"))) return error(2, "متن خوانده شده مطابقت ندارد");
                    flow.video = part;
                    flow.videoText = q.get("randomText");
                }
                return ok(null);
            }
            case "/api/media/GetRandomText": {
                String text = TEXTS[random.nextInt(TEXTS.length)];
                issuedTexts.add(text);
                List<String> r = new ArrayList<>();
                r.add(text);
                return ok(r);
            }
            case "/api/Inquiry/VerifyToken": {
                if (flow == null) return error(1, "توکن نامعتبر است");
                if ((signature && flow.signature == null) || (selfie && flow.selfie == null) || (video && flow.video == null))
                    return error(3, "همه مراحل انجام نشده است");
                flow.verified = true;
                return ok(null);
            }
            case "/api/home/SignData": {
                String jws = q.get("dataToSign");
                String[] parts = jws == null ? new String[0] : jws.split("\\.");
                if (parts.length < 2) return error(1, "داده نامعتبر است");
                Map<?, ?> payload = gson.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), Map.class);
                String token = String.valueOf(payload.get("token"));
                if (!flows.containsKey(token) && !flows.containsKey(URLDecoder.decode(token, StandardCharsets.UTF_8)))
                    return error(1, "توکن نامعتبر است");
                Signature signer = Signature.getInstance("SHA256withRSA");
                signer.initSign(key);
                signer.update(jws.getBytes(StandardCharsets.US_ASCII));
                return ok(Base64.getEncoder().encodeToString(signer.sign()));
            }
            default:
                return error(1, "مسیر یافت نشد: " + path);
        }
    }

    private static Map<String, Object> ok(Object result) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Result", result);
        r.put("Exception", null);
        r.put("RespnseCode", 0);
        r.put("RespnseMessage", "عملیات با موفقیت انجام شد");
        return r;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> exception = new LinkedHashMap<>();
        exception.put("ErrorMessage", message);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Result", null);
        r.put("Exception", exception);
        r.put("RespnseCode", code);
        r.put("RespnseMessage", message);
        return r;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The bytes of the multipart/form-data part with this name, or null. */
    private static byte[] part(String type, byte[] body, String name) {
        if (type == null || !type.contains("boundary=")) return null;
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.US_ASCII);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), at);
            int next = indexOf(body, boundary, at + boundary.length);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(body, at, headersEnd - at, StandardCharsets.UTF_8);
            if (headers.contains("name=\"" + name + "\"")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(body, headersEnd + 4, next - 2 - (headersEnd + 4));
                return out.toByteArray();
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
