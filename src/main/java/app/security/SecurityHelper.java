package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Enumeration;

/**
 * Security helper utilities.
 */
public class SecurityHelper {

    private static int cycleIndex = 1;
    private static int cycleIndexAlt;

    // Disables the view and enables it again after 500 ms
    public static void disableViewBriefly(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
        int i = cycleIndexAlt + 101;
        cycleIndex = i % 128;
    }

    // Checks the state of the active network
    public static boolean isNetworkConnected(Context context) {
        int i = cycleIndex + 35;
        cycleIndexAlt = i % 128;
        try {
            ConnectivityManager cm;
            if (i % 2 != 0) {
                cm = (ConnectivityManager) context.getSystemService(decodeCharString(new char[]{},
                        (byte) (78 / AndroidCharacter.getMirror('\u0002')),
                        ExpandableListView.getPackedPositionType(1L) * 28).intern());
            } else {
                cm = (ConnectivityManager) context.getSystemService(decodeCharString(new char[]{},
                        (byte) (AndroidCharacter.getMirror('0') + 66),
                        ExpandableListView.getPackedPositionType(0L) + 12).intern());
            }
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isAvailable() || !activeNetwork.isConnected()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        int j = cycleIndex + 1;
        cycleIndexAlt = j % 128;
        return j % 2 == 0;
    }

    // Disables the view and enables it again after 4 seconds
    public static void disableViewLong(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 4000);
        int i = cycleIndexAlt + 35;
        cycleIndex = i % 128;
    }

    // Returns the Base64-encoded digest of the app's first signing certificate, or "" on failure
    public static String getAppSignatureHash(Context context) {
        int i = cycleIndexAlt + 21;
        cycleIndex = i % 128;
        String result = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures.length > 0) {
                int j = cycleIndex + 23;
                cycleIndexAlt = j % 128;
                Signature signature = signatures[0];
                MessageDigest messageDigest = MessageDigest.getInstance(decodeShortString(Color.blue(0) - 405160308,
                        -93 - ExpandableListView.getPackedPositionChild(0L),
                        (byte) (-1 - android.os.Process.getGidForName("")),
                        View.resolveSizeAndState(0, 0, 0) - 1244347651,
                        (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 71)).intern());
                messageDigest.update(signature.toByteArray());
                result = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
            // falls back to an empty result
        }
        return result;
    }

    // Applies a fixed sequence of regular expression replacements to the input
    public static String deobfuscateText(String encryptedData) {
        int i = cycleIndexAlt + 81;
        cycleIndex = i % 128;

        String key;
        String shuffledData;

        key = decodeShortString((ViewConfiguration.getScrollDefaultDelay() >> 16) - 405160308,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 94,
                (byte) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1),
                -1244345958 - ExpandableListView.getPackedPositionType(0L),
                (short) ((ViewConfiguration.getTouchSlop() >> 8) - 40)).intern();
        shuffledData = encryptedData.replaceAll(key, decodeShortString(
                -405160308 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                MotionEvent.axisFromString("") - 93,
                (byte) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)),
                Color.red(0) - 1244347686,
                (short) (TextUtils.getOffsetAfter("", 0) + 79)).intern());

        key = decodeShortString(-405160308 - TextUtils.indexOf("", ""), View.MeasureSpec.getSize(0) - 94,
                (byte) View.resolveSize(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) - 1244345957,
                (short) (KeyEvent.normalizeMetaState(0) + 40)).intern();
        shuffledData = shuffledData.replaceAll(key, decodeShortString(
                -405160308 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                TextUtils.indexOf("", "", 0, 0) - 94,
                (byte) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())),
                -1244347685 - Color.green(0),
                (short) (87 - Color.alpha(0))).intern());

        float scrollFriction = ViewConfiguration.getScrollFriction();
        int patternOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 405160309;
        int patternLength = -94 - View.getDefaultSize(0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key = decodeShortString(patternOffset, patternLength,
                (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                Gravity.getAbsoluteGravity(0, 0) - 1244345956,
                (short) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 5)).intern();
        float complexFloat = TypedValue.complexToFloat(0);
        shuffledData = shuffledData.replaceAll(key, decodeCharString(new char[]{'\u35ba'},
                (byte) (Color.argb(0, 0, 0, 0) + 18),
                1 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1)).intern());

        key = decodeCharString(new char[]{'\u33d8'}, (byte) (Long.signum(SystemClock.uptimeMillis()) + 110),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern();
        shuffledData = shuffledData.replaceAll(key, decodeShortString(
                -405160309 - TextUtils.indexOf("", '0', 0, 0),
                Long.signum(SystemClock.elapsedRealtimeNanos()) - 95,
                (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                Color.red(0) - 1244347683,
                (short) (47 - View.resolveSizeAndState(0, 0, 0))).intern());

        key = decodeCharString(new char[]{}, (byte) (Color.red(0) + 57), -TextUtils.indexOf("", '0', 0)).intern();
        shuffledData = shuffledData
                .replaceAll(key, decodeCharString(new char[]{}, (byte) (20 - TextUtils.lastIndexOf("", '0', 0)),
                        1 - Color.argb(0, 0, 0, 0)).intern());

        key = decodeCharString(new char[]{}, (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 114),
                TextUtils.getCapsMode("", 0, 0) + 1).intern();
        shuffledData = shuffledData.replaceAll(key, decodeShortString(
                TextUtils.indexOf("", '0', 0, 0) - 405160307,
                -94 - TextUtils.getTrimmedLength(""),
                (byte) TextUtils.indexOf("", "", 0, 0),
                Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1244347682,
                (short) (Color.argb(0, 0, 0, 0) + 79)).intern());

        long uptime = SystemClock.uptimeMillis();
        float complexFloat2 = TypedValue.complexToFloat(0);
        key = decodeShortString(Long.signum(uptime) - 405160309,
                -94 - (complexFloat2 > 0.0F ? 1 : complexFloat2 == 0.0F ? 0 : -1),
                (byte) TextUtils.getOffsetBefore("", 0),
                -1244345952 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (short) (Long.signum(SystemClock.uptimeMillis()) + 6)).intern();
        shuffledData = shuffledData.replaceAll(key, decodeShortString(
                -405160308 - (android.os.Process.myTid() >> 22),
                (ViewConfiguration.getTouchSlop() >> 8) - 94,
                (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                -1244347681 - ExpandableListView.getPackedPositionChild(0L),
                (short) (-30 - (KeyEvent.getMaxKeyCode() >> 16))).intern());

        key = decodeShortString((byte) KeyEvent.getModifierMetaStateMask() - 405160307,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) - 94,
                (byte) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1),
                -1244345951 - KeyEvent.normalizeMetaState(0),
                (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27)).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        shuffledData = shuffledData.replaceAll(key, decodeCharString(new char[]{'\u3620'},
                (byte) (116 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                -TextUtils.lastIndexOf("", '0')).intern());

        key = decodeCharString(new char[]{'\u33c2'}, (byte) (96 - (ViewConfiguration.getScrollBarSize() >> 8)),
                1 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern();
        shuffledData = shuffledData.replaceAll(key, decodeCharString(new char[]{},
                (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 8),
                ExpandableListView.getPackedPositionGroup(0L) + 1).intern());

        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        key = decodeShortString(-405160308 - Color.alpha(0),
                -95 - (byte) KeyEvent.getModifierMetaStateMask(),
                (byte) Color.green(0),
                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 1244345949,
                (short) (-28 - Color.blue(0))).intern();
        shuffledData = shuffledData.replaceAll(key, decodeCharString(new char[]{},
                (byte) (View.MeasureSpec.getSize(0) + 67),
                1 - (android.os.Process.myTid() >> 22)).intern());

        int j = cycleIndex + 23;
        cycleIndexAlt = j % 128;
        return shuffledData;
    }

    private static int stringOffset = 405160308;
    private static int offsetAdjust = 95;
    private static byte[] bytePool = {};
    private static short[] shortPool;

    // Decodes a string from the byte pool, or from the short pool when no byte pool is present
    private static String decodeShortString(int offset, int length, byte multiplier, int base, short variance) {
        String result;
        synchronized (StringDecodeState.lock) {
            StringBuilder buffer = new StringBuilder();
            int charCount = length + offsetAdjust;
            boolean lengthFromPool = charCount == -1;
            int extra = 0;
            if (lengthFromPool) {
                if (bytePool != null) {
                    charCount = (byte) (bytePool[stringOffset + offset] + offsetAdjust);
                } else {
                    charCount = (short) (shortPool[stringOffset + offset] + offsetAdjust);
                }
                extra = 1;
            }
            if (charCount > 0) {
                StringDecodeState.position = offset + charCount - 2 + stringOffset + extra;
                StringDecodeState.currentChar = (char) (base + charBase);
                buffer.append(StringDecodeState.currentChar);
                StringDecodeState.previousChar = StringDecodeState.currentChar;
                for (StringDecodeState.count = 1; StringDecodeState.count < charCount; StringDecodeState.count++) {
                    if (bytePool != null) {
                        byte ibyte = bytePool[StringDecodeState.position--];
                        StringDecodeState.currentChar = (char) (StringDecodeState.previousChar
                                + ((byte) (ibyte + variance) ^ multiplier));
                    } else {
                        short num = shortPool[StringDecodeState.position--];
                        StringDecodeState.currentChar = (char) (StringDecodeState.previousChar
                                + ((short) (num + variance) ^ multiplier));
                    }
                    buffer.append(StringDecodeState.currentChar);
                    StringDecodeState.previousChar = StringDecodeState.currentChar;
                }
            }
            result = buffer.toString();
        }
        return result;
    }

    private static int charBase = 1244347734;
    private static char charKey = 6;
    private static char[] charPool = {};

    // Decodes a string by character pairs through the character table, then applies a fixed XOR
    private static String decodeCharString(char[] data, byte offset, int size) {
        String result;
        synchronized (CipherLock.lock) {
            char[] array = charPool;
            char key = charKey;
            char[] output = new char[size];
            int length;
            if (size % 2 != 0) {
                length = size - 1;
                output[length] = (char) (data[length] - offset);
            } else {
                length = size;
            }
            if (length > 1) {
                CipherLock.index = 0;
                while (CipherLock.index < length) {
                    CipherLock.charA = data[CipherLock.index];
                    CipherLock.charB = data[CipherLock.index + 1];
                    if (CipherLock.charA == CipherLock.charB) {
                        output[CipherLock.index] = (char) (CipherLock.charA - offset);
                        output[CipherLock.index + 1] = (char) (CipherLock.charB - offset);
                    } else {
                        CipherLock.rowA = CipherLock.charA / key;
                        CipherLock.colA = CipherLock.charA % key;
                        CipherLock.rowB = CipherLock.charB / key;
                        CipherLock.colB = CipherLock.charB % key;
                        if (CipherLock.colA == CipherLock.colB) {
                            CipherLock.rowA = (CipherLock.rowA + key - 1) % key;
                            CipherLock.rowB = (CipherLock.rowB + key - 1) % key;
                            int first = CipherLock.rowA * key + CipherLock.colA;
                            int second = CipherLock.rowB * key + CipherLock.colB;
                            output[CipherLock.index] = array[first];
                            output[CipherLock.index + 1] = array[second];
                        } else if (CipherLock.rowA == CipherLock.rowB) {
                            CipherLock.colA = (CipherLock.colA + key - 1) % key;
                            CipherLock.colB = (CipherLock.colB + key - 1) % key;
                            int first = CipherLock.rowA * key + CipherLock.colA;
                            int second = CipherLock.rowB * key + CipherLock.colB;
                            output[CipherLock.index] = array[first];
                            output[CipherLock.index + 1] = array[second];
                        } else {
                            int first = CipherLock.rowA * key + CipherLock.colB;
                            int second = CipherLock.rowB * key + CipherLock.colA;
                            output[CipherLock.index] = array[first];
                            output[CipherLock.index + 1] = array[second];
                        }
                    }
                    CipherLock.index += 2;
                }
            }
            for (int i = 0; i < size; i++) {
                output[i] ^= 0x359A;
            }
            result = new String(output);
        }
        return result;
    }

    // Signs the data with the key returned by loadPrivateKey()
    public String signData(byte[] data) {
        try {
            int i = cycleIndex + 13;
            cycleIndexAlt = i % 128;
            PrivateKey key = loadPrivateKey();
            java.security.Signature signer = java.security.Signature.getInstance(decodeShortString(
                    -405160297 - View.resolveSize(0, 0),
                    -84 - View.combineMeasuredStates(0, 0),
                    (byte) (TextUtils.lastIndexOf("", '0', 0) + 1),
                    TextUtils.indexOf("", "", 0, 0) - 1244347651,
                    (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55)).intern());
            signer.initSign(key);
            signer.update(data);
            String result = Base64Codec.encodeBase64(signer.sign());
            int j = cycleIndex + 23;
            cycleIndexAlt = j % 128;
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Looks up the private key entry under the expected alias; returns null if none is found
    public PrivateKey loadPrivateKey() {
        int i = cycleIndexAlt + 5;
        cycleIndex = i % 128;
        KeyStore keyStore;
        Enumeration<String> aliases;
        try {
            if (i % 2 != 0) {
                keyStore = KeyStore.getInstance(decodeCharString(new char[]{},
                        (byte) (119 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        ExpandableListView.getPackedPositionType(0L) + 15).intern());
            } else {
                keyStore = KeyStore.getInstance(decodeCharString(new char[]{},
                        (byte) ((ViewConfiguration.getJumpTapTimeout() << 37) + 77),
                        39 >> ExpandableListView.getPackedPositionType(1L)).intern());
            }
            keyStore.load(null);
            aliases = keyStore.aliases();
        } catch (Exception e) {
            int j = cycleIndexAlt + 27;
            cycleIndex = j % 128;
            return null;
        }
        try {
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                // result unused
                decodeCharString(new char[]{},
                        (byte) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 71),
                        7 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
                if (!alias.equals(decodeShortString(Drawable.resolveOpacity(0, 0) - 405160306,
                        View.MeasureSpec.getMode(0) - 85, (byte) TextUtils.indexOf("", ""),
                        -1244347652 - View.resolveSize(0, 0), (short) (View.resolveSize(0, 0) - 39)).intern())) {
                    continue;
                }
                int entryOffset = -405160306 - View.MeasureSpec.getSize(0);
                int entryLength = -86 - TextUtils.indexOf("", '0', 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                float pointLength = PointF.length(0.0F, 0.0F);
                KeyStore.Entry entry = keyStore.getEntry(decodeShortString(entryOffset, entryLength,
                        (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        -1244347652 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (short) (-39 - (ViewConfiguration.getTouchSlop() >> 8))).intern(), null);
                if (entry instanceof KeyStore.PrivateKeyEntry) {
                    return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
                }
                int k = cycleIndexAlt + 119;
                cycleIndex = k % 128;
            }
        } catch (Exception e) {
            // no key is returned
        }
        int j = cycleIndexAlt + 27;
        cycleIndex = j % 128;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
