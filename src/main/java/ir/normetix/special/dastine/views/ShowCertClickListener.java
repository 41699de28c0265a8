/*
 * Handles a tap on a certificate row's show button. It marks the button as pressed through
 * CertItem and asks the hosting CertificateActivity to display the row's certificate entry. If
 * that call fails to encode the certificate, the error is logged and the click still finishes. It
 * then runs its own copy of the decode routine under CipherState's shared lock.
 */
package ir.normetix.special.dastine.views;

import android.view.KeyEvent;
import android.view.View;

import ir.normetix.special.dastine.CertificateActivity;

import java.security.cert.CertificateEncodingException;

import app.security.CipherState;

class ShowCertClickListener implements View.OnClickListener {
	private static int keyOffset;
	private static int lastCount;
	private static char keyChar;
	/**
	 * XORed, with keyOffset and keyChar, into each character decode produces; it differs from the
	 * save listener's constant, so the two routines give different output.
	 */
	private static long key = 6103710930888669333L;
	private static int clickCount = 1;
	final CertItem certItem;

	ShowCertClickListener(CertItem certItem) {
		this.certItem = certItem;
	}

	@Override
	public void onClick(View v) {
		// With clickCount at its initial 1, count is 40 and lastCount is 40 % 128 = 40.
		int count = clickCount + 39;
		lastCount = count % 128;
		boolean odd = count % 2 != 0;
		// showCertificate can throw CertificateEncodingException. Catching it here keeps the click
		// from failing, so the lines after the try still run.
		try {
			CertItem.onButtonPressed(certItem.showButton);
			((CertificateActivity) certItem.context).showCertificate(certItem.certEntry);
			// clickCount never changes, so count is always even and this is never taken
			if (odd) {
				((ShowCertClickListener) null).superHashCode();
			}
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}
		// Runs after the show attempt whether or not it succeeded.
		decode(new char[]{}, new char[]{}, KeyEvent.getMaxKeyCode() >> 16, new char[]{}, (char) (View.MeasureSpec.getMode(0) + 58791)).intern();
		certItem.certEntry.getCertificate().getSubjectDN().getName();
	}

	/**
	 * The same rolling multiply-and-carry transform as in SaveCertClickListener, under the same
	 * CipherState lock; only the static constants mixed in by XOR differ.
	 */
	private static String decode(char[] input, char[] seed, int shift, char[] state, char first) {
		String result;
		synchronized (CipherState.lock) {
			char[] keys = seed.clone();
			char[] carries = state.clone();
			keys[0] = (char) (first ^ keys[0]);
			carries[2] += (char) shift;
			int length = input.length;
			char[] output = new char[length];
			CipherState.index = 0;
			while (CipherState.index < length) {
				int next = (CipherState.index + 2) % 4;
				int slot = (CipherState.index + 3) % 4;
				CipherState.current = (char) ((keys[CipherState.index % 4] * 32718 + carries[next]) % 65535);
				carries[slot] = (char) ((keys[slot] * 32718 + carries[next]) / 65535);
				keys[slot] = CipherState.current;
				int position = CipherState.index;
				char encoded = input[CipherState.index];
				output[position] = (char) (int) (keys[slot] ^ encoded ^ key ^ keyOffset ^ keyChar);
				CipherState.index++;
			}
			result = new String(output);
		}
		return result;
	}

	/**
	 * Calls Object's hashCode directly, skipping any override in this class.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
