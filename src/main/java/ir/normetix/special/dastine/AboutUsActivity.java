/*
 * About screen whose title, body text and link are produced at runtime by decodeString from
 * numeric keys, several of them derived from the package name, the target SDK version or string
 * resources. onCreate sets the font config, fills the title and body, hides the logo and version
 * views and wires the back button through preventTwoClick. onbrowseclick decodes a URI and an
 * intent action and starts the intent only if some activity resolves it. The static counters
 * mutationIndex and lastIndex are shared by these methods and advanced on each call.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import net.obrevan.ekyc.R;

import app.security.ConfigHolder;
import app.security.DecodeState;

public class AboutUsActivity extends AppCompatActivity {


    private ImageView backButton;
    private ImageView logoImage;
    private TextView titleText;
    private TextView versionText;
    private TextView bodyText;

    /**
     * decodeString subtracts this from every output char after adding key1, so each char moves by
     * a net key1 - 180.
     */
    private static int decodeKey = 180;
    private static int mutationIndex = 1;
    private static int lastIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);

        ConfigHolder.setConfig(ConfigHolder.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/irsans.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        titleText = findViewById(R.id.titleText);
        // The length argument depends on the fourth char of the package name, so renaming the
        // package changes the decoded title.
        titleText.setText(decodeString(getApplicationInfo().targetSdkVersion + 1587, true,
                getPackageName().codePointAt(3) - 36, TextUtils.getCapsMode("", 0, 0) + 6,
                new char[]{}).intern());

        logoImage = findViewById(R.id.logoimage);
        logoImage.setVisibility(View.INVISIBLE);

        backButton = findViewById(R.id.backbutton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            preventTwoClick(view);
         onBackPressed();
            }
        });
        versionText = findViewById(R.id.versiontext);
        versionText.setVisibility(View.INVISIBLE);

        bodyText = findViewById(R.id.bodytext);
        bodyText.setText(decodeString(227 - KeyEvent.normalizeMetaState(0), false,
                getPackageName().codePointAt(11) - 92, -ImageFormat.getBitsPerPixel(0),
                new char[]{}).intern());

        // The % 128 keeps mutationIndex and lastIndex within 0..127 however often they are
        // advanced.
        int next = lastIndex + 99;
        mutationIndex = next % 128;
    }

    /**
     * Disables the view for 500 ms and re-enables it from a runnable posted to the view, so a
     * quick double tap fires the click handler once.
     */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
        int next = mutationIndex + 105;
        lastIndex = next % 128;
    }

    public void onbrowseclick(View view) {
        int key = getApplicationInfo().targetSdkVersion + 243;
        // Each substring call throws StringIndexOutOfBoundsException if the resource is shorter
        // than the cut, and the picked code points feed the decode keys, so editing or translating
        // these strings changes or breaks the result.
        int length = getResources().getString(R.string.FaceTec_idscan_review_id_back_instruction_message).substring(0, 31)
                .codePointAt(18) - 1554;
        int shift = getResources().getString(R.string.FaceTec_feedback_move_phone_closer).substring(0, 23).codePointAt(4)
                - 1602;
        Uri uri = Uri.parse(decodeString(key, true, length, shift, new char[]{}).intern());
        Intent intent = new Intent(decodeString(getResources().getString(R.string.FaceTec_feedback_use_even_lighting)
                .substring(0, 22).codePointAt(18) - 1430, true,
                26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                getResources().getString(R.string.succesfulcertificate).substring(0, 20).codePointAt(11) - 1600,
                new char[]{}).intern()
                , uri);
        // resolveActivity returns null when no installed app handles the intent; skipping
        // startActivity then avoids ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            int next = mutationIndex + 43;
            lastIndex = next % 128;
            boolean odd = next % 2 != 0;
            startActivity(intent);
            if (odd) {
                // Always throws NullPointerException on this path.
                ((AboutUsActivity) null).superHashCode();
            }
            next = mutationIndex + 93;
            lastIndex = next % 128;
        }
    }

    private static
    String decodeString(int key1, boolean key2, int key3, int key4,char[] dataString) {
        synchronized (DecodeState.LOCK) {
            // Builds key3 chars: each is dataString[i] + key1 - decodeKey, then optionally rotated
            // and reversed. With dataString {a, b, c}, key1 = 180, key3 = 3, key4 = 1 and key2
            // true, step one gives {a, b, c}, rotation gives {b, c, a} and reversal gives {a, c,
            // b}.
            char[] resultString = new char[key3];
            // The loop counter lives in static DecodeState, so the whole decode must run under
            // DecodeState.LOCK or concurrent calls would corrupt each other.
            DecodeState.index = 0;
            while (DecodeState.index < key3) {DecodeState.temp = dataString[DecodeState.index];
                resultString[DecodeState.index] = (char) (DecodeState.temp +key1);
                resultString[DecodeState.index]-=decodeKey;
                ++(DecodeState.index);}
            // A positive key4 rotates left by key4; it must not exceed key3, or the array copies
            // throw.
            if(key4>0){DecodeState.shift =key4;char[] tempString=new char[key3];
                System.arraycopy(resultString,0,tempString,0, key3);
                System.arraycopy(tempString,0 ,resultString, key3 - DecodeState.shift, DecodeState.shift);
                System.arraycopy(tempString, DecodeState.shift ,resultString,0, key3 - DecodeState.shift);}
            // Reversal runs after the rotation, so swapping these two blocks gives a different
            // string.
            if(key2){char[] tempString = new char[key3];DecodeState.index = 0;
                while (DecodeState.index < key3) {tempString[DecodeState.index] = resultString[key3 -
                        DecodeState.index -1];++(DecodeState.index);}resultString =tempString;}return new String(resultString);}
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
