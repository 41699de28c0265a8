package ir.co.quaberex.dastinelib;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

/**
 * The channel to the iDin card over Android's NFC IsoDep (the javax.smartcardio shape).
 */
public class CardChannel {

    private IsoDep isoDep;

    /**
     * Takes the tag of an NFC intent and connects to it; false when the intent holds no IsoDep tag.
     */
    public boolean resolveNFCIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return false;
        }
        IsoDep dep = IsoDep.get(tag);
        if (dep == null) {
            return false;
        }
        try {
            dep.connect();
            dep.setTimeout(5000);
        } catch (IOException e) {
            return false;
        }
        isoDep = dep;
        return true;
    }

    public ResponseAPDU transmit(CommandAPDU command) throws IOException {
        if (isoDep == null) {
            throw new IOException("no card");
        }
        return new ResponseAPDU(isoDep.transceive(command.getBytes()));
    }
}
