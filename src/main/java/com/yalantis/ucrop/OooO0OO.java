/*
 * Supplies fixed int identifiers as public static final fields of one final class, so other code
 * refers to them by name rather than by number. Most fields are constant expressions that javac
 * copies into each class that reads them. One field is instead filled in by the static initializer
 * and is read at run time. Across the whole class the values rise strictly in the alphabetical
 * order of the names, so no two names share a value.
 */
package com.yalantis.ucrop;

/**
 * Final only blocks subclassing; the implicit public constructor still exists, but no member needs
 * an instance because every field is static.
 */
public final class OooO0OO {
   /**
    * An inline initializer makes a field a compile-time constant, so a class that reads it holds
    * its own copy of the number. If a value here changes, that reader keeps the old number until
    * it is recompiled too.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131165301;
   public static final int abc_action_bar_item_background_material = 2131165302;
   public static final int abc_btn_borderless_material = 2131165303;
   public static final int abc_btn_check_material = 2131165304;
   /**
    * Values usually step by one from the line above, but some numbers are skipped, as 2131165304
    * to 2131165306 here. No field in this class holds a skipped number.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131165306;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131165307;
   public static final int abc_btn_colored_material = 2131165308;
   public static final int abc_btn_default_mtrl_shape = 2131165309;
   public static final int abc_btn_radio_material = 2131165310;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131165312;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131165313;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165314;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165315;
   public static final int abc_cab_background_internal_bg = 2131165316;
   public static final int abc_cab_background_top_material = 2131165317;
   public static final int abc_cab_background_top_mtrl_alpha = 2131165318;
   public static final int abc_control_background_material = 2131165319;
   public static final int abc_dialog_material_background = 2131165320;
   public static final int abc_edit_text_material = 2131165321;
   public static final int abc_ic_ab_back_material = 2131165322;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131165323;
   public static final int abc_ic_clear_material = 2131165324;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165325;
   public static final int abc_ic_go_search_api_material = 2131165326;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165327;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131165328;
   public static final int abc_ic_menu_overflow_material = 2131165329;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165330;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165331;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131165332;
   public static final int abc_ic_search_api_material = 2131165333;
   public static final int abc_ic_voice_search_api_material = 2131165334;
   public static final int abc_item_background_holo_dark = 2131165335;
   public static final int abc_item_background_holo_light = 2131165336;
   public static final int abc_list_divider_mtrl_alpha = 2131165338;
   public static final int abc_list_focused_holo = 2131165339;
   public static final int abc_list_longpressed_holo = 2131165340;
   public static final int abc_list_pressed_holo_dark = 2131165341;
   public static final int abc_list_pressed_holo_light = 2131165342;
   public static final int abc_list_selector_background_transition_holo_dark = 2131165343;
   public static final int abc_list_selector_background_transition_holo_light = 2131165344;
   public static final int abc_list_selector_disabled_holo_dark = 2131165345;
   public static final int abc_list_selector_disabled_holo_light = 2131165346;
   public static final int abc_list_selector_holo_dark = 2131165347;
   public static final int abc_list_selector_holo_light = 2131165348;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165349;
   public static final int abc_popup_background_mtrl_mult = 2131165350;
   public static final int abc_ratingbar_indicator_material = 2131165351;
   public static final int abc_ratingbar_material = 2131165352;
   public static final int abc_ratingbar_small_material = 2131165353;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131165354;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165355;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165356;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131165357;
   public static final int abc_scrubber_track_mtrl_alpha = 2131165358;
   public static final int abc_seekbar_thumb_material = 2131165359;
   public static final int abc_seekbar_tick_mark_material = 2131165360;
   public static final int abc_seekbar_track_material = 2131165361;
   public static final int abc_spinner_mtrl_am_alpha = 2131165362;
   public static final int abc_spinner_textfield_background_material = 2131165363;
   public static final int abc_switch_thumb_material = 2131165366;
   public static final int abc_switch_track_mtrl_alpha = 2131165367;
   public static final int abc_tab_indicator_material = 2131165368;
   public static final int abc_tab_indicator_mtrl_alpha = 2131165369;
   public static final int abc_text_cursor_material = 2131165370;
   public static final int abc_textfield_activated_mtrl_alpha = 2131165374;
   public static final int abc_textfield_default_mtrl_alpha = 2131165375;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131165376;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131165377;
   public static final int abc_textfield_search_material = 2131165378;
   public static final int abc_vector_test = 2131165379;
   /**
    * The sequence jumps from 2131165379 to 2131165613 between the abc_ names and this one. It
    * still ascends, so the order of values keeps matching the order of names.
    */
   public static final int notification_template_icon_bg = 2131165613;
   public static final int ucrop_ic_angle = 2131165663;
   public static final int ucrop_ic_crop = 2131165664;
   /**
    * Declared blank and given its value in the static block, so unlike its neighbours it is not a
    * constant expression. Readers fetch it at run time, which makes this class initialize before
    * the first read.
    */
   public static final int ucrop_ic_cross;
   public static final int ucrop_ic_done = 2131165666;
   public static final int ucrop_ic_next = 2131165667;
   public static final int ucrop_ic_reset = 2131165668;
   public static final int ucrop_ic_rotate = 2131165669;
   public static final int ucrop_ic_scale = 2131165670;
   public static final int ucrop_shadow_upside = 2131165671;
   public static final int ucrop_vector_ic_crop = 2131165672;
   public static final int ucrop_vector_loader = 2131165673;
   /**
    * Highest value in the class, 2131165674, which is nine above notification_template_icon_bg
    * plus the ucrop_ run that starts at 2131165663.
    */
   public static final int ucrop_vector_loader_animated = 2131165674;

   static {
      // 2131165665 fits between ucrop_ic_crop (2131165664) and ucrop_ic_done (2131165666), so the
      // ascending run without duplicates holds. The compiler requires the blank final to be
      // assigned exactly once before initialization ends.
      ucrop_ic_cross = 2131165665;
   }
}
