package app.security;

/**
 * Wall-clock time source, in milliseconds since the Unix epoch.
 */
public class SystemClock2 implements Instance {
	@Override
	public long currentTime() {
		return System.currentTimeMillis();
	}
}
