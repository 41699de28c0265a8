package ir.co.quaberex.dastinelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import com.google.gson.JsonObject;

import host.nfc.IdinCardStandIn;
import host.nfc.ShadowIsoDepCard;

import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.GeneralEnterPinActivity;
import ir.co.quaberex.dastinemodule.MainActivity;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.spongycastle.cms.CMSAlgorithm;
import org.spongycastle.cms.CMSEnvelopedDataGenerator;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.CMSSignedData;
import org.spongycastle.cms.SignerInformation;
import org.spongycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.spongycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.spongycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;

import app.security.DastineServer;
import app.security.ServerCommandTest;
import app.security.ViewIds;

import prirobex.X509Certificate2;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowIsoDepCard.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class IdinCardServerTest {
    private static final String PIN = "123456";
    private static final String DATA = Base64.encodeToString("pay 100 to Sara".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

    private IdinCardStandIn card;
    private DastineServer server;
    private ServerCommandTest.Client client;
    private X509Certificate certificate;

    @Before
    public void placeCardAndSelectItsCertificate() throws Exception {
        card = new IdinCardStandIn(PIN, "12345678");
        GeneralEnterPinActivity.pinActive = false; // a PIN screen another test left open
        // the card is held to the phone while the token screen is open: Android hands it the tag
        Robolectric.buildActivity(MainActivity.class).setup().newIntent(card.place());
        List<X509Certificate2> listed = App.crypto.getIDinCertificatesFromToken("", "");
        assertEquals(1, listed.size());
        certificate = listed.get(0).getCertificate();
        assertEquals(card.certificate, certificate);

        server = ServerCommandTest.startServer(false, 51466);
        connectAndSelect();
    }

    /** A new connection (no PIN kept yet) that selects the card certificate by its subject. */
    private void connectAndSelect() throws Exception {
        client = new ServerCommandTest.Client(51466, false);
        JsonObject select = new JsonObject();
        select.addProperty("command", "SelectCertificateFromTokenBySubject");
        select.addProperty("subjectDn", certificate.getSubjectDN().toString());
        assertEquals("0", client.call(select.toString()).get("Result").getAsString());
    }

    @After
    public void tearDown() throws Exception {
        client.closeBlocking();
        server.shutdown();
    }

    /** Sends a command, enters the PIN on the PIN screen it opens and returns the Result. */
    private String callWithPin(JsonObject command, String pin) throws Exception {
        client.send(command.toString());
        Intent intent = ServerCommandTest.nextStartedScreen();
        ActivityController<GeneralEnterPinActivity> controller = Robolectric.buildActivity(GeneralEnterPinActivity.class, intent).setup();
        GeneralEnterPinActivity screen = controller.get();
        ((EditText) screen.findViewById(ViewIds.pinInput)).setText(pin);
        screen.findViewById(ViewIds.confirmButton).performClick();
        JsonObject reply = client.reply(10000);
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(command.get("command").getAsString(), reply.get("command").getAsString());
        return reply.get("Result").getAsString();
    }

    private static JsonObject command(String name, String... fields) {
        JsonObject json = new JsonObject();
        json.addProperty("command", name);
        for (int i = 0; i < fields.length; i += 2) {
            json.addProperty(fields[i], fields[i + 1]);
        }
        return json;
    }

    private boolean verifies(String signature) throws Exception {
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(certificate);
        verifier.update(Base64.decode(DATA, Base64.DEFAULT));
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
    }

    @Test
    public void signatureOfTheCardVerifiesWithTheListedCertificate() throws Exception {
        assertTrue(verifies(callWithPin(command("Sign", "data", DATA, "hash", "SHA256"), PIN)));
    }

    @Test
    public void cmsSignAttachesTheDataAndVerifies() throws Exception {
        JsonObject cmsSign = command("CmsSign", "data", DATA, "hash", "SHA256");
        cmsSign.addProperty("attach", true);
        CMSSignedData signed = new CMSSignedData(Base64.decode(callWithPin(cmsSign, PIN), Base64.DEFAULT));
        assertArrayEquals(Base64.decode(DATA, Base64.DEFAULT), (byte[]) signed.getSignedContent().getContent());
        SignerInformation signer = signed.getSignerInfos().getSigners().iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certificate)));
    }

    @Test
    public void cmsDecryptOpensDataEncipheredToTheCardCertificate() throws Exception {
        CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
        generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(certificate));
        byte[] enveloped = generator.generate(new CMSProcessableByteArray(Base64.decode(DATA, Base64.DEFAULT)),
                new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).build()).getEncoded();
        String result = callWithPin(command("CmsDecrypt", "cipher", Base64.encodeToString(enveloped, Base64.NO_WRAP)), PIN);
        assertArrayEquals(Base64.decode(DATA, Base64.DEFAULT), Base64.decode(result, Base64.DEFAULT));
    }

    @Test
    public void aCmsSignOrCmsDecryptThatFailsAnswersItsErrorCode() throws Exception {
        assertEquals(String.valueOf(DastineErrorCode.E_CMSSIGN_SIGN_ERROR.getValue()),
                callWithPin(command("CmsSign", "hash", "SHA256"), PIN));
        // the session keeps the PIN entered for the signing
        assertEquals(String.valueOf(DastineErrorCode.E_CMSDECRYPT_DECRYPT_ERROR.getValue()),
                client.call(command("CmsDecrypt", "cipher", DATA).toString()).get("Result").getAsString());
    }

    @Test
    public void wrongPinAnswersTheTriesLeftAndAChangedPinSigns() throws Exception {
        assertEquals(String.valueOf(DastineErrorCode.E_NOT_AUTHENTICATED_RETRY_2.getValue()),
                callWithPin(command("Sign", "data", DATA, "hash", "SHA256"), "654321"));
        assertEquals(2, card.pinTriesLeft());

        assertEquals("0", App.crypto.changePIN(PIN, "24681357"));
        assertTrue(verifies(callWithPin(command("Sign", "data", DATA, "hash", "SHA256"), "24681357")));
    }

    @Test
    public void blockedPinIsUnblockedWithThePuk() throws Exception {
        for (int i = 0; i < IdinCardStandIn.MAX_TRIES; i++) {
            App.crypto.verifyPin("000000");
        }
        assertEquals(String.valueOf(DastineErrorCode.E_PIN_BLOCKED.getValue()),
                callWithPin(command("Sign", "data", DATA, "hash", "SHA256"), PIN));
        assertEquals(String.valueOf(DastineErrorCode.E_PUK_NOT_AUTHENTICATED_RETRY_2.getValue()), App.crypto.unblockPIN("87654321", "112233"));
        assertEquals("0", App.crypto.unblockPIN("12345678", "112233"));
        client.closeBlocking();
        connectAndSelect();
        assertTrue(verifies(callWithPin(command("Sign", "data", DATA, "hash", "SHA256"), "112233")));
    }

    @Test
    public void readFaceImageFingerprintAndSerialNumber() throws Exception {
        assertEquals(Base64.encodeToString(IdinCardStandIn.FACE, Base64.DEFAULT),
                callWithPin(command("ReadFaceImage"), PIN));
        // the session keeps the PIN entered for the face
        assertEquals(IdinCardStandIn.FINGERPRINT_TEMPLATE,
                client.call(command("ReadFingerprintImage").toString()).get("Result").getAsString());
        JsonObject serial = client.call(command("ReadSerialNumber").toString());
        assertArrayEquals(IdinCardStandIn.GUID, Base64.decode(serial.get("Result").getAsString(), Base64.DEFAULT));
    }
}
