/*
 * Turns a string reply into a signed token and a start of firstStarterActivity. handleToken passes
 * the reply to CryptoUtil.decrypt three times with different decoded arguments and stores the
 * first result in the flow. It then signs flow.payload as a JWT with an HMAC key and sends the
 * URL-encoded signature, one URL-encoded decrypted value and the other decrypted value as Intent
 * extras through flow.launchIntent. decodeXor and decodeDelta build the literal strings and take
 * static locks, because their loop state lives in static fields.
 */
package app.security;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.crypto.spec.SecretKeySpec;

import net.obrevan.ekyc.firstStarterActivity;

class TokenCallback implements Response.Listener {
    private static int counter = 1, lastIndex;
    private static long key = 2862746963426170934L;
    private static char[] alphabet = {
    };
    final VerificationFlow flow;

    TokenCallback(VerificationFlow flow) {
        this.flow = flow;
    }

    public void handleToken(String token) {
        // The first decrypt result is stored before anything else, so it is kept even if URL
        // encoding fails later.
        flow.storeDecryptedValue(CryptoUtil.decrypt(token,
                decodeXor(new char[]{}, TextUtils.getTrimmedLength("") + 58757).intern(),
                decodeDelta(new int[]{}, false, new byte[]{}).intern()));
        char[] paramsKeyChars = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String decryptedParams = CryptoUtil.decrypt(token,
                decodeXor(paramsKeyChars, 16620 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                decodeDelta(new int[]{}, false, new byte[]{}).intern());
        String decryptedValue = CryptoUtil.decrypt(token,
                decodeXor(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6899).intern(),
                decodeDelta(new int[]{}, false, new byte[]{}).intern());
        char[] cpuTimeChars = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodeXor(cpuTimeChars, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24658).intern();
        decodeXor(new char[]{},
                (ViewConfiguration.getTapTimeout() >> 16) + 7369).intern();
        String signedRes = flow.payload;
        Keys.secretKeyFor(SignatureAlgorithm.HS256);
        // getBytes() uses the platform default charset, which is UTF-8 on Android, so the HMAC key
        // bytes depend on it. The second argument names the key algorithm.
        SecretKeySpec signingKey = new SecretKeySpec(decodeDelta(new int[]{}, false,
                new byte[]{}).intern().getBytes(),
                decodeDelta(new int[]{}, false, new byte[]{}).intern());
        // compact() joins the base64url header, the payload and the signature with dots. The
        // header carries one extra decoded parameter, and signWith picks the HMAC variant from the
        // size of the key.
        String signature = Jwts.builder()
                .setPayload(flow.payload)
                .setHeaderParam(decodeDelta(new int[]{}, false, new byte[]{}).intern(),
                        decodeDelta(new int[]{}, false, new byte[]{}).intern())
                .signWith(signingKey)
                .compact();
        char[] realtimeChars = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decodeXor(realtimeChars, 47018 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern();
        int nonZero = 1;
        try {
            decodeDelta(new int[]{}, true, new byte[]{}).intern();
            URLEncoder.encode(signature, decodeDelta(new int[]{}, true, new byte[]{}).intern());
            decodeXor(new char[]{},
                    ExpandableListView.getPackedPositionType(0L) + 54577).intern();
            decodeXor(new char[]{},
                    (ViewConfiguration.getEdgeSlop() >> 16) + 49069).intern();

            // The intent targets firstStarterActivity in the flow's context and is launched only
            // after all three extras are set.
            Intent i = new Intent(flow.getContext(), firstStarterActivity.class);

            i.putExtra(decodeXor(new char[]{}, Color.green(0) + 58567).intern(),
                    URLEncoder.encode(signature,
                            decodeDelta(new int[]{}, true, new byte[]{}).intern()));
            i.putExtra(decodeDelta(new int[]{}, true, new byte[]{}).intern(),
                    URLEncoder.encode(
                            decryptedValue,
                            decodeDelta(new int[]{}, true, new byte[]{}).intern()));
            // decryptedParams goes in as it is, without the URL encoding applied to the signature
            // and decryptedValue.
            i.putExtra(decodeDelta(new int[]{}, false, new byte[]{}).intern(),
                    decryptedParams);
            flow.launchIntent(i);
            // Opaque counter update
            int next = lastIndex + 103;
            counter = next % 128;
            int parity = next % 2;
        } catch (UnsupportedEncodingException e) {
            // A charset name that URLEncoder does not support ends up here. The exception is only
            // printed, so no activity starts and the caller sees no failure.
            e.printStackTrace();
        }
        // Opaque counter update; the branch below is never taken
        int next = counter + 97;
        lastIndex = next % 128;
        if ((next % 2 == 0 ? 0 : nonZero) != 0) {
            try {
                int zero = 66 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        int next = counter + 103;
        lastIndex = next % 128;
        // On the first call counter is 1, so next is 104 and even. The expression yields 3 and the
        // else branch runs handleToken.
        if ((next % 2 != 0 ? 10 : 3) != 3) {
            handleToken((String) response);
            ((TokenCallback) null).baseHashCode();
        } else {
            handleToken((String) response);
        }
        int after = lastIndex + 109;
        counter = after % 128;
        int parity = after % 2;
    }

    // Decodes an obfuscated string constant with an index-dependent XOR
    private static String decodeXor(char[] msgi, int k) {
        String ret = null;

        synchronized (CharCipherState.lock) {
            CharCipherState.key = k;
            char[] dst = new char[msgi.length];

            for (CharCipherState.index = 0; CharCipherState.index < msgi.length; CharCipherState.index++) {
                // This is the same per-index XOR as in JsonResponseCallback, but with this class's
                // key; the shared CharCipherState lock makes the two classes take turns.
                dst[CharCipherState.index] = (char) (((msgi[CharCipherState.index] ^ ((CharCipherState.index) * (CharCipherState.key))) ^ (TokenCallback.key)));
            }
            ret = new String(dst);
        }
        return ret;
    }

    // Decodes an obfuscated string constant taken from the shared alphabet
    private static String decodeDelta(int[] iads, boolean t, byte[] prevd) {
        String ret = null;
        synchronized (IntCipherState.lock) {
            // iads packs four values: the start offset into alphabet, the length, an amount
            // subtracted from each char, and a left rotation. The start plus the length must fit
            // inside alphabet.
            int shift = iads[0];
            int len = iads[1];
            int wrap = iads[2];
            int delta = iads[3];
            char[] alphabet = TokenCallback.alphabet;
            char[] dst = new char[len];

            System.arraycopy(alphabet, shift, dst, 0, len);

            if (prevd != null) {
                char[] dstTmp = new char[len];
                char prev = 0;
                for (IntCipherState.index = 0; IntCipherState.index < len; IntCipherState.index++) {
                    // Each char is doubled, plus one when its prevd flag is 1, minus the previous
                    // output char. For the slice {5, 7} with flags {1, 0}, the first output is
                    // 10+1-0=11 and the second is 14-11=3. prevd needs at least len entries.
                    if (prevd[IntCipherState.index] == 1) {
                        dstTmp[IntCipherState.index] = (char) ((dst[IntCipherState.index] << 1) + 1 - prev);
                    } else {
                        dstTmp[IntCipherState.index] = (char) ((dst[IntCipherState.index] << 1) - prev);
                    }
                    prev = dstTmp[IntCipherState.index];
                }
                dst = dstTmp;
            }
            // Rotation and reversal work on the chained result, so they have to come after it;
            // rotating first would change which char each step subtracts.
            if (delta > 0) {
                char[] dstTmp = new char[len];
                System.arraycopy(dst, 0, dstTmp, 0, len);
                System.arraycopy(dstTmp, 0, dst, len - delta, delta);
                System.arraycopy(dstTmp, delta, dst, 0, len - delta);
            }
            if (t) {
                char[] dstTmp = new char[len];
                for (IntCipherState.index = 0; IntCipherState.index < len; IntCipherState.index++) {
                    dstTmp[IntCipherState.index] = dst[len - IntCipherState.index - 1];
                }
                dst = dstTmp;
            }
            if (wrap > 0) {
                for (IntCipherState.index = 0; IntCipherState.index < len; IntCipherState.index++) {
                    // iads[2] is the same value as wrap, so every char drops by that amount after
                    // rotation and reversal; with wrap 3, 11 becomes 8. A char smaller than wrap
                    // wraps around the 16-bit range.
                    dst[IntCipherState.index] -= iads[2];

                }
            }
            ret = new String(dst);
        }
        return ret;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
