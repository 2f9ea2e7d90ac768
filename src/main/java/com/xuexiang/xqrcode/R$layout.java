/*
 * Maps layout names to static int constants, one per layout, so that other code can refer to each
 * layout by a fixed number. The class has no state or behaviour beyond these constants. Each value
 * is a compile-time constant, so javac copies it into any class that reads it, and a changed value
 * only reaches that class once it is recompiled.
 */
package com.xuexiang.xqrcode;

/**
 * Final with only static members, so the class is never subclassed and works purely as a namespace
 * for the layout constants.
 */
public final class R$layout {
        /**
         * The values from here through abc_tooltip run consecutively, for example 2131492880 then
         * 2131492881, rising by one per entry in name order.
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
         * After abc_tooltip at 2131492907 the sequence jumps to 2131492943. The values stay
         * distinct and ascending, but not contiguous, from here to the end.
         */
        public static final int custom_dialog = 2131492943;
        public static final int notification_action = 2131493046;
        public static final int notification_action_tombstone = 2131493047;
        public static final int notification_template_custom_big = 2131493054;
        public static final int notification_template_icon_group = 2131493055;
        public static final int notification_template_part_chronometer = 2131493059;
        public static final int notification_template_part_time = 2131493060;
        public static final int select_dialog_item_material = 2131493114;
        public static final int select_dialog_multichoice_material = 2131493115;
        public static final int select_dialog_singlechoice_material = 2131493116;
        public static final int support_simple_spinner_dropdown_item = 2131493119;
        /**
         * These two entries are 2131493165 and 2131493166, the largest values in this class and
         * adjacent to each other.
         */
        public static final int xqrcode_activity_capture = 2131493165;
        public static final int xqrcode_fragment_capture = 2131493166;

        /**
         * The private constructor blocks instantiation, since every member is static.
         */
        private R$layout() {
        }
    }
