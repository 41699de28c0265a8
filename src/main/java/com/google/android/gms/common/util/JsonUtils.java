/*
 * Escapes a string for use inside a JSON string literal. Backslash, double quote, slash,
 * backspace, form feed, newline, carriage return and tab are replaced with their backslash
 * escapes. It scans with a regex matcher and builds new output only once a match is found. When
 * nothing matches, it returns the input itself.
 */
package com.google.android.gms.common.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class JsonUtils {
   private static final Pattern DOUBLE_BACKSLASH_PATTERN = Pattern.compile("\\\\.");
   /**
    * A class of the eight characters needing escape, so each match is exactly one character.
    */
   private static final Pattern ESCAPE_PATTERN = Pattern.compile("[\\\\\"/\b\f\n\r\t]");

   public static String escapeJsonString(String string) {
      // Null or empty input is returned unchanged.
      if(!TextUtils.isEmpty(string)) {
         Matcher matcher = ESCAPE_PATTERN.matcher(string);
         StringBuffer buffer = null;

         while(matcher.find()) {
            // The buffer is created on the first match only, so strings with nothing to escape are
            // never copied.
            if(buffer == null) {
               buffer = new StringBuffer();
            }

            switch(matcher.group().charAt(0)) {
            case '\b':
               // appendReplacement treats a backslash in the replacement as escaping the next
               // character, so this literal reaches the output as backslash then b; the doubled
               // escapes below follow the same rule.
               matcher.appendReplacement(buffer, "\\\\b");
               break;
            case '\t':
               matcher.appendReplacement(buffer, "\\\\t");
               break;
            case '\n':
               matcher.appendReplacement(buffer, "\\\\n");
               break;
            case '\f':
               matcher.appendReplacement(buffer, "\\\\f");
               break;
            case '\r':
               matcher.appendReplacement(buffer, "\\\\r");
               break;
            case '"':
               matcher.appendReplacement(buffer, "\\\\\\\"");
               break;
            case '/':
               // Example: a/b becomes a\/b.
               matcher.appendReplacement(buffer, "\\\\/");
               break;
            case '\\':
               matcher.appendReplacement(buffer, "\\\\\\\\");
               break;
            default:
               break;
            }
         }

         // No match left the buffer null, so the original reference is returned.
         if(buffer == null) {
            return string;
         }

         // Copies the text after the last match; without it the end of the string would be lost.
         matcher.appendTail(buffer);
         string = buffer.toString();
      }

      return string;
   }
}
