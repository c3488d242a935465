package com.calletec.framework;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Resource id constants for the styleable and style groups.
 */
public final class R2 {

    /**
     * Every id from 0x1a18 to 0x1ab2 is used exactly once: 0x1ab2 − 0x1a18 + 1 = 155 entries, with
     * no gaps and no repeats. A new entry therefore needs a value outside that range. Two equal
     * values would make any switch that names both fail to compile with a duplicate case label.
     */
    public static final class styleable {
        @StyleableRes public static final int TextInputLayout_suffixTextAppearance =       0x1a18;
        @StyleableRes public static final int TextInputLayout_suffixTextColor =            0x1a19;
        @StyleableRes public static final int ThemeEnforcement_android_textAppearance =    0x1a1a;
        @StyleableRes public static final int ThemeEnforcement_enforceMaterialTheme =      0x1a1b;
        @StyleableRes public static final int ThemeEnforcement_enforceTextAppearance =     0x1a1c;
        @StyleableRes public static final int TimeCricleView_background_paintcolor =       0x1a1d;
        @StyleableRes public static final int TimeCricleView_count_time =                  0x1a1e;
        @StyleableRes public static final int TimeCricleView_paint_color =                 0x1a1f;
        @StyleableRes public static final int TimeCricleView_paint_strokewidth =           0x1a20;
        @StyleableRes public static final int TimeCricleView_radius =                      0x1a21;
        @StyleableRes public static final int TimeCricleView_textpaint_color =             0x1a22;
        @StyleableRes public static final int TimeCricleView_textpaint_size =              0x1a23;
        @StyleableRes public static final int TimeCricleView_textpaint_str =               0x1a24;
        @StyleableRes public static final int TimelineView_endLineColor =                  0x1a25;
        @StyleableRes public static final int TimelineView_lineOrientation =               0x1a26;
        @StyleableRes public static final int TimelineView_linePadding =                   0x1a27;
        @StyleableRes public static final int TimelineView_lineStyle =                     0x1a28;
        @StyleableRes public static final int TimelineView_lineStyleDashGap =              0x1a29;
        @StyleableRes public static final int TimelineView_lineStyleDashLength =           0x1a2a;
        @StyleableRes public static final int TimelineView_lineWidth =                     0x1a2b;
        @StyleableRes public static final int TimelineView_marker =                        0x1a2c;
        @StyleableRes public static final int TimelineView_markerInCenter =                0x1a2d;
        @StyleableRes public static final int TimelineView_markerPaddingBottom =           0x1a2e;
        @StyleableRes public static final int TimelineView_markerPaddingLeft =             0x1a2f;
        @StyleableRes public static final int TimelineView_markerPaddingRight =            0x1a30;
        @StyleableRes public static final int TimelineView_markerPaddingTop =              0x1a31;
        @StyleableRes public static final int TimelineView_markerSize =                    0x1a32;
        @StyleableRes public static final int TimelineView_startLineColor =                0x1a33;
        @StyleableRes public static final int Toolbar_android_gravity =                    0x1a34;
        @StyleableRes public static final int Toolbar_android_minHeight =                  0x1a35;
        @StyleableRes public static final int Toolbar_buttonGravity =                      0x1a36;
        @StyleableRes public static final int Toolbar_collapseContentDescription =         0x1a37;
        @StyleableRes public static final int Toolbar_collapseIcon =                       0x1a38;
        @StyleableRes public static final int Toolbar_contentInsetEnd =                    0x1a39;
        @StyleableRes public static final int Toolbar_contentInsetEndWithActions =         0x1a3a;
        @StyleableRes public static final int Toolbar_contentInsetLeft =                   0x1a3b;
        @StyleableRes public static final int Toolbar_contentInsetRight =                  0x1a3c;
        @StyleableRes public static final int Toolbar_contentInsetStart =                  0x1a3d;
        @StyleableRes public static final int Toolbar_contentInsetStartWithNavigation =    0x1a3e;
        @StyleableRes public static final int Toolbar_logo =                               0x1a3f;
        @StyleableRes public static final int Toolbar_logoDescription =                    0x1a40;
        @StyleableRes public static final int Toolbar_maxButtonHeight =                    0x1a41;
        @StyleableRes public static final int Toolbar_menu =                               0x1a42;
        @StyleableRes public static final int Toolbar_navigationContentDescription =       0x1a43;
        @StyleableRes public static final int Toolbar_navigationIcon =                     0x1a44;
        @StyleableRes public static final int Toolbar_popupTheme =                         0x1a45;
        @StyleableRes public static final int Toolbar_subtitle =                           0x1a46;
        @StyleableRes public static final int Toolbar_subtitleTextAppearance =             0x1a47;
        @StyleableRes public static final int Toolbar_subtitleTextColor =                  0x1a48;
        @StyleableRes public static final int Toolbar_title =                              0x1a49;
        /**
         * Toolbar_titleMargin (0x1a4a) and Toolbar_titleMargins (0x1a4f) are distinct entries
         * whose names differ by one letter; picking the wrong one still compiles.
         */
        @StyleableRes public static final int Toolbar_titleMargin =                        0x1a4a;
        @StyleableRes public static final int Toolbar_titleMarginBottom =                  0x1a4b;
        @StyleableRes public static final int Toolbar_titleMarginEnd =                     0x1a4c;
        @StyleableRes public static final int Toolbar_titleMarginStart =                   0x1a4d;
        @StyleableRes public static final int Toolbar_titleMarginTop =                     0x1a4e;
        @StyleableRes public static final int Toolbar_titleMargins =                       0x1a4f;
        @StyleableRes public static final int Toolbar_titleTextAppearance =                0x1a50;
        @StyleableRes public static final int Toolbar_titleTextColor =                     0x1a51;
        @StyleableRes public static final int Tooltip_android_layout_margin =              0x1a52;
        @StyleableRes public static final int Tooltip_android_minHeight =                  0x1a53;
        @StyleableRes public static final int Tooltip_android_minWidth =                   0x1a54;
        @StyleableRes public static final int Tooltip_android_padding =                    0x1a55;
        @StyleableRes public static final int Tooltip_android_text =                       0x1a56;
        @StyleableRes public static final int Tooltip_android_textAppearance =             0x1a57;
        @StyleableRes public static final int Tooltip_backgroundTint =                     0x1a58;
        @StyleableRes public static final int Transform_android_elevation =                 0x1a59;
        @StyleableRes public static final int Transform_android_rotation =                 0x1a5a;
        @StyleableRes public static final int Transform_android_rotationX =                 0x1a5b;
        @StyleableRes public static final int Transform_android_rotationY =                 0x1a5c;
        @StyleableRes public static final int Transform_android_scaleX =                    0x1a5d;
        @StyleableRes public static final int Transform_android_scaleY =                    0x1a5e;
        @StyleableRes public static final int Transform_android_transformPivotX =           0x1a5f;
        @StyleableRes public static final int Transform_android_transformPivotY =           0x1a60;
        @StyleableRes public static final int Transform_android_translationX =              0x1a61;
        @StyleableRes public static final int Transform_android_translationY =              0x1a62;
        @StyleableRes public static final int Transform_android_translationZ =              0x1a63;
        /**
         * Numbering follows the group name first and then the attribute name. The Transition group
         * (0x1a64–0x1a73) is therefore numbered below TransitionManager (0x1a74) even though it is
         * listed after it. Do not infer an id from its place in this block.
         */
        @StyleableRes public static final int TransitionManager_fromScene =                 0x1a74;
        @StyleableRes public static final int TransitionManager_toScene =                   0x1a75;
        @StyleableRes public static final int TransitionManager_transition =                0x1a76;
        @StyleableRes public static final int TransitionSet_transitionOrdering =            0x1a77;
        @StyleableRes public static final int TransitionTarget_excludeClass =               0x1a78;
        @StyleableRes public static final int TransitionTarget_excludeId =                  0x1a79;
        @StyleableRes public static final int TransitionTarget_excludeName =                0x1a7a;
        @StyleableRes public static final int TransitionTarget_targetClass =                0x1a7b;
        @StyleableRes public static final int TransitionTarget_targetId =                   0x1a7c;
        @StyleableRes public static final int TransitionTarget_targetName =                 0x1a7d;
        /**
         * The sixteen Transition entries fill 0x1a64 through 0x1a73 exactly (0x1a73 − 0x1a64 + 1 =
         * 16), between Transform's last id 0x1a63 and TransitionManager's first id 0x1a74. Within
         * the group, android_* attributes come first and the rest follow alphabetically. So
         * android_duration (0x1a64) and duration (0x1a6a) are separate entries with separate ids,
         * and so are android_interpolator (0x1a66) and interpolator (0x1a6b).
         */
        @StyleableRes public static final int Transition_android_duration =                 0x1a64;
        @StyleableRes public static final int Transition_android_id =                       0x1a65;
        @StyleableRes public static final int Transition_android_interpolator =             0x1a66;
        @StyleableRes public static final int Transition_autoTransition =                   0x1a67;
        @StyleableRes public static final int Transition_constraintSetEnd =                 0x1a68;
        @StyleableRes public static final int Transition_constraintSetStart =               0x1a69;
        @StyleableRes public static final int Transition_duration =                         0x1a6a;
        @StyleableRes public static final int Transition_interpolator =                     0x1a6b;
        @StyleableRes public static final int Transition_layoutDuringTransition =           0x1a6c;
        @StyleableRes public static final int Transition_matchOrder =                       0x1a6d;
        @StyleableRes public static final int Transition_motionInterpolator =               0x1a6e;
        @StyleableRes public static final int Transition_pathMotionArc =                    0x1a6f;
        @StyleableRes public static final int Transition_staggered =                        0x1a70;
        @StyleableRes public static final int Transition_startDelay =                       0x1a71;
        @StyleableRes public static final int Transition_transitionDisable =                0x1a72;
        @StyleableRes public static final int Transition_transitionFlags =                  0x1a73;
        @StyleableRes public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x1a7e;
        @StyleableRes public static final int TwoLevelHeader_srlEnableTwoLevel =           0x1a7f;
        @StyleableRes public static final int TwoLevelHeader_srlFloorDuration =            0x1a80;
        @StyleableRes public static final int TwoLevelHeader_srlFloorRage =                0x1a81;
        @StyleableRes public static final int TwoLevelHeader_srlMaxRage =                  0x1a82;
        @StyleableRes public static final int TwoLevelHeader_srlRefreshRage =              0x1a83;
        @StyleableRes public static final int Variant_constraints =                        0x1a84;
        @StyleableRes public static final int Variant_region_heightLessThan =             0x1a85;
        @StyleableRes public static final int Variant_region_heightMoreThan =             0x1a86;
        @StyleableRes public static final int Variant_region_widthLessThan =              0x1a87;
        @StyleableRes public static final int Variant_region_widthMoreThan =              0x1a88;
        @StyleableRes public static final int VerificationCodeView_icv_et_bg_focus =       0x1a89;
        @StyleableRes public static final int VerificationCodeView_icv_et_bg_normal =      0x1a8a;
        @StyleableRes public static final int VerificationCodeView_icv_et_divider_drawable = 0x1a8b;
        @StyleableRes public static final int VerificationCodeView_icv_et_number =         0x1a8c;
        @StyleableRes public static final int VerificationCodeView_icv_et_pwd =            0x1a8d;
        @StyleableRes public static final int VerificationCodeView_icv_et_pwd_radius =     0x1a8e;
        @StyleableRes public static final int VerificationCodeView_icv_et_text_color =     0x1a8f;
        @StyleableRes public static final int VerificationCodeView_icv_et_text_size =      0x1a90;
        @StyleableRes public static final int VerificationCodeView_icv_et_width =          0x1a91;
        /**
         * View_* entries (0x1a92–0x1a96) are numbered before ViewBackgroundHelper_* (0x1a97)
         * because groups are ordered by group name, and "View" comes before
         * "ViewBackgroundHelper".
         */
        @StyleableRes public static final int View_android_focusable =                     0x1a92;
        @StyleableRes public static final int View_android_theme =                         0x1a93;
        @StyleableRes public static final int View_paddingEnd =                            0x1a94;
        @StyleableRes public static final int View_paddingStart =                          0x1a95;
        @StyleableRes public static final int View_theme =                                 0x1a96;
        @StyleableRes public static final int ViewBackgroundHelper_android_background =     0x1a97;
        /**
         * An attribute name shared by several groups gets a separate id in each.
         * ViewBackgroundHelper_backgroundTint is 0x1a98, while Tooltip_backgroundTint is 0x1a58.
         * The group prefix is what tells them apart.
         */
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint =        0x1a98;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode =    0x1a99;
        @StyleableRes public static final int ViewPager2_android_orientation =             0x1a9a;
        @StyleableRes public static final int ViewStubCompat_android_id =                  0x1a9b;
        @StyleableRes public static final int ViewStubCompat_android_inflatedId =          0x1a9c;
        @StyleableRes public static final int ViewStubCompat_android_layout =              0x1a9d;
        @StyleableRes public static final int VisibilityTransition_transitionVisibilityMode = 0x1a9e;
        @StyleableRes public static final int WaveSwipeHeader_wshAccentColor =             0x1a9f;
        @StyleableRes public static final int WaveSwipeHeader_wshPrimaryColor =            0x1aa0;
        @StyleableRes public static final int WaveSwipeHeader_wshShadowColor =             0x1aa1;
        @StyleableRes public static final int WaveSwipeHeader_wshShadowRadius =            0x1aa2;
        @StyleableRes public static final int ZLoadingTextView_z_text =                    0x1aa3;
        @StyleableRes public static final int ZLoadingView_z_color =                       0x1aa4;
        @StyleableRes public static final int ZLoadingView_z_duration_percent =           0x1aa5;
        @StyleableRes public static final int ZLoadingView_z_type =                        0x1aa6;
        /**
         * Lowercase group names are numbered after all capitalised ones. So free_* (0x1aa7–0x1aaa)
         * and wheel_* (0x1aab–0x1ab2) follow ZLoadingView_*, since in ASCII 'Z' (0x5A) sorts
         * before 'f' (0x66).
         */
        @StyleableRes public static final int free_autoBack =                              0x1aa7;
        @StyleableRes public static final int free_millisInFuture =                        0x1aa8;
        @StyleableRes public static final int free_moveable =                              0x1aa9;
        @StyleableRes public static final int free_toAlpha =                               0x1aaa;
        @StyleableRes public static final int wheel_itemHeight =                           0x1aab;
        @StyleableRes public static final int wheel_lineSplitHeight =                      0x1aac;
        @StyleableRes public static final int wheel_splitLineColor =                       0x1aad;
        @StyleableRes public static final int wheel_textColorFirst =                       0x1aae;
        @StyleableRes public static final int wheel_textColorSecond =                      0x1aaf;
        @StyleableRes public static final int wheel_textColorThird =                       0x1ab0;
        @StyleableRes public static final int wheel_textGravity =                          0x1ab1;
        @StyleableRes public static final int wheel_textSize =                             0x1ab2;
    }
    /**
     * Style ids run without gaps from 0x0fac to 0x1017 in the order listed (0x1017 − 0x0fac + 1 =
     * 108 entries). They do not overlap the styleable range 0x1a18–0x1ab2.
     */
    public static final class style{
        @StyleRes public static final int ActionColorSelectDialogStyle = 0x0fac;
        @StyleRes public static final int ActionNoticeDialogAnimation =   0x0fad;
        @StyleRes public static final int ActionNoticeDialogStyle =        0x0fae;
        @StyleRes public static final int ActionSheetDialogAnimation =    0x0faf;
        @StyleRes public static final int ActionSheetDialogStyle =         0x0fb0;
        /**
         * AlertDialogStyle (0x0fb1) precedes AlertDialog_AppCompat (0x0fb2) for the same reason:
         * 'S' sorts before '_'.
         */
        @StyleRes public static final int AlertDialogStyle =               0x0fb1;
        @StyleRes public static final int AlertDialog_AppCompat =          0x0fb2;
        @StyleRes public static final int AlertDialog_AppCompat_Light =    0x0fb3;
        @StyleRes public static final int AndroidThemeColorAccentYellow =  0x0fb4;
        @StyleRes public static final int Animation_AppCompat_Dialog =     0x0fb5;
        @StyleRes public static final int Animation_AppCompat_DropDownUp = 0x0fb6;
        @StyleRes public static final int Animation_AppCompat_Tooltip =    0x0fb7;
        @StyleRes public static final int Animation_Design_BottomSheetDialog = 0x0fb8;
        @StyleRes public static final int Animation_MaterialComponents_BottomSheetDialog = 0x0fb9;
        @StyleRes public static final int AppTheme =                       0x0fba;
        @StyleRes public static final int AutoMatch =                      0x0fbb;
        @StyleRes public static final int AutoMatch_Horizontal =           0x0fbc;
        @StyleRes public static final int AutoMatch_Vertical =             0x0fbd;
        @StyleRes public static final int AutoWrap =                       0x0fbe;
        @StyleRes public static final int AutoWrap_Horizontal =            0x0fbf;
        @StyleRes public static final int AutoWrap_Vertical =              0x0fc0;
        @StyleRes public static final int Base_AlertDialog_AppCompat =     0x0fc1;
        @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 0x0fc2;
        @StyleRes public static final int Base_Animation_AppCompat_Dialog = 0x0fc3;
        @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 0x0fc4;
        @StyleRes public static final int Base_Animation_AppCompat_Tooltip = 0x0fc5;
        @StyleRes public static final int Base_CardView =                   0x0fc6;
        /**
         * By the same ordering rule, Base_DialogWindowTitleBackground_AppCompat (0x0fc7) precedes
         * Base_DialogWindowTitle_AppCompat (0x0fc8), since 'B' sorts before '_'.
         */
        @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 0x0fc7;
        @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 0x0fc8;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x0fc9;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x0fca;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x0fcb;
        @StyleRes public static final int Base_TextAppearance_AppCompat =   0x0fcc;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 0x0fcd;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 0x0fce;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 0x0fcf;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 0x0fd0;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 0x0fd1;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 0x0fd2;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 0x0fd3;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 0x0fd4;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 0x0fd5;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 0x0fd6;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 0x0fd7;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x0fd8;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x0fd9;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x0fda;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 0x0fdb;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x0fdc;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 0x0fdd;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 0x0fde;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x0fdf;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x0fe0;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 0x0fe1;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x0fe2;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 0x0fe3;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x0fe4;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 0x0fe5;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x0fe6;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Tooltip = 0x0fe7;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x0fe8;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x0fe9;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x0fea;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x0feb;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x0fec;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x0fed;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x0fee;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x0fef;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x0ff0;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x0ff1;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x0ff2;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x0ff3;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x0ff4;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x0ff5;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x0ff6;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x0ff7;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x0ff8;
        @StyleRes public static final int Base_TextAppearance_MaterialComponents_Badge = 0x0ff9;
        @StyleRes public static final int Base_TextAppearance_MaterialComponents_Button = 0x0ffa;
        @StyleRes public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x0ffb;
        @StyleRes public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x0ffc;
        @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x0ffd;
        @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x0ffe;
        @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x0fff;
        /**
         * The sequence carries straight on from 0x0fff to 0x1000; the leading zero on earlier
         * values is only padding. Listing order follows the names as written with underscores.
         * That is why Base_ThemeOverlay_* (0x1000–0x100b) comes before Base_Theme_* (0x100c
         * onward): 'O' sorts before '_'.
         */
        @StyleRes public static final int Base_ThemeOverlay_AppCompat =     0x1000;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x1001;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark = 0x1002;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x1003;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x1004;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x1005;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Light = 0x1006;
        @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x1007;
        @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1008;
        @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x1009;
        @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x100a;
        @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x100b;
        @StyleRes public static final int Base_Theme_AppCompat =            0x100c;
        @StyleRes public static final int Base_Theme_AppCompat_CompactMenu = 0x100d;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog =     0x100e;
        @StyleRes public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x100f;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog_Alert = 0x1010;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x1011;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x1012;
        @StyleRes public static final int Base_Theme_AppCompat_Light =      0x1013;
        @StyleRes public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x1014;
        @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog = 0x1015;
        @StyleRes public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x1016;
        @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x1017;

    }
}
