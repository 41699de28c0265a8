package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.co.quaberex.dastinelib.DastineErrorCode;
import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.ChangePinActivity;
import ir.co.quaberex.dastinemodule.GeneralEnterPinActivity;

import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerCommandTest {
    private DastineServer plain;
    private DastineServer secure;

    /** A web page of the device: a WebSocket client on loopback that keeps the replies it gets. */
    public static class Client extends WebSocketClient {
        final BlockingQueue<String> replies = new LinkedBlockingQueue<>();

        public Client(int port, boolean tls) throws Exception {
            super(URI.create((tls ? "wss" : "ws") + "://127.0.0.1:" + port));
            if (tls) {
                setSocketFactory(trustLocalhost().getSocketFactory());
            }
            assertTrue(connectBlocking(5, TimeUnit.SECONDS));
        }

        @Override public void onOpen(ServerHandshake handshake) { }
        @Override public void onMessage(String message) { replies.add(message); }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception ex) { ex.printStackTrace(); }

        /** Sends a command and waits for its reply, running the main looper meanwhile. */
        public JsonObject call(String json) throws Exception {
            send(json);
            return reply(10000);
        }

        public JsonObject reply(long millis) throws Exception {
            long end = System.currentTimeMillis() + millis;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                String text = replies.poll(10, TimeUnit.MILLISECONDS);
                if (text != null) {
                    return JsonParser.parseString(text).getAsJsonObject();
                }
            }
            return null;
        }
    }

    private static SSLContext trustLocalhost() throws Exception {
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("localhost.pem")) {
            String pem = new String(in.readAllBytes(), "US-ASCII");
            trust.setCertificateEntry("localhost", CertificateFactory.getInstance("X.509").generateCertificate(
                    new java.io.ByteArrayInputStream(pem.substring(pem.indexOf("-----BEGIN CERTIFICATE-----")).getBytes("US-ASCII"))));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        return context;
    }

    public static DastineServer startServer(boolean tls, int port) throws Exception {
        DastineServer server = new DastineServer(tls, port, RuntimeEnvironment.getApplication());
        server.start();
        awaitOpened(server);
        return server;
    }

    public static void awaitOpened(DastineServer server) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (server.getState() != ReaderState.Opened && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(ReaderState.Opened, server.getState());
    }

    @After
    public void tearDown() throws Exception {
        if (plain != null) plain.shutdown();
        if (secure != null) secure.shutdown();
    }

    @Test
    public void getVersionIsAnsweredOnThePlainAndTheTlsPort() throws Exception {
        plain = startServer(false, 51366);
        secure = startServer(true, 51367);
        String version = App.crypto.getVersion();
        for (Client client : new Client[]{new Client(51366, false), new Client(51367, true)}) {
            JsonObject reply = client.call("{\"command\":\"GetVersion\"}");
            assertEquals("GetVersion", reply.get("command").getAsString());
            assertEquals(version, reply.get("Result").getAsString());
            client.closeBlocking();
        }
    }

    @Test
    public void anUnknownCommandAnswersNotSupportedAndAMessageWithoutOneIsAnswered() throws Exception {
        plain = startServer(false, 51366);
        JsonObject reply = new Client(51366, false).call("{\"command\":\"NoSuchCommand\"}");
        assertEquals("NoSuchCommand", reply.get("command").getAsString());
        assertEquals("19", reply.get("Result").getAsString());
        // a message that names no command is answered E_UNKNOWN, not left waiting
        assertEquals("10", new Client(51366, false).call("{}").get("Result").getAsString());
    }

    @Test
    public void afterAConfigWithABadSignatureEveryCommandAnswers86() throws Exception {
        plain = startServer(false, 51366);
        Client client = new Client(51366, false);
        String setConfig = "{\"command\":\"SetConfig\",\"config\":\"<Configuration><PINWindowTimeout>5</PINWindowTimeout>"
                + "</Configuration><Signature>AAAA</Signature>\"}";
        assertEquals("SetConfig", client.call(setConfig).get("command").getAsString());
        assertEquals("86", client.call("{\"command\":\"GetVersion\"}").get("Result").getAsString());
        assertEquals("86", client.call(setConfig).get("Result").getAsString());
        // another client keeps the default config
        assertEquals(App.crypto.getVersion(),
                new Client(51366, false).call("{\"command\":\"GetVersion\"}").get("Result").getAsString());
    }

    @Test
    public void aConfigWithoutItsSignatureTagIsAnsweredAndTakenAsInvalid() throws Exception {
        plain = startServer(false, 51366);
        Client client = new Client(51366, false);
        String setConfig = "{\"command\":\"SetConfig\",\"config\":\"<Configuration></Configuration>\"}";
        assertEquals("SetConfig", client.call(setConfig).get("command").getAsString());
        assertEquals("86", client.call("{\"command\":\"GetVersion\"}").get("Result").getAsString());
    }

    @Test
    public void twoClientsGetTheirOwnReplies() throws Exception {
        plain = startServer(false, 51366);
        Client first = new Client(51366, false);
        Client second = new Client(51366, false);
        first.send("{\"command\":\"GetVersion\"}");
        second.send("{\"command\":\"Other\"}");
        JsonObject firstReply = first.reply(10000);
        JsonObject secondReply = second.reply(10000);
        assertEquals("GetVersion", firstReply.get("command").getAsString());
        assertEquals("Other", secondReply.get("command").getAsString());
        assertNull(first.reply(200));
        assertNull(second.reply(200));
    }

    @Test
    public void aCommandThatNeedsAPinIsAnsweredAfterThePinScreen() throws Exception {
        plain = startServer(false, 51366);
        Client client = new Client(51366, false);
        client.send("{\"command\":\"Sign\",\"data\":\"AAAA\",\"hash\":\"SHA256\"}");
        Intent intent = nextStartedScreen();
        assertEquals(GeneralEnterPinActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(client.reply(300));

        ActivityController<GeneralEnterPinActivity> controller =
                Robolectric.buildActivity(GeneralEnterPinActivity.class, intent).setup();
        GeneralEnterPinActivity screen = controller.get();
        ((EditText) screen.findViewById(ViewIds.pinInput)).setText("1234");
        screen.findViewById(ViewIds.confirmButton).performClick();

        JsonObject reply = client.reply(10000);
        assertEquals("Sign", reply.get("command").getAsString());
        assertEquals(String.valueOf(DastineErrorCode.E_CERTIFICATE_NOT_SELECTED.getValue()), reply.get("Result").getAsString());
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
    }

    /** The screen the last command opened, as the app was asked to start it. */
    public static Intent nextStartedScreen() {
        Intent intent = null;
        long end = System.currentTimeMillis() + 5000;
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void theChangePinScreenSendsItsReplyToTheClient() throws Exception {
        plain = startServer(false, 51366);
        Client client = new Client(51366, false);
        client.send("{\"command\":\"ChangePIN\"}");
        Intent intent = nextStartedScreen();
        assertEquals(ChangePinActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(client.reply(300));

        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(ViewIds.oldPinInput)).setText("1234");
        ((EditText) screen.findViewById(ViewIds.newPinInput)).setText("5678");
        ((EditText) screen.findViewById(ViewIds.confirmPinInput)).setText("5678");
        screen.findViewById(ViewIds.submitButton).performClick();

        JsonObject reply = client.reply(10000);
        assertEquals("ChangePIN", reply.get("command").getAsString());
    }

    @Test
    public void anEmptyCustomFieldIndexAnswers83WithoutAPinScreen() throws Exception {
        plain = startServer(false, 51366);
        JsonObject reply = new Client(51366, false).call("{\"command\":\"ReadCustomField\",\"index\":\"\"}");
        assertEquals("83", reply.get("Result").getAsString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
