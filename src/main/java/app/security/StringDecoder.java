/*
 * Static string helpers built on chained String.replace calls. decodeString drops the digits 1-3
 * and 5-9 plus two strings built by xorDecodeChars; encodeString runs replace calls with the same
 * digits and xorDecodeChars keys; decodeAll and decodeList apply decodeString to each element in
 * place. Every method advances the shared stateCounter and stateIndex modulo 128, and
 * xorDecodeChars serializes its work on CharCipherState.lock.
 */
package app.security;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * Strips marker characters from strings or inserts them. The state counters
 * only drive opaque branch checks.
 */
public class StringDecoder {

    // State for the opaque branch checks
    private static int stateCounter = 1;
    /**
     * Shared with stateCounter across every method and updated without locking, so their values,
     * and the branches they select, depend on the order of all earlier calls on any thread.
     */
    private static int stateIndex;
    // Used to xor against decoded characters
    private static long decodeKey = 521488269257958394L;

    public static String decodeString(String strToParse) {
        int step = stateCounter + 63;
        stateIndex = step % 128;
        int parity = step % 2;
        // The key arguments evaluate to 3163 and 10061, since Color.red(0) and Color.green(0) both
        // extract 0 from color 0.
        String codecar = strToParse.replace(xorDecodeChars(new char[]{}, 3163 - Color.red(0)).intern(), "").replace("1", "").replace("2", "").replace("3", "").replace(xorDecodeChars(new char[]{}, 10061 + Color.green(0)).intern(), "").replace("5", "").replace("6", "").replace("7", "").replace("8", "").replace("9", "");
        step = stateCounter + 33;
        stateIndex = step % 128;
        // Example: with the initial stateCounter of 1, step is 34 here, which is even, so the
        // branch is skipped and the stripped string is returned.
        if (step % 2 != 0) {
            // Dereferencing null always throws a NullPointerException here
            int length = ((Object[]) null).length;
            return codecar;
        }
        return codecar;
    }

    public static String encodeString(String strToParse) {
        int step = stateIndex + 91;
        stateCounter = step % 128;
        int parity = step % 2;
        String codecar = strToParse.replace("", xorDecodeChars(new char[]{}, 3163 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()).replace("", "1").replace("", "2").replace("", "3");
        char[] marker = {'\u63ce'};
        float zeroLength = PointF.length(0f, 0f);
        // PointF.length(0f, 0f) is 0, so the ternary yields 0 and this key is 10061, the same one
        // decodeString uses for its second string.
        codecar = codecar.replace("", xorDecodeChars(marker, 10061 + (zeroLength > 0f ? 1 : zeroLength == 0f ? 0 : -1)).intern()).replace("", "5").replace("", "6").replace("", "7").replace("", "8").replace("", "9");
        step = stateIndex + 71;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            // Division by zero always throws an ArithmeticException here
            int quotient = 2 / 0;
            return codecar;
        }
        return codecar;
    }

    /**
     * Rewrites the caller's array in place and returns that same array; a null element fails in
     * decodeString's replace with NullPointerException.
     */
    public static String[] decodeAll(String[] strListToDecode) {
        int step = stateIndex + 53;
        stateCounter = step % 128;
        int parity = step % 2;
        for (int i = 0; i < strListToDecode.length; i++) {
            strListToDecode[i] = decodeString(strListToDecode[i]);
        }
        step = stateCounter + 21;
        stateIndex = step % 128;
        parity = step % 2;
        return strListToDecode;
    }

    /**
     * Replaces each list element with its decoded form in place and returns the same list; the
     * counters advance twice per element.
     */
    public static ArrayList<String> decodeList(ArrayList<String> strListToDecode) {
        int i = 0;
        int step = stateCounter + 21;
        stateIndex = step % 128;
        int parity = step % 2;
        while (i < strListToDecode.size()) {
            step = stateIndex + 37;
            stateCounter = step % 128;
            parity = step % 2;
            strListToDecode.set(i, decodeString(strListToDecode.get(i)));
            i++;
            step = stateCounter + 63;
            stateIndex = step % 128;
            parity = step % 2;
        }
        return strListToDecode;
    }

    // Xors each char with its index times the multiplier and with the key
    private static String xorDecodeChars(char[] dataToDecode, int key) {
        String dataToString;
        synchronized (CharCipherState.lock) {
            CharCipherState.multiplier = key;
            // CharCipherState.index and multiplier are static fields, so the lock keeps concurrent
            // calls from resetting each other's loop position; the output length equals the input
            // length.
            char[] buffer = new char[dataToDecode.length];
            CharCipherState.index = 0;
            while (CharCipherState.index < dataToDecode.length) {
                // The xor runs in long arithmetic, and the cast back to char keeps only the low 16
                // bits of the result.
                buffer[CharCipherState.index] = (char) (int) ((((long) (dataToDecode[CharCipherState.index] ^ (CharCipherState.index * CharCipherState.multiplier))) ^ decodeKey));
                CharCipherState.index++;
            }
            dataToString = new String(buffer);
        }
        return dataToString;
    }
}
