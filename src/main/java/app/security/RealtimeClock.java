package app.security;

import android.os.SystemClock;

public class RealtimeClock implements Clock {
    @Override
    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
