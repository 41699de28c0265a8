package ir.co.quaberex.dastinelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.security.ApduCommand;
import app.security.Base64Codec;
import app.security.CardCertStore;
import app.security.KeyType;

import host.keystore.AndroidKeyStoreStandIn;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.spongycastle.cms.CMSEnvelopedDataGenerator;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.spongycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.spongycastle.util.encoders.Base64;

import prirobex.GidsApplet;
import prirobex.Record;
import prirobex.X509Certificate2;

@RunWith(RobolectricTestRunner.class)
public class KeyOneTokenTest {
    private static final byte[] KEY_FILE = {(byte) 0xB0, (byte) 0x81};
    private static final byte[] ADMIN_KEY = new byte[24];
    private Application app;

    @Before
    public void freshCard() throws Exception {
        app = RuntimeEnvironment.getApplication();
        newCard(app);
    }

    /** A fresh soft card (the applet is a process-wide singleton) with the PIN 1234, operational. */
    public static GidsApplet newCard(Application app) throws Exception {
        AndroidKeyStoreStandIn.install();
        reopenCard();
        GidsApplet card = GidsApplet.getInstance(app);
        assertEquals((short) 0x9000, card.sendCommand(apdu(0x00, 0x24, 0x01, 0x80, "1234".getBytes("UTF-8"))));
        Arrays.fill(ADMIN_KEY, (byte) 0x11);
        assertEquals((short) 0x9000, card.sendCommand(apdu(0x00, 0x24, 0x01, 0x81, ADMIN_KEY)));
        card.completeInitialization();
        return card;
    }

    /** Drops the applet instance: the next getInstance reads the card from its file. */
    private static void reopenCard() throws Exception {
        java.lang.reflect.Field instance = GidsApplet.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Creates the file A010 and puts into it a certificate record as CardCertStore.installCertificate builds it. */
    public static byte[] storeCertificateRecord(GidsApplet card, byte[] der) throws Exception {
        assertTrue(card.authenticate(ADMIN_KEY));
        assertEquals((short) 0x9000, card.sendCommand(apdu(0x00, 0xE0, 0x00, 0x00,
                new byte[]{0x62, 0x08, (byte) 0x82, 0x01, 0x01, (byte) 0x83, 0x02, (byte) 0xA0, 0x10})));
        byte[] packed = Base64Codec.deflate(der, 0, der.length);
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        value.write(new byte[]{0x01, 0x00, (byte) der.length, (byte) (der.length >> 8)});
        value.write(packed);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(new byte[]{(byte) 0xDF, 0x24, (byte) 0x82, (byte) (value.size() >> 8), (byte) value.size()});
        value.writeTo(record);
        byte[] tlv = record.toByteArray();
        assertTrue(tlv.length > 255);
        assertEquals((short) 0x9000, card.sendCommand(apdu(0x10, 0xDB, 0xA0, 0x10, Arrays.copyOf(tlv, 255))));
        assertEquals((short) 0x9000, card.sendCommand(apdu(0x00, 0xDB, 0xA0, 0x10, Arrays.copyOfRange(tlv, 255, tlv.length))));
        return tlv;
    }

    public static X509Certificate2 generatedKeyCertificate(Application app) throws Exception {
        GidsApplet.getInstance(app).generateKeyPair(new byte[]{KEY_FILE[0], KEY_FILE[1], 6});
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return new X509Certificate2(KeyType.MKEYONE, "", (X509Certificate) keyStore.getCertificate("B081"));
    }

    static ApduCommand apdu(int cla, int ins, int p1, int p2, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cla);
        out.write(ins);
        out.write(p1);
        out.write(p2);
        out.write(data.length);
        out.write(data, 0, data.length);
        return new ApduCommand(out.toByteArray());
    }

    @Test
    public void wrongPinsCountDownTheTriesLeftAndTheRightPinAnswersZero() {
        MKeyOne keyOne = new MKeyOne(app);
        assertEquals(DastineErrorCode.E_NOT_AUTHENTICATED_RETRY_2.getValue(), keyOne.verifyPin("0000"));
        assertEquals(0, keyOne.verifyPin("1234"));
        assertEquals(DastineErrorCode.E_NOT_AUTHENTICATED_RETRY_2.getValue(), keyOne.verifyPin("0000"));
        assertEquals(DastineErrorCode.E_NOT_AUTHENTICATED_RETRY_1.getValue(), keyOne.verifyPin("0000"));
        assertEquals(DastineErrorCode.E_CARD_BLOCKED.getValue(), keyOne.verifyPin("0000"));
        assertEquals(DastineErrorCode.E_CARD_BLOCKED.getValue(), keyOne.verifyPin("1234"));
    }

    @Test
    public void aGeneratedKeyPairIsFoundByItsHandleAfterTheCardIsReopened() throws Exception {
        KeyPair generated = GidsApplet.getInstance(app).generateKeyPair(new byte[]{KEY_FILE[0], KEY_FILE[1], 6});
        reopenCard();

        KeyPair found = new CardCertStore(app).findKeyPairByHandle(KEY_FILE);
        assertNotNull(found);
        assertEquals(generated.getPublic(), found.getPublic());
        assertEquals(generated.getPrivate(), found.getPrivate());
    }

    @Test
    public void signEncryptsTheBareHashWithTheCertificatesKey() throws Exception {
        X509Certificate2 cert = generatedKeyCertificate(app);
        byte[] data = "to be signed".getBytes("UTF-8");
        String signature = new MKeyOne(app).sign(Base64.toBase64String(data), cert, "1234", "SHA256");

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, cert.getCertificate().getPublicKey());
        // the DigestInfo prefixes are blank, so the block holds the hash alone
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(data), rsa.doFinal(Base64.decode(signature)));
        assertEquals(String.valueOf(DastineErrorCode.E_NOT_AUTHENTICATED_RETRY_2.getValue()),
                new MKeyOne(app).sign(Base64.toBase64String(data), cert, "9999", "SHA256"));
    }

    @Test
    public void aWrongPinForCmsSignLeavesTheAppLocaleAsItWas() throws Exception {
        X509Certificate2 cert = generatedKeyCertificate(app);
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("fa"));
        try {
            assertEquals(String.valueOf(DastineErrorCode.E_NOT_AUTHENTICATED_RETRY_2.getValue()),
                    new MKeyOne(app).cmsSign("AAAA", cert, "9999", "SHA256", false));
            assertEquals("fa", Locale.getDefault().getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aFreeKeyRecordAfterOneEndingInZerosIsFoundOnItsBoundary() throws Exception {
        byte[] keyFile = new byte[4 + 2 * 86];
        keyFile[0] = (byte) 0xDF;
        keyFile[1] = 0x23;
        keyFile[2] = (byte) 0x81;
        keyFile[3] = (byte) (2 * 86);
        Arrays.fill(keyFile, 4, 4 + 81, (byte) 0x41); // a used record whose last five bytes are zero
        Method findEmptyEntry = CardCertStore.class.getDeclaredMethod("findEmptyEntry", byte[].class);
        findEmptyEntry.setAccessible(true);
        assertEquals(86, findEmptyEntry.invoke(new CardCertStore(app), (Object) keyFile));
    }

    @Test
    public void cmsDecryptOpensDataEncipheredToTheCertificate() throws Exception {
        X509Certificate2 cert = generatedKeyCertificate(app);
        CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
        generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(cert.getCertificate()));
        byte[] enveloped = generator.generate(new CMSProcessableByteArray("secret".getBytes("UTF-8")),
                new JceCMSContentEncryptorBuilder(org.spongycastle.cms.CMSAlgorithm.AES128_CBC).build()).getEncoded();

        assertArrayEquals("secret".getBytes("UTF-8"),
                Base64.decode(new MKeyOne(app).cmsDecrypt(Base64.toBase64String(enveloped), cert, "1234")));
    }

    @Test
    public void dataOverTwoKilobytesDeflatesAndInflatesWhole() throws Exception {
        byte[] data = new byte[5000];
        new Random(1).nextBytes(data);
        byte[] packed = Base64Codec.deflate(data, 0, data.length);
        assertArrayEquals(data, Base64Codec.inflate(packed, 0, packed.length));
    }

    @Test
    public void aCompressedCertificateRecordPutInChunksIsReadBackAfterTheCardIsReopened() throws Exception {
        GidsApplet card = GidsApplet.getInstance(app);
        assertEquals((short) 0x6982, card.sendCommand(apdu(0x00, 0xE0, 0x00, 0x00,
                new byte[]{0x62, 0x08, (byte) 0x82, 0x01, 0x01, (byte) 0x83, 0x02, (byte) 0xA0, 0x10})));
        byte[] der = generatedKeyCertificate(app).getCertificate().getEncoded();
        byte[] tlv = storeCertificateRecord(card, der);

        reopenCard();
        card = GidsApplet.getInstance(app);
        Record stored = card.readRecords((short) 0xA010)[0];
        assertArrayEquals(tlv, stored.GetData());
        assertArrayEquals(tlv, card.readData(apdu(0x00, 0xCB, 0xA0, 0x10, new byte[]{0x5C, 0x02, (byte) 0xDF, 0x24}).getBytes()));
        // the record holds the DER certificate deflated from offset 9, as CardCertStore.getCertificates reads it
        assertEquals(0x78, tlv[9]);
        assertArrayEquals(der, Arrays.copyOf(Base64Codec.inflate(tlv, 9, tlv.length - 9), der.length));
    }
}
