package ir.normetix.special.dastine.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.security.CipherLock;
import app.security.StringDecoderState;

public class ApplicationConfig {
  private static int counter = 1;

  private static long keySeed;
  private static char keyChar;
  private static char[] keyTable;
  public static final String apiEndPoint;
  public static final String UPDATE_URL;
  public static final String GET_HELP_LINK_ID;
  public static final String FUNCTION_CODE;
  public static final String CUSTOMER_CODE;
  public static final String BIO_CALLER_CODE;
  public static final String APP_ID;
  public static final String ACTIVATION_URL;
  public static final String ACTIVATION_STATUS;
  public static final String ACTION_OTP_CONFIRM;
  public static final String ACTION_GET_HELP_LINK;
  public static final String ACTION_GET_DOCTOR_INFO;
  public static final String ACTION_ACTIVATION;
  private static int index;

  static {
    initKeys();
    long uptimeMillis = SystemClock.uptimeMillis();
    apiEndPoint = ApplicationConfig.decodeShuffled(new char[]{}, (byte) (30 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 21 - Color.blue(0)).intern();
    UPDATE_URL = ApplicationConfig.decodeXor(new char[]{}, ViewConfiguration.getFadingEdgeLength() >> 16).intern();
    GET_HELP_LINK_ID = ApplicationConfig.decodeXor(new char[]{}, ExpandableListView.getPackedPositionGroup(0L)).intern();
    FUNCTION_CODE = ApplicationConfig.decodeXor(new char[]{}, View.resolveSize(0, 0)).intern();
    CUSTOMER_CODE = ApplicationConfig.decodeXor(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 1).intern();
    BIO_CALLER_CODE = ApplicationConfig.decodeShuffled(new char[]{}, (byte) (35 - ExpandableListView.getPackedPositionChild(0L)), 17 - TextUtils.indexOf("", '0', 0)).intern();
    APP_ID = ApplicationConfig.decodeShuffled(new char[]{}, (byte) (ImageFormat.getBitsPerPixel(0) + 70), 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
    ACTIVATION_URL = ApplicationConfig.decodeXor(new char[]{}, ViewConfiguration.getKeyRepeatTimeout() >> 16).intern();
    ACTIVATION_STATUS = ApplicationConfig.decodeXor(new char[]{}, ViewConfiguration.getScrollBarSize() >> 8).intern();
    ACTION_OTP_CONFIRM = ApplicationConfig.decodeXor(new char[]{}, ViewConfiguration.getScrollDefaultDelay() >> 16).intern();
    ACTION_GET_HELP_LINK = ApplicationConfig.decodeXor(new char[]{}, -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
    ACTION_GET_DOCTOR_INFO = ApplicationConfig.decodeShuffled(new char[]{}, (byte) (3 - TextUtils.getOffsetAfter("", 0)), 13 - TextUtils.indexOf("", "", 0, 0)).intern();
    ACTION_ACTIVATION = ApplicationConfig.decodeShuffled(new char[]{}, (byte) (101 - (android.os.Process.myPid() >> 22)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10).intern();
    int n = counter + 101;
    index = n % 128;
    if (n % 2 != 0) {
      try {
        int trap = 79/0;
      }
      catch (Throwable throwable) {
        throw throwable;
      }
    }
  }

  // Decodes char pairs through a substitution over keyTable, then XORs every char with 0x359a.
  private static String decodeShuffled(char[] encoded, byte inputObjs, int caseNumber) {
    String string;
    synchronized (CipherLock.lock) {
      char[] table = keyTable;
      char c = keyChar;
      char[] decoded = new char[caseNumber];

      int pairedLength;
      if (caseNumber % 2 != 0) {
        pairedLength = caseNumber - 1;
        decoded[pairedLength] = (char)(encoded[pairedLength] - inputObjs);
      } else {
        pairedLength = caseNumber;
      }
      if (pairedLength > 1) {
        CipherLock.pairIndex = 0;
        while (CipherLock.pairIndex < pairedLength) {
          CipherLock.firstChar = encoded[CipherLock.pairIndex];
          CipherLock.secondChar = encoded[CipherLock.pairIndex + 1];
          if (CipherLock.firstChar == CipherLock.secondChar) {
            decoded[CipherLock.pairIndex] = (char)(CipherLock.firstChar - inputObjs);
            decoded[CipherLock.pairIndex + 1] = (char)(CipherLock.secondChar - inputObjs);
          } else {
            CipherLock.firstRow = CipherLock.firstChar / c;
            CipherLock.firstColumn = CipherLock.firstChar % c;
            CipherLock.secondRow = CipherLock.secondChar / c;
            CipherLock.secondColumn = CipherLock.secondChar % c;
            if (CipherLock.firstColumn == CipherLock.secondColumn) {
              CipherLock.firstRow = (CipherLock.firstRow + c - 1) % c;
              CipherLock.secondRow = (CipherLock.secondRow + c - 1) % c;
              int firstIndex = CipherLock.firstRow * c + CipherLock.firstColumn;
              int secondIndex = CipherLock.secondRow * c + CipherLock.secondColumn;
              decoded[CipherLock.pairIndex] = table[firstIndex];
              decoded[CipherLock.pairIndex + 1] = table[secondIndex];
            } else if (CipherLock.firstRow == CipherLock.secondRow) {
              CipherLock.firstColumn = (CipherLock.firstColumn + c - 1) % c;
              CipherLock.secondColumn = (CipherLock.secondColumn + c - 1) % c;
              int firstIndex = CipherLock.firstRow * c + CipherLock.firstColumn;
              int secondIndex = CipherLock.secondRow * c + CipherLock.secondColumn;
              decoded[CipherLock.pairIndex] = table[firstIndex];
              decoded[CipherLock.pairIndex + 1] = table[secondIndex];
            } else {
              int firstIndex = CipherLock.firstRow * c + CipherLock.secondColumn;
              int secondIndex = CipherLock.secondRow * c + CipherLock.firstColumn;
              decoded[CipherLock.pairIndex] = table[firstIndex];
              decoded[CipherLock.pairIndex + 1] = table[secondIndex];
            }
          }
          CipherLock.pairIndex += 2;
        }
      }
      for (int position = 0; position < caseNumber; position++) {
        decoded[position] ^= 0x359a;
      }
      string = new String(decoded);
    }
    return string;
  }

  // Decodes chars XOR-ed with the first four chars and a running multiple of keySeed.
  private static String decodeXor(char[] encoded, int n) {
    String string;
    synchronized (StringDecoderState.lock) {
      char[] chars = StringDecoderState.prepare(keySeed, encoded, n);
      StringDecoderState.position = 4;
      while (StringDecoderState.position < chars.length) {
        StringDecoderState.offset = StringDecoderState.position - 4;
        chars[StringDecoderState.position] = (char)(chars[StringDecoderState.position] ^ chars[StringDecoderState.position % 4] ^ StringDecoderState.offset * keySeed);
        ++StringDecoderState.position;
      }
      string = new String(chars, 4, chars.length - 4);
    }
    return string;
  }

  static void initKeys() {
    keyTable = new char[]{};
    keyChar = '\u0006';
    keySeed = -4001320466882414910L;
  }
}
