/*
 * Declares int constants that other code reads by name, as public static final fields on one final
 * class with no instance state. As in the color table beside it, names are in sorted text order
 * and values rise strictly with them, so no two fields share a value. The abc_ group is by far the
 * largest, followed by a few small groups and a closing ucrop_ run.
 */
package com.yalantis.ucrop;

/**
 * Being final with no declared constructor, the class cannot be subclassed and offers only the
 * implicit public constructor, which nothing here needs because every field is static.
 */
public final class OooO0O0 {
    /**
     * These fields are compile-time constants, so javac inlines their values into the classes that
     * read them. After a value is edited here, every class that reads it must be rebuilt to see
     * the change.
     */
    public static final int abc_action_bar_content_inset_material = 2131100308;
    public static final int abc_action_bar_content_inset_with_nav = 2131100309;
    public static final int abc_action_bar_default_height_material = 2131100310;
    public static final int abc_action_bar_default_padding_end_material = 2131100311;
    public static final int abc_action_bar_default_padding_start_material = 2131100312;
    public static final int abc_action_bar_elevation_material = 2131100313;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100315;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100316;
    public static final int abc_action_bar_stacked_max_height = 2131100317;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100318;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;
    public static final int abc_action_button_min_height_material = 2131100321;
    public static final int abc_action_button_min_width_material = 2131100322;
    public static final int abc_action_button_min_width_overflow_material = 2131100323;
    public static final int abc_alert_dialog_button_bar_height = 2131100324;
    /**
     * This is the first gap. abc_alert_dialog_button_bar_height is 2131100324 and this is
     * 2131100326, so from 2131100308 up to here the values climbed by exactly one per name.
     */
    public static final int abc_button_inset_horizontal_material = 2131100326;
    public static final int abc_button_inset_vertical_material = 2131100327;
    public static final int abc_button_padding_horizontal_material = 2131100328;
    public static final int abc_button_padding_vertical_material = 2131100329;
    public static final int abc_cascading_menus_min_smallest_width = 2131100330;
    /**
     * The uppercase D in this name makes no difference to its place, which is settled earlier by
     * config sorting before control.
     */
    public static final int abc_config_prefDialogWidth = 2131100331;
    public static final int abc_control_corner_material = 2131100332;
    public static final int abc_control_inset_material = 2131100333;
    public static final int abc_control_padding_material = 2131100334;
    public static final int abc_dialog_fixed_height_major = 2131100336;
    public static final int abc_dialog_fixed_height_minor = 2131100337;
    public static final int abc_dialog_fixed_width_major = 2131100338;
    public static final int abc_dialog_fixed_width_minor = 2131100339;
    /**
     * Two values, 2131100340 and 2131100341, are skipped between abc_dialog_fixed_width_minor and
     * this name.
     */
    public static final int abc_dialog_min_width_major = 2131100342;
    public static final int abc_dialog_min_width_minor = 2131100343;
    public static final int abc_dialog_padding_material = 2131100344;
    public static final int abc_dialog_padding_top_material = 2131100345;
    public static final int abc_disabled_alpha_material_dark = 2131100347;
    public static final int abc_disabled_alpha_material_light = 2131100348;
    public static final int abc_dropdownitem_icon_width = 2131100349;
    public static final int abc_dropdownitem_text_padding_left = 2131100350;
    public static final int abc_dropdownitem_text_padding_right = 2131100351;
    public static final int abc_edit_text_inset_bottom_material = 2131100352;
    public static final int abc_edit_text_inset_horizontal_material = 2131100353;
    public static final int abc_edit_text_inset_top_material = 2131100354;
    public static final int abc_floating_window_z = 2131100355;
    /**
     * Three values, 2131100356 through 2131100358, are skipped after abc_floating_window_z.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131100359;
    public static final int abc_panel_menu_list_width = 2131100360;
    public static final int abc_progress_bar_height_material = 2131100361;
    public static final int abc_search_view_preferred_height = 2131100362;
    public static final int abc_search_view_preferred_width = 2131100363;
    public static final int abc_seekbar_track_background_height_material = 2131100364;
    public static final int abc_seekbar_track_progress_height_material = 2131100365;
    public static final int abc_select_dialog_padding_start_material = 2131100366;
    /**
     * Three values, 2131100367 through 2131100369, are skipped after
     * abc_select_dialog_padding_start_material.
     */
    public static final int abc_switch_padding = 2131100370;
    /**
     * The abc_text_size_ names form one unbroken run of eighteen values, 2131100371 through
     * 2131100388. menu_header precedes menu_material because h sorts before m, and title_material
     * precedes title_material_toolbar because the shorter prefix sorts first.
     */
    public static final int abc_text_size_body_1_material = 2131100371;
    public static final int abc_text_size_body_2_material = 2131100372;
    public static final int abc_text_size_button_material = 2131100373;
    public static final int abc_text_size_caption_material = 2131100374;
    public static final int abc_text_size_display_1_material = 2131100375;
    public static final int abc_text_size_display_2_material = 2131100376;
    public static final int abc_text_size_display_3_material = 2131100377;
    public static final int abc_text_size_display_4_material = 2131100378;
    public static final int abc_text_size_headline_material = 2131100379;
    public static final int abc_text_size_large_material = 2131100380;
    public static final int abc_text_size_medium_material = 2131100381;
    public static final int abc_text_size_menu_header_material = 2131100382;
    public static final int abc_text_size_menu_material = 2131100383;
    public static final int abc_text_size_small_material = 2131100384;
    public static final int abc_text_size_subhead_material = 2131100385;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100386;
    public static final int abc_text_size_title_material = 2131100387;
    public static final int abc_text_size_title_material_toolbar = 2131100388;
    /**
     * Leaving the abc_ group, the value jumps from 2131100388 to 2131100460, a gap of 72.
     */
    public static final int disabled_alpha_material_dark = 2131100460;
    public static final int disabled_alpha_material_light = 2131100461;
    /**
     * highlight_alpha_material_ is the one triple here, with a _colored entry ahead of _dark and
     * _light on three consecutive values.
     */
    public static final int highlight_alpha_material_colored = 2131100473;
    public static final int highlight_alpha_material_dark = 2131100474;
    public static final int highlight_alpha_material_light = 2131100475;
    /**
     * Another large jump, from 2131100475 to 2131100760. The two notification_large_icon names are
     * consecutive, and notification_subtext_size then skips six values to 2131100768.
     */
    public static final int notification_large_icon_height = 2131100760;
    public static final int notification_large_icon_width = 2131100761;
    public static final int notification_subtext_size = 2131100768;
    /**
     * The ucrop_ names end the class as one unbroken run of eighteen consecutive values,
     * 2131100810 through 2131100827. margin_horizontal precedes margit_top because n sorts before
     * t.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 2131100810;
    public static final int ucrop_default_crop_grid_stoke_width = 2131100811;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131100812;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131100813;
    public static final int ucrop_default_crop_rect_min_size = 2131100814;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131100815;
    public static final int ucrop_height_divider_shadow = 2131100816;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131100817;
    public static final int ucrop_height_wrapper_controls = 2131100818;
    public static final int ucrop_height_wrapper_states = 2131100819;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131100820;
    public static final int ucrop_margit_top_widget_text = 2131100821;
    public static final int ucrop_padding_crop_frame = 2131100822;
    public static final int ucrop_progress_size = 2131100823;
    public static final int ucrop_size_dot_scale_text_view = 2131100824;
    public static final int ucrop_size_wrapper_rotate_button = 2131100825;
    public static final int ucrop_text_size_widget_text = 2131100826;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131100827;
}
