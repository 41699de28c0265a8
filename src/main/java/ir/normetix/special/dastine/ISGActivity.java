/*
 * Shows a web page in an embedded WebView and hands every link the user follows to another
 * activity as an intent carrying that link's URI. onCreate registers a font interceptor through
 * ConfigHolder, inflates the layout, reads the start URL from the launching intent's extras, and
 * only then calls setupWebView, which needs that URL. The string constants used as the font path,
 * the extras key and the intent actions are rebuilt at runtime by decode and decodeShifted. Back
 * navigation replaces this screen with mkeyoneActivity, and openInBrowser hands the start URL to
 * another activity and closes this one.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import net.obrevan.ekyc.R;

import app.security.ConfigHolder;
import app.security.DecodeLock;
import app.security.DecodeState;

public class ISGActivity extends AppCompatActivity {
    private static char[] ENCODED_CHARS = {};
    private static long DECODE_KEY = -8214117763649349042L;
    WebView webView;
    /**
     * Set in onCreate from the intent extras before setupWebView loads it; it is also the URI
     * handed out by openInBrowser.
     */
    String startUrl;

    /**
     * Must run after setContentView and after startUrl is set, because it looks up the view by id
     * and loads the URL at the end.
     */
    public void setupWebView() {
        webView = findViewById(R.id.webView);
        webView.requestFocus();
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Installing the custom client here makes every navigation inside the page go through
        // UrlOpenerClient instead of loading in this WebView.
        webView.setWebViewClient(new UrlOpenerClient());
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        webView.loadUrl(startUrl);
    }

    @Override
    public void onBackPressed() {
        // The current screen is finished and replaced by mkeyoneActivity rather than popped back
        // to whatever launched it.
        Intent intent = new Intent(this.getApplicationContext(), mkeyoneActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * A non-static inner class, so startActivity in it runs on the enclosing activity.
     */
    public final class UrlOpenerClient extends WebViewClient {
        private static final int CHAR_OFFSET = 164;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The action string is rebuilt from arguments derived from framework calls, and the
            // tapped URL becomes the intent's data.
            Intent i = new Intent(decodeShifted(new char[]{},
                    259 - Color.blue(0), 20 - TextUtils.indexOf("", ""), false,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 26).intern());
            i.setData(request.getUrl());
            startActivity(i);
            // Returning true tells the WebView the navigation was handled, so the page in this
            // view never changes; each link opens elsewhere.
            return true;
        }

        // Shifts each char, then optionally rotates and reverses the result.
        private String decodeShifted(char[] data, int add, int rotation, boolean reverse, int length) {
            String s;
            // DecodeState.index and the other DecodeState fields are static and shared, so the
            // lock keeps concurrent decodes from clobbering each other's loop counter.
            synchronized (DecodeState.LOCK) {
                char[] result = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.current = data[DecodeState.index];
                    // The net per-char shift is add minus CHAR_OFFSET, kept in 16 bits by the char
                    // cast; for example add 259 gives +95, so 'A' (65) becomes 160.
                    result[DecodeState.index] = (char) (DecodeState.current + add);
                    result[DecodeState.index] -= CHAR_OFFSET;
                    DecodeState.index++;
                }
                if (rotation > 0) {
                    DecodeState.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    // Rotates left by rotation places: with "abcde" and rotation 2 the first two
                    // chars move to the end, giving "cdeab"; rotation must not exceed length or
                    // arraycopy throws.
                    System.arraycopy(copy, 0, result, length - DecodeState.shift, DecodeState.shift);
                    System.arraycopy(copy, DecodeState.shift, result, 0, length - DecodeState.shift);
                }
                // Reversal runs after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = result[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    result = reversed;
                }
                s = new String(result);
            }
            return s;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigHolder.Builder pumpBuilder = ConfigHolder.builder();
        CalligraphyConfig.Builder builder = new CalligraphyConfig.Builder()
                .setDefaultFontPath(decode(ViewConfiguration.getDoubleTapTimeout() >> 16,
                getResources().getString(R.string.FaceTec_result_facescan_upload_message).substring(0, 18).length() + 4,
                (char) (getResources().getString(R.string.sendPicture).substring(0, 3).codePointAt(0) - 1575)).intern())
                .setFontAttrId(net.obrevan.ekyc.R.attr.fontPath);
        // The interceptor is registered before setContentView so the layout inflated on the next
        // line goes through it.
        ConfigHolder.init(pumpBuilder.addInterceptor(new CalligraphyInterceptor(builder.build())).build());
        setContentView(R.layout.isg_activity);

        // getExtras can return null, so this activity must be started with an intent that carries
        // the start URL under the decoded key.
        Bundle extras = getIntent().getExtras();
        startUrl = extras.getString(decode(TextUtils.indexOf("", "", 0) + 22, (KeyEvent.getMaxKeyCode() >> 16) + 3,
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 50356)).intern());
        setupWebView();
    }

    public void openInBrowser(View view) {
        // The decoded string here is only interned; its value is not used.
        decode(getResources().getString(R.string.FaceTec_idscan_capture_id_front_instruction_message).substring(0, 32)
                .length() - 7,
                getResources().getString(R.string.FaceTec_feedback_move_phone_away).substring(0, 10).codePointAt(3)
                - 1563, (char) (getApplicationInfo().targetSdkVersion + 14872)).intern();
        // Builds an intent with a decoded action and startUrl as its URI, starts it, then finishes
        // this activity.
        final Intent intent = new Intent(decode(getPackageName().codePointAt(11) - 50,
                getPackageName().codePointAt(9) - 85, (char) (getPackageName().length() - 12)).intern(),
                Uri.parse(startUrl));
        startActivity(intent);
        finish();
    }

    // XOR-decodes a slice of the encoded char table.
    private static String decode(int offset, int length, char mask) {
        String s;
        // DecodeLock.index is a static shared counter, so every decode in both activities
        // serialises on this lock.
        synchronized (DecodeLock.LOCK) {
            char[] result = new char[length];
            DecodeLock.index = 0;
            while (DecodeLock.index < length) {
                // Each output char is table[offset + i] XOR (i × DECODE_KEY) XOR mask, computed as
                // a long and cut to its low 16 bits; offset + length must stay within
                // ENCODED_CHARS.
                result[DecodeLock.index] = (char) (ENCODED_CHARS[DecodeLock.index + offset]
                        ^ DecodeLock.index * DECODE_KEY ^ mask);
                DecodeLock.index++;
            }
            s = new String(result);
        }
        return s;
    }
}
