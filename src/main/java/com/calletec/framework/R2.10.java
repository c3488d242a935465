package com.calletec.framework;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. The compiler copies the number into every class that reads it, so a changed value only
 * takes effect in callers that are recompiled as well. Because they are constants, these fields
 * can also be used as annotation arguments and as switch case labels.
 */
public final class R2 {
    /**
     * Dimension identifiers, numbered consecutively from 1818 to 1836, which makes 19 entries
     * (1836 - 1818 + 1 = 19). The whole range sits below the drawable range, so no value is shared
     * between the two nested classes.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1818;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1819;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 1820;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1821;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1822;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 1823;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1824;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1825;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1826;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 1827;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1828;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1829;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1830;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1831;
        @DimenRes
        public static final int abc_action_button_min_height_material = 1832;
        @DimenRes
        public static final int abc_action_button_min_width_material = 1833;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1834;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1835;
        /**
         * This is the last dimension value. A new entry added after it would take 1837, which
         * stays clear of the drawable range starting at 2759.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1836;
    }
    /**
     * Drawable identifiers, numbered consecutively from 2759 to 3032 in the same order as the
     * fields, which makes 274 entries (3032 - 2759 + 1 = 274). Each value is unique within this
     * class. If two constants shared a number, a switch statement using both as case labels would
     * fail to compile with a duplicate label.
     */
    public static final class drawable {

        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2759;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2760;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2761;
        @DrawableRes
        public static final int abc_btn_check_material = 2762;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 2763;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2764;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2765;
        @DrawableRes
        public static final int abc_btn_colored_material = 2766;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2767;
        @DrawableRes
        public static final int abc_btn_radio_material = 2768;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 2769;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2770;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2771;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2772;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2773;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2774;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2775;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2776;
        @DrawableRes
        public static final int abc_control_background_material = 2777;
        @DrawableRes
        public static final int abc_dialog_material_background = 2778;
        @DrawableRes
        public static final int abc_edit_text_material = 2779;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2780;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2781;
        @DrawableRes
        public static final int abc_ic_clear_material = 2782;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2783;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2784;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2785;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2786;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2787;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2788;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2789;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2790;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2791;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2792;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2793;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2794;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2795;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2796;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2797;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2798;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2799;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2800;
        @DrawableRes
        public static final int abc_list_divider_material = 2801;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2802;
        @DrawableRes
        public static final int abc_list_focused_holo = 2803;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2804;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2805;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2806;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2807;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2808;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2809;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2810;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2811;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2812;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2813;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2814;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2815;
        @DrawableRes
        public static final int abc_ratingbar_material = 2816;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2817;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2818;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2819;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2820;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2821;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2822;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2823;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2824;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2825;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2826;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2827;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2828;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2829;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2830;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2831;
        @DrawableRes
        public static final int abc_text_cursor_material = 2832;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2833;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2834;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2835;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2836;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2837;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2838;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2839;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2840;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2841;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2842;
        @DrawableRes
        public static final int abc_textfield_search_material = 2843;
        @DrawableRes
        public static final int abc_vector_test = 2844;
        @DrawableRes
        public static final int actionsheet_bottom_selector = 2845;
        @DrawableRes
        public static final int actionsheet_middle_selector = 2846;
        @DrawableRes
        public static final int actionsheet_single_selector = 2847;
        @DrawableRes
        public static final int actionsheet_top_selector = 2848;
        @DrawableRes
        public static final int anim_connecting = 2849;
        /**
         * Fields such as this one, and others with short names further down, are matched only by
         * their number. Renaming a field breaks the source of its callers but leaves
         * already-compiled callers working, because they hold the copied value.
         */
        @DrawableRes
        public static final int arrow = 2850;
        @DrawableRes
        public static final int avd_hide_password = 2851;
        @DrawableRes
        public static final int avd_show_password = 2852;
        @DrawableRes
        public static final int bg_circle_coner_10_red_shape = 2853;
        @DrawableRes
        public static final int bg_circle_coner_10_white_shape = 2854;
        @DrawableRes
        public static final int bg_circle_coner_3_gray_stroke_shape = 2855;
        @DrawableRes
        public static final int bg_circle_coner_5_gray_shape = 2856;
        @DrawableRes
        public static final int bg_circle_coner_5_white_shape = 2857;
        @DrawableRes
        public static final int bg_circle_coner_5_white_stroke_shape = 2858;
        @DrawableRes
        public static final int bg_edittext_circle_coner_5_white_stroke_shape = 2859;
        @DrawableRes
        public static final int bg_rectangle_bg_grey = 2860;
        /**
         * The bga_ entries continue the same single ascending sequence as the rest of the class
         * rather than starting a range of their own. Removing one leaves a gap in the numbers, but
         * the constants that remain keep their values.
         */
        @DrawableRes
        public static final int bga_banner_point_disabled = 2861;
        @DrawableRes
        public static final int bga_banner_point_enabled = 2862;
        @DrawableRes
        public static final int bga_banner_selector_point_hollow = 2863;
        @DrawableRes
        public static final int bga_banner_selector_point_solid = 2864;
        @DrawableRes
        public static final int bga_baseadapter_divider_shape = 2865;
        @DrawableRes
        public static final int bga_baseadapter_white_gray = 2866;
        @DrawableRes
        public static final int blue_cursor = 2867;
        @DrawableRes
        public static final int blue_cursor_ff6012 = 2868;
        @DrawableRes
        public static final int blue_linear_4d7bfe = 2869;
        @DrawableRes
        public static final int blue_linear_ff6012 = 2870;
        @DrawableRes
        public static final int btn_bg_depth_gray_shape = 2871;
        @DrawableRes
        public static final int btn_bg_light_graye4e4e4_shape = 2872;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 2873;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2874;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 2875;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2876;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 2877;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 2878;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 2879;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 2880;
        @DrawableRes
        public static final int capture_album_selector = 2881;
        @DrawableRes
        public static final int capture_flashlight_selector = 2882;
        @DrawableRes
        public static final int cha = 2883;
        @DrawableRes
        public static final int coupon_border_shap = 2884;
        @DrawableRes
        public static final int d6d7dc_white_liner = 2885;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2886;
        @DrawableRes
        public static final int design_fab_background = 2887;
        @DrawableRes
        public static final int design_ic_visibility = 2888;
        @DrawableRes
        public static final int design_ic_visibility_off = 2889;
        @DrawableRes
        public static final int design_password_eye = 2890;
        @DrawableRes
        public static final int design_snackbar_background = 2891;
        @DrawableRes
        public static final int dialog_background = 2892;
        @DrawableRes
        public static final int dialog_btn_bg = 2893;
        @DrawableRes
        public static final int dialog_confirm_bg_shape = 2894;
        @DrawableRes
        public static final int dialog_shape_btn = 2895;
        @DrawableRes
        public static final int drawable_image_bg_0dp = 2896;
        @DrawableRes
        public static final int drawable_image_bg_5dp = 2897;
        @DrawableRes
        public static final int drop_down_shadow = 2898;
        @DrawableRes
        public static final int edtext_shape = 2899;
        @DrawableRes
        public static final int fab_add = 2900;
        @DrawableRes
        public static final int gyx = 2901;
        @DrawableRes
        public static final int gzd = 2902;
        @DrawableRes
        public static final int ic_arrow_drop_down_black_24dp = 2903;
        @DrawableRes
        public static final int ic_capture_album = 2904;
        @DrawableRes
        public static final int ic_capture_album_pressed = 2905;
        @DrawableRes
        public static final int ic_capture_flashlight = 2906;
        @DrawableRes
        public static final int ic_capture_flashlight_pressed = 2907;
        @DrawableRes
        public static final int ic_clear_9393 = 2908;
        @DrawableRes
        public static final int ic_clear_d47b = 2909;
        @DrawableRes
        public static final int ic_clear_ff6012 = 2910;
        @DrawableRes
        public static final int ic_clear_fffff = 2911;
        @DrawableRes
        public static final int ic_error = 2912;
        @DrawableRes
        public static final int ic_launcher_background = 2913;
        @DrawableRes
        public static final int ic_launcher_foreground = 2914;
        @DrawableRes
        public static final int ic_menu_back = 2915;
        @DrawableRes
        public static final int ic_mtrl_checked_circle = 2916;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 2917;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 2918;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 2919;
        @DrawableRes
        public static final int icon_saotao = 2920;
        @DrawableRes
        public static final int icon_sign = 2921;
        @DrawableRes
        public static final int keyboard_delete = 2922;
        @DrawableRes
        public static final int keyboard_key = 2923;
        @DrawableRes
        public static final int keyboard_key_bg = 2924;
        @DrawableRes
        public static final int keyboard_key_bg_c = 2925;
        @DrawableRes
        public static final int keyboard_shift = 2926;
        @DrawableRes
        public static final int keyboard_shift_c = 2927;
        @DrawableRes
        public static final int keyboard_space = 2928;
        @DrawableRes
        public static final int left_btn_confirm_shape = 2929;
        @DrawableRes
        public static final int left_btn_confirm_shape_disabled = 2930;
        @DrawableRes
        public static final int loading_dialog_bg_shape = 2931;
        @DrawableRes
        public static final int marker = 2932;
        @DrawableRes
        public static final int material_dialog_bg = 2933;
        @DrawableRes
        public static final int material_ic_calendar_black_24dp = 2934;
        @DrawableRes
        public static final int material_ic_clear_black_24dp = 2935;
        @DrawableRes
        public static final int material_ic_edit_black_24dp = 2936;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2937;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2938;
        @DrawableRes
        public static final int material_ic_menu_arrow_down_black_24dp = 2939;
        @DrawableRes
        public static final int material_ic_menu_arrow_up_black_24dp = 2940;
        @DrawableRes
        public static final int md_btn_selected = 2941;
        @DrawableRes
        public static final int md_btn_selected_dark = 2942;
        @DrawableRes
        public static final int md_btn_selector = 2943;
        @DrawableRes
        public static final int md_btn_selector_dark = 2944;
        @DrawableRes
        public static final int md_btn_selector_ripple = 2945;
        @DrawableRes
        public static final int md_btn_selector_ripple_dark = 2946;
        @DrawableRes
        public static final int md_btn_shape = 2947;
        @DrawableRes
        public static final int md_item_selected = 2948;
        @DrawableRes
        public static final int md_item_selected_dark = 2949;
        @DrawableRes
        public static final int md_nav_back = 2950;
        @DrawableRes
        public static final int md_selector = 2951;
        @DrawableRes
        public static final int md_selector_dark = 2952;
        @DrawableRes
        public static final int md_transparent = 2953;
        @DrawableRes
        public static final int mtrl_dialog_background = 2954;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 2955;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 2956;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 2957;
        @DrawableRes
        public static final int mtrl_ic_cancel = 2958;
        @DrawableRes
        public static final int mtrl_ic_error = 2959;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 2960;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 2961;
        @DrawableRes
        public static final int mtrl_snackbar_background = 2962;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2963;
        @DrawableRes
        public static final int navigation_empty_icon = 2964;
        @DrawableRes
        public static final int notification_action_background = 2965;
        @DrawableRes
        public static final int notification_bg = 2966;
        @DrawableRes
        public static final int notification_bg_low = 2967;
        @DrawableRes
        public static final int notification_bg_low_normal = 2968;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2969;
        @DrawableRes
        public static final int notification_bg_normal = 2970;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2971;
        @DrawableRes
        public static final int notification_icon_background = 2972;
        @DrawableRes
        public static final int notification_template_icon_bg = 2973;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2974;
        @DrawableRes
        public static final int notification_tile_bg = 2975;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2976;
        @DrawableRes
        public static final int red_liner = 2977;
        @DrawableRes
        public static final int right_back = 2978;
        @DrawableRes
        public static final int right_btn_confirm_shape = 2979;
        @DrawableRes
        public static final int right_btn_confirm_shape_disabled = 2980;
        @DrawableRes
        public static final int right_down = 2981;
        @DrawableRes
        public static final int right_up = 2982;
        @DrawableRes
        public static final int sample_footer_loading = 2983;
        @DrawableRes
        public static final int sample_footer_loading_progress = 2984;
        @DrawableRes
        public static final int scan_light = 2985;
        @DrawableRes
        public static final int scan_line = 2986;
        @DrawableRes
        public static final int sdl_background_dark = 2987;
        @DrawableRes
        public static final int sdl_background_light = 2988;
        @DrawableRes
        public static final int select_linear_d6d7dc_4d7bfe = 2989;
        @DrawableRes
        public static final int select_star = 2990;
        @DrawableRes
        public static final int selector = 2991;
        @DrawableRes
        public static final int selector_btn_white = 2992;
        @DrawableRes
        public static final int selector_checkbox = 2993;
        @DrawableRes
        public static final int selector_left_btn_confirm = 2994;
        @DrawableRes
        public static final int selector_right_btn_confirm = 2995;
        @DrawableRes
        public static final int shadow_bottom = 2996;
        @DrawableRes
        public static final int shadow_left = 2997;
        @DrawableRes
        public static final int shadow_right = 2998;
        @DrawableRes
        public static final int shape_add_content = 2999;
        @DrawableRes
        public static final int shape_alertdialog = 3000;
        @DrawableRes
        public static final int shape_blue_border = 3001;
        @DrawableRes
        public static final int shape_cancel = 3002;
        @DrawableRes
        public static final int shape_divider_identifying = 3003;
        @DrawableRes
        public static final int shape_gray_border = 3004;
        @DrawableRes
        public static final int shape_gray_border_no_radian = 3005;
        @DrawableRes
        public static final int shape_icv_et_bg_focus = 3006;
        @DrawableRes
        public static final int shape_icv_et_bg_focus_zj = 3007;
        @DrawableRes
        public static final int shape_icv_et_bg_normal = 3008;
        @DrawableRes
        public static final int shape_icv_et_bg_normal_zj = 3009;
        @DrawableRes
        public static final int shape_notice = 3010;
        @DrawableRes
        public static final int shape_toast_action_sheet_top = 3011;
        @DrawableRes
        public static final int shape_toast_actionsheet_single_normal = 3012;
        @DrawableRes
        public static final int shape_toast_actionsheet_single_pressed = 3013;
        @DrawableRes
        public static final int shape_white_corner = 3014;
        @DrawableRes
        public static final int shape_white_corner_20_alpha = 3015;
        @DrawableRes
        public static final int spinner_drawable = 3016;
        @DrawableRes
        public static final int test_custom_background = 3017;
        @DrawableRes
        public static final int toast_actionsheet_bottom_normal = 3018;
        @DrawableRes
        public static final int toast_actionsheet_bottom_pressed = 3019;
        @DrawableRes
        public static final int toast_actionsheet_middle_normal = 3020;
        @DrawableRes
        public static final int toast_actionsheet_middle_pressed = 3021;
        @DrawableRes
        public static final int toast_actionsheet_single_normal = 3022;
        @DrawableRes
        public static final int toast_actionsheet_single_pressed = 3023;
        @DrawableRes
        public static final int toast_actionsheet_top_normal = 3024;
        @DrawableRes
        public static final int toast_actionsheet_top_pressed = 3025;
        @DrawableRes
        public static final int toast_background_shape = 3026;
        @DrawableRes
        public static final int toast_background_white_shape = 3027;
        @DrawableRes
        public static final int tooltip_frame_dark = 3028;
        @DrawableRes
        public static final int tooltip_frame_light = 3029;
        @DrawableRes
        public static final int warning = 3030;
        @DrawableRes
        public static final int wheel_bg = 3031;
        /**
         * This is the highest value in the file. The numbering increases by exactly 1 per field
         * all the way from the first dimension range through this one, so 3033 is the next unused
         * number after this class.
         */
        @DrawableRes
        public static final int wheel_val = 3032;
    }
}
