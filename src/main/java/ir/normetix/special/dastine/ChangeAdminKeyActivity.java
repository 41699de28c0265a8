/*
 * Screen where the user types a current key, a new key and a confirmation of the new key. A shared
 * TextWatcher enables the submit button only while all three fields are non-empty, and the done
 * action on the confirmation field fires that same button. On click, validateAndSubmit checks the
 * fields in a fixed order. It rejects empty fields, a confirmation that differs from the new key,
 * and a new key outside 4 to 24 characters. It then passes the current and new keys to
 * CardCertStore.verifyCredentialsStrict and shows a toast for each outcome. Messages come from
 * decryptString, and the static flowState and flowCounter fields are stepped along most paths.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.muddz.styleabletoast.StyleableToast;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import net.obrevan.ekyc.R;

import app.security.ConfigHolder;
import app.security.ServiceStarter;
import app.CipherState;
import app.security.CardCertStore;

public class ChangeAdminKeyActivity extends AppCompatActivity {
    /**
     * One watcher instance is attached to all three fields, so an edit to any of them recomputes
     * the button state.
     */
    TextWatcher keyTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {}

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Builds before 16 lack View.setBackground, so the older setBackgroundDrawable is used
            // there.
            int sdk = Build.VERSION.SDK_INT;
            boolean currentEmpty = TextUtils.isEmpty(ChangeAdminKeyActivity.this.currentKeyField.getText().toString());
            // The non-short-circuit & reads all three fields on every keystroke. The disabled
            // style applies when any field is empty.
            if (!(!currentEmpty & !TextUtils.isEmpty(ChangeAdminKeyActivity.this.newKeyField.getText().toString()) & !TextUtils.isEmpty(ChangeAdminKeyActivity.this.confirmKeyField.getText().toString()))) {
                if (sdk < 16) {
                    ChangeAdminKeyActivity.this.submitButton.setBackgroundDrawable(ServiceStarter.getDrawable(ChangeAdminKeyActivity.this, 2131165417));
                } else {
                    ChangeAdminKeyActivity.this.submitButton.setBackground(ServiceStarter.getDrawable(ChangeAdminKeyActivity.this, 2131165417));
                }
                ChangeAdminKeyActivity.this.submitButton.setEnabled(false);
            } else {
                if (sdk < 16) {
                    ChangeAdminKeyActivity.this.submitButton.setBackgroundDrawable(ServiceStarter.getDrawable(ChangeAdminKeyActivity.this, 2131165418));
                } else {
                    ChangeAdminKeyActivity.this.submitButton.setBackground(ServiceStarter.getDrawable(ChangeAdminKeyActivity.this, 2131165418));
                }
                // The enabled style and state are set only when all three fields hold text.
                ChangeAdminKeyActivity.this.submitButton.setEnabled(true);
            }
        }
    };

    /**
     * The three mask fields are XORed into every decoded char, so changing any of them changes
     * every message.
     */
    private static char maskChar = '\u870f';

    private static int flowState = 0;

    private static int flowCounter = 1;

    private static long maskLong = 0L;

    private static int maskInt;
    /**
     * The three key fields and the button are assigned in onCreate, so the watcher and the
     * listeners depend on onCreate having run.
     */
    EditText confirmKeyField;

    EditText currentKeyField;

    EditText newKeyField;

    Button submitButton;

    // Decodes an obfuscated string with a linear-congruential keystream.
    private static String decryptString(char[] encoded, char[] seedKey, int offset, char[] stateKey, char seed) {
        String result;
        // The lock is needed because index and value live in static CipherState fields that other
        // decodes also use.
        synchronized (CipherState.lock) {
            // seedKey and stateKey are cloned, so callers' arrays are untouched. Both must have at
            // least four entries, because the indices below range over 0 to 3.
            char[] keyState = (char[]) seedKey.clone();
            char[] carryState = (char[]) stateKey.clone();
            // The seed changes only the first key char, and the offset changes only carryState[2],
            // so both inputs alter the whole keystream from its start.
            keyState[0] = (char) (seed ^ keyState[0]);
            carryState[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // j and i rotate through the four slots. At index 0, j is 2 and i is 3: the new
                // value comes from keyState[0] and is stored in keyState[3]. At index 1, j is 3
                // and i is 0.
                int j = (CipherState.index + 2) % 4;
                int i = (CipherState.index + 3) % 4;
                // Step of a multiply-with-carry generator: the key char times 32718 plus the
                // carry, modulo 65535, becomes the next key char.
                CipherState.value = (char) ((keyState[CipherState.index % 4] * 32718 + carryState[j]) % 65535);
                // The carry is the quotient of the same kind of product, taken from keyState[i]
                // before it is overwritten on the next line.
                carryState[i] = (char) ((keyState[i] * 32718 + carryState[j]) / 65535);
                keyState[i] = CipherState.value;
                int k = CipherState.index;
                char c = encoded[CipherState.index];
                // The output char is the freshly stored keystream char XORed with the input char
                // and the three static masks.
                decoded[k] = (char) (int) (keyState[i] ^ c ^ maskLong ^ maskInt ^ maskChar);
                CipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Each failing check shows an error toast and returns, so at most one toast appears per click,
     * apart from the success path, which also navigates away.
     */
    private void validateAndSubmit(View view) {
        int j = flowCounter + 101;
        flowState = j % 128;
        int jMod = j % 2;
        // When the confirmation or current field is empty, the method skips to the toast at the
        // end.
        if (!confirmKeyField.getText().toString().isEmpty() && !currentKeyField.getText().toString().isEmpty()) {
            int k = flowState + 15;
            flowCounter = k % 128;
            int kMod = k % 2;
            if (!newKeyField.getText().toString().isEmpty()) {
                int m = flowState + 89;
                flowCounter = m % 128;
                int mMod = m % 2;
                // The confirmation is compared exactly as typed, so case and spaces must match.
                if (!newKeyField.getText().toString().equals(confirmKeyField.getText().toString())) {
                    StyleableToast.makeText(this,
                            decryptString(new char[]{}, new char[]{}, getPackageName().length() - 12, new char[]{},
                                    (char) (getApplicationInfo().targetSdkVersion - 30)).intern(), 1, 2131886852).show();
                    return;
                }
                // The accepted length is 4 to 24 characters inclusive. For example, 25 characters
                // jumps straight to the toast after this block, and 3 characters reaches it
                // through the counter step below.
                if (newKeyField.getText().toString().length() <= 24) {
                    int n = flowState + 45;
                    flowCounter = n % 128;
                    int nMod = n % 2;
                    if (newKeyField.getText().toString().length() >= 4) {
                        // Declared before the try so the verification step after the catches can
                        // still reach it.
                        CardCertStore cardCertStore = null;
                        try {
                            cardCertStore = new CardCertStore(getApplicationContext());
                            // When the store reports it is not ready, an error toast is shown and
                            // nothing is verified.
                            if (!cardCertStore.isReady()) {
                                int p = flowCounter + 81;
                                flowState = p % 128;
                                int pMod = p % 2;
                                StyleableToast.makeText(this,
                                        decryptString(new char[]{}, new char[]{},
                                                getApplicationInfo().targetSdkVersion + 46321306, new char[]{},
                                                (char) (getResources().getString(R.string.FaceTec_result_success_message)
                                                        .substring(0, 4).codePointAt(3) + 60780)).intern(), 1,
                                        2131886852).show();
                                return;
                            }
                        } catch (NoSuchAlgorithmException exception) {
                            exception.printStackTrace();
                        } catch (NoSuchPaddingException exception) {
                            exception.printStackTrace();
                        } catch (IOException exception) {
                            exception.printStackTrace();
                        }

                        boolean changed;
                        try {
                            // Any exception from the check counts as a failed change rather than
                            // ending the click.
                            changed = cardCertStore.verifyCredentialsStrict(currentKeyField.getText().toString(), newKeyField.getText().toString());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            changed = false;
                        }

                        if (changed) {
                            StyleableToast.makeText(this,
                                    decryptString(new char[]{}, new char[]{},
                                            -20159340 - (ViewConfiguration.getJumpTapTimeout() >> 16), new char[]{},
                                            (char) (getPackageName().codePointAt(2) - 109)).intern(), 1, 2131886854).show();
                            // finish() is called before startActivity, so this screen is not left
                            // on the back stack under the next one.
                            Intent intent = new Intent(getApplicationContext(), mkeyoneActivity.class);
                            finish();
                            startActivity(intent);
                            return;
                        }
                        // Shown when verifyCredentialsStrict returns false or throws.
                        StyleableToast.makeText(this,
                                decryptString(new char[]{}, new char[]{}, getApplicationInfo().targetSdkVersion - 30,
                                        new char[]{}, (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), 1,
                                2131886852).show();
                        int q = flowState + 91;
                        flowCounter = q % 128;
                        int qMod = q % 2;
                        return;
                    }
                    int r = flowState + 47;
                    flowCounter = r % 128;
                    int rMod = r % 2;
                }
                // Reached when the new key is longer than 24 or shorter than 4 characters.
                StyleableToast.makeText(this,
                        decryptString(new char[]{}, new char[]{}, getPackageName().length() - 12, new char[]{},
                                (char) (17487 - ExpandableListView.getPackedPositionType(0L))).intern(), 1,
                        2131886852).show();
                return;
            }
        }
        // Reached when the confirmation or current field is empty, or when both are filled but the
        // new key is empty.
        StyleableToast.makeText(this,
                decryptString(new char[]{}, new char[]{}, getPackageName().length() - 12, new char[]{},
                        (char) (getPackageName().codePointAt(9) - 111)).intern(), 1, 2131886852).show();
    }
    @Override
    public void onBackPressed() {
        // Back goes to PassManagementActivity and finishes this screen, so it does not return to
        // whatever screen opened this one.
        Intent intent = new Intent(getApplicationContext(), PassManagementActivity.class);
        int i = flowCounter + 85;
        flowState = i % 128;
        int mod = i % 2;

        finish();
        startActivity(intent);
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492897);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen in both
        // directions.
        getWindow().setLayout(-1, -1);
        // The font interceptor is set up before the views are looked up below.
        ConfigHolder.init(ConfigHolder.builder().addInterceptor(
                new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(2130903459).build())
        ).build());
        this.currentKeyField = findViewById(2131296594);
        this.newKeyField = findViewById(2131296592);
        this.confirmKeyField = findViewById(2131296584);
        this.submitButton = findViewById(2131296421);
        this.currentKeyField.addTextChangedListener(this.keyTextWatcher);
        this.newKeyField.addTextChangedListener(this.keyTextWatcher);
        this.confirmKeyField.addTextChangedListener(this.keyTextWatcher);
        this.confirmKeyField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 6 is EditorInfo.IME_ACTION_DONE. && binds looser than &, so the action check
                // comes first and the three field checks are then all evaluated.
                if (actionId == 6 && !TextUtils.isEmpty(ChangeAdminKeyActivity.this.currentKeyField.getText().toString()) & !TextUtils.isEmpty(ChangeAdminKeyActivity.this.newKeyField.getText().toString()) & !TextUtils.isEmpty(ChangeAdminKeyActivity.this.confirmKeyField.getText().toString())) {
                    // callOnClick runs the click listener set below, so the keyboard and the
                    // button go through the same validation path.
                    ChangeAdminKeyActivity.this.submitButton.callOnClick();
                    return true;
                }
                return false;
            }
        });

        // Steps flowState before validateAndSubmit runs and flowCounter after it, then tests the
        // parity of flowState + 47.
        this.submitButton.setOnClickListener( view -> {
            int g2 = flowCounter + 57;
            flowState = g2 % 128;
            int mod3 = g2 % 2;

            validateAndSubmit(view);

            int g3 = flowState +47;
            flowCounter = g3 % 128;

            // Dereferences null on purpose: throws when this branch is taken.
            if(g3 % 2 == 0){
                try {
                    ((ChangeAdminKeyActivity) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }

           });
        // Worked example: with flowState at 0, g1 is 61, which is odd, so the branch is skipped.
        // With flowState at 1, g1 is 62 and the null call below throws out of onCreate.
        int g1 = flowState + 61;
        flowCounter = g1 % 128;
        if (!(g1 % 2 != 0)) {
            try {
                ((ChangeAdminKeyActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns Object's hashCode. It is called only from the two null-receiver branches in
     * onCreate.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
