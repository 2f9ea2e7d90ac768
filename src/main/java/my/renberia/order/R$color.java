/*
 * Declares a fixed table of named int constants whose values rise by one in the character order of
 * their names, from 0x7f050000 for the first field to 0x7f050182 for the last, apart from three
 * jumps noted below. There is no logic, no shared mutable state and no required call order: the
 * class cannot be instantiated, and every field is a constant read directly by name. A field's
 * value is set by its position in the sorted list, not by anything written in its name.
 */
package my.renberia.order;

/**
 * The class is final and has only a private constructor, so it acts as a namespace. Callers write
 * R$color followed by a field name and never hold an instance, and no subclass can add members to
 * it.
 */
public final class R$color {
    /**
     * The table begins here at 0x7f050000. Ordering compares names character by character, and '_'
     * sorts before every lowercase letter. That is why the seven names starting with an underscore
     * take 0x7f050000 through 0x7f050006, ahead of the abc_ names.
     */
    public static final int _xpopup_content_color = 0x7f050000;
    /**
     * Every field here is static final with a literal initializer, which makes it a constant
     * expression. It may label a switch case, and its value is copied into each class that reads
     * it when that class is compiled. A changed number here therefore reaches readers only after
     * they are compiled again.
     */
    public static final int _xpopup_dark_color = 0x7f050001;
    /**
     * The values strictly increase down the list, so no two fields share a value. Several of them
     * used as case labels in one switch therefore never collide.
     */
    public static final int _xpopup_light_color = 0x7f050002;
    public static final int _xpopup_list_dark_divider = 0x7f050003;
    public static final int _xpopup_list_divider = 0x7f050004;
    public static final int _xpopup_title_color = 0x7f050005;
    public static final int _xpopup_white_color = 0x7f050006;
    /**
     * The abc_ run starts where the underscore run ends: 0x7f050006 plus one gives 0x7f050007. It
     * continues through abc_tint_switch_track at 0x7f05001f, twenty-five consecutive values.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;
    /**
     * In this pair, as in the other pairs whose names differ only in a final _dark or _light, the
     * _dark field is one less than its _light partner. This holds because 'd' sorts before 'l' and
     * no other name falls between them, giving 0x7f050007 and 0x7f050008.
     */
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;
    public static final int abc_btn_colored_borderless_text_material = 0x7f050009;
    public static final int abc_btn_colored_text_material = 0x7f05000a;
    public static final int abc_color_highlight_material = 0x7f05000b;
    public static final int abc_decor_view_status_guard = 0x7f05000c;
    public static final int abc_decor_view_status_guard_light = 0x7f05000d;
    public static final int abc_hint_foreground_material_dark = 0x7f05000e;
    public static final int abc_hint_foreground_material_light = 0x7f05000f;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f050010;
    public static final int abc_primary_text_disable_only_material_light = 0x7f050011;
    /**
     * abc_primary_text_disable_only_material_dark (0x7f050010) comes before
     * abc_primary_text_material_dark (0x7f050012). After the shared prefix abc_primary_text_, 'd'
     * sorts before 'm'.
     */
    public static final int abc_primary_text_material_dark = 0x7f050012;
    public static final int abc_primary_text_material_light = 0x7f050013;
    /**
     * A name that is a prefix of a longer name sorts first. So abc_search_url_text takes
     * 0x7f050014, and its three longer variants follow at 0x7f050015 to 0x7f050017.
     */
    public static final int abc_search_url_text = 0x7f050014;
    public static final int abc_search_url_text_normal = 0x7f050015;
    public static final int abc_search_url_text_pressed = 0x7f050016;
    public static final int abc_search_url_text_selected = 0x7f050017;
    public static final int abc_secondary_text_material_dark = 0x7f050018;
    public static final int abc_secondary_text_material_light = 0x7f050019;
    public static final int abc_tint_btn_checkable = 0x7f05001a;
    public static final int abc_tint_default = 0x7f05001b;
    public static final int abc_tint_edittext = 0x7f05001c;
    public static final int abc_tint_seek_thumb = 0x7f05001d;
    public static final int abc_tint_spinner = 0x7f05001e;
    public static final int abc_tint_switch_track = 0x7f05001f;
    /**
     * The upper sixteen bits of every value in the class are 0x7f05, and only the lower sixteen
     * bits vary. Until the first jump, the lower bits equal the number of fields declared before
     * the field: accent_material_dark has 32 fields before it and holds 0x7f050020.
     */
    public static final int accent_material_dark = 0x7f050020;
    public static final int accent_material_light = 0x7f050021;
    public static final int androidx_core_ripple_material_light = 0x7f050022;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f050023;
    public static final int background_floating_material_dark = 0x7f050024;
    public static final int background_floating_material_light = 0x7f050025;
    public static final int background_material_dark = 0x7f050026;
    public static final int background_material_light = 0x7f050027;
    /**
     * The base_color_ run covers sixty-two values, 0x7f050028 to 0x7f050065. Suffixes that look
     * like numbers play no part in any value: base_color_202836 is 0x7f050028 only because it is
     * the first name of the run.
     */
    public static final int base_color_202836 = 0x7f050028;
    public static final int base_color_222222 = 0x7f050029;
    public static final int base_color_3090fd = 0x7f05002a;
    public static final int base_color_333333 = 0x7f05002b;
    public static final int base_color_3388ff = 0x7f05002c;
    public static final int base_color_33dedede = 0x7f05002d;
    public static final int base_color_3bb94f = 0x7f05002e;
    public static final int base_color_444444 = 0x7f05002f;
    public static final int base_color_498fdd = 0x7f050030;
    public static final int base_color_4a90e2 = 0x7f050031;
    public static final int base_color_4f525e = 0x7f050032;
    public static final int base_color_505050 = 0x7f050033;
    public static final int base_color_514b48 = 0x7f050034;
    public static final int base_color_545456 = 0x7f050035;
    public static final int base_color_555555 = 0x7f050036;
    /**
     * Sorting is by character, not by length or number. base_color_5cc565ab follows
     * base_color_555555 because 'c' comes after '5' at the second suffix character. It precedes
     * base_color_659bff because '5' comes before '6'.
     */
    public static final int base_color_5cc565ab = 0x7f050037;
    public static final int base_color_659bff = 0x7f050038;
    public static final int base_color_676767 = 0x7f050039;
    public static final int base_color_687684 = 0x7f05003a;
    public static final int base_color_797a7d = 0x7f05003b;
    public static final int base_color_878d98 = 0x7f05003c;
    public static final int base_color_888888 = 0x7f05003d;
    public static final int base_color_8f000000 = 0x7f05003e;
    public static final int base_color_999999 = 0x7f05003f;
    public static final int base_color_99ffffff = 0x7f050040;
    public static final int base_color_9fa1a3 = 0x7f050041;
    public static final int base_color_9fa6ae = 0x7f050042;
    public static final int base_color_a2a2a2 = 0x7f050043;
    public static final int base_color_aaaaaa = 0x7f050044;
    public static final int base_color_ababab = 0x7f050045;
    public static final int base_color_ad0e80 = 0x7f050046;
    public static final int base_color_b20e75 = 0x7f050047;
    public static final int base_color_b3000000 = 0x7f050048;
    public static final int base_color_b40d77 = 0x7f050049;
    public static final int base_color_b6bace = 0x7f05004a;
    /**
     * Digits sort before letters, so base_color_black lands between base_color_b6bace and
     * base_color_cccccc. At its second suffix character 'l' follows '6', and its first character
     * 'b' precedes 'c'.
     */
    public static final int base_color_black = 0x7f05004b;
    public static final int base_color_cccccc = 0x7f05004c;
    public static final int base_color_d5568b = 0x7f05004d;
    public static final int base_color_dddddd = 0x7f05004e;
    public static final int base_color_dde1e5 = 0x7f05004f;
    public static final int base_color_de000000 = 0x7f050050;
    public static final int base_color_e47769 = 0x7f050051;
    public static final int base_color_e5e5e5 = 0x7f050052;
    public static final int base_color_e7ebef = 0x7f050053;
    public static final int base_color_ececec = 0x7f050054;
    public static final int base_color_eeeeee = 0x7f050055;
    public static final int base_color_f1f0f2 = 0x7f050056;
    public static final int base_color_f1f6fd = 0x7f050057;
    public static final int base_color_f3523f = 0x7f050058;
    public static final int base_color_f3f3f3 = 0x7f050059;
    public static final int base_color_f4f4f4 = 0x7f05005a;
    public static final int base_color_f5f5f5 = 0x7f05005b;
    public static final int base_color_f6f6f6 = 0x7f05005c;
    public static final int base_color_f72272 = 0x7f05005d;
    public static final int base_color_fa3939 = 0x7f05005e;
    public static final int base_color_fb6262 = 0x7f05005f;
    public static final int base_color_fce5e5e5 = 0x7f050060;
    public static final int base_color_ff4646 = 0x7f050061;
    public static final int base_color_ffaa31 = 0x7f050062;
    public static final int base_color_gray = 0x7f050063;
    public static final int base_color_transparency = 0x7f050064;
    public static final int base_color_white = 0x7f050065;
    /**
     * black (0x7f050066), base_color_black (0x7f05004b) and ps_color_black (0x7f050153) are three
     * distinct constants with three distinct values. Replacing one of these names with another in
     * a caller changes the number passed, even though the names read alike.
     */
    public static final int black = 0x7f050066;
    public static final int bright_foreground_disabled_material_dark = 0x7f050067;
    public static final int bright_foreground_disabled_material_light = 0x7f050068;
    public static final int bright_foreground_inverse_material_dark = 0x7f050069;
    public static final int bright_foreground_inverse_material_light = 0x7f05006a;
    public static final int bright_foreground_material_dark = 0x7f05006b;
    public static final int bright_foreground_material_light = 0x7f05006c;
    public static final int browser_actions_bg_grey = 0x7f05006d;
    public static final int browser_actions_divider_color = 0x7f05006e;
    public static final int browser_actions_text_color = 0x7f05006f;
    public static final int browser_actions_title_color = 0x7f050070;
    public static final int button_material_dark = 0x7f050071;
    public static final int button_material_light = 0x7f050072;
    public static final int cardview_dark_background = 0x7f050073;
    public static final int cardview_light_background = 0x7f050074;
    public static final int cardview_shadow_end_color = 0x7f050075;
    public static final int cardview_shadow_start_color = 0x7f050076;
    /**
     * checkbox_themeable_attribute_color (0x7f050077) and radiobutton_themeable_attribute_color
     * (0x7f05016c) share a suffix but sit far apart, because position depends only on the leading
     * characters.
     */
    public static final int checkbox_themeable_attribute_color = 0x7f050077;
    /**
     * This run of sixteen consecutive values, 0x7f050078 through 0x7f050087, shares one prefix.
     * com_smart_login_code follows at 0x7f050088 because 's' sorts after 'f' at the fifth
     * character.
     */
    public static final int com_facebook_blue = 0x7f050078;
    public static final int com_facebook_button_background_color = 0x7f050079;
    public static final int com_facebook_button_background_color_disabled = 0x7f05007a;
    public static final int com_facebook_button_background_color_pressed = 0x7f05007b;
    public static final int com_facebook_button_send_background_color = 0x7f05007c;
    public static final int com_facebook_button_send_background_color_pressed = 0x7f05007d;
    public static final int com_facebook_button_text_color = 0x7f05007e;
    public static final int com_facebook_device_auth_text = 0x7f05007f;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f050080;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f050081;
    public static final int com_facebook_likeview_text_color = 0x7f050082;
    public static final int com_facebook_messenger_blue = 0x7f050083;
    public static final int com_facebook_primary_button_disabled_text_color = 0x7f050084;
    public static final int com_facebook_primary_button_pressed_text_color = 0x7f050085;
    public static final int com_facebook_primary_button_text_color = 0x7f050086;
    public static final int com_facebook_send_button_text_color = 0x7f050087;
    public static final int com_smart_login_code = 0x7f050088;
    /**
     * The dark_ run (0x7f050089 to 0x7f05008f) and the light_ run (0x7f0500c7 to 0x7f0500cd) hold
     * the same seven suffixes in the same order. Each light_ value is therefore its dark_ partner
     * plus 0x3e. That spacing comes only from how many names sort between the two runs.
     */
    public static final int dark_colorPrimaryDark = 0x7f050089;
    public static final int dark_smContentBackground = 0x7f05008a;
    public static final int dark_smDescText = 0x7f05008b;
    public static final int dark_smIdentText = 0x7f05008c;
    public static final int dark_smToolbar = 0x7f05008d;
    public static final int dark_smToolbarShareText = 0x7f05008e;
    public static final int dark_smToolbarText = 0x7f05008f;
    public static final int default_inner_corner_color = 0x7f050090;
    public static final int default_mask_color = 0x7f050091;
    public static final int default_result_color = 0x7f050092;
    public static final int default_result_point_color = 0x7f050093;
    public static final int default_shadow_color = 0x7f050094;
    public static final int default_shadowback_color = 0x7f050095;
    public static final int default_textColor = 0x7f050096;
    public static final int design_bottom_navigation_shadow_color = 0x7f050097;
    public static final int design_box_stroke_color = 0x7f050098;
    /**
     * design_dark_default_color_ names precede design_default_color_ names because after design_d
     * the next characters are 'a' and 'e'. Both runs hold the same thirteen suffixes, so matching
     * fields differ by 0x0d: design_dark_default_color_background is 0x7f050099 and
     * design_default_color_background is 0x7f0500a6.
     */
    public static final int design_dark_default_color_background = 0x7f050099;
    public static final int design_dark_default_color_error = 0x7f05009a;
    public static final int design_dark_default_color_on_background = 0x7f05009b;
    public static final int design_dark_default_color_on_error = 0x7f05009c;
    public static final int design_dark_default_color_on_primary = 0x7f05009d;
    public static final int design_dark_default_color_on_secondary = 0x7f05009e;
    public static final int design_dark_default_color_on_surface = 0x7f05009f;
    public static final int design_dark_default_color_primary = 0x7f0500a0;
    public static final int design_dark_default_color_primary_dark = 0x7f0500a1;
    public static final int design_dark_default_color_primary_variant = 0x7f0500a2;
    public static final int design_dark_default_color_secondary = 0x7f0500a3;
    public static final int design_dark_default_color_secondary_variant = 0x7f0500a4;
    public static final int design_dark_default_color_surface = 0x7f0500a5;
    public static final int design_default_color_background = 0x7f0500a6;
    public static final int design_default_color_error = 0x7f0500a7;
    public static final int design_default_color_on_background = 0x7f0500a8;
    public static final int design_default_color_on_error = 0x7f0500a9;
    public static final int design_default_color_on_primary = 0x7f0500aa;
    public static final int design_default_color_on_secondary = 0x7f0500ab;
    public static final int design_default_color_on_surface = 0x7f0500ac;
    public static final int design_default_color_primary = 0x7f0500ad;
    public static final int design_default_color_primary_dark = 0x7f0500ae;
    public static final int design_default_color_primary_variant = 0x7f0500af;
    public static final int design_default_color_secondary = 0x7f0500b0;
    public static final int design_default_color_secondary_variant = 0x7f0500b1;
    public static final int design_default_color_surface = 0x7f0500b2;
    public static final int design_error = 0x7f0500b3;
    public static final int design_fab_shadow_end_color = 0x7f0500b4;
    public static final int design_fab_shadow_mid_color = 0x7f0500b5;
    public static final int design_fab_shadow_start_color = 0x7f0500b6;
    public static final int design_fab_stroke_end_inner_color = 0x7f0500b7;
    public static final int design_fab_stroke_end_outer_color = 0x7f0500b8;
    public static final int design_fab_stroke_top_inner_color = 0x7f0500b9;
    public static final int design_fab_stroke_top_outer_color = 0x7f0500ba;
    public static final int design_icon_tint = 0x7f0500bb;
    public static final int design_snackbar_background_color = 0x7f0500bc;
    public static final int dim_foreground_disabled_material_dark = 0x7f0500bd;
    public static final int dim_foreground_disabled_material_light = 0x7f0500be;
    public static final int dim_foreground_material_dark = 0x7f0500bf;
    public static final int dim_foreground_material_light = 0x7f0500c0;
    public static final int error_color_material_dark = 0x7f0500c1;
    public static final int error_color_material_light = 0x7f0500c2;
    public static final int foreground_material_dark = 0x7f0500c3;
    public static final int foreground_material_light = 0x7f0500c4;
    public static final int highlighted_text_material_dark = 0x7f0500c5;
    public static final int highlighted_text_material_light = 0x7f0500c6;
    public static final int light_colorPrimaryDark = 0x7f0500c7;
    public static final int light_smContentBackground = 0x7f0500c8;
    public static final int light_smDescText = 0x7f0500c9;
    public static final int light_smIdentText = 0x7f0500ca;
    public static final int light_smToolbar = 0x7f0500cb;
    public static final int light_smToolbarShareText = 0x7f0500cc;
    public static final int light_smToolbarText = 0x7f0500cd;
    public static final int material_blue_grey_800 = 0x7f0500ce;
    public static final int material_blue_grey_900 = 0x7f0500cf;
    public static final int material_blue_grey_950 = 0x7f0500d0;
    public static final int material_deep_teal_200 = 0x7f0500d1;
    public static final int material_deep_teal_500 = 0x7f0500d2;
    /**
     * Numeric-looking suffixes still sort as text. material_grey_50 sits at 0x7f0500d5, after
     * material_grey_300 at 0x7f0500d4 and before material_grey_600 at 0x7f0500d6, because '5'
     * falls between '3' and '6'.
     */
    public static final int material_grey_100 = 0x7f0500d3;
    public static final int material_grey_300 = 0x7f0500d4;
    public static final int material_grey_50 = 0x7f0500d5;
    public static final int material_grey_600 = 0x7f0500d6;
    public static final int material_grey_800 = 0x7f0500d7;
    public static final int material_grey_850 = 0x7f0500d8;
    public static final int material_grey_900 = 0x7f0500d9;
    public static final int material_on_background_disabled = 0x7f0500da;
    public static final int material_on_background_emphasis_high_type = 0x7f0500db;
    public static final int material_on_background_emphasis_medium = 0x7f0500dc;
    public static final int material_on_primary_disabled = 0x7f0500dd;
    public static final int material_on_primary_emphasis_high_type = 0x7f0500de;
    public static final int material_on_primary_emphasis_medium = 0x7f0500df;
    public static final int material_on_surface_disabled = 0x7f0500e0;
    public static final int material_on_surface_emphasis_high_type = 0x7f0500e1;
    public static final int material_on_surface_emphasis_medium = 0x7f0500e2;
    public static final int material_on_surface_stroke = 0x7f0500e3;
    public static final int material_slider_active_tick_marks_color = 0x7f0500e4;
    public static final int material_slider_active_track_color = 0x7f0500e5;
    public static final int material_slider_halo_color = 0x7f0500e6;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0500e7;
    public static final int material_slider_inactive_track_color = 0x7f0500e8;
    public static final int material_slider_thumb_color = 0x7f0500e9;
    /**
     * The digits in middle_222222_white_color and middle_99999_ad0e80_color do not enter their
     * values, 0x7f0500ea and 0x7f0500eb. They only set the order within the middle_ run.
     */
    public static final int middle_222222_white_color = 0x7f0500ea;
    public static final int middle_99999_ad0e80_color = 0x7f0500eb;
    public static final int middle_ad0e80_333333 = 0x7f0500ec;
    public static final int middle_get_code_color = 0x7f0500ed;
    public static final int middle_picture_list_sina_text_color = 0x7f0500ee;
    /**
     * The mtrl_ run spans fifty-one consecutive values, 0x7f0500ef to 0x7f050121, with no jump.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0500ef;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0500f0;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0500f1;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0500f2;
    public static final int mtrl_btn_bg_color_selector = 0x7f0500f3;
    public static final int mtrl_btn_ripple_color = 0x7f0500f4;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0500f5;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0500f6;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500f7;
    public static final int mtrl_btn_text_color_disabled = 0x7f0500f8;
    public static final int mtrl_btn_text_color_selector = 0x7f0500f9;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0500fa;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0500fb;
    public static final int mtrl_calendar_selected_range = 0x7f0500fc;
    public static final int mtrl_card_view_foreground = 0x7f0500fd;
    public static final int mtrl_card_view_ripple = 0x7f0500fe;
    public static final int mtrl_chip_background_color = 0x7f0500ff;
    /**
     * The step from 0x7f0500ff to 0x7f050100 is ordinary addition, not a break.
     * mtrl_chip_background_color and mtrl_chip_close_icon_tint are one apart, like every other
     * neighbor in the run.
     */
    public static final int mtrl_chip_close_icon_tint = 0x7f050100;
    public static final int mtrl_chip_ripple_color = 0x7f050101;
    public static final int mtrl_chip_surface_color = 0x7f050102;
    public static final int mtrl_chip_text_color = 0x7f050103;
    public static final int mtrl_choice_chip_background_color = 0x7f050104;
    public static final int mtrl_choice_chip_ripple_color = 0x7f050105;
    public static final int mtrl_choice_chip_text_color = 0x7f050106;
    public static final int mtrl_error = 0x7f050107;
    public static final int mtrl_fab_bg_color_selector = 0x7f050108;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f050109;
    public static final int mtrl_fab_ripple_color = 0x7f05010a;
    public static final int mtrl_filled_background_color = 0x7f05010b;
    public static final int mtrl_filled_icon_tint = 0x7f05010c;
    public static final int mtrl_filled_stroke_color = 0x7f05010d;
    public static final int mtrl_indicator_text_color = 0x7f05010e;
    public static final int mtrl_navigation_item_background_color = 0x7f05010f;
    public static final int mtrl_navigation_item_icon_tint = 0x7f050110;
    public static final int mtrl_navigation_item_text_color = 0x7f050111;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f050112;
    public static final int mtrl_outlined_icon_tint = 0x7f050113;
    public static final int mtrl_outlined_stroke_color = 0x7f050114;
    public static final int mtrl_popupmenu_overlay_color = 0x7f050115;
    public static final int mtrl_scrim_color = 0x7f050116;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f050117;
    public static final int mtrl_tabs_icon_color_selector = 0x7f050118;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050119;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f05011a;
    public static final int mtrl_tabs_ripple_color = 0x7f05011b;
    public static final int mtrl_text_btn_text_color_selector = 0x7f05011c;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f05011d;
    public static final int mtrl_textinput_disabled_color = 0x7f05011e;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f05011f;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f050120;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050121;
    public static final int notification_action_color_filter = 0x7f050122;
    public static final int notification_icon_bg_color = 0x7f050123;
    public static final int notification_material_background_media_default_color = 0x7f050124;
    /**
     * Capital letters only matter where two names differ at them. pdfViewPager_ names sort before
     * permissionx_ at the second character, 'd' before 'e', whatever the later V and P.
     */
    public static final int pdfViewPager_ab_color = 0x7f050125;
    public static final int pdfViewPager_ab_color_darker = 0x7f050126;
    public static final int pdfViewPager_ab_color_lighter = 0x7f050127;
    public static final int pdfViewPager_background_color = 0x7f050128;
    public static final int permissionx_default_dialog_bg = 0x7f050129;
    public static final int permissionx_split_line = 0x7f05012a;
    public static final int permissionx_text_color = 0x7f05012b;
    public static final int permissionx_tint_color = 0x7f05012c;
    /**
     * The pickerview_ run holds nine consecutive values, 0x7f05012d to 0x7f050135.
     */
    public static final int pickerview_bgColor_default = 0x7f05012d;
    public static final int pickerview_bgColor_overlay = 0x7f05012e;
    public static final int pickerview_bg_topbar = 0x7f05012f;
    public static final int pickerview_timebtn_nor = 0x7f050130;
    public static final int pickerview_timebtn_pre = 0x7f050131;
    public static final int pickerview_topbar_title = 0x7f050132;
    public static final int pickerview_wheelview_textcolor_center = 0x7f050133;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f050134;
    public static final int pickerview_wheelview_textcolor_out = 0x7f050135;
    public static final int primary_dark_material_dark = 0x7f050136;
    public static final int primary_dark_material_light = 0x7f050137;
    public static final int primary_material_dark = 0x7f050138;
    public static final int primary_material_light = 0x7f050139;
    public static final int primary_text_default_material_dark = 0x7f05013a;
    public static final int primary_text_default_material_light = 0x7f05013b;
    public static final int primary_text_disabled_material_dark = 0x7f05013c;
    public static final int primary_text_disabled_material_light = 0x7f05013d;
    /**
     * Within the ps_color_ run, suffixes are compared in code-point order. ps_color_0077F6 at
     * 0x7f05013e comes first because '0' precedes every other leading suffix character used in the
     * run.
     */
    public static final int ps_color_0077F6 = 0x7f05013e;
    /**
     * A name that is a prefix of another comes first: ps_color_20 holds 0x7f05013f, and
     * ps_color_20c064 holds the next value, 0x7f050140.
     */
    public static final int ps_color_20 = 0x7f05013f;
    public static final int ps_color_20c064 = 0x7f050140;
    public static final int ps_color_33 = 0x7f050141;
    public static final int ps_color_394a3e = 0x7f050142;
    public static final int ps_color_4d = 0x7f050143;
    public static final int ps_color_4e4d4e = 0x7f050144;
    public static final int ps_color_529BeA = 0x7f050145;
    public static final int ps_color_53575e = 0x7f050146;
    public static final int ps_color_66 = 0x7f050147;
    public static final int ps_color_70 = 0x7f050148;
    public static final int ps_color_80 = 0x7f050149;
    public static final int ps_color_8D57FC = 0x7f05014a;
    public static final int ps_color_99_black = 0x7f05014b;
    public static final int ps_color_9b = 0x7f05014c;
    /**
     * Capitals sort before lowercase letters. So ps_color_E4E4E4 (0x7f05014d) follows ps_color_9b
     * and precedes ps_color_a83 (0x7f05014e). A name differing only in letter case would be a
     * separate field with its own value.
     */
    public static final int ps_color_E4E4E4 = 0x7f05014d;
    public static final int ps_color_a83 = 0x7f05014e;
    public static final int ps_color_aab2bd = 0x7f05014f;
    public static final int ps_color_ba3 = 0x7f050150;
    public static final int ps_color_bd = 0x7f050151;
    public static final int ps_color_bfe85d = 0x7f050152;
    public static final int ps_color_black = 0x7f050153;
    public static final int ps_color_blue = 0x7f050154;
    public static final int ps_color_e = 0x7f050155;
    public static final int ps_color_e0ff6100 = 0x7f050156;
    public static final int ps_color_eb = 0x7f050157;
    public static final int ps_color_ec = 0x7f050158;
    public static final int ps_color_f0 = 0x7f050159;
    public static final int ps_color_f2 = 0x7f05015a;
    public static final int ps_color_fa = 0x7f05015b;
    public static final int ps_color_fa632d = 0x7f05015c;
    public static final int ps_color_ff572e = 0x7f05015d;
    public static final int ps_color_ffd042 = 0x7f05015e;
    public static final int ps_color_ffe85d = 0x7f05015f;
    public static final int ps_color_grey = 0x7f050160;
    public static final int ps_color_grey_3e = 0x7f050161;
    public static final int ps_color_half_grey = 0x7f050162;
    public static final int ps_color_half_white = 0x7f050163;
    public static final int ps_color_light_grey = 0x7f050164;
    public static final int ps_color_transparent = 0x7f050165;
    public static final int ps_color_transparent_e0db = 0x7f050166;
    public static final int ps_color_transparent_white = 0x7f050167;
    public static final int ps_color_white = 0x7f050168;
    /**
     * This is the first jump. ps_color_white ends a consecutive run at 0x7f050168, and this field
     * holds 0x7f05016c, so 0x7f050169 to 0x7f05016b belong to no field of this class. From here
     * on, a field's value is no longer the base plus the number of fields before it.
     */
    public static final int radiobutton_themeable_attribute_color = 0x7f05016c;
    public static final int ripple_material_dark = 0x7f05016d;
    public static final int ripple_material_light = 0x7f05016e;
    public static final int secondary_text_default_material_dark = 0x7f05016f;
    public static final int secondary_text_default_material_light = 0x7f050170;
    public static final int secondary_text_disabled_material_dark = 0x7f050171;
    public static final int secondary_text_disabled_material_light = 0x7f050172;
    public static final int select_color = 0x7f050173;
    /**
     * This is the second jump, from select_color at 0x7f050173 to 0x7f050176. Counting fields goes
     * wrong here: 369 fields precede this one, which would give 0x7f050171. That is five short of
     * the actual value, because of the three and the two skipped values.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f050176;
    public static final int switch_thumb_disabled_material_light = 0x7f050177;
    public static final int switch_thumb_material_dark = 0x7f050178;
    public static final int switch_thumb_material_light = 0x7f050179;
    public static final int switch_thumb_normal_material_dark = 0x7f05017a;
    public static final int switch_thumb_normal_material_light = 0x7f05017b;
    /**
     * This is the third jump, from 0x7f05017b to 0x7f05017e. With 375 fields before it, counting
     * would give 0x7f050177, seven short, one for each value skipped so far.
     */
    public static final int test_mtrl_calendar_day = 0x7f05017e;
    public static final int test_mtrl_calendar_day_selected = 0x7f05017f;
    public static final int tooltip_background_dark = 0x7f050180;
    public static final int tooltip_background_light = 0x7f050181;
    /**
     * The last field holds the largest value. The class declares 380 fields across 0x7f050000 to
     * 0x7f050182, a span of 387 values; the difference is the seven values skipped at the three
     * jumps.
     */
    public static final int white = 0x7f050182;

    /**
     * The constructor is private and empty, so ordinary code outside the class cannot create an
     * instance. With no other constructor declared, no subclass can be written either.
     */
    private R$color() {}
}
