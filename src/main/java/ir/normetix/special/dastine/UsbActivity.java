/*
 * Shows the waiting screen for a USB card reader and owns the reader session behind it. onCreate
 * loads the layout and font interceptor, sets the message text, drops any earlier session and
 * starts SetupTask on the thread pool; SetupTask builds a CardConnection that posts its events to
 * messageHandler. The connection is stored through setConnection and torn down by releaseSession,
 * which stops it, cancels the task and clears both references; back press, the failure event in
 * MessageHandler and onDestroy all reach it. Pressing back while connected opens a confirmation
 * dialog instead. An audio hint is toggled by playOrStopHint, which stores the on/off choice in
 * HintPreferences; onCreate replays it two seconds after start.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import net.obrevan.ekyc.R;

import app.security.AudioPlayer;
import app.security.CharCipherState;
import app.security.CardConnection;
import app.security.ConfigHolder;
import app.security.HintPreferences;
import app.security.TwoButtonDialog;

public class UsbActivity extends AppCompatActivity {
    /**
     * XORed into every character in decodeString; the cast to char keeps only its low 16 bits.
     */
    private static long cipherKey = 5227332424196615045L;
    // Counters that steer which of the equivalent branches below is taken.
    static int flowState;
    static int flowIndex = 1;
    ImageView usbPlugImage;
    ImageView statusImage;
    TextView messageText;
    /**
     * Null until SetupTask stores a connection, and reset to null by releaseSession, so readers
     * check for null first.
     */
    CardConnection cardConnection = null;
    /**
     * Kept so releaseSession can cancel the background setup.
     */
    private SetupTask setupTask = null;
    /**
     * Passed unchanged, together with secondaryData, to the CardConnection constructor in
     * initSession.
     */
    byte[] primaryData = null;
    byte[] secondaryData = null;
    /**
     * Passing this lets card events reach this activity's views and session.
     */
    final Handler messageHandler = new MessageHandler(this);

    public class SetupTask extends AsyncTask {
        protected void reportProgress(String... strArr) {
            // Calls the superclass directly, skipping the override below, which would otherwise
            // call back into this method without end.
            super.onProgressUpdate(strArr);
        }

        protected CardConnection initSession(String... strArr) {
            try {
                UsbActivity usbActivity = UsbActivity.this;
                // Any failure is printed and swallowed, leaving cardConnection null; the method
                // returns null on every path, so the task has no result.
                UsbActivity.setConnection(usbActivity, new CardConnection(usbActivity.getApplicationContext(), 51361,
                        usbActivity.messageHandler, usbActivity.primaryData, usbActivity.secondaryData));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Object[] objArr) {
            reportProgress((String[]) objArr);
        }

        @Override
        protected Object doInBackground(Object[] objArr) {
            // The cast holds because onCreate passes a String[] as the parameter array.
            return initSession((String[]) objArr);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Lets SetupTask, and any other class that holds the activity, assign the connection; it
     * returns the same object it was given.
     */
    static CardConnection setConnection(UsbActivity activity, CardConnection connection) {
        int i = flowState + 93;
        flowIndex = i % 128;
        // The ternary maps parity to two constants: with flowState 0, i is 93, which is odd, gives
        // 30 and takes the else branch.
        if ((i % 2 == 0 ? 76 : 30) != 30) {
            activity.cardConnection = connection;
            int length = ((Object[]) null).length;
        } else {
            activity.cardConnection = connection;
        }
        return connection;
    }

    /**
     * Static wrapper so MessageHandler can release this activity's session.
     */
    static void releaseSessionOf(UsbActivity activity) {
        int i = flowIndex + 47;
        flowState = i % 128;
        activity.releaseSession();
        int i2 = flowIndex + 51;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 94 : 64) != 94) {
            return;
        }
        ((UsbActivity) null).superHashCode();
    }

    /**
     * Returns whatever cardConnection holds at the moment, which is null after releaseSession.
     */
    static CardConnection getConnection(UsbActivity activity) {
        int i = flowState + 9;
        flowIndex = i % 128;
        CardConnection connection;
        if ((i % 2 == 0 ? 56 : 27) != 27) {
            connection = activity.cardConnection;
            int zero = 83 / 0;
        } else {
            connection = activity.cardConnection;
        }
        int i2 = flowIndex + 113;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 42 : 27) != 42) {
            ((UsbActivity) null).superHashCode();
            return connection;
        }
        return connection;
    }

    final void releaseSession() {
        int i = flowState + 123;
        flowIndex = i % 128;
        try {
            CardConnection connection = cardConnection;
            // With no connection, a repeat call does nothing except move the counters.
            if (connection != null) {
                int i2 = flowIndex + 13;
                flowState = i2 % 128;
                // The parity chooses whether cancel may interrupt the worker thread if setup is
                // still running.
                if (i2 % 2 == 0) {
                    connection.stop();
                    setupTask.cancel(true);
                    setupTask = null;
                } else {
                    connection.stop();
                    setupTask.cancel(false);
                    setupTask = null;
                }
                // Cleared so that onBackPressed and getConnection no longer see a connection.
                cardConnection = null;
                int i3 = flowIndex + 23;
                flowState = i3 % 128;
            }
        } catch (Exception e) {
            // substring(0, 21).length() is 21 whenever the resource string is that long, so the
            // key is 11887; the decoded result is thrown away.
            decodeString(new char[0], (getResources().getString(R.string.livenessFacetec).substring(0, 21).length() + 11866)).intern();
            e.getMessage();
        }
        int i4 = flowIndex + 107;
        flowState = i4 % 128;
    }

    /**
     * Disables the view for 500 ms against repeated taps; postDelayed enables it again on the
     * view's thread.
     */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500L);
        int i = flowState + 19;
        flowIndex = i % 128;
    }

    /**
     * Restores the plug image; MessageHandler calls it when a card event succeeds.
     */
    public void resetIcon() {
        int i = flowIndex + 11;
        flowState = i % 128;
        if ((i % 2 != 0 ? 65 : 10) != 10) {
            this.usbPlugImage.setImageResource(R.drawable.cardusbplug);
            int length = ((Object[]) null).length;
        } else {
            this.usbPlugImage.setImageResource(R.drawable.cardusbplug);
        }
    }

    @Override
    public void onBackPressed() {
        CardConnection connection = this.cardConnection;
        if (connection != null) {
            int i = flowIndex + 91;
            flowState = i % 128;
            // A live connection keeps the session and asks for confirmation first; in every other
            // case the code below releases the session, opens computerActivity and finishes.
            if (connection.isConnected()) {
                // Each of the four dialog strings is decoded with a key derived at run time, here
                // from the target SDK, resource text and the package name.
                final TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this,
                        decodeString(new char[0], (getApplicationInfo().targetSdkVersion + 12371)).intern(),
                        decodeString(new char[0], (getResources().getString(R.string.FaceTec_action_ok).substring(0, 5).codePointAt(3) + 54559)).intern(),
                        decodeString(new char[0], getResources().getString(R.string.FaceTec_idscan_capture_id_back_instruction_message).substring(0, 32).codePointAt(15) + 16120).intern(),
                        decodeString(new char[0], (getPackageName().codePointAt(2) + 63490)).intern());
                // ExitDialogListener handles the negative button; the positive button only closes
                // the dialog.
                twoButtonDialog.getNegativeButton().setOnClickListener(new ExitDialogListener(this));
                twoButtonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UsbActivity.preventTwoClick(view);
                        twoButtonDialog.dismiss();
                    }
                });
                twoButtonDialog.show();
                return;
            }
        }
        releaseSession();
        startActivity(new Intent(getApplicationContext(), computerActivity.class));
        finish();
        int i2 = flowIndex + 93;
        flowState = i2 % 128;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_usb);
        ConfigHolder.init(ConfigHolder.builder().addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(R.attr.fontPath).build())).build());
        this.statusImage = (ImageView) findViewById(R.id.imageHint);
        this.usbPlugImage = (ImageView) findViewById(R.id.usbplug);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so the display stays on while
        // this screen is shown.
        getWindow().addFlags(128);
        this.messageText = (TextView) findViewById(R.id.tvMessage);
        // With a resource string of at least 22 characters the key is 22 + 60361 = 60383.
        this.messageText.setText(decodeString(new char[0], (getResources().getString(R.string.FaceTec_retry_instruction_message_1).substring(0, 22).length() + 60361)).intern());
        try {
            // Clears any earlier session before a new task starts; exceptions are ignored so that
            // setup still proceeds.
            releaseSession();
            int i = flowIndex + 21;
            flowState = i % 128;
        } catch (Exception unused) {
        }
        try {
            this.setupTask = new SetupTask();
            // THREAD_POOL_EXECUTOR lets setup run in parallel instead of waiting behind other
            // tasks on the default serial executor.
            this.setupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } catch (Exception unused2) {
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.hintImage);
        // When auto-play is off, the icon shows the volume-up image; otherwise it keeps the image
        // from the layout.
        if (!HintPreferences.isAutoPlayHint(getApplicationContext()).booleanValue()) {
            int i2 = flowState + 123;
            flowIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 87 : 79) != 79) {
                appCompatImageView.setImageResource(R.drawable.baseline_volume_up_black_48dp);
                int length = ((Object[]) null).length;
            } else {
                appCompatImageView.setImageResource(R.drawable.baseline_volume_up_black_48dp);
            }
        }
        // Start the audio hint automatically when it was left on last time.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The attachment check skips the click if the screen has gone in the two seconds
                // since start.
                if (UsbActivity.this.messageText.isAttachedToWindow()
                        && HintPreferences.isAutoPlayHint(UsbActivity.this.getApplicationContext())) {
                    UsbActivity.this.findViewById(R.id.hintImage).performClick();
                }
            }
        }, 2000L);
    }

    @Override
    public void onDestroy() {
        int i = flowIndex + 65;
        flowState = i % 128;
        try {
            // resolveSize(0, 0) returns 0 for an unspecified measure spec, so the key is 63277; if
            // cardConnection is null the call throws, and the catch still calls super.onDestroy.
            this.cardConnection.send(decodeString(new char[0], (View.resolveSize(0, 0) + 63277)).intern(), false);
            releaseSession();
            finish();
        } catch (Exception unused) {
            super.onDestroy();
            return;
        }
        int i2 = flowState + 101;
        flowIndex = i2 % 128;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        int i = flowState + 51;
        flowIndex = i % 128;
        super.onPause();
        // Frees the shared player so the hint stops while the screen is not in front.
        AudioPlayer.release();
        int i2 = flowState + 35;
        flowIndex = i2 % 128;
    }

    public void playOrStopHint(View view) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) view;
        // Toggles on the player's current state; starting stores TRUE as the auto-play choice and
        // stopping stores FALSE.
        if (!AudioPlayer.getPlayer().isPlaying()) {
            // getMinimumFlingVelocity() >> 16 is 0 for any velocity below 65536, leaving a key of
            // 21059; playback starts in the callback once the player is prepared.
            AudioPlayer.playPrepared(getApplicationContext(),
                    decodeString(new char[0], 21059 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), player -> {
                int step = flowState + 63;
                flowIndex = step % 128;
                if (step % 2 == 0) {
                    AudioPlayer.getPlayer().start();
                    int length = ((Object[]) null).length;
                    return;
                }
                AudioPlayer.getPlayer().start();
            });
            appCompatImageView.setImageResource(R.drawable.baseline_volume_off_black_48dp);
            HintPreferences.setAutoPlayHint(getApplicationContext(), Boolean.TRUE);
        } else {
            int i = flowIndex + 71;
            flowState = i % 128;
            if (i % 2 == 0) {
                AudioPlayer.stop();
                appCompatImageView.setImageResource(R.drawable.baseline_volume_up_black_48dp);
                HintPreferences.setAutoPlayHint(getApplicationContext(), Boolean.FALSE);
            } else {
                AudioPlayer.stop();
                appCompatImageView.setImageResource(R.drawable.baseline_volume_up_black_48dp);
                HintPreferences.setAutoPlayHint(getApplicationContext(), Boolean.FALSE);
                ((UsbActivity) null).superHashCode();
            }
        }
        int i2 = flowState + 3;
        flowIndex = i2 % 128;
    }

    // Decodes an embedded string by XOR with its index, the given key and the class key.
    private static String decodeString(char[] cArr, int i) {
        String str;
        synchronized (CharCipherState.lock) {
            // The key and index live in shared static state, so the lock must be held for the
            // whole loop.
            CharCipherState.key = i;
            char[] cArr2 = new char[cArr.length];
            CharCipherState.index = 0;
            while (CharCipherState.index < cArr.length) {
                // XOR binds more loosely than multiplication, so each char is c ^ (index * key) ^
                // cipherKey; at index 0 the middle term is 0, and an overflowing product wraps
                // before the low 16 bits are kept.
                cArr2[CharCipherState.index] = (char) (int) (cArr[CharCipherState.index] ^ CharCipherState.index * CharCipherState.key ^ cipherKey);
                CharCipherState.index++;
            }
            str = new String(cArr2);
        }
        return str;
    }

    /**
     * Returns the superclass hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
