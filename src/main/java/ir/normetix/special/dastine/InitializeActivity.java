/*
 * Startup screen that installs a global font configuration and then manages an audio hint toggled
 * by an image button. The hint-enabled flag in HintPreferences sets the starting icon and decides
 * whether the hint plays automatically two seconds after creation. playOrStopHint changes
 * playback, the icon and the stored flag together. AudioPlayer holds the playback state statically
 * and is released whenever this activity pauses or is destroyed. decodeString rebuilds, under a
 * shared lock, the string handed to the player.
 */
package ir.normetix.special.dastine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import app.security.AudioPlayer;
import app.security.ConfigHolder;
import app.security.DecodeState;
import app.security.HintPreferences;

public class InitializeActivity extends AppCompatActivity {
    private static int charOffset = 101;
    // Counters for the obfuscator's control-flow checks.
    private static int stateCounter = 1;
    private static int stateIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initialize);

        // Builds a font interceptor that takes its default font from the bundled assets and reads
        // per-view overrides from the fontPath attribute. The interceptor is stored globally
        // through ConfigHolder.
        ConfigHolder.setConfig(ConfigHolder.newFontConfigBuilder().addInterceptor(
                        new CalligraphyInterceptor(
                                new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(R.attr.fontPath).build()))
                .build());

        AppCompatImageView imageView = findViewById(R.id.iv_hint_toggle);
        // With hints disabled, the icon changes to the outline play image to show that playback is
        // off. Otherwise the layout's own image stays.
        if (!HintPreferences.isHintEnabled(getApplicationContext())) {
            int i = stateIndex + 27;
            stateCounter = i % 128;
            imageView.setImageResource(R.drawable.baseline_play_circle_outline_24);
            int i2 = stateCounter + 33;
            stateIndex = i2 % 128;
        }

        // The 2000 ms post on the main looper starts the hint automatically. The attached check
        // skips it if the screen has already gone. The preference is read again because the user
        // may have changed it during the delay.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (imageView.isAttachedToWindow()) {
                    if (HintPreferences.isHintEnabled(getApplicationContext())) {
                        playOrStopHint(imageView);
                    }
                }
            }
        }, 2000);
        // A tap toggles on whether the shared player is playing at that moment, not on the stored
        // preference.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playOrStopHint(view);
            }
        });
    }

    /**
     * The view must be an AppCompatImageView, or the cast throws. When playing, the method stops
     * playback, shows the outline icon and stores false. Otherwise it asks the player to prepare,
     * shows the filled icon and stores true at once, before any sound starts.
     */
    public void playOrStopHint(View view) {
        AppCompatImageView imageView = (AppCompatImageView) view;
        if (AudioPlayer.getPlayer().isPlaying()) {
            AudioPlayer.stop();
            imageView.setImageResource(R.drawable.baseline_play_circle_outline_24);
            HintPreferences.setHintEnabled(getApplicationContext(), Boolean.FALSE);
        } else {
            // All three numbers come from targetSdkVersion. For example, a target of 33 gives
            // delta 194, rotation 9 and length 10. The lambda passed to playPrepared is what
            // starts the shared player.
            AudioPlayer.playPrepared(getApplicationContext(), decodeString(new char[]{},
                    getApplicationInfo().targetSdkVersion + 161, getApplicationInfo().targetSdkVersion - 24, true,
                    getApplicationInfo().targetSdkVersion - 23).intern(), mp -> {
                int i4 = stateIndex + 45;
                stateCounter = i4 % 128;
                AudioPlayer.getPlayer().start();
                int i6 = stateCounter + 13;
                stateIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    ((InitializeActivity) null).superHashCode();
                }
            });
            imageView.setImageResource(R.drawable.baseline_play_circle_24);
            HintPreferences.setHintEnabled(getApplicationContext(), Boolean.TRUE);
            int i = stateIndex + 67;
            stateCounter = i % 128;
        }
        int i2 = stateCounter + 95;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((InitializeActivity) null).superHashCode();
        }
    }

    @Override
    public void onPause() {
        int i = stateCounter + 95;
        stateIndex = i % 128;
        super.onPause();
        // Releasing on pause ties the hint to the visible screen. onDestroy releases again, so
        // release has to cope with being called twice.
        AudioPlayer.release();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onDestroy() {
        int i = stateCounter + 51;
        stateIndex = i % 128;
        super.onDestroy();
        AudioPlayer.release();
        if (i % 2 != 0) {
            ((InitializeActivity) null).superHashCode();
        }
        int i2 = stateCounter + 51;
        stateIndex = i2 % 128;
    }

    // Rebuilds an encoded string: shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(char[] encoded, int delta, int rotation, boolean reverse, int length) {
        String s;
        // index, current and shift are static fields of DecodeState shared by every caller, so the
        // whole rebuild runs under one lock.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            // Char i becomes encoded[i] + delta - charOffset (101), wrapping at 16 bits. For
            // example, with delta 194, a code of 10 becomes 10 + 194 - 101 = 103. encoded must
            // hold at least length chars.
            while (DecodeState.index < length) {
                DecodeState.current = encoded[DecodeState.index];
                chars[DecodeState.index] = (char) (DecodeState.current + delta);
                chars[DecodeState.index] -= charOffset;
                DecodeState.index++;
            }
            // Rotates left by rotation places, so the first chars move to the end. For example,
            // "abcde" with rotation 2 becomes "cdeab". A rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(copy, DecodeState.shift, chars, 0, length - DecodeState.shift);
            }
            // Reversal runs after rotation, so "cdeab" would come out as "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            s = new String(chars);
        }
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
