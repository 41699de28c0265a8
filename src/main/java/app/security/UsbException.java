/*
 * Checked exception with optional message and cause, where the cause must be an Exception.
 */
package app.security;

public class UsbException extends Exception {
	public UsbException() {
		super();
	}

	public UsbException(final String strMessage) {
		super(strMessage);
	}

	public UsbException(final String strMessage, final Exception e) {
		super(strMessage, e);
	}
}
