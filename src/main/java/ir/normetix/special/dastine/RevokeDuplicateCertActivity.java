/*
 * Activity that reads a certificate thumbprint and serial from its intent extras when it is
 * created and at once sends a GET request through the shared RequestQueueManager. The URL is built
 * from strings made by decodeString, with the URL-encoded thumbprint and serial placed between
 * them. The response listener and RevokeCertCallback handle the result. Every decodeString call
 * works under CipherState.LOCK, because its loop state is held in the static CipherState fields.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.obrevan.ekyc.R;

import app.security.CipherState;
import app.security.RequestQueueManager;

public class RevokeDuplicateCertActivity extends AppCompatActivity {
    /**
     * keyInt and keyLong default to 0, so keyChar is the only one of the three that changes the
     * XOR in decodeString.
     */
    private static int keyInt;
    private static long keyLong;
    private static char keyChar = '\u0ceb';
    /**
     * This field and certThumbprint are set from the extras in onCreate and stay null when there
     * are no extras.
     */
    String certSerial;
    String certThumbprint;

    /**
     * URLEncoder.encode throws UnsupportedEncodingException if the charset name built by
     * decodeString is not supported.
     */
    private void submitRevocation(final String cert_serial, String cert_thumbprint) throws UnsupportedEncodingException {
        // Each offset comes from resources, the package name or the target SDK. For example,
        // substring(0, 6).length() is 6, so the first offset is 153281164.
        String query = decodeString(new char[]{},
                new char[]{},
                getResources().getString(R.string.FaceTec_accessibility_cancel_button).substring(0, 6).length()
                        + 153281158, new char[]{}, (char) (-1 - TextUtils.lastIndexOf("", '0')))
                .intern() + URLEncoder.encode(cert_thumbprint,
                decodeString(new char[]{},
                        new char[]{},
                        getApplicationInfo().targetSdkVersion + 530466379, new char[]{},
                        (char) (getPackageName().codePointAt(7) + 56420)).intern()) + decodeString(new char[]{}, new char[]{},
                getResources().getString(R.string.simulate).substring(0, 19).length() - 19,
                new char[]{},
                (char) (getResources().getString(R.string.checkNationalIdValidaty).substring(0, 20).length() + 28157))
                .intern() + URLEncoder.encode(cert_serial,
                decodeString(new char[]{},
                        new char[]{}, getPackageName().codePointAt(0) + 530466310,
                        new char[]{}, (char) (getPackageName().length() + 56454)).intern());
        // The full request URL is a base string built by decodeString followed by the query
        // assembled above.
        String url = decodeString(new char[]{},
                new char[]{},
                getApplicationInfo().targetSdkVersion - 1477955554, new char[]{},
                (char) (getResources().getString(R.string.language).substring(0, 5).length() + 10367)).intern() + query;
        // The offset is the second code point of the first three characters of the city string,
        // minus 649135710.
        int offset = getResources().getString(R.string.city).substring(0, 3).codePointAt(1) - 649135710;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The mask is 10305 plus the sign of elapsedRealtime, so a positive uptime gives 10306.
        decodeString(new char[]{}, new char[]{}, offset, new char[]{},
                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10305)).intern();
        Response.Listener l = new Response.Listener() {
            private static final long KEY_LONG = 0L;
            private static final int KEY_INT = 0;
            // KEY_LONG and KEY_INT are 0, so KEY_CHAR is the only constant that changes the
            // output.
            private static final char KEY_CHAR = '\u356d';

            public void handleResponse(String response) {
                try {
                    // The offset is 0 because indexOf on an empty string returns -1. The mask is 0
                    // because combineMeasuredStates(0, 0) is 0.
                    decodeString(new char[]{},
                            new char[]{}, TextUtils.indexOf("", '0') + 1,
                            new char[]{}, (char) View.combineMeasuredStates(0, 0)).intern();
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onResponse(Object response) {
                // StringRequest delivers a String, so the cast on the raw Listener holds.
                handleResponse((String) response);
            }

            // Decodes an obfuscated string constant.
            private String decodeString(char[] encoded, char[] seed, int offset, char[] state, char mask) {
                String s;
                synchronized (CipherState.LOCK) {
                    // The arrays are cloned, so the caller's arrays stay unchanged and each call
                    // starts from the same seed.
                    char[] seedCopy = (char[]) seed.clone();
                    char[] stateCopy = (char[]) state.clone();
                    seedCopy[0] = (char) (mask ^ seedCopy[0]);
                    stateCopy[2] += (char) offset;
                    int length = encoded.length;
                    char[] result = new char[length];
                    CipherState.index = 0;
                    while (CipherState.index < length) {
                        // For index 0, next is 2 and last is 3, and the four slots are used in
                        // turn.
                        int next = (CipherState.index + 2) % 4;
                        int last = (CipherState.index + 3) % 4;
                        CipherState.value = (char) ((seedCopy[CipherState.index % 4] * 32718 + stateCopy[next]) % 65535);
                        // This is a multiply-with-carry step. The remainder becomes the new
                        // seed[last], and the quotient is carried into state[last].
                        stateCopy[last] = (char) ((seedCopy[last] * 32718 + stateCopy[next]) / 65535);
                        seedCopy[last] = CipherState.value;
                        int pos = CipherState.index;
                        char c = encoded[CipherState.index];
                        result[pos] = (char) (int) (seedCopy[last] ^ c ^ KEY_LONG ^ KEY_INT ^ KEY_CHAR);
                        CipherState.index++;
                    }
                    s = new String(result);
                }
                return s;
            }
        };
        // Method 0 is a Volley GET, and RevokeCertCallback receives any failure.
        StringRequest stringRequest = new StringRequest(0, url, l, new RevokeCertCallback(this));
        // The request is queued on the singleton with the application context, not the activity.
        RequestQueueManager.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revoke_duplicate_cert);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The offset is targetSdkVersion - 30, so a target of 30 gives 0.
            certThumbprint = extras.getString(decodeString(new char[]{},
                    new char[]{}, getApplicationInfo().targetSdkVersion - 30,
                    new char[]{}, (char) (Color.blue(0) + 13466)).intern());
            certSerial = extras.getString(decodeString(new char[]{},
                    new char[]{},
                    getApplicationInfo().targetSdkVersion - 864933621, new char[]{},
                    (char) (getResources().getString(R.string.FaceTec_idscan_type_selection_header).substring(0, 35)
                            .codePointAt(7) + 1345)).intern());
        }
        // The request runs on every onCreate, so an activity that is recreated sends it again.
        try {
            submitRevocation(certSerial, certThumbprint);
        } catch (UnsupportedEncodingException e) {
            // Only the encoding failure is caught here, and its stack trace is printed.
            e.printStackTrace();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] encoded, char[] seed, int offset, char[] state, char mask) {
        String s;
        // This uses the same lock as the listener's copy, because both write CipherState.index and
        // CipherState.value.
        synchronized (CipherState.LOCK) {
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            // The mask is folded into seed[0] and the offset is added to state[2] before the loop,
            // so both values change every char after them.
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = encoded.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int next = (CipherState.index + 2) % 4;
                int last = (CipherState.index + 3) % 4;
                CipherState.value = (char) ((seedCopy[CipherState.index % 4] * 32718 + stateCopy[next]) % 65535);
                stateCopy[last] = (char) ((seedCopy[last] * 32718 + stateCopy[next]) / 65535);
                seedCopy[last] = CipherState.value;
                int pos = CipherState.index;
                char c = encoded[CipherState.index];
                // Each output char is the new seed[last] XORed with the input char and the three
                // static keys.
                result[pos] = (char) (int) (seedCopy[last] ^ c ^ keyLong ^ keyInt ^ keyChar);
                CipherState.index++;
            }
            s = new String(result);
        }
        return s;
    }
}
