package cz.msebera.android.httpclient;

import android.text.TextUtils;
import android.view.Gravity;

import app.security.CipherState;

/**
 * Signals that an HTTP exception has occurred.
 */
public class HttpException extends Exception {

    private static char O000000o = '\u23c0';
    private static long O00000oO;
    private static int O00000Oo;
    /**
     * Creates a new HttpException with a <tt>null</tt> detail message.
     */
    public HttpException() {
        super();
    }
    private static int O00000o = 1;
    private static int O00000o0;
    /**
     * Creates a new HttpException with the specified detail message.
     *
     * @param message the exception detail message
     */
    public HttpException(final String message) {
        super(clean(message));
    }

    /**
     * Creates a new HttpException with the specified detail message
     * and cause.
     *
     * @param message the exception detail message
     * @param cause   the <tt>Throwable</tt> that caused this exception
     */
    public HttpException(final String message, Throwable cause) {
        super(clean(message));
        initCause(cause);
    }

    private static final int FIRST_VALID_CHAR = 32; // space
    private static final long serialVersionUID = -5437299376222011036L;

    // Escapes control characters in the message; returns it unchanged when there are none.
    static String clean(String input) {
        char[] chars = input.toCharArray();
        int i = 0;
        while (i < chars.length) {
            int next = O00000o + 5;
            O00000o0 = next % 128;
            if (next % 2 != 0 ? chars[i] < '3' : chars[i] < FIRST_VALID_CHAR) {
                break;
            }
            i++;
        }
        if (i == chars.length) {
            int next = O00000o + 63;
            O00000o0 = next % 128;
            if (next % 2 != 0) {
                // Always throws NullPointerException on this path.
                Object[] none = null;
                int length = none.length;
                String result = input;

                return result;
            }
            return input;
        }
        StringBuilder output = new StringBuilder(chars.length * 2);
        for (i = 0; i < chars.length; i++) {
            char ch = chars[i];
            if (ch < FIRST_VALID_CHAR) {
                int next = O00000o0 + 39;
                O00000o = next % 128;
                output.append("");
                String hex = Integer.toHexString(i);
                if (hex.length() == 1) {
                    next = O00000o0 + 83;
                    O00000o = next % 128;
                    output.append(O000000o(new char[]{}, new char[]{}, (char) (25038 - Gravity.getAbsoluteGravity(0, 0)),
                            TextUtils.indexOf("", "", 0, 0) + 402173588, new char[]{}).intern());
                    next = O00000o + 1;
                    O00000o0 = next % 128;
                }
                output.append(hex);
                output.append("]");
            } else {
                output.append(ch);
            }
        }
        return output.toString();
    }
    private static
    String O000000o(char[] key1, char[] key2, char key3,int key4,char[] data) {
        synchronized (CipherState.LOCK) {
            char[] exchangeKey1=key1.clone();char[] exchangeKey2=key2.clone();exchangeKey1[0]^=key3;
            exchangeKey2[2]+=key4;int lenData = data.length;char[] result=new char[lenData];CipherState.counter=0;
            while (CipherState.counter<lenData){int k1 = ((CipherState.counter +2)%4);
                int k2 = ((CipherState.counter +3)%4);CipherState.current=(char)((exchangeKey1[CipherState.counter %4]*32718+exchangeKey2[k1])%65535);
                exchangeKey2[k2]=(char)((exchangeKey1[k2]*32718+exchangeKey2[k1])/65535);exchangeKey1[k2]=CipherState.current;
                result[CipherState.counter]=(char)(data[CipherState.counter]^exchangeKey1[k2]^O00000oO^O00000Oo^O000000o);CipherState.counter++;}
            return new String(result);}
    }
}
