/*
 * Volley error listener for the verification request. On failure it cancels the activity's
 * progress dialog and shows a toast whose text is rebuilt by decodeString. decodeString XORs each
 * char from the fifth onward with one of the first four chars and with its offset times seedLong,
 * using the shared XorDecodeState fields under their lock.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.view.ViewConfiguration;

import io.github.muddz.styleabletoast.StyleableToast;

import common.XorDecodeState;

class VerifyErrorListener implements Response.ErrorListener {
   private static long seedLong;
   private static int counter;
   private static int lastIndex;
   final SMSVerifyActivity activity;

   VerifyErrorListener(SMSVerifyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      // The progress dialog is closed first so it does not stay open behind the toast.
      this.activity.progressDialog.cancel();
      StyleableToast.makeText(this.activity, decodeString(new char[]{}, 1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), 1, 2131886852).show();
      decodeString(new char[]{}, -android.os.Process.getGidForName("")).intern();
      error.getMessage();
      // lastIndex starts at 1, so counter becomes 58.
      int next = lastIndex + 57;
      counter = next % 128;
      if(next % 2 != 0) {
         int length = ((Object[])null).length;
      }
   }

   // Decodes an obfuscated string constant.
   private static String decodeString(char[] data, int length) {
      synchronized(XorDecodeState.lock) {
         char[] chars = XorDecodeState.prepare(seedLong, data, length);
         // The first four chars serve as the key, so decoding begins at position 4.
         XorDecodeState.counter = 4;

         while(XorDecodeState.counter < chars.length) {
            XorDecodeState.index = XorDecodeState.counter - 4;
            // For position 5, the char is XORed with chars[1] and with 1 * seedLong, and only the
            // low 16 bits survive the cast.
            chars[XorDecodeState.counter] = (char)(int)(chars[XorDecodeState.counter] ^ chars[XorDecodeState.counter % 4] ^ XorDecodeState.index * seedLong);
            ++XorDecodeState.counter;
         }

         // The four key chars are left out of the returned text.
         return new String(chars, 4, chars.length - 4);
      }
   }

   static {
      seedLong = -5703929496813469605L;
      lastIndex = 1;
   }
}
