package net.obrevan.ekyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.function.Supplier;

import net.obrevan.ekyc.host.IdentityCheckServer;
import net.obrevan.ekyc.host.RecordingRetrieverShadow;

import org.junit.After;

import testing.AndroidRetrofit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingRetrieverShadow.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EkycFlowTest {
    private static final String ACTION = "net.obrevan.ekyc.test.RESULT";
    private static final String CALLBACK = "intent://result?token={token}&tokenSignature={tokenSignature}"
            + "#Intent;scheme=https;action=" + ACTION + ";category=android.intent.category.BROWSABLE;end";
    private final Application app = RuntimeEnvironment.getApplication();
    private IdentityCheckServer server;

    @Before
    public void setUp() throws Exception {
        AndroidRetrofit.select();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        if (server != null) server.close();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent nextStarted() throws InterruptedException {
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        shadowOf(app).clearNextStartedActivities();
        return next;
    }

    private static Button button(View root, int text) {
        if (root instanceof Button && ((Button) root).getText().toString().equals(root.getContext().getString(text)))
            return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    private static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the check the way TokenCallback's Intent does and walks the first screen to the first step. */
    private Intent startCheck(String token) throws Exception {
        Intent i = new Intent(app, firstStarterActivity.class)
                .putExtra("tokenValue", token).putExtra("tokenSignature", "sig").putExtra("serverAddress", server.start());
        firstStarterActivity first = Robolectric.buildActivity(firstStarterActivity.class, i).setup().get();
        await(() -> first.firstButton.getVisibility() == View.VISIBLE);
        first.firstButton.performClick();
        // Robolectric records the permission request; the host's dialog answers it (all granted in setUp)
        String[] asked = shadowOf(first).getLastRequestedPermission().requestedPermissions;
        first.onRequestPermissionsResult(1, asked, new int[asked.length]);
        return nextStarted();
    }

    private Intent takeSelfie(Intent intent) throws Exception {
        LiveNessEhrazActivity selfie = launch(LiveNessEhrazActivity.class, intent);
        selfie.findViewById(R.id.captureControl).performClick();
        pass(1000);
        Intent next = nextStarted();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return next;
    }

    /** Checks the Intent handed to the callback: a JWS over the outcome, signed in turn by the server. */
    private Map<?, ?> checkCallback(Intent callback, String token) throws Exception {
        assertEquals(ACTION, callback.getAction());
        assertTrue(callback.getCategories().contains(Intent.CATEGORY_BROWSABLE));
        String jws = callback.getStringExtra("token");
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(server.getCertificate().getPublicKey());
        verifier.update(jws.getBytes(StandardCharsets.US_ASCII));
        assertTrue(verifier.verify(Base64.getDecoder().decode(callback.getStringExtra("tokenSignature"))));
        Map<?, ?> outcome = new Gson().fromJson(
                new String(Base64.getUrlDecoder().decode(jws.split("\\.")[1]), StandardCharsets.UTF_8), Map.class);
        assertEquals(token, outcome.get("token"));
        return outcome;
    }

    @Test
    public void theWholeCheckRunsEveryStepTheProviderAllowsAndHandsTheSignedOutcomeToTheCallback() throws Exception {
        server = new IdentityCheckServer(CALLBACK, true, true, true);
        LiveNessSignActivity sign = launch(LiveNessSignActivity.class, startCheck("token-1"));

        button(sign.getWindow().getDecorView(), R.string.ekyc_draw_sign).performClick();
        ShadowActivity.IntentForResult request = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(601, request.requestCode);
        shadowOf(app).clearNextStartedActivities();
        LiveNessDoSignActivity pad = launch(LiveNessDoSignActivity.class, request.intent);
        long t = SystemClock.uptimeMillis();
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 80, 0));
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 120, 40, 0));
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 120, 40, 0));
        button(pad.getWindow().getDecorView(), R.string.ekyc_ok).performClick();
        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        shadowOf(sign).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(pad).getResultIntent());

        button(sign.getWindow().getDecorView(), R.string.ekyc_next).performClick();
        VideoCaptureActivity video = launch(VideoCaptureActivity.class, takeSelfie(nextStarted()));

        View record = video.findViewById(R.id.captureControl);
        record.performClick();
        TextView say = video.findViewById(R.id.forSay);
        await(() -> !say.getText().toString().equals("..."));
        String said = say.getText().toString();
        pass(3000);
        pass(2000);
        record.performClick();
        pass(1000);
        View okey = video.findViewById(R.id.okey);
        assertEquals(View.VISIBLE, okey.getVisibility());
        okey.performClick();

        Map<?, ?> outcome = checkCallback(nextStarted(), "token-1");
        assertEquals(0.0, outcome.get("resultCode"));
        IdentityCheckServer.Flow flow = server.flow("token-1");
        assertTrue(flow.verified);
        assertNotNull(flow.signature);
        assertNotNull(flow.selfie);
        assertEquals(said, flow.videoText);
    }

    @Test
    public void aPhotographedSignatureComesBackFromTheScanScreen() {
        LiveNessSignActivity sign = launch(LiveNessSignActivity.class, new Intent(app, LiveNessSignActivity.class));
        button(sign.getWindow().getDecorView(), R.string.ekyc_photo_sign).performClick();
        ShadowActivity.IntentForResult request = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(602, request.requestCode);
        LiveNessScanImageActivity scan = launch(LiveNessScanImageActivity.class, request.intent);
        scan.findViewById(R.id.captureControl).performClick();
        pass(800);
        assertTrue(scan.isFinishing());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("sign", result.getStringExtra("from"));
        shadowOf(sign).receiveResult(request.intent, shadowOf(scan).getResultCode(), result);
        assertTrue(sign.isSignOk);
        assertEquals(result.getByteArrayExtra("SCAN_RESULT").length, sign.signImage.length);
    }

    @Test
    public void aProviderThatAllowsOnlyTheSelfieGoesFromTheSelfieToTheCallback() throws Exception {
        server = new IdentityCheckServer(CALLBACK, false, true, false);
        Map<?, ?> outcome = checkCallback(takeSelfie(startCheck("token-2")), "token-2");
        assertEquals(0.0, outcome.get("resultCode"));
        assertNull(server.flow("token-2").signature);
        assertNotNull(server.flow("token-2").selfie);
    }

    @Test
    public void aTokenTheServerRefusesShowsItsErrorMessage() throws Exception {
        server = new IdentityCheckServer(CALLBACK, false, true, false);
        startCheck("token-3");
        Intent again = new Intent(app, firstStarterActivity.class).putExtra("tokenValue", "token-3")
                .putExtra("tokenSignature", "sig").putExtra("serverAddress", firstStarterActivity.serverAddress);
        Robolectric.buildActivity(firstStarterActivity.class, again).setup();
        Dialog dialog = await(ShadowDialog::getLatestDialog);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("این توکن قبلا استفاده شده است", message.getText().toString());
    }
}
