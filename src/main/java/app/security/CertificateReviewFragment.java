/*
 * Runs the review screen of a certificate request. onCreateView inflates the layout, wires the
 * buttons and text field to handlers, reads one stored preference through CryptoUtil.decrypt, and
 * takes a CertificateProfile and a UserData from the fragment arguments to show the price. Each
 * navigation method reuses this fragment's own arguments Bundle, adds either the typed text or the
 * user data under argKey, and swaps the next fragment into frag_container. Keys, names and
 * messages come from two static decoding helpers, which read keys that the static initializer sets
 * before argKey or any instance field is computed.
 */
package app.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import ir.normetix.special.dastine.IssueCertFragment;
import ir.normetix.special.dastine.R;

import prirobex.CertificateProfile;
import prirobex.UserData;

public class CertificateReviewFragment extends Fragment {
    /**
     * Filled from the arguments in onCreateView and read again by shareCertificate; onCreateView
     * dereferences it with no null check, so the arguments must carry it.
     */
    CertificateProfile certProfile;
    private UserData userData;
    private Button submitButton, confirmButton;

    private TextView shareView;

    /**
     * Set once by initDecryptKeys from the static initializer and read only inside the two
     * decoding helpers, while each holds its own lock.
     */
    private static long decryptKeyA;
    private static long decryptKeyB;

    
    /**
     * Computed per instance at construction; onCreateView uses it both as the preferences file
     * name and as the key read from that file.
     */
    public String prefsName = decodeStringA(new char[]{}, Color.green(0) + 1).intern();
    public String bundleKeyName = decodeStringA(new char[]{},
            (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern();

    /**
     * Static and set once in the static block; it is the argument key for every next-step fragment
     * and also the preferences file and key in saveInput.
     */
    public static String argKey;
   // shared preferences declaration //
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    EditText inputField;

    public static void hideKeyboard(Activity activity) {
        // The service name passed to getSystemService is produced by decodeStringB from a fixed
        // offset.
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(decodeStringB(new char[]{}, Color.blue(0) + 63487).intern());   // Hide your keyboard here!!!!!
        View currentFocusedView = activity.getCurrentFocus();
        // With nothing focused, a fresh View is made so there is still a view to ask for a window
        // token.
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    // Disables the view for half a second to ignore repeated taps
    public static void disableBriefly(final View view) {
        // Disabled views ignore taps, so a second tap within the 500 ms before the posted Runnable
        // re-enables it on the UI thread is dropped.
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500L);
    }


    private String extraLabel;
    private String extraText;
    private TextView priceView;
    private String storedValue;
    boolean initialized = false;

    /**
     * Does nothing when the fragment has no arguments. The same Bundle object is passed on, so
     * after this call this fragment's getArguments also holds the typed text under argKey.
     */
    final void openNextStep() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment nextFrag = new VerificationFlow();
            bundle.putSerializable(argKey, inputField.getText().toString());
            nextFrag.setArguments(bundle);
            transaction.replace(R.id.frag_container, nextFrag);
            transaction.commit();
        }

    }

    final void openDetailsStep() {
        Bundle bundle = getArguments();
        if (bundle == null)
            return;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment nextFrag = new RequestDialogController();
        bundle.putSerializable(argKey, inputField.getText().toString());
        nextFrag.setArguments(bundle);
        transaction.replace(R.id.frag_container, nextFrag);
        transaction.commit();
    }

    final void openIssueCertStep() {
        Bundle bundle = getArguments();
        if (bundle == null)
            return;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment nextFrag = new IssueCertFragment();
        bundle.putSerializable(argKey, inputField.getText().toString());
        nextFrag.setArguments(bundle);
        transaction.replace(R.id.frag_container, nextFrag);
        transaction.commit();
    }

    /**
     * Unlike the other three steps there is no null check: arguments must be set, or
     * putSerializable throws. It passes the UserData object rather than the typed text.
     */
    private void openProfileStep() {
        Bundle bundle = getArguments();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment nextFrag = new FormDialog();
        bundle.putSerializable(argKey, userData);
        nextFrag.setArguments(bundle);
        transaction.replace(R.id.frag_container, nextFrag);
        transaction.commit();
    }

    
@Override
    
public void onCreate(Bundle savedInstanceState) {
        
super.onCreate(savedInstanceState);
        
        // Both extras stay null when the fragment was created without arguments.
        if (getArguments() != null) {
            extraLabel =

getArguments().getString(decodeStringA(new char[]{}, -TextUtils.indexOf("", '0')).intern());
            extraText =

getArguments().getString(decodeStringB(new char[]{},
        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23251).intern());
    }

    }

    public void saveInput() {
        // commit writes synchronously before returning, unlike apply; the text is stored under
        // argKey in a file also named argKey.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences(argKey, Context.MODE_PRIVATE).edit();
        editor.putString(argKey, inputField.getText().toString());
        editor.commit();
    }

    
@Override
    
public View onCreateView(LayoutInflater inflater, ViewGroup container, 
                             Bundle savedInstanceState) {
        
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_show_profile, container, false);

         // set irsans font for review fragment elements //

        ConfigHolder.FontConfigBuilder builder = ConfigHolder.getBuilder();
        // Builds a Calligraphy config with a default font path and font attribute, wraps it in an
        // interceptor, and hands the result to ConfigHolder.setConfig.
        CalligraphyConfig.Builder fontConfigBuilder = new

CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(R.attr.fontPath);
        ConfigHolder.setConfig(builder.addInterceptor(new CalligraphyInterceptor(fontConfigBuilder.build())).build());
        inputField = (EditText) view.findViewById(R.id.enter_email_et);
        confirmButton = (Button) view.findViewById(R.id.review_confirm_btn);

        confirmButton.setOnClickListener(new NextClickListener(this));
        submitButton = (Button) view.findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableBriefly(v);
                openProfileStep();
            }
        });
        shareView = (TextView) view.findViewById(R.id.share_certificate_text);
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableBriefly(v);
                shareCertificate();
            }
        });
        // The IME Done action hides the keyboard and then fires the confirm button, so the
        // keyboard key and the button share one path; returning false leaves other actions to
        // default handling.
        inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    hideKeyboard(getActivity());
                    confirmButton.callOnClick();
                    return true;
                }
                return false;
            }
        });

        priceView = (TextView) view.findViewById(R.id.resume_reuest_price_tv);

        prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // A missing entry yields null, which is passed straight to CryptoUtil.decrypt together
        // with two decoded arguments.
        String current = prefs.getString(prefsName, null);
        String encryptKey = decodeStringA(new char[]{}, TextUtils.getOffsetBefore("", 0) + 1).intern();
        storedValue = CryptoUtil.decrypt(current, encryptKey,

decodeStringA(new char[]{}, 1 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1
        : CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1)).intern());

        // Without arguments both objects stay null, and the setText call below then fails on
        // certProfile.
        Bundle bundle = getArguments();
        if (bundle != null) {
            certProfile = (CertificateProfile) bundle.
getSerializable(decodeStringA(new char[]{}, -(byte) KeyEvent.getModifierMetaStateMask()).intern());
            userData = (UserData) bundle.
getSerializable(decodeStringB(new char[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 18313).intern());
        }
        priceView.setText(certProfile.getPrice());

        // The method reference works because onConfirmClick takes a single View, matching
        // View.OnClickListener.
        view.findViewById(R.id.issue_certificate_btn).setOnClickListener(this::onConfirmClick);

        return view;
    }
    
public void shareCertificate() {

        // Price and user fields are concatenated in a fixed order, each separated by a decoded
        // string, and the whole text is parsed as the Intent's data Uri.
        String content = 

decodeStringB(new char[]{}, ImageFormat.getBitsPerPixel(0) + 7434).intern() +
                   certProfile.getPrice() + decodeStringB(new char[]{}, TextUtils.getTrimmedLength("") + 48017).intern() +
                ( userData.getFaFirstName() ) + decodeStringA(new char[]{}, 1 - TextUtils.indexOf("", "", 0, 0)).intern()
                + userData.getFaLastName() + decodeStringB(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20089).intern() +
                userData.getNationalCode() + decodeStringA(new char[]{},
                1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern() + userData.getMobileNo()
                + decodeStringA(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern() +
                userData.getPostalCode() + decodeStringB(new char[]{}, (android.os.Process.myTid() >> 22) + 16477).intern()
                + userData.getAddress();
        decodeStringA(new char[]{}, 1 - TextUtils.getOffsetAfter("", 0)).intern();
        Intent intent =

new Intent(decodeStringB(new char[]{}, 35491 - (android.os.Process.myPid() >> 22)).intern(), Uri.parse(content));
        // startActivity throws ActivityNotFoundException if no installed activity handles the
        // decoded action with this Uri.
        startActivity(intent);
    }

    
@Override
    
public void onPause() {
        
super.onPause();
        
// Called in both onPause and onStop, so a fragment that stops triggers it twice in a row.
AudioPlayer.releasePlayer2();
    
}

    
@Override
    
public void onStop() {
        
super.onStop();
        
AudioPlayer.releasePlayer2();
    
}


    
private static String decodeStringA(char[] cipher, int offset) {
        
// The lock exists because index and temp are shared static fields; concurrent calls would
// otherwise overwrite each other's loop counter.
synchronized (StringDecoderState.lock) {
            
// The first four chars of the prepared array act as a repeating key and are dropped from the
// result.
char[] plain = StringDecoderState.prepare(decryptKeyA, cipher, offset);
            
for (StringDecoderState.index = 4; StringDecoderState.index < plain.length; StringDecoderState.index++) {
                
StringDecoderState.temp = StringDecoderState.index - 4;
                
// Each char is XORed with key char index % 4 and with (index - 4) * decryptKeyA, and the cast
// keeps the low 16 bits. At index 4, temp is 0, so only plain[0] changes it; at index 5, plain[1]
// and one times the key apply.
plain[StringDecoderState.index] = (char) (plain[StringDecoderState.index] ^
                        
plain[StringDecoderState.index % 4] ^
                        (StringDecoderState.temp * decryptKeyA));
            
}
            
return new String(plain, 4, plain.length - 4);
        
}
    
}

    
private static String decodeStringB(char[] cipher, int offset) {
        
// Like decodeStringA, the counters are static, so the whole loop runs under the lock.
synchronized (CharCipherState.lock) {
            
CharCipherState.key = offset;
            
char[] plain = new char[cipher.length];
            
for (CharCipherState.index = 0; CharCipherState.index < cipher.length; CharCipherState.index++) {
                
// The output has the cipher's length. At index 0 the product index * key is 0, so only the low 16
// bits of decryptKeyB change that char; the offset argument acts from index 1 onward.
plain[CharCipherState.index] = (char)
                        
(cipher[CharCipherState.index] ^ (CharCipherState.index * CharCipherState.key) ^ decryptKeyB);
            
}

            
return new String(plain);
        
}
    
}

    /**
     * Must run before any decode call, since both helpers read these fields; the static block
     * calls it first for that reason.
     */
    static void initDecryptKeys() {
        decryptKeyA = 5294992674647385255L;
        decryptKeyB = 884098562070827822L;
    }

    
static {
        
initDecryptKeys();
        // Decoded only after initDecryptKeys, because decodeStringA depends on decryptKeyA.
        argKey = decodeStringA(new char[]{}, View.MeasureSpec.getSize(0) + 1).intern();
    
}

    
// No action is taken on click
public void onConfirmClick(View cv)
    
{
    
}
}
