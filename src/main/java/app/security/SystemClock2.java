/*
 * Clock for the datatransport runtime that returns System.currentTimeMillis() wall time.
 */
package app.security;

import com.google.android.datatransport.runtime.time.Clock;

public class SystemClock2 implements Clock {
	@Override
	public long getTime() {
		return System.currentTimeMillis();
	}
}
