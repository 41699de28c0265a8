package ir.co.quaberex.dastinemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import host.nfc.IdinCardStandIn;
import host.nfc.ShadowIsoDepCard;

import ir.co.quaberex.dastinelib.DastineErrorCode;
import ir.co.quaberex.dastinemodule.service.DastineServerService;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.security.DastineServer;
import app.security.PluralIds;
import app.security.ServerCommandTest;
import app.security.ViewIds;

import uk.co.markormesher.android_fab.FloatingActionButton;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowIsoDepCard.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TokenScreensTest {
    private static final String PIN = "123456";
    private static final String PUK = "12345678";
    private static final String CANCELLED = String.valueOf(DastineErrorCode.E_CANCLED_BY_USER.getValue());

    private Application app;
    private IdinCardStandIn card;
    private DastineServer server;

    @Before
    public void placeCardAndStartServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // statics outlive a test here: a PIN screen another test left undestroyed keeps this set
        GeneralEnterPinActivity.pinActive = false;
        card = new IdinCardStandIn(PIN, PUK);
        assertTrue(App.crypto.getCardChannel().resolveNFCIntent(card.place()));
        server = ServerCommandTest.startServer(false, 0);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The screen the last command opened, as the app was asked to start it. */
    private Intent nextStartedScreen(Class<?> screen) {
        Intent intent = ServerCommandTest.nextStartedScreen();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void mainScreenListsTheTokensCertificatesStartsTheServiceAndAsksForTheOverlayPermission() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView list = screen.findViewById(ViewIds.certificateList);
        // the soft token lists no certificate here (its record file id is a hidden string)
        assertEquals(App.crypto.getAllCertificatesFromToken("", "").size(), list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.emptyView).getVisibility());
        assertEquals(DastineServerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(PluralIds.alertTitle), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mainScreenTakesCardTagsWhileItIsInFront() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(screen));
        assertEquals(screen, nfc.getEnabledActivity());
        assertEquals(IsoDep.class.getName(), nfc.getTechLists()[0][0]);
    }

    @Test
    public void withTheOverlayPermissionTheMainScreenShowsNoDialog() {
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mainScreenSpeedDialChangesTheCardPin() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, card.place()).setup().get();
        ((Dialog) ShadowDialog.getLatestDialog()).dismiss();
        FloatingActionButton fab = screen.findViewById(ViewIds.fab);
        fab.getChildAt(1).performClick();
        ((ViewGroup) fab.getChildAt(0)).getChildAt(0).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        type(root, ViewIds.oldPinInput, PIN);
        type(root, ViewIds.newPinInput, "654321");
        type(root, ViewIds.confirmPinInput, "654321");
        root.findViewById(ViewIds.confirmButton).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("0", App.crypto.changePIN("654321", PIN));
    }

    @Test
    public void unblockPinScreenRepliesTheCardsResultToTheClient() throws Exception {
        ServerCommandTest.Client client = new ServerCommandTest.Client(server.getPort(), false);
        client.send("{\"command\":\"UnblockPIN\"}");
        Intent intent = nextStartedScreen(UnblockPinActivity.class);

        UnblockPinActivity screen = Robolectric.buildActivity(UnblockPinActivity.class, intent).setup().get();
        type(screen.getWindow().getDecorView(), R.id.nc_password, PUK);
        type(screen.getWindow().getDecorView(), R.id.np_password, "135790");
        type(screen.getWindow().getDecorView(), R.id.cp_password, "135790");
        screen.findViewById(R.id.accept).performClick();

        JsonObject reply = client.reply(10000);
        assertEquals("UnblockPIN", reply.get("command").getAsString());
        assertEquals("0", reply.get("Result").getAsString());
        assertTrue(screen.isFinishing());
        assertEquals("0", App.crypto.changePIN("135790", PIN));
    }

    @Test
    public void certificateChooserLeftWithoutAPickRepliesCancelled() throws Exception {
        ServerCommandTest.Client client = new ServerCommandTest.Client(server.getPort(), false);
        client.send("{\"command\":\"SelectCertificateFromTokenByUI\",\"issuer\":\"\",\"keyUsages\":\"\"}");
        Intent intent = nextStartedScreen(CertificateChooseActivity.class);

        ActivityController<CertificateChooseActivity> controller =
                Robolectric.buildActivity(CertificateChooseActivity.class, intent).setup();
        assertEquals(View.VISIBLE, controller.get().findViewById(ViewIds.emptyText).getVisibility());
        assertNull(client.reply(200));
        controller.pause().stop().destroy();

        JsonObject reply = client.reply(10000);
        assertEquals("SelectCertificateFromTokenByUI", reply.get("command").getAsString());
        assertEquals(CANCELLED, reply.get("Result").getAsString());
    }

    @Test
    public void pinScreenCancelRepliesCancelledForTheCommand() throws Exception {
        ServerCommandTest.Client client = new ServerCommandTest.Client(server.getPort(), false);
        client.send("{\"command\":\"Sign\",\"data\":\"AAAA\",\"hash\":\"SHA256\"}");
        Intent intent = nextStartedScreen(GeneralEnterPinActivity.class);

        ActivityController<GeneralEnterPinActivity> controller =
                Robolectric.buildActivity(GeneralEnterPinActivity.class, intent).setup();
        controller.get().findViewById(ViewIds.cancelButton).performClick();

        JsonObject reply = client.reply(10000);
        assertEquals("Sign", reply.get("command").getAsString());
        assertEquals(CANCELLED, reply.get("Result").getAsString());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertFalse(GeneralEnterPinActivity.pinActive);
    }

    @Test
    public void backOnThePinScreenRepliesCancelledForTheCommand() throws Exception {
        ServerCommandTest.Client client = new ServerCommandTest.Client(server.getPort(), false);
        client.send("{\"command\":\"Sign\",\"data\":\"AAAA\",\"hash\":\"SHA256\"}");
        ActivityController<GeneralEnterPinActivity> controller = Robolectric.buildActivity(
                GeneralEnterPinActivity.class, nextStartedScreen(GeneralEnterPinActivity.class)).setup();
        controller.get().onBackPressed();

        assertEquals(CANCELLED, client.reply(10000).get("Result").getAsString());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    /** SendOTP opens this screen once the OTP service answered; started here as SendOtpResult starts it. */
    private ShowPinOTP otpScreen(int connectionId) {
        long end = System.currentTimeMillis() + 5000;
        while (App.getConnection(connectionId) == null && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        Intent intent = new Intent(app, ShowPinOTP.class).putExtra("OTP", "482913").putExtra("ExtraConnectionId", connectionId);
        return Robolectric.buildActivity(ShowPinOTP.class, intent).setup().get();
    }

    @Test
    public void otpScreenShowsTheOtpAndDoneRepliesIt() throws Exception {
        int connectionId = App.getNextConnectionId();
        ServerCommandTest.Client client = new ServerCommandTest.Client(server.getPort(), false);
        ShowPinOTP screen = otpScreen(connectionId);
        assertEquals("482913", ((TextView) screen.findViewById(ViewIds.otpText)).getText().toString());

        screen.findViewById(ViewIds.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(client.reply(200));

        screen = otpScreen(connectionId);
        screen.findViewById(ViewIds.doneButton).performClick();
        JsonObject reply = client.reply(10000);
        assertEquals("SendOTP", reply.get("command").getAsString());
        assertEquals("482913", reply.get("Result").getAsString());
    }

    @Test
    public void anExpiredOtpCanNoLongerBeSent() throws Exception {
        int connectionId = App.getNextConnectionId();
        ServerCommandTest.Client client = new ServerCommandTest.Client(server.getPort(), false);
        ShowPinOTP screen = otpScreen(connectionId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2).plusSeconds(1));
        assertFalse(screen.findViewById(ViewIds.doneButton).isEnabled());
        assertFalse(screen.findViewById(ViewIds.copyButton).isEnabled());
    }
}
