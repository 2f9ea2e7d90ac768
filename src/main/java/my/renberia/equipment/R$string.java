/*
 * Holds one named int constant for each string key, grouped by name prefixes such as abc_,
 * agentweb_, base_, equipment_, middle_, mtrl_, ps_, srl_ and xpopup_. Nothing in the class reads
 * or computes these values, so the name-to-number pairing is its whole contract. In this listing
 * the values rise strictly from top to bottom, which also makes every value unique, and names rise
 * in the same order as values. All values lie between 0x7f110000 and 0x7f110293. There is no state
 * besides the constants and no call order, since no instance can be made.
 */
package my.renberia.equipment;

/**
 * Every field is static final and set from a literal, so each one is a compile-time constant.
 * javac copies the number into any class that uses it, and a class compiled against an older value
 * keeps that older number until it is rebuilt. Because they are constants, the fields can also
 * serve as case labels in a switch, and since the values rise strictly, no two such labels can
 * collide.
 */
public final class R$string {

  /**
   * The first and lowest value: 0x7f110000 is 2131820544 in decimal. A decimal key seen in a log
   * can be matched here by subtracting 2131820544 and reading the rest as the low hex digits. For
   * example, 2131820598 leaves 54, which is 0x36, the value of app_name.
   */
  public static final int abc_action_bar_home_description=0x7f110000;

  /**
   * Neighbouring fields in this run differ by exactly one, but that holds only inside a run. A key
   * reached by adding an offset to another field can land on a value no field carries, because the
   * sequence has holes further down.
   */
  public static final int abc_action_bar_up_description=0x7f110001;

  public static final int abc_action_menu_overflow_description=0x7f110002;

  public static final int abc_action_mode_done=0x7f110003;

  public static final int abc_activity_chooser_view_see_all=0x7f110004;

  public static final int abc_activitychooserview_choose_application=0x7f110005;

  public static final int abc_capital_off=0x7f110006;

  public static final int abc_capital_on=0x7f110007;

  public static final int abc_menu_alt_shortcut_label=0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label=0x7f110009;

  public static final int abc_menu_delete_shortcut_label=0x7f11000a;

  public static final int abc_menu_enter_shortcut_label=0x7f11000b;

  public static final int abc_menu_function_shortcut_label=0x7f11000c;

  public static final int abc_menu_meta_shortcut_label=0x7f11000d;

  public static final int abc_menu_shift_shortcut_label=0x7f11000e;

  public static final int abc_menu_space_shortcut_label=0x7f11000f;

  public static final int abc_menu_sym_shortcut_label=0x7f110010;

  public static final int abc_prepend_shortcut_label=0x7f110011;

  public static final int abc_search_hint=0x7f110012;

  public static final int abc_searchview_description_clear=0x7f110013;

  public static final int abc_searchview_description_query=0x7f110014;

  public static final int abc_searchview_description_search=0x7f110015;

  public static final int abc_searchview_description_submit=0x7f110016;

  public static final int abc_searchview_description_voice=0x7f110017;

  public static final int abc_shareactionprovider_share_with=0x7f110018;

  public static final int abc_shareactionprovider_share_with_application=0x7f110019;

  public static final int abc_toolbar_collapse_description=0x7f11001a;

  /**
   * Prefixes do not get separate numbering. abc_toolbar_collapse_description at 0x7f11001a and
   * agentweb_camera at 0x7f11001b are adjacent values, so the agentweb_ group simply continues the
   * same count.
   */
  public static final int agentweb_camera=0x7f11001b;

  public static final int agentweb_cancel=0x7f11001c;

  public static final int agentweb_click_open=0x7f11001d;

  public static final int agentweb_coming_soon_download=0x7f11001e;

  public static final int agentweb_continue=0x7f11001f;

  public static final int agentweb_current_downloaded_length=0x7f110020;

  public static final int agentweb_current_downloading_progress=0x7f110021;

  public static final int agentweb_default_page_error=0x7f110022;

  public static final int agentweb_download=0x7f110023;

  public static final int agentweb_download_fail=0x7f110024;

  public static final int agentweb_download_task_has_been_exist=0x7f110025;

  public static final int agentweb_file_chooser=0x7f110026;

  public static final int agentweb_file_download=0x7f110027;

  public static final int agentweb_honeycomblow=0x7f110028;

  public static final int agentweb_leave=0x7f110029;

  public static final int agentweb_leave_app_and_go_other_page=0x7f11002a;

  public static final int agentweb_loading=0x7f11002b;

  public static final int agentweb_max_file_length_limit=0x7f11002c;

  public static final int agentweb_message_show_continue=0x7f11002d;

  public static final int agentweb_message_show_ssl_error=0x7f11002e;

  public static final int agentweb_message_show_ssl_expired=0x7f11002f;

  public static final int agentweb_message_show_ssl_hostname_mismatch=0x7f110030;

  public static final int agentweb_message_show_ssl_not_yet_valid=0x7f110031;

  public static final int agentweb_message_show_ssl_untrusted=0x7f110032;

  public static final int agentweb_tips=0x7f110033;

  public static final int agentweb_title_ssl_error=0x7f110034;

  public static final int agentweb_trickter=0x7f110035;

  /**
   * app_name, at 0x7f110036, has no group prefix. It sits between agentweb_trickter at 0x7f110035
   * and appbar_scrolling_view_behavior at 0x7f110037, in name order as well as value order.
   */
  public static final int app_name=0x7f110036;

  public static final int appbar_scrolling_view_behavior=0x7f110037;

  /**
   * First hole in the sequence: appbar_scrolling_view_behavior is 0x7f110037 and base_cancel is
   * 0x7f110039. app_name plus 2 gives 0x7f110038, which no field in this class carries.
   */
  public static final int base_cancel=0x7f110039;

  public static final int base_chinese=0x7f11003a;

  public static final int base_common_success=0x7f11003b;

  public static final int base_dialog_confirm=0x7f11003c;

  public static final int base_dialog_tips=0x7f11003d;

  public static final int base_download=0x7f11003e;

  public static final int base_download_fail=0x7f11003f;

  public static final int base_download_success=0x7f110040;

  public static final int base_english=0x7f110041;

  /**
   * base_money_label and base_money_label_one_space are separate keys with consecutive values,
   * 0x7f110042 and 0x7f110043. They are two different entries, not two forms of one entry, so
   * using one in place of the other selects a different key.
   */
  public static final int base_money_label=0x7f110042;

  public static final int base_money_label_one_space=0x7f110043;

  public static final int base_net_fail=0x7f110044;

  public static final int base_network_error=0x7f110045;

  public static final int base_no_data=0x7f110046;

  public static final int base_no_record=0x7f110047;

  public static final int base_ok=0x7f110048;

  /**
   * The four base_permissions_tips_ keys are ordered by name, not by the number in their suffix:
   * four is 0x7f110049, one is 0x7f11004a, three is 0x7f11004b and two is 0x7f11004c. Stepping
   * through them by value therefore gives four, one, three, two.
   */
  public static final int base_permissions_tips_four=0x7f110049;

  public static final int base_permissions_tips_one=0x7f11004a;

  public static final int base_permissions_tips_three=0x7f11004b;

  public static final int base_permissions_tips_two=0x7f11004c;

  public static final int base_refresh=0x7f11004d;

  public static final int base_refresh_page=0x7f11004e;

  public static final int base_request_fail_tip=0x7f11004f;

  public static final int base_save_success=0x7f110050;

  public static final int base_select_photo=0x7f110051;

  public static final int base_task_photo=0x7f110052;

  public static final int base_widget_swipe_captcha_tips=0x7f110053;

  public static final int base_widget_swipe_captcha_title=0x7f110054;

  public static final int bottom_sheet_behavior=0x7f110055;

  public static final int character_counter_content_description=0x7f110056;

  public static final int character_counter_overflowed_content_description=0x7f110057;

  public static final int character_counter_pattern=0x7f110058;

  public static final int chip_text=0x7f110059;

  public static final int clear_text_end_icon_content_description=0x7f11005a;

  /**
   * The com_facebook_ keys fill a continuous run from 0x7f11005b to 0x7f110071.
   * common_google_play_services_unknown_issue follows directly at 0x7f110072.
   */
  public static final int com_facebook_device_auth_instructions=0x7f11005b;

  public static final int com_facebook_image_download_unknown_error=0x7f11005c;

  public static final int com_facebook_internet_permission_error_message=0x7f11005d;

  public static final int com_facebook_internet_permission_error_title=0x7f11005e;

  public static final int com_facebook_like_button_liked=0x7f11005f;

  public static final int com_facebook_like_button_not_liked=0x7f110060;

  public static final int com_facebook_loading=0x7f110061;

  public static final int com_facebook_loginview_cancel_action=0x7f110062;

  public static final int com_facebook_loginview_log_in_button=0x7f110063;

  public static final int com_facebook_loginview_log_in_button_continue=0x7f110064;

  public static final int com_facebook_loginview_log_in_button_long=0x7f110065;

  public static final int com_facebook_loginview_log_out_action=0x7f110066;

  public static final int com_facebook_loginview_log_out_button=0x7f110067;

  public static final int com_facebook_loginview_logged_in_as=0x7f110068;

  public static final int com_facebook_loginview_logged_in_using_facebook=0x7f110069;

  public static final int com_facebook_send_button_text=0x7f11006a;

  public static final int com_facebook_share_button_text=0x7f11006b;

  public static final int com_facebook_smart_device_instructions=0x7f11006c;

  public static final int com_facebook_smart_device_instructions_or=0x7f11006d;

  public static final int com_facebook_smart_login_confirmation_cancel=0x7f11006e;

  public static final int com_facebook_smart_login_confirmation_continue_as=0x7f11006f;

  public static final int com_facebook_smart_login_confirmation_title=0x7f110070;

  public static final int com_facebook_tooltip_default=0x7f110071;

  /**
   * 0x7f110072 is the last value before a hole. The next field, equipment_add_device, is
   * 0x7f110076, so no field here holds 0x7f110073, 0x7f110074 or 0x7f110075.
   */
  public static final int common_google_play_services_unknown_issue=0x7f110072;

  // 添加设备
  public static final int equipment_add_device = 0x7f110076;

  /**
   * From equipment_add_device onward, the declarations put spaces around the equals sign. The
   * spacing changes nothing about the value or the constant. This key is 0x7f110077, one above
   * equipment_add_device.
   */
  public static final int equipment_add_device_tips = 0x7f110077;

  public static final int equipment_add_or_edit_pic_hint = 0x7f110078;

  public static final int equipment_add_pic_title = 0x7f110079;

  public static final int equipment_brand = 0x7f11007a;

  public static final int equipment_cocoro_life_services = 0x7f11007b;

  public static final int equipment_cost_description = 0x7f11007c;

  public static final int equipment_device_lock_tip = 0x7f11007d;

  public static final int equipment_device_tetails = 0x7f11007e;

  public static final int equipment_fault_picture = 0x7f11007f;

  /**
   * As with the base_ tips, the equipment_home_repair_tips_ keys run in name order: five is
   * 0x7f110080, four 0x7f110081, one 0x7f110082, three 0x7f110083 and two 0x7f110084. Their suffix
   * words give no numeric order.
   */
  public static final int equipment_home_repair_tips_five = 0x7f110080;

  public static final int equipment_home_repair_tips_four = 0x7f110081;

  public static final int equipment_home_repair_tips_one = 0x7f110082;

  public static final int equipment_home_repair_tips_three = 0x7f110083;

  public static final int equipment_home_repair_tips_two = 0x7f110084;

  public static final int equipment_home_title = 0x7f110085;

  /**
   * The equipment_input_*_hint keys form one unbroken run from 0x7f110086 to 0x7f110091, ordered
   * alphabetically by the word in the middle of each name.
   */
  public static final int equipment_input_address_hint = 0x7f110086;

  public static final int equipment_input_channels_hint = 0x7f110087;

  public static final int equipment_input_date_hint = 0x7f110088;

  public static final int equipment_input_deadline_hint = 0x7f110089;

  public static final int equipment_input_equipment_hint = 0x7f11008a;

  public static final int equipment_input_method_hint = 0x7f11008b;

  public static final int equipment_input_name_hint = 0x7f11008c;

  public static final int equipment_input_position_hint = 0x7f11008d;

  public static final int equipment_input_pro_name_hint = 0x7f11008e;

  public static final int equipment_input_product_id_hint = 0x7f11008f;

  public static final int equipment_input_repair_content_hint = 0x7f110090;

  public static final int equipment_input_time_hint = 0x7f110091;

  public static final int equipment_invoice_and_warranty_card = 0x7f110092;

  public static final int equipment_model = 0x7f110093;

  public static final int equipment_modify_device = 0x7f110094;

  public static final int equipment_my_device_list = 0x7f110095;

  public static final int equipment_my_product = 0x7f110096;

  public static final int equipment_name = 0x7f110097;

  public static final int equipment_offline = 0x7f110098;

  public static final int equipment_on_site_service_time = 0x7f110099;

  public static final int equipment_online = 0x7f11009a;

  public static final int equipment_please_select_brand = 0x7f11009b;

  /**
   * equipment_please_select_brand at 0x7f11009b and equipment_please_select_brand_first at
   * 0x7f11009c are distinct keys one apart. The longer name sorts after the shorter, which is why
   * it comes second.
   */
  public static final int equipment_please_select_brand_first = 0x7f11009c;

  public static final int equipment_please_select_device = 0x7f11009d;

  public static final int equipment_please_select_model = 0x7f11009e;

  public static final int equipment_position = 0x7f11009f;

  public static final int equipment_product_id = 0x7f1100a0;

  public static final int equipment_product_information = 0x7f1100a1;

  public static final int equipment_product_model = 0x7f1100a2;

  public static final int equipment_product_name = 0x7f1100a3;

  public static final int equipment_purchase_date = 0x7f1100a4;

  public static final int equipment_purchase_method = 0x7f1100a5;

  public static final int equipment_purchasing_channels = 0x7f1100a6;

  public static final int equipment_register_product = 0x7f1100a7;

  public static final int equipment_repair_agreement_hint = 0x7f1100a8;

  public static final int equipment_repair_agreement_mini_cost_hint = 0x7f1100a9;

  public static final int equipment_repair_content_tips = 0x7f1100aa;

  public static final int equipment_repair_device_hint = 0x7f1100ab;

  public static final int equipment_repair_equipment = 0x7f1100ac;

  public static final int equipment_repair_mini_cost = 0x7f1100ad;

  public static final int equipment_repair_mini_cost_service = 0x7f1100ae;

  public static final int equipment_repair_service_address_hint = 0x7f1100af;

  public static final int equipment_repair_service_time_hint = 0x7f1100b0;

  public static final int equipment_repair_tips = 0x7f1100b1;

  public static final int equipment_select = 0x7f1100b2;

  public static final int equipment_select_brand = 0x7f1100b3;

  public static final int equipment_select_detail_symptoms = 0x7f1100b4;

  public static final int equipment_select_device_type = 0x7f1100b5;

  public static final int equipment_select_model = 0x7f1100b6;

  public static final int equipment_select_online_offline_hint = 0x7f1100b7;

  public static final int equipment_select_purchased_sales_dealer_hint = 0x7f1100b8;

  public static final int equipment_select_service_time = 0x7f1100b9;

  public static final int equipment_select_symptom_category = 0x7f1100ba;

  public static final int equipment_select_type = 0x7f1100bb;

  public static final int equipment_service_address = 0x7f1100bc;

  public static final int equipment_service_request = 0x7f1100bd;

  public static final int equipment_symptom = 0x7f1100be;

  /**
   * equipment_warranty_deadline, at 0x7f1100bf, is the highest equipment_ value. The equipment_
   * group runs without a gap from 0x7f110076 up to here.
   */
  public static final int equipment_warranty_deadline = 0x7f1100bf;

  public static final int error_icon_content_description = 0x7f1100c0;

  /**
   * Hole: error_icon_content_description is 0x7f1100c0 and this field is 0x7f1100c2, so 0x7f1100c1
   * belongs to no field here.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f1100c2;

  public static final int fab_transformation_scrim_behavior = 0x7f1100c3;

  public static final int fab_transformation_sheet_behavior = 0x7f1100c4;

  /**
   * Hole: fab_transformation_sheet_behavior is 0x7f1100c4, so 0x7f1100c5 and 0x7f1100c6 are
   * unassigned in this class.
   */
  public static final int fcm_fallback_notification_channel_label = 0x7f1100c7;

  /**
   * Hole of five values: 0x7f1100c8 through 0x7f1100cc sit between the fcm_ key at 0x7f1100c7 and
   * this one at 0x7f1100cd.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100cd;

  public static final int icon_content_description = 0x7f1100ce;

  public static final int item_view_role_description = 0x7f1100cf;

  /**
   * 0x7f1100d0 is skipped between item_view_role_description and material_slider_range_end. The
   * slider's end key sorts before its start key, so end has the lower value.
   */
  public static final int material_slider_range_end = 0x7f1100d1;

  public static final int material_slider_range_start = 0x7f1100d2;

  /**
   * 0x7f1100d3 is skipped, so messenger_send_button_text is two above material_slider_range_start.
   */
  public static final int messenger_send_button_text = 0x7f1100d4;

  /**
   * The middle_ group is a single unbroken run of 53 values, from middle_account at 0x7f1100d5 to
   * middle_yes at 0x7f110109. Within that span, value order is name order.
   */
  public static final int middle_account = 0x7f1100d5;

  public static final int middle_add = 0x7f1100d6;

  public static final int middle_address_is_empty = 0x7f1100d7;

  public static final int middle_all_city = 0x7f1100d8;

  public static final int middle_all_state = 0x7f1100d9;

  public static final int middle_cancel = 0x7f1100da;

  public static final int middle_complete = 0x7f1100db;

  public static final int middle_confirm = 0x7f1100dc;

  public static final int middle_continue = 0x7f1100dd;

  public static final int middle_del = 0x7f1100de;

  public static final int middle_enter = 0x7f1100df;

  public static final int middle_exit = 0x7f1100e0;

  /**
   * The seven middle_footer_ keys (0x7f1100e1 to 0x7f1100e7) share suffixes with the seven
   * srl_footer_ keys (0x7f1101f2 to 0x7f1101f8). Each srl_ footer is exactly 0x111 higher, so
   * srl_footer_failed minus middle_footer_failed is 0x1f2 minus 0xe1, which is 0x111.
   */
  public static final int middle_footer_failed = 0x7f1100e1;

  public static final int middle_footer_finish = 0x7f1100e2;

  public static final int middle_footer_loading = 0x7f1100e3;

  public static final int middle_footer_nothing = 0x7f1100e4;

  public static final int middle_footer_pulling = 0x7f1100e5;

  public static final int middle_footer_refreshing = 0x7f1100e6;

  public static final int middle_footer_release = 0x7f1100e7;

  public static final int middle_get_data = 0x7f1100e8;

  public static final int middle_handle_data = 0x7f1100e9;

  public static final int middle_handle_data_fail = 0x7f1100ea;

  /**
   * The eight middle_header_ keys start here, at 0x7f1100eb. Three other middle_ keys sit between
   * them and the footers, which shifts how these line up with the srl_ headers.
   */
  public static final int middle_header_failed = 0x7f1100eb;

  public static final int middle_header_finish = 0x7f1100ec;

  public static final int middle_header_loading = 0x7f1100ed;

  public static final int middle_header_pulling = 0x7f1100ee;

  public static final int middle_header_refreshing = 0x7f1100ef;

  public static final int middle_header_release = 0x7f1100f0;

  public static final int middle_header_secondary = 0x7f1100f1;

  public static final int middle_header_update = 0x7f1100f2;

  public static final int middle_im_text_null_tips = 0x7f1100f3;

  public static final int middle_malaysia = 0x7f1100f4;

  public static final int middle_message = 0x7f1100f5;

  public static final int middle_modify_succss = 0x7f1100f6;

  public static final int middle_name = 0x7f1100f7;

  public static final int middle_next_step = 0x7f1100f8;

  public static final int middle_no_permission = 0x7f1100f9;

  public static final int middle_pay = 0x7f1100fa;

  public static final int middle_permission_tips = 0x7f1100fb;

  public static final int middle_pic_info = 0x7f1100fc;

  public static final int middle_please_input = 0x7f1100fd;

  public static final int middle_please_input_null_tips = 0x7f1100fe;

  public static final int middle_please_login = 0x7f1100ff;

  public static final int middle_save = 0x7f110100;

  public static final int middle_search = 0x7f110101;

  public static final int middle_sending = 0x7f110102;

  public static final int middle_service_nickname = 0x7f110103;

  public static final int middle_show_ssl_error = 0x7f110104;

  public static final int middle_submit = 0x7f110105;

  public static final int middle_test = 0x7f110106;

  public static final int middle_text_select = 0x7f110107;

  public static final int middle_upload_photos = 0x7f110108;

  public static final int middle_yes = 0x7f110109;

  /**
   * Hole of fourteen values: 0x7f11010a through 0x7f110117 lie between middle_yes and this first
   * mtrl_ key at 0x7f110118.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f110118;

  public static final int mtrl_chip_close_icon_content_description = 0x7f110119;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11011a;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11011b;

  /**
   * The mtrl_picker_ keys run without a gap for 31 values, from 0x7f11011c to
   * mtrl_picker_toggle_to_year_selection at 0x7f11013a.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f11011c;

  public static final int mtrl_picker_a11y_prev_month = 0x7f11011d;

  public static final int mtrl_picker_announce_current_selection = 0x7f11011e;

  public static final int mtrl_picker_cancel = 0x7f11011f;

  public static final int mtrl_picker_confirm = 0x7f110120;

  public static final int mtrl_picker_date_header_selected = 0x7f110121;

  public static final int mtrl_picker_date_header_title = 0x7f110122;

  public static final int mtrl_picker_date_header_unselected = 0x7f110123;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110124;

  public static final int mtrl_picker_invalid_format = 0x7f110125;

  public static final int mtrl_picker_invalid_format_example = 0x7f110126;

  public static final int mtrl_picker_invalid_format_use = 0x7f110127;

  public static final int mtrl_picker_invalid_range = 0x7f110128;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f110129;

  public static final int mtrl_picker_out_of_range = 0x7f11012a;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11012b;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f11012c;

  public static final int mtrl_picker_range_header_selected = 0x7f11012d;

  public static final int mtrl_picker_range_header_title = 0x7f11012e;

  public static final int mtrl_picker_range_header_unselected = 0x7f11012f;

  public static final int mtrl_picker_save = 0x7f110130;

  public static final int mtrl_picker_text_input_date_hint = 0x7f110131;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110132;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110133;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f110134;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f110135;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f110136;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110137;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f110138;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110139;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11013a;

  /**
   * Hole of 51 values: 0x7f11013b through 0x7f11016d have no field before
   * password_toggle_content_description at 0x7f11016e.
   */
  public static final int password_toggle_content_description = 0x7f11016e;

  public static final int path_password_eye = 0x7f11016f;

  public static final int path_password_eye_mask_strike_through = 0x7f110170;

  public static final int path_password_eye_mask_visible = 0x7f110171;

  public static final int path_password_strike_through = 0x7f110172;

  /**
   * 0x7f110173 is skipped. The eleven permission_name_ keys then fill 0x7f110174 to 0x7f11017e, in
   * alphabetical order of the permission word.
   */
  public static final int permission_name_activity_recognition = 0x7f110174;

  public static final int permission_name_calendar = 0x7f110175;

  public static final int permission_name_call_log = 0x7f110176;

  public static final int permission_name_camera = 0x7f110177;

  public static final int permission_name_contacts = 0x7f110178;

  public static final int permission_name_location = 0x7f110179;

  public static final int permission_name_microphone = 0x7f11017a;

  public static final int permission_name_phone = 0x7f11017b;

  public static final int permission_name_sensors = 0x7f11017c;

  public static final int permission_name_sms = 0x7f11017d;

  public static final int permission_name_storage = 0x7f11017e;

  /**
   * permission_requesting, at 0x7f11017f, sorts after every permission_name_ key, because "r"
   * follows "n" at the first differing letter.
   */
  public static final int permission_requesting = 0x7f11017f;

  /**
   * The eight pickerview_ keys occupy 0x7f110180 to 0x7f110187. They do not follow the order of
   * the time units they name: day, hours, minutes, month, seconds, year.
   */
  public static final int pickerview_cancel = 0x7f110180;

  public static final int pickerview_day = 0x7f110181;

  public static final int pickerview_hours = 0x7f110182;

  public static final int pickerview_minutes = 0x7f110183;

  public static final int pickerview_month = 0x7f110184;

  public static final int pickerview_seconds = 0x7f110185;

  public static final int pickerview_submit = 0x7f110186;

  public static final int pickerview_year = 0x7f110187;

  /**
   * 0x7f110188 is skipped. The ps_ group then runs unbroken for 76 values, from ps_all_audio at
   * 0x7f110189 to ps_webp_tag at 0x7f1101d4.
   */
  public static final int ps_all_audio = 0x7f110189;

  public static final int ps_audio = 0x7f11018a;

  public static final int ps_audio_empty = 0x7f11018b;

  public static final int ps_audio_error = 0x7f11018c;

  public static final int ps_camera = 0x7f11018d;

  public static final int ps_camera_roll = 0x7f11018e;

  /**
   * ps_camera_roll_num, at 0x7f11018f, directly follows ps_camera_roll at 0x7f11018e. A name and
   * its longer _num form sort next to each other, as ps_done and ps_done_front_num also do at
   * 0x7f11019b and 0x7f11019c.
   */
  public static final int ps_camera_roll_num = 0x7f11018f;

  public static final int ps_cancel = 0x7f110190;

  public static final int ps_choose_limit_seconds = 0x7f110191;

  public static final int ps_choose_max_seconds = 0x7f110192;

  public static final int ps_choose_min_seconds = 0x7f110193;

  public static final int ps_completed = 0x7f110194;

  public static final int ps_confirm = 0x7f110195;

  public static final int ps_current_month = 0x7f110196;

  public static final int ps_current_week = 0x7f110197;

  public static final int ps_data_exception = 0x7f110198;

  public static final int ps_data_null = 0x7f110199;

  public static final int ps_default_original_image = 0x7f11019a;

  public static final int ps_done = 0x7f11019b;

  public static final int ps_done_front_num = 0x7f11019c;

  public static final int ps_editor = 0x7f11019d;

  public static final int ps_empty = 0x7f11019e;

  public static final int ps_empty_audio_title = 0x7f11019f;

  public static final int ps_empty_title = 0x7f1101a0;

  public static final int ps_error = 0x7f1101a1;

  public static final int ps_gif_tag = 0x7f1101a2;

  public static final int ps_go_setting = 0x7f1101a3;

  public static final int ps_jurisdiction = 0x7f1101a4;

  public static final int ps_know = 0x7f1101a5;

  public static final int ps_long_chart = 0x7f1101a6;

  public static final int ps_message_audio_max_num = 0x7f1101a7;

  public static final int ps_message_max_num = 0x7f1101a8;

  public static final int ps_message_video_max_num = 0x7f1101a9;

  public static final int ps_min_audio_num = 0x7f1101aa;

  public static final int ps_min_img_num = 0x7f1101ab;

  public static final int ps_min_video_num = 0x7f1101ac;

  public static final int ps_not_crop_data = 0x7f1101ad;

  public static final int ps_original_image = 0x7f1101ae;

  public static final int ps_pause_audio = 0x7f1101af;

  public static final int ps_photograph = 0x7f1101b0;

  public static final int ps_play_audio = 0x7f1101b1;

  public static final int ps_please = 0x7f1101b2;

  public static final int ps_please_select = 0x7f1101b3;

  public static final int ps_preview = 0x7f1101b4;

  /**
   * ps_preview_image_num (0x7f1101b5) sorts before ps_preview_num (0x7f1101b6) because "i"
   * precedes "n". The two are separate keys, not variants of one.
   */
  public static final int ps_preview_image_num = 0x7f1101b5;

  public static final int ps_preview_num = 0x7f1101b6;

  public static final int ps_prompt = 0x7f1101b7;

  public static final int ps_prompt_audio_content = 0x7f1101b8;

  public static final int ps_prompt_image_content = 0x7f1101b9;

  public static final int ps_prompt_video_content = 0x7f1101ba;

  public static final int ps_quit_audio = 0x7f1101bb;

  public static final int ps_record_video = 0x7f1101bc;

  public static final int ps_rule = 0x7f1101bd;

  public static final int ps_save_audio_error = 0x7f1101be;

  public static final int ps_save_image_error = 0x7f1101bf;

  public static final int ps_save_success = 0x7f1101c0;

  public static final int ps_save_video_error = 0x7f1101c1;

  public static final int ps_select = 0x7f1101c2;

  public static final int ps_select_audio_max_second = 0x7f1101c3;

  public static final int ps_select_audio_min_second = 0x7f1101c4;

  public static final int ps_select_max_size = 0x7f1101c5;

  public static final int ps_select_min_size = 0x7f1101c6;

  public static final int ps_select_no_support = 0x7f1101c7;

  public static final int ps_select_video_max_second = 0x7f1101c8;

  public static final int ps_select_video_min_second = 0x7f1101c9;

  public static final int ps_send = 0x7f1101ca;

  public static final int ps_send_num = 0x7f1101cb;

  public static final int ps_stop_audio = 0x7f1101cc;

  public static final int ps_take_picture = 0x7f1101cd;

  public static final int ps_tape = 0x7f1101ce;

  public static final int ps_use_camera = 0x7f1101cf;

  public static final int ps_use_sound = 0x7f1101d0;

  public static final int ps_video_error = 0x7f1101d1;

  public static final int ps_video_toast = 0x7f1101d2;

  public static final int ps_warning = 0x7f1101d3;

  public static final int ps_webp_tag = 0x7f1101d4;

  /**
   * 0x7f1101d5 and 0x7f1101d6 are skipped, so search_menu_title is three above ps_webp_tag.
   */
  public static final int search_menu_title = 0x7f1101d7;

  /**
   * A further hole, 0x7f1101d8 through 0x7f1101da, comes before the simple keys. Their camel-case
   * names still follow name order: the simple keys compare as "sim" against "sea" and so sort
   * after search_menu_title. simpleShareTo comes after simpleShareText because "o" follows "e".
   */
  public static final int simpleAllInfo = 0x7f1101db;

  public static final int simpleAppName = 0x7f1101dc;

  public static final int simpleBrand = 0x7f1101dd;

  public static final int simpleClassName = 0x7f1101de;

  public static final int simpleCopied = 0x7f1101df;

  public static final int simpleCopyText = 0x7f1101e0;

  public static final int simpleCrashInfo = 0x7f1101e1;

  public static final int simpleExceptionType = 0x7f1101e2;

  public static final int simpleFunName = 0x7f1101e3;

  public static final int simpleImageNotExist = 0x7f1101e4;

  public static final int simpleLineNum = 0x7f1101e5;

  public static final int simpleModel = 0x7f1101e6;

  public static final int simpleNoSdCard = 0x7f1101e7;

  public static final int simplePermissionSd = 0x7f1101e8;

  public static final int simpleShare = 0x7f1101e9;

  public static final int simpleShareImage = 0x7f1101ea;

  public static final int simpleShareText = 0x7f1101eb;

  public static final int simpleShareTo = 0x7f1101ec;

  public static final int simpleTime = 0x7f1101ed;

  public static final int simpleTitle = 0x7f1101ee;

  public static final int simpleVersion = 0x7f1101ef;

  /**
   * The srl_ group is an unbroken run of 17 values, from 0x7f1101f0 to srl_header_update at
   * 0x7f110200.
   */
  public static final int srl_component_falsify = 0x7f1101f0;

  public static final int srl_content_empty = 0x7f1101f1;

  public static final int srl_footer_failed = 0x7f1101f2;

  public static final int srl_footer_finish = 0x7f1101f3;

  public static final int srl_footer_loading = 0x7f1101f4;

  public static final int srl_footer_nothing = 0x7f1101f5;

  public static final int srl_footer_pulling = 0x7f1101f6;

  public static final int srl_footer_refreshing = 0x7f1101f7;

  public static final int srl_footer_release = 0x7f1101f8;

  /**
   * The srl_header_ keys are 0x10e above their middle_header_ counterparts, not 0x111 as with the
   * footers. For example, 0x7f1101f9 minus 0x7f1100eb is 0x10e. Any mapping between the two
   * families must therefore pair names one by one rather than add a fixed offset.
   */
  public static final int srl_header_failed = 0x7f1101f9;

  public static final int srl_header_finish = 0x7f1101fa;

  public static final int srl_header_loading = 0x7f1101fb;

  public static final int srl_header_pulling = 0x7f1101fc;

  public static final int srl_header_refreshing = 0x7f1101fd;

  public static final int srl_header_release = 0x7f1101fe;

  public static final int srl_header_secondary = 0x7f1101ff;

  public static final int srl_header_update = 0x7f110200;

  /**
   * status_bar_notification_info_overflow, at 0x7f110201, is the last value before the widest
   * hole. 0x7f110202 through 0x7f11028d, 140 values, have no field here.
   */
  public static final int status_bar_notification_info_overflow = 0x7f110201;

  /**
   * The three xpopup_ keys take 0x7f11028e to 0x7f110290 and sort as cancel, ok, save.
   */
  public static final int xpopup_cancel = 0x7f11028e;

  public static final int xpopup_ok = 0x7f11028f;

  public static final int xpopup_save = 0x7f110290;

  public static final int xqrcode_not_get_permission = 0x7f110291;

  public static final int xqrcode_pay_attention = 0x7f110292;

  /**
   * The highest value in the class: 0x7f110293 is 2131821203 in decimal, well below the int limit
   * of 2147483647. Every value here is therefore positive, and signed and unsigned comparisons
   * order them the same way.
   */
  public static final int xqrcode_submit = 0x7f110293;

  /**
   * The constructor is private and the class is final, so R$string cannot be created or extended.
   * Its constants are used only through static access, as in R$string.app_name.
   */
  private R$string() {}
}
