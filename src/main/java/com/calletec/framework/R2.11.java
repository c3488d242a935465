package com.calletec.framework;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. Code that
 * reads one gets the number copied into its own class file. After any value here changes, every
 * class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Holds 89 entries numbered 1420 through 1508 with no gaps. For example, 1508 - 1420 + 1 = 89.
     * A new name placed in sorted position shifts every later value by one.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1420;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1421;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1422;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1423;
        @ColorRes
        public static final int abc_color_highlight_material = 1424;
        @ColorRes
        public static final int abc_decor_view_status_guard = 1425;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1426;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1427;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1428;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 1429;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1430;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1431;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1432;
        @ColorRes
        public static final int abc_primary_text_material_light = 1433;
        @ColorRes
        public static final int abc_search_url_text = 1434;
        @ColorRes
        public static final int abc_search_url_text_normal = 1435;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1436;
        @ColorRes
        public static final int abc_search_url_text_selected = 1437;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1438;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1439;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1440;
        @ColorRes
        public static final int abc_tint_default = 1441;
        @ColorRes
        public static final int abc_tint_edittext = 1442;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1443;
        @ColorRes
        public static final int abc_tint_spinner = 1444;
        @ColorRes
        public static final int abc_tint_switch_thumb = 1445;
        @ColorRes
        public static final int abc_tint_switch_track = 1446;
        @ColorRes
        public static final int accent_material_dark = 1447;
        @ColorRes
        public static final int accent_material_light = 1448;
        @ColorRes
        public static final int actionsheet_blue = 1449;
        @ColorRes
        public static final int actionsheet_gray = 1450;
        @ColorRes
        public static final int actionsheet_red = 1451;
        @ColorRes
        public static final int alertdialog_line = 1452;
        @ColorRes
        public static final int alpha_10_939393 = 1453;
        @ColorRes
        public static final int alpha_10_black = 1454;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 1455;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1456;
        @ColorRes
        public static final int app_0 = 1457;
        @ColorRes
        public static final int background_floating_material_dark = 1458;
        @ColorRes
        public static final int background_floating_material_light = 1459;
        @ColorRes
        public static final int background_material_dark = 1460;
        @ColorRes
        public static final int background_material_light = 1461;
        /**
         * The bg_ names are sorted as text. A mixed-case suffix such as bg_5c94fe (1465) falls
         * among the digit-led names, and lowercase suffixes such as bg_d1d1d1 (1491) come after
         * all uppercase ones.
         */
        @ColorRes
        public static final int bg_4B7EE9 = 1462;
        @ColorRes
        public static final int bg_4E8CEE = 1463;
        @ColorRes
        public static final int bg_54CF78 = 1464;
        @ColorRes
        public static final int bg_5c94fe = 1465;
        @ColorRes
        public static final int bg_6693FC = 1466;
        @ColorRes
        public static final int bg_6C4CF2 = 1467;
        @ColorRes
        public static final int bg_6DF05B = 1468;
        @ColorRes
        public static final int bg_848484 = 1469;
        @ColorRes
        public static final int bg_8866E8 = 1470;
        @ColorRes
        public static final int bg_9AD3F2 = 1471;
        @ColorRes
        public static final int bg_9E9FA2 = 1472;
        @ColorRes
        public static final int bg_AF9FEF = 1473;
        @ColorRes
        public static final int bg_CAD8FF = 1474;
        @ColorRes
        public static final int bg_CADCFA = 1475;
        @ColorRes
        public static final int bg_CDCED3 = 1476;
        @ColorRes
        public static final int bg_D6D7DC = 1477;
        @ColorRes
        public static final int bg_D7BE5C = 1478;
        @ColorRes
        public static final int bg_D81E06 = 1479;
        @ColorRes
        public static final int bg_E8F2FF = 1480;
        @ColorRes
        public static final int bg_EBF3FF = 1481;
        @ColorRes
        public static final int bg_F0A55B = 1482;
        @ColorRes
        public static final int bg_F1E8FF = 1483;
        @ColorRes
        public static final int bg_F28216 = 1484;
        @ColorRes
        public static final int bg_F2F1F2 = 1485;
        @ColorRes
        public static final int bg_F3F2F3 = 1486;
        @ColorRes
        public static final int bg_F4F5F9 = 1487;
        @ColorRes
        public static final int bg_FFD6D7DC = 1488;
        @ColorRes
        public static final int bg_FFF4E8 = 1489;
        /**
         * A named entry sorts after every bg_ name that starts with a digit or uppercase letter,
         * because lowercase letters have higher character codes.
         */
        @ColorRes
        public static final int bg_color = 1490;
        @ColorRes
        public static final int bg_d1d1d1 = 1491;
        @ColorRes
        public static final int bg_f7f7f7 = 1492;
        @ColorRes
        public static final int bg_ff4b7ee9 = 1493;
        @ColorRes
        public static final int bg_grey = 1494;
        @ColorRes
        public static final int bg_lightred = 1495;
        @ColorRes
        public static final int bg_press = 1496;
        @ColorRes
        public static final int bga_adapter_divider = 1497;
        @ColorRes
        public static final int bga_adapter_empty_view_msg_textColor = 1498;
        @ColorRes
        public static final int bga_adapter_item_pressed = 1499;
        @ColorRes
        public static final int bga_adapter_line = 1500;
        @ColorRes
        public static final int black = 1501;
        @ColorRes
        public static final int black_dark = 1502;
        @ColorRes
        public static final int blue = 1503;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1504;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1505;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1506;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1507;
        /**
         * This is the last color value. The dimen numbers begin at 2536, so the two shown ranges
         * do not overlap, and a shown value belongs to only one nested class.
         */
        @ColorRes
        public static final int bright_foreground_material_dark = 1508;
    }

    /**
     * Holds 223 entries numbered 2536 through 2758 with no gaps, since 2758 - 2536 + 1 = 223. The
     * order is the same plain character-code order as in color.
     */
    public static final class dimen {
        @DimenRes
        public static final int mtrl_calendar_header_height_fullscreen = 2536;
        @DimenRes
        public static final int mtrl_calendar_header_selection_line_height = 2537;
        @DimenRes
        public static final int mtrl_calendar_header_text_padding = 2538;
        @DimenRes
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2539;
        @DimenRes
        public static final int mtrl_calendar_header_toggle_margin_top = 2540;
        @DimenRes
        public static final int mtrl_calendar_landscape_header_width = 2541;
        @DimenRes
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2542;
        @DimenRes
        public static final int mtrl_calendar_month_horizontal_padding = 2543;
        @DimenRes
        public static final int mtrl_calendar_month_vertical_padding = 2544;
        @DimenRes
        public static final int mtrl_calendar_navigation_bottom_padding = 2545;
        @DimenRes
        public static final int mtrl_calendar_navigation_height = 2546;
        @DimenRes
        public static final int mtrl_calendar_navigation_top_padding = 2547;
        @DimenRes
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2548;
        @DimenRes
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2549;
        @DimenRes
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2550;
        @DimenRes
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2551;
        @DimenRes
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2552;
        @DimenRes
        public static final int mtrl_calendar_text_input_padding_top = 2553;
        @DimenRes
        public static final int mtrl_calendar_title_baseline_to_top = 2554;
        @DimenRes
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2555;
        @DimenRes
        public static final int mtrl_calendar_year_corner = 2556;
        @DimenRes
        public static final int mtrl_calendar_year_height = 2557;
        @DimenRes
        public static final int mtrl_calendar_year_horizontal_padding = 2558;
        @DimenRes
        public static final int mtrl_calendar_year_vertical_padding = 2559;
        @DimenRes
        public static final int mtrl_calendar_year_width = 2560;
        @DimenRes
        public static final int mtrl_card_checked_icon_margin = 2561;
        @DimenRes
        public static final int mtrl_card_checked_icon_size = 2562;
        @DimenRes
        public static final int mtrl_card_corner_radius = 2563;
        @DimenRes
        public static final int mtrl_card_dragged_z = 2564;
        @DimenRes
        public static final int mtrl_card_elevation = 2565;
        @DimenRes
        public static final int mtrl_card_spacing = 2566;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 2567;
        @DimenRes
        public static final int mtrl_chip_text_size = 2568;
        @DimenRes
        public static final int mtrl_edittext_rectangle_top_offset = 2569;
        @DimenRes
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2570;
        @DimenRes
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2571;
        @DimenRes
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2572;
        @DimenRes
        public static final int mtrl_extended_fab_bottom_padding = 2573;
        @DimenRes
        public static final int mtrl_extended_fab_corner_radius = 2574;
        @DimenRes
        public static final int mtrl_extended_fab_disabled_elevation = 2575;
        @DimenRes
        public static final int mtrl_extended_fab_disabled_translation_z = 2576;
        @DimenRes
        public static final int mtrl_extended_fab_elevation = 2577;
        @DimenRes
        public static final int mtrl_extended_fab_end_padding = 2578;
        @DimenRes
        public static final int mtrl_extended_fab_end_padding_icon = 2579;
        @DimenRes
        public static final int mtrl_extended_fab_icon_size = 2580;
        @DimenRes
        public static final int mtrl_extended_fab_icon_text_spacing = 2581;
        @DimenRes
        public static final int mtrl_extended_fab_min_height = 2582;
        @DimenRes
        public static final int mtrl_extended_fab_min_width = 2583;
        @DimenRes
        public static final int mtrl_extended_fab_start_padding = 2584;
        @DimenRes
        public static final int mtrl_extended_fab_start_padding_icon = 2585;
        @DimenRes
        public static final int mtrl_extended_fab_top_padding = 2586;
        @DimenRes
        public static final int mtrl_extended_fab_translation_z_base = 2587;
        @DimenRes
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2588;
        @DimenRes
        public static final int mtrl_extended_fab_translation_z_pressed = 2589;
        @DimenRes
        public static final int mtrl_fab_elevation = 2590;
        @DimenRes
        public static final int mtrl_fab_min_touch_target = 2591;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 2592;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 2593;
        /**
         * This field is typed as a dimension like its neighbours. The annotation sets the resource
         * type whatever the name suggests, so callers must treat it as a dimen.
         */
        @DimenRes
        public static final int mtrl_high_ripple_default_alpha = 2594;
        @DimenRes
        public static final int mtrl_high_ripple_focused_alpha = 2595;
        @DimenRes
        public static final int mtrl_high_ripple_hovered_alpha = 2596;
        @DimenRes
        public static final int mtrl_high_ripple_pressed_alpha = 2597;
        @DimenRes
        public static final int mtrl_large_touch_target = 2598;
        @DimenRes
        public static final int mtrl_low_ripple_default_alpha = 2599;
        @DimenRes
        public static final int mtrl_low_ripple_focused_alpha = 2600;
        @DimenRes
        public static final int mtrl_low_ripple_hovered_alpha = 2601;
        @DimenRes
        public static final int mtrl_low_ripple_pressed_alpha = 2602;
        @DimenRes
        public static final int mtrl_min_touch_target_size = 2603;
        @DimenRes
        public static final int mtrl_navigation_elevation = 2604;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 2605;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 2606;
        @DimenRes
        public static final int mtrl_navigation_item_icon_size = 2607;
        @DimenRes
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2608;
        @DimenRes
        public static final int mtrl_navigation_item_shape_vertical_margin = 2609;
        @DimenRes
        public static final int mtrl_shape_corner_size_large_component = 2610;
        @DimenRes
        public static final int mtrl_shape_corner_size_medium_component = 2611;
        @DimenRes
        public static final int mtrl_shape_corner_size_small_component = 2612;
        @DimenRes
        public static final int mtrl_slider_halo_radius = 2613;
        @DimenRes
        public static final int mtrl_slider_label_padding = 2614;
        @DimenRes
        public static final int mtrl_slider_label_radius = 2615;
        @DimenRes
        public static final int mtrl_slider_label_square_side = 2616;
        @DimenRes
        public static final int mtrl_slider_thumb_elevation = 2617;
        @DimenRes
        public static final int mtrl_slider_thumb_radius = 2618;
        @DimenRes
        public static final int mtrl_slider_track_height = 2619;
        @DimenRes
        public static final int mtrl_slider_track_side_padding = 2620;
        @DimenRes
        public static final int mtrl_slider_track_top = 2621;
        @DimenRes
        public static final int mtrl_slider_widget_height = 2622;
        @DimenRes
        public static final int mtrl_snackbar_action_text_color_alpha = 2623;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 2624;
        @DimenRes
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2625;
        @DimenRes
        public static final int mtrl_snackbar_margin = 2626;
        @DimenRes
        public static final int mtrl_switch_thumb_elevation = 2627;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 2628;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 2629;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 2630;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 2631;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 2632;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 2633;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 2634;
        @DimenRes
        public static final int mtrl_textinput_counter_margin_start = 2635;
        @DimenRes
        public static final int mtrl_textinput_end_icon_margin_start = 2636;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 2637;
        @DimenRes
        public static final int mtrl_textinput_start_icon_margin_end = 2638;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 2639;
        @DimenRes
        public static final int mtrl_tooltip_arrowSize = 2640;
        @DimenRes
        public static final int mtrl_tooltip_cornerSize = 2641;
        @DimenRes
        public static final int mtrl_tooltip_minHeight = 2642;
        @DimenRes
        public static final int mtrl_tooltip_minWidth = 2643;
        @DimenRes
        public static final int mtrl_tooltip_padding = 2644;
        @DimenRes
        public static final int mtrl_transition_shared_axis_slide_distance = 2645;
        @DimenRes
        public static final int notification_action_icon_size = 2646;
        @DimenRes
        public static final int notification_action_text_size = 2647;
        @DimenRes
        public static final int notification_big_circle_margin = 2648;
        @DimenRes
        public static final int notification_content_margin_start = 2649;
        @DimenRes
        public static final int notification_large_icon_height = 2650;
        @DimenRes
        public static final int notification_large_icon_width = 2651;
        @DimenRes
        public static final int notification_main_column_padding_top = 2652;
        @DimenRes
        public static final int notification_media_narrow_margin = 2653;
        @DimenRes
        public static final int notification_right_icon_size = 2654;
        @DimenRes
        public static final int notification_right_side_padding_top = 2655;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2656;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2657;
        @DimenRes
        public static final int notification_subtext_size = 2658;
        @DimenRes
        public static final int notification_top_pad = 2659;
        @DimenRes
        public static final int notification_top_pad_large_text = 2660;
        @DimenRes
        public static final int one_and_a_half_grid_unit = 2661;
        @DimenRes
        public static final int px_1 = 2662;
        /**
         * The size_level entries are sorted as text, not by their number. size_level1 is 2663,
         * size_level10 is 2664, and size_level2 comes only after size_level19, at 2674. Loops that
         * step through these values do not follow the numeric suffix.
         */
        @DimenRes
        public static final int size_level1 = 2663;
        @DimenRes
        public static final int size_level10 = 2664;
        @DimenRes
        public static final int size_level11 = 2665;
        @DimenRes
        public static final int size_level12 = 2666;
        @DimenRes
        public static final int size_level13 = 2667;
        @DimenRes
        public static final int size_level14 = 2668;
        @DimenRes
        public static final int size_level15 = 2669;
        @DimenRes
        public static final int size_level16 = 2670;
        @DimenRes
        public static final int size_level17 = 2671;
        @DimenRes
        public static final int size_level18 = 2672;
        @DimenRes
        public static final int size_level19 = 2673;
        /**
         * size_level2 sits after size_level19 and before size_level20 because a 2 sorts after 1 as
         * a character.
         */
        @DimenRes
        public static final int size_level2 = 2674;
        @DimenRes
        public static final int size_level20 = 2675;
        @DimenRes
        public static final int size_level21 = 2676;
        @DimenRes
        public static final int size_level22 = 2677;
        @DimenRes
        public static final int size_level23 = 2678;
        @DimenRes
        public static final int size_level24 = 2679;
        @DimenRes
        public static final int size_level25 = 2680;
        @DimenRes
        public static final int size_level3 = 2681;
        @DimenRes
        public static final int size_level4 = 2682;
        @DimenRes
        public static final int size_level5 = 2683;
        @DimenRes
        public static final int size_level6 = 2684;
        @DimenRes
        public static final int size_level7 = 2685;
        @DimenRes
        public static final int size_level8 = 2686;
        @DimenRes
        public static final int size_level9 = 2687;
        /**
         * The sp_ entries run from sp_10 (2688) to sp_48 (2712) and then sp_6 (2713) to sp_9
         * (2716). A single-digit suffix sorts after the two-digit ones because its first character
         * is larger.
         */
        @DimenRes
        public static final int sp_10 = 2688;
        @DimenRes
        public static final int sp_11 = 2689;
        @DimenRes
        public static final int sp_12 = 2690;
        @DimenRes
        public static final int sp_13 = 2691;
        @DimenRes
        public static final int sp_14 = 2692;
        @DimenRes
        public static final int sp_15 = 2693;
        @DimenRes
        public static final int sp_16 = 2694;
        @DimenRes
        public static final int sp_17 = 2695;
        @DimenRes
        public static final int sp_18 = 2696;
        @DimenRes
        public static final int sp_19 = 2697;
        @DimenRes
        public static final int sp_20 = 2698;
        @DimenRes
        public static final int sp_21 = 2699;
        @DimenRes
        public static final int sp_22 = 2700;
        @DimenRes
        public static final int sp_23 = 2701;
        @DimenRes
        public static final int sp_24 = 2702;
        @DimenRes
        public static final int sp_25 = 2703;
        @DimenRes
        public static final int sp_28 = 2704;
        @DimenRes
        public static final int sp_30 = 2705;
        @DimenRes
        public static final int sp_32 = 2706;
        @DimenRes
        public static final int sp_34 = 2707;
        @DimenRes
        public static final int sp_36 = 2708;
        @DimenRes
        public static final int sp_38 = 2709;
        @DimenRes
        public static final int sp_40 = 2710;
        @DimenRes
        public static final int sp_42 = 2711;
        @DimenRes
        public static final int sp_48 = 2712;
        /**
         * sp_6 follows sp_48 even though 6 is smaller, because the comparison is by character and
         * 6 sorts after 4.
         */
        @DimenRes
        public static final int sp_6 = 2713;
        @DimenRes
        public static final int sp_7 = 2714;
        @DimenRes
        public static final int sp_8 = 2715;
        @DimenRes
        public static final int sp_9 = 2716;
        @DimenRes
        public static final int subtitle_corner_radius = 2717;
        @DimenRes
        public static final int subtitle_outline_width = 2718;
        @DimenRes
        public static final int subtitle_shadow_offset = 2719;
        @DimenRes
        public static final int subtitle_shadow_radius = 2720;
        @DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 2721;
        /**
         * textSize_ sorts before text_size_ because uppercase S (0x53) comes before underscore
         * (0x5F). Both groups are separate fields with their own values, 2722 to 2729 and 2730 to
         * 2749.
         */
        @DimenRes
        public static final int textSize_10 = 2722;
        @DimenRes
        public static final int textSize_12 = 2723;
        @DimenRes
        public static final int textSize_14 = 2724;
        @DimenRes
        public static final int textSize_16 = 2725;
        @DimenRes
        public static final int textSize_18 = 2726;
        @DimenRes
        public static final int textSize_20 = 2727;
        @DimenRes
        public static final int textSize_22 = 2728;
        @DimenRes
        public static final int textSize_24 = 2729;
        @DimenRes
        public static final int text_size_10 = 2730;
        @DimenRes
        public static final int text_size_12 = 2731;
        @DimenRes
        public static final int text_size_13 = 2732;
        @DimenRes
        public static final int text_size_14 = 2733;
        @DimenRes
        public static final int text_size_15 = 2734;
        @DimenRes
        public static final int text_size_16 = 2735;
        @DimenRes
        public static final int text_size_17 = 2736;
        @DimenRes
        public static final int text_size_18 = 2737;
        @DimenRes
        public static final int text_size_20 = 2738;
        @DimenRes
        public static final int text_size_24 = 2739;
        @DimenRes
        public static final int text_size_28 = 2740;
        @DimenRes
        public static final int text_size_32 = 2741;
        @DimenRes
        public static final int text_size_40 = 2742;
        @DimenRes
        public static final int text_size_50 = 2743;
        /**
         * text_size_8 follows text_size_50, and text_size_medium follows it, because digits sort
         * before letters and the comparison runs character by character.
         */
        @DimenRes
        public static final int text_size_8 = 2744;
        @DimenRes
        public static final int text_size_medium = 2745;
        @DimenRes
        public static final int text_size_small = 2746;
        @DimenRes
        public static final int text_size_small_avatar = 2747;
        @DimenRes
        public static final int text_size_xmedium = 2748;
        @DimenRes
        public static final int text_size_xsmall = 2749;
        @DimenRes
        public static final int three_grid_unit = 2750;
        @DimenRes
        public static final int tooltip_corner_radius = 2751;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2752;
        @DimenRes
        public static final int tooltip_margin = 2753;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2754;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2755;
        @DimenRes
        public static final int tooltip_vertical_padding = 2756;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2757;
        /**
         * This is the last dimen value. Adding a name that sorts after it extends the range to
         * 2759, while inserting one earlier renumbers every following entry.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 2758;
    }
}
