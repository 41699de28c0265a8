/*
 * Supplies a Clock reading milliseconds since boot, including deep sleep, from
 * SystemClock.elapsedRealtime.
 */
package app.security;

import android.os.SystemClock;
import com.google.android.datatransport.runtime.time.Clock;

public class RealtimeClock implements Clock {
    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
