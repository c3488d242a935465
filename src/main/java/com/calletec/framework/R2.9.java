package com.calletec.framework;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Holds resource constants grouped by resource type into nested classes. Every field is a static
 * final int set from a literal, so each one is a compile-time constant. It can appear in
 * annotation arguments and in switch case labels, and javac copies the number into every class
 * that reads it. A changed value therefore reaches a caller only once that caller is recompiled
 * against this class.
 */
public final class R2 {
    /**
     * View identifier constants: 110 entries running without gaps from 3033 to 3142. Within each
     * nested class the values rise in the ASCII order of the field names, with uppercase sorting
     * before lowercase. That is why BOTTOM_END and Translate come before accelerate. Numbers are
     * unique within and across the three classes, so an added entry needs a value not already
     * taken here.
     */
    public static final class id {

        @IdRes
        public static final int BOTTOM_END = 3033;
        @IdRes
        public static final int BOTTOM_START = 3034;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 3035;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 3036;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 3037;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 3038;
        @IdRes
        public static final int ChartRectBuilder = 3039;
        @IdRes
        public static final int CircleBuilder = 3040;
        @IdRes
        public static final int ClockBuilder = 3041;
        @IdRes
        public static final int DoubleCircleBuilder = 3042;
        @IdRes
        public static final int ElasticBallBuilder = 3043;
        @IdRes
        public static final int FillInner = 3044;
        @IdRes
        public static final int FillInnerArc = 3045;
        @IdRes
        public static final int FixedBehind = 3046;
        @IdRes
        public static final int FixedFront = 3047;
        @IdRes
        public static final int InfectionBallBuilder = 3048;
        @IdRes
        public static final int IntertwineBuilder = 3049;
        @IdRes
        public static final int LeafBuilder = 3050;
        @IdRes
        public static final int MatchLayout = 3051;
        @IdRes
        public static final int MusicPathBuilder = 3052;
        @IdRes
        public static final int NO_DEBUG = 3053;
        @IdRes
        public static final int Normal = 3054;
        @IdRes
        public static final int PacManBuilder = 3055;
        @IdRes
        public static final int RotateCircleBuilder = 3056;
        @IdRes
        public static final int SHOW_ALL = 3057;
        @IdRes
        public static final int SHOW_PATH = 3058;
        @IdRes
        public static final int SHOW_PROGRESS = 3059;
        @IdRes
        public static final int Scale = 3060;
        @IdRes
        public static final int SearchPathBuilder = 3061;
        @IdRes
        public static final int SingleCircleBuilder = 3062;
        @IdRes
        public static final int SnakeCircleBuilder = 3063;
        @IdRes
        public static final int StairsPathBuilder = 3064;
        @IdRes
        public static final int StairsRectBuilder = 3065;
        @IdRes
        public static final int StarBuilder = 3066;
        @IdRes
        public static final int TOP_END = 3067;
        @IdRes
        public static final int TOP_START = 3068;
        @IdRes
        public static final int TextBuilder = 3069;
        @IdRes
        public static final int Translate = 3070;
        @IdRes
        public static final int accelerate = 3071;
        @IdRes
        public static final int accessibility_action_clickable_span = 3072;
        @IdRes
        public static final int accessibility_custom_action_0 = 3073;
        @IdRes
        public static final int accessibility_custom_action_1 = 3074;
        /**
         * The _10 to _19 entries sit between _1 and _2 because the ordering compares characters,
         * not numeric suffixes. The suffix in a name therefore says nothing about its value: _2 is
         * 3085 while _10 is 3075.
         */
        @IdRes
        public static final int accessibility_custom_action_10 = 3075;
        @IdRes
        public static final int accessibility_custom_action_11 = 3076;
        @IdRes
        public static final int accessibility_custom_action_12 = 3077;
        @IdRes
        public static final int accessibility_custom_action_13 = 3078;
        @IdRes
        public static final int accessibility_custom_action_14 = 3079;
        @IdRes
        public static final int accessibility_custom_action_15 = 3080;
        @IdRes
        public static final int accessibility_custom_action_16 = 3081;
        @IdRes
        public static final int accessibility_custom_action_17 = 3082;
        @IdRes
        public static final int accessibility_custom_action_18 = 3083;
        @IdRes
        public static final int accessibility_custom_action_19 = 3084;
        @IdRes
        public static final int accessibility_custom_action_2 = 3085;
        @IdRes
        public static final int accessibility_custom_action_20 = 3086;
        @IdRes
        public static final int accessibility_custom_action_21 = 3087;
        @IdRes
        public static final int accessibility_custom_action_22 = 3088;
        @IdRes
        public static final int accessibility_custom_action_23 = 3089;
        @IdRes
        public static final int accessibility_custom_action_24 = 3090;
        @IdRes
        public static final int accessibility_custom_action_25 = 3091;
        @IdRes
        public static final int accessibility_custom_action_26 = 3092;
        @IdRes
        public static final int accessibility_custom_action_27 = 3093;
        @IdRes
        public static final int accessibility_custom_action_28 = 3094;
        @IdRes
        public static final int accessibility_custom_action_29 = 3095;
        @IdRes
        public static final int accessibility_custom_action_3 = 3096;
        @IdRes
        public static final int accessibility_custom_action_30 = 3097;
        @IdRes
        public static final int accessibility_custom_action_31 = 3098;
        @IdRes
        public static final int accessibility_custom_action_4 = 3099;
        @IdRes
        public static final int accessibility_custom_action_5 = 3100;
        @IdRes
        public static final int accessibility_custom_action_6 = 3101;
        @IdRes
        public static final int accessibility_custom_action_7 = 3102;
        @IdRes
        public static final int accessibility_custom_action_8 = 3103;
        @IdRes
        public static final int accessibility_custom_action_9 = 3104;
        @IdRes
        public static final int accordion = 3105;
        @IdRes
        public static final int action0 = 3106;
        @IdRes
        public static final int action_bar = 3107;
        @IdRes
        public static final int action_bar_activity_content = 3108;
        @IdRes
        public static final int action_bar_container = 3109;
        @IdRes
        public static final int action_bar_root = 3110;
        @IdRes
        public static final int action_bar_spinner = 3111;
        @IdRes
        public static final int action_bar_subtitle = 3112;
        @IdRes
        public static final int action_bar_title = 3113;
        @IdRes
        public static final int action_container = 3114;
        @IdRes
        public static final int action_context_bar = 3115;
        @IdRes
        public static final int action_divider = 3116;
        @IdRes
        public static final int action_image = 3117;
        @IdRes
        public static final int action_menu_divider = 3118;
        @IdRes
        public static final int action_menu_presenter = 3119;
        @IdRes
        public static final int action_mode_bar = 3120;
        @IdRes
        public static final int action_mode_bar_stub = 3121;
        @IdRes
        public static final int action_mode_close_button = 3122;
        @IdRes
        public static final int action_text = 3123;
        @IdRes
        public static final int actions = 3124;
        @IdRes
        public static final int activity_chooser_view_content = 3125;
        /**
         * The same name, activity_main, also exists in layout with the value 3660. Only the
         * enclosing class tells the two apart, so single static imports of both fields into one
         * file would not compile.
         */
        @IdRes
        public static final int activity_main = 3126;
        @IdRes
        public static final int add = 3127;
        @IdRes
        public static final int agentweb_webview_id = 3128;
        @IdRes
        public static final int alertTitle = 3129;
        @IdRes
        public static final int aligned = 3130;
        @IdRes
        public static final int all = 3131;
        @IdRes
        public static final int alpha = 3132;
        @IdRes
        public static final int always = 3133;
        @IdRes
        public static final int animateToEnd = 3134;
        @IdRes
        public static final int animateToStart = 3135;
        @IdRes
        public static final int appbar = 3136;
        @IdRes
        public static final int asConfigured = 3137;
        @IdRes
        public static final int async = 3138;
        @IdRes
        public static final int auto = 3139;
        @IdRes
        public static final int autoComplete = 3140;
        @IdRes
        public static final int autoCompleteToEnd = 3141;
        /**
         * This is the last identifier value. No field in these three classes takes a number from
         * 3143 to 3607. The next value used is 3608, in integer.
         */
        @IdRes
        public static final int autoCompleteToStart = 3142;
    }

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3608;
        @IntegerRes
        public static final int abc_config_activityShortDur = 3609;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3610;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3611;
        @IntegerRes
        public static final int cancel_button_image_alpha = 3612;
        @IntegerRes
        public static final int config_tooltipAnimTime = 3613;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3614;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3615;
        @IntegerRes
        public static final int hide_password_duration = 3616;
        @IntegerRes
        public static final int mtrl_badge_max_character_count = 3617;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3618;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3619;
        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 3620;
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 3621;
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 3622;
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 3623;
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 3624;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3625;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3626;
        @IntegerRes
        public static final int show_password_duration = 3627;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3628;
    }

    /**
     * Layout constants: 191 entries from 3629 to 3819. They start right after the last integer
     * value, 3628, so the two ranges touch but never overlap.
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 3629;
        @LayoutRes
        public static final int abc_action_bar_up_container = 3630;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 3631;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 3632;
        @LayoutRes
        public static final int abc_action_menu_layout = 3633;
        @LayoutRes
        public static final int abc_action_mode_bar = 3634;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3635;
        @LayoutRes
        public static final int abc_activity_chooser_view = 3636;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 3637;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 3638;
        @LayoutRes
        public static final int abc_alert_dialog_material = 3639;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 3640;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 3641;
        @LayoutRes
        public static final int abc_dialog_title_material = 3642;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 3643;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 3644;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 3645;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 3646;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 3647;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 3648;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 3649;
        @LayoutRes
        public static final int abc_screen_content_include = 3650;
        @LayoutRes
        public static final int abc_screen_simple = 3651;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 3652;
        @LayoutRes
        public static final int abc_screen_toolbar = 3653;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 3654;
        @LayoutRes
        public static final int abc_search_view = 3655;
        @LayoutRes
        public static final int abc_select_dialog_material = 3656;
        @LayoutRes
        public static final int abc_tooltip = 3657;
        @LayoutRes
        public static final int activity_capture = 3658;
        @LayoutRes
        public static final int activity_compat_status_bar = 3659;
        /**
         * This activity_main (3660) differs from the identifier of the same name (3126). Pass it
         * only where a layout is expected, or the call resolves to an unrelated number.
         */
        @LayoutRes
        public static final int activity_main = 3660;
        @LayoutRes
        public static final int activity_permission = 3661;
        @LayoutRes
        public static final int activity_web = 3662;
        @LayoutRes
        public static final int agentweb_error_page = 3663;
        @LayoutRes
        public static final int auto_load_footer = 3664;
        @LayoutRes
        public static final int bga_banner_item_image = 3665;
        @LayoutRes
        public static final int bga_baseadapter_empty_view = 3666;
        @LayoutRes
        public static final int bga_baseadapter_item_databinding_dummy = 3667;
        @LayoutRes
        public static final int custom_dialog = 3668;
        @LayoutRes
        public static final int design_bottom_navigation_item = 3669;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 3670;
        @LayoutRes
        public static final int design_layout_snackbar = 3671;
        @LayoutRes
        public static final int design_layout_snackbar_include = 3672;
        @LayoutRes
        public static final int design_layout_tab_icon = 3673;
        @LayoutRes
        public static final int design_layout_tab_text = 3674;
        @LayoutRes
        public static final int design_menu_item_action_area = 3675;
        @LayoutRes
        public static final int design_navigation_item = 3676;
        @LayoutRes
        public static final int design_navigation_item_header = 3677;
        @LayoutRes
        public static final int design_navigation_item_separator = 3678;
        @LayoutRes
        public static final int design_navigation_item_subheader = 3679;
        @LayoutRes
        public static final int design_navigation_menu = 3680;
        @LayoutRes
        public static final int design_navigation_menu_item = 3681;
        @LayoutRes
        public static final int design_text_input_end_icon = 3682;
        @LayoutRes
        public static final int design_text_input_password_icon = 3683;
        @LayoutRes
        public static final int design_text_input_start_icon = 3684;
        @LayoutRes
        public static final int dialog_call = 3685;
        @LayoutRes
        public static final int dialog_confirm_layout = 3686;
        @LayoutRes
        public static final int dialog_connecting = 3687;
        @LayoutRes
        public static final int dialog_device = 3688;
        @LayoutRes
        public static final int dialog_error = 3689;
        @LayoutRes
        public static final int dialog_feetype = 3690;
        @LayoutRes
        public static final int dialog_getway = 3691;
        @LayoutRes
        public static final int dialog_input_exception = 3692;
        /**
         * This name follows dialog_input_exception because a name that is a prefix of another
         * sorts first. The same rule puts test_toolbar ahead of its longer variants.
         */
        @LayoutRes
        public static final int dialog_input_exceptiontwo = 3693;
        @LayoutRes
        public static final int dialog_input_password = 3694;
        @LayoutRes
        public static final int dialog_jiesuanway = 3695;
        @LayoutRes
        public static final int dialog_loading_layout = 3696;
        @LayoutRes
        public static final int dialog_material = 3697;
        @LayoutRes
        public static final int dialog_multi_list_view = 3698;
        @LayoutRes
        public static final int dialog_no_image = 3699;
        @LayoutRes
        public static final int dialog_part_button = 3700;
        @LayoutRes
        public static final int dialog_part_button_panel = 3701;
        @LayoutRes
        public static final int dialog_part_button_separator = 3702;
        @LayoutRes
        public static final int dialog_part_custom = 3703;
        @LayoutRes
        public static final int dialog_part_datepicker = 3704;
        @LayoutRes
        public static final int dialog_part_list = 3705;
        @LayoutRes
        public static final int dialog_part_message = 3706;
        @LayoutRes
        public static final int dialog_part_progress = 3707;
        @LayoutRes
        public static final int dialog_part_timepicker = 3708;
        @LayoutRes
        public static final int dialog_part_title = 3709;
        @LayoutRes
        public static final int dialog_payway = 3710;
        @LayoutRes
        public static final int dialog_scroll_msg = 3711;
        @LayoutRes
        public static final int dialog_select_get_time = 3712;
        @LayoutRes
        public static final int dialog_select_province = 3713;
        @LayoutRes
        public static final int fragment_three_category = 3714;
        @LayoutRes
        public static final int gs_keyboard = 3715;
        @LayoutRes
        public static final int input_and_checkbox_dialog = 3716;
        @LayoutRes
        public static final int item_expand_collapse = 3717;
        @LayoutRes
        public static final int item_floating = 3718;
        @LayoutRes
        public static final int layout_identifying_code = 3719;
        @LayoutRes
        public static final int layout_toast = 3720;
        @LayoutRes
        public static final int layout_toast_green = 3721;
        @LayoutRes
        public static final int layout_toolbar = 3722;
        @LayoutRes
        public static final int md_dialog_basic = 3723;
        @LayoutRes
        public static final int md_dialog_basic_check = 3724;
        @LayoutRes
        public static final int md_dialog_custom = 3725;
        @LayoutRes
        public static final int md_dialog_input = 3726;
        @LayoutRes
        public static final int md_dialog_input_check = 3727;
        @LayoutRes
        public static final int md_dialog_list = 3728;
        @LayoutRes
        public static final int md_dialog_list_check = 3729;
        @LayoutRes
        public static final int md_dialog_progress = 3730;
        @LayoutRes
        public static final int md_dialog_progress_indeterminate = 3731;
        @LayoutRes
        public static final int md_dialog_progress_indeterminate_horizontal = 3732;
        @LayoutRes
        public static final int md_listitem = 3733;
        @LayoutRes
        public static final int md_listitem_multichoice = 3734;
        @LayoutRes
        public static final int md_listitem_singlechoice = 3735;
        @LayoutRes
        public static final int md_stub_actionbuttons = 3736;
        @LayoutRes
        public static final int md_stub_progress = 3737;
        @LayoutRes
        public static final int md_stub_progress_indeterminate = 3738;
        @LayoutRes
        public static final int md_stub_progress_indeterminate_horizontal = 3739;
        @LayoutRes
        public static final int md_stub_titleframe = 3740;
        @LayoutRes
        public static final int md_stub_titleframe_lesspadding = 3741;
        @LayoutRes
        public static final int mtrl_alert_dialog = 3742;
        @LayoutRes
        public static final int mtrl_alert_dialog_actions = 3743;
        @LayoutRes
        public static final int mtrl_alert_dialog_title = 3744;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_item = 3745;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 3746;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 3747;
        @LayoutRes
        public static final int mtrl_calendar_day = 3748;
        @LayoutRes
        public static final int mtrl_calendar_day_of_week = 3749;
        @LayoutRes
        public static final int mtrl_calendar_days_of_week = 3750;
        @LayoutRes
        public static final int mtrl_calendar_horizontal = 3751;
        @LayoutRes
        public static final int mtrl_calendar_month = 3752;
        @LayoutRes
        public static final int mtrl_calendar_month_labeled = 3753;
        @LayoutRes
        public static final int mtrl_calendar_month_navigation = 3754;
        @LayoutRes
        public static final int mtrl_calendar_months = 3755;
        @LayoutRes
        public static final int mtrl_calendar_vertical = 3756;
        @LayoutRes
        public static final int mtrl_calendar_year = 3757;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 3758;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 3759;
        @LayoutRes
        public static final int mtrl_picker_actions = 3760;
        @LayoutRes
        public static final int mtrl_picker_dialog = 3761;
        @LayoutRes
        public static final int mtrl_picker_fullscreen = 3762;
        @LayoutRes
        public static final int mtrl_picker_header_dialog = 3763;
        @LayoutRes
        public static final int mtrl_picker_header_fullscreen = 3764;
        @LayoutRes
        public static final int mtrl_picker_header_selection_text = 3765;
        @LayoutRes
        public static final int mtrl_picker_header_title_text = 3766;
        @LayoutRes
        public static final int mtrl_picker_header_toggle = 3767;
        @LayoutRes
        public static final int mtrl_picker_text_input_date = 3768;
        @LayoutRes
        public static final int mtrl_picker_text_input_date_range = 3769;
        @LayoutRes
        public static final int notice_dialog = 3770;
        @LayoutRes
        public static final int notification_action = 3771;
        @LayoutRes
        public static final int notification_action_tombstone = 3772;
        @LayoutRes
        public static final int notification_media_action = 3773;
        @LayoutRes
        public static final int notification_media_cancel_action = 3774;
        @LayoutRes
        public static final int notification_template_big_media = 3775;
        @LayoutRes
        public static final int notification_template_big_media_custom = 3776;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 3777;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 3778;
        @LayoutRes
        public static final int notification_template_custom_big = 3779;
        @LayoutRes
        public static final int notification_template_icon_group = 3780;
        @LayoutRes
        public static final int notification_template_lines = 3781;
        @LayoutRes
        public static final int notification_template_lines_media = 3782;
        @LayoutRes
        public static final int notification_template_media = 3783;
        @LayoutRes
        public static final int notification_template_media_custom = 3784;
        @LayoutRes
        public static final int notification_template_part_chronometer = 3785;
        @LayoutRes
        public static final int notification_template_part_time = 3786;
        @LayoutRes
        public static final int pager_navigator_layout = 3787;
        @LayoutRes
        public static final int pager_navigator_layout_no_scroll = 3788;
        @LayoutRes
        public static final int quick_view_load_more = 3789;
        @LayoutRes
        public static final int select_dialog_item_material = 3790;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 3791;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 3792;
        @LayoutRes
        public static final int spinner_list_item = 3793;
        @LayoutRes
        public static final int srl_classics_footer = 3794;
        @LayoutRes
        public static final int srl_classics_header = 3795;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 3796;
        @LayoutRes
        public static final int swipeback_layout = 3797;
        @LayoutRes
        public static final int test_action_chip = 3798;
        @LayoutRes
        public static final int test_chip_zero_corner_radius = 3799;
        @LayoutRes
        public static final int test_design_checkbox = 3800;
        @LayoutRes
        public static final int test_design_radiobutton = 3801;
        @LayoutRes
        public static final int test_reflow_chipgroup = 3802;
        @LayoutRes
        public static final int test_toolbar = 3803;
        @LayoutRes
        public static final int test_toolbar_custom_background = 3804;
        @LayoutRes
        public static final int test_toolbar_elevation = 3805;
        @LayoutRes
        public static final int test_toolbar_surface = 3806;
        @LayoutRes
        public static final int text_view_with_line_height_from_appearance = 3807;
        @LayoutRes
        public static final int text_view_with_line_height_from_layout = 3808;
        @LayoutRes
        public static final int text_view_with_line_height_from_style = 3809;
        @LayoutRes
        public static final int text_view_with_theme_line_height = 3810;
        /**
         * This name sorts after text_view_with_theme_line_height because '_' is below 'o' in
         * ASCII. The order runs by character code, not by whole words.
         */
        @LayoutRes
        public static final int text_view_without_line_height = 3811;
        @LayoutRes
        public static final int toast_network_connet_dialog = 3812;
        @LayoutRes
        public static final int toast_view_actionsheet = 3813;
        @LayoutRes
        public static final int toast_view_alertdialog = 3814;
        @LayoutRes
        public static final int toast_view_image_msg_dialog = 3815;
        @LayoutRes
        public static final int toast_view_input_dialog = 3816;
        @LayoutRes
        public static final int toast_view_password_input = 3817;
        @LayoutRes
        public static final int update_view_dialog = 3818;
        /**
         * 3819 is the highest value across all three classes.
         */
        @LayoutRes
        public static final int z_loading_dialog = 3819;
    }

}
