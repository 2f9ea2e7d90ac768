/*
 * Defines a flat table of named int constants, one per color entry, which other code reads by
 * field name to refer to a color. There are no methods and no mutable state: every field is static
 * final and set from a literal, and the private constructor at the end blocks instances. Values
 * rise strictly from 2131034112 at the first field to 2131034498 at the last. They follow the
 * field names sorted by character code, so no two fields share a value. No field depends on
 * another, so fields can be read in any order.
 */
package my.renberia.user;

/**
 * Final, together with the private constructor, so the class can be neither subclassed nor
 * instantiated; it is reached only through static access such as R$color.white.
 */
public final class R$color {
  /**
   * Names starting with an underscore come first because '_' has code 95 and 'a' has 97, so the
   * seven _xpopup_ fields take the lowest values, 2131034112 to 2131034118, ahead of every abc_
   * field.
   */
  public static final int _xpopup_content_color = 2131034112;
  
  /**
   * Each field is a compile-time constant, so Java copies its value into any class that reads it
   * when that class is compiled. Changing a number here without recompiling those readers leaves
   * them holding the old one. Because the values are distinct constants, the fields can also serve
   * as case labels in a switch.
   */
  public static final int _xpopup_dark_color = 2131034113;
  
  public static final int _xpopup_light_color = 2131034114;
  
  public static final int _xpopup_list_dark_divider = 2131034115;
  
  public static final int _xpopup_list_divider = 2131034116;
  
  public static final int _xpopup_title_color = 2131034117;
  
  public static final int _xpopup_white_color = 2131034118;
  
  /**
   * The stored number is a sequential identifier, not the color the name refers to: neighbours
   * differ by exactly one, as this field's 2131034119 and the next field's 2131034120 show.
   * Arithmetic on it as a color value therefore gives nothing meaningful.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034119;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131034120;
  
  public static final int abc_btn_colored_borderless_text_material = 2131034121;
  
  public static final int abc_btn_colored_text_material = 2131034122;
  
  public static final int abc_color_highlight_material = 2131034123;
  
  public static final int abc_decor_view_status_guard = 2131034124;
  
  public static final int abc_decor_view_status_guard_light = 2131034125;
  
  public static final int abc_hint_foreground_material_dark = 2131034126;
  
  public static final int abc_hint_foreground_material_light = 2131034127;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131034128;
  
  public static final int abc_primary_text_disable_only_material_light = 2131034129;
  
  public static final int abc_primary_text_material_dark = 2131034130;
  
  public static final int abc_primary_text_material_light = 2131034131;
  
  /**
   * A name that is a prefix of another sorts first. So abc_search_url_text (2131034132) precedes
   * abc_search_url_text_normal, _pressed and _selected, which take 2131034133 to 2131034135.
   */
  public static final int abc_search_url_text = 2131034132;
  
  public static final int abc_search_url_text_normal = 2131034133;
  
  public static final int abc_search_url_text_pressed = 2131034134;
  
  public static final int abc_search_url_text_selected = 2131034135;
  
  public static final int abc_secondary_text_material_dark = 2131034136;
  
  public static final int abc_secondary_text_material_light = 2131034137;
  
  public static final int abc_tint_btn_checkable = 2131034138;
  
  public static final int abc_tint_default = 2131034139;
  
  public static final int abc_tint_edittext = 2131034140;
  
  public static final int abc_tint_seek_thumb = 2131034141;
  
  public static final int abc_tint_spinner = 2131034142;
  
  public static final int abc_tint_switch_track = 2131034143;
  
  /**
   * Many *_material_dark fields sit directly before their *_material_light partner, one value
   * apart, because 'd' sorts before 'l'. For example, accent_material_dark is 2131034144 and
   * accent_material_light is 2131034145. The same holds for background_material_dark and
   * background_material_light at 2131034150 and 2131034151.
   */
  public static final int accent_material_dark = 2131034144;
  
  public static final int accent_material_light = 2131034145;
  
  public static final int androidx_core_ripple_material_light = 2131034146;
  
  public static final int androidx_core_secondary_text_default_material_light = 2131034147;
  
  public static final int background_floating_material_dark = 2131034148;
  
  public static final int background_floating_material_light = 2131034149;
  
  public static final int background_material_dark = 2131034150;
  
  public static final int background_material_light = 2131034151;
  
  /**
   * In the base_color_ group, the suffix is part of the name only; each value is still the next
   * identifier in sequence. For example, base_color_3090fd holds 2131034154 and base_color_333333
   * holds 2131034155, whatever their suffixes suggest.
   */
  public static final int base_color_202836 = 2131034152;
  
  public static final int base_color_222222 = 2131034153;
  
  public static final int base_color_3090fd = 2131034154;
  
  public static final int base_color_333333 = 2131034155;
  
  public static final int base_color_3388ff = 2131034156;
  
  public static final int base_color_33dedede = 2131034157;
  
  public static final int base_color_3bb94f = 2131034158;
  
  public static final int base_color_444444 = 2131034159;
  
  public static final int base_color_498fdd = 2131034160;
  
  public static final int base_color_4a90e2 = 2131034161;
  
  public static final int base_color_4f525e = 2131034162;
  
  public static final int base_color_505050 = 2131034163;
  
  public static final int base_color_514b48 = 2131034164;
  
  public static final int base_color_545456 = 2131034165;
  
  public static final int base_color_555555 = 2131034166;
  
  /**
   * Suffixes in this group vary between six and eight characters. That has no effect on the value,
   * which follows base_color_555555 (2131034166) by one.
   */
  public static final int base_color_5cc565ab = 2131034167;
  
  public static final int base_color_659bff = 2131034168;
  
  public static final int base_color_676767 = 2131034169;
  
  public static final int base_color_687684 = 2131034170;
  
  public static final int base_color_797a7d = 2131034171;
  
  public static final int base_color_878d98 = 2131034172;
  
  public static final int base_color_888888 = 2131034173;
  
  public static final int base_color_8f000000 = 2131034174;
  
  public static final int base_color_999999 = 2131034175;
  
  public static final int base_color_99ffffff = 2131034176;
  
  public static final int base_color_9fa1a3 = 2131034177;
  
  public static final int base_color_9fa6ae = 2131034178;
  
  public static final int base_color_a2a2a2 = 2131034179;
  
  public static final int base_color_aaaaaa = 2131034180;
  
  public static final int base_color_ababab = 2131034181;
  
  public static final int base_color_ad0e80 = 2131034182;
  
  public static final int base_color_b20e75 = 2131034183;
  
  public static final int base_color_b3000000 = 2131034184;
  
  public static final int base_color_b40d77 = 2131034185;
  
  public static final int base_color_b6bace = 2131034186;
  
  /**
   * Sorting is by character code, so word-named entries are interleaved rather than grouped apart.
   * base_color_black falls between base_color_b6bace and base_color_cccccc because '6' sorts
   * before 'l'. base_color_gray, base_color_transparency and base_color_white land after
   * base_color_ffaa31 for the same reason.
   */
  public static final int base_color_black = 2131034187;
  
  public static final int base_color_cccccc = 2131034188;
  
  public static final int base_color_d5568b = 2131034189;
  
  public static final int base_color_dddddd = 2131034190;
  
  public static final int base_color_dde1e5 = 2131034191;
  
  public static final int base_color_de000000 = 2131034192;
  
  public static final int base_color_e47769 = 2131034193;
  
  public static final int base_color_e5e5e5 = 2131034194;
  
  public static final int base_color_e7ebef = 2131034195;
  
  public static final int base_color_ececec = 2131034196;
  
  public static final int base_color_eeeeee = 2131034197;
  
  public static final int base_color_f1f0f2 = 2131034198;
  
  public static final int base_color_f1f6fd = 2131034199;
  
  public static final int base_color_f3523f = 2131034200;
  
  public static final int base_color_f3f3f3 = 2131034201;
  
  public static final int base_color_f4f4f4 = 2131034202;
  
  public static final int base_color_f5f5f5 = 2131034203;
  
  public static final int base_color_f6f6f6 = 2131034204;
  
  public static final int base_color_f72272 = 2131034205;
  
  public static final int base_color_fa3939 = 2131034206;
  
  public static final int base_color_fb6262 = 2131034207;
  
  public static final int base_color_fce5e5e5 = 2131034208;
  
  public static final int base_color_ff4646 = 2131034209;
  
  public static final int base_color_ffaa31 = 2131034210;
  
  public static final int base_color_gray = 2131034211;
  
  public static final int base_color_transparency = 2131034212;
  
  public static final int base_color_white = 2131034213;
  
  /**
   * Top-level black holds 2131034214, one past base_color_white (2131034213), because "base" sorts
   * before "black". It is a separate field from base_color_black and ps_color_black, each with its
   * own value, so an equality test on ids treats them as different entries.
   */
  public static final int black = 2131034214;
  
  /**
   * Within each bright_foreground_ family, the disabled variant precedes inverse, and inverse
   * precedes plain material, purely by alphabetical position.
   */
  public static final int bright_foreground_disabled_material_dark = 2131034215;
  
  public static final int bright_foreground_disabled_material_light = 2131034216;
  
  public static final int bright_foreground_inverse_material_dark = 2131034217;
  
  public static final int bright_foreground_inverse_material_light = 2131034218;
  
  public static final int bright_foreground_material_dark = 2131034219;
  
  public static final int bright_foreground_material_light = 2131034220;
  
  public static final int browser_actions_bg_grey = 2131034221;
  
  public static final int browser_actions_divider_color = 2131034222;
  
  public static final int browser_actions_text_color = 2131034223;
  
  public static final int browser_actions_title_color = 2131034224;
  
  public static final int button_material_dark = 2131034225;
  
  public static final int button_material_light = 2131034226;
  
  public static final int cardview_dark_background = 2131034227;
  
  public static final int cardview_light_background = 2131034228;
  
  public static final int cardview_shadow_end_color = 2131034229;
  
  public static final int cardview_shadow_start_color = 2131034230;
  
  /**
   * checkbox_themeable_attribute_color and radiobutton_themeable_attribute_color share a suffix
   * but sit far apart, at 2131034231 and 2131034476, because only the first letters decide their
   * place.
   */
  public static final int checkbox_themeable_attribute_color = 2131034231;
  
  /**
   * The com_facebook_ fields form an unbroken block of sixteen values, 2131034232 through
   * 2131034247, one step per field.
   */
  public static final int com_facebook_blue = 2131034232;
  
  public static final int com_facebook_button_background_color = 2131034233;
  
  public static final int com_facebook_button_background_color_disabled = 2131034234;
  
  public static final int com_facebook_button_background_color_pressed = 2131034235;
  
  public static final int com_facebook_button_send_background_color = 2131034236;
  
  public static final int com_facebook_button_send_background_color_pressed = 2131034237;
  
  public static final int com_facebook_button_text_color = 2131034238;
  
  public static final int com_facebook_device_auth_text = 2131034239;
  
  public static final int com_facebook_likeboxcountview_border_color = 2131034240;
  
  public static final int com_facebook_likeboxcountview_text_color = 2131034241;
  
  public static final int com_facebook_likeview_text_color = 2131034242;
  
  public static final int com_facebook_messenger_blue = 2131034243;
  
  public static final int com_facebook_primary_button_disabled_text_color = 2131034244;
  
  public static final int com_facebook_primary_button_pressed_text_color = 2131034245;
  
  public static final int com_facebook_primary_button_text_color = 2131034246;
  
  public static final int com_facebook_send_button_text_color = 2131034247;
  
  /**
   * Follows the com_facebook_ block only because "com_s" sorts after "com_f". Adjacency in this
   * table shows sort order, not any shared use.
   */
  public static final int com_smart_login_code = 2131034248;
  
  /**
   * Each dark_ field has a light_ counterpart with the same suffix, seven pairs in all. Each
   * light_ value is its dark_ value plus 62: dark_colorPrimaryDark is 2131034249 and
   * light_colorPrimaryDark is 2131034311. Code that switches themes should still pick by field,
   * because that offset depends on how many names sort between the two groups.
   */
  public static final int dark_colorPrimaryDark = 2131034249;
  
  public static final int dark_smContentBackground = 2131034250;
  
  public static final int dark_smDescText = 2131034251;
  
  public static final int dark_smIdentText = 2131034252;
  
  public static final int dark_smToolbar = 2131034253;
  
  public static final int dark_smToolbarShareText = 2131034254;
  
  public static final int dark_smToolbarText = 2131034255;
  
  /**
   * The seven default_ fields run from 2131034256 to 2131034262. default_shadow_color (2131034260)
   * precedes default_shadowback_color (2131034261) because '_' (95) sorts before 'b' (98).
   * default_textColor comes last because 't' follows 's'.
   */
  public static final int default_inner_corner_color = 2131034256;
  
  public static final int default_mask_color = 2131034257;
  
  public static final int default_result_color = 2131034258;
  
  public static final int default_result_point_color = 2131034259;
  
  public static final int default_shadow_color = 2131034260;
  
  public static final int default_shadowback_color = 2131034261;
  
  public static final int default_textColor = 2131034262;
  
  public static final int design_bottom_navigation_shadow_color = 2131034263;
  
  public static final int design_box_stroke_color = 2131034264;
  
  /**
   * Each design_dark_default_color_ field has a design_default_color_ twin with the same suffix,
   * thirteen pairs, offset by 13. For example, design_dark_default_color_background is 2131034265
   * and design_default_color_background is 2131034278, and the error pair is 2131034266 and
   * 2131034279.
   */
  public static final int design_dark_default_color_background = 2131034265;
  
  public static final int design_dark_default_color_error = 2131034266;
  
  public static final int design_dark_default_color_on_background = 2131034267;
  
  public static final int design_dark_default_color_on_error = 2131034268;
  
  public static final int design_dark_default_color_on_primary = 2131034269;
  
  public static final int design_dark_default_color_on_secondary = 2131034270;
  
  public static final int design_dark_default_color_on_surface = 2131034271;
  
  public static final int design_dark_default_color_primary = 2131034272;
  
  public static final int design_dark_default_color_primary_dark = 2131034273;
  
  public static final int design_dark_default_color_primary_variant = 2131034274;
  
  public static final int design_dark_default_color_secondary = 2131034275;
  
  public static final int design_dark_default_color_secondary_variant = 2131034276;
  
  public static final int design_dark_default_color_surface = 2131034277;
  
  public static final int design_default_color_background = 2131034278;
  
  public static final int design_default_color_error = 2131034279;
  
  public static final int design_default_color_on_background = 2131034280;
  
  public static final int design_default_color_on_error = 2131034281;
  
  public static final int design_default_color_on_primary = 2131034282;
  
  public static final int design_default_color_on_secondary = 2131034283;
  
  public static final int design_default_color_on_surface = 2131034284;
  
  public static final int design_default_color_primary = 2131034285;
  
  public static final int design_default_color_primary_dark = 2131034286;
  
  public static final int design_default_color_primary_variant = 2131034287;
  
  public static final int design_default_color_secondary = 2131034288;
  
  public static final int design_default_color_secondary_variant = 2131034289;
  
  public static final int design_default_color_surface = 2131034290;
  
  public static final int design_error = 2131034291;
  
  public static final int design_fab_shadow_end_color = 2131034292;
  
  public static final int design_fab_shadow_mid_color = 2131034293;
  
  public static final int design_fab_shadow_start_color = 2131034294;
  
  public static final int design_fab_stroke_end_inner_color = 2131034295;
  
  public static final int design_fab_stroke_end_outer_color = 2131034296;
  
  public static final int design_fab_stroke_top_inner_color = 2131034297;
  
  public static final int design_fab_stroke_top_outer_color = 2131034298;
  
  public static final int design_icon_tint = 2131034299;
  
  public static final int design_snackbar_background_color = 2131034300;
  
  public static final int dim_foreground_disabled_material_dark = 2131034301;
  
  public static final int dim_foreground_disabled_material_light = 2131034302;
  
  public static final int dim_foreground_material_dark = 2131034303;
  
  public static final int dim_foreground_material_light = 2131034304;
  
  public static final int error_color_material_dark = 2131034305;
  
  public static final int error_color_material_light = 2131034306;
  
  public static final int foreground_material_dark = 2131034307;
  
  public static final int foreground_material_light = 2131034308;
  
  public static final int highlighted_text_material_dark = 2131034309;
  
  public static final int highlighted_text_material_light = 2131034310;
  
  public static final int light_colorPrimaryDark = 2131034311;
  
  public static final int light_smContentBackground = 2131034312;
  
  public static final int light_smDescText = 2131034313;
  
  public static final int light_smIdentText = 2131034314;
  
  public static final int light_smToolbar = 2131034315;
  
  public static final int light_smToolbarShareText = 2131034316;
  
  public static final int light_smToolbarText = 2131034317;
  
  public static final int material_blue_grey_800 = 2131034318;
  
  public static final int material_blue_grey_900 = 2131034319;
  
  public static final int material_blue_grey_950 = 2131034320;
  
  public static final int material_deep_teal_200 = 2131034321;
  
  public static final int material_deep_teal_500 = 2131034322;
  
  public static final int material_grey_100 = 2131034323;
  
  public static final int material_grey_300 = 2131034324;
  
  /**
   * Names compare character by character, not as numbers. So material_grey_50 (2131034325) lands
   * after material_grey_300 and before material_grey_600, since '5' falls between '3' and '6'.
   */
  public static final int material_grey_50 = 2131034325;
  
  public static final int material_grey_600 = 2131034326;
  
  public static final int material_grey_800 = 2131034327;
  
  public static final int material_grey_850 = 2131034328;
  
  public static final int material_grey_900 = 2131034329;
  
  /**
   * The ten material_on_ fields form three groups of three (background, primary, surface), each
   * ordered disabled, emphasis_high_type, emphasis_medium. material_on_surface_stroke follows
   * them, as "stroke" sorts after "emphasis".
   */
  public static final int material_on_background_disabled = 2131034330;
  
  public static final int material_on_background_emphasis_high_type = 2131034331;
  
  public static final int material_on_background_emphasis_medium = 2131034332;
  
  public static final int material_on_primary_disabled = 2131034333;
  
  public static final int material_on_primary_emphasis_high_type = 2131034334;
  
  public static final int material_on_primary_emphasis_medium = 2131034335;
  
  public static final int material_on_surface_disabled = 2131034336;
  
  public static final int material_on_surface_emphasis_high_type = 2131034337;
  
  public static final int material_on_surface_emphasis_medium = 2131034338;
  
  public static final int material_on_surface_stroke = 2131034339;
  
  public static final int material_slider_active_tick_marks_color = 2131034340;
  
  public static final int material_slider_active_track_color = 2131034341;
  
  public static final int material_slider_halo_color = 2131034342;
  
  public static final int material_slider_inactive_tick_marks_color = 2131034343;
  
  public static final int material_slider_inactive_track_color = 2131034344;
  
  public static final int material_slider_thumb_color = 2131034345;
  
  public static final int middle_222222_white_color = 2131034346;
  
  /**
   * The five-digit segment of middle_99999_ad0e80_color belongs to the name as it stands. Its
   * value, 2131034347, comes from sort position alone.
   */
  public static final int middle_99999_ad0e80_color = 2131034347;
  
  public static final int middle_ad0e80_333333 = 2131034348;
  
  public static final int middle_get_code_color = 2131034349;
  
  public static final int middle_picture_list_sina_text_color = 2131034350;
  
  /**
   * The mtrl_ block is the longest unbroken run: 51 fields from 2131034351 to 2131034401, with no
   * skipped value.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131034351;
  
  public static final int mtrl_bottom_nav_colored_ripple_color = 2131034352;
  
  public static final int mtrl_bottom_nav_item_tint = 2131034353;
  
  public static final int mtrl_bottom_nav_ripple_color = 2131034354;
  
  public static final int mtrl_btn_bg_color_selector = 2131034355;
  
  public static final int mtrl_btn_ripple_color = 2131034356;
  
  public static final int mtrl_btn_stroke_color_selector = 2131034357;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131034358;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131034359;
  
  public static final int mtrl_btn_text_color_disabled = 2131034360;
  
  public static final int mtrl_btn_text_color_selector = 2131034361;
  
  public static final int mtrl_btn_transparent_bg_color = 2131034362;
  
  public static final int mtrl_calendar_item_stroke_color = 2131034363;
  
  public static final int mtrl_calendar_selected_range = 2131034364;
  
  public static final int mtrl_card_view_foreground = 2131034365;
  
  public static final int mtrl_card_view_ripple = 2131034366;
  
  public static final int mtrl_chip_background_color = 2131034367;
  
  public static final int mtrl_chip_close_icon_tint = 2131034368;
  
  public static final int mtrl_chip_ripple_color = 2131034369;
  
  public static final int mtrl_chip_surface_color = 2131034370;
  
  public static final int mtrl_chip_text_color = 2131034371;
  
  public static final int mtrl_choice_chip_background_color = 2131034372;
  
  public static final int mtrl_choice_chip_ripple_color = 2131034373;
  
  public static final int mtrl_choice_chip_text_color = 2131034374;
  
  public static final int mtrl_error = 2131034375;
  
  public static final int mtrl_fab_bg_color_selector = 2131034376;
  
  public static final int mtrl_fab_icon_text_color_selector = 2131034377;
  
  public static final int mtrl_fab_ripple_color = 2131034378;
  
  public static final int mtrl_filled_background_color = 2131034379;
  
  public static final int mtrl_filled_icon_tint = 2131034380;
  
  public static final int mtrl_filled_stroke_color = 2131034381;
  
  public static final int mtrl_indicator_text_color = 2131034382;
  
  public static final int mtrl_navigation_item_background_color = 2131034383;
  
  public static final int mtrl_navigation_item_icon_tint = 2131034384;
  
  public static final int mtrl_navigation_item_text_color = 2131034385;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034386;
  
  public static final int mtrl_outlined_icon_tint = 2131034387;
  
  public static final int mtrl_outlined_stroke_color = 2131034388;
  
  public static final int mtrl_popupmenu_overlay_color = 2131034389;
  
  public static final int mtrl_scrim_color = 2131034390;
  
  public static final int mtrl_tabs_colored_ripple_color = 2131034391;
  
  public static final int mtrl_tabs_icon_color_selector = 2131034392;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 2131034393;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 2131034394;
  
  public static final int mtrl_tabs_ripple_color = 2131034395;
  
  public static final int mtrl_text_btn_text_color_selector = 2131034396;
  
  public static final int mtrl_textinput_default_box_stroke_color = 2131034397;
  
  public static final int mtrl_textinput_disabled_color = 2131034398;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 2131034399;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 2131034400;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131034401;
  
  public static final int notification_action_color_filter = 2131034402;
  
  public static final int notification_icon_bg_color = 2131034403;
  
  public static final int notification_material_background_media_default_color = 2131034404;
  
  /**
   * The sequence skips here. notification_material_background_media_default_color holds
   * 2131034404, and this field holds 2131034409. The values therefore do not form a dense index,
   * so code should not derive one id by adding an offset to another.
   */
  public static final int permissionx_default_dialog_bg = 2131034409;
  
  public static final int permissionx_split_line = 2131034410;
  
  public static final int permissionx_text_color = 2131034411;
  
  public static final int permissionx_tint_color = 2131034412;
  
  /**
   * Naming within pickerview_ mixes styles. 'C' (67) sorts before '_' (95), so
   * pickerview_bgColor_default and pickerview_bgColor_overlay, at 2131034413 and 2131034414, come
   * before pickerview_bg_topbar at 2131034415.
   */
  public static final int pickerview_bgColor_default = 2131034413;
  
  public static final int pickerview_bgColor_overlay = 2131034414;
  
  public static final int pickerview_bg_topbar = 2131034415;
  
  public static final int pickerview_timebtn_nor = 2131034416;
  
  public static final int pickerview_timebtn_pre = 2131034417;
  
  public static final int pickerview_topbar_title = 2131034418;
  
  public static final int pickerview_wheelview_textcolor_center = 2131034419;
  
  public static final int pickerview_wheelview_textcolor_divider = 2131034420;
  
  public static final int pickerview_wheelview_textcolor_out = 2131034421;
  
  public static final int primary_dark_material_dark = 2131034422;
  
  public static final int primary_dark_material_light = 2131034423;
  
  public static final int primary_material_dark = 2131034424;
  
  public static final int primary_material_light = 2131034425;
  
  public static final int primary_text_default_material_dark = 2131034426;
  
  public static final int primary_text_default_material_light = 2131034427;
  
  public static final int primary_text_disabled_material_dark = 2131034428;
  
  public static final int primary_text_disabled_material_light = 2131034429;
  
  /**
   * The ps_color_ block holds 43 fields, 2131034430 through 2131034472, with no skipped value.
   * ps_color_20 precedes ps_color_20c064 because a name that is a prefix of another sorts first.
   */
  public static final int ps_color_0077F6 = 2131034430;
  
  public static final int ps_color_20 = 2131034431;
  
  public static final int ps_color_20c064 = 2131034432;
  
  public static final int ps_color_33 = 2131034433;
  
  public static final int ps_color_394a3e = 2131034434;
  
  public static final int ps_color_4d = 2131034435;
  
  public static final int ps_color_4e4d4e = 2131034436;
  
  public static final int ps_color_529BeA = 2131034437;
  
  public static final int ps_color_53575e = 2131034438;
  
  public static final int ps_color_66 = 2131034439;
  
  public static final int ps_color_70 = 2131034440;
  
  public static final int ps_color_80 = 2131034441;
  
  public static final int ps_color_8D57FC = 2131034442;
  
  public static final int ps_color_99_black = 2131034443;
  
  public static final int ps_color_9b = 2131034444;
  
  /**
   * Uppercase letters have lower character codes than lowercase ones. So ps_color_E4E4E4
   * (2131034445) precedes ps_color_a83 (2131034446), while ps_color_e appears much later at
   * 2131034453.
   */
  public static final int ps_color_E4E4E4 = 2131034445;
  
  public static final int ps_color_a83 = 2131034446;
  
  public static final int ps_color_aab2bd = 2131034447;
  
  public static final int ps_color_ba3 = 2131034448;
  
  public static final int ps_color_bd = 2131034449;
  
  public static final int ps_color_bfe85d = 2131034450;
  
  public static final int ps_color_black = 2131034451;
  
  public static final int ps_color_blue = 2131034452;
  
  public static final int ps_color_e = 2131034453;
  
  /**
   * ps_color_e0ff6100 (2131034454) follows ps_color_e (2131034453) because a shorter name that is
   * its prefix sorts first. It precedes ps_color_eb because '0' sorts before 'b'.
   */
  public static final int ps_color_e0ff6100 = 2131034454;
  
  public static final int ps_color_eb = 2131034455;
  
  public static final int ps_color_ec = 2131034456;
  
  public static final int ps_color_f0 = 2131034457;
  
  public static final int ps_color_f2 = 2131034458;
  
  public static final int ps_color_fa = 2131034459;
  
  public static final int ps_color_fa632d = 2131034460;
  
  public static final int ps_color_ff572e = 2131034461;
  
  public static final int ps_color_ffd042 = 2131034462;
  
  public static final int ps_color_ffe85d = 2131034463;
  
  public static final int ps_color_grey = 2131034464;
  
  public static final int ps_color_grey_3e = 2131034465;
  
  public static final int ps_color_half_grey = 2131034466;
  
  public static final int ps_color_half_white = 2131034467;
  
  public static final int ps_color_light_grey = 2131034468;
  
  public static final int ps_color_transparent = 2131034469;
  
  public static final int ps_color_transparent_e0db = 2131034470;
  
  public static final int ps_color_transparent_white = 2131034471;
  
  public static final int ps_color_white = 2131034472;
  
  /**
   * The sequence skips again: ps_color_white holds 2131034472 and this field holds 2131034476.
   * Neighbouring fields are therefore not always one apart.
   */
  public static final int radiobutton_themeable_attribute_color = 2131034476;
  
  public static final int ripple_material_dark = 2131034477;
  
  public static final int ripple_material_light = 2131034478;
  
  public static final int secondary_text_default_material_dark = 2131034479;
  
  public static final int secondary_text_default_material_light = 2131034480;
  
  public static final int secondary_text_disabled_material_dark = 2131034481;
  
  public static final int secondary_text_disabled_material_light = 2131034482;
  
  /**
   * select_color holds 2131034483, and the next field jumps to 2131034486. A loop or range check
   * over consecutive values would cover ids that no field here declares.
   */
  public static final int select_color = 2131034483;
  
  /**
   * The switch_thumb_ fields pair dark and light for each state, one value apart. The plain
   * material_ pair sorts between disabled_ and normal_ by alphabetical position.
   */
  public static final int switch_thumb_disabled_material_dark = 2131034486;
  
  public static final int switch_thumb_disabled_material_light = 2131034487;
  
  public static final int switch_thumb_material_dark = 2131034488;
  
  public static final int switch_thumb_material_light = 2131034489;
  
  public static final int switch_thumb_normal_material_dark = 2131034490;
  
  public static final int switch_thumb_normal_material_light = 2131034491;
  
  /**
   * Another skip: switch_thumb_normal_material_light holds 2131034491 and this field holds
   * 2131034494. Fields prefixed test_ are ordinary public constants, and nothing in this class
   * limits where they are read.
   */
  public static final int test_mtrl_calendar_day = 2131034494;
  
  public static final int test_mtrl_calendar_day_selected = 2131034495;
  
  /**
   * The dark and light tooltip backgrounds sit one apart, at 2131034496 and 2131034497, following
   * the same dark-before-light order as the other pairs.
   */
  public static final int tooltip_background_dark = 2131034496;
  
  public static final int tooltip_background_light = 2131034497;
  
  /**
   * Holds the highest value, 2131034498. Top-level white is distinct from base_color_white and
   * ps_color_white, so comparisons between their ids never match.
   */
  public static final int white = 2131034498;
  
  /**
   * Private, so no code outside the class can create an instance. With only static members, an
   * instance would carry nothing anyway, and every read goes through the class name.
   */
  private R$color() {}
}
