/*
 * Shows a screen with two buttons that each open another activity and close this one, plus a hint
 * image that toggles a spoken audio hint. The title text and the audio argument both come from
 * decode, whose numeric arguments are computed from resource strings and app info. Tapping the
 * hint image starts or stops playback and saves that choice in HintPreferences. Two seconds after
 * creation the hint plays by itself if the saved choice is on, and the shared AudioPlayer is
 * released on pause and on destroy.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import net.obrevan.ekyc.R;

import app.security.AudioPlayer;
import app.security.ConfigHolder;
import app.security.DecodeState;
import app.security.HintPreferences;

public class computerActivity extends AppCompatActivity {

    /**
     * decode adds shift to each character and then subtracts this value, so the net offset is
     * shift minus 151; for example, shift 160 moves each character up by 9.
     */
    private static int decodeShift = 151;

    private Button wifiButton, usbButton;

    private TextView titleView;

    /**
     * The view is re-enabled by a runnable on its own message queue 500 ms later, so a second tap
     * in that window is ignored and cannot start the next activity twice.
     */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_computer);
        ConfigHolder.FontConfigBuilder configBuilder = ConfigHolder.newBuilder();
        CalligraphyConfig.Builder builder = new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(R.attr.fontPath);
        // The font configuration is stored globally and replaced on every onCreate.
        ConfigHolder.setConfig(configBuilder.addInterceptor(new CalligraphyInterceptor(builder.build())).build());

        titleView = findViewById(R.id.title);

        // If no exception is thrown, substring(0, 8).length() is 8, giving shift 222. Rotation is
        // 21 minus 6, or 15. A zero measure spec is UNSPECIFIED with size 0, so the length is 17.
        String s = decode(new char[]{},
                getResources().getString(R.string.verifyCode).substring(0, 8).length() + 214,
                getResources().getString(R.string.livenessFacetec).substring(0, 21).length() - 6, false,
                17 - View.resolveSizeAndState(0, 0, 0));
        titleView.setText(s.intern());

        wifiButton = findViewById(R.id.wifi);
        wifiButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                preventTwoClick(view);
                Intent i = new Intent(getApplicationContext(), WifiActivity.class);
                startActivity(i);
                // Finishing right after starting means Back does not return to this screen.
                finish();
            }
        });
        usbButton = findViewById(R.id.usb);
        usbButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                preventTwoClick(view);
                Intent i = new Intent(getApplicationContext(), UsbActivity.class);
                startActivity(i);
                finish();
            }
        });

        final AppCompatImageView hintImageView = findViewById(R.id.hintImageView);

        hintImageView.setOnClickListener(this::playOrStopHint);

        boolean hintEnabled = HintPreferences.isHintEnabled(getApplicationContext());

        // Otherwise the layout's own icon stays in place.
        if (!hintEnabled) {
            hintImageView.setImageResource(R.drawable.ic_hint);
        }
        // Plays the hint automatically after a short delay if it is enabled
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                // The attachment check stops a click after the screen has gone. The preference is
                // read again because a tap may have changed it during the delay.
                if (titleView.isAttachedToWindow() && HintPreferences.isHintEnabled(getApplicationContext())) {
                    // performClick goes through playOrStopHint, so auto-play uses the same toggle
                    // and updates the icon and preference.
                    hintImageView.performClick();
                }
            }
        }, 2000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here stops the hint when the screen loses focus, not only when it is
        // destroyed.
        AudioPlayer.release();
    }

    public void playOrStopHint(View view) {
        AppCompatImageView hintImageView = (AppCompatImageView) view;

        // Check if audio is currently playing
        if (AudioPlayer.getPlayer().isPlaying()) {
            // Stop the audio and update the state
            AudioPlayer.stop();
            hintImageView.setImageResource(R.drawable.ic_hint);
            // Stopping turns auto-play off for later visits.
            HintPreferences.setHintEnabled(getApplicationContext(), false);
        } else {
            // Start the audio and update the state
            String text = decode(new char[]{},
                    getApplicationInfo().targetSdkVersion + 205,
                    getResources().getString(R.string.address).substring(0, 4).codePointAt(3) - 1583, true,
                    getResources().getString(R.string.FaceTec_presession_neutral_expression).substring(0, 22).length() - 14);

            // Playback starts only in the prepared callback, so the icon below changes before the
            // sound begins.
            AudioPlayer.playPrepared(getApplicationContext(), text.intern(), mp -> {
                // Start playback once the player is prepared
                AudioPlayer.getPlayer().start();
            });

            hintImageView.setImageResource(R.drawable.ic_hint_playing);
            HintPreferences.setHintEnabled(getApplicationContext(), true);
        }
    }

    // Shifts, rotates and optionally reverses the encoded characters
    private static String decode(char[] data, int shift, int rotation, boolean reverse, int length) {
        String result;
        // The loop index and current character live in shared static fields, so the lock keeps
        // concurrent callers from corrupting each other.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = data[DecodeState.index];
                // Char arithmetic wraps modulo 65536.
                chars[DecodeState.index] = (char) (DecodeState.current + shift);
                chars[DecodeState.index] -= decodeShift;
                DecodeState.index++;
            }
            // This rotates left by rotation. With length 5 and rotation 2, "abcde" becomes
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                DecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecodeState.rotation, DecodeState.rotation);
                System.arraycopy(copy, DecodeState.rotation, chars, 0, length - DecodeState.rotation);
            }
            // Reversal is applied after rotation.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }
}
