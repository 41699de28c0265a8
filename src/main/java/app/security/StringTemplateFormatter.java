/*
 * Fills a text template by replacing each of 21 placeholder strings with a field of a
 * TemplateData: name or highlight text, label, date and time parts, count, index, total, subtitle,
 * mark text, source, owner and variant. fillTemplate works on the string it is given, using a
 * local placeholder list. format works on the instance's text and placeholders through
 * replaceEach. Month, day, hour, minute and second also get padded forms from padTwoDigits or
 * padValue, and the year also gets a shortened form. The static counter and sequence fields are
 * advanced along the way, and padValue's length threshold reads sequence.
 */
package app.security;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public class StringTemplateFormatter {
  // Step counters advanced on every path through this class.
  private static int counter;
  /**
   * Mixed into every character that xorDecode produces; only its low 16 bits reach the output
   * because of the char cast.
   */
  private static long xorKey = 222523685731643075L;
  private static int sequence = 1;
  /**
   * Search strings for format, index-aligned with the 21 replacement values built there.
   */
  private final String[] placeholders = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
          "", "", "", "", ""};
  private final String[] datePatterns = {"yyyy", "", "", "", "", ""};
  private final String text;

  public StringTemplateFormatter() {
    this.text = "";
  }

  public static String fillTemplate(TemplateData downTemplate, String downloadDir) {
    String result;
    // A null downloadDir is not passed on to replace; the template falls back to a fixed literal
    // instead.
    if (downloadDir == null) {
      int next = sequence + 19;
      counter = next % 128;
      int parity = next % 2;
      result = "";
    } else {
      result = downloadDir;
    }

    String[] oldvaluelist = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", ""};
    String shortYear;

    // The short year depends on how many digits the year has. Two digits are kept whole, three
    // keep only the third character, and any other length keeps the third and fourth. For 2024,
    // substring(2, 4) gives "24"; for 987, substring(2, 3) gives "7". A one-digit year reaches
    // substring(2, 4) and throws StringIndexOutOfBoundsException.
    if (("" + downTemplate.getYear()).length() == 2) {
      shortYear = "" + downTemplate.getYear();
    } else if (("" + downTemplate.getYear()).length() == 3) {
      shortYear = ("" + downTemplate.getYear()).substring(2, 3);
      int next = counter + 125;
      sequence = next % 128;
      int parity = next % 2;
    } else {
      shortYear = ("" + downTemplate.getYear()).substring(2, 4);
    }

    // Value i replaces placeholder i. Minute appears raw at 2 and padded at 8, month padded at 5
    // and raw at 9, and second raw at 10 and padded at 11.
    String[] newvaluelist = new String[21];
    newvaluelist[0] = downTemplate.getName();
    newvaluelist[1] = downTemplate.getLabel();
    newvaluelist[2] = "" + downTemplate.getMinute();
    newvaluelist[3] = downTemplate.getGroupName();
    newvaluelist[4] = "" + downTemplate.getYear();
    newvaluelist[5] = padTwoDigits("" + downTemplate.getMonth());
    newvaluelist[6] = padTwoDigits("" + downTemplate.getDay());
    newvaluelist[7] = padTwoDigits("" + downTemplate.getHour());
    newvaluelist[8] = padTwoDigits("" + downTemplate.getMinute());
    newvaluelist[9] = "" + downTemplate.getMonth();
    newvaluelist[10] = "" + downTemplate.getSecond();
    newvaluelist[11] = padTwoDigits("" + downTemplate.getSecond());
    newvaluelist[12] = "" + downTemplate.getCount();
    newvaluelist[13] = "" + downTemplate.getIndex();
    newvaluelist[14] = shortYear;
    newvaluelist[15] = "" + downTemplate.getTotal();
    newvaluelist[16] = downTemplate.getSubtitle();
    String markText;
    // Whether the template is marked decides the text at index 17: the xorDecode result for
    // unmarked templates, a literal for marked ones.
    if (!downTemplate.isMarked()) {
      markText = xorDecode(new char[] {}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 43853).intern();
    } else {
      int next = sequence + 105;
      counter = next % 128;
      int parity = next % 2;
      markText = "";
    }
    newvaluelist[17] = markText;
    newvaluelist[18] = downTemplate.getSource();
    newvaluelist[19] = downTemplate.getOwner();
    newvaluelist[20] = downTemplate.getVariant();

    // The replacements run in index order over the accumulated result. A value substituted earlier
    // that contains a later placeholder is replaced again in a later pass.
    for (int x = 0; x < 21; x++) {
      result = result.replace(oldvaluelist[x], newvaluelist[x]);
    }
    int next = sequence + 115;
    counter = next % 128;
    int parity = next % 2;
    return result;
  }

  /**
   * An input shorter than two characters, including an empty one, gets the xorDecode result
   * prepended; longer inputs come back unchanged. So "7" gets the prefix and "12" does not, and a
   * null input throws NullPointerException at length().
   */
  public static String padTwoDigits(String input) {
    int next = counter + 115;
    sequence = next % 128;
    if (input.length() < 2) {
      input = xorDecode(new char[] {}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43853).intern()
              + input;
      int step = sequence + 45;
      counter = step % 128;
      int stepParity = step % 2;
    }
    int last = sequence + 107;
    counter = last % 128;
    int parity = last % 2;
    return input;
  }

  /**
   * Applies searchList[i] to replacementList[i] in order, with the same chaining as fillTemplate's
   * loop. replacementList must be at least as long as searchList, or the loop throws
   * ArrayIndexOutOfBoundsException.
   */
  private String replaceEach(String text, String[] searchList, String[] replacementList) {
    int next = counter + 31;
    sequence = next % 128;
    int parity = next % 2;

    for (int i = 0; i < searchList.length; ++i) {
      int step = sequence + 39;
      counter = step % 128;
      int stepParity = step % 2;
      text = text.replace(searchList[i], replacementList[i]);
    }

    return text;
  }

  /**
   * The length threshold depends on the parity of sequence + 17. When odd, inputs shorter than
   * four characters get the prefix; when even, inputs shorter than two do. With sequence at 1,
   * next is 18 and even, so "7" is prefixed and "12" is not.
   */
  private String padValue(String input) {
    int next = sequence + 17;
    counter = next % 128;
    String result = (next % 2 != 0 ? input.length() < 4 : input.length() < 2)
            ? xorDecode(new char[] {}, 43853 - TextUtils.indexOf("", "", 0)).intern() + input : input;
    int last = sequence + 117;
    counter = last % 128;
    int parity = last % 2;
    return result;
  }

  /**
   * Builds the same 21 values as fillTemplate, with two differences: index 0 comes from
   * isHighlighted instead of getName, and padding goes through padValue. It then substitutes them
   * into text with replaceEach. A null from isHighlighted throws NullPointerException at
   * booleanValue.
   */
  public String format(TemplateData downTemplate) {

    // Same short-year rule as fillTemplate, written as one expression.
    String shortYear = ("" + downTemplate.getYear()).length() == 2 ? "" + downTemplate.getYear() : (("" + downTemplate.getYear()).length() == 3 ? ("" + downTemplate.getYear()).substring(2, 3) : ("" + downTemplate.getYear()).substring(2, 4));

    String[] newvaluelist = new String[21];
    newvaluelist[0] = downTemplate.isHighlighted().booleanValue() ? "" : "";
    newvaluelist[1] = downTemplate.getLabel();
    newvaluelist[2] = "" + downTemplate.getMinute();
    newvaluelist[3] = downTemplate.getGroupName();
    newvaluelist[4] = "" + downTemplate.getYear();
    newvaluelist[5] = this.padValue("" + downTemplate.getMonth());
    newvaluelist[6] = this.padValue("" + downTemplate.getDay());
    newvaluelist[7] = this.padValue("" + downTemplate.getHour());
    newvaluelist[8] = this.padValue("" + downTemplate.getMinute());
    newvaluelist[9] = "" + downTemplate.getMonth();
    newvaluelist[10] = "" + downTemplate.getSecond();
    newvaluelist[11] = this.padValue("" + downTemplate.getSecond());
    newvaluelist[12] = "" + downTemplate.getCount();
    newvaluelist[13] = "" + downTemplate.getIndex();
    newvaluelist[14] = shortYear;
    newvaluelist[15] = "" + downTemplate.getTotal();
    newvaluelist[16] = downTemplate.getSubtitle();
    String markText;
    if (!downTemplate.isMarked()) {
      markText = xorDecode(new char[] {}, Color.alpha(0) + 43853).intern();
    } else {
      int next = sequence + 81;
      counter = next % 128;
      int parity = next % 2;
      markText = "";
    }
    newvaluelist[17] = markText;
    newvaluelist[18] = downTemplate.getSource();
    newvaluelist[19] = downTemplate.getOwner();
    newvaluelist[20] = downTemplate.getVariant();
    String var24 = this.replaceEach(this.text, this.placeholders, newvaluelist);
    int next = counter + 75;
    sequence = next % 128;

    if (next % 2 == 0) {
      int x = 14 / 0;
      return var24;
    }

    return var24;
  }

  /**
   * Each output character is the input character XORed with index times key and with xorKey. Only
   * the low 16 bits survive the cast to char. The work runs under DecoderState.lock because index
   * and key live in shared DecoderState fields rather than locals.
   */
  private static String xorDecode(char[] encodedString, int key) {
    synchronized (DecoderState.lock) {
      DecoderState.key = key;
      char[] decodedChars = new char[encodedString.length];
      DecoderState.index = 0;

      while (DecoderState.index < encodedString.length) {
        decodedChars[DecoderState.index] = (char) (encodedString[DecoderState.index] ^ DecoderState.index * DecoderState.key ^ xorKey);
        DecoderState.index++;
      }

      return new String(decodedChars);
    }
  }
}
