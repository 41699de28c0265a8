/*
 * Declares int constants that other code reads by name, each a public static final field on one
 * final class. Names run in sorted text order and the values rise strictly with them, so all
 * values are distinct. Groups share prefixes such as abc_, material_ and ucrop_, and most names
 * come in _dark and _light pairs.
 */
package com.yalantis.ucrop;

/**
 * The class is final and declares no constructor or instance state, so Java gives it only the
 * implicit public no-argument constructor, and its fields are used statically.
 */
public final class OooO00o {

    /**
     * Every field here is a constant variable, so javac copies its value into each class that
     * reads it at compile time. Changing a number in this class does not reach those classes until
     * they are recompiled too.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034123;
    public static final int abc_background_cache_hint_selector_material_light = 2131034124;
    public static final int abc_btn_colored_borderless_text_material = 2131034125;
    /**
     * Values step by one only inside runs. abc_btn_colored_borderless_text_material is 2131034125
     * and this one is 2131034127, so 2131034126 is not used, and the next name jumps five to
     * 2131034132.
     */
    public static final int abc_color_highlight_material = 2131034127;
    public static final int abc_primary_text_disable_only_material_dark = 2131034132;
    public static final int abc_primary_text_disable_only_material_light = 2131034133;
    public static final int abc_primary_text_material_dark = 2131034134;
    public static final int abc_primary_text_material_light = 2131034135;
    /**
     * The four abc_search_url_text names form one unbroken run, 2131034136 through 2131034139,
     * with the base name first because a shorter prefix sorts ahead of its extensions.
     */
    public static final int abc_search_url_text = 2131034136;
    public static final int abc_search_url_text_normal = 2131034137;
    public static final int abc_search_url_text_pressed = 2131034138;
    public static final int abc_search_url_text_selected = 2131034139;
    public static final int abc_secondary_text_material_dark = 2131034140;
    public static final int abc_secondary_text_material_light = 2131034141;
    public static final int abc_tint_btn_checkable = 2131034142;
    public static final int abc_tint_default = 2131034143;
    public static final int abc_tint_edittext = 2131034144;
    public static final int abc_tint_seek_thumb = 2131034145;
    public static final int abc_tint_spinner = 2131034146;
    public static final int abc_tint_switch_track = 2131034147;
    public static final int accent_material_dark = 2131034148;
    public static final int accent_material_light = 2131034149;
    /**
     * The names are adjacent, but the value jumps by six from accent_material_light at 2131034149
     * to 2131034155 here.
     */
    public static final int background_floating_material_dark = 2131034155;
    public static final int background_floating_material_light = 2131034156;
    public static final int background_material_dark = 2131034157;
    public static final int background_material_light = 2131034158;
    public static final int bright_foreground_disabled_material_dark = 2131034173;
    public static final int bright_foreground_disabled_material_light = 2131034174;
    public static final int bright_foreground_inverse_material_dark = 2131034175;
    public static final int bright_foreground_inverse_material_light = 2131034176;
    public static final int bright_foreground_material_dark = 2131034177;
    public static final int bright_foreground_material_light = 2131034178;
    public static final int button_material_dark = 2131034179;
    public static final int button_material_light = 2131034180;
    public static final int dim_foreground_disabled_material_dark = 2131034243;
    public static final int dim_foreground_disabled_material_light = 2131034244;
    public static final int dim_foreground_material_dark = 2131034245;
    public static final int dim_foreground_material_light = 2131034246;
    public static final int foreground_material_dark = 2131034256;
    public static final int foreground_material_light = 2131034257;
    public static final int highlighted_text_material_dark = 2131034265;
    public static final int highlighted_text_material_light = 2131034266;
    public static final int material_blue_grey_800 = 2131034283;
    public static final int material_blue_grey_900 = 2131034285;
    public static final int material_blue_grey_950 = 2131034287;
    public static final int material_deep_teal_200 = 2131034290;
    public static final int material_deep_teal_500 = 2131034292;
    public static final int material_grey_100 = 2131034294;
    public static final int material_grey_300 = 2131034295;
    /**
     * The numeric suffix in material_ names is compared as text, not as a number. material_grey_50
     * sits between material_grey_300 and material_grey_600 because the character 5 falls between 3
     * and 6, and its value 2131034296 sits between theirs too.
     */
    public static final int material_grey_50 = 2131034296;
    public static final int material_grey_600 = 2131034297;
    public static final int material_grey_800 = 2131034298;
    public static final int material_grey_850 = 2131034299;
    public static final int material_grey_900 = 2131034300;
    /**
     * The value jumps from 2131034300 for material_grey_900 to 2131034425 here. Within the
     * primary_ names, 2131034427 is skipped between the primary_dark_ pair and the
     * primary_material_ pair.
     */
    public static final int primary_dark_material_dark = 2131034425;
    public static final int primary_dark_material_light = 2131034426;
    public static final int primary_material_dark = 2131034428;
    public static final int primary_material_light = 2131034429;
    public static final int primary_text_default_material_dark = 2131034430;
    public static final int primary_text_default_material_light = 2131034431;
    public static final int primary_text_disabled_material_dark = 2131034432;
    public static final int primary_text_disabled_material_light = 2131034433;
    public static final int ripple_material_dark = 2131034437;
    public static final int ripple_material_light = 2131034438;
    public static final int secondary_text_default_material_dark = 2131034439;
    public static final int secondary_text_default_material_light = 2131034440;
    public static final int secondary_text_disabled_material_dark = 2131034441;
    public static final int secondary_text_disabled_material_light = 2131034442;
    /**
     * The switch_thumb_ names form three _dark and _light pairs on six consecutive values,
     * 2131034450 through 2131034455.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034450;
    public static final int switch_thumb_disabled_material_light = 2131034451;
    public static final int switch_thumb_material_dark = 2131034452;
    public static final int switch_thumb_material_light = 2131034453;
    public static final int switch_thumb_normal_material_dark = 2131034454;
    public static final int switch_thumb_normal_material_light = 2131034455;
    /**
     * The ucrop_ names close the list as one unbroken run of fourteen names on fourteen
     * consecutive values, 2131034466 through 2131034479. ucrop_scale_text_view_selector comes last
     * because s sorts after c.
     */
    public static final int ucrop_color_crop_background = 2131034466;
    public static final int ucrop_color_default_crop_frame = 2131034467;
    public static final int ucrop_color_default_crop_grid = 2131034468;
    public static final int ucrop_color_default_dimmed = 2131034469;
    public static final int ucrop_color_default_logo = 2131034470;
    public static final int ucrop_color_progress_wheel_line = 2131034471;
    public static final int ucrop_color_statusbar = 2131034472;
    public static final int ucrop_color_toolbar = 2131034473;
    public static final int ucrop_color_toolbar_widget = 2131034474;
    public static final int ucrop_color_widget = 2131034475;
    public static final int ucrop_color_widget_active = 2131034476;
    public static final int ucrop_color_widget_background = 2131034477;
    public static final int ucrop_color_widget_text = 2131034478;
    public static final int ucrop_scale_text_view_selector = 2131034479;

}
