package ir.normetix.special.dastine;

import android.app.KeyguardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import net.obrevan.ekyc.R;

import app.security.ConfigHolder;
import app.security.IntCipherState;
import app.security.ButtonDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class PassManagementActivity extends AppCompatActivity
{
    // Counters for opaque branches; stepCount stays even and stepState odd,
    // so the guarded failing branches are never taken.
    private static int stepCount;
    private static int stepState = 1;
    private static char[] encodedChars = {};

    private TextView title;

    private TextView head;
    private ImageView logo;
    private ImageView back;
    private Button changePin;
    private Button unblockPin;
    private Button credential;
    private Button changeAdminKey;
    public static void preventTwoClick(final View view){
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
        int step = stepCount + 65;
        stepState = step % 128;
        if (step % 2 == 0) {
            int failure = 22 / 0;
        }
    }


    public void requestDeviceCredential() {
        int step = stepState + 11;
        stepCount = step % 128;
        if (step % 2 != 0 ? Build.VERSION.SDK_INT >= 40 : Build.VERSION.SDK_INT >= 21) {
            KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(decodeString(new int[]{}, false, new byte[]{}).intern());
            if (keyguardManager.isKeyguardSecure()) {
                startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.dastine_auth), getString(R.string.dastine_auth_subtext)), 1234);
                return;
            }
            final ButtonDialog buttonDialog = new ButtonDialog(this, decodeString(new int[]{}, true, new byte[]{}).intern(), getApplicationContext().getString(R.string.dastine_no_lock_account), decodeString(new int[]{}, true, new byte[]{}).intern());
            buttonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    preventTwoClick(view);
                    buttonDialog.dismiss();
                }
            });
            buttonDialog.show();
            int dialogStep = stepState + 25;
            stepCount = dialogStep % 128;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int step = stepCount + 123;
        stepState = step % 128;
        super.onActivityResult(requestCode, resultCode, intent);
        if (step % 2 == 0) {
            ((PassManagementActivity) null).superHashCode();
        }
        if (resultCode == -1 && requestCode == 1234) {
            Intent initializeIntent = new Intent(getApplicationContext(), InitializeActivity.class);
            initializeIntent.putExtra(decodeString(new int[]{}, false, new byte[]{}).intern(), decodeString(new int[]{}, true, new byte[]{}).intern());
            startActivity(initializeIntent);
            finish();
            stepCount = (stepState + 89) % 128;
            return;
        }
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            int resultStep = stepState + 95;
            stepCount = resultStep % 128;
            if (resultStep % 2 != 0) {
                String content = result.getContents();
                int length = ((Object[]) null).length;
                if (content == null) {
                    stepCount = (stepState + 89) % 128;
                    return;
                }
            } else if (result.getContents() == null) {
                stepCount = (stepState + 89) % 128;
                return;
            }
            startActivity(new Intent(decodeString(new int[]{}, false, new byte[]{}).intern(), Uri.parse(result.getContents())));
            stepCount = (stepState + 121) % 128;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
        stepCount = (stepState + 89) % 128;
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), mkeyoneActivity.class);
        finish();
        startActivity(intent);
        int step = stepState + 51;
        stepCount = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_credential_settings);
        ConfigHolder.Builder configBuilder = ConfigHolder.builder();
        CalligraphyInterceptor build = new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(R.attr.fontPath).build());
        ConfigHolder.init(configBuilder.addInterceptor(build).build());
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.toolbar);
        TextView textView = (TextView) findViewById(R.id.title_text);
        this.title = textView;
        textView.setText(decodeString(new int[]{}, true, new byte[]{}).intern());
        this.logo = (ImageView) findViewById(R.id.title_image);
        ImageView imageView = (ImageView) findViewById(R.id.toolbar_back);
        this.back = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preventTwoClick(view);
                onBackPressed();
            }
        });
        TextView textView2 = (TextView) findViewById(R.id.second_text);
        this.head = textView2;
        textView2.setText(decodeString(new int[]{}, false, new byte[]{}).intern());
        Button button = (Button) findViewById(R.id.change_pin);
        this.changePin = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preventTwoClick(view);
                Intent intent = new Intent(getApplicationContext(), ir.co.quaberex.dastinemodule.ChangePinActivity.class);
                startActivity(intent);
                finish();
            }
        });
        Button button2 = (Button) findViewById(R.id.change_admin_key);
        this.changeAdminKey = button2;
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preventTwoClick(view);
                Intent intent = new Intent(getApplicationContext(), ChangeAdminKeyActivity.class);
                startActivity(intent);
                finish();
            }
        });
        Button button3 = (Button) findViewById(R.id.unblock_pin);
        this.unblockPin = button3;
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preventTwoClick(view);
                Intent intent = new Intent(getApplicationContext(), ir.co.quaberex.dastinemodule.UnblockPinActivity.class);
                startActivity(intent);
                finish();
            }
        });
        Button button4 = (Button) findViewById(R.id.edit_lock);
        this.credential = button4;
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preventTwoClick(view);
                requestDeviceCredential();
            }
        });
        int step = stepCount + 115;
        stepState = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((PassManagementActivity) null).superHashCode();
    }

    // Decodes a slice of encodedChars: optional bitwise unmixing, rotation, reversal and shift.
    private static String decodeString(int[] input, boolean isReversed, byte[] transformations) {
        synchronized (IntCipherState.lock) {
            int start = input[0];
            int length = input[1];
            int shift = input[2];
            int rotation = input[3];
            char[] chars = encodedChars;
            char[] realChars = new char[length];
            System.arraycopy(chars, start, realChars, 0, length);
            if (transformations != null) {
                char[] buf = new char[length];
                char c = 0;
                for (IntCipherState.index = 0; IntCipherState.index < length; IntCipherState.index++) {
                    buf[IntCipherState.index] = transformations[IntCipherState.index] == 1 ? (char) ((realChars[IntCipherState.index] << '\u0001') + 1 - c) : (char) ((realChars[IntCipherState.index] << '\u0001') - c);
                    c = buf[IntCipherState.index];
                }
                realChars = buf;
            }
            if (rotation > 0) {
                char[] buf = new char[length];
                System.arraycopy(realChars, 0, buf, 0, length);
                System.arraycopy(buf, 0, realChars, length - rotation, rotation);
                System.arraycopy(buf, rotation, realChars, 0, length - rotation);
            }
            if (isReversed) {
                char[] buf = new char[length];
                for (IntCipherState.index = 0; IntCipherState.index < length; IntCipherState.index++) {
                    buf[IntCipherState.index] = realChars[length - IntCipherState.index - 1];
                }
                realChars = buf;
            }
            if (shift > 0) {
                for (IntCipherState.index = 0; IntCipherState.index < length; IntCipherState.index++) {
                    realChars[IntCipherState.index] = (char) (realChars[IntCipherState.index] - input[2]);
                }
            }
            return new String(realChars);
        }
    }

    // Called on a null receiver only in branches that never run.
    private int superHashCode() {
        return super.hashCode();
    }
}
