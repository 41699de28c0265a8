/*
 * Hosts the main screen: a navigation drawer, a panel that expands and collapses, buttons that
 * open dialog fragments, and an exit control that clears notifications and ends the process.
 * onCreate first finishes any instance that is not its task's root, then sets the layout, and then
 * initViews binds the views and listeners. The credential button calls verifyDeviceCredential,
 * which opens the system lock-screen prompt; its result comes back through onActivityResult under
 * request code 1237 and opens CredentialResultDialog. Service names, dialog text and the font path
 * come from decryptString or the exit listener's unscramble, and each runs under a lock on shared
 * static state.
 */
package ir.normetix.special.dastine;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import app.security.ConfigHolder;
import app.security.IntCipherState;
import app.security.StringDecoderState;
import common.ActionSheetDialog;
import common.OptionsDialog;
import app.security.InputForm;
import app.security.SecurityHelper;
import common.CredentialResultDialog;
import app.security.ButtonDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class DrawerActivity extends AppCompatActivity {
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavView;
    private View mHiddenView;
    /**
     * Records whether mHiddenView is shown. It starts false to match the GONE visibility set in
     * initViews, and the toggle listener always changes the flag and the visibility together.
     */
    private boolean isHiddenViewOpen = false;
    private View mExitView;
    private View mDrawerOpenImageView;
    private Button mActionSheetButton;
    private Button mInputFormButton;
    private Button mOptionsButton;
    private android.view.View mAboutUserActivityImageView;
    private android.view.View mAboutUsActivityImageView;
    private LinearLayoutCompat mMainToggleLinearLayout;
    private Button mCredentialButton;

    /**
     * Fetches the dialog from OptionsDialog.getInstance and shows it on the support fragment
     * manager. The input-form and action-sheet methods below follow the same pattern with their
     * own dialog classes.
     */
    protected void showOptionsDialog() {
        FragmentManager manager = getSupportFragmentManager();
        String tag = "";
        OptionsDialog optionsDialog = OptionsDialog.getInstance();

        optionsDialog.show(manager, tag);
    }

    protected void showInputFormDialog() {
        FragmentManager manager = getSupportFragmentManager();
        String tag = "";
        InputForm inputFormDialog = InputForm.getInstance();
        inputFormDialog.show(manager, tag);
    }

    protected void showActionSheetDialog() {
        FragmentManager manager = getSupportFragmentManager();
        String tag = "";
        ActionSheetDialog actionSheetDialog = ActionSheetDialog.getInstance();
        actionSheetDialog.show(manager, tag);
    }

    /**
     * Must run after setContentView, because every findViewById here reads the inflated
     * activity_drawer layout. The four buttons are cast to AppCompatButton but stored as Button.
     */
    protected void initViews() {
        mDrawerLayout = findViewById(R.id.my_drawer_container_view);
        mNavView = findViewById(R.id.navigation_view);
        mHiddenView = findViewById(R.id.hidden_view);
        // Collapsed at start so the panel agrees with isHiddenViewOpen being false.
        mHiddenView.setVisibility(View.GONE);
        mMainToggleLinearLayout = findViewById(R.id.toggle);
        mDrawerOpenImageView = findViewById(R.id.drawer_open_view);
        mAboutUserActivityImageView = findViewById(R.id.about_user_view);
        mAboutUsActivityImageView = findViewById(R.id.about_us_view);
        mExitView = findViewById(R.id.exit_view);
        mActionSheetButton = (AppCompatButton) findViewById(R.id.btn_action_sheet);
        mInputFormButton = (AppCompatButton) findViewById(R.id.btn_input_form);
        mOptionsButton = (AppCompatButton) findViewById(R.id.btn_options);
        mCredentialButton = (AppCompatButton) findViewById(R.id.credential);
        // Each tap inverts the panel. If it is open, it is hidden and the flag is cleared;
        // otherwise it is shown and the flag is set.
        mMainToggleLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHiddenViewOpen){
                    mHiddenView.setVisibility(View.GONE);
                    isHiddenViewOpen = false;
                }else{
                    mHiddenView.setVisibility(View.VISIBLE);
                    isHiddenViewOpen = true;
                }
            }
        });

        mDrawerOpenImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(mNavView,true);
            }
        });

        // One tap does two things: it opens the drawer and starts AboutUserActivity with an intent
        // built on the application context.
        mAboutUserActivityImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(mNavView,true);
                Intent intent = new Intent(getApplicationContext(),AboutUserActivity.class);
                startActivity(intent);
            }
        });

        mAboutUsActivityImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),AboutUsActivity.class);
                startActivity(intent);
            }
        });

        mExitView.setOnClickListener(new View.OnClickListener() {
            // Source array that unscramble slices; params[0] and params[1] choose which part of it
            // is copied.
            private final char[] scrambledChars = {};

            @Override
            public void onClick(View v) {
                // Closes the drawer, casts the service returned for the unscrambled name to
                // NotificationManager and cancels all notifications this app has posted. It then
                // kills its own process ID, so the app ends without the normal activity finish
                // path.
                mDrawerLayout.closeDrawer(mNavView,true);
                NotificationManager manager = (NotificationManager) getSystemService(
                        unscramble(new int[]{}, true, new byte[]{}).intern());
                manager.cancelAll();
                int pid = Process.myPid();
                Process.killProcess(pid);

            }

            // Rebuilds a string from a slice of scrambledChars: bit expansion, rotation, reversal and offset
            private String unscramble(int[] params, boolean reverse, byte[] bits) {
                String result;
                // IntCipherState.index is a shared static loop counter, so the lock stops two
                // callers from advancing it at the same time.
                synchronized (IntCipherState.lock) {
                    // params is laid out as start, length, offset, rotation. System.arraycopy
                    // throws if start plus length goes past the end of scrambledChars.
                    int start = params[0];
                    int length = params[1];
                    int offset = params[2];
                    int rotation = params[3];
                    char[] source = scrambledChars;
                    char[] chars = new char[length];
                    System.arraycopy(source, start, chars, 0, length);
                    // Each output char is twice the input char plus its bit, minus the previous
                    // output char. For example, inputs 10 and 15 with bits 1 and 0 give
                    // 2*10+1-0=21, then 2*15+0-21=9. bits needs at least length entries.
                    if (bits != null) {
                        char[] expanded = new char[length];
                        IntCipherState.index = 0;
                        char previous = '\0';
                        while (IntCipherState.index < length) {
                            if (bits[IntCipherState.index] == 1) {
                                expanded[IntCipherState.index] = (char) ((chars[IntCipherState.index] << 1) + 1 - previous);
                            } else {
                                expanded[IntCipherState.index] = (char) ((chars[IntCipherState.index] << 1) - previous);
                            }
                            previous = expanded[IntCipherState.index];
                            IntCipherState.index++;
                        }
                        chars = expanded;
                    }
                    // Rotates left by rotation places: for length 5 and rotation 2, "abcde"
                    // becomes "cdeab". The copy is needed because the source and destination are
                    // the same array.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    // Runs after the rotation, so the order of the two steps matters: "cdeab"
                    // reversed is "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        IntCipherState.index = 0;
                        while (IntCipherState.index < length) {
                            reversed[IntCipherState.index] = chars[length - IntCipherState.index - 1];
                            IntCipherState.index++;
                        }
                        chars = reversed;
                    }
                    // Subtracts params[2] from every char; an offset of zero or less skips this
                    // step.
                    if (offset > 0) {
                        IntCipherState.index = 0;
                        while (IntCipherState.index < length) {
                            chars[IntCipherState.index] = (char) (chars[IntCipherState.index] - params[2]);
                            IntCipherState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            }
        });

        // Each dialog button passes itself to SecurityHelper.disableViewBriefly before it opens
        // its dialog.
        mActionSheetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityHelper.disableViewBriefly(v);
                showActionSheetDialog();
            }
        });

        mOptionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityHelper.disableViewBriefly(v);
                showOptionsDialog();
            }
        });

        mInputFormButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityHelper.disableViewBriefly(v);
                showInputFormDialog();
            }
        });

        mCredentialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityHelper.disableViewBriefly(v);
                verifyDeviceCredential();
            }
        });
    }

    public void verifyDeviceCredential() {
        // Runs only on Lollipop (API 21) or later; on older versions the method does nothing at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Get an instance of the KeyguardManager
            KeyguardManager keyguardManager =
                    (KeyguardManager)getApplicationContext().getSystemService(decryptString(new char[]{},
                            -1 - TextUtils.lastIndexOf("", '0')).intern());
            // Check if the device has a password set
            if (keyguardManager.isKeyguardSecure()) {
                // Create an intent to open the Device Credential screen
                Intent intent =
                        keyguardManager.createConfirmDeviceCredentialIntent(
                                getString(R.string.msg_verification_prompt),
                                getString(R.string.msg_verification_detail));

                // Start the activity to prompt the user to enter their PIN
                startActivityForResult(intent, 1237);
            }else{
                // Reached when no secure lock screen is set. The three dialog strings are decoded
                // with rotations taken from the app's target SDK version and from the fourth code
                // point of the package name.
                final ButtonDialog dialog
                        = new ButtonDialog(this,
                        decryptString(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 1).intern(),
                        decryptString(new char[]{}, getApplicationInfo().targetSdkVersion - 30).intern(),
                        decryptString(new char[]{}, getPackageName().codePointAt(3) - 46).intern());
                // The confirm button only dismisses the dialog; no other action follows.
                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SecurityHelper.disableViewBriefly(v);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both RESULT_OK and request code 1237. Any other result, including a cancelled
        // credential prompt, goes to the barcode parsing path.
        if (resultCode == RESULT_OK && requestCode == 1237) {
            // If the user entered the correct PIN/pattern/password run this code
            onCredentialAccepted();
        }
        else {
            // The ZXing parser returns null for any request code other than its own scan request.
            // A scan result that has contents is passed on to handleResult.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {

                } else {
                    handleResult(result.getContents());
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Called only after the user confirms the device credential; it shows the dialog from
     * CredentialResultDialog.getInstance.
     */
    protected void onCredentialAccepted() {
        FragmentManager manager = getSupportFragmentManager();
        String tag = "";
        CredentialResultDialog credentialResultDialog = CredentialResultDialog.getInstance();
        credentialResultDialog.show(manager, tag);
    }

    public void handleResult(String barcode) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_drawer);
        // When this activity is not the first in its task, it finishes and returns before
        // initViews, so that copy binds no listeners and installs no font config.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initViews();

        // Enable the default font using ConfigHolder
        ConfigHolder.FontConfigBuilder builder = ConfigHolder.createFontConfigBuilder();
        // Same font setup as ChangePinActivity, except the default font path comes from
        // decryptString with a rotation of the target SDK version minus 30.
        CalligraphyConfig.Builder calligraphyBuilder =
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath(decryptString(new char[]{}, getApplicationInfo().targetSdkVersion - 30).intern())
                        .setFontAttrId(R.attr.fontPath);
        ConfigHolder.install(builder.withInterceptor(new CalligraphyInterceptor(calligraphyBuilder.build())).build());
    }

    // Decodes an obfuscated string; the first four decoded chars act as the XOR key and are dropped
    private static String decryptString(char[] chars, int rotation) {
        // StringDecoderState.position and index are shared static counters, so decoding holds this
        // lock for the whole loop.
        synchronized (StringDecoderState.lock) {
            char[] decoded = StringDecoderState.decodeChars(8862919189792350048L, chars, rotation);
            // For a decoded array of length 6 the result is 2 chars. Position 4 has index 0, so
            // only decoded[0] is XORed in. Position 5 XORs in decoded[1] and the long constant
            // times 1, and the char cast keeps the low 16 bits.
            for (StringDecoderState.position = 4; StringDecoderState.position < decoded.length; StringDecoderState.position++) {
                StringDecoderState.index = StringDecoderState.position - 4;
                decoded[StringDecoderState.position] = (char) (decoded[StringDecoderState.position] ^ decoded[StringDecoderState.position % 4] ^ (StringDecoderState.index * 8862919189792350048L));
            }
            // A decoded array of exactly four chars yields an empty string.
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
