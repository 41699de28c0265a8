/*
 * Shows a summary of a signing request and passes it on for signing. onCreate binds seven views
 * from the layout. It fills four text views from intent extras and the national-code view from
 * user data loaded by CertificateStore, then stores a bundle string in requestData. The back
 * button opens mkeyoneActivity, and the sign button opens SigningISGActivity with requestData read
 * through getRequestData. Every key and check message is built at run time by decodeArray,
 * decodeString or the listener's decryptString, and branchState and branchCounter are static
 * counters that update each other modulo 128 along many paths.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.normetix.SigningISGActivity;

import net.obrevan.ekyc.R;

import app.security.Logger2;
import app.security.StringDecoderState;
import app.security.IntCipherState;
import app.security.TeaDecoder;
import app.security.CertificateStore;

import prirobex.UserData;

public final class SignatureRequirement extends AppCompatActivity {
    /**
     * Each update adds a constant to the other counter and keeps the remainder mod 128, so a
     * counter that starts non-negative stays within 0..127; the parity of each sum picks a branch.
     */
    private static int branchState = 1;
    private static int branchCounter;
    /**
     * Source table that decodeArray slices by the start and count taken from its spec array.
     */
    private static char[] encodedChars = {};
    public UserData userData;
    /**
     * Passed to StringDecoderState.prepare and mixed into every character that decodeString
     * produces.
     */
    private static long decodeKey = 618714137701637103L;
    public Button signButton;
    public TextView customerNameView;
    public TextView nationalCodeView;
    public TextView cardNumberView;
    public TextView phoneView;
    public TextView titleView;
    public Button backButton;
    /**
     * Set once in onCreate from the intent extras, and left null when the intent carries no
     * extras.
     */
    public String requestData;

    /**
     * Returns requestData on both paths and reports a null value through
     * Logger2.throwUninitialized with a decoded message.
     */
    public final String getRequestData() {
        int i = branchCounter + 99;
        branchState = i % 128;
        // With branchCounter at 0, i is 99, branchState becomes 99, and 99 is odd, so i1 is 8 and
        // the first branch runs.
        int i1 = i % 2 == 0 ? 4 : 8;
        int i2 = 0;
        String str;
        if (i1 != 4) {
            str = this.requestData;
            if ((str == null ? 1 : i2) != 0) {
                Logger2.throwUninitialized(decodeArray(new int[]{}, true, new byte[]{}).intern());
            }
        } else {
            str = this.requestData;
            int i3;
            // Always throws ArithmeticException on this path
            int i4 = 52 / 0;
            i3 = str == null ? 87 : 99;
            if (i3 != 99) {
                Logger2.throwUninitialized(decodeArray(new int[]{}, true, new byte[]{}).intern());
            }
        }
        // Advances branchCounter from branchState before returning; the returned value does not
        // depend on it.
        int i3 = branchState + 123;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        char c;
        String string;
        super.onCreate(bundle);
        // The layout must contain every id looked up below, or the following checks report a null
        // view.
        setContentView(R.layout.activity_signature_requirement);
        View foundTitle = findViewById(R.id.title);
        // Each view is checked against null with a decoded message before the cast; a view of
        // another type would fail the cast with ClassCastException.
        Logger2.checkNotNull(foundTitle, decodeArray(new int[]{}, true, null).intern());
        this.titleView = (TextView) foundTitle;
        View foundPhone = findViewById(R.id.phone);
        Logger2.checkNotNull(foundPhone, decodeArray(new int[]{}, true, new byte[]{}).intern());
        this.phoneView = (TextView) foundPhone;
        View foundCustomerCode = findViewById(R.id.customer_code);
        Logger2.checkNotNull(foundCustomerCode, decodeArray(new int[]{}, false, new byte[]{}).intern());
        // The customer_code view is filled later from userData, not from an intent extra.
        this.nationalCodeView = (TextView) foundCustomerCode;
        View foundCardNumber = findViewById(R.id.card_number);
        // resolveSize with a zero, unspecified spec returns the size 0, so the length passed is 1.
        Logger2.checkNotNull(foundCardNumber, decodeString(new char[]{}, View.resolveSize(0, 0) + 1).intern());
        this.cardNumberView = (TextView) foundCardNumber;
        View foundCustomerName = findViewById(R.id.customer_name);
        Logger2.checkNotNull(foundCustomerName, decodeArray(new int[]{}, false, new byte[]{}).intern());
        this.customerNameView = (TextView) foundCustomerName;
        View foundBackButton = findViewById(R.id.back_btn);
        Logger2.checkNotNull(foundBackButton, decodeArray(new int[]{}, true, new byte[]{}).intern());
        this.backButton = (Button) foundBackButton;
        View foundSignButton = findViewById(R.id.sign_btn);
        Logger2.checkNotNull(foundSignButton, decodeArray(new int[]{}, true, new byte[]{}).intern());
        this.signButton = (Button) foundSignButton;
        Intent intent = getIntent();
        TextView textView = this.titleView;
        if (textView == null) {
            c = 'H';
        } else {
            c = '!';
        }
        // c is '!' only when titleView is set, so this branch runs only for a null titleView and
        // reports it.
        if (c != '!') {
            int i = branchState + 33;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                String string2 = getResources().getString(R.string.login);
                Logger2.throwUninitialized(decodeString(new char[]{}, string2.substring(0, 4).length() - 3).intern());
            } else {
                String string3 = getResources().getString(R.string.login);
                Logger2.throwUninitialized(decodeString(new char[]{}, 75 - string3.substring(1, 3).length()).intern());
            }
        }
        // The decoded key length depends on the app's targetSdkVersion, so changing the target SDK
        // changes which extra is read.
        textView.setText(intent.getStringExtra(decodeString(new char[]{}, getApplicationInfo().targetSdkVersion - 29).intern()));
        TextView textView2 = this.phoneView;
        if (textView2 == null) {
            Logger2.throwUninitialized(decodeArray(new int[]{}, true, new byte[]{}).intern());
        }
        textView2.setText(intent.getStringExtra(decodeArray(new int[]{}, true, new byte[]{}).intern()));
        TextView textView3 = this.cardNumberView;
        if (textView3 == null) {
            Logger2.throwUninitialized(decodeArray(new int[]{}, false, new byte[]{}).intern());
        }
        textView3.setText(intent.getStringExtra(decodeArray(new int[]{}, false, new byte[]{}).intern()));
        TextView textView4 = this.customerNameView;
        if ((textView4 == null ? 'X' : '\b') != '\b') {
            Logger2.throwUninitialized(decodeString(new char[]{}, 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        }
        // The length comes from a code point in a localized resource string minus 1582, so editing
        // or translating that string changes the decoded key.
        textView4.setText(intent.getStringExtra(decodeString(new char[]{}, getResources().getString(R.string.FaceTec_action_retake_photo).substring(0, 9).codePointAt(7) - 1582).intern()));
        // Loaded user data is required; a null result is reported before it is stored.
        UserData loadedData = CertificateStore.loadUserData(this);
        Logger2.checkNotNull(loadedData, decodeString(new char[]{}, getApplicationInfo().targetSdkVersion - 29).intern());
        this.userData = loadedData;
        TextView textView5 = this.nationalCodeView;
        if ((textView5 == null ? (char) 0 : 22) != 22) {
            Logger2.throwUninitialized(decodeArray(new int[]{}, true, new byte[]{}).intern());
        }
        UserData data = this.userData;
        if ((data == null ? 0 : 1) == 0) {
            int i4 = branchCounter + 33;
            branchState = i4 % 128;
            if (i4 % 2 == 0) {
                Logger2.throwUninitialized(decodeArray(new int[]{}, false, new byte[]{}).intern());
            } else {
                Logger2.throwUninitialized(decodeArray(new int[]{}, true, new byte[]{}).intern());
            }
        }
        // Depends on both nationalCodeView and userData having passed the null guards above.
        textView5.setText(data.getNationalCode());
        Button button = this.backButton;
        if (button == null) {
            Logger2.throwUninitialized(decodeArray(new int[]{}, false, new byte[]{}).intern());
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Starts mkeyoneActivity without finishing this one, so this screen remains on the
                // back stack.
                Intent intent = new Intent(SignatureRequirement.this.getApplicationContext(), mkeyoneActivity.class);
                SignatureRequirement signatureRequirement = SignatureRequirement.this;
                signatureRequirement.startActivity(intent);
            }
        });
        Intent intent2 = getIntent();
        Logger2.checkNotNull(intent2, decodeString(new char[]{}, 1 - TextUtils.getOffsetBefore("", 0)).intern());
        Bundle extras = intent2.getExtras();
        // With no extras, requestData becomes null and the null report happens later, when the
        // sign button calls getRequestData.
        if ((extras == null ? ' ' : 'Z') != ' ') {
            int i5 = branchState + 99;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
            string = extras.getString(decodeString(new char[]{}, getResources().getString(R.string.address).substring(0, 4).codePointAt(0) - 1569).intern());
        } else {
            string = null;
        }
        this.requestData = string;
        Button button2 = this.signButton;
        if ((button2 == null ? '[' : '\"') != '\"') {
            Logger2.throwUninitialized(decodeArray(new int[]{}, true, null).intern());
            int i7 = branchCounter + 51;
            branchState = i7 % 128;
            int i8 = i7 % 2;
        }
        button2.setOnClickListener(new View.OnClickListener() {
            // Four 16-bit round keys used by decryptString; clickCounter and clickState are this
            // listener's own counters.
            private static char thirdKey = '\uea35';
            private static char secondKey = '\u44da';
            private static char firstKey = '\u9929';
            private static char fourthKey = '\uc483';
            private static int clickCounter;
            private static int clickState = 1;

            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(SignatureRequirement.this.getApplicationContext(), SigningISGActivity.class);
                // getDefaultSize with a zero, unspecified spec returns 0, so the key length is 12.
                // requestData is read at click time, not when the listener is attached.
                intent.putExtra(decryptString(new char[]{}, 12 - View.getDefaultSize(0, 0)).intern(), SignatureRequirement.this.getRequestData());
                SignatureRequirement signatureRequirement = SignatureRequirement.this;
                signatureRequirement.startActivity(intent);
                int i = clickCounter + 21;
                clickState = i % 128;
                if ((i % 2 == 0 ? '=' : 17) != 17) {
                    Object[] nothing = null;
                    int length = nothing.length;
                }
            }

            // Decrypts pairs of chars with 16 TEA-style rounds
            private static String decryptString(char[] input, int length) {
                String str;
                // The loop cursor is the shared static TeaDecoder.index, so the lock keeps
                // concurrent decodes from moving it. Input must have an even length, because each
                // step reads the index and the next one.
                synchronized (TeaDecoder.lock) {
                    char[] output = new char[input.length];
                    TeaDecoder.index = 0;
                    char[] block = new char[2];
                    while (TeaDecoder.index < input.length) {
                        block[0] = input[TeaDecoder.index];
                        block[1] = input[TeaDecoder.index + 1];
                        // The sum drops by 40503 in each of the 16 rounds; after the first round
                        // it is 17721, with int arithmetic.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            // Compound assignment on a char narrows the int result, so every round
                            // wraps modulo 65536.
                            block[1] -= (block[0] + sum) ^ ((block[0] << 4) + firstKey) ^ ((block[0] >>> 5) + secondKey);
                            block[0] -= (block[1] + sum) ^ ((block[1] << 4) + thirdKey) ^ ((block[1] >>> 5) + fourthKey);
                            sum -= 40503;
                        }
                        output[TeaDecoder.index] = block[0];
                        output[TeaDecoder.index + 1] = block[1];
                        TeaDecoder.index += 2;
                    }
                    // Only the first length chars are kept, so length may be below the padded
                    // input length but must not exceed it.
                    str = new String(output, 0, length);
                }
                return str;
            }
        });
    }

    private static String decodeArray(int[] spec, boolean reverse, byte[] flags) {
        String str;
        // spec holds start, count, shift and rotation in that order. Steps run as slice, flag
        // unfolding, rotation, reversal, then shift, and reordering them changes the output.
        synchronized (IntCipherState.lock) {
            int start = spec[0];
            int count = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = encodedChars;
            char[] chars = new char[count];
            System.arraycopy(source, start, chars, 0, count);
            // A null flags array skips unfolding. Otherwise each output char is twice the input,
            // plus one where the flag is 1, minus the previous output: inputs {3,5} with flags
            // {1,0} give 7, then 10 minus 7, which is 3.
            if (flags != null) {
                char[] decoded = new char[count];
                IntCipherState.index = 0;
                char c = 0;
                while (IntCipherState.index < count) {
                    if (flags[IntCipherState.index] == 1) {
                        decoded[IntCipherState.index] = (char) (((chars[IntCipherState.index] << 1) + 1) - c);
                    } else {
                        decoded[IntCipherState.index] = (char) ((chars[IntCipherState.index] << 1) - c);
                    }
                    c = decoded[IntCipherState.index];
                    IntCipherState.index++;
                }
                chars = decoded;
            }
            // Rotates left by rotation, which must not exceed count: for count 5 and rotation 2,
            // abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int rest = count - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[count];
                IntCipherState.index = 0;
                while (IntCipherState.index < count) {
                    reversed[IntCipherState.index] = chars[(count - IntCipherState.index) - 1];
                    IntCipherState.index++;
                }
                chars = reversed;
            }
            // Subtracts the same shift from every char, read again from spec[2].
            if (shift > 0) {
                IntCipherState.index = 0;
                while (IntCipherState.index < count) {
                    chars[IntCipherState.index] = (char) (chars[IntCipherState.index] - spec[2]);
                    IntCipherState.index++;
                }
            }
            str = new String(chars);
        }
        return str;
    }

    private static String decodeString(char[] input, int length) {
        String str;
        synchronized (StringDecoderState.lock) {
            // prepare returns an array whose first four chars act as keys for the rest and are
            // left out of the result.
            char[] chars = StringDecoderState.prepare(decodeKey, input, length);
            StringDecoderState.position = 4;
            while (StringDecoderState.position < chars.length) {
                StringDecoderState.offset = StringDecoderState.position - 4;
                // Each char from position 4 on is XORed with the key at position mod 4 and with
                // offset times decodeKey; casting to char keeps only the low 16 bits. At position
                // 5 the offset is 1, so the mask is decodeKey itself.
                chars[StringDecoderState.position] = (char) ((int) (chars[StringDecoderState.position] ^ chars[StringDecoderState.position % 4] ^ (StringDecoderState.offset * decodeKey)));
                StringDecoderState.position++;
            }
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }
}
