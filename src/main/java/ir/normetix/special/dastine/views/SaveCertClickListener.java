/*
 * Handles a tap on a certificate row's save button. It marks the button as pressed through
 * CertItem, runs the private decode routine, then asks the hosting CertificateActivity to save the
 * row's certificate entry. decode works under a lock held in CipherState, because its loop counter
 * lives in CipherState's shared static fields.
 */
package ir.normetix.special.dastine.views;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import ir.normetix.special.dastine.CertificateActivity;

import app.security.CipherState;

class SaveCertClickListener implements View.OnClickListener {
	/**
	 * Combined by XOR, together with keyOffset and keyChar, into every character decode produces.
	 */
	private static long key = -8659532822931543081L;
	private static int clickCount;
	private static char keyChar;
	private static int keyOffset;
	private static int lastCount = 1;
	/**
	 * The row whose button and certificate entry this listener acts on; its context is cast to
	 * CertificateActivity, so it must be one.
	 */
	final CertItem certItem;

	SaveCertClickListener(CertItem certItem) {
		this.certItem = certItem;
	}

	@Override
	public void onClick(View v) {
		CertItem.onButtonPressed(certItem.saveButton);
		decode(new char[]{}, new char[]{}, -1 - TextUtils.indexOf("", '0'), new char[]{}, (char) (AndroidCharacter.getMirror('0') + 6897)).intern();
		certItem.certEntry.getCertificate().getSubjectDN().getName();
		((CertificateActivity) certItem.context).saveCertificate(certItem.certEntry);
		// clickCount is never assigned in this class, so it keeps its default of 0: count is 103
		// and lastCount becomes 103 % 128 = 103.
		int count = clickCount + 103;
		lastCount = count % 128;
	}

	/**
	 * Works on copies of seed and state, so the caller's arrays are not changed. At step i it
	 * multiplies keys[i % 4] by 32718, adds the carry in slot (i + 2) % 4 and takes the remainder
	 * mod 65535 as the new key. The quotient becomes the carry in slot (i + 3) % 4, and the new
	 * key is XORed with the input character and the static constants.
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
			// The index is shared, so it must be reset inside the lock before every run.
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
}
