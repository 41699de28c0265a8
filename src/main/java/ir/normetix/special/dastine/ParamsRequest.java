/*
 * Volley string request that posts one form parameter holding the activity's paramValue, read
 * afresh on each getParams call. The parameter name is rebuilt by decodeString, which reads
 * byteTable, or shortTable when byteTable is null, through the shared DecodeState fields under
 * their lock. The first char comes from a seed, and each later char adds a masked delta to the
 * previous one while walking the table backwards.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import common.DecodeState;

class ParamsRequest extends StringRequest {
   private static short[] shortTable;
   private static byte[] byteTable = {};
   private static int keyOffset = -154773181;
   private static int keyStep = 19;
   private static int keySeed = -2051940179;
   private static int cursorIndex = 1;
   private static int cursor;
   final SMSVerifyActivity activity;

   ParamsRequest(SMSVerifyActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
      // Method, URL and both listeners go straight to StringRequest, and only the activity is kept
      // here.
      super(method, url, responseListener, errorListener);
      this.activity = activity;
   }

   @Override
   public Map<String, String> getParams() {
      // A new map is built on every call, so the parameter reflects the activity's current value.
      Map<String, String> params = new HashMap<>();
      float complexToFloat = TypedValue.complexToFloat(0);
      params.put(decodeString(android.os.Process.getGidForName("") - 7, 154773181 - (android.os.Process.myTid() >> 22), (short)(View.resolveSizeAndState(0, 0, 0) + 34), 2051940292 - TextUtils.indexOf("", '0', 0, 0), (byte)(complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1))).intern(), this.activity.paramValue);
      // cursor is never changed here, so cursorIndex becomes (0 + 83) % 128 = 83 on each call.
      int next = cursor + 83;
      cursorIndex = next % 128;
      if(next % 2 == 0) {
         ((ParamsRequest) null).superHashCode();
      }

      return params;
   }

   // Decodes an obfuscated string constant.
   private static String decodeString(int lengthBase, int tableIndex, short addend, int seed, byte mask) {
      String result;
      synchronized(DecodeState.lock) {
         StringBuilder builder = new StringBuilder();
         // A sum of exactly -1 means the length is stored in the table rather than passed in.
         int length = lengthBase + keyStep;
         boolean fromTable = length == -1;

         if(fromTable) {
            if(byteTable != null) {
               // The stored entry sits at keyOffset + tableIndex and is shifted by keyStep, then
               // narrowed to the table's element type.
               length = (byte)(byteTable[keyOffset + tableIndex] + keyStep);
            } else {
               length = (short)(shortTable[keyOffset + tableIndex] + keyStep);
            }
         }

         // A length of zero or less leaves the builder empty and returns "".
         if(length > 0) {
            // The walk starts at the run's last entry and moves down, and the extra 1 skips the
            // length entry. For example, with keyOffset + tableIndex = 10, length 4 and fromTable,
            // index starts at 13 and reads 13, 12 and 11 for the three chars after the seed.
            DecodeState.index = tableIndex + length - 2 + keyOffset + (fromTable ? 1 : 0);
            // The sum wraps as an int, and the cast keeps only its low 16 bits.
            DecodeState.current = (char)(seed + keySeed);
            builder.append(DecodeState.current);
            DecodeState.previous = DecodeState.current;
            DecodeState.position = 1;

            while(DecodeState.position < length) {
               if(byteTable != null) {
                  byte value = byteTable[DecodeState.index--];
                  // Each char is the previous char plus (value + addend), narrowed to a byte and
                  // XORed with mask.
                  DecodeState.current = (char)(DecodeState.previous + ((byte)(value + addend) ^ mask));
               } else {
                  short value = shortTable[DecodeState.index--];
                  DecodeState.current = (char)(DecodeState.previous + ((short)(value + addend) ^ mask));
               }

               builder.append(DecodeState.current);
               DecodeState.previous = DecodeState.current;
               ++DecodeState.position;
            }
         }

         result = builder.toString();
      }

      return result;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
