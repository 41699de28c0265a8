/*
 * Wrappers over android.util.Base64 that tolerate null: null input gives null, and any other input
 * is encoded with a fixed set of flags.
 */
package com.google.android.gms.common.util;

import android.util.Base64;

public final class Base64Utils {
   public static String encodeBase64(byte[] bytes) {
      return bytes == null?null:Base64.encodeToString(bytes, 0);
   }

   public static String encodeBase64UrlSafeNoPadding(byte[] bytes) {
      // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING together; flag 10 below keeps the padding.
      return bytes == null?null:Base64.encodeToString(bytes, 11);
   }

   public static String encodeBase64UrlSafeNoWrap(byte[] bytes) {
      return bytes == null?null:Base64.encodeToString(bytes, 10);
   }
}
