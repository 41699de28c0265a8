/*
 * Callback pair for a countdown: periodic ticks with time left, then finish.
 */
package app.security;

public interface TimerListener {
    public void onFinish();

    public void onTick(long millisUntilFinished);
}
