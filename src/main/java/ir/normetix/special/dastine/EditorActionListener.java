/*
 * Handles the keyboard's done action in the SMS code field by hiding the keyboard and then either
 * starting verification, when the activity accepts the entered code, or showing a toast. The toast
 * text is rebuilt at run time by decodeString, a sixteen-round block routine over pairs of ints
 * whose keys come from intTable through the shared KeySchedule fields. tickCounter and nextIndex
 * are static, so every instance shares them, and each branch steps them modulo 128.
 */
package ir.normetix.special.dastine;

import android.view.KeyEvent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import io.github.muddz.styleabletoast.StyleableToast;

import java.io.UnsupportedEncodingException;

import common.KeySchedule;

class EditorActionListener implements TextView.OnEditorActionListener {
   private static int tickCounter;
   private static int nextIndex;
   private static int[] intTable;
   final SMSVerifyActivity activity;

   EditorActionListener(SMSVerifyActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // 6 is the IME "done" action
      if(actionId == 6) {
         // The keyboard is hidden before the code is checked, so it is gone whichever branch
         // follows.
         SMSVerifyActivity.hideKeyboard(this.activity);
         if(this.activity.isCodeValid()) {
            try {
               // If verifyCode throws, the trace is printed and the action is still reported as
               // handled, but the counter update below is skipped.
               this.activity.verifyCode();
            } catch (UnsupportedEncodingException e) {
               e.printStackTrace();
               return true;
            }

            // With tickCounter at its initial 1, this stores (1 + 125) % 128 = 126 in nextIndex.
            int next = tickCounter + 125;
            nextIndex = next % 128;
         } else {
            // With nextIndex at 0, tickCounter becomes 33.
            int next = nextIndex + 33;
            tickCounter = next % 128;
            StyleableToast.makeText(this.activity, decodeString(new int[]{}, 49 - ExpandableListView.getPackedPositionChild(0L)).intern(), 1, 2131886852).show();
         }

         // Returning true consumes the done action, while any other action returns false so
         // default handling goes on.
         return true;
      }

      return false;
   }

   // Decodes an obfuscated string constant.
   private static String decodeString(int[] data, int length) {
      // KeySchedule's index, left and right are static and shared, so the lock stops two decodes
      // from interleaving their state.
      synchronized(KeySchedule.lock) {
         char[] block = new char[4];
         // Each input int yields two 16-bit chars, so the buffer is twice the input length.
         char[] out = new char[data.length << 1];
         // expand is given a private copy of the keys, so intTable itself is never passed to it.
         int[] keys = (int[])intTable.clone();
         KeySchedule.index = 0;

         // Each step reads data[index] and data[index + 1], so the input is consumed two ints at a
         // time.
         while(KeySchedule.index < data.length) {
            block[0] = (char)(data[KeySchedule.index] >> 16);
            block[1] = (char)data[KeySchedule.index];
            block[2] = (char)(data[KeySchedule.index + 1] >> 16);
            block[3] = (char)data[KeySchedule.index + 1];
            KeySchedule.left = (block[0] << 16) + block[1];
            KeySchedule.right = (block[2] << 16) + block[3];
            KeySchedule.expand(keys);

            // Rounds use keys[0] to keys[15]: left is XORed with the round key, right absorbs
            // mix(left), and then the halves swap.
            for(int round = 0; round < 16; ++round) {
               KeySchedule.left ^= keys[round];
               KeySchedule.right ^= KeySchedule.mix(KeySchedule.left);
               int swap = KeySchedule.left;
               KeySchedule.left = KeySchedule.right;
               KeySchedule.right = swap;
            }

            // The last round's swap is undone before keys[16] and keys[17] are applied, so the key
            // array needs at least 18 entries.
            int swap = KeySchedule.left;
            KeySchedule.left = KeySchedule.right;
            KeySchedule.right = swap;
            KeySchedule.right ^= keys[16];
            KeySchedule.left ^= keys[17];
            block[0] = (char)(KeySchedule.left >>> 16);
            block[1] = (char)KeySchedule.left;
            block[2] = (char)(KeySchedule.right >>> 16);
            block[3] = (char)KeySchedule.right;
            KeySchedule.expand(keys);
            // Four chars are written starting at index * 2; because index advances by 2, index 2
            // fills out[4] to out[7].
            out[KeySchedule.index << 1] = block[0];
            out[(KeySchedule.index << 1) + 1] = block[1];
            out[(KeySchedule.index << 1) + 2] = block[2];
            out[(KeySchedule.index << 1) + 3] = block[3];
            KeySchedule.index += 2;
         }

         // Only the first length chars are kept, so length must not exceed twice the input length.
         return new String(out, 0, length);
      }
   }

   static {
      tickCounter = 1;
      intTable = new int[0];
   }
}
