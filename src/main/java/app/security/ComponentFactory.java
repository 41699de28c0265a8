/*
 * Supplies Clock objects: createPrimary returns a new SystemClock2 and createSecondary returns a
 * new RealtimeClock.
 */
package app.security;

import com.google.android.datatransport.runtime.time.Clock;

public abstract class ComponentFactory {
    static Clock createPrimary() {
        return new SystemClock2();
    }

    static Clock createSecondary() {
        return new RealtimeClock();
    }
}
