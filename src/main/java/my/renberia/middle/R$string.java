/*
 * Gives each named string entry a fixed int identifier, listed in sorted name order so that the
 * values rise strictly from 2131820544 at the top to 2131821203 at the bottom. Every field is
 * static final with a literal initializer, so it is a compile-time constant: the Java compiler
 * copies the number into each class that reads it, and a changed value reaches those classes only
 * when they are recompiled. No state changes at run time, because every field is final and the
 * class is only read. The values are not one unbroken run, so no code may derive one identifier
 * from another by adding an offset.
 */
package my.renberia.middle;

public final class R$string {
    /**
     * The first 56 constants, from here down to appbar_scrolling_view_behavior, follow value =
     * 2131820544 + position, so abc_search_hint at position 18 is 2131820544 + 18 = 2131820562;
     * the rule stops there because the next value skips 2131820600.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The 27 agentweb_ constants run one apart from 2131820571 to 2131820597, right after the last
     * abc_ value 2131820570; code that stores one of these numbers as a literal instead of naming
     * the field stays tied to this exact numbering.
     */
    public static final int agentweb_camera = 2131820571;
    public static final int agentweb_cancel = 2131820572;
    public static final int agentweb_click_open = 2131820573;
    public static final int agentweb_coming_soon_download = 2131820574;
    public static final int agentweb_continue = 2131820575;
    public static final int agentweb_current_downloaded_length = 2131820576;
    public static final int agentweb_current_downloading_progress = 2131820577;
    public static final int agentweb_default_page_error = 2131820578;
    public static final int agentweb_download = 2131820579;
    public static final int agentweb_download_fail = 2131820580;
    public static final int agentweb_download_task_has_been_exist = 2131820581;
    public static final int agentweb_file_chooser = 2131820582;
    public static final int agentweb_file_download = 2131820583;
    public static final int agentweb_honeycomblow = 2131820584;
    public static final int agentweb_leave = 2131820585;
    public static final int agentweb_leave_app_and_go_other_page = 2131820586;
    public static final int agentweb_loading = 2131820587;
    public static final int agentweb_max_file_length_limit = 2131820588;
    public static final int agentweb_message_show_continue = 2131820589;
    public static final int agentweb_message_show_ssl_error = 2131820590;
    public static final int agentweb_message_show_ssl_expired = 2131820591;
    public static final int agentweb_message_show_ssl_hostname_mismatch = 2131820592;
    public static final int agentweb_message_show_ssl_not_yet_valid = 2131820593;
    public static final int agentweb_message_show_ssl_untrusted = 2131820594;
    public static final int agentweb_tips = 2131820595;
    public static final int agentweb_title_ssl_error = 2131820596;
    public static final int agentweb_trickter = 2131820597;
    /**
     * app_name is 2131820598 and sits between the agentweb_ and appbar_ names rather than first,
     * because the order follows the names alone.
     */
    public static final int app_name = 2131820598;
    public static final int appbar_scrolling_view_behavior = 2131820599;
    /**
     * The 28 base_ constants run from 2131820601 to 2131820628; 2131820600 is assigned to no field
     * here, so a table indexed from this class must not assume one slot per integer.
     */
    public static final int base_cancel = 2131820601;
    public static final int base_chinese = 2131820602;
    public static final int base_common_success = 2131820603;
    public static final int base_dialog_confirm = 2131820604;
    public static final int base_dialog_tips = 2131820605;
    public static final int base_download = 2131820606;
    public static final int base_download_fail = 2131820607;
    public static final int base_download_success = 2131820608;
    public static final int base_english = 2131820609;
    public static final int base_money_label = 2131820610;
    public static final int base_money_label_one_space = 2131820611;
    public static final int base_net_fail = 2131820612;
    public static final int base_network_error = 2131820613;
    public static final int base_no_data = 2131820614;
    public static final int base_no_record = 2131820615;
    public static final int base_ok = 2131820616;
    /**
     * The four base_permissions_tips_ names sort as four, one, three, two, so their values
     * 2131820617 to 2131820620 follow that alphabetical order, not the counting order the words
     * suggest.
     */
    public static final int base_permissions_tips_four = 2131820617;
    public static final int base_permissions_tips_one = 2131820618;
    public static final int base_permissions_tips_three = 2131820619;
    public static final int base_permissions_tips_two = 2131820620;
    public static final int base_refresh = 2131820621;
    public static final int base_refresh_page = 2131820622;
    public static final int base_request_fail_tip = 2131820623;
    public static final int base_save_success = 2131820624;
    public static final int base_select_photo = 2131820625;
    public static final int base_task_photo = 2131820626;
    public static final int base_widget_swipe_captcha_tips = 2131820627;
    public static final int base_widget_swipe_captcha_title = 2131820628;
    /**
     * The six names from bottom_sheet_behavior to clear_text_end_icon_content_description take
     * 2131820629 to 2131820634 one apart, with the three character_counter_ entries in the middle
     * at 2131820630 to 2131820632.
     */
    public static final int bottom_sheet_behavior = 2131820629;
    public static final int character_counter_content_description = 2131820630;
    public static final int character_counter_overflowed_content_description = 2131820631;
    public static final int character_counter_pattern = 2131820632;
    public static final int chip_text = 2131820633;
    public static final int clear_text_end_icon_content_description = 2131820634;
    /**
     * The 23 com_facebook_ constants occupy 2131820635 through 2131820657 without a break; the int
     * type gives no check that a value came from this class rather than R$xml or R$transition, so
     * callers rely on naming the right field.
     */
    public static final int com_facebook_device_auth_instructions = 2131820635;
    public static final int com_facebook_image_download_unknown_error = 2131820636;
    public static final int com_facebook_internet_permission_error_message = 2131820637;
    public static final int com_facebook_internet_permission_error_title = 2131820638;
    public static final int com_facebook_like_button_liked = 2131820639;
    public static final int com_facebook_like_button_not_liked = 2131820640;
    public static final int com_facebook_loading = 2131820641;
    public static final int com_facebook_loginview_cancel_action = 2131820642;
    public static final int com_facebook_loginview_log_in_button = 2131820643;
    public static final int com_facebook_loginview_log_in_button_continue = 2131820644;
    public static final int com_facebook_loginview_log_in_button_long = 2131820645;
    public static final int com_facebook_loginview_log_out_action = 2131820646;
    public static final int com_facebook_loginview_log_out_button = 2131820647;
    public static final int com_facebook_loginview_logged_in_as = 2131820648;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820649;
    public static final int com_facebook_send_button_text = 2131820650;
    public static final int com_facebook_share_button_text = 2131820651;
    public static final int com_facebook_smart_device_instructions = 2131820652;
    public static final int com_facebook_smart_device_instructions_or = 2131820653;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131820654;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820655;
    public static final int com_facebook_smart_login_confirmation_title = 2131820656;
    public static final int com_facebook_tooltip_default = 2131820657;
    /**
     * common_google_play_services_unknown_issue at 2131820658 is the last value before the first
     * large step in the list.
     */
    public static final int common_google_play_services_unknown_issue = 2131820658;
    /**
     * The value jumps from 2131820658 to 2131820736, a step of 78; the integers in between are
     * assigned to no field here.
     */
    public static final int error_icon_content_description = 2131820736;
    /**
     * From here to messenger_send_button_text the values climb by varying steps (2131820736,
     * 2131820738, 2131820739, 2131820740, 2131820743, 2131820749 and so on), so neighbouring names
     * do not imply neighbouring numbers.
     */
    public static final int exposed_dropdown_menu_content_description = 2131820738;
    public static final int fab_transformation_scrim_behavior = 2131820739;
    public static final int fab_transformation_sheet_behavior = 2131820740;
    public static final int fcm_fallback_notification_channel_label = 2131820743;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820749;
    public static final int icon_content_description = 2131820750;
    public static final int item_view_role_description = 2131820751;
    /**
     * material_slider_range_end at 2131820753 precedes material_slider_range_start at 2131820754
     * because end sorts before start, so value order is not range order.
     */
    public static final int material_slider_range_end = 2131820753;
    public static final int material_slider_range_start = 2131820754;
    public static final int messenger_send_button_text = 2131820756;
    /**
     * The 53 middle_ constants form one gap-free run from 2131820757 to 2131820809, so within this
     * group value = 2131820757 + position; middle_yes, the 53rd name, is 2131820757 + 52 =
     * 2131820809.
     */
    public static final int middle_account = 2131820757;
    public static final int middle_add = 2131820758;
    public static final int middle_address_is_empty = 2131820759;
    public static final int middle_all_city = 2131820760;
    public static final int middle_all_state = 2131820761;
    public static final int middle_cancel = 2131820762;
    public static final int middle_complete = 2131820763;
    public static final int middle_confirm = 2131820764;
    public static final int middle_continue = 2131820765;
    public static final int middle_del = 2131820766;
    public static final int middle_enter = 2131820767;
    public static final int middle_exit = 2131820768;
    /**
     * middle_footer_ and srl_footer_ use the same seven suffixes (failed, finish, loading,
     * nothing, pulling, refreshing, release) yet have distinct values, e.g. middle_footer_failed
     * is 2131820769 and srl_footer_failed is 2131821042; switching the prefix selects the other
     * entry.
     */
    public static final int middle_footer_failed = 2131820769;
    public static final int middle_footer_finish = 2131820770;
    public static final int middle_footer_loading = 2131820771;
    public static final int middle_footer_nothing = 2131820772;
    public static final int middle_footer_pulling = 2131820773;
    public static final int middle_footer_refreshing = 2131820774;
    public static final int middle_footer_release = 2131820775;
    public static final int middle_get_data = 2131820776;
    public static final int middle_handle_data = 2131820777;
    public static final int middle_handle_data_fail = 2131820778;
    /**
     * The eight middle_header_ names match the srl_header_ names suffix for suffix, including
     * secondary and update, with middle_header_failed at 2131820779 against srl_header_failed at
     * 2131821049.
     */
    public static final int middle_header_failed = 2131820779;
    public static final int middle_header_finish = 2131820780;
    public static final int middle_header_loading = 2131820781;
    public static final int middle_header_pulling = 2131820782;
    public static final int middle_header_refreshing = 2131820783;
    public static final int middle_header_release = 2131820784;
    public static final int middle_header_secondary = 2131820785;
    public static final int middle_header_update = 2131820786;
    public static final int middle_im_text_null_tips = 2131820787;
    public static final int middle_malaysia = 2131820788;
    public static final int middle_message = 2131820789;
    public static final int middle_modify_succss = 2131820790;
    public static final int middle_name = 2131820791;
    public static final int middle_next_step = 2131820792;
    public static final int middle_no_permission = 2131820793;
    public static final int middle_pay = 2131820794;
    public static final int middle_permission_tips = 2131820795;
    public static final int middle_pic_info = 2131820796;
    public static final int middle_please_input = 2131820797;
    public static final int middle_please_input_null_tips = 2131820798;
    public static final int middle_please_login = 2131820799;
    public static final int middle_save = 2131820800;
    public static final int middle_search = 2131820801;
    public static final int middle_sending = 2131820802;
    public static final int middle_service_nickname = 2131820803;
    public static final int middle_show_ssl_error = 2131820804;
    public static final int middle_submit = 2131820805;
    public static final int middle_test = 2131820806;
    public static final int middle_text_select = 2131820807;
    public static final int middle_upload_photos = 2131820808;
    public static final int middle_yes = 2131820809;
    /**
     * The 35 mtrl_ constants start at 2131820824, 15 above middle_yes at 2131820809, and then run
     * unbroken to 2131820858.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820824;
    public static final int mtrl_chip_close_icon_content_description = 2131820825;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820826;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820827;
    public static final int mtrl_picker_a11y_next_month = 2131820828;
    public static final int mtrl_picker_a11y_prev_month = 2131820829;
    public static final int mtrl_picker_announce_current_selection = 2131820830;
    public static final int mtrl_picker_cancel = 2131820831;
    public static final int mtrl_picker_confirm = 2131820832;
    public static final int mtrl_picker_date_header_selected = 2131820833;
    public static final int mtrl_picker_date_header_title = 2131820834;
    public static final int mtrl_picker_date_header_unselected = 2131820835;
    public static final int mtrl_picker_day_of_week_column_header = 2131820836;
    public static final int mtrl_picker_invalid_format = 2131820837;
    public static final int mtrl_picker_invalid_format_example = 2131820838;
    public static final int mtrl_picker_invalid_format_use = 2131820839;
    public static final int mtrl_picker_invalid_range = 2131820840;
    public static final int mtrl_picker_navigate_to_year_description = 2131820841;
    public static final int mtrl_picker_out_of_range = 2131820842;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820843;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820844;
    public static final int mtrl_picker_range_header_selected = 2131820845;
    public static final int mtrl_picker_range_header_title = 2131820846;
    public static final int mtrl_picker_range_header_unselected = 2131820847;
    public static final int mtrl_picker_save = 2131820848;
    public static final int mtrl_picker_text_input_date_hint = 2131820849;
    /**
     * The date range end hint at 2131820850 comes before the start hint at 2131820851 for the same
     * sorting reason as the slider range pair.
     */
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820850;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820851;
    public static final int mtrl_picker_text_input_day_abbr = 2131820852;
    public static final int mtrl_picker_text_input_month_abbr = 2131820853;
    public static final int mtrl_picker_text_input_year_abbr = 2131820854;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820855;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820856;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820857;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820858;
    /**
     * password_toggle_content_description is 2131820910, 52 above the last mtrl_ value 2131820858;
     * the four path_password_ constants after it follow one apart up to 2131820914.
     */
    public static final int password_toggle_content_description = 2131820910;
    public static final int path_password_eye = 2131820911;
    public static final int path_password_eye_mask_strike_through = 2131820912;
    public static final int path_password_eye_mask_visible = 2131820913;
    public static final int path_password_strike_through = 2131820914;
    /**
     * The 11 permission_name_ constants run 2131820916 to 2131820926, and permission_requesting
     * takes the next value 2131820927 because it sorts after every permission_name_ entry.
     */
    public static final int permission_name_activity_recognition = 2131820916;
    public static final int permission_name_calendar = 2131820917;
    public static final int permission_name_call_log = 2131820918;
    public static final int permission_name_camera = 2131820919;
    public static final int permission_name_contacts = 2131820920;
    public static final int permission_name_location = 2131820921;
    public static final int permission_name_microphone = 2131820922;
    public static final int permission_name_phone = 2131820923;
    public static final int permission_name_sensors = 2131820924;
    public static final int permission_name_sms = 2131820925;
    public static final int permission_name_storage = 2131820926;
    public static final int permission_requesting = 2131820927;
    /**
     * The eight pickerview_ constants hold 2131820928 to 2131820935; their order (cancel, day,
     * hours, minutes, month, seconds, submit, year) is alphabetical, not the order of the parts of
     * a date or time.
     */
    public static final int pickerview_cancel = 2131820928;
    public static final int pickerview_day = 2131820929;
    public static final int pickerview_hours = 2131820930;
    public static final int pickerview_minutes = 2131820931;
    public static final int pickerview_month = 2131820932;
    public static final int pickerview_seconds = 2131820933;
    public static final int pickerview_submit = 2131820934;
    public static final int pickerview_year = 2131820935;
    /**
     * The 76 ps_ constants form the largest group, running without a break from 2131820937 to
     * 2131821012, so ps_webp_tag, the 76th, equals 2131820937 + 75.
     */
    public static final int ps_all_audio = 2131820937;
    public static final int ps_audio = 2131820938;
    public static final int ps_audio_empty = 2131820939;
    public static final int ps_audio_error = 2131820940;
    public static final int ps_camera = 2131820941;
    public static final int ps_camera_roll = 2131820942;
    public static final int ps_camera_roll_num = 2131820943;
    public static final int ps_cancel = 2131820944;
    public static final int ps_choose_limit_seconds = 2131820945;
    public static final int ps_choose_max_seconds = 2131820946;
    public static final int ps_choose_min_seconds = 2131820947;
    public static final int ps_completed = 2131820948;
    public static final int ps_confirm = 2131820949;
    public static final int ps_current_month = 2131820950;
    public static final int ps_current_week = 2131820951;
    public static final int ps_data_exception = 2131820952;
    public static final int ps_data_null = 2131820953;
    public static final int ps_default_original_image = 2131820954;
    public static final int ps_done = 2131820955;
    public static final int ps_done_front_num = 2131820956;
    public static final int ps_editor = 2131820957;
    public static final int ps_empty = 2131820958;
    public static final int ps_empty_audio_title = 2131820959;
    public static final int ps_empty_title = 2131820960;
    public static final int ps_error = 2131820961;
    public static final int ps_gif_tag = 2131820962;
    public static final int ps_go_setting = 2131820963;
    public static final int ps_jurisdiction = 2131820964;
    public static final int ps_know = 2131820965;
    public static final int ps_long_chart = 2131820966;
    /**
     * ps_message_audio_max_num, ps_message_max_num and ps_message_video_max_num are three separate
     * values, 2131820967, 2131820968 and 2131820969, so choosing by media type means choosing
     * among three fields.
     */
    public static final int ps_message_audio_max_num = 2131820967;
    public static final int ps_message_max_num = 2131820968;
    public static final int ps_message_video_max_num = 2131820969;
    public static final int ps_min_audio_num = 2131820970;
    public static final int ps_min_img_num = 2131820971;
    public static final int ps_min_video_num = 2131820972;
    public static final int ps_not_crop_data = 2131820973;
    public static final int ps_original_image = 2131820974;
    public static final int ps_pause_audio = 2131820975;
    public static final int ps_photograph = 2131820976;
    public static final int ps_play_audio = 2131820977;
    public static final int ps_please = 2131820978;
    public static final int ps_please_select = 2131820979;
    public static final int ps_preview = 2131820980;
    public static final int ps_preview_image_num = 2131820981;
    public static final int ps_preview_num = 2131820982;
    public static final int ps_prompt = 2131820983;
    public static final int ps_prompt_audio_content = 2131820984;
    public static final int ps_prompt_image_content = 2131820985;
    public static final int ps_prompt_video_content = 2131820986;
    public static final int ps_quit_audio = 2131820987;
    public static final int ps_record_video = 2131820988;
    public static final int ps_rule = 2131820989;
    public static final int ps_save_audio_error = 2131820990;
    public static final int ps_save_image_error = 2131820991;
    public static final int ps_save_success = 2131820992;
    public static final int ps_save_video_error = 2131820993;
    public static final int ps_select = 2131820994;
    public static final int ps_select_audio_max_second = 2131820995;
    public static final int ps_select_audio_min_second = 2131820996;
    public static final int ps_select_max_size = 2131820997;
    public static final int ps_select_min_size = 2131820998;
    public static final int ps_select_no_support = 2131820999;
    public static final int ps_select_video_max_second = 2131821000;
    public static final int ps_select_video_min_second = 2131821001;
    public static final int ps_send = 2131821002;
    public static final int ps_send_num = 2131821003;
    public static final int ps_stop_audio = 2131821004;
    public static final int ps_take_picture = 2131821005;
    public static final int ps_tape = 2131821006;
    public static final int ps_use_camera = 2131821007;
    public static final int ps_use_sound = 2131821008;
    public static final int ps_video_error = 2131821009;
    public static final int ps_video_toast = 2131821010;
    public static final int ps_warning = 2131821011;
    public static final int ps_webp_tag = 2131821012;
    /**
     * search_menu_title takes 2131821015; 2131821013 and 2131821014 are assigned to no field here.
     */
    public static final int search_menu_title = 2131821015;
    /**
     * The 21 simple constants use camel-case names and run 2131821019 to 2131821039 without a
     * break; simpleAllInfo comes before simpleAppName because l sorts before p.
     */
    public static final int simpleAllInfo = 2131821019;
    public static final int simpleAppName = 2131821020;
    public static final int simpleBrand = 2131821021;
    public static final int simpleClassName = 2131821022;
    public static final int simpleCopied = 2131821023;
    public static final int simpleCopyText = 2131821024;
    public static final int simpleCrashInfo = 2131821025;
    public static final int simpleExceptionType = 2131821026;
    public static final int simpleFunName = 2131821027;
    public static final int simpleImageNotExist = 2131821028;
    public static final int simpleLineNum = 2131821029;
    public static final int simpleModel = 2131821030;
    public static final int simpleNoSdCard = 2131821031;
    public static final int simplePermissionSd = 2131821032;
    public static final int simpleShare = 2131821033;
    public static final int simpleShareImage = 2131821034;
    public static final int simpleShareText = 2131821035;
    public static final int simpleShareTo = 2131821036;
    public static final int simpleTime = 2131821037;
    public static final int simpleTitle = 2131821038;
    public static final int simpleVersion = 2131821039;
    /**
     * The 17 srl_ constants run 2131821040 to 2131821056, directly after simpleVersion at
     * 2131821039; srl_component_falsify and srl_content_empty come first because component and
     * content sort before footer and header.
     */
    public static final int srl_component_falsify = 2131821040;
    public static final int srl_content_empty = 2131821041;
    public static final int srl_footer_failed = 2131821042;
    public static final int srl_footer_finish = 2131821043;
    public static final int srl_footer_loading = 2131821044;
    public static final int srl_footer_nothing = 2131821045;
    public static final int srl_footer_pulling = 2131821046;
    public static final int srl_footer_refreshing = 2131821047;
    public static final int srl_footer_release = 2131821048;
    public static final int srl_header_failed = 2131821049;
    public static final int srl_header_finish = 2131821050;
    public static final int srl_header_loading = 2131821051;
    public static final int srl_header_pulling = 2131821052;
    public static final int srl_header_refreshing = 2131821053;
    public static final int srl_header_release = 2131821054;
    public static final int srl_header_secondary = 2131821055;
    public static final int srl_header_update = 2131821056;
    /**
     * status_bar_notification_info_overflow at 2131821057 is followed by xpopup_cancel at
     * 2131821198, the widest step in the class at 141.
     */
    public static final int status_bar_notification_info_overflow = 2131821057;
    /**
     * The three xpopup_ constants 2131821198 to 2131821200 and the three xqrcode_ constants
     * 2131821201 to 2131821203 end the list; 2147483647 − 2131821203 leaves 15662444 before the
     * int maximum, so arithmetic on these identifiers can overflow and they should be treated as
     * opaque keys.
     */
    public static final int xpopup_cancel = 2131821198;
    public static final int xpopup_ok = 2131821199;
    public static final int xpopup_save = 2131821200;
    public static final int xqrcode_not_get_permission = 2131821201;
    public static final int xqrcode_pay_attention = 2131821202;
    public static final int xqrcode_submit = 2131821203;

    /**
     * The private constructor, together with the final class, means no instance or subclass can be
     * created, so the class is used only through its static fields.
     */
    private R$string() {
    }
}
