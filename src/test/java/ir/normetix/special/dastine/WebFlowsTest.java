package ir.normetix.special.dastine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

import testing.AndroidRetrofit;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ir.co.quaberex.dastinelib.KeyOneTokenTest;
import ir.co.quaberex.dastinemodule.App;
import ir.normetix.SigningISGActivity;
import ir.normetix.special.dastine.model.ApplicationConfig;
import ir.normetix.special.dastine.model.GenericRecyclerAdapter;
import ir.normetix.special.dastine.model.Section;
import ir.normetix.special.dastine.model.webservice.results.SigningModel;

import app.security.ButtonDialog;

import java.util.ArrayList;

import prirobex.X509Certificate2;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class WebFlowsTest {

    @Before
    public void onlyAsOnADevice() throws Exception {
        AndroidRetrofit.select();
    }

    private static mkeyoneActivity home() {
        return Robolectric.buildActivity(mkeyoneActivity.class).setup().get();
    }

    /** The flow reaches the hidden addresses of ApplicationConfig, whose static setup throws. */
    private static void stopsAtTheAddresses(org.junit.function.ThrowingRunnable flow) {
        Throwable stop = assertThrows(LinkageError.class, flow);
        if (stop instanceof NoClassDefFoundError) {
            assertTrue(stop.getMessage(), stop.getMessage().contains(ApplicationConfig.class.getName()));
        } else {
            assertTrue(stop.toString(), stop instanceof ExceptionInInitializerError);
            assertTrue(java.util.Arrays.stream(stop.getCause().getStackTrace())
                    .anyMatch(frame -> frame.getClassName().equals(ApplicationConfig.class.getName())));
        }
    }

    private static <T> T openNext(Application app, Class<T> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) screen, next).setup().get();
    }

    @Test
    public void certificatesFromHomeListTheTokenAndShowOneThenStopAtTheHiddenLogText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        mkeyoneActivity home = home();
        home.findViewById(R.id.home_certificates).performClick();
        CertificateActivity certificates = openNext(app, CertificateActivity.class);
        RecyclerView list = certificates.findViewById(R.id.certList);
        assertEquals(App.crypto.getAllCertificatesFromToken("", "").size(), list.getAdapter().getItemCount());

        KeyOneTokenTest.newCard(app);
        X509Certificate2 certificate = KeyOneTokenTest.generatedKeyCertificate(app);
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(Section.CertItem(certificate));
        ((GenericRecyclerAdapter) list.getAdapter()).setSections(sections);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View item = list.getChildAt(0);
        assertEquals(certificate.getCertificate().getSubjectDN().getName(),
                ((TextView) item.findViewById(R.id.cert_subject)).getText().toString());

        // Show opens the certificate, then its listener reads a hidden string and stops
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> item.findViewById(R.id.cert_show).performClick());
        ButtonDialog shown = (ButtonDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.getConfirmButton().performClick();
        // Save stops at its hidden string before the file is written
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> item.findViewById(R.id.cert_save).performClick());
    }

    @Test
    public void continueOnHomeStopsWhereTheServiceAddressIsRead() {
        mkeyoneActivity home = home();
        stopsAtTheAddresses(() -> home.findViewById(R.id.home_continue).performClick());
    }

    @Test
    public void aSigningAnswerStopsAtTheHiddenExtraNamesAndTheSigningPageLoadsTheToken() {
        Application app = RuntimeEnvironment.getApplication();
        SigningCallback callback = new SigningCallback(home());
        SigningModel ok = new com.google.gson.Gson().fromJson("{\"errorCode\":0,\"signingToken\":\"t1\"}", SigningModel.class);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> callback.onResponse(null, Response.success(ok)));

        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(SignatureRequirement.class, new Intent(app, SignatureRequirement.class)).setup());

        Intent signing = new Intent(app, SigningISGActivity.class).putExtra("signingToken", "t1");
        SigningISGActivity page = Robolectric.buildActivity(SigningISGActivity.class, signing).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://portal.example?signingResult=t1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void activationAndSmsCheckStopWhereTheirAddressesAreRead() {
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        ((android.widget.EditText) activation.findViewById(R.id.activation_code)).setText("code");
        stopsAtTheAddresses(() -> activation.findViewById(R.id.activation_submit).performClick());

        SMSVerifyActivity sms = Robolectric.buildActivity(SMSVerifyActivity.class).setup().get();
        android.widget.EditText code = sms.findViewById(R.id.sms_code);
        // an empty code stops at the hidden text of its toast
        assertThrows(StringIndexOutOfBoundsException.class, () -> code.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE));
        assertEquals(null, sms.paramValue);
        code.setText("12 34");
        stopsAtTheAddresses(() -> code.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE));
        assertEquals("12+34", sms.paramValue);
        assertTrue(sms.progressDialog.isShowing());
    }

    @Test
    public void aSigningRequestOpensTheSigningPageWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, SignReqActivity.class).putExtra("k", "v");
        SignReqActivity request = Robolectric.buildActivity(SignReqActivity.class, start).setup().get();
        request.findViewById(R.id.sign_btn).performClick();
        app.security.StyledTwoButtonDialog dialog = (app.security.StyledTwoButtonDialog) ShadowDialog.getLatestDialog();
        dialog.getNegativeButton().performClick();
        assertTrue(!dialog.isShowing());
        request.findViewById(R.id.sign_btn).setEnabled(true);
        request.findViewById(R.id.sign_btn).performClick();
        dialog = (app.security.StyledTwoButtonDialog) ShadowDialog.getLatestDialog();
        dialog.getPositiveButton().performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ISGActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v", next.getStringExtra("k"));
        // the signing page reads its address under a hidden extra name
        assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(ISGActivity.class, next).setup());
    }

    @Test
    public void theCertificateOfferLeadsToTheAgreementWhichStopsAtItsHiddenToastAndTheIssuingStepsStopAtTheAddress() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        new app.security.DialogHostFragment().show(host.getSupportFragmentManager(), "offer");
        shadowOf(Looper.getMainLooper()).idle();
        app.security.ActionButtonsDialog offer = (app.security.ActionButtonsDialog) ShadowDialog.getLatestDialog();
        offer.getPositiveButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.security.CertificateAgreementFragment agreement = (app.security.CertificateAgreementFragment)
                host.getSupportFragmentManager().getFragments().get(host.getSupportFragmentManager().getFragments().size() - 1);
        View next = agreement.getView().findViewById(R.id.next);
        assertTrue(!next.isEnabled());
        ((android.widget.CheckBox) agreement.getView().findViewById(R.id.check_box)).setChecked(true);
        assertTrue(next.isEnabled());
        assertThrows(StringIndexOutOfBoundsException.class, next::performClick);

        stopsAtTheAddresses(() -> Robolectric.buildActivity(IssueCertificateWizardActivity.class).setup());
        stopsAtTheAddresses(() -> {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new app.security.VerificationFlow()).commitNow();
        });
    }

    @Test
    public void theUpdateNoticeShowsTheTitleAndMessageItWasMadeWith() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        app.security.UpdateNoticeFragment.newInstance("Update", "Version 2 is out").show(host.getSupportFragmentManager(), "update");
        shadowOf(Looper.getMainLooper()).idle();
        View notice = host.getSupportFragmentManager().findFragmentByTag("update").requireView();
        assertEquals("Update", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        assertEquals("Version 2 is out", ((TextView) notice.findViewById(R.id.message)).getText().toString());
    }
}
