/*
 * Maps names to distinct int identifiers, declared as public static final fields of one final
 * class. The first block of fields has inline values, which compile into every reader as literals.
 * The later block of twenty-four blank finals gets its values from the static initializer. Reads
 * of those go through the field at run time and first trigger this class's initialization. Taken
 * together, the values ascend strictly in alphabetical name order, and the blank finals fit into
 * that same sequence rather than forming a separate range.
 */
package com.yalantis.ucrop;

public final class OooO0o {
   /**
    * Inline values are constant expressions. A change here reaches code in other classes only
    * after that code is recompiled.
    */
   public static final int action0 = 2131296310;
   public static final int action_bar = 2131296315;
   public static final int action_bar_activity_content = 2131296316;
   public static final int action_bar_container = 2131296317;
   public static final int action_bar_root = 2131296318;
   public static final int action_bar_spinner = 2131296319;
   public static final int action_bar_subtitle = 2131296320;
   public static final int action_bar_title = 2131296321;
   public static final int action_context_bar = 2131296323;
   public static final int action_divider = 2131296324;
   public static final int action_menu_divider = 2131296326;
   public static final int action_menu_presenter = 2131296327;
   public static final int action_mode_bar = 2131296328;
   public static final int action_mode_bar_stub = 2131296329;
   public static final int action_mode_close_button = 2131296330;
   public static final int activity_chooser_view_content = 2131296333;
   public static final int add = 2131296334;
   public static final int alertTitle = 2131296338;
   public static final int always = 2131296342;
   public static final int beginning = 2131296363;
   public static final int bottom = 2131296372;
   public static final int buttonPanel = 2131296435;
   public static final int cancel_action = 2131296445;
   public static final int checkbox = 2131296462;
   public static final int chronometer = 2131296471;
   public static final int collapseActionView = 2131296479;
   public static final int contentPanel = 2131296488;
   public static final int custom = 2131296503;
   public static final int customPanel = 2131296504;
   public static final int decor_content_parent = 2131296526;
   public static final int default_activity_button = 2131296527;
   public static final int disableHome = 2131296541;
   public static final int edit_query = 2131296565;
   public static final int end = 2131296567;
   public static final int end_padder = 2131296570;
   public static final int expand_activities_button = 2131296608;
   public static final int expanded_menu = 2131296609;
   public static final int home = 2131296663;
   public static final int homeAsUp = 2131296664;
   public static final int icon = 2131296673;
   public static final int ifRoom = 2131296676;
   /**
    * The static block gives the image_view_ names 2131296690 to 2131296694. Those values fall
    * between this one and info (2131296703), matching where those names sort.
    */
   public static final int image = 2131296682;
   public static final int info = 2131296703;
   public static final int line1 = 2131296757;
   public static final int line3 = 2131296758;
   public static final int listMode = 2131296764;
   public static final int list_item = 2131296766;
   public static final int media_actions = 2131296805;
   public static final int middle = 2131296813;
   public static final int multiply = 2131296852;
   public static final int never = 2131296866;
   public static final int none = 2131296874;
   public static final int normal = 2131296875;
   public static final int parentPanel = 2131296892;
   public static final int progress_circular = 2131296917;
   public static final int progress_horizontal = 2131296919;
   public static final int radio = 2131296920;
   public static final int screen = 2131296950;
   public static final int scrollIndicatorDown = 2131296952;
   public static final int scrollIndicatorUp = 2131296953;
   public static final int scrollView = 2131296954;
   public static final int search_badge = 2131296956;
   public static final int search_bar = 2131296957;
   public static final int search_button = 2131296958;
   public static final int search_close_btn = 2131296959;
   public static final int search_edit_frame = 2131296960;
   public static final int search_go_btn = 2131296961;
   public static final int search_mag_icon = 2131296962;
   public static final int search_plate = 2131296963;
   public static final int search_src_text = 2131296964;
   public static final int search_voice_btn = 2131296965;
   public static final int select_dialog_listview = 2131296969;
   public static final int shortcut = 2131296980;
   public static final int showCustom = 2131296981;
   public static final int showHome = 2131296982;
   public static final int showTitle = 2131296983;
   public static final int spacer = 2131296998;
   public static final int split_action_bar = 2131297001;
   public static final int src_atop = 2131297006;
   public static final int src_in = 2131297007;
   public static final int src_over = 2131297008;
   public static final int status_bar_latest_event_content = 2131297020;
   public static final int submenuarrow = 2131297024;
   public static final int submit_area = 2131297025;
   public static final int tabMode = 2131297030;
   public static final int text = 2131297048;
   public static final int text2 = 2131297049;
   public static final int textSpacerNoButtons = 2131297051;
   public static final int time = 2131297078;
   public static final int title = 2131297085;
   public static final int title_template = 2131297087;
   public static final int top = 2131297099;
   public static final int topPanel = 2131297101;
   /**
    * 2131297138 lies between ucrop (2131297137) and ucrop_photobox (2131297139), and both of those
    * are set in the static block.
    */
   public static final int ucrop_frame = 2131297138;
   public static final int up = 2131297143;
   public static final int useLogo = 2131297144;
   public static final int withText = 2131297163;
   public static final int wrap_content = 2131297167;
   public static final int wrapper_controls = 2131297170;
   /**
    * Largest inline value; the biggest value set in the static block, 2131297172, is still below
    * it.
    */
   public static final int wrapper_states = 2131297173;
   /**
    * These twenty-four fields have no initializer, so they are not compile-time constants. Java
    * requires the static block to assign each of them exactly once. A read from another class
    * loads the field itself rather than a copied literal.
    */
   public static final int ucrop;
   public static final int ucrop_photobox;
   public static final int view_overlay;
   public static final int image_view_logo;
   public static final int toolbar;
   public static final int toolbar_title;
   public static final int image_view_crop;
   public static final int rotate_scroll_wheel;
   public static final int layout_aspect_ratio;
   public static final int layout_rotate_wheel;
   public static final int layout_scale_wheel;
   public static final int image_view_state_aspect_ratio;
   public static final int image_view_state_rotate;
   public static final int image_view_state_scale;
   public static final int scale_scroll_wheel;
   public static final int text_view_rotate;
   public static final int text_view_scale;
   public static final int wrapper_reset_rotate;
   public static final int wrapper_rotate_by_angle;
   public static final int menu_loader;
   public static final int menu_crop;
   public static final int state_aspect_ratio;
   public static final int state_rotate;
   public static final int state_scale;

   static {
      // Assignments follow alphabetical order, and every value differs from all others in the
      // class, including the inline ones. For example, toolbar (2131297093) and toolbar_title
      // (2131297098) sort just before the inline top (2131297099) and also sit just below it in
      // value.
      image_view_crop = 2131296690;
      image_view_logo = 2131296691;
      image_view_state_aspect_ratio = 2131296692;
      image_view_state_rotate = 2131296693;
      image_view_state_scale = 2131296694;
      layout_aspect_ratio = 2131296717;
      layout_rotate_wheel = 2131296718;
      layout_scale_wheel = 2131296719;
      menu_crop = 2131296806;
      menu_loader = 2131296810;
      rotate_scroll_wheel = 2131296941;
      scale_scroll_wheel = 2131296949;
      state_aspect_ratio = 2131297015;
      state_rotate = 2131297016;
      state_scale = 2131297017;
      text_view_rotate = 2131297064;
      text_view_scale = 2131297065;
      toolbar = 2131297093;
      toolbar_title = 2131297098;
      // ucrop = 2131297137 is one below the inline ucrop_frame, and ucrop_photobox two lines down
      // is one above it, so the combined set stays strictly ascending.
      ucrop = 2131297137;
      ucrop_photobox = 2131297139;
      view_overlay = 2131297150;
      // 2131297171 and 2131297172 sit between wrapper_controls (2131297170) and wrapper_states
      // (2131297173), the same place these names take when sorted.
      wrapper_reset_rotate = 2131297171;
      wrapper_rotate_by_angle = 2131297172;
   }
}
