package ir.normetix.special.dastine;

import com.android.volley.Response;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.github.muddz.styleabletoast.StyleableToast;

import common.BitDecodeState;
import common.ShiftDecodeState;
import app.security.CryptoUtil;

class VerifyResponseHandler implements Response.Listener {
   private static char[] charTable;
   private static int stateA;
   private static int delay;
   private static int stateB;
   final SMSVerifyActivity activity;

   VerifyResponseHandler(SMSVerifyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(Object response) {
      int next = stateB + 105;
      stateA = next % 128;
      boolean even = next % 2 == 0;

      this.handleResponse((String)response);
      if(even) {
         int length = ((Object[])null).length;
      }

   }

   public void handleResponse(String encValue) {
      int base = TextUtils.getTrimmedLength("") + 194;
      int length = TextUtils.lastIndexOf("", '0') + 11;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      decodeShifted(base, new char[]{}, length, false, elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)).intern();
      this.activity.progressDialog.cancel();
      String plain = CryptoUtil.decrypt(encValue,
            decodeShifted(View.getDefaultSize(0, 0) + 176, new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 16, false, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11).intern(),
            decodeShifted(Color.rgb(0, 0, 0) + 16777399, new char[]{}, 6 - TextUtils.lastIndexOf("", '0', 0), false, View.resolveSize(0, 0) + 6).intern());
      if(plain != null) {
         int next = stateA + 115;
         stateB = next % 128;
         if(plain.equals(decodeKeyed(new int[]{}, false, new byte[]{}).intern())) {
            int step = stateA + 1;
            stateB = step % 128;
            if(step % 2 != 0) {
               this.activity.onVerified();
               this.activity.finishVerification();
               int result = 8 / 0;
               return;
            }

            this.activity.onVerified();
            this.activity.finishVerification();
            return;
         }
      }

      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      String decoded = CryptoUtil.decrypt(encValue,
            decodeShifted(184 - Color.blue(0), new char[]{}, 6 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)), true, 2 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(),
            decodeShifted(183 - (KeyEvent.getMaxKeyCode() >> 16), new char[]{}, 6 - TextUtils.indexOf("", '0'), false, TextUtils.lastIndexOf("", '0', 0) + 7).intern());
      float minVolume = AudioTrack.getMinVolume();
      int shiftBase = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 193;
      char[] pattern = new char[]{'\u0000', '\u0000'};
      long cpuTime = android.os.Process.getElapsedCpuTime();
      String message = decoded == null ? "" : decoded.replaceAll(decodeShifted(shiftBase, pattern, 3 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)), true, View.getDefaultSize(0, 0) + 2).intern(), "")
            .replaceAll(decodeKeyed(new int[]{}, false, new byte[]{}).intern(), "")
            .replaceAll(decodeKeyed(new int[]{}, true, null).intern(), decodeKeyed(new int[]{}, true, new byte[]{}).intern());
      StyleableToast.makeText(this.activity, decodeKeyed(new int[]{}, false, new byte[]{}).intern() + message, 1, 2131886852).show();
      int next = stateB + 43;
      stateA = next % 128;
   }

   // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it.
   private static String decodeShifted(int base, char[] data, int length, boolean reverse, int rotation) {
      synchronized(ShiftDecodeState.lock) {
         char[] out = new char[length];

         for(ShiftDecodeState.index = 0; ShiftDecodeState.index < length; ++ShiftDecodeState.index) {
            ShiftDecodeState.current = data[ShiftDecodeState.index];
            out[ShiftDecodeState.index] = (char)(ShiftDecodeState.current + base);
            out[ShiftDecodeState.index] = (char)(out[ShiftDecodeState.index] - delay);
         }

         if(rotation > 0) {
            ShiftDecodeState.rotate = rotation;
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            System.arraycopy(copy, 0, out, length - ShiftDecodeState.rotate, ShiftDecodeState.rotate);
            System.arraycopy(copy, ShiftDecodeState.rotate, out, 0, length - ShiftDecodeState.rotate);
         }

         if(reverse) {
            char[] reversed = new char[length];

            for(ShiftDecodeState.index = 0; ShiftDecodeState.index < length; ++ShiftDecodeState.index) {
               reversed[ShiftDecodeState.index] = out[length - ShiftDecodeState.index - 1];
            }

            out = reversed;
         }

         return new String(out);
      }
   }

   // Decodes an obfuscated string constant from the character table.
   private static String decodeKeyed(int[] params, boolean reverse, byte[] bits) {
      synchronized(BitDecodeState.lock) {
         int start = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] chars = new char[length];
         System.arraycopy(charTable, start, chars, 0, length);

         if(bits != null) {
            char[] decoded = new char[length];
            BitDecodeState.index = 0;
            char previous = '\0';

            while(BitDecodeState.index < length) {
               if(bits[BitDecodeState.index] == 1) {
                  decoded[BitDecodeState.index] = (char)((chars[BitDecodeState.index] << 1) + 1 - previous);
               } else {
                  decoded[BitDecodeState.index] = (char)((chars[BitDecodeState.index] << 1) - previous);
               }

               previous = decoded[BitDecodeState.index];
               ++BitDecodeState.index;
            }

            chars = decoded;
         }

         if(rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         }

         if(reverse) {
            char[] reversed = new char[length];
            BitDecodeState.index = 0;

            while(BitDecodeState.index < length) {
               reversed[BitDecodeState.index] = chars[length - BitDecodeState.index - 1];
               ++BitDecodeState.index;
            }

            chars = reversed;
         }

         if(shift > 0) {
            BitDecodeState.index = 0;

            while(BitDecodeState.index < length) {
               chars[BitDecodeState.index] = (char)(chars[BitDecodeState.index] - params[2]);
               ++BitDecodeState.index;
            }
         }

         return new String(chars);
      }
   }

   static {
      stateA = 1;
      delay = 101;
      charTable = new char[0];
   }
}
