/*
 * Turns card-reader events into screen changes on the owning UsbActivity; each event arrives as a
 * Message whose what field is compared with the CardEvent codes. On success, handleMessage resets
 * the plug icon and shows a toast. On failure, it cancels the connection timer, releases the
 * session and switches to computerActivity. APDU events swap the status image. Toast text comes
 * from decode, which maps input values through a static character table while holding a shared
 * lock, and the static counters flowIndex and flowState advance as messages pass and choose
 * between paired branches.
 */
package ir.normetix.special.dastine;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import io.github.muddz.styleabletoast.StyleableToast;

import net.obrevan.ekyc.R;

import app.security.ByteDecodeState;
import common.CardEvent;

/**
 * Built with the no-argument Handler constructor, so it delivers messages on the looper of the
 * thread that creates it; UsbActivity creates it in a field initializer and hands it to
 * CardConnection.
 */
class MessageHandler extends Handler {
    private static boolean decodeChars = true;
    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int shift = 157;
    private static int flowIndex = 1;
    private static int flowState;
    private static char[] alphabet = {};
    /**
     * Checked before decodeChars, so while it is true decode reads only the byte array and ignores
     * the other two inputs.
     */
    private static boolean decodeBytes = true;
    final UsbActivity activity;

    MessageHandler(UsbActivity usbActivity) {
        try {
            this.activity = usbActivity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Modulo 128 keeps the counter in 0..127; for example flowState 126 gives 129 % 128 = 1.
        int i = flowState + 3;
        flowIndex = i % 128;
        if (message.what == CardEvent.SUCCESS.getCode()) {
            int i2 = flowIndex + 81;
            flowState = i2 % 128;
            Context applicationContext;
            String text;
            // The parity of the counter chooses the branch; both reset the icon but pass different
            // offsets to decode.
            if (i2 % 2 != 0) {
                this.activity.resetIcon();
                applicationContext = this.activity.getApplicationContext();
                text = decode(null, null, new byte[]{}, 20754 - TextUtils.lastIndexOf("", 'E', 0, 1));
            } else {
                this.activity.resetIcon();
                applicationContext = this.activity.getApplicationContext();
                text = decode(null, null, new byte[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 128);
            }
            StyleableToast.makeText(applicationContext, text.intern(), 1, 2131886854).show();
        } else if (message.what == CardEvent.FAILD.getCode()) {
            // The timer is cancelled before releaseSessionOf because releaseSession clears
            // cardConnection, after which getConnection would return null; any exception in this
            // sequence is swallowed.
            try {
                UsbActivity.getConnection(this.activity).cancelTimer();
                UsbActivity.releaseSessionOf(this.activity);
                this.activity.finish();
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), computerActivity.class));
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (message.what == CardEvent.CARD_REMOVED.getCode()) {
            // A removed card only advances the counter.
            int i2 = flowState + 35;
            flowIndex = i2 % 128;
        } else if (message.what == CardEvent.FILE_DOWNLOADED.getCode()) {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + decode(null, null, new byte[]{}, TextUtils.lastIndexOf("", '0') + 128).intern();
        } else if (message.what != CardEvent.APDU_SENT.getCode()) {
            // Reached by any code other than those tested above and APDU_SENT; only APDU_RECIEVED
            // changes the screen here.
            if (message.what == CardEvent.APDU_RECIEVED.getCode()) {
                int i3 = flowIndex + 45;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    this.activity.statusImage.setImageResource(R.drawable.tick_green_png_4181);
                    int zero = 28 / 0;
                } else {
                    this.activity.statusImage.setImageResource(R.drawable.tick_green_png_4181);
                }
            }
        } else {
            // Only APDU_SENT reaches this branch, through the inverted test above.
            this.activity.statusImage.setImageResource(2131165546);
        }
        // Runs after every branch, including codes that matched nothing.
        super.handleMessage(message);
    }

    // Decodes an embedded string by reading the source backwards through the character table.
    private static String decode(int[] iArr, char[] cArr, byte[] bArr, int i) {
        String str;
        // ByteDecodeState's static length and index double as loop variables, so every decode must
        // hold this lock or concurrent calls would corrupt each other.
        synchronized (ByteDecodeState.lock) {
            char[] table = alphabet;
            int delta = shift;
            if (decodeBytes) {
                // An empty input array skips the loop.
                char[] cArr2 = new char[ByteDecodeState.length = bArr.length];
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    // Reads the input back to front: for bArr {3, 5} and i = 2, output[0] is
                    // table[5 + 2] - shift and output[1] is table[3 + 2] - shift.
                    cArr2[ByteDecodeState.index] = (char) (table[bArr[ByteDecodeState.length - 1 - ByteDecodeState.index] + i] - delta);
                    ByteDecodeState.index++;
                }
                return new String(cArr2);
            }
            if (decodeChars) {
                char[] cArr3 = new char[ByteDecodeState.length = cArr.length];
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    // Unlike the byte path, this path subtracts i from each value before indexing
                    // the table.
                    cArr3[ByteDecodeState.index] = (char) (table[cArr[ByteDecodeState.length - 1 - ByteDecodeState.index] - i] - delta);
                    ByteDecodeState.index++;
                }
                return new String(cArr3);
            }
            // Reached only when both decodeBytes and decodeChars are false.
            char[] cArr4 = new char[ByteDecodeState.length = iArr.length];
            ByteDecodeState.index = 0;
            while (ByteDecodeState.index < ByteDecodeState.length) {
                cArr4[ByteDecodeState.index] = (char) (table[iArr[ByteDecodeState.length - 1 - ByteDecodeState.index] - i] - delta);
                ByteDecodeState.index++;
            }
            str = new String(cArr4);
        }
        return str;
    }
}
