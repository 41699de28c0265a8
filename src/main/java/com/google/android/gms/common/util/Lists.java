/*
 * Deprecated factory helpers that return immutable lists built from the Collections and Arrays
 * classes.
 */
package com.google.android.gms.common.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
   @Deprecated
   public static <T> List<T> asList(T... arrayOfObjects) {
      // A null array throws NullPointerException here.
      int length = arrayOfObjects.length;
      List<T> list;
      // Chooses by size: empty, singleton or an unmodifiable view over the array. The array is
      // wrapped, not copied, so later writes to it show through the list.
      if(length != 0) {
         if(length != 1) {
            list = Collections.unmodifiableList(Arrays.asList(arrayOfObjects));
         } else {
            list = singletonList(arrayOfObjects[0]);
         }
      } else {
         list = emptyList();
      }

      return list;
   }

   @Deprecated
   public static <T> List<T> emptyList() {
      return Collections.emptyList();
   }

   @Deprecated
   public static <T> List<T> singletonList(T object) {
      return Collections.singletonList(object);
   }
}
