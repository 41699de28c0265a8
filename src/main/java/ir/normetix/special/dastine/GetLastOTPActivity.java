/*
 * Builds a screen that shows phone, PIN, card, hold and name values handed over in the launching
 * Intent, with a button that moves on to mkeyoneActivity. Every label, extra key and log message
 * comes from one of two static decoders at runtime. Each decoder works under its own lock because
 * its loop counters are shared static fields. onCreate gives each view a starting label, then
 * replaces it with the matching extra. For the card, hold and name views it first checks whether
 * an extra is present and otherwise writes a decoded default.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.obrevan.ekyc.R;

import app.security.Logger2;
import app.security.DecodeLock;
import app.security.StringDecoderState;

public final class GetLastOTPActivity extends AppCompatActivity {
   /**
    * Character table read by decodeStringWithKey at a caller-given offset and length.
    */
   private static char[] decodeKeyChars = new char[]{};
   private static long decodeKeyLong = -8915315241207175229L;
   private static long decodeKeyMultiplier = -37238994239381291L;
   /**
    * Static counters updated modulo 128 during onCreate, so they stay within 0 to 127 and carry
    * over between instances.
    */
   private static int rotationIndex;
   private static int rotationSlot = 1;
   public Button nextButton;
   public TextView cardView;
   public TextView holdSteadyView;
   public TextView nameView;
   public TextView phoneView;
   public TextView pinView;

   // Decodes an obfuscated string; the first four decoded chars act as the key and are skipped.
   private static String decodeString(char[] encoded, int seed) {
      String result;
      // StringDecoderState.index and offset are static and shared, so the lock keeps two
      // concurrent decodes from stepping on each other's loop position.
      synchronized (StringDecoderState.lock) {
         char[] chars = StringDecoderState.decodeChars(decodeKeyLong, encoded, seed);
         StringDecoderState.index = 4;
         while (StringDecoderState.index < chars.length) {
            StringDecoderState.offset = StringDecoderState.index - 4;
            // Each character is XORed with one of the four leading key characters, chosen by index
            // modulo 4, and with its zero-based offset times decodeKeyLong. The cast to char keeps
            // only the low 16 bits of that long result.
            chars[StringDecoderState.index] = (char) (int) (chars[StringDecoderState.index] ^ chars[StringDecoderState.index % 4] ^ StringDecoderState.offset * decodeKeyLong);
            StringDecoderState.index++;
         }
         result = new String(chars, 4, chars.length - 4);
      }
      return result;
   }

   // Decodes a slice of the static key table starting at the given offset.
   private static String decodeStringWithKey(int offset, int length, char key) {
      String result;
      // DecodeLock.index is a shared static counter, so the loop must run under this lock.
      synchronized (DecodeLock.lock) {
         char[] chars = new char[length];
         DecodeLock.index = 0;
         while (DecodeLock.index < length) {
            // At index 0 the product index * decodeKeyMultiplier is 0, so the first output
            // character is just the table character XORed with key; later characters also mix in
            // the growing product.
            chars[DecodeLock.index] = (char) (int) (decodeKeyChars[DecodeLock.index + offset] ^ DecodeLock.index * decodeKeyMultiplier ^ key);
            DecodeLock.index++;
         }
         result = new String(chars);
      }
      return result;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // With rotationSlot at its initial 1, rot is 126 and rotationIndex becomes 126 % 128 = 126.
      int rot = rotationSlot + 125;
      rotationIndex = rot % 128;
      int entryParity = rot % 2;

      super.onCreate(savedInstanceState);
      // The layout must be inflated before any findViewById call, otherwise every lookup below
      // returns null.
      this.setContentView(R.layout.activity_get_lastotp);
      View phone = this.findViewById(R.id.tv_new_phone);
      // Each view gets its starting label through Logger2.assignText before the field is assigned.
      // The seed is computed at runtime from framework calls, resources or the package name rather
      // than written as a literal.
      Logger2.assignText(phone, decodeString(new char[0], 1 - TextUtils.getOffsetBefore("", 0)).intern());
      this.phoneView = (TextView) phone;
      View pin = this.findViewById(R.id.tv_new_pin);
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      Logger2.assignText(pin, decodeString(new char[0], -(packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))).intern());
      this.pinView = (TextView) pin;
      View card = this.findViewById(R.id.tv_new_card);
      Logger2.assignText(card, decodeString(new char[0], this.getPackageName().length() - 11).intern());
      this.cardView = (TextView) card;
      View hold = this.findViewById(R.id.tv_new_hold);
      Logger2.assignText(hold, decodeStringWithKey(this.getResources().getString(R.string.FaceTec_retry_your_image_label).substring(0, 9).length() - 9, 32 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (this.getResources().getString(R.string.FaceTec_result_idscan_upload_message).substring(0, 18).codePointAt(9) - 1585)).intern());
      this.holdSteadyView = (TextView) hold;
      View name = this.findViewById(R.id.tv_new_name);
      Logger2.assignText(name, decodeString(new char[0], this.getResources().getString(R.string.app_name).substring(0, 4).length() - 3).intern());
      this.nameView = (TextView) name;
      View next = this.findViewById(R.id.bt_next1);
      Logger2.assignText(next, decodeStringWithKey(TextUtils.lastIndexOf("", '0', 0) + 33, this.getResources().getString(R.string.FaceTec_idscan_capture_id_back_instruction_message).substring(0, 32).length() - 6, (char) (this.getPackageName().length() - 12)).intern());
      this.nextButton = (Button) next;
      // All displayed values below are read from extras of the Intent that started this screen,
      // and each extra name is decoded on demand.
      Intent intent = this.getIntent();

      TextView phoneText = this.phoneView;
      if (phoneText == null) {
         Logger2.logError(decodeString(new char[0], this.getResources().getString(R.string.livenessUs).substring(0, 22).codePointAt(13) - 1582).intern());
      }
      // If the extra is absent, getStringExtra returns null and TextView shows empty text,
      // replacing the starting label.
      phoneText.setText(intent.getStringExtra(decodeString(new char[0], this.getResources().getString(R.string.editPhone).substring(0, 14).length() - 13).intern()));

      TextView pinText = this.pinView;
      if (pinText == null) {
         int rm = rotationIndex + 115;
         rotationSlot = rm % 128;
         int parity = rm % 2;
         Logger2.logError(decodeString(new char[0], this.getResources().getString(R.string.signingPin).substring(0, 8).codePointAt(2) - 1605).intern());
         rm = rotationIndex + 119;
         rotationSlot = rm % 128;
         parity = rm % 2;
      }
      pinText.setText(intent.getStringExtra(decodeString(new char[0], this.getApplicationInfo().targetSdkVersion - 29).intern()));

      // The card view shows the Intent's value only when this extra exists; otherwise it falls
      // through to the decoded default.
      if (intent.getStringExtra(decodeStringWithKey(this.getResources().getString(R.string.FaceTec_idscan_capture_hold_steady_message).substring(0, 18).codePointAt(3) - 1548, (android.os.Process.myPid() >> 22) + 6, (char) (this.getResources().getString(R.string.serialCard).substring(0, 15).codePointAt(10) - 32)).intern()) != null) {
         TextView cardText = this.cardView;
         if (cardText == null) {
            Logger2.logError(decodeStringWithKey(58 - (ViewConfiguration.getWindowTouchSlop() >> 8), 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
         }
         cardText.setText(intent.getStringExtra(decodeStringWithKey(this.getResources().getString(R.string.FaceTec_presession_hold_steady_2).substring(0, 13).length() + 45, this.getPackageName().length() - 6, (char) (this.getApplicationInfo().targetSdkVersion - 30)).intern()));
      } else {
         TextView cardText = this.cardView;
         if (cardText == null) {
            int rm = rotationSlot + 63;
            rotationIndex = rm % 128;
            if (rm % 2 != 0) {
               Logger2.logError(decodeStringWithKey(16 % (ViewConfiguration.getTapTimeout() >> 94), 89 >> this.getApplicationInfo().targetSdkVersion, (char) View.MeasureSpec.getSize(1)).intern());
            } else {
               Logger2.logError(decodeStringWithKey((ViewConfiguration.getTapTimeout() >> 16) + 58, this.getApplicationInfo().targetSdkVersion - 24, (char) View.MeasureSpec.getSize(0)).intern());
            }
         }
         // Decoded default card text, used when the launching Intent carries no card value.
         cardText.setText(decodeString(new char[0], -MotionEvent.axisFromString("")).intern());
      }

      // The hold view's branch depends on whether this extra is present. When it is absent, a
      // decoded default is shown; when it is present, the view gets the value of a separately
      // decoded key.
      if (intent.getStringExtra(decodeString(new char[0], this.getApplicationInfo().targetSdkVersion - 29).intern()) == null) {
         TextView holdText = this.holdSteadyView;
         if (holdText == null) {
            int rm = rotationIndex + 73;
            rotationSlot = rm % 128;
            int parity = rm % 2;
            Logger2.logError(decodeString(new char[0], this.getPackageName().codePointAt(2) - 108).intern());
         }
         holdText.setText(decodeString(new char[0], this.getResources().getString(R.string.editPhone).substring(0, 14).codePointAt(8) - 1604).intern());
      } else {
         int rm = rotationSlot + 45;
         rotationIndex = rm % 128;
         int parity = rm % 2;
         TextView holdText = this.holdSteadyView;
         if (holdText == null) {
            Logger2.logError(decodeString(new char[0], this.getPackageName().codePointAt(10) - 97).intern());
         }
         holdText.setText(intent.getStringExtra(decodeString(new char[0], this.getResources().getString(R.string.reinterPin).substring(0, 9).codePointAt(1) - 1704).intern()));
      }

      // The name view follows the same presence check. When the extra is present, the name comes
      // from the Intent; otherwise a decoded default is shown.
      if (intent.getStringExtra(decodeString(new char[0], this.getApplicationInfo().targetSdkVersion - 29).intern()) != null) {
         TextView nameText = this.nameView;
         if (nameText == null) {
            int rm = rotationIndex + 65;
            rotationSlot = rm % 128;
            int parity = rm % 2;
            Logger2.logError(decodeString(new char[0], 1 - View.combineMeasuredStates(0, 0)).intern());
         }
         nameText.setText(intent.getStringExtra(decodeString(new char[0], 1 - TextUtils.getOffsetBefore("", 0)).intern()));
      } else {
         TextView nameText = this.nameView;
         if (nameText == null) {
            long uptime = SystemClock.uptimeMillis();
            Logger2.logError(decodeString(new char[0], uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)).intern());
         }
         nameText.setText(decodeString(new char[0], 1 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
      }

      Button button = this.nextButton;
      if (button == null) {
         int rm = rotationSlot + 107;
         rotationIndex = rm % 128;
         if (rm % 2 != 0) {
            Logger2.logError(decodeString(new char[0], 1 >> TextUtils.indexOf("", "", 1, 0)).intern());
         } else {
            Logger2.logError(decodeString(new char[0], 1 - TextUtils.indexOf("", "", 0, 0)).intern());
         }
      }

      // The listener is registered last, after every text is in place.
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The Intent targets mkeyoneActivity explicitly by class. Because it is launched from
            // this activity and finish is never called, this screen stays on the back stack
            // beneath it.
            GetLastOTPActivity.this.startActivity(new Intent(GetLastOTPActivity.this.getApplicationContext(), mkeyoneActivity.class));
         }
      });
   }
}
