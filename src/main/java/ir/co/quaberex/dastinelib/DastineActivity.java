package ir.co.quaberex.dastinelib;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import com.obviza.util.SCActivity;

/***
 * As you know that each activity has its own lifecycle,
 * if there is need that an activity call and check Dastine info
 * from NFC please extend that activity from DastineActivity.
 * and please call listenNFC() on its onResume() function
 *
 *
 * Implement the abstract function resolveNFCIntent(Intent intent),
 * in which you should implement the process you want to perform on detecting NFC
 *
 *
 */
public abstract class DastineActivity extends SCActivity {
    private PendingIntent mPendingIntent;
    private IntentFilter[] mFilters;
    private String[][] mTechLists;
    private NfcAdapter mAdapter = null;

    /**
     * Dispatch is limited to ACTION_TAG_DISCOVERED with the IsoDep technology. The adapter stays
     * null on devices without NFC.
     */
    private void handleNFC() {
        mAdapter = mAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP delivers the tag intent to the running instance instead of starting another.
        mPendingIntent = PendingIntent.getActivity(
                getApplicationContext(), 0,
                new Intent(getApplicationContext(), getClass())
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new RuntimeException("fail", e);
        }
        mFilters = new IntentFilter[]{
                ndef
        };
        mTechLists = new String[][]{new String[]{IsoDep.class.getName()}};
    }

    /*** please override method resolveNFCIntent(Intent intent),
     * andcall listenNFC() on onresume function of your activity to
     * detect reading intent from the NFC
     *
     */
    public abstract boolean resolveNFCIntent(Intent intent);

    /*** please call listenNFC() on onresume function of your actvity to
     * detect reading intent from the NFC
     */
    public void listenNFC()
    {
        // Devices without an NFC adapter get no dispatch, and the call quietly does nothing.
        if(mAdapter!=null)
            mAdapter.enableForegroundDispatch(this, mPendingIntent, mFilters, mTechLists);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPendingIntent = PendingIntent.getActivity(
                getApplicationContext(), 0,
                new Intent(getApplicationContext(), getClass())
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        handleNFC();
    }

    @Override
    public void onResume() {
        // Dispatch is not enabled here; subclasses call listenNFC from their own onResume.
        super.onResume();
    }

    @Override
    public void onPause() {
        if(mAdapter!=null)
            mAdapter.disableForegroundDispatch(this);
        super.onPause();
    }
}
