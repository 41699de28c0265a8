/*
 * Runs a countdown on an Android Handler. start records the end time from
 * SystemClock.elapsedRealtime and posts message 1. Each handled message then finishes, waits out a
 * last partial interval, or calls onTick and reposts itself. The handler and start hold the
 * timer's own monitor, and cancel removes pending messages and blocks further reposts.
 */
package app.security;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer2 {

    private final long countDownInterval;
    private final long millisInFuture;
    private boolean cancelled;
    private Handler handler;
    private boolean stopped;
    private long stopTimeInFuture;

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        cancelled = false;
        stopped = false;
        // The no-argument Handler binds to the looper of the thread that builds the timer, so
        // onTick and onFinish run on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                synchronized (CountDownTimer2.this) {
                    if (stopped) {
                        return;
                    }
                    long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                    if (millisLeft <= 0) {
                        onFinish();
                        return;
                    }
                    // With less than one interval left no tick is sent; the message posted for
                    // millisLeft later finds the time up and calls onFinish.
                    if (millisLeft < countDownInterval) {
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                        return;
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // The next delay is one interval minus the time onTick took, with whole
                    // intervals added until it is non-negative; with a 1000 ms interval and a 2500
                    // ms onTick it goes -1500, -500, then 500 ms.
                    for (elapsedRealtime += countDownInterval - SystemClock.elapsedRealtime(); elapsedRealtime < 0; elapsedRealtime += countDownInterval) ;
                    if (!cancelled) {
                        millisLeft = elapsedRealtime;
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    }
                    return;
                }
            }
        };
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public final CountDownTimer2 start() {
        synchronized (this) {
            // A zero or negative duration calls onFinish at once, on the calling thread.
            if (millisInFuture <= 0) {
                onFinish();
                return this;
            }
            stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(1));
            cancelled = false;
            stopped = false;
            return this;
        }
    }
}
