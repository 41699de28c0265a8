/*
 * Carries a command name and its result code for JSON exchange through Gson, plus the PIN session
 * and request it acts on, which stay out of the JSON. Static factories build error replies.
 * awaitPinEntry blocks a worker thread while the PIN screen is answered. checkPinResult records a
 * result and clears the entered PIN when that result signals a bad PIN. Subclasses call copyFrom
 * first so their later calls reach the same request, and a handler on the main thread shows long
 * toasts.
 */
package app.security;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import ir.co.quaberex.dastinelib.DastineErrorCode;
import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.GeneralEnterPinActivity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.eventbus.EventBus;

public class DastineCommand {

    /**
     * The factories copy their string argument into this field, so every error reply names the
     * command it answers.
     */
    @SerializedName("command")
    protected String   command;

    /**
     * Being transient keeps session and request out of Gson output and input, so they are set only
     * through the setters or copyFrom.
     */
    @Expose(serialize = false, deserialize = false)
    protected transient PinSession session;

    @Expose(serialize = false, deserialize = false)
    protected transient PinRequest request;

    /**
     * Kept as text because setResult(int) stores decimal digits, checkPinResult stores raw
     * strings, and UnsupportedCommand stores an enum's toString().
     */
    @SerializedName("Result")
    protected String result;

    /**
     * Set to -1 by the constructor, and nothing shown here changes it.
     */
    @SerializedName("tab")
    protected int tab;

    /**
     * Shared handler on the main looper; any thread can send it what codes 1, 2 or 3 to show a
     * toast.
     */
    public static final ToastHandler toastHandler;
    /**
     * Read only by decodeString, and set by initKeys in the static initializer before any
     * constructor runs.
     */
    private static long xorSeed;
    private static char[] encodedChars;

    public static DastineCommand forNotSupported(String value) {
        DastineCommand dastineCommand = new DastineCommand();
        dastineCommand.setCommand(value);
        dastineCommand.setResult(DastineErrorCode.E_NOT_SUPPORTED.getValue());
        return dastineCommand;
    }

    public static DastineCommand forInvalidSignature(String value) {
        DastineCommand dastineCommand = new DastineCommand();
        dastineCommand.setCommand(value);
        dastineCommand.setResult(DastineErrorCode.E_SETCONFIG_INVALID_SIGNATURE.getValue());
        return dastineCommand;
    }

    // Polls every 250 ms until a PIN has been entered; cancels when the timeout passes with an empty PIN.
    public static void awaitPinEntry(PinRequest connection, String commandName) {
        try {
            // If the PIN screen is not shown, the method returns at once without waiting or
            // posting anything.
            if (!GeneralEnterPinActivity.requestPin(connection, commandName)) {
                return;
            }
            // Number of 250 ms polls is the timeout in seconds times four; for example 30 s gives
            // 30*1000/250 = 120 polls.
            long l = connection.config.getPinWindowTimeout() * 1000L / 250L;
            long l2 = 0;
            while (l2 < l) {
                Thread.sleep(250L);
                // A null status ends the wait at once with NavigationAbortException, without
                // posting CancelEvent.
                if (connection.status == null) {
                    throw new NavigationAbortException();
                }
                if (!connection.status.isEmpty()) {
                    break;
                }
                l2++;
            }
            // Reached after a break or when the polls run out; only a non-null, still-empty status
            // counts as a timeout, so listeners get CancelEvent before the abort.
            if (connection.status != null && connection.status.isEmpty()) {
                EventBus.getDefault().post(new CancelEvent());
                throw new NavigationAbortException();
            }
        }
        catch (NavigationAbortException navigationAbortException) {
            // This is rethrown so the catch below cannot swallow it. An interrupted sleep ends the
            // wait with NavigationAbortException. Every other exception is printed and the method
            // returns normally.
            throw navigationAbortException;
        }
        catch (InterruptedException interruptedException) {
            // Restores the interrupt flag that the interrupted sleep cleared, so callers further
            // up can still see it.
            Thread.currentThread().interrupt();
            throw new NavigationAbortException();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setSession(PinSession pinSession) {
        this.session = pinSession;
    }

    public static DastineCommand forCancelled(String string) {
        DastineCommand dastineCommand = new DastineCommand();
        dastineCommand.setCommand(string);
        dastineCommand.setResult(DastineErrorCode.E_CANCLED_BY_USER.getValue());
        return dastineCommand;
    }

    public DastineCommand() {
        // The default result comes from decodeString, whose offset, length and mask each depend
        // only on the sign of one of three platform values; intern() makes equal results share one
        // String.
        long delay = ViewConfiguration.getZoomControlsTimeout();
        long timeout = ExpandableListView.getPackedPositionForGroup(0);
        long elapsed = SystemClock.elapsedRealtime();
        // Each sign is mapped to -1, 0 or 1 and then subtracted, so 1 minus the sign gives 2, 1 or
        // 0.
        int n = 1 - (delay < 0 ? -1 : (delay == 0 ? 0 : 1));
        int n2 = 1 - (timeout < 0 ? -1 : (timeout == 0 ? 0 : 1));
        char c = (char)(10020 - (elapsed < 0 ? -1 : (elapsed == 0 ? 0 : 1)));
        this.result = DastineCommand.decodeString(n, n2, c).intern();
        this.tab = -1;
    }

    public void setCommand(String string) {
        this.command = string;
    }

    public void setRequest(PinRequest connectionHolder) {
        this.request = connectionHolder;
    }

    public PinSession getSession() {
        return this.session;
    }

    /**
     * A null source is ignored. Only session and request are shared; command, result and tab keep
     * this object's own values, and both objects then see the same request status.
     */
    protected void copyFrom(DastineCommand dastineCommand) {
        if (dastineCommand != null) {
            this.session = dastineCommand.session;
            this.request = dastineCommand.request;
        }
    }

    /**
     * Stores the code as decimal text; for example, 5 becomes "5".
     */
    public void setResult(int n) {
        this.result = String.valueOf(n);
    }

    // Stores the result and clears the entered PIN on a wrong PIN or on a result code between 91 and 99.
    public void checkPinResult(String string) {
        int n3;
        this.result = string;
        try {
            // Null or non-numeric text lands in the catch as 0, which is outside 91–99, so only
            // the wrong-PIN check can then clear the PIN.
            n3 = Integer.parseInt(string);
        }
        catch (Exception exception) {
            n3 = 0;
        }
        if (string != null) {
            DastineErrorCode code = DastineErrorCode.E_WRONG_PIN;
            // Matches the wrong-PIN code either as its number or as the constant's name; request
            // must already be set, or the assignment throws NullPointerException.
            if (string.equals(String.valueOf(code.getValue())) || string.equals(String.valueOf(code.name()))) {
                this.request.status = "";
            }
        }
        // For example, "95" parses to 95 and clears the PIN, while "90" and "100" leave it.
        if (string != null && n3 < 100 && n3 > 90) {
            this.request.status = "";
        }
    }

    static {
        // Runs before toastHandler is created and before any constructor, which needs encodedChars
        // and xorSeed to be filled.
        try {
            DastineCommand.initKeys();
        }
        catch (Exception exception) {
            throw exception;
        }
        toastHandler = new ToastHandler();
    }

    /**
     * Builds n2 chars starting at offset n of encodedChars. Each char is XORed with its index
     * times xorSeed, cut to 16 bits, and then with c. DecodeLock.index is a shared loop counter,
     * so the lock keeps concurrent calls from overwriting each other.
     */
    private static String decodeString(int n, int n2, char c) {
        synchronized (DecodeLock.lock) {
            char[] cArray = new char[n2];
            DecodeLock.index = 0;
            while (DecodeLock.index < n2) {
                cArray[DecodeLock.index] = (char)((char)(encodedChars[DecodeLock.index + n] ^ (long)DecodeLock.index * xorSeed) ^ c);
                DecodeLock.index++;
            }
            return new String(cArray);
        }
    }

    static void initKeys() {
        encodedChars = new char[]{'\u2713'};
        xorSeed = 6289205949958700506L;
    }

    static final class ToastHandler
    extends Handler {
        public ToastHandler() {
            // Tied to the main looper, so handleMessage and its toasts run on the UI thread
            // whatever thread sends the message.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            String string;
            // Codes 1, 2 and 3 each show a fixed long toast through App.instance; any other code
            // shows nothing.
            if (message.what == 2) {
                string = "\u0627\u062a\u0635\u0627\u0644 \u0628\u0627 \u06a9\u0627\u0631\u062a \u0642\u0637\u0639 \u0634\u062f";
                Toast.makeText(App.instance, string, 1).show();
            } else {
                if (message.what == 1) {
                    string = "\u0631\u06cc\u062f\u0631 \u0645\u062c\u0627\u0632";
                    Toast.makeText(App.instance, string, 1).show();
                } else if (message.what == 3) {
                    string = "\u0631\u06cc\u062f\u0631 \u063a\u06cc\u0631\u0645\u062c\u0627\u0632";
                    Toast.makeText(App.instance, string, 1).show();
                }
            }
            super.handleMessage(message);
        }
    }
}
