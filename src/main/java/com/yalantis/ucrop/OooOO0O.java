/*
 * Groups named int identifiers in one final class. Twenty carry inline literal values and compile
 * into readers as constants. Four are blank finals that the static initializer assigns and readers
 * fetch at run time. Values ascend with the alphabetical order of names.
 */
package com.yalantis.ucrop;

public final class OooOO0O {
   public static final int abc_action_bar_home_description = 2131820613;
   public static final int abc_action_bar_up_description = 2131820614;
   public static final int abc_action_menu_overflow_description = 2131820615;
   public static final int abc_action_mode_done = 2131820616;
   public static final int abc_activity_chooser_view_see_all = 2131820617;
   public static final int abc_activitychooserview_choose_application = 2131820618;
   public static final int abc_capital_off = 2131820619;
   public static final int abc_capital_on = 2131820620;
   public static final int abc_search_hint = 2131820631;
   public static final int abc_searchview_description_clear = 2131820632;
   public static final int abc_searchview_description_query = 2131820633;
   public static final int abc_searchview_description_search = 2131820634;
   public static final int abc_searchview_description_submit = 2131820635;
   public static final int abc_searchview_description_voice = 2131820636;
   public static final int abc_shareactionprovider_share_with = 2131820637;
   public static final int abc_shareactionprovider_share_with_application = 2131820638;
   public static final int abc_toolbar_collapse_description = 2131820639;
   public static final int search_menu_title = 2131820950;
   public static final int status_bar_notification_info_overflow = 2131820979;
   public static final int ucrop_error_input_data_is_absent;
   public static final int ucrop_label_edit_photo;
   public static final int ucrop_label_original;
   /**
    * Inline 2131821025 sits between ucrop_label_original (2131821024) and
    * ucrop_mutate_exception_hint (2131821026). Both of those are set in the static block, so the
    * five ucrop_ values run consecutively from 2131821022.
    */
   public static final int ucrop_menu_crop = 2131821025;
   public static final int ucrop_mutate_exception_hint;

   static {
      // Each blank final must be assigned exactly once here before initialization finishes.
      // Reading one from another class first runs this block.
      ucrop_error_input_data_is_absent = 2131821022;
      ucrop_label_edit_photo = 2131821023;
      ucrop_label_original = 2131821024;
      ucrop_mutate_exception_hint = 2131821026;
   }
}
