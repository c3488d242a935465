package com.calletec.framework;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Every field is a static final int with a constant initializer, so javac inlines the value into
 * any class that reads it; changing a number here only reaches callers once they are recompiled.
 */
public final class R2 {
  /**
   * The one plural id, 3820, is directly below the first string id, 3821, so the numbering across
   * the nested classes is continuous at this boundary.
   */
  public static final class plurals {
    /**
     * The resource-type annotation lets Android lint warn when this value is passed where a
     * different kind of resource id is expected. It has no effect on the int at run time.
     */
    @PluralsRes
    public static final int mtrl_badge_content_description = 3820;
  }

  /**
   * String ids run without a gap from 3821 to 4011, which is 4011 - 3821 + 1 = 191 fields, in the
   * character order of their names. A new entry placed by name shifts every later value by one,
   * and classes compiled against the old numbers keep the old values.
   */
  public static final class string {
    /**
     * Each constant is annotated with the resource type of its nested class. A field moved into a
     * different nested class should have its annotation changed to match, or the lint checks will
     * give the wrong result.
     */
    @StringRes
    public static final int AppDownload_Manager = 3821;

    @StringRes
    public static final int InstallAPK_Msg = 3822;

    @StringRes
    public static final int InstallAPK_Positive = 3823;

    @StringRes
    public static final int InstallAPK_Title = 3824;

    /**
     * Names sort by character code, so capitals come before lower case. That is why
     * AppDownload_Manager (3821) and the InstallAPK_ fields come before aToz (3825), and why aToz
     * comes before abc_ ('T' is lower than 'b').
     */
    @StringRes
    public static final int aToz = 3825;

    @StringRes
    public static final int abc_action_bar_home_description = 3826;

    @StringRes
    public static final int abc_action_bar_home_description_format = 3827;

    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 3828;

    @StringRes
    public static final int abc_action_bar_up_description = 3829;

    @StringRes
    public static final int abc_action_menu_overflow_description = 3830;

    @StringRes
    public static final int abc_action_mode_done = 3831;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 3832;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 3833;

    @StringRes
    public static final int abc_capital_off = 3834;

    @StringRes
    public static final int abc_capital_on = 3835;

    @StringRes
    public static final int abc_font_family_body_1_material = 3836;

    @StringRes
    public static final int abc_font_family_body_2_material = 3837;

    @StringRes
    public static final int abc_font_family_button_material = 3838;

    @StringRes
    public static final int abc_font_family_caption_material = 3839;

    @StringRes
    public static final int abc_font_family_display_1_material = 3840;

    @StringRes
    public static final int abc_font_family_display_2_material = 3841;

    @StringRes
    public static final int abc_font_family_display_3_material = 3842;

    @StringRes
    public static final int abc_font_family_display_4_material = 3843;

    @StringRes
    public static final int abc_font_family_headline_material = 3844;

    @StringRes
    public static final int abc_font_family_menu_material = 3845;

    @StringRes
    public static final int abc_font_family_subhead_material = 3846;

    @StringRes
    public static final int abc_font_family_title_material = 3847;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 3848;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 3849;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 3850;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 3851;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 3852;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 3853;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 3854;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 3855;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 3856;

    @StringRes
    public static final int abc_prepend_shortcut_label = 3857;

    @StringRes
    public static final int abc_search_hint = 3858;

    @StringRes
    public static final int abc_searchview_description_clear = 3859;

    @StringRes
    public static final int abc_searchview_description_query = 3860;

    @StringRes
    public static final int abc_searchview_description_search = 3861;

    @StringRes
    public static final int abc_searchview_description_submit = 3862;

    @StringRes
    public static final int abc_searchview_description_voice = 3863;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 3864;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 3865;

    @StringRes
    public static final int abc_toolbar_collapse_description = 3866;

    @StringRes
    public static final int agentweb_camera = 3867;

    @StringRes
    public static final int agentweb_cancel = 3868;

    @StringRes
    public static final int agentweb_click_open = 3869;

    @StringRes
    public static final int agentweb_coming_soon_download = 3870;

    @StringRes
    public static final int agentweb_current_downloaded_length = 3871;

    @StringRes
    public static final int agentweb_current_downloading_progress = 3872;

    @StringRes
    public static final int agentweb_default_page_error = 3873;

    @StringRes
    public static final int agentweb_download = 3874;

    @StringRes
    public static final int agentweb_download_fail = 3875;

    @StringRes
    public static final int agentweb_download_task_has_been_exist = 3876;

    @StringRes
    public static final int agentweb_file_chooser = 3877;

    @StringRes
    public static final int agentweb_file_download = 3878;

    @StringRes
    public static final int agentweb_honeycomblow = 3879;

    @StringRes
    public static final int agentweb_leave = 3880;

    @StringRes
    public static final int agentweb_leave_app_and_go_other_page = 3881;

    @StringRes
    public static final int agentweb_loading = 3882;

    @StringRes
    public static final int agentweb_max_file_length_limit = 3883;

    @StringRes
    public static final int agentweb_tips = 3884;

    @StringRes
    public static final int agentweb_trickter = 3885;

    @StringRes
    public static final int alphabet = 3886;

    @StringRes
    public static final int analyze_fail = 3887;

    @StringRes
    public static final int app_language_pref_key = 3888;

    @StringRes
    public static final int app_name = 3889;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 3890;

    @StringRes
    public static final int blue = 3891;

    @StringRes
    public static final int bottom_sheet_behavior = 3892;

    @StringRes
    public static final int cancel = 3893;

    @StringRes
    public static final int character_counter_content_description = 3894;

    @StringRes
    public static final int character_counter_overflowed_content_description = 3895;

    @StringRes
    public static final int character_counter_pattern = 3896;

    @StringRes
    public static final int chip_text = 3897;

    @StringRes
    public static final int clear_text_end_icon_content_description = 3898;

    @StringRes
    public static final int confirm = 3899;

    @StringRes
    public static final int contents = 3900;

    @StringRes
    public static final int cyan = 3901;

    @StringRes
    public static final int default_color = 3902;

    @StringRes
    public static final int device_connecting = 3903;

    @StringRes
    public static final int dialog_close = 3904;

    /**
     * downloadFail (3905) sorts before download_loading (3906) because 'F' has a lower character
     * code than '_'.
     */
    @StringRes
    public static final int downloadFail = 3905;

    @StringRes
    public static final int download_loading = 3906;

    @StringRes
    public static final int error_icon_content_description = 3907;

    @StringRes
    public static final int expand = 3908;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 3909;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 3910;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 3911;

    @StringRes
    public static final int fgh_mask_bottom = 3912;

    @StringRes
    public static final int fgh_mask_top_pull = 3913;

    @StringRes
    public static final int fgh_mask_top_release = 3914;

    @StringRes
    public static final int fgh_text_game_over = 3915;

    @StringRes
    public static final int fgh_text_loading = 3916;

    @StringRes
    public static final int fgh_text_loading_failed = 3917;

    @StringRes
    public static final int fgh_text_loading_finish = 3918;

    @StringRes
    public static final int green = 3919;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 3920;

    @StringRes
    public static final int icon_content_description = 3921;

    @StringRes
    public static final int item_view_role_description = 3922;

    @StringRes
    public static final int language_cn = 3923;

    @StringRes
    public static final int language_en = 3924;

    @StringRes
    public static final int language_es = 3925;

    @StringRes
    public static final int link_company = 3926;

    @StringRes
    public static final int load_end = 3927;

    @StringRes
    public static final int load_failed = 3928;

    @StringRes
    public static final int loading = 3929;

    @StringRes
    public static final int material_slider_range_end = 3930;

    @StringRes
    public static final int material_slider_range_start = 3931;

    @StringRes
    public static final int more = 3932;

    @StringRes
    public static final int mtrl_badge_numberless_content_description = 3933;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 3934;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 3935;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 3936;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 3937;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 3938;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 3939;

    @StringRes
    public static final int mtrl_picker_cancel = 3940;

    @StringRes
    public static final int mtrl_picker_confirm = 3941;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 3942;

    @StringRes
    public static final int mtrl_picker_date_header_title = 3943;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 3944;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 3945;

    @StringRes
    public static final int mtrl_picker_invalid_format = 3946;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 3947;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 3948;

    @StringRes
    public static final int mtrl_picker_invalid_range = 3949;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 3950;

    @StringRes
    public static final int mtrl_picker_out_of_range = 3951;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 3952;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 3953;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 3954;

    @StringRes
    public static final int mtrl_picker_range_header_title = 3955;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 3956;

    @StringRes
    public static final int mtrl_picker_save = 3957;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 3958;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 3959;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 3960;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 3961;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 3962;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 3963;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 3964;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 3965;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 3966;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 3967;

    @StringRes
    public static final int next_emplay = 3968;

    @StringRes
    public static final int number = 3969;

    @StringRes
    public static final int ok = 3970;

    @StringRes
    public static final int orange = 3971;

    @StringRes
    public static final int password_toggle_content_description = 3972;

    @StringRes
    public static final int path_password_eye = 3973;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 3974;

    @StringRes
    public static final int path_password_eye_mask_visible = 3975;

    @StringRes
    public static final int path_password_strike_through = 3976;

    @StringRes
    public static final int pink = 3977;

    @StringRes
    public static final int please_input_manager_password = 3978;

    @StringRes
    public static final int please_start_camera = 3979;

    @StringRes
    public static final int prompt = 3980;

    @StringRes
    public static final int purple = 3981;

    @StringRes
    public static final int red = 3982;

    @StringRes
    public static final int save = 3983;

    @StringRes
    public static final int search_menu_title = 3984;

    @StringRes
    public static final int shrink = 3985;

    @StringRes
    public static final int sign = 3986;

    @StringRes
    public static final int srl_component_falsify = 3987;

    @StringRes
    public static final int srl_content_empty = 3988;

    @StringRes
    public static final int srl_footer_failed = 3989;

    @StringRes
    public static final int srl_footer_finish = 3990;

    @StringRes
    public static final int srl_footer_loading = 3991;

    @StringRes
    public static final int srl_footer_nothing = 3992;

    @StringRes
    public static final int srl_footer_pulling = 3993;

    @StringRes
    public static final int srl_footer_refreshing = 3994;

    @StringRes
    public static final int srl_footer_release = 3995;

    @StringRes
    public static final int srl_header_failed = 3996;

    @StringRes
    public static final int srl_header_finish = 3997;

    @StringRes
    public static final int srl_header_loading = 3998;

    @StringRes
    public static final int srl_header_pulling = 3999;

    @StringRes
    public static final int srl_header_refreshing = 4000;

    @StringRes
    public static final int srl_header_release = 4001;

    @StringRes
    public static final int srl_header_secondary = 4002;

    @StringRes
    public static final int srl_header_update = 4003;

    @StringRes
    public static final int status_bar_notification_info_overflow = 4004;

    @StringRes
    public static final int sure = 4005;

    @StringRes
    public static final int tips = 4006;

    @StringRes
    public static final int title = 4007;

    /**
     * toSetting (4008) comes after title (4007) because 'o' sorts after 'i'. A name's mixed case
     * does not move it out of this plain character order.
     */
    @StringRes
    public static final int toSetting = 4008;

    @StringRes
    public static final int update = 4009;

    @StringRes
    public static final int yellow = 4010;

    /**
     * zeroTonine, at 4011, is the highest string id because 'z' sorts last. A string appended
     * after it would take 4012.
     */
    @StringRes
    public static final int zeroTonine = 4011;
  }

  /**
   * Style ids run from 4840 to 4874, 35 fields, by the same character ordering as the strings.
   * They do not continue from the last string id, 4011, so numbers in different nested classes
   * cannot be assumed to be adjacent.
   */
  public static final class style {
    @StyleRes
    public static final int text_14_gray666 = 4840;

    @StyleRes
    public static final int text_14_gray7f7f7f = 4841;

    @StyleRes
    public static final int text_14_gray999 = 4842;

    @StyleRes
    public static final int text_14_white = 4843;

    /**
     * text_15_4e8c (4844) sorts before text_15_646464 (4845) because '4' is lower than '6'. Inside
     * each size group, names that start with a digit come before names that start with a letter.
     */
    @StyleRes
    public static final int text_15_4e8c = 4844;

    @StyleRes
    public static final int text_15_646464 = 4845;

    @StyleRes
    public static final int text_15_black = 4846;

    @StyleRes
    public static final int text_15_blue = 4847;

    @StyleRes
    public static final int text_15_gray666 = 4848;

    @StyleRes
    public static final int text_15_gray7f7f7f = 4849;

    @StyleRes
    public static final int text_15_gray999 = 4850;

    @StyleRes
    public static final int text_15_white = 4851;

    @StyleRes
    public static final int text_16_black = 4852;

    @StyleRes
    public static final int text_16_gray666 = 4853;

    @StyleRes
    public static final int text_16_gray7f7f7f = 4854;

    @StyleRes
    public static final int text_16_gray999 = 4855;

    @StyleRes
    public static final int text_16_white = 4856;

    @StyleRes
    public static final int text_17_black = 4857;

    @StyleRes
    public static final int text_17_gray666 = 4858;

    @StyleRes
    public static final int text_17_white = 4859;

    /**
     * The text_ names are sorted by character, not by number, so the sizes only appear in numeric
     * order because every one of them has two digits. A one-digit or three-digit size would sort
     * out of numeric sequence.
     */
    @StyleRes
    public static final int text_18_black = 4860;

    @StyleRes
    public static final int text_18_blue = 4861;

    @StyleRes
    public static final int text_18_white = 4862;

    @StyleRes
    public static final int text_19_black = 4863;

    @StyleRes
    public static final int text_20_black = 4864;

    @StyleRes
    public static final int text_20_white = 4865;

    @StyleRes
    public static final int text_22_white = 4866;

    @StyleRes
    public static final int text_24_4e8c = 4867;

    @StyleRes
    public static final int text_24_white = 4868;

    @StyleRes
    public static final int text_28_black = 4869;

    @StyleRes
    public static final int text_28_white = 4870;

    @StyleRes
    public static final int text_30_black = 4871;

    @StyleRes
    public static final int text_36_blue = 4872;

    @StyleRes
    public static final int text_36_white = 4873;

    /**
     * vertical_line is the only style that does not follow the text_ pattern. It has the highest
     * style id because 'v' sorts after 't'.
     */
    @StyleRes
    public static final int vertical_line = 4874;
  }
}
