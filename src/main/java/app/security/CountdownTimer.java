/*
 * Shows a countdown in four TextViews for days, hours, minutes and seconds. On each tick it splits
 * the remaining milliseconds into units, rewrites changed values with a padded form for single
 * digits, and forwards the tick to the listener. On finish it resets non-zero fields to "00" and
 * notifies the listener. When escapeText is set, text passes through StringDecoder.encodeString
 * before display, and onFinish decodes it back before parsing.
 */
package app.security;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Countdown timer
 **/
public class CountdownTimer extends CountDownTimer2 {
    /**
     * Key mixed into every character by decodeString; a single static value shared by all
     * instances.
     */
    private static long decryptKey = -167424400807586874L;
	private TextView daysView, hoursView, minutesView, secondsView;
    private TimerListener finishListener;
    private boolean escapeText;

    public CountdownTimer(long millisInFuture, long countDownInterval, 
                          TextView daysView, TextView hoursView, 
                          TextView minutesView, TextView secondsView, 
                          TimerListener finishListener, boolean escapeText) {
        super(millisInFuture, countDownInterval);
        this.daysView = daysView;
        this.hoursView = hoursView;
        this.minutesView = minutesView;
        this.secondsView = secondsView;
        this.finishListener = finishListener;
        this.escapeText = escapeText;
    }
    
    /**
     * Update time display
     */
    private void updateDisplay(long millisUntilFinished) {
        // Reads the values already shown so days, hours and minutes are rewritten only when they
        // change; each view must hold text parseInt accepts, otherwise it throws
        // NumberFormatException.
        int shownDays = Integer.parseInt(daysView.getText().toString().trim());
        int shownHours = Integer.parseInt(hoursView.getText().toString().trim());
        int shownMinutes = Integer.parseInt(minutesView.getText().toString().trim());
        // Units above the matched branch stay 0; e.g. 90,061,000 ms gives 1 day, 1 hour, 1 minute
        // and 1 second, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, and anything under
        // 1,000 ms gives 0 seconds.
        int seconds, minutes = 0, hours = 0, days = 0;
        // Calculation time unit
        if (millisUntilFinished >= 60 * 60 * 24 * 1000) {
            days = (int) (millisUntilFinished / (60 * 60 * 24 * 1000));
            hours = (int) ((millisUntilFinished % (60 * 60 * 24 * 1000)) / (60 * 60 * 1000));
            minutes = (int) (millisUntilFinished % (60 * 60 * 1000) / (60 * 1000));
            seconds = (int) (millisUntilFinished % (60 * 1000) / 1000);
        } else if (millisUntilFinished >= 60 * 60 * 1000) {
            hours = (int) (millisUntilFinished / (60 * 60 * 1000));
            minutes = (int) (millisUntilFinished % (60 * 60 * 1000) / (60 * 1000));
            seconds = (int) (millisUntilFinished % (60 * 1000) / 1000);
        } else if (millisUntilFinished >= 60 * 1000) {
            minutes = (int) (millisUntilFinished / (60 * 1000));
            seconds = (int) (millisUntilFinished % (60 * 1000) / 1000);
        } else {
            seconds = (int) (millisUntilFinished / 1000);
        }
        
        // A single-digit value is prefixed with the string decodeString returns, while two or more
        // digits are shown as they are.
        if (shownDays != days)
            setTextSafely(daysView, (String.valueOf(days).length() == 1 ? decodeString(new char[]{},
                    ViewConfiguration.getMinimumFlingVelocity() >> 16).intern() + days : String.valueOf(days)));
        if (shownHours != hours)
            setTextSafely(hoursView,
                    (String.valueOf(hours).length() == 1 ? decodeString(new char[]{},
                            TextUtils.lastIndexOf("", '0') + 1).intern() + hours : String.valueOf(hours)));
        if (shownMinutes != minutes)
            setTextSafely(minutesView, (String.valueOf(minutes).length() == 1 ? decodeString(new char[]{},
                    Color.red(0)).intern() + minutes : String.valueOf(minutes)));
        // Seconds are written on every tick, with no check against the shown value.
        setTextSafely(secondsView,
                String.valueOf(seconds).length() == 1 ? decodeString(new char[]{},
                        android.os.Process.myPid() >> 22).intern() + seconds : String.valueOf(seconds));
    }
    
    /**
     * View set time
     */
    private void setTextSafely(TextView view, String text) {
        // Encoded text written here is what onFinish passes back through
        // StringDecoder.decodeString before parsing.
        if (escapeText) {
            view.setText(StringDecoder.encodeString(text));
        } else {
            view.setText(text);
        }
    }

    @Override
    public void onFinish() {
        // Decodes each view's text before parsing, so the values read here match what
        // setTextSafely wrote in either mode.
        int days = Integer.parseInt(StringDecoder.decodeString(daysView.getText().toString().trim()));
        int hours = Integer.parseInt(StringDecoder.decodeString(hoursView.getText().toString().trim()));
        int minutes = Integer.parseInt(StringDecoder.decodeString(minutesView.getText().toString().trim()));
        int seconds = Integer.parseInt(StringDecoder.decodeString(secondsView.getText().toString().trim()));
        // Reset every non-zero field to 00
        if (hours > 0) setTextSafely(hoursView, "00");
        if (minutes > 0) setTextSafely(minutesView, "00");
        if (seconds > 0) setTextSafely(secondsView, "00");
        if (days > 0) setTextSafely(daysView, "00");
        
        // Countdown end
        finishListener.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Update time display
        updateDisplay(millisUntilFinished);
        // The listener is called after the views are updated, with the same remaining time.
        finishListener.onTick(millisUntilFinished);
    }


    private static String decodeString(char[] data, int keyInt) {
        String str = null;
        // index and offset are static fields in StringDecoderState, so the lock keeps concurrent
        // callers from overwriting them mid-loop.
        synchronized (StringDecoderState.lock) {
            // prepare returns the working buffer, whose first four chars serve as a repeating key
            // block and are left out of the result.
            char[] chars = StringDecoderState.prepare(decryptKey, data, keyInt);

            StringDecoderState.index = 4;
            while (StringDecoderState.index < chars.length) {
                StringDecoderState.offset = StringDecoderState.index - 4;
                // Each char from position 4 on is XORed with one of the first four chars, chosen
                // by index % 4, and with offset times decryptKey, cut to 16 bits by the char cast.
                chars[StringDecoderState.index] = (char) (int) (chars[StringDecoderState.index]
                        ^ (chars[StringDecoderState.index % 4] ^ (StringDecoderState.offset * decryptKey)));
                StringDecoderState.index += 1;
            }

            // The returned string starts after the four key chars.
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }
}
