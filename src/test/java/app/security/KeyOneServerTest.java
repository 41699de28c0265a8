package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import ir.co.quaberex.dastinelib.DastineErrorCode;
import ir.co.quaberex.dastinelib.KeyOneTokenTest;
import ir.co.quaberex.dastinelib.MKeyOne;
import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.GeneralEnterPinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import prirobex.GidsApplet;
import prirobex.X509Certificate2;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KeyOneServerTest {
    private DastineServer plain;
    private GidsApplet card;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        card = KeyOneTokenTest.newCard(app);
        // the shared Crypto was built before this test's card: give it a KeyOne over the new card, as its constructor does
        App.crypto.keyOne = new MKeyOne(app);
        plain = ServerCommandTest.startServer(false, 51366);
    }

    @After
    public void tearDown() throws Exception {
        plain.shutdown();
    }

    @Test
    public void sendOtpWithAWrongPinAnswersTheKeyOneTriesLeft() throws Exception {
        ServerCommandTest.Client client = new ServerCommandTest.Client(51366, false);
        client.send("{\"command\":\"SendOTP\",\"data\":\"{}\"}");
        Intent intent = null;
        long end = System.currentTimeMillis() + 5000;
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        ActivityController<GeneralEnterPinActivity> controller = Robolectric.buildActivity(GeneralEnterPinActivity.class, intent).setup();
        GeneralEnterPinActivity screen = controller.get();
        ((EditText) screen.findViewById(ViewIds.pinInput)).setText("0000");
        screen.findViewById(ViewIds.confirmButton).performClick();

        JsonObject reply = client.reply(10000);
        controller.pause().stop().destroy();
        assertEquals("SendOTP", reply.get("command").getAsString());
        assertEquals(String.valueOf(DastineErrorCode.E_NOT_AUTHENTICATED_RETRY_2.getValue()), reply.get("Result").getAsString());
    }

    @Test
    public void aCertificateOnTheKeyOneCardIsNotFoundBecauseItsListStopsAtTheBlankFileId() throws Exception {
        X509Certificate2 cert = KeyOneTokenTest.generatedKeyCertificate(app);
        KeyOneTokenTest.storeCertificateRecord(card, cert.getCertificate().getEncoded());

        JsonObject reply = new ServerCommandTest.Client(51366, false).call(
                "{\"command\":\"SelectCertificateFromTokenBySubject\",\"subjectDn\":\""
                        + cert.getCertificate().getSubjectDN() + "\"}");
        assertEquals(String.valueOf(DastineErrorCode.E_SELECTCERTIFICATE_NOT_FOUND.getValue()), reply.get("Result").getAsString());
    }
}
