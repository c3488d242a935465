package com.calletec.framework;

import androidx.annotation.StyleableRes;

/**
 * Holds the nested styleable resource index constants for a range of views
 * and themes.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a constant initializer, so javac copies its
     * value into each class that reads it. A class compiled against an older number keeps that
     * number until it is recompiled. Changing a value here therefore means rebuilding every
     * caller, not just this file.
     */
    public static final class styleable {

        /**
         * The values run without gaps or repeats, one higher than the previous field, from 6152
         * here to 6415 at the end, which is 264 constants. Inserting a field mid-list and
         * renumbering shifts every later value by one. Any class not rebuilt would then read the
         * neighbouring attribute.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 6152;

        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 6153;

        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6154;

        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 6155;

        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 6156;

        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 6157;

        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 6158;

        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6159;

        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 6160;

        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 6161;

        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 6162;

        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 6163;

        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6164;

        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 6165;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6166;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6167;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 6168;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 6169;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6170;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6171;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6172;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6173;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6174;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6175;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 6176;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6177;

        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6178;

        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 6179;

        /**
         * Each name is its group prefix, an underscore, then the attribute. A lookup has to use
         * the field whose prefix matches the group being read; a field from another group points
         * at a different number.
         */
        @StyleableRes
        public static final int MaterialHeader_mhPrimaryColor = 6180;

        @StyleableRes
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 6181;

        @StyleableRes
        public static final int MaterialHeader_mhShadowColor = 6182;

        @StyleableRes
        public static final int MaterialHeader_mhShadowRadius = 6183;

        @StyleableRes
        public static final int MaterialHeader_mhShowBezierWave = 6184;

        /**
         * The android_ segment marks the platform attribute, as opposed to names like mpb_tintMode
         * at 6199. The two are separate entries with separate indices, so reading one never yields
         * the other.
         */
        @StyleableRes
        public static final int MaterialProgressBar_android_tint = 6185;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 6186;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_indeterminateTint = 6187;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_indeterminateTintMode = 6188;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressBackgroundTint = 6189;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 6190;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressStyle = 6191;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressTint = 6192;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressTintMode = 6193;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_secondaryProgressTint = 6194;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 6195;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_setBothDrawables = 6196;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_showProgressBackground = 6197;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_showTrack = 6198;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_tintMode = 6199;

        @StyleableRes
        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 6200;

        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 6201;

        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 6202;

        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 6203;

        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 6204;

        /**
         * MaterialTextAppearance has both android_lineHeight at 6205 and lineHeight at 6206. Code
         * that accepts either spelling has to query both indices.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 6205;

        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 6206;

        /**
         * MaterialTextView repeats the lineHeight pair at 6207 and 6209, with textAppearance
         * between them. These values differ from the MaterialTextAppearance ones, so the two
         * groups' fields cannot be swapped.
         */
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 6207;

        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 6208;

        @StyleableRes
        public static final int MaterialTextView_lineHeight = 6209;

        /**
         * MenuGroup and MenuItem both carry android_enabled, android_id, android_menuCategory,
         * android_orderInCategory and android_visible, but with different numbers. For example,
         * android_id is 6212 here and 6225 under MenuItem.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 6210;

        @StyleableRes
        public static final int MenuGroup_android_enabled = 6211;

        @StyleableRes
        public static final int MenuGroup_android_id = 6212;

        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 6213;

        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 6214;

        @StyleableRes
        public static final int MenuGroup_android_visible = 6215;

        /**
         * MenuItem is the largest menu group, running from 6216 to 6238. Its unprefixed entries,
         * such as actionLayout and showAsAction, sit alongside its android_ ones in the same
         * numbering.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 6216;

        @StyleableRes
        public static final int MenuItem_actionProviderClass = 6217;

        @StyleableRes
        public static final int MenuItem_actionViewClass = 6218;

        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 6219;

        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 6220;

        @StyleableRes
        public static final int MenuItem_android_checkable = 6221;

        @StyleableRes
        public static final int MenuItem_android_checked = 6222;

        /**
         * MenuItem_android_enabled is 6223, while MenuGroup_android_enabled is 6211. An item-level
         * check written with the group constant would read a different attribute.
         */
        @StyleableRes
        public static final int MenuItem_android_enabled = 6223;

        @StyleableRes
        public static final int MenuItem_android_icon = 6224;

        @StyleableRes
        public static final int MenuItem_android_id = 6225;

        @StyleableRes
        public static final int MenuItem_android_menuCategory = 6226;

        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 6227;

        @StyleableRes
        public static final int MenuItem_android_onClick = 6228;

        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 6229;

        @StyleableRes
        public static final int MenuItem_android_title = 6230;

        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 6231;

        @StyleableRes
        public static final int MenuItem_android_visible = 6232;

        @StyleableRes
        public static final int MenuItem_contentDescription = 6233;

        @StyleableRes
        public static final int MenuItem_iconTint = 6234;

        @StyleableRes
        public static final int MenuItem_iconTintMode = 6235;

        @StyleableRes
        public static final int MenuItem_numericModifiers = 6236;

        @StyleableRes
        public static final int MenuItem_showAsAction = 6237;

        @StyleableRes
        public static final int MenuItem_tooltipText = 6238;

        @StyleableRes
        public static final int MenuView_android_headerBackground = 6239;

        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 6240;

        @StyleableRes
        public static final int MenuView_android_itemBackground = 6241;

        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 6242;

        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 6243;

        @StyleableRes
        public static final int MenuView_android_verticalDivider = 6244;

        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 6245;

        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 6246;

        @StyleableRes
        public static final int MenuView_subMenuArrow = 6247;

        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 6248;

        @StyleableRes
        public static final int MockView_mock_label = 6249;

        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 6250;

        @StyleableRes
        public static final int MockView_mock_labelColor = 6251;

        @StyleableRes
        public static final int MockView_mock_showDiagonals = 6252;

        @StyleableRes
        public static final int MockView_mock_showLabel = 6253;

        /**
         * Motion, MotionHelper, MotionLayout, MotionScene and MotionTelltales are separate groups
         * despite the shared prefix. Motion_ ends at 6259 and MotionHelper_ starts at 6260.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 6254;

        @StyleableRes
        public static final int Motion_drawPath = 6255;

        @StyleableRes
        public static final int Motion_motionPathRotate = 6256;

        @StyleableRes
        public static final int Motion_motionStagger = 6257;

        @StyleableRes
        public static final int Motion_pathMotionArc = 6258;

        @StyleableRes
        public static final int Motion_transitionEasing = 6259;

        @StyleableRes
        public static final int MotionHelper_onHide = 6260;

        @StyleableRes
        public static final int MotionHelper_onShow = 6261;

        /**
         * Both MotionLayout_motionProgress at 6266 and PropertySet_motionProgress at 6394 exist.
         * Each is valid only with its own group.
         */
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 6262;

        @StyleableRes
        public static final int MotionLayout_currentState = 6263;

        @StyleableRes
        public static final int MotionLayout_layoutDescription = 6264;

        @StyleableRes
        public static final int MotionLayout_motionDebug = 6265;

        @StyleableRes
        public static final int MotionLayout_motionProgress = 6266;

        @StyleableRes
        public static final int MotionLayout_showPaths = 6267;

        @StyleableRes
        public static final int MotionScene_defaultDuration = 6268;

        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 6269;

        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 6270;

        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 6271;

        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 6272;

        @StyleableRes
        public static final int MountainSceneView_msvPrimaryColor = 6273;

        @StyleableRes
        public static final int MountainSceneView_msvViewportHeight = 6274;

        @StyleableRes
        public static final int MySelectLayout_fontSize = 6275;

        @StyleableRes
        public static final int MySelectLayout_horInterval = 6276;

        @StyleableRes
        public static final int MySelectLayout_horPadding = 6277;

        @StyleableRes
        public static final int MySelectLayout_isSelector = 6278;

        @StyleableRes
        public static final int MySelectLayout_noSelectTextColor = 6279;

        @StyleableRes
        public static final int MySelectLayout_normal_drawable = 6280;

        @StyleableRes
        public static final int MySelectLayout_selectTextColor = 6281;

        @StyleableRes
        public static final int MySelectLayout_selected_drawable = 6282;

        @StyleableRes
        public static final int MySelectLayout_verInterval = 6283;

        @StyleableRes
        public static final int MySelectLayout_verPadding = 6284;

        @StyleableRes
        public static final int NavigationView_android_background = 6285;

        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 6286;

        @StyleableRes
        public static final int NavigationView_android_maxWidth = 6287;

        /**
         * NavigationView_elevation has no android_ segment, so it is a different entry from any
         * platform elevation attribute. NavigationView's platform entries are only background,
         * fitsSystemWindows and maxWidth.
         */
        @StyleableRes
        public static final int NavigationView_elevation = 6288;

        @StyleableRes
        public static final int NavigationView_headerLayout = 6289;

        @StyleableRes
        public static final int NavigationView_itemBackground = 6290;

        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 6291;

        @StyleableRes
        public static final int NavigationView_itemIconPadding = 6292;

        @StyleableRes
        public static final int NavigationView_itemIconSize = 6293;

        @StyleableRes
        public static final int NavigationView_itemIconTint = 6294;

        @StyleableRes
        public static final int NavigationView_itemMaxLines = 6295;

        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 6296;

        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 6297;

        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 6298;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 6299;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 6300;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 6301;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 6302;

        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 6303;

        @StyleableRes
        public static final int NavigationView_itemTextColor = 6304;

        @StyleableRes
        public static final int NavigationView_menu = 6305;

        @StyleableRes
        public static final int NiceSpinner_arrowDrawable = 6306;

        @StyleableRes
        public static final int NiceSpinner_arrowTint = 6307;

        @StyleableRes
        public static final int NiceSpinner_backgroundSelector = 6308;

        @StyleableRes
        public static final int NiceSpinner_dropDownListPaddingBottom = 6309;

        @StyleableRes
        public static final int NiceSpinner_hideArrow = 6310;

        @StyleableRes
        public static final int NiceSpinner_popupTextAlignment = 6311;

        @StyleableRes
        public static final int NiceSpinner_textTint = 6312;

        @StyleableRes
        public static final int OnClick_clickAction = 6313;

        @StyleableRes
        public static final int OnClick_targetId = 6314;

        @StyleableRes
        public static final int OnSwipe_dragDirection = 6315;

        @StyleableRes
        public static final int OnSwipe_dragScale = 6316;

        @StyleableRes
        public static final int OnSwipe_dragThreshold = 6317;

        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 6318;

        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 6319;

        @StyleableRes
        public static final int OnSwipe_maxVelocity = 6320;

        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 6321;

        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 6322;

        @StyleableRes
        public static final int OnSwipe_onTouchUp = 6323;

        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 6324;

        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 6325;

        @StyleableRes
        public static final int OnSwipe_touchRegionId = 6326;

        @StyleableRes
        public static final int PasswordKeyboardView_pkvDeleteBackgroundColor = 6327;

        @StyleableRes
        public static final int PasswordKeyboardView_pkvDeleteDrawable = 6328;

        @StyleableRes
        public static final int PatternPathMotion_patternPathData = 6329;

        /**
         * The PercentLayout_Layout prefix has two parts. The whole string before the attribute
         * name is the group, and the attribute names themselves begin with layout_.
         */
        @StyleableRes
        public static final int PercentLayout_Layout_layout_heightPercent = 6330;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 6331;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginEndPercent = 6332;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 6333;

        /**
         * The margin and padding groups each have a combined entry, layout_marginPercent at 6334
         * and layout_paddingPercent at 6344, next to their per-side entries. Code reading them has
         * to decide how the combined value and a per-side value combine, because both can be
         * present.
         */
        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginPercent = 6334;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginRightPercent = 6335;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginStartPercent = 6336;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_marginTopPercent = 6337;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_maxHeightPercent = 6338;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_maxWidthPercent = 6339;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_minHeightPercent = 6340;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_minWidthPercent = 6341;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_paddingBottomPercent = 6342;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_paddingLeftPercent = 6343;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_paddingPercent = 6344;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_paddingRightPercent = 6345;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_paddingTopPercent = 6346;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_textSizePercent = 6347;

        @StyleableRes
        public static final int PercentLayout_Layout_layout_widthPercent = 6348;

        @StyleableRes
        public static final int PhoenixHeader_phAccentColor = 6349;

        @StyleableRes
        public static final int PhoenixHeader_phPrimaryColor = 6350;

        /**
         * The PieGraph entries use a pie_ prefix, and the PieGraph1 entries starting at 6363 use
         * pie1_. They are separate groups with separate numbers. For example, can_rotate is 6351
         * in one and 6363 in the other.
         */
        @StyleableRes
        public static final int PieGraph_pie_can_rotate = 6351;

        @StyleableRes
        public static final int PieGraph_pie_circle_radius = 6352;

        @StyleableRes
        public static final int PieGraph_pie_line_circle_distance = 6353;

        @StyleableRes
        public static final int PieGraph_pie_line_dot_radius = 6354;

        @StyleableRes
        public static final int PieGraph_pie_line_stroke = 6355;

        @StyleableRes
        public static final int PieGraph_pie_line_text_distance = 6356;

        @StyleableRes
        public static final int PieGraph_pie_marker_line1 = 6357;

        @StyleableRes
        public static final int PieGraph_pie_marker_line2 = 6358;

        @StyleableRes
        public static final int PieGraph_pie_select_offset = 6359;

        @StyleableRes
        public static final int PieGraph_pie_show_radio = 6360;

        @StyleableRes
        public static final int PieGraph_pie_text_color = 6361;

        @StyleableRes
        public static final int PieGraph_pie_text_size = 6362;

        @StyleableRes
        public static final int PieGraph1_pie1_can_rotate = 6363;

        @StyleableRes
        public static final int PieGraph1_pie1_circle_radius = 6364;

        /**
         * The hole_TextColor, hole_TextSize and hole_rate entries exist only in PieGraph1. No
         * matching PieGraph field exists, so code shared between the two cannot assume the same
         * set of attributes.
         */
        @StyleableRes
        public static final int PieGraph1_pie1_hole_TextColor = 6365;

        @StyleableRes
        public static final int PieGraph1_pie1_hole_TextSize = 6366;

        @StyleableRes
        public static final int PieGraph1_pie1_hole_rate = 6367;

        @StyleableRes
        public static final int PieGraph1_pie1_line_circle_distance = 6368;

        @StyleableRes
        public static final int PieGraph1_pie1_line_dot_radius = 6369;

        @StyleableRes
        public static final int PieGraph1_pie1_line_stroke = 6370;

        @StyleableRes
        public static final int PieGraph1_pie1_marker_line1 = 6371;

        @StyleableRes
        public static final int PieGraph1_pie1_marker_line2 = 6372;

        @StyleableRes
        public static final int PieGraph1_pie1_select_offset = 6373;

        @StyleableRes
        public static final int PieGraph1_pie1_show_radio = 6374;

        @StyleableRes
        public static final int PieGraph1_pie1_text_color = 6375;

        @StyleableRes
        public static final int PieGraph1_pie1_text_size = 6376;

        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 6377;

        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 6378;

        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 6379;

        /**
         * PopupWindowBackgroundState is a group of its own with the single entry
         * state_above_anchor. It is separate from PopupWindow, which ends at 6379.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 6380;

        @StyleableRes
        public static final int ProgressWheel_matProg_barColor = 6381;

        @StyleableRes
        public static final int ProgressWheel_matProg_barSpinCycleTime = 6382;

        @StyleableRes
        public static final int ProgressWheel_matProg_barWidth = 6383;

        @StyleableRes
        public static final int ProgressWheel_matProg_circleRadius = 6384;

        @StyleableRes
        public static final int ProgressWheel_matProg_fillRadius = 6385;

        @StyleableRes
        public static final int ProgressWheel_matProg_linearProgress = 6386;

        @StyleableRes
        public static final int ProgressWheel_matProg_progressIndeterminate = 6387;

        @StyleableRes
        public static final int ProgressWheel_matProg_rimColor = 6388;

        @StyleableRes
        public static final int ProgressWheel_matProg_rimWidth = 6389;

        @StyleableRes
        public static final int ProgressWheel_matProg_spinSpeed = 6390;

        @StyleableRes
        public static final int PropertySet_android_alpha = 6391;

        @StyleableRes
        public static final int PropertySet_android_visibility = 6392;

        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 6393;

        @StyleableRes
        public static final int PropertySet_motionProgress = 6394;

        @StyleableRes
        public static final int PropertySet_visibilityMode = 6395;

        @StyleableRes
        public static final int PwdEditText_bottomLineColor = 6396;

        @StyleableRes
        public static final int PwdEditText_circleColor = 6397;

        @StyleableRes
        public static final int PwdEditText_divideLineColor = 6398;

        @StyleableRes
        public static final int PwdEditText_divideLineWidth = 6399;

        @StyleableRes
        public static final int PwdEditText_focusedColor = 6400;

        @StyleableRes
        public static final int PwdEditText_maxCount = 6401;

        @StyleableRes
        public static final int PwdEditText_psdType = 6402;

        @StyleableRes
        public static final int PwdEditText_pwdHintType = 6403;

        @StyleableRes
        public static final int PwdEditText_pwdRadius = 6404;

        @StyleableRes
        public static final int PwdEditText_pwdTextSize = 6405;

        @StyleableRes
        public static final int PwdEditText_rectAngle = 6406;

        /**
         * Quadrate and RangeSlider each hold a single entry here, 6407 and 6408. A one-field group
         * is still a separate group, and its value is not shared with any neighbour.
         */
        @StyleableRes
        public static final int Quadrate_rate_color = 6407;

        @StyleableRes
        public static final int RangeSlider_values = 6408;

        /**
         * RecycleListView and RecyclerView are different groups, even though the names differ by
         * only a few letters. Their paddingBottomNoButtons and clipToPadding fields are not
         * interchangeable.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 6409;

        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 6410;

        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 6411;

        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 6412;

        @StyleableRes
        public static final int RecyclerView_android_orientation = 6413;

        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 6414;

        /**
         * This is the highest value in the class, 6415. A field added after it would continue at
         * 6416, which leaves every existing value unchanged.
         */
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6415;
    }
}
