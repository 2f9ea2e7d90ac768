/*
 * Holds the integer IDs that the Android resource system assigns to each layout resource the app
 * packages, one public static final int per layout name. Code passes these values to calls such as
 * Activity.setContentView(int) or LayoutInflater.inflate(int, ViewGroup), which look the layout up
 * by ID at run time. The class has no state and no behaviour. Every value is a compile-time
 * constant, so the Java compiler copies the number into each class that reads it, and a changed
 * value only takes effect in callers that are recompiled.
 */
package my.renberia.equipment;

/**
 * Declared final with a private constructor, so it serves only as a namespace for constants.
 * Constants are listed in name order and their values rise strictly down the list, so no two names
 * here share an ID.
 */
public final class R$layout {

  /**
   * Worked value: 2131492864 is 0x7F0C0000 in hex. In the Android ID format 0xPPTTEEEE, 0x7F is
   * the package byte and 0x0C is the resource-type byte shared by every constant in this class.
   * The low 0x0000 is the entry index, making this entry 0.
   */
  public static final int _xpopup_adapter_text = 2131492864;

  /**
   * 2131492865 is 0x7F0C0001, entry 1. The low 16 bits hold the entry index, so subtracting
   * 2131492864 from any constant in this class gives its index.
   */
  public static final int _xpopup_adapter_text_match = 2131492865;

  public static final int _xpopup_attach_impl_list = 2131492866;

  public static final int _xpopup_attach_popup_view = 2131492867;

  public static final int _xpopup_bottom_impl_list = 2131492868;

  public static final int _xpopup_bottom_popup_view = 2131492869;

  public static final int _xpopup_center_impl_confirm = 2131492870;

  public static final int _xpopup_center_impl_list = 2131492871;

  public static final int _xpopup_center_impl_loading = 2131492872;

  public static final int _xpopup_center_popup_view = 2131492873;

  public static final int _xpopup_divider = 2131492874;

  public static final int _xpopup_drawer_popup_view = 2131492875;

  public static final int _xpopup_fullscreen_popup_view = 2131492876;

  public static final int _xpopup_image_viewer_popup_view = 2131492877;

  public static final int _xpopup_part_shadow_popup_view = 2131492878;

  /**
   * This is a different layout from _xpopup_part_shadow_popup_view just above, despite the
   * near-identical name. The IDs are 2131492879 and 2131492878, so swapping the two constants
   * inflates a different layout with no compile error.
   */
  public static final int _xpopup_partshadow_popup_view = 2131492879;

  /**
   * Names that begin with an underscore sort before names that begin with a letter, because '_'
   * (0x5F) comes before 'a' (0x61) in ASCII. That is why the abc_ block follows straight on at
   * 2131492880, index 16, after the last underscore-prefixed entry.
   */
  public static final int abc_action_bar_title_item = 2131492880;

  public static final int abc_action_bar_up_container = 2131492881;

  public static final int abc_action_menu_item_layout = 2131492882;

  public static final int abc_action_menu_layout = 2131492883;

  public static final int abc_action_mode_bar = 2131492884;

  public static final int abc_action_mode_close_item_material = 2131492885;

  public static final int abc_activity_chooser_view = 2131492886;

  public static final int abc_activity_chooser_view_list_item = 2131492887;

  public static final int abc_alert_dialog_button_bar_material = 2131492888;

  public static final int abc_alert_dialog_material = 2131492889;

  public static final int abc_alert_dialog_title_material = 2131492890;

  public static final int abc_cascading_menu_item_layout = 2131492891;

  public static final int abc_dialog_title_material = 2131492892;

  public static final int abc_expanded_menu_layout = 2131492893;

  public static final int abc_list_menu_item_checkbox = 2131492894;

  public static final int abc_list_menu_item_icon = 2131492895;

  public static final int abc_list_menu_item_layout = 2131492896;

  public static final int abc_list_menu_item_radio = 2131492897;

  public static final int abc_popup_menu_header_item_layout = 2131492898;

  public static final int abc_popup_menu_item_layout = 2131492899;

  public static final int abc_screen_content_include = 2131492900;

  public static final int abc_screen_simple = 2131492901;

  public static final int abc_screen_simple_overlay_action_mode = 2131492902;

  public static final int abc_screen_toolbar = 2131492903;

  public static final int abc_search_dropdown_item_icons_2line = 2131492904;

  public static final int abc_search_view = 2131492905;

  public static final int abc_select_dialog_material = 2131492906;

  public static final int abc_tooltip = 2131492907;

  /**
   * This is index 44 (2131492908 minus 2131492864). The next constant jumps to 2131492913, so
   * values in this class are not contiguous. An ID cannot be worked out by counting names from the
   * top; refer to each layout by its constant.
   */
  public static final int activity_crash = 2131492908;

  public static final int agentweb_error_page = 2131492913;

  /**
   * Another skip, from 2131492913 to 2131492915. This is index 51, yet it is only the 47th
   * constant in this list, which shows how far position and index can drift apart.
   */
  public static final int base_activity_h5 = 2131492915;

  public static final int base_activity_photo_browse = 2131492916;

  public static final int base_dialog_activate_mill = 2131492917;

  public static final int base_dialog_alter = 2131492918;

  public static final int base_dialog_default_tips = 2131492919;

  public static final int base_dialog_holder_select = 2131492920;

  public static final int base_dialog_loading = 2131492921;

  public static final int base_dialog_select_bottom = 2131492922;

  public static final int base_dialog_tips = 2131492923;

  public static final int base_dialog_tips_v2 = 2131492924;

  public static final int base_toast_integral = 2131492925;

  public static final int base_toast_release_circle_success = 2131492926;

  public static final int base_toast_release_success = 2131492927;

  public static final int base_view_error = 2131492928;

  public static final int base_view_loading = 2131492929;

  public static final int base_view_loading_err_empty = 2131492930;

  public static final int base_view_loading_err_net = 2131492931;

  public static final int base_view_net_fail = 2131492932;

  public static final int base_view_no_record = 2131492933;

  public static final int base_widget_view_badge = 2131492934;

  public static final int browser_actions_context_menu_page = 2131492935;

  public static final int browser_actions_context_menu_row = 2131492936;

  public static final int bvp_layout = 2131492937;

  public static final int com_facebook_activity_layout = 2131492938;

  public static final int com_facebook_device_auth_dialog_fragment = 2131492939;

  public static final int com_facebook_login_fragment = 2131492940;

  public static final int com_facebook_smart_device_dialog_fragment = 2131492941;

  public static final int com_facebook_tooltip_bubble = 2131492942;

  public static final int custom_dialog = 2131492943;

  public static final int design_bottom_navigation_item = 2131492944;

  public static final int design_bottom_sheet_dialog = 2131492945;

  public static final int design_layout_snackbar = 2131492946;

  public static final int design_layout_snackbar_include = 2131492947;

  public static final int design_layout_tab_icon = 2131492948;

  public static final int design_layout_tab_text = 2131492949;

  public static final int design_menu_item_action_area = 2131492950;

  public static final int design_navigation_item = 2131492951;

  public static final int design_navigation_item_header = 2131492952;

  public static final int design_navigation_item_separator = 2131492953;

  public static final int design_navigation_item_subheader = 2131492954;

  public static final int design_navigation_menu = 2131492955;

  public static final int design_navigation_menu_item = 2131492956;

  public static final int design_text_input_end_icon = 2131492957;

  public static final int design_text_input_start_icon = 2131492958;

  /**
   * This is entry index 95 (2131492959 minus 2131492864, hex 0x5F), giving 0x7F0C005F. The
   * equipment_ layouts that follow take consecutive IDs up to 2131492977 with no skips.
   */
  public static final int equipment_activity_add_or_change = 2131492959;

  public static final int equipment_activity_equipment_detail = 2131492960;

  public static final int equipment_activity_my_device_list = 2131492961;

  public static final int equipment_activity_repair = 2131492962;

  public static final int equipment_activity_select_device = 2131492963;

  public static final int equipment_activity_select_model = 2131492964;

  public static final int equipment_activity_select_type = 2131492965;

  public static final int equipment_frag_home = 2131492966;

  public static final int equipment_holder_add_equipment = 2131492967;

  public static final int equipment_holder_detail_item = 2131492968;

  public static final int equipment_holder_device_type = 2131492969;

  public static final int equipment_holder_equipment_item = 2131492970;

  public static final int equipment_holder_home_banner = 2131492971;

  public static final int equipment_holder_home_banner_item = 2131492972;

  public static final int equipment_holder_home_my_equipment = 2131492973;

  public static final int equipment_holder_home_normal_banner = 2131492974;

  public static final int equipment_holder_home_repair_item = 2131492975;

  public static final int equipment_holder_model_item = 2131492976;

  public static final int equipment_holder_my_device_item = 2131492977;

  public static final int include_pickerview_topbar = 2131492978;

  public static final int layout_basepickerview = 2131492979;

  public static final int messenger_button_send_blue_large = 2131492980;

  public static final int messenger_button_send_blue_round = 2131492981;

  public static final int messenger_button_send_blue_small = 2131492982;

  public static final int messenger_button_send_white_large = 2131492983;

  public static final int messenger_button_send_white_round = 2131492984;

  public static final int messenger_button_send_white_small = 2131492985;

  /**
   * The middle_ block runs from 2131492986 to 2131493003 with no gaps: 18 names on 18 consecutive
   * IDs.
   */
  public static final int middle_activity_agent_web = 2131492986;

  public static final int middle_activity_country_code = 2131492987;

  public static final int middle_activity_h5 = 2131492988;

  public static final int middle_activity_pic_select = 2131492989;

  public static final int middle_dialog_common_tips = 2131492990;

  public static final int middle_dialog_holder_day = 2131492991;

  public static final int middle_dialog_input = 2131492992;

  public static final int middle_dialog_select_day = 2131492993;

  public static final int middle_dialog_system_message_tips = 2131492994;

  public static final int middle_holder_add_pic = 2131492995;

  public static final int middle_holder_pic = 2131492996;

  public static final int middle_holder_pic_item = 2131492997;

  public static final int middle_view_indicator = 2131492998;

  public static final int middle_view_indicator_v2 = 2131492999;

  public static final int middle_view_refresh_footer = 2131493000;

  public static final int middle_view_refresh_head = 2131493001;

  public static final int middle_view_top = 2131493002;

  public static final int middle_view_top_tra = 2131493003;

  /**
   * The sequence jumps by 15, from 2131493003 to 2131493018. A lookup table or switch that assumes
   * dense IDs across this class would meet values that match none of these constants.
   */
  public static final int mtrl_alert_dialog = 2131493018;

  public static final int mtrl_alert_dialog_actions = 2131493019;

  public static final int mtrl_alert_dialog_title = 2131493020;

  public static final int mtrl_alert_select_dialog_item = 2131493021;

  public static final int mtrl_alert_select_dialog_multichoice = 2131493022;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131493023;

  public static final int mtrl_calendar_day = 2131493024;

  public static final int mtrl_calendar_day_of_week = 2131493025;

  public static final int mtrl_calendar_days_of_week = 2131493026;

  public static final int mtrl_calendar_horizontal = 2131493027;

  public static final int mtrl_calendar_month = 2131493028;

  public static final int mtrl_calendar_month_labeled = 2131493029;

  public static final int mtrl_calendar_month_navigation = 2131493030;

  public static final int mtrl_calendar_months = 2131493031;

  public static final int mtrl_calendar_vertical = 2131493032;

  public static final int mtrl_calendar_year = 2131493033;

  public static final int mtrl_layout_snackbar = 2131493034;

  public static final int mtrl_layout_snackbar_include = 2131493035;

  public static final int mtrl_picker_actions = 2131493036;

  public static final int mtrl_picker_dialog = 2131493037;

  public static final int mtrl_picker_fullscreen = 2131493038;

  public static final int mtrl_picker_header_dialog = 2131493039;

  public static final int mtrl_picker_header_fullscreen = 2131493040;

  public static final int mtrl_picker_header_selection_text = 2131493041;

  public static final int mtrl_picker_header_title_text = 2131493042;

  public static final int mtrl_picker_header_toggle = 2131493043;

  public static final int mtrl_picker_text_input_date = 2131493044;

  public static final int mtrl_picker_text_input_date_range = 2131493045;

  /**
   * From here the notification_ entries run without gaps up to 2131493060, which is index 196.
   */
  public static final int notification_action = 2131493046;

  public static final int notification_action_tombstone = 2131493047;

  public static final int notification_media_action = 2131493048;

  public static final int notification_media_cancel_action = 2131493049;

  public static final int notification_template_big_media = 2131493050;

  public static final int notification_template_big_media_custom = 2131493051;

  public static final int notification_template_big_media_narrow = 2131493052;

  public static final int notification_template_big_media_narrow_custom = 2131493053;

  public static final int notification_template_custom_big = 2131493054;

  public static final int notification_template_icon_group = 2131493055;

  public static final int notification_template_lines_media = 2131493056;

  public static final int notification_template_media = 2131493057;

  public static final int notification_template_media_custom = 2131493058;

  public static final int notification_template_part_chronometer = 2131493059;

  public static final int notification_template_part_time = 2131493060;

  /**
   * The largest skip so far is 25 values, from 2131493060 to 2131493085. This entry is index 221
   * (0xDD).
   */
  public static final int pager_navigator_layout = 2131493085;

  public static final int pager_navigator_layout_no_scroll = 2131493086;

  public static final int permission_dialog_wait = 2131493087;

  /**
   * Skips from 2131493087 to 2131493090, so this entry is index 226.
   */
  public static final int pickerview_options = 2131493090;

  public static final int pickerview_time = 2131493091;

  /**
   * The ps_ layouts run consecutively from 2131493092 to 2131493113: 22 names on 22 IDs.
   */
  public static final int ps_activity_container = 2131493092;

  public static final int ps_album_folder_item = 2131493093;

  public static final int ps_alert_dialog = 2131493094;

  public static final int ps_bottom_nav_bar = 2131493095;

  public static final int ps_common_dialog = 2131493096;

  public static final int ps_complete_selected_layout = 2131493097;

  public static final int ps_custom_preview_image = 2131493098;

  public static final int ps_dialog_camera_selected = 2131493099;

  public static final int ps_empty = 2131493100;

  public static final int ps_fragment_preview = 2131493101;

  public static final int ps_fragment_selector = 2131493102;

  public static final int ps_item_grid_audio = 2131493103;

  public static final int ps_item_grid_camera = 2131493104;

  public static final int ps_item_grid_image = 2131493105;

  public static final int ps_item_grid_video = 2131493106;

  public static final int ps_preview_audio = 2131493107;

  public static final int ps_preview_gallery_item = 2131493108;

  public static final int ps_preview_image = 2131493109;

  public static final int ps_preview_video = 2131493110;

  public static final int ps_remind_dialog = 2131493111;

  public static final int ps_title_bar = 2131493112;

  public static final int ps_window_folder = 2131493113;

  public static final int select_dialog_item_material = 2131493114;

  public static final int select_dialog_multichoice_material = 2131493115;

  public static final int select_dialog_singlechoice_material = 2131493116;

  /**
   * The footer and header constants hold consecutive IDs, 2131493117 and 2131493118. The footer
   * comes first because 'f' sorts before 'h'.
   */
  public static final int srl_classics_footer = 2131493117;

  public static final int srl_classics_header = 2131493118;

  public static final int support_simple_spinner_dropdown_item = 2131493119;

  /**
   * Skips from 2131493119 to 2131493122, so this entry is index 258.
   */
  public static final int test_action_chip = 2131493122;

  public static final int test_chip_zero_corner_radius = 2131493123;

  public static final int test_design_checkbox = 2131493124;

  public static final int test_design_radiobutton = 2131493125;

  public static final int test_reflow_chipgroup = 2131493126;

  public static final int test_toolbar = 2131493127;

  public static final int test_toolbar_custom_background = 2131493128;

  public static final int test_toolbar_elevation = 2131493129;

  public static final int test_toolbar_surface = 2131493130;

  /**
   * The text_view_ line-height layouts take 2131493131 through 2131493135 in name order. Choosing
   * among them by arithmetic on these IDs would tie the calling code to this exact numbering
   * rather than to the names.
   */
  public static final int text_view_with_line_height_from_appearance = 2131493131;

  public static final int text_view_with_line_height_from_layout = 2131493132;

  public static final int text_view_with_line_height_from_style = 2131493133;

  public static final int text_view_with_theme_line_height = 2131493134;

  public static final int text_view_without_line_height = 2131493135;

  /**
   * Jumps by 27, from 2131493135 to 2131493162. This entry is index 298 (0x12A).
   */
  public static final int utils_toast_view = 2131493162;

  /**
   * Skips from 2131493162 to 2131493165. This constant and the next one are consecutive.
   */
  public static final int xqrcode_activity_capture = 2131493165;

  public static final int xqrcode_fragment_capture = 2131493166;

  /**
   * This is the last and highest ID in the class. 2131493167 is 0x7F0C012F, entry index 303, and
   * still carries the 0x7F0C prefix that every value above shares.
   */
  public static final int xutil_layout_toast = 2131493167;

  /**
   * Private and empty so the class cannot be instantiated. All use goes through the static
   * constants, for example setContentView(R$layout.equipment_activity_repair).
   */
  private R$layout() {}
}
