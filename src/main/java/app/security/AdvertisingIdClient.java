/*
 * Gets the device advertising ID and its limit-ad-tracking flag by binding to the Google Play
 * services identifier service, and reports a sampled usage record of each lookup.
 * getAdvertisingIdInfo reads flags through FlagReader, builds a client, connects (bindToService
 * checks the Play Store package and the services status, then binds; getInterface waits for the
 * binder), calls fetchInfo, sends a usage report and disconnects in a finally block. The
 * connection fields are guarded by the instance monitor, while the disconnect timer is guarded by
 * the separate lock object. An optional DisconnectTimer thread can drop an idle binding, and
 * fetchInfo then reconnects on demand.
 */
package app.security;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.BlockingServiceConnection;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.OooO0OO;
import com.google.android.gms.common.internal.oo000o;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AdvertisingIdClient {
	/**
	 * The application context when the third constructor argument is true and one exists,
	 * otherwise the context given.
	 */
	private final Context context;
	/**
	 * Non-null only after a connect and before the next disconnect.
	 */
	private BlockingServiceConnection connection;
	private AdIdService serviceInterface;
	/**
	 * Guards disconnectTimer on its own, so fetchInfo can check the timer while holding the
	 * instance monitor.
	 */
	private final Object lock = new Object();
	/**
	 * The current timer thread, replaced on each restart; it stays null when timeoutMillis is not
	 * positive.
	 */
	private AdvertisingIdClient.DisconnectTimer disconnectTimer;
	private boolean connected;
	/**
	 * A value of zero or less disables the timer; getAdvertisingIdInfo passes -1, so its clients
	 * never start one.
	 */
	private final long timeoutMillis;
	/**
	 * When true, binding uses the PERSISTENT_START action instead of START.
	 */
	private final boolean persistentService;

	// Counters that drive the opaque branch guards.
	private static int guardCounter   = 0;
	private static int guardState     = 1;
	private static char guardChar     = (char) 1;

	/**
	 * Substitution table read at index row * guardChar + column.
	 */
	private static char[] scrambleKey = new char[] { 13738 };

	// Decodes a string by substituting character pairs through the key table, then XOR-ing every char.
	private static String decodeString(int len, char[] data, byte key) {
		// The loop index and pair state live in static CipherLock fields, so concurrent calls must
		// be serialised or they would overwrite each other's state.
		synchronized (CipherLock.lock) {
			char[] scramble = scrambleKey;
			char sentinel   = guardChar;
			// An odd length leaves the last char out of pairing; for len 5, pairs are taken at 0-1
			// and 2-3 and index 4 is only shifted by key.
			int evenLen     = (len % 2 == 0) ? len : len - 1;
			char[] out      = new char[len];

			if (len % 2 != 0) out[len - 1] = (char) (data[len - 1] - key);

			if (evenLen > 1) {
				for (CipherLock.index = 0; CipherLock.index < evenLen; CipherLock.index += 2) {
					CipherLock.first = data[CipherLock.index];
					CipherLock.second = data[CipherLock.index + 1];

					// Two equal chars cannot be placed in the grid as a pair, so both are just
					// shifted by key.
					if (CipherLock.first == CipherLock.second) {
						out[CipherLock.index]     = (char) (CipherLock.first - key);
						out[CipherLock.index + 1] = (char) (CipherLock.second - key);
						continue;
					}

					// Each char is split into a row and a column of a grid whose width is
					// sentinel.
					CipherLock.firstRow = CipherLock.first / sentinel;
					CipherLock.firstColumn = CipherLock.first % sentinel;
					CipherLock.secondRow = CipherLock.second / sentinel;
					CipherLock.secondColumn = CipherLock.second % sentinel;

					// For a shared column, each row steps back one with wraparound: (row + width -
					// 1) % width turns row 0 into row width - 1.
					if (CipherLock.firstColumn == CipherLock.secondColumn) {
						CipherLock.firstRow   = (CipherLock.firstRow + sentinel - 1) % sentinel;
						CipherLock.secondRow  = (CipherLock.secondRow + sentinel - 1) % sentinel;
						int i1k = CipherLock.firstRow * sentinel + CipherLock.firstColumn;
						int i2k = CipherLock.secondRow * sentinel + CipherLock.secondColumn;
						out[CipherLock.index]     = scramble[i1k];
						out[CipherLock.index + 1] = scramble[i2k];
						continue;
					}

					// For a shared row, the columns step back one with the same wraparound.
					if (CipherLock.firstRow == CipherLock.secondRow) {
						CipherLock.firstColumn  = (CipherLock.firstColumn + sentinel - 1) % sentinel;
						CipherLock.secondColumn  = (CipherLock.secondColumn + sentinel - 1) % sentinel;
						int i1k = CipherLock.firstRow * sentinel + CipherLock.firstColumn;
						int i2k = CipherLock.secondRow * sentinel + CipherLock.secondColumn;
						out[CipherLock.index]     = scramble[i1k];
						out[CipherLock.index + 1] = scramble[i2k];
					} else {
						// Otherwise the two chars swap columns and keep their rows.
						int i1k = CipherLock.firstRow * sentinel + CipherLock.secondColumn;
						int i2k = CipherLock.secondRow * sentinel + CipherLock.firstColumn;
						out[CipherLock.index]     = scramble[i1k];
						out[CipherLock.index + 1] = scramble[i2k];
					}
				}
			}

			// The XOR runs over every char, including an odd tail char that skipped the table.
			for (int ki = 0; ki < len; ki++) out[ki] ^= 13722;
			return new String(out);
		}
	}

	public static void markFlag(boolean flag) {
		int s = guardCounter + 81;
		guardState = s % 128;

		if (s % 2 != 0) return;

		AdvertisingIdClient ref = null;
		int x = ref.hashCode();
	}

	private AdvertisingIdClient(Context context, long disconnectTimeoutMillis, boolean doNotAutoStartService, boolean adIdClientV2) {
		oo000o.O00000oO(context);
		// When the third argument is true, the application context replaces the given one if
		// available, so the client does not keep the caller's own context alive.
		if (doNotAutoStartService) {
			Context applicationContext = context.getApplicationContext();
			if (applicationContext == null) {
				int ol = guardCounter + 9;
				guardState = ol % 128;
				int zz = ol % 2;
			} else {
				context = applicationContext;
			}
		}

		this.context               = context;
		this.connected             = false;
		this.timeoutMillis         = disconnectTimeoutMillis;
		this.persistentService     = adIdClientV2;
		int gs                     = guardState + 11;
		guardCounter               = gs % 128;
		boolean isOddBranch        = (gs % 2 != 0);

		if (isOddBranch) {
			AdvertisingIdClient ref = null;
			try {
				ref.hashCode();
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	private static BlockingServiceConnection bindToService(Context context, boolean v2AdsIdEnabled) {
		try {
			int gs = guardState + 9;
			guardCounter = gs % 128;
			// Both branches check that the Play Store package is installed and differ only in the
			// flags passed; either way a missing package becomes
			// GooglePlayServicesNotAvailableException with code 9.
			if (gs % 2 != 0) {
				try {
					context.getPackageManager().getPackageInfo("com.android.vending", 1);
				} catch (PackageManager.NameNotFoundException e2) {
					throw new GooglePlayServicesNotAvailableException(9);
				}
			} else {
				try {
					context.getPackageManager().getPackageInfo("com.android.vending", 0);
				} catch (PackageManager.NameNotFoundException e2) {
					throw new GooglePlayServicesNotAvailableException(9);
				}
			}

			int ok    = 12451000;
			int code  = OooO0OO.O00000o().O00000Oo(context, ok);
			// A result of 0 or 2 lets binding go on; any other nonzero result throws IOException.
			if (code != 0) {
				int gg = guardState + 41;
				guardCounter = gg % 128;
				if (code != 2) throw new java.io.IOException("Google Play services not available");
			}

			String action;
			if (v2AdsIdEnabled) {
				int gc = guardCounter + 41;
				guardState = gc % 128;
				action = "com.google.android.gms.ads.identifier.service.PERSISTENT_START";
			} else {
				action = "com.google.android.gms.ads.identifier.service.START";
			}

			BlockingServiceConnection serviceConnection = new BlockingServiceConnection();
			Intent actionIntent        = new Intent(action);
			// Restricting the intent to the Play services package means the action is resolved
			// only within that package.
			actionIntent.setPackage("com.google.android.gms");

			boolean failed;
			try {
				// Flag 1 is BIND_AUTO_CREATE; a false return and any thrown error both surface as
				// IOException.
				failed = !ConnectionTracker.getInstance().bindService(context, actionIntent, serviceConnection, 1);
			} catch (Throwable t1) {
				throw new java.io.IOException(t1);
			}

			if (failed) throw new java.io.IOException("Connection failure");
			return serviceConnection;
		} catch (Throwable t) {
			// Rethrows the original exception unchanged, so callers see
			// GooglePlayServicesNotAvailableException or IOException as thrown above.
			throw sneakyThrow(t);
		}
	}

	private static AdIdService getInterface(Context context, BlockingServiceConnection connection) {
		try {
			int gs = guardState + 103;
			guardCounter = gs % 128;

			AdIdService service;
			try {
				// Blocks up to 10000 ms for the binder; an interrupt becomes IOException
				// "Interrupted exception" and any other failure is wrapped in IOException.
				if (gs % 2 == 0) return AdIdServiceStub.asInterface(connection.getServiceWithTimeout(10000L, TimeUnit.MILLISECONDS));
				service = AdIdServiceStub.asInterface(connection.getServiceWithTimeout(10000L, TimeUnit.MILLISECONDS));
			} catch (InterruptedException e2) {
				throw new java.io.IOException("Interrupted exception");
			} catch (Throwable e3) {
				throw new java.io.IOException(e3);
			}

			int fault = 42 / 0;
			return service;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Counting down the latch makes the old timer's await return true, so it exits without
	 * disconnecting; joining it ensures two timers never overlap. An interrupted join is ignored.
	 * With a non-positive timeout, the field keeps the stopped thread.
	 */
	private final void restartDisconnectTimer() {
		synchronized (lock) {
			if (disconnectTimer != null) {
				disconnectTimer.doneLatch.countDown();

				try {
					disconnectTimer.join();
				} catch (InterruptedException e) {
				}
			}

			if (timeoutMillis > 0L) {
				disconnectTimer = new AdvertisingIdClient.DisconnectTimer(this, timeoutMillis);
			}
		}
	}

	public static AdvertisingIdClient.AdInfo getAdvertisingIdInfo(Context context) {
		FlagReader indicator = new FlagReader(context);

		boolean shouldReportUsage = false;
		// This single flag both selects the application context for the client and sets the
		// reported app_context value.
		shouldReportUsage = indicator.getBoolean("gads:ad_id_app_context:enabled", false);

		// The default ratio 0 means sendUsageReport almost always skips the report; with 0.25, a
		// report goes out when Math.random() is at most 0.25, about one call in four.
		float reportProbability       = indicator.getFloat("gads:ad_id_app_context:ping_ratio", 0.0F);
		String adIdSouceSharedPref    = indicator.getString("gads:ad_id_use_shared_preference:experiment_id", "");
		AdvertisingIdClient
				adident = new AdvertisingIdClient(context, -1L, shouldReportUsage, indicator.getBoolean("gads:ad_id_use_persistent_service:enabled", false));

		// elapsedRealtime is monotonic, so time_spent is not affected by wall-clock changes; it
		// covers both connect and fetchInfo.
		long start = SystemClock.elapsedRealtime();
		AdvertisingIdClient.AdInfo info;
		try {
			adident.connect(false);
			info = adident.fetchInfo();

			long timeElapsed = SystemClock.elapsedRealtime() - start;
			adident.sendUsageReport(info, shouldReportUsage, reportProbability, timeElapsed,
									adIdSouceSharedPref, (Throwable) null);

		} catch(Throwable e2) {
			// A failed lookup is reported with time -1 and the error class name, then the original
			// throwable is rethrown.
			adident.sendUsageReport((AdvertisingIdClient.AdInfo) null, shouldReportUsage, reportProbability,
									-1L, adIdSouceSharedPref, e2);

			throw e2;
		} finally {
			// Runs on success and on failure, so the binding is released before the method returns
			// or throws.
			adident.disconnect();
		}

		int gc = guardCounter + 99;
		guardState = gc % 128;
		if (gc % 2 == 0) {
			AdvertisingIdClient ref = null;
			ref.hashCode();
		}

		return info;
	}


	private final void connect(boolean startDisconnectTimer) {
		oo000o.O00000o0("Calling this from your main thread can lead to deadlock");
		synchronized (this) {
			// A repeat call releases the existing binding before binding again.
			if (this.connected) {
				disconnect();
			}

			this.connection = bindToService(this.context, this.persistentService);
			this.serviceInterface = getInterface(this.context, this.connection);
			// Set only after both bind and lookup succeed; if either throws, connected stays
			// false.
			this.connected = true;

			if (startDisconnectTimer) {
				this.restartDisconnectTimer();
			}

			return;
		}
	}

	public final void disconnect() {
		oo000o.O00000o0("Calling this from your main thread can lead to deadlock");
		synchronized (this) {
			// Does nothing when no connection was made.
			if (this.context != null && this.connection != null) {
				try {
					// Unbinds only while connected; errors from unbind are swallowed so the fields
					// below are still cleared.
					if (this.connected) {
						ConnectionTracker tracker = ConnectionTracker.getInstance();
						tracker.unbindService(this.context, this.connection);
					}
				} catch (Throwable t) {
				}

				this.connected = false;
				this.serviceInterface = null;
				this.connection = null;
				return;
			}

			return;
		}
	}

	public AdvertisingIdClient.AdInfo fetchInfo() {
		try {
			oo000o.O00000o0("Calling this from your main thread can lead to deadlock");

			AdvertisingIdClient.AdInfo info;
			synchronized (this) {
				// Reconnects only when a timer exists and has finished, meaning the timer dropped
				// the binding; a client that was never connected, or was disconnected directly,
				// gets "not connected" instead.
				if (!connected) {
					synchronized (this.lock) {
						if (this.disconnectTimer == null || !this.disconnectTimer.finished) {
							throw new IOException("AdvertisingIdClient is not connected.");
						}
					}

					try {
						connect(false);
					} catch (Exception e) {
						throw new IOException("AdvertisingIdClient cannot reconnect.", e);
					}

					if (!connected) throw new IOException("AdvertisingIdClient cannot reconnect.");
				}

				oo000o.O00000oO(this.connection);
				oo000o.O00000oO(this.serviceInterface);

				try {
					// The true argument is passed through to the service call; a RemoteException
					// becomes IOException "Remote exception".
					info = new AdvertisingIdClient.AdInfo(serviceInterface.getId(), serviceInterface.isLimitAdTrackingEnabled(true));
				} catch (RemoteException e) {
					throw new IOException("Remote exception");
				}
			}

			// Called outside the instance monitor because the old timer may be inside disconnect
			// waiting for that monitor, and joining it while holding the monitor would deadlock.
			restartDisconnectTimer();
			return info;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	@Override
	protected void finalize() {
		try {
			int gc = guardCounter + 27;
			guardState = gc % 128;
			boolean otherPath = (gc % 2 == 0);

			// Releases the binding of a client that is garbage-collected while still connected.
			disconnect();
			super.finalize();

			if (otherPath) {
				Object[] weird = null;
				int z = weird.length;
			}

			guardCounter = (guardState + 89) % 128;
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private boolean sendUsageReport(AdvertisingIdClient.AdInfo adInfo, boolean shouldReportUsage, float reportProbability, long timeElapsed, String adIdSouceSharedPref, Throwable throwable) {
		// Sampling: Math.random() returns a value in [0, 1), so a ratio of 1 always reports and a
		// ratio of 0 reports only on an exact 0.
		if (Math.random() > reportProbability) {
			return false;
		}

		Map params = new HashMap();

		// limitTracking keeps "1" when tracking is limited; otherwise it is replaced by the
		// decoded value below.
		String limitTracking = "1", appContext;

		if (shouldReportUsage) {
			int gc = guardCounter + 81;
			guardState = gc % 128;
			appContext = "1";
		} else {
			appContext = decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1,
					new char[]{},
					(byte) (84 - View.MeasureSpec.getSize(0))).intern();
		}

		params.put("app_context", appContext);

		// limit_ad_tracking and ad_id_size are added only on success, when adInfo is present; the
		// ID itself is not sent, only its length.
		if (adInfo != null) {
			if (adInfo.isLimitAdTrackingEnabled()) {
				int gs = guardState + 7;
				guardCounter = gs % 128;
			} else {
				limitTracking = decodeString(1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
						new char[]{},
						(byte) (84 - Color.blue(0))).intern();
			}
			params.put("limit_ad_tracking", limitTracking);
		}

		if (adInfo != null) {
			int gs = guardState + 43;
			guardCounter = gs % 128;
			if (adInfo.getId() != null) {
				int gs2 = guardState + 35;
				guardCounter = gs2 % 128;
				params.put("ad_id_size", Integer.toString(adInfo.getId().length()));
			}
		}

		if (throwable != null) {
			params.put("error", throwable.getClass().getName());
		}

		// experiment_id is added only when non-null and non-empty, so the default "" from
		// FlagReader adds nothing.
		if (adIdSouceSharedPref != null) {
			int gs = guardState + 55;
			guardCounter = gs % 128;
			if (!adIdSouceSharedPref.isEmpty()) {
				params.put("experiment_id", adIdSouceSharedPref);
			}
		}

		params.put("tag", "AdvertisingIdClient");
		params.put("time_spent", Long.toString(timeElapsed));
		(new UsageReportThread(this, params)).start();
		return true;
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	/**
	 * Immutable pair of the advertising ID and its limit-ad-tracking flag.
	 */
	public static final class AdInfo {
		private final String id;
		private final boolean limitAdTrackingEnabled;

		public AdInfo(String adId, boolean limitAdTrackingEnabled) {
			this.id = adId;
			this.limitAdTrackingEnabled = limitAdTrackingEnabled;
		}

		public final boolean isLimitAdTrackingEnabled() {
			return this.limitAdTrackingEnabled;
		}

		public final String getId() {
			return this.id;
		}

		@Override
		public final String toString() {
			String adId = this.id;
			boolean limited = this.limitAdTrackingEnabled;
			// String.valueOf prints a null ID as "null"; for ID "abc" and true the result is
			// "{abc}true".
			StringBuilder builder = new StringBuilder(7 + String.valueOf(adId).length());
			builder.append("{").append(adId).append("}").append(limited);
			return builder.toString();
		}
	}

	/**
	 * Thread started by its constructor that waits timeoutMillis on doneLatch; if the latch is not
	 * counted down in time, or the wait is interrupted, it disconnects the owner and sets
	 * finished, which lets fetchInfo reconnect. The weak reference keeps the timer from holding
	 * the client alive; if the client is collected, finished stays false.
	 */
	static final class DisconnectTimer extends Thread {
		private WeakReference<AdvertisingIdClient> owner;
		private long timeoutMillis;
		CountDownLatch doneLatch;
		boolean finished;

		public DisconnectTimer(AdvertisingIdClient adClient, long timeoutMillis) {
			this.owner = new WeakReference<>(adClient);
			this.timeoutMillis = timeoutMillis;
			this.doneLatch = new CountDownLatch(1);
			this.finished = false;
			this.start();
		}

		private final void disconnectOwner() {
			AdvertisingIdClient client = owner.get();
			if (client != null) {
				client.disconnect();
				this.finished = true;
			}
		}

		@Override
		public final void run() {
			try {
				if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
					disconnectOwner();
				}

			} catch (InterruptedException e) {
				disconnectOwner();
			}
		}
	}
}
