/*
 * One identifier, assigned at class initialization rather than inlined.
 */
package com.yalantis.ucrop;

public final class OooOO0 {
   public static final int ucrop_menu_activity;

   static {
      ucrop_menu_activity = 2131558400;
   }
}
