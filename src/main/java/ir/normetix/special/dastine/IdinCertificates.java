/*
 * Lists the certificates read over NFC from an identity card token. onCreate sets up the font
 * interceptor and the RecyclerView, takes the shared Crypto instance, passes the launching intent
 * to the card channel and prepares foreground dispatch. On every resume it starts
 * DastineServerService, enables NFC foreground dispatch and reloads the list. New NFC intents
 * arrive in onNewIntent, and when the card channel accepts one the list is rebuilt. Filter actions
 * and MIME types are rebuilt at runtime by decode.
 */
package ir.normetix.special.dastine;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import ir.co.quaberex.dastinelib.Crypto;
import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.service.DastineServerService;

import java.util.ArrayList;
import java.util.List;

import net.obrevan.ekyc.R;

import app.security.ConfigHolder;
import app.security.CertListAdapter;
import app.security.ListUtils;
import app.security.ServiceStarter;
import app.security.DecodeLock;

import prirobex.X509Certificate2;

public class IdinCertificates extends AppCompatActivity {
    private static char[] ENCODED_CHARS = {};
    private static long DECODE_KEY = -5937218084864346401L;

    RecyclerView certList;
    /**
     * Created with the activity and reused; loadCertificates clears and refills it rather than
     * replacing it.
     */
    CertListAdapter certAdapter = new CertListAdapter();
    /**
     * Stays null when the device has no NFC adapter, in which case enableNfcDispatch does nothing.
     */
    private NfcAdapter nfcAdapter = null;
    private void setupNfcForeground() {
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP on the relaunch intent makes NFC dispatch deliver to this running instance
        // through onNewIntent instead of creating a new activity.
        this.pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, (new Intent(getApplicationContext(), this.getClass())).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter ndef = new IntentFilter(decode(getResources()
                .getString(R.string.FaceTec_accessibility_cancel_button).substring(0, 6).length() - 6,
                getResources().getString(R.string.FaceTec_instructions_message_ready_1).substring(0, 30).length() + 3,
                (char) (getResources().getString(R.string.FaceTec_idscan_capture_hold_steady_message).substring(0, 18)
                .codePointAt(14) - 1705)).intern());
        try {
            // A MIME type that IntentFilter rejects is rethrown unchecked, so a bad decoded type
            // fails onCreate outright.
            ndef.addDataType(decode(AndroidCharacter.getMirror('0') - 15, getPackageName().codePointAt(11) - 94,
                    (char) (getResources().getString(R.string.networkError).substring(0, 9).length() - 9)).intern());
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new RuntimeException(decode(getResources()
                    .getString(R.string.FaceTec_result_idscan_retry_ocr_results_not_good_enough_message)
                    .substring(0, 17).codePointAt(10) - 1570, AndroidCharacter.getMirror('0') - 44,
                    (char) Color.green(0)).intern(), e);
        }
        this.intentFilters = new IntentFilter[]{ndef};

        // The tech list names only IsoDep, so foreground dispatch also matches tags exposing that
        // technology.
        String techDetectedName = IsoDep.class.getName();
        this.techLists = new String[][]{new String[]{techDetectedName}};
    }

    Crypto crypto;

    private PendingIntent pendingIntent;
    private IntentFilter[] intentFilters;
    private String[][] techLists;

    /**
     * Any failure below is printed and swallowed, leaving the adapter cleared, so the screen shows
     * an empty list instead of crashing.
     */
    private void loadCertificates() {
        try {
            certAdapter.clear();
            List<X509Certificate2> certificates = crypto.getIDinCertificatesFromToken("","");
            // With no certificates it returns after the clear without touching visibility.
            if (certificates.size() == 0) {
                return;
            }
            certList.setVisibility(View.VISIBLE);
            List<X509Certificate2> crl = new ArrayList<>();
            // Skips null entries and those whose subject DN is null; for example three
            // certificates with one null entry give an adapter of two.
            for (int i = 0; i < certificates.size(); i++)
                if (certificates.get(i) != null)
                    if (certificates.get(i).getCertificate().getSubjectDN() != null)
                        crl.add(certificates.get(i));
            certAdapter.setItems(ListUtils.toImmutable(crl));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Makes the intent the activity's current one and reports whether the card channel accepted
     * it; callers use the result to decide whether to reload.
     */
    public boolean handleNfcIntent(Intent intent) {
        setIntent(intent);
        return crypto.getCardChannel().resolveNFCIntent(intent);
    }

    public void enableNfcDispatch() {
        // Needs setupNfcForeground to have run already, which onCreate guarantees before the first
        // onResume.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilters, techLists);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leads to IdinActivity, and this screen is finished instead of staying on the
        // stack.
        Intent i = new Intent(getApplicationContext(), IdinActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idin_certificates);
        ConfigHolder.Builder pumpBuilder = ConfigHolder.builder();
        CalligraphyConfig.Builder builder = new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf")
                .setFontAttrId(net.obrevan.ekyc.R.attr.fontPath);
        ConfigHolder.init(pumpBuilder.addInterceptor(new CalligraphyInterceptor(builder.build())).build());

        certList = findViewById(R.id.certList);
        certList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        certList.setAdapter(certAdapter);

        // Uses the application-wide Crypto object, so the card channel and certificates come from
        // state shared with the rest of the app.
        crypto = App.crypto;
        // The launching intent is handed to the card channel before foreground dispatch is
        // configured, and the list is not loaded here but in onResume.
        handleNfcIntent(getIntent());
        setupNfcForeground();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Certificates are reloaded only when the card channel resolved the new intent.
        if (handleNfcIntent(intent)) {
            loadCertificates();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = new Intent(this, DastineServerService.class);
        // The service is started again on each resume, before NFC dispatch is enabled and the
        // certificates are read.
        ServiceStarter.start(this, intent);
        enableNfcDispatch();
        loadCertificates();
    }

    // XOR-decodes a slice of the encoded char table.
    private static String decode(int offset, int length, char mask) {
        String s;
        // Shares the static DecodeLock counter with ISGActivity.decode, so decodes in both classes
        // run one at a time.
        synchronized (DecodeLock.LOCK) {
            char[] result = new char[length];
            DecodeLock.index = 0;
            while (DecodeLock.index < length) {
                // Same scheme as ISGActivity.decode but with this class's own table and key; for i
                // = 0 the key term is zero, so the first char is just table[offset] XOR mask.
                result[DecodeLock.index] = (char) (ENCODED_CHARS[DecodeLock.index + offset]
                        ^ DecodeLock.index * DECODE_KEY ^ mask);
                DecodeLock.index++;
            }
            s = new String(result);
        }
        return s;
    }
}
