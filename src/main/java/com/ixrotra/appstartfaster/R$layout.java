/*
 * Holds the integer identifiers that the Android build assigns to layout resources, so code can
 * refer to a layout by a named constant instead of a raw number. Each constant is a public static
 * final int, which makes it a compile-time constant. The class only groups these values and
 * carries no state or behaviour.
 */
package com.ixrotra.appstartfaster;

/**
 * Callers read the constants statically, as in R$layout.abc_tooltip; the class is never
 * instantiated.
 */
public final class R$layout {
    /**
     * Because these are compile-time constants, javac copies the values into any class that uses
     * them. A class compiled against an older value keeps that value until it is recompiled.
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
    /**
     * The values rise one at a time from 2131492880 to 2131492907, but code should look layouts up
     * by name rather than by adding offsets.
     */
    public static final int abc_screen_content_include = 2131492900;
    public static final int abc_screen_simple = 2131492901;
    public static final int abc_screen_simple_overlay_action_mode = 2131492902;
    public static final int abc_screen_toolbar = 2131492903;
    public static final int abc_search_dropdown_item_icons_2line = 2131492904;
    public static final int abc_search_view = 2131492905;
    public static final int abc_select_dialog_material = 2131492906;
    public static final int abc_tooltip = 2131492907;
    /**
     * There is a gap here: 2131492907 is followed by 2131492943. The list is sparse, so it cannot
     * be treated as a dense range.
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
     * The private constructor, together with the final class, stops anyone from creating or
     * subclassing this holder of constants.
     */
    private R$layout() {
    }
}
