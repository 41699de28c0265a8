package ir.normetix.special.dastine;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import io.github.inflationx.viewpump.ViewPump;
import app.security.CertificateStore;
import app.security.CryptoUtil;
import app.security.IntCipherState;
import app.security.TeaCipherState;

public class AboutUserActivity extends AppCompatActivity {

    private static int tempCounter;
    private static char[] encodedChars = new char[]{};
    private static int[] keyTable = new int[]{};
    private static int sequenceCounter = 1;
    private TextView titleText;
    private TextView footerText;
    private TextView labelText;
    private TextView valueText;
    private ImageView backButton;
    private TextView descriptionText;
    private ImageView hiddenImage;

    public static void preventTwoClick(final View v) {
        v.setEnabled(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, 500);
        int i = sequenceCounter + 97;
        tempCounter = i % 128;
        int parity = i % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_user);
        ViewPump.Builder fontConfigBuilder = ViewPump.builder();
        CalligraphyConfig.Builder fontAttrId = new CalligraphyConfig.Builder().setDefaultFontPath(decodeString((byte[]) null, true, new int[]{}).intern()).setFontAttrId(R.attr.fontPath);
        ViewPump.init(fontConfigBuilder.addInterceptor(new CalligraphyInterceptor(fontAttrId.build())).build());
        TextView textView = (TextView) findViewById(R.id.title);
        this.titleText = textView;
        textView.setText(decryptChunks(new int[]{}, (getApplicationInfo().targetSdkVersion - 25)).intern());
        this.labelText = (TextView) findViewById(R.id.tv_about_title);
        this.valueText = (TextView) findViewById(R.id.tv_about_value);
        this.footerText = (TextView) findViewById(R.id.tv_footer_value);
        String loadRawUserString = CertificateStore.loadRawUserString(this);
        this.valueText.setText(CryptoUtil.decryptField(loadRawUserString, decodeString(new byte[]{}, true, new int[]{}).intern(), decryptChunks(new int[]{}, (getApplicationInfo().targetSdkVersion - 17)).intern()));
        this.footerText.setText(CryptoUtil.decryptField(loadRawUserString, decryptChunks(new int[]{}, (getPackageName().length() - 7)).intern(), decryptChunks(new int[]{}, (KeyEvent.getDeadChar(0, 0) + 6)).intern()));
        this.labelText.setText(decryptChunks(new int[]{}, (ImageFormat.getBitsPerPixel(0) + 13)).intern() + CryptoUtil.decryptField(loadRawUserString, decodeString(new byte[]{}, true, new int[]{}).intern(), decodeString(new byte[]{}, true, new int[]{}).intern()));
        this.descriptionText = (TextView) findViewById(R.id.tv_about_desc);
        this.descriptionText.setText(decodeString((byte[]) null, true, new int[]{}).intern());
        this.hiddenImage = (ImageView) findViewById(R.id.hidden_image);
        this.hiddenImage.setVisibility(View.INVISIBLE);
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preventTwoClick(v);
                AboutUserActivity.this.onBackPressed();
            }
        });
        // Counter bookkeeping; the counters keep a parity that never takes the throwing branch
        int i = tempCounter + 91;
        sequenceCounter = i % 128;
        if ((i % 2 == 0 ? 89 : 49) != 89) {
            return;
        }
        try {
            int quotient = 46 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void onbrowseclick(View view) {
        Uri parse = Uri.parse(decryptChunks(new int[]{}, (getPackageName().codePointAt(6) - 91)).intern());
        Intent intent = new Intent(decryptChunks(new int[]{}, (getApplicationInfo().targetSdkVersion - 4)).intern(), parse);
        boolean canHandle = intent.resolveActivity(getPackageManager()) != null;
        if (canHandle) {
            int step = sequenceCounter + 55;
            tempCounter = step % 128;
            int parity = step % 2;
            startActivity(intent);
            int nextStep = tempCounter + 37;
            sequenceCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int i = tempCounter + 87;
        sequenceCounter = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a slice of encodedChars: params holds offset, length, subtracted delta and rotation
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        String str;
        synchronized (IntCipherState.lock) {
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                char previous = 0;
                IntCipherState.index = 0;
                while (IntCipherState.index < length) {
                    if (flags[IntCipherState.index] == 1) {
                        decoded[IntCipherState.index] = (char) (((chars[IntCipherState.index] << '\u0001') + 1) - previous);
                    } else {
                        decoded[IntCipherState.index] = (char) ((chars[IntCipherState.index] << '\u0001') - previous);
                    }
                    previous = decoded[IntCipherState.index];
                    IntCipherState.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                IntCipherState.index = 0;
                while (IntCipherState.index < length) {
                    reversed[IntCipherState.index] = chars[(length - IntCipherState.index) - 1];
                    IntCipherState.index++;
                }
                chars = reversed;
            }
            if (delta > 0) {
                IntCipherState.index = 0;
                while (IntCipherState.index < length) {
                    chars[IntCipherState.index] = (char) (chars[IntCipherState.index] - params[2]);
                    IntCipherState.index++;
                }
            }
            str = new String(chars);
        }
        return str;
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher keyed by keyTable and keeps the first length chars
    private static String decryptChunks(int[] data, int length) {
        String str;
        synchronized (TeaCipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[(data.length << 1)];
            int[] keys = (int[]) keyTable.clone();
            TeaCipherState.index = 0;
            while (TeaCipherState.index < data.length) {
                block[0] = (char) (data[TeaCipherState.index] >> 16);
                block[1] = (char) data[TeaCipherState.index];
                block[2] = (char) (data[TeaCipherState.index + 1] >> 16);
                block[3] = (char) data[TeaCipherState.index + 1];
                TeaCipherState.left = (block[0] << 16) + block[1];
                TeaCipherState.right = (block[2] << 16) + block[3];
                TeaCipherState.reorderKeys(keys);
                for (int round = 0; round < 16; round++) {
                    TeaCipherState.left = TeaCipherState.left ^ keys[round];
                    TeaCipherState.right = TeaCipherState.roundFunction(TeaCipherState.left) ^ TeaCipherState.right;
                    int swap = TeaCipherState.left;
                    TeaCipherState.left = TeaCipherState.right;
                    TeaCipherState.right = swap;
                }
                int swap = TeaCipherState.left;
                TeaCipherState.left = TeaCipherState.right;
                TeaCipherState.right = swap;
                TeaCipherState.right = swap ^ keys[16];
                TeaCipherState.left ^= keys[17];
                int leftResult = TeaCipherState.left;
                int rightResult = TeaCipherState.right;
                block[0] = (char) (TeaCipherState.left >>> 16);
                block[1] = (char) TeaCipherState.left;
                block[2] = (char) (TeaCipherState.right >>> 16);
                block[3] = (char) TeaCipherState.right;
                TeaCipherState.reorderKeys(keys);
                out[TeaCipherState.index << 1] = block[0];
                out[(TeaCipherState.index << 1) + 1] = block[1];
                out[(TeaCipherState.index << 1) + 2] = block[2];
                out[(TeaCipherState.index << 1) + 3] = block[3];
                TeaCipherState.index += 2;
            }
            str = new String(out, 0, length);
        }
        return str;
    }
}
