/*
 * Appends a flat string map to a StringBuilder as a JSON object, writing entries in the HashMap's
 * iteration order.
 */
package com.google.android.gms.common.util;

import java.util.HashMap;
import java.util.Iterator;

public class JsonMapWriter {
   public static void appendMapAsJson(StringBuilder stringBuilder, HashMap<String, String> hashMap) {
      stringBuilder.append("{");
      // The flag puts a comma before every entry except the first; an empty map writes just {}.
      boolean first = true;
      Iterator<String> iterator = hashMap.keySet().iterator();

      while(iterator.hasNext()) {
         String fieldKey = iterator.next();
         if(!first) {
            stringBuilder.append(",");
         } else {
            first = false;
         }

         String fieldValue = hashMap.get(fieldKey);
         // Example: a map of a to 1 and b to null writes {"a":"1","b":null}, in iteration order;
         // keys and values are appended as given.
         stringBuilder.append("\"");
         stringBuilder.append(fieldKey);
         stringBuilder.append("\":");
         // A null value becomes the bare literal null, not a quoted string.
         if(fieldValue == null) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append("\"");
            stringBuilder.append(fieldValue);
            stringBuilder.append("\"");
         }
      }

      stringBuilder.append("}");
   }
}
