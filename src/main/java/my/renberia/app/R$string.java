/*
 * Assigns each string resource name a fixed int id, so that code can pass a field such as
 * R$string.app_name to a resource lookup like Context.getString instead of writing a literal
 * number. Every value shares the high half 0x7f11, and the low half counts up by exactly one per
 * field, in ascending character-code order of the names, so the ids are dense and no two are
 * equal. The class holds no state beyond these constants and has no methods. A caller's only step
 * is to read a field and hand it to a lookup that accepts a string resource id.
 */
package my.renberia.app;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; it serves purely as a namespace for the constants below. Each field is a static
 * final int initialized with a constant expression, so the Java compiler copies the value into
 * every class that reads it instead of loading it at run time. Changing a number here does not
 * reach already compiled callers until they are recompiled. Callers built against different copies
 * of this class would ask for different strings under the same name.
 */
public final class R$string {
  /**
   * Opens the table at offset zero. Any entry's position can be read back from its value:
   * subtracting 0x7f110000 gives the zero-based index. This field is index 0, and app_name at
   * 0x7f110036 is index 0x36, which is 54, the 55th field. The abc_ group runs from here through
   * abc_toolbar_collapse_description at 0x7f11001a, 27 ids in all.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;
  public static final int abc_action_bar_up_description = 0x7f110001;
  public static final int abc_action_menu_overflow_description = 0x7f110002;
  public static final int abc_action_mode_done = 0x7f110003;
  public static final int abc_activity_chooser_view_see_all = 0x7f110004;
  public static final int abc_activitychooserview_choose_application = 0x7f110005;
  public static final int abc_capital_off = 0x7f110006;
  public static final int abc_capital_on = 0x7f110007;
  /**
   * The nine abc_menu_*_shortcut_label ids sit back to back at 0x7f110008 through 0x7f110010.
   * abc_prepend_shortcut_label follows at 0x7f110011 only because 'p' sorts after 'm'. Adjacency
   * in the numbering reflects spelling, not any grouping the code relies on, so no id here should
   * be derived by adding an offset to a neighbour.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
  public static final int abc_menu_function_shortcut_label = 0x7f11000c;
  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
  public static final int abc_menu_space_shortcut_label = 0x7f11000f;
  public static final int abc_menu_sym_shortcut_label = 0x7f110010;
  public static final int abc_prepend_shortcut_label = 0x7f110011;
  public static final int abc_search_hint = 0x7f110012;
  public static final int abc_searchview_description_clear = 0x7f110013;
  public static final int abc_searchview_description_query = 0x7f110014;
  public static final int abc_searchview_description_search = 0x7f110015;
  public static final int abc_searchview_description_submit = 0x7f110016;
  public static final int abc_searchview_description_voice = 0x7f110017;
  public static final int abc_shareactionprovider_share_with = 0x7f110018;
  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
  public static final int abc_toolbar_collapse_description = 0x7f11001a;
  /**
   * The agentweb_ entries span 0x7f11001b to 0x7f110035, 27 ids, starting directly after the last
   * abc_ id at 0x7f11001a with no gap. Because every offset in the range is already taken, there
   * is no spare number between groups. Any hand-picked value inside 0x7f110000 to 0x7f110293 would
   * collide with an existing name.
   */
  public static final int agentweb_camera = 0x7f11001b;
  public static final int agentweb_cancel = 0x7f11001c;
  public static final int agentweb_click_open = 0x7f11001d;
  public static final int agentweb_coming_soon_download = 0x7f11001e;
  public static final int agentweb_continue = 0x7f11001f;
  public static final int agentweb_current_downloaded_length = 0x7f110020;
  public static final int agentweb_current_downloading_progress = 0x7f110021;
  public static final int agentweb_default_page_error = 0x7f110022;
  public static final int agentweb_download = 0x7f110023;
  public static final int agentweb_download_fail = 0x7f110024;
  public static final int agentweb_download_task_has_been_exist = 0x7f110025;
  public static final int agentweb_file_chooser = 0x7f110026;
  public static final int agentweb_file_download = 0x7f110027;
  public static final int agentweb_honeycomblow = 0x7f110028;
  public static final int agentweb_leave = 0x7f110029;
  public static final int agentweb_leave_app_and_go_other_page = 0x7f11002a;
  public static final int agentweb_loading = 0x7f11002b;
  public static final int agentweb_max_file_length_limit = 0x7f11002c;
  public static final int agentweb_message_show_continue = 0x7f11002d;
  /**
   * The five agentweb_message_show_ssl_* ids run from 0x7f11002e to 0x7f110032.
   * agentweb_title_ssl_error lands at 0x7f110034 rather than beside them. agentweb_tips takes
   * 0x7f110033 in between, because "tips" sorts before "title" ('p' < 't'). Related names are
   * therefore not guaranteed to be neighbours.
   */
  public static final int agentweb_message_show_ssl_error = 0x7f11002e;
  public static final int agentweb_message_show_ssl_expired = 0x7f11002f;
  public static final int agentweb_message_show_ssl_hostname_mismatch = 0x7f110030;
  public static final int agentweb_message_show_ssl_not_yet_valid = 0x7f110031;
  public static final int agentweb_message_show_ssl_untrusted = 0x7f110032;
  public static final int agentweb_tips = 0x7f110033;
  public static final int agentweb_title_ssl_error = 0x7f110034;
  public static final int agentweb_trickter = 0x7f110035;
  /**
   * Sits at 0x7f110036, index 54. appbar_scrolling_view_behavior comes right after it, at
   * 0x7f110037, because the underscore in app_name has a lower character code than the 'b' in
   * appbar. The ordering compares raw characters, not whole words, so an underscore ranks below
   * any lowercase letter.
   */
  public static final int app_name = 0x7f110036;
  public static final int appbar_scrolling_view_behavior = 0x7f110037;
  public static final int authorities = 0x7f110038;
  /**
   * base_ entries occupy 0x7f110039 through 0x7f110054, 28 ids. base_permissions_tips_four, _one,
   * _three and _two get 0x7f110049, 0x7f11004a, 0x7f11004b and 0x7f11004c in that order, following
   * spelling rather than numeric meaning. Code that shows them as steps one to four has to name
   * each field explicitly rather than stepping through consecutive ids.
   */
  public static final int base_cancel = 0x7f110039;
  public static final int base_chinese = 0x7f11003a;
  public static final int base_common_success = 0x7f11003b;
  public static final int base_dialog_confirm = 0x7f11003c;
  public static final int base_dialog_tips = 0x7f11003d;
  public static final int base_download = 0x7f11003e;
  public static final int base_download_fail = 0x7f11003f;
  public static final int base_download_success = 0x7f110040;
  public static final int base_english = 0x7f110041;
  public static final int base_money_label = 0x7f110042;
  public static final int base_money_label_one_space = 0x7f110043;
  public static final int base_net_fail = 0x7f110044;
  public static final int base_network_error = 0x7f110045;
  public static final int base_no_data = 0x7f110046;
  public static final int base_no_record = 0x7f110047;
  public static final int base_ok = 0x7f110048;
  public static final int base_permissions_tips_four = 0x7f110049;
  public static final int base_permissions_tips_one = 0x7f11004a;
  public static final int base_permissions_tips_three = 0x7f11004b;
  public static final int base_permissions_tips_two = 0x7f11004c;
  public static final int base_refresh = 0x7f11004d;
  public static final int base_refresh_page = 0x7f11004e;
  public static final int base_request_fail_tip = 0x7f11004f;
  public static final int base_save_success = 0x7f110050;
  public static final int base_select_photo = 0x7f110051;
  public static final int base_task_photo = 0x7f110052;
  public static final int base_widget_swipe_captcha_tips = 0x7f110053;
  public static final int base_widget_swipe_captcha_title = 0x7f110054;
  /**
   * From bottom_sheet_behavior at 0x7f110055 to clear_text_end_icon_content_description at
   * 0x7f11005a, six ids share no common prefix. They are placed solely by their names sorting
   * after base_ and before com_. The three character_counter_* ids among them are 0x7f110056 to
   * 0x7f110058.
   */
  public static final int bottom_sheet_behavior = 0x7f110055;
  public static final int character_counter_content_description = 0x7f110056;
  public static final int character_counter_overflowed_content_description = 0x7f110057;
  public static final int character_counter_pattern = 0x7f110058;
  public static final int chip_text = 0x7f110059;
  public static final int clear_text_end_icon_content_description = 0x7f11005a;
  /**
   * The com_facebook_ entries take 0x7f11005b through 0x7f110071, 23 ids.
   * common_google_play_services_unknown_issue follows at 0x7f110072 because "com_" sorts before
   * "comm": at the fourth character, '_' ranks below 'm'. Both names begin with the same three
   * letters, yet they fall into separate runs.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f11005b;
  public static final int com_facebook_image_download_unknown_error = 0x7f11005c;
  public static final int com_facebook_internet_permission_error_message = 0x7f11005d;
  public static final int com_facebook_internet_permission_error_title = 0x7f11005e;
  public static final int com_facebook_like_button_liked = 0x7f11005f;
  public static final int com_facebook_like_button_not_liked = 0x7f110060;
  public static final int com_facebook_loading = 0x7f110061;
  public static final int com_facebook_loginview_cancel_action = 0x7f110062;
  public static final int com_facebook_loginview_log_in_button = 0x7f110063;
  public static final int com_facebook_loginview_log_in_button_continue = 0x7f110064;
  public static final int com_facebook_loginview_log_in_button_long = 0x7f110065;
  public static final int com_facebook_loginview_log_out_action = 0x7f110066;
  public static final int com_facebook_loginview_log_out_button = 0x7f110067;
  public static final int com_facebook_loginview_logged_in_as = 0x7f110068;
  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f110069;
  public static final int com_facebook_send_button_text = 0x7f11006a;
  public static final int com_facebook_share_button_text = 0x7f11006b;
  public static final int com_facebook_smart_device_instructions = 0x7f11006c;
  public static final int com_facebook_smart_device_instructions_or = 0x7f11006d;
  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f11006e;
  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f11006f;
  public static final int com_facebook_smart_login_confirmation_title = 0x7f110070;
  public static final int com_facebook_tooltip_default = 0x7f110071;
  public static final int common_google_play_services_unknown_issue = 0x7f110072;
  /**
   * Like every field here, default_web_client_id carries only the numeric id. The text it refers
   * to is not in this class and must be fetched through a resource lookup at run time.
   * del_device_tips at 0x7f110074 sorts ahead of delete at 0x7f110075 because the fourth
   * characters compare '_' with 'e'.
   */
  public static final int default_web_client_id = 0x7f110073;
  public static final int del_device_tips = 0x7f110074;
  public static final int delete = 0x7f110075;
  /**
   * The equipment_ group is the third largest in the table: 74 ids from 0x7f110076 to 0x7f1100bf.
   * Within it, hint strings for one form are spread among other names. For example,
   * equipment_input_*_hint fills 0x7f110086 to 0x7f110091, while equipment_repair_*_hint and
   * equipment_select_*_hint sit further down. A form's fields have to be wired to their ids one by
   * one.
   */
  public static final int equipment_add_device = 0x7f110076;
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
   * equipment_home_repair_tips_five, _four, _one, _three and _two take 0x7f110080 through
   * 0x7f110084. Starting at _one (0x7f110082) and adding 1, 2, 3 would reach _three, _two and then
   * equipment_home_title at 0x7f110085, not a tip. Any ordered display of the tips needs its own
   * list of fields.
   */
  public static final int equipment_home_repair_tips_five = 0x7f110080;
  public static final int equipment_home_repair_tips_four = 0x7f110081;
  public static final int equipment_home_repair_tips_one = 0x7f110082;
  public static final int equipment_home_repair_tips_three = 0x7f110083;
  public static final int equipment_home_repair_tips_two = 0x7f110084;
  public static final int equipment_home_title = 0x7f110085;
  public static final int equipment_input_address_hint = 0x7f110086;
  public static final int equipment_input_channels_hint = 0x7f110087;
  public static final int equipment_input_date_hint = 0x7f110088;
  public static final int equipment_input_deadline_hint = 0x7f110089;
  public static final int equipment_input_equipment_hint = 0x7f11008a;
  public static final int equipment_input_method_hint = 0x7f11008b;
  public static final int equipment_input_name_hint = 0x7f11008c;
  public static final int equipment_input_position_hint = 0x7f11008d;
  public static final int equipment_input_pro_name_hint = 0x7f11008e;
  /**
   * equipment_input_pro_name_hint (0x7f11008e) comes before equipment_input_product_id_hint
   * (0x7f11008f). After the shared "pro", '_' sorts below 'd', so a shorter word followed by an
   * underscore always precedes a longer word with the same start.
   */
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
  public static final int equipment_warranty_deadline = 0x7f1100bf;
  /**
   * The ids from error_icon_content_description (0x7f1100c0) to messenger_send_button_text
   * (0x7f1100d4) have no shared prefix. They include single-word names such as main at 0x7f1100d0
   * and message at 0x7f1100d3, kept in place only by spelling.
   */
  public static final int error_icon_content_description = 0x7f1100c0;
  public static final int exit_app = 0x7f1100c1;
  public static final int exposed_dropdown_menu_content_description = 0x7f1100c2;
  public static final int fab_transformation_scrim_behavior = 0x7f1100c3;
  public static final int fab_transformation_sheet_behavior = 0x7f1100c4;
  public static final int facebook_app_id = 0x7f1100c5;
  public static final int fb_login_protocol_scheme = 0x7f1100c6;
  public static final int fcm_fallback_notification_channel_label = 0x7f1100c7;
  /**
   * gcm_defaultSenderId mixes capitals into its name. Java field names are case-sensitive, so a
   * reference has to match this spelling exactly; gcm_defaultsenderid would not compile against
   * this class. The google_* ids that follow take 0x7f1100c9 through 0x7f1100cc.
   */
  public static final int gcm_defaultSenderId = 0x7f1100c8;
  public static final int google_api_key = 0x7f1100c9;
  public static final int google_app_id = 0x7f1100ca;
  public static final int google_crash_reporting_api_key = 0x7f1100cb;
  public static final int google_storage_bucket = 0x7f1100cc;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100cd;
  public static final int icon_content_description = 0x7f1100ce;
  public static final int item_view_role_description = 0x7f1100cf;
  public static final int main = 0x7f1100d0;
  /**
   * material_slider_range_end (0x7f1100d1) comes before material_slider_range_start (0x7f1100d2)
   * because 'e' < 's'. The id order of the pair is the reverse of the order in which a range is
   * read, so code must not assume the lower id means the start.
   */
  public static final int material_slider_range_end = 0x7f1100d1;
  public static final int material_slider_range_start = 0x7f1100d2;
  public static final int message = 0x7f1100d3;
  public static final int messenger_send_button_text = 0x7f1100d4;
  /**
   * middle_ spans 0x7f1100d5 to 0x7f110109, 53 ids. middle_footer_* holds seven states at
   * 0x7f1100e1 to 0x7f1100e7, and middle_header_* holds eight at 0x7f1100eb to 0x7f1100f2.
   * middle_get_data, middle_handle_data and middle_handle_data_fail sit between them because "get"
   * and "han" sort before "hea".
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
   * The footer suffixes are failed, finish, loading, nothing, pulling, refreshing and release. The
   * header set, failed, finish, loading, pulling, refreshing, release, secondary and update, lacks
   * "nothing" and adds two. Code that maps one state enum onto both sets has to handle suffixes
   * present in only one of them.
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
   * The msg_ ids run from 0x7f11010a to 0x7f110117, 14 entries. msg_menu_delete (0x7f11010c) and
   * msg_menu_recall (0x7f11010d) sit together. msg_message_notification follows at 0x7f11010e
   * because "menu" sorts before "mess" ('n' < 's').
   */
  public static final int msg_alert = 0x7f11010a;
  public static final int msg_del_message_tips = 0x7f11010b;
  public static final int msg_menu_delete = 0x7f11010c;
  public static final int msg_menu_recall = 0x7f11010d;
  public static final int msg_message_notification = 0x7f11010e;
  public static final int msg_one_message = 0x7f11010f;
  public static final int msg_pic_message = 0x7f110110;
  public static final int msg_please_enter_the_question = 0x7f110111;
  public static final int msg_push_tx_no_data = 0x7f110112;
  public static final int msg_recall_message = 0x7f110113;
  public static final int msg_service_name = 0x7f110114;
  public static final int msg_system = 0x7f110115;
  public static final int msg_whole = 0x7f110116;
  public static final int msg_work_order = 0x7f110117;
  /**
   * mtrl_ covers 0x7f110118 through 0x7f11013a, 35 ids. 31 of them carry the mtrl_picker_ prefix,
   * starting at 0x7f11011c. The range header ids are ordered only_end_selected,
   * only_start_selected, selected, title, unselected, by spelling.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f110118;
  public static final int mtrl_chip_close_icon_content_description = 0x7f110119;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11011a;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11011b;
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
   * myself at 0x7f11013b is the only id between the last mtrl_ entry (0x7f11013a) and the first
   * order_ entry (0x7f11013c).
   */
  public static final int myself = 0x7f11013b;
  /**
   * order_ takes 0x7f11013c to 0x7f11016d, 50 ids. The rating words are scattered: order_average
   * 0x7f11013e, order_excellent 0x7f110149, order_good 0x7f11014d, order_poor 0x7f110156 and
   * order_worst 0x7f11016d. Mapping a rating level to its label therefore needs an explicit table
   * of fields, not arithmetic on ids.
   */
  public static final int order_address = 0x7f11013c;
  public static final int order_agree = 0x7f11013d;
  public static final int order_average = 0x7f11013e;
  public static final int order_copy_success = 0x7f11013f;
  public static final int order_create_time = 0x7f110140;
  public static final int order_dialog_evaluate_tips = 0x7f110141;
  public static final int order_download = 0x7f110142;
  public static final int order_estimated_appointment = 0x7f110143;
  public static final int order_evaluate = 0x7f110144;
  public static final int order_evaluate_content_tips = 0x7f110145;
  public static final int order_evaluate_hint = 0x7f110146;
  public static final int order_evaluate_title = 0x7f110147;
  public static final int order_evluate_content_empty_tips = 0x7f110148;
  public static final int order_excellent = 0x7f110149;
  public static final int order_faq_title = 0x7f11014a;
  /**
   * The score names are spread out as well. One is 0x7f11014f, two 0x7f11016b, three 0x7f11016a,
   * four 0x7f11014c, five 0x7f11014b and six 0x7f110169. For example, a score of 3 cannot be
   * turned into an id by adding 2 to order_one_score, since that gives 0x7f110151, which is
   * order_order_info.
   */
  public static final int order_five_score = 0x7f11014b;
  public static final int order_four_score = 0x7f11014c;
  public static final int order_good = 0x7f11014d;
  public static final int order_my_order = 0x7f11014e;
  public static final int order_one_score = 0x7f11014f;
  public static final int order_order_detail = 0x7f110150;
  public static final int order_order_info = 0x7f110151;
  public static final int order_order_no = 0x7f110152;
  public static final int order_overall_progress = 0x7f110153;
  public static final int order_part = 0x7f110154;
  public static final int order_pic_info = 0x7f110155;
  public static final int order_poor = 0x7f110156;
  public static final int order_receipt = 0x7f110157;
  public static final int order_receipt_push_tips = 0x7f110158;
  public static final int order_receipt_title = 0x7f110159;
  public static final int order_receive_plan_tip = 0x7f11015a;
  public static final int order_refuse_play_reason = 0x7f11015b;
  public static final int order_repair_info = 0x7f11015c;
  public static final int order_repair_man_evaluation = 0x7f11015d;
  public static final int order_repair_mode = 0x7f11015e;
  public static final int order_repair_money = 0x7f11015f;
  public static final int order_repair_plan = 0x7f110160;
  public static final int order_repair_plan_title = 0x7f110161;
  public static final int order_repair_price = 0x7f110162;
  public static final int order_repair_progress = 0x7f110163;
  public static final int order_repair_progress_title = 0x7f110164;
  public static final int order_require_accept_plan = 0x7f110165;
  public static final int order_service_appointment = 0x7f110166;
  public static final int order_service_type = 0x7f110167;
  public static final int order_sign_time = 0x7f110168;
  public static final int order_six_score = 0x7f110169;
  public static final int order_three_score = 0x7f11016a;
  public static final int order_two_score = 0x7f11016b;
  public static final int order_user_message = 0x7f11016c;
  public static final int order_worst = 0x7f11016d;
  /**
   * password_toggle_content_description (0x7f11016e) is followed by four path_password_* ids,
   * 0x7f11016f to 0x7f110172. "path_password_eye" is a prefix of the two mask names, so it sorts
   * first, and path_password_strike_through comes last.
   */
  public static final int password_toggle_content_description = 0x7f11016e;
  public static final int path_password_eye = 0x7f11016f;
  public static final int path_password_eye_mask_strike_through = 0x7f110170;
  public static final int path_password_eye_mask_visible = 0x7f110171;
  public static final int path_password_strike_through = 0x7f110172;
  public static final int pdfvp_ready_to_download = 0x7f110173;
  /**
   * The eleven permission_name_* ids span 0x7f110174 to 0x7f11017e, ordered activity_recognition,
   * calendar, call_log, camera, and so on by spelling. permission_requesting follows at 0x7f11017f
   * because "name" sorts before "requesting".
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
  public static final int permission_requesting = 0x7f11017f;
  /**
   * pickerview_ uses 0x7f110180 to 0x7f110187: cancel, day, hours, minutes, month, seconds,
   * submit, year. The time-unit ids are in alphabetical, not magnitude, order. For example, day
   * (0x7f110181) sits below hours (0x7f110182), and minutes below month, so unit labels must be
   * chosen field by field.
   */
  public static final int pickerview_cancel = 0x7f110180;
  public static final int pickerview_day = 0x7f110181;
  public static final int pickerview_hours = 0x7f110182;
  public static final int pickerview_minutes = 0x7f110183;
  public static final int pickerview_month = 0x7f110184;
  public static final int pickerview_seconds = 0x7f110185;
  public static final int pickerview_submit = 0x7f110186;
  public static final int pickerview_year = 0x7f110187;
  public static final int project_id = 0x7f110188;
  /**
   * ps_ is the second largest group, 76 ids from 0x7f110189 to 0x7f1101d4, behind only user_. The
   * ps_message_*_max_num ids run audio, plain, video at 0x7f1101a7 to 0x7f1101a9, while the
   * ps_min_*_num ids run audio, img, video at 0x7f1101aa to 0x7f1101ac. The two sets do not line
   * up name for name.
   */
  public static final int ps_all_audio = 0x7f110189;
  public static final int ps_audio = 0x7f11018a;
  public static final int ps_audio_empty = 0x7f11018b;
  public static final int ps_audio_error = 0x7f11018c;
  public static final int ps_camera = 0x7f11018d;
  public static final int ps_camera_roll = 0x7f11018e;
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
  /**
   * ps_select at 0x7f1101c2 precedes its seven longer ps_select_* variants, because a name that is
   * a prefix of another always sorts first. The audio and video duration limits (0x7f1101c3,
   * 0x7f1101c4, 0x7f1101c8, 0x7f1101c9) are split by the size and no_support entries.
   */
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
   * rename_device, rename_device_tips, search_menu_title, set_location_tips, set_position and shop
   * take 0x7f1101d5 to 0x7f1101da. set_location_tips precedes set_position because 'l' < 'p'.
   */
  public static final int rename_device = 0x7f1101d5;
  public static final int rename_device_tips = 0x7f1101d6;
  public static final int search_menu_title = 0x7f1101d7;
  public static final int set_location_tips = 0x7f1101d8;
  public static final int set_position = 0x7f1101d9;
  public static final int shop = 0x7f1101da;
  /**
   * The simple* group uses camel case: 21 ids from 0x7f1101db to 0x7f1101ef. Ordering still
   * compares characters one at a time. simpleShare (0x7f1101e9) precedes simpleShareImage,
   * simpleShareText and simpleShareTo, and simpleShareText sorts before simpleShareTo because 'e'
   * < 'o'.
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
   * srl_ fills 0x7f1101f0 to 0x7f110200, 17 ids. srl_footer_* and srl_header_* use the same seven
   * and eight suffixes as the middle_ footer and header sets, but every id differs. Choosing a
   * prefix therefore picks a distinct string even when the suffix is the same.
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
  public static final int srl_header_failed = 0x7f1101f9;
  public static final int srl_header_finish = 0x7f1101fa;
  public static final int srl_header_loading = 0x7f1101fb;
  public static final int srl_header_pulling = 0x7f1101fc;
  public static final int srl_header_refreshing = 0x7f1101fd;
  public static final int srl_header_release = 0x7f1101fe;
  public static final int srl_header_secondary = 0x7f1101ff;
  public static final int srl_header_update = 0x7f110200;
  /**
   * status_bar_notification_info_overflow (0x7f110201) and update_market_error (0x7f110202) are
   * the only ids between the last srl_ entry and the start of user_.
   */
  public static final int status_bar_notification_info_overflow = 0x7f110201;
  public static final int update_market_error = 0x7f110202;
  /**
   * user_ is the largest group: 139 ids from 0x7f110203 to 0x7f11028d, about a fifth of the table.
   * Near-duplicate names get separate ids, for example user_bind_presto 0x7f110210 and
   * user_bond_presto 0x7f110211, or user_all_state 0x7f11020e and middle_all_state 0x7f1100d9.
   * Each is a distinct entry that a caller must pick deliberately.
   */
  public static final int user_about_cocoro_life = 0x7f110203;
  public static final int user_about_me = 0x7f110204;
  public static final int user_account = 0x7f110205;
  public static final int user_account_security = 0x7f110206;
  public static final int user_add_address = 0x7f110207;
  public static final int user_add_distributor_hint = 0x7f110208;
  public static final int user_address_line_1 = 0x7f110209;
  public static final int user_address_line_2 = 0x7f11020a;
  public static final int user_address_management = 0x7f11020b;
  public static final int user_all_city = 0x7f11020c;
  public static final int user_all_dealers = 0x7f11020d;
  public static final int user_all_state = 0x7f11020e;
  public static final int user_app_notification = 0x7f11020f;
  public static final int user_bind_presto = 0x7f110210;
  public static final int user_bond_presto = 0x7f110211;
  public static final int user_boy = 0x7f110212;
  public static final int user_change_pass = 0x7f110213;
  public static final int user_change_phone_number = 0x7f110214;
  public static final int user_check_mailbox = 0x7f110215;
  public static final int user_click_login = 0x7f110216;
  public static final int user_completed = 0x7f110217;
  public static final int user_country = 0x7f110218;
  public static final int user_date_of_birth = 0x7f110219;
  public static final int user_dealers = 0x7f11021a;
  public static final int user_del_address = 0x7f11021b;
  public static final int user_del_address_tips = 0x7f11021c;
  public static final int user_detailed_address = 0x7f11021d;
  public static final int user_district_county = 0x7f11021e;
  public static final int user_edit_address = 0x7f11021f;
  public static final int user_edit_profile = 0x7f110220;
  public static final int user_email = 0x7f110221;
  public static final int user_email_tips = 0x7f110222;
  public static final int user_email_us = 0x7f110223;
  public static final int user_enter_confirm_pass = 0x7f110224;
  public static final int user_enter_password = 0x7f110225;
  public static final int user_enter_verification_code = 0x7f110226;
  public static final int user_enter_your_email_address = 0x7f110227;
  public static final int user_exit_account = 0x7f110228;
  public static final int user_exit_login_success = 0x7f110229;
  public static final int user_exit_login_tips = 0x7f11022a;
  public static final int user_faq = 0x7f11022b;
  public static final int user_forget_pass = 0x7f11022c;
  public static final int user_forget_the_password = 0x7f11022d;
  public static final int user_full_name = 0x7f11022e;
  public static final int user_gender = 0x7f11022f;
  public static final int user_get_captcha = 0x7f110230;
  public static final int user_get_verification_code = 0x7f110231;
  public static final int user_girl = 0x7f110232;
  public static final int user_go_finish = 0x7f110233;
  public static final int user_improve_information = 0x7f110234;
  public static final int user_info_invalid = 0x7f110235;
  public static final int user_info_pass_tips = 0x7f110236;
  public static final int user_info_tips = 0x7f110237;
  public static final int user_input_mail_hint = 0x7f110238;
  public static final int user_input_name_hint = 0x7f110239;
  public static final int user_input_nickname_hint = 0x7f11023a;
  public static final int user_input_verification_code = 0x7f11023b;
  public static final int user_live_chat = 0x7f11023c;
  public static final int user_login = 0x7f11023d;
  public static final int user_login_pass_hint = 0x7f11023e;
  public static final int user_login_phone_hint = 0x7f11023f;
  public static final int user_login_tips = 0x7f110240;
  /**
   * user_login_tips_four, _one, _three and _two follow user_login_tips, at 0x7f110241 to
   * 0x7f110244. The same alphabetical scrambling as the other numbered tips applies, and
   * user_login_toast comes next at 0x7f110245 because "tips" sorts before "toast".
   */
  public static final int user_login_tips_four = 0x7f110241;
  public static final int user_login_tips_one = 0x7f110242;
  public static final int user_login_tips_three = 0x7f110243;
  public static final int user_login_tips_two = 0x7f110244;
  public static final int user_login_toast = 0x7f110245;
  public static final int user_mail = 0x7f110246;
  public static final int user_mail_notification = 0x7f110247;
  public static final int user_mail_notification_tips = 0x7f110248;
  public static final int user_message_notification = 0x7f110249;
  public static final int user_name = 0x7f11024a;
  public static final int user_next = 0x7f11024b;
  public static final int user_nickname = 0x7f11024c;
  public static final int user_on_going = 0x7f11024d;
  public static final int user_partners = 0x7f11024e;
  public static final int user_pass_tips_one = 0x7f11024f;
  public static final int user_pass_tips_three = 0x7f110250;
  public static final int user_pass_tips_two = 0x7f110251;
  public static final int user_pass_two_no_tips = 0x7f110252;
  public static final int user_password_login = 0x7f110253;
  public static final int user_pending = 0x7f110254;
  public static final int user_phone_is_empty = 0x7f110255;
  public static final int user_phone_number = 0x7f110256;
  public static final int user_phone_number_tips = 0x7f110257;
  public static final int user_please_add_an_address = 0x7f110258;
  public static final int user_please_again_input_pass = 0x7f110259;
  public static final int user_please_enter_email_address = 0x7f11025a;
  public static final int user_please_enter_first_address = 0x7f11025b;
  public static final int user_please_input_country = 0x7f11025c;
  public static final int user_please_input_detailed_address = 0x7f11025d;
  public static final int user_please_input_nickname = 0x7f11025e;
  public static final int user_please_input_phone_number = 0x7f11025f;
  public static final int user_please_input_postcode = 0x7f110260;
  public static final int user_please_select_state = 0x7f110261;
  public static final int user_please_select_your_date_of_birth = 0x7f110262;
  public static final int user_please_select_your_gender = 0x7f110263;
  public static final int user_postcode = 0x7f110264;
  public static final int user_privacy_agreement = 0x7f110265;
  public static final int user_privacy_policy = 0x7f110266;
  public static final int user_push_mail_content_hint = 0x7f110267;
  public static final int user_push_mail_tips = 0x7f110268;
  /**
   * user_question_four, _one, _three, _two and _zero take 0x7f110269 through 0x7f11026d. "zero"
   * sorts last, so the id of question zero is the highest of the five. Code that pairs a question
   * index with its label needs a table that puts user_question_zero first.
   */
  public static final int user_question_four = 0x7f110269;
  public static final int user_question_one = 0x7f11026a;
  public static final int user_question_three = 0x7f11026b;
  public static final int user_question_two = 0x7f11026c;
  public static final int user_question_zero = 0x7f11026d;
  public static final int user_reg_input_phone_hint = 0x7f11026e;
  public static final int user_register = 0x7f11026f;
  public static final int user_register_now = 0x7f110270;
  public static final int user_register_top = 0x7f110271;
  public static final int user_replace = 0x7f110272;
  public static final int user_resend_code = 0x7f110273;
  public static final int user_search_dealer_by_name_or_address = 0x7f110274;
  public static final int user_security = 0x7f110275;
  public static final int user_select_birthday = 0x7f110276;
  public static final int user_select_city = 0x7f110277;
  public static final int user_select_city_district = 0x7f110278;
  public static final int user_select_dealers = 0x7f110279;
  public static final int user_select_district_county = 0x7f11027a;
  public static final int user_select_enquiry_type = 0x7f11027b;
  public static final int user_select_gender = 0x7f11027c;
  public static final int user_select_question_class = 0x7f11027d;
  public static final int user_select_state = 0x7f11027e;
  public static final int user_send_sms = 0x7f11027f;
  public static final int user_send_to = 0x7f110280;
  public static final int user_service_tickets = 0x7f110281;
  public static final int user_settings = 0x7f110282;
  public static final int user_six_zero = 0x7f110283;
  public static final int user_state = 0x7f110284;
  public static final int user_support = 0x7f110285;
  public static final int user_switch_language = 0x7f110286;
  public static final int user_term_of_use = 0x7f110287;
  public static final int user_user_agreement = 0x7f110288;
  public static final int user_user_name = 0x7f110289;
  public static final int user_verification = 0x7f11028a;
  public static final int user_verification_code_sent_to = 0x7f11028b;
  public static final int user_verigy_email = 0x7f11028c;
  public static final int user_welcome = 0x7f11028d;
  /**
   * The last six ids belong to xpopup_ (0x7f11028e to 0x7f110290) and xqrcode_ (0x7f110291 to
   * 0x7f110293). xqrcode_submit ends the table at offset 0x293, which is 659, so the class
   * declares 660 constants, indices 0 through 659.
   */
  public static final int xpopup_cancel = 0x7f11028e;
  public static final int xpopup_ok = 0x7f11028f;
  public static final int xpopup_save = 0x7f110290;
  public static final int xqrcode_not_get_permission = 0x7f110291;
  public static final int xqrcode_pay_attention = 0x7f110292;
  public static final int xqrcode_submit = 0x7f110293;

  /**
   * The only constructor, and private, so no code outside the class can create an instance. With
   * no instance fields, an instance would hold nothing anyway; every member is reached statically.
   */
  private R$string() {}
}
