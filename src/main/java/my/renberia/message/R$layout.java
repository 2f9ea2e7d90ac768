/*
 * Maps each layout resource name to the integer ID that Android layout inflation calls accept,
 * such as setContentView or LayoutInflater.inflate. Every value here starts with 0x7f0c: the top
 * byte 0x7f marks the application package, the next byte 0x0c the layout type, and the low 16 bits
 * the entry index. Because the fields are static final int constants, Java copies their values
 * into calling classes at compile time, so a changed ID only takes effect in callers that are
 * recompiled. The class holds no state and cannot be instantiated, and the IDs rise in the same
 * character order as the names.
 */
package my.renberia.message;

/**
 * Final, with only a private constructor, so the class serves purely as a namespace for constants
 * that code reads as R$layout.name without creating an instance.
 */
public final class R$layout {
  /**
   * Worked decode of the first entry: 0x7f0c0000 splits into package 0x7f, type 0x0c and entry
   * 0x0000, and as an int it equals 127 × 16777216 + 12 × 65536 = 2131492864, which stays positive
   * because the top byte is below 0x80.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Names sort with the underscore (0x5F) before lowercase letters, which is why the entries
   * starting with an underscore take the lowest indexes, ahead of the abc_ group that begins at
   * 0x0010.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0006;

  public static final int _xpopup_center_impl_list = 0x7f0c0007;

  public static final int _xpopup_center_impl_loading = 0x7f0c0008;

  public static final int _xpopup_center_popup_view = 0x7f0c0009;

  /**
   * Entry indexes are hexadecimal, so this eleventh slot counted from zero is written 0x000a, not
   * 0x0010; reading the indexes as decimal places a layout wrongly.
   */
  public static final int _xpopup_divider = 0x7f0c000a;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000b;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000c;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000d;

  public static final int _xpopup_part_shadow_popup_view = 0x7f0c000e;

  /**
   * This name and the one before it differ only by one underscore, yet they carry separate IDs
   * 0x000e and 0x000f, so they refer to two distinct layouts and neither can stand in for the
   * other; part_ sorts before parts because '_' is lower than 's'.
   */
  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  public static final int abc_action_bar_title_item = 0x7f0c0010;

  public static final int abc_action_bar_up_container = 0x7f0c0011;

  public static final int abc_action_menu_item_layout = 0x7f0c0012;

  public static final int abc_action_menu_layout = 0x7f0c0013;

  public static final int abc_action_mode_bar = 0x7f0c0014;

  public static final int abc_action_mode_close_item_material = 0x7f0c0015;

  public static final int abc_activity_chooser_view = 0x7f0c0016;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0017;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0018;

  public static final int abc_alert_dialog_material = 0x7f0c0019;

  public static final int abc_alert_dialog_title_material = 0x7f0c001a;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001b;

  public static final int abc_dialog_title_material = 0x7f0c001c;

  public static final int abc_expanded_menu_layout = 0x7f0c001d;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001e;

  public static final int abc_list_menu_item_icon = 0x7f0c001f;

  public static final int abc_list_menu_item_layout = 0x7f0c0020;

  public static final int abc_list_menu_item_radio = 0x7f0c0021;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0022;

  public static final int abc_popup_menu_item_layout = 0x7f0c0023;

  public static final int abc_screen_content_include = 0x7f0c0024;

  public static final int abc_screen_simple = 0x7f0c0025;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0026;

  public static final int abc_screen_toolbar = 0x7f0c0027;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0028;

  public static final int abc_search_view = 0x7f0c0029;

  public static final int abc_select_dialog_material = 0x7f0c002a;

  public static final int abc_tooltip = 0x7f0c002b;

  /**
   * Indexes stop being contiguous after this entry: the next constant jumps from 0x002c to 0x0031,
   * so an ID must always be read from its field and never computed by adding an offset to a
   * neighbouring constant.
   */
  public static final int activity_crash = 0x7f0c002c;

  public static final int agentweb_error_page = 0x7f0c0031;

  /**
   * Index 0x0032 has no field in this class, so this layout is 0x0033 even though it directly
   * follows 0x0031 in the listing.
   */
  public static final int base_activity_h5 = 0x7f0c0033;

  public static final int base_activity_photo_browse = 0x7f0c0034;

  public static final int base_dialog_activate_mill = 0x7f0c0035;

  public static final int base_dialog_alter = 0x7f0c0036;

  public static final int base_dialog_default_tips = 0x7f0c0037;

  public static final int base_dialog_holder_select = 0x7f0c0038;

  public static final int base_dialog_loading = 0x7f0c0039;

  public static final int base_dialog_select_bottom = 0x7f0c003a;

  public static final int base_dialog_tips = 0x7f0c003b;

  public static final int base_dialog_tips_v2 = 0x7f0c003c;

  public static final int base_toast_integral = 0x7f0c003d;

  public static final int base_toast_release_circle_success = 0x7f0c003e;

  public static final int base_toast_release_success = 0x7f0c003f;

  public static final int base_view_error = 0x7f0c0040;

  public static final int base_view_loading = 0x7f0c0041;

  public static final int base_view_loading_err_empty = 0x7f0c0042;

  public static final int base_view_loading_err_net = 0x7f0c0043;

  public static final int base_view_net_fail = 0x7f0c0044;

  public static final int base_view_no_record = 0x7f0c0045;

  public static final int base_widget_view_badge = 0x7f0c0046;

  public static final int browser_actions_context_menu_page = 0x7f0c0047;

  public static final int browser_actions_context_menu_row = 0x7f0c0048;

  public static final int bvp_layout = 0x7f0c0049;

  public static final int com_facebook_activity_layout = 0x7f0c004a;

  public static final int com_facebook_device_auth_dialog_fragment = 0x7f0c004b;

  public static final int com_facebook_login_fragment = 0x7f0c004c;

  public static final int com_facebook_smart_device_dialog_fragment = 0x7f0c004d;

  public static final int com_facebook_tooltip_bubble = 0x7f0c004e;

  public static final int custom_dialog = 0x7f0c004f;

  public static final int design_bottom_navigation_item = 0x7f0c0050;

  public static final int design_bottom_sheet_dialog = 0x7f0c0051;

  public static final int design_layout_snackbar = 0x7f0c0052;

  public static final int design_layout_snackbar_include = 0x7f0c0053;

  public static final int design_layout_tab_icon = 0x7f0c0054;

  public static final int design_layout_tab_text = 0x7f0c0055;

  public static final int design_menu_item_action_area = 0x7f0c0056;

  public static final int design_navigation_item = 0x7f0c0057;

  public static final int design_navigation_item_header = 0x7f0c0058;

  public static final int design_navigation_item_separator = 0x7f0c0059;

  public static final int design_navigation_item_subheader = 0x7f0c005a;

  public static final int design_navigation_menu = 0x7f0c005b;

  public static final int design_navigation_menu_item = 0x7f0c005c;

  public static final int design_text_input_end_icon = 0x7f0c005d;

  public static final int design_text_input_start_icon = 0x7f0c005e;

  /**
   * The jump here runs from 0x005e to 0x0072, leaving nineteen index values (0x005f through
   * 0x0071) without a field in this class.
   */
  public static final int include_pickerview_topbar = 0x7f0c0072;

  public static final int layout_basepickerview = 0x7f0c0073;

  public static final int messenger_button_send_blue_large = 0x7f0c0074;

  public static final int messenger_button_send_blue_round = 0x7f0c0075;

  public static final int messenger_button_send_blue_small = 0x7f0c0076;

  public static final int messenger_button_send_white_large = 0x7f0c0077;

  public static final int messenger_button_send_white_round = 0x7f0c0078;

  public static final int messenger_button_send_white_small = 0x7f0c0079;

  public static final int middle_activity_agent_web = 0x7f0c007a;

  public static final int middle_activity_country_code = 0x7f0c007b;

  public static final int middle_activity_h5 = 0x7f0c007c;

  public static final int middle_activity_pic_select = 0x7f0c007d;

  public static final int middle_dialog_common_tips = 0x7f0c007e;

  public static final int middle_dialog_holder_day = 0x7f0c007f;

  public static final int middle_dialog_input = 0x7f0c0080;

  public static final int middle_dialog_select_day = 0x7f0c0081;

  public static final int middle_dialog_system_message_tips = 0x7f0c0082;

  public static final int middle_holder_add_pic = 0x7f0c0083;

  public static final int middle_holder_pic = 0x7f0c0084;

  public static final int middle_holder_pic_item = 0x7f0c0085;

  public static final int middle_view_indicator = 0x7f0c0086;

  public static final int middle_view_indicator_v2 = 0x7f0c0087;

  public static final int middle_view_refresh_footer = 0x7f0c0088;

  public static final int middle_view_refresh_head = 0x7f0c0089;

  public static final int middle_view_top = 0x7f0c008a;

  public static final int middle_view_top_tra = 0x7f0c008b;

  /**
   * The names run in character order, so msg_ entries sit after middle_ and before mtrl_, because
   * 's' comes before 't' in mtrl.
   */
  public static final int msg_activity_chat = 0x7f0c008c;

  public static final int msg_activity_message_notification = 0x7f0c008d;

  public static final int msg_frag_home = 0x7f0c008e;

  public static final int msg_fragment_sys_notification = 0x7f0c008f;

  public static final int msg_holder_chat_me = 0x7f0c0090;

  public static final int msg_holder_chat_pic_me = 0x7f0c0091;

  public static final int msg_holder_chat_pic_user = 0x7f0c0092;

  public static final int msg_holder_chat_question = 0x7f0c0093;

  public static final int msg_holder_chat_revoked = 0x7f0c0094;

  public static final int msg_holder_chat_tx = 0x7f0c0095;

  public static final int msg_holder_chat_user = 0x7f0c0096;

  public static final int msg_holder_msg_normal_item = 0x7f0c0097;

  public static final int msg_holder_msg_service_item = 0x7f0c0098;

  public static final int msg_holder_nofication_item = 0x7f0c0099;

  public static final int mtrl_alert_dialog = 0x7f0c009a;

  public static final int mtrl_alert_dialog_actions = 0x7f0c009b;

  public static final int mtrl_alert_dialog_title = 0x7f0c009c;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c009d;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c009e;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c009f;

  /**
   * The name day sorts before day_of_week, and that before days_of_week, because a shorter prefix
   * comes first and '_' precedes 's'; this gives the order 0x00a0, 0x00a1, 0x00a2.
   */
  public static final int mtrl_calendar_day = 0x7f0c00a0;

  public static final int mtrl_calendar_day_of_week = 0x7f0c00a1;

  public static final int mtrl_calendar_days_of_week = 0x7f0c00a2;

  public static final int mtrl_calendar_horizontal = 0x7f0c00a3;

  public static final int mtrl_calendar_month = 0x7f0c00a4;

  public static final int mtrl_calendar_month_labeled = 0x7f0c00a5;

  public static final int mtrl_calendar_month_navigation = 0x7f0c00a6;

  public static final int mtrl_calendar_months = 0x7f0c00a7;

  public static final int mtrl_calendar_vertical = 0x7f0c00a8;

  public static final int mtrl_calendar_year = 0x7f0c00a9;

  public static final int mtrl_layout_snackbar = 0x7f0c00aa;

  public static final int mtrl_layout_snackbar_include = 0x7f0c00ab;

  public static final int mtrl_picker_actions = 0x7f0c00ac;

  public static final int mtrl_picker_dialog = 0x7f0c00ad;

  public static final int mtrl_picker_fullscreen = 0x7f0c00ae;

  public static final int mtrl_picker_header_dialog = 0x7f0c00af;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c00b0;

  public static final int mtrl_picker_header_selection_text = 0x7f0c00b1;

  public static final int mtrl_picker_header_title_text = 0x7f0c00b2;

  public static final int mtrl_picker_header_toggle = 0x7f0c00b3;

  public static final int mtrl_picker_text_input_date = 0x7f0c00b4;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c00b5;

  /**
   * The fifteen notification entries run from 0x00b6 to 0x00c4 with no skipped index, one step per
   * field.
   */
  public static final int notification_action = 0x7f0c00b6;

  public static final int notification_action_tombstone = 0x7f0c00b7;

  public static final int notification_media_action = 0x7f0c00b8;

  public static final int notification_media_cancel_action = 0x7f0c00b9;

  public static final int notification_template_big_media = 0x7f0c00ba;

  public static final int notification_template_big_media_custom = 0x7f0c00bb;

  public static final int notification_template_big_media_narrow = 0x7f0c00bc;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c00bd;

  public static final int notification_template_custom_big = 0x7f0c00be;

  public static final int notification_template_icon_group = 0x7f0c00bf;

  public static final int notification_template_lines_media = 0x7f0c00c0;

  public static final int notification_template_media = 0x7f0c00c1;

  public static final int notification_template_media_custom = 0x7f0c00c2;

  public static final int notification_template_part_chronometer = 0x7f0c00c3;

  public static final int notification_template_part_time = 0x7f0c00c4;

  /**
   * After 0x00c4 the index jumps to 0x00dd, skipping twenty-four values, 0x00c5 through 0x00dc.
   */
  public static final int pager_navigator_layout = 0x7f0c00dd;

  public static final int pager_navigator_layout_no_scroll = 0x7f0c00de;

  public static final int permission_dialog_wait = 0x7f0c00df;

  /**
   * Values 0x00e0 and 0x00e1 have no field here, so this entry lands on 0x00e2 right after 0x00df.
   */
  public static final int pickerview_options = 0x7f0c00e2;

  public static final int pickerview_time = 0x7f0c00e3;

  public static final int ps_activity_container = 0x7f0c00e4;

  public static final int ps_album_folder_item = 0x7f0c00e5;

  public static final int ps_alert_dialog = 0x7f0c00e6;

  public static final int ps_bottom_nav_bar = 0x7f0c00e7;

  public static final int ps_common_dialog = 0x7f0c00e8;

  public static final int ps_complete_selected_layout = 0x7f0c00e9;

  public static final int ps_custom_preview_image = 0x7f0c00ea;

  public static final int ps_dialog_camera_selected = 0x7f0c00eb;

  public static final int ps_empty = 0x7f0c00ec;

  public static final int ps_fragment_preview = 0x7f0c00ed;

  public static final int ps_fragment_selector = 0x7f0c00ee;

  public static final int ps_item_grid_audio = 0x7f0c00ef;

  public static final int ps_item_grid_camera = 0x7f0c00f0;

  public static final int ps_item_grid_image = 0x7f0c00f1;

  public static final int ps_item_grid_video = 0x7f0c00f2;

  public static final int ps_preview_audio = 0x7f0c00f3;

  public static final int ps_preview_gallery_item = 0x7f0c00f4;

  public static final int ps_preview_image = 0x7f0c00f5;

  public static final int ps_preview_video = 0x7f0c00f6;

  public static final int ps_remind_dialog = 0x7f0c00f7;

  public static final int ps_title_bar = 0x7f0c00f8;

  public static final int ps_window_folder = 0x7f0c00f9;

  public static final int select_dialog_item_material = 0x7f0c00fa;

  public static final int select_dialog_multichoice_material = 0x7f0c00fb;

  public static final int select_dialog_singlechoice_material = 0x7f0c00fc;

  public static final int srl_classics_footer = 0x7f0c00fd;

  public static final int srl_classics_header = 0x7f0c00fe;

  /**
   * 0x00ff is the largest entry index that fits in one byte; the indexes that follow need the full
   * 16-bit field, which the 0x7f0c prefix leaves room for.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0c00ff;

  /**
   * The index skips 0x0100 and 0x0101 and continues at 0x0102, with the 0x7f0c prefix unchanged
   * because only the low 16 bits count entries.
   */
  public static final int test_action_chip = 0x7f0c0102;

  public static final int test_chip_zero_corner_radius = 0x7f0c0103;

  public static final int test_design_checkbox = 0x7f0c0104;

  public static final int test_design_radiobutton = 0x7f0c0105;

  public static final int test_reflow_chipgroup = 0x7f0c0106;

  public static final int test_toolbar = 0x7f0c0107;

  public static final int test_toolbar_custom_background = 0x7f0c0108;

  public static final int test_toolbar_elevation = 0x7f0c0109;

  public static final int test_toolbar_surface = 0x7f0c010a;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c010b;

  public static final int text_view_with_line_height_from_layout = 0x7f0c010c;

  public static final int text_view_with_line_height_from_style = 0x7f0c010d;

  public static final int text_view_with_theme_line_height = 0x7f0c010e;

  public static final int text_view_without_line_height = 0x7f0c010f;

  /**
   * After 0x010f the index jumps to 0x012a, skipping twenty-six values, 0x0110 through 0x0129.
   */
  public static final int utils_toast_view = 0x7f0c012a;

  /**
   * Values 0x012b and 0x012c are skipped here as well, so this entry sits at 0x012d.
   */
  public static final int xqrcode_activity_capture = 0x7f0c012d;

  public static final int xqrcode_fragment_capture = 0x7f0c012e;

  /**
   * The highest ID in the class, entry 0x012f, stays far below the 16-bit ceiling of 0xffff, so
   * every layout here shares the same 0x7f0c prefix.
   */
  public static final int xutil_layout_toast = 0x7f0c012f;

  /**
   * The private constructor blocks instantiation from other classes; nothing needs an instance
   * because every member is static.
   */
  private R$layout() {
  }
}
