package com.calletec.framework;

import androidx.annotation.StyleableRes;

/**
 * Every value in this class is a static final int set from a literal, which makes it a
 * compile-time constant. Java copies such constants into the classes that use them when those
 * classes are compiled. If a value here changes, every class that reads it must be recompiled, or
 * it keeps the old number with no error at build or run time.
 */
public final class R2 {
    /**
     * The constants are named by a prefix, an underscore, and an attribute name, and their values
     * rise by one down the list. No two constants share a value, so one value maps back to exactly
     * one name. Because they are compile-time constants, they may appear in annotation arguments
     * and in switch case labels, where a non-constant field is rejected by the compiler.
     */
    public static final class styleable {
        @StyleableRes
        public static final int BGABanner_banner_pointContainerLeftRightPadding = 5126;
        @StyleableRes
        public static final int BGABanner_banner_pointDrawable = 5127;
        @StyleableRes
        public static final int BGABanner_banner_pointLeftRightMargin = 5128;
        @StyleableRes
        public static final int BGABanner_banner_pointTopBottomMargin = 5129;
        @StyleableRes
        public static final int BGABanner_banner_tipTextColor = 5130;
        @StyleableRes
        public static final int BGABanner_banner_tipTextSize = 5131;
        @StyleableRes
        public static final int BGABanner_banner_transitionEffect = 5132;
        /**
         * The Badge group follows directly on BGABanner: 5132 is the last BGABanner value and 5133
         * the first Badge value. Grouping is by the text before the first underscore, and within a
         * group the values stay consecutive.
         */
        @StyleableRes
        public static final int Badge_backgroundColor = 5133;
        @StyleableRes
        public static final int Badge_badgeGravity = 5134;
        @StyleableRes
        public static final int Badge_badgeTextColor = 5135;
        @StyleableRes
        public static final int Badge_horizontalOffset = 5136;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 5137;
        @StyleableRes
        public static final int Badge_number = 5138;
        @StyleableRes
        public static final int Badge_verticalOffset = 5139;
        /**
         * The names BallPulseFooter_srlAnimatingColor and BezierRadarHeader_srlAccentColor both
         * carry the srl part after the underscore, yet they hold separate values. Each constant
         * belongs to its own prefix, so the owner of a name matters as much as the attribute part.
         */
        @StyleableRes
        public static final int BallPulseFooter_srlAnimatingColor = 5140;
        @StyleableRes
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5141;
        @StyleableRes
        public static final int BallPulseFooter_srlNormalColor = 5142;
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 5143;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5144;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 5145;
        /**
         * BottomAppBar_elevation is 5147 and BottomNavigationView_elevation is 5158. The same
         * attribute name under two prefixes gives two distinct values. A constant taken from one
         * prefix must not be used to read an attribute of another; it would point at a different
         * slot.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 5146;
        @StyleableRes
        public static final int BottomAppBar_elevation = 5147;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 5148;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 5149;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 5150;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5151;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 5152;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 5153;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5154;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5155;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 5156;
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 5157;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 5158;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 5159;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5160;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 5161;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 5162;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 5163;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 5164;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 5165;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 5166;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 5167;
        @StyleableRes
        public static final int BottomNavigationView_menu = 5168;
        /**
         * Several names contain android_ after the prefix, for example
         * BottomSheetBehavior_Layout_android_elevation, 5169. They are ordinary members of their
         * group and follow the same one-step sequence as the rest.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 5169;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 5170;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 5171;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5172;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5173;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5174;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 5175;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5176;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5177;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5178;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5179;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 5180;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5181;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 5182;
        /**
         * CardView runs from 5183 to 5195, thirteen entries, with both android_ names listed
         * before the group's own names.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 5183;
        @StyleableRes
        public static final int CardView_android_minWidth = 5184;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 5185;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 5186;
        @StyleableRes
        public static final int CardView_cardElevation = 5187;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 5188;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 5189;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 5190;
        @StyleableRes
        public static final int CardView_contentPadding = 5191;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 5192;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 5193;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 5194;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 5195;
        @StyleableRes
        public static final int ChangeBounds_resizeClip = 5196;
        @StyleableRes
        public static final int ChangeTransform_reparent = 5197;
        @StyleableRes
        public static final int ChangeTransform_reparentWithOverlay = 5198;
        /**
         * The Chip group is the largest before the jump, 5199 to 5239, forty-one entries. Code
         * that takes a first and last Chip value as bounds must use both ends, because the group
         * sits directly between Chip_android_checkable and ChipGroup_checkedChip.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 5199;
        @StyleableRes
        public static final int Chip_android_ellipsize = 5200;
        @StyleableRes
        public static final int Chip_android_maxWidth = 5201;
        @StyleableRes
        public static final int Chip_android_text = 5202;
        @StyleableRes
        public static final int Chip_android_textAppearance = 5203;
        @StyleableRes
        public static final int Chip_android_textColor = 5204;
        @StyleableRes
        public static final int Chip_checkedIcon = 5205;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 5206;
        @StyleableRes
        public static final int Chip_checkedIconTint = 5207;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 5208;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 5209;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 5210;
        @StyleableRes
        public static final int Chip_chipEndPadding = 5211;
        @StyleableRes
        public static final int Chip_chipIcon = 5212;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 5213;
        @StyleableRes
        public static final int Chip_chipIconSize = 5214;
        @StyleableRes
        public static final int Chip_chipIconTint = 5215;
        @StyleableRes
        public static final int Chip_chipIconVisible = 5216;
        @StyleableRes
        public static final int Chip_chipMinHeight = 5217;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 5218;
        @StyleableRes
        public static final int Chip_chipStartPadding = 5219;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 5220;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 5221;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 5222;
        @StyleableRes
        public static final int Chip_closeIcon = 5223;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 5224;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 5225;
        @StyleableRes
        public static final int Chip_closeIconSize = 5226;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 5227;
        @StyleableRes
        public static final int Chip_closeIconTint = 5228;
        @StyleableRes
        public static final int Chip_closeIconVisible = 5229;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 5230;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 5231;
        @StyleableRes
        public static final int Chip_iconEndPadding = 5232;
        @StyleableRes
        public static final int Chip_iconStartPadding = 5233;
        @StyleableRes
        public static final int Chip_rippleColor = 5234;
        @StyleableRes
        public static final int Chip_shapeAppearance = 5235;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 5236;
        @StyleableRes
        public static final int Chip_showMotionSpec = 5237;
        @StyleableRes
        public static final int Chip_textEndPadding = 5238;
        @StyleableRes
        public static final int Chip_textStartPadding = 5239;
        /**
         * ChipGroup is a separate prefix from Chip even though it begins with the same letters.
         * Its values, 5240 to 5246, do not overlap the Chip range that ends at 5239.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 5240;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 5241;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 5242;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 5243;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 5244;
        @StyleableRes
        public static final int ChipGroup_singleLine = 5245;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 5246;
        /**
         * The civ_ and cpv_ parts are kept exactly as written; the constant name must match it
         * character for character for any lookup by name to succeed. CircleImageView covers 5247
         * to 5250.
         */
        @StyleableRes
        public static final int CircleImageView_civ_border_color = 5247;
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay = 5248;
        @StyleableRes
        public static final int CircleImageView_civ_border_width = 5249;
        @StyleableRes
        public static final int CircleImageView_civ_fill_color = 5250;
        /**
         * CircleProgressView spans 5251 to 5270, twenty entries, all with the cpv_ part after the
         * prefix.
         */
        @StyleableRes
        public static final int CircleProgressView_cpv_innerBackgroundColor = 5251;
        @StyleableRes
        public static final int CircleProgressView_cpv_innerPadding = 5252;
        @StyleableRes
        public static final int CircleProgressView_cpv_innerProgressColor = 5253;
        @StyleableRes
        public static final int CircleProgressView_cpv_outerColor = 5254;
        @StyleableRes
        public static final int CircleProgressView_cpv_outerSize = 5255;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressNormalColor = 5256;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressNormalSize = 5257;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressReachColor = 5258;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressReachSize = 5259;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressStartArc = 5260;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressStyle = 5261;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextColor = 5262;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextOffset = 5263;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextPrefix = 5264;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextSize = 5265;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextSkewX = 5266;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextSuffix = 5267;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextVisible = 5268;
        @StyleableRes
        public static final int CircleProgressView_cpv_radius = 5269;
        @StyleableRes
        public static final int CircleProgressView_cpv_reachCapRound = 5270;
        /**
         * ClassicsFooter and ClassicsHeader share many attribute names, yet each has its own
         * values. For example, srlAccentColor is 5271 under ClassicsFooter and 5289 under
         * ClassicsHeader. ClassicsHeader also has entries such as srlEnableLastTime, 5297, which
         * shift its later values relative to the footer's.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 5271;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5272;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 5273;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 5274;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 5275;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 5276;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 5277;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 5278;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 5279;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 5280;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed = 5281;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish = 5282;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading = 5283;
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing = 5284;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling = 5285;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing = 5286;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease = 5287;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 5288;
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 5289;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5290;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 5291;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 5292;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 5293;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 5294;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 5295;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 5296;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 5297;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 5298;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 5299;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 5300;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 5301;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 5302;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 5303;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 5304;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 5305;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 5306;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 5307;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 5308;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 5309;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 5310;
        /**
         * ClearableEditText has a single entry, 5311, between the ClassicsHeader range ending at
         * 5310 and CollapsingToolbarLayout starting at 5312.
         */
        @StyleableRes
        public static final int ClearableEditText_htSize = 5311;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5312;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5313;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 5314;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5315;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5316;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5317;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5318;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5319;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5320;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5321;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 5322;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5323;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5324;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 5325;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 5326;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 5327;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 5328;
        /**
         * CollapsingToolbarLayout_Layout is its own prefix, separate from CollapsingToolbarLayout,
         * and holds 5329 and 5330. A loop over the CollapsingToolbarLayout prefix by value that
         * stops at 5328 does not include these two.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5329;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5330;
        /**
         * ColorStateListItem_alpha, 5331, and ColorStateListItem_android_alpha, 5332, are
         * different constants. Treating one as the other reads a different slot.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 5331;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 5332;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 5333;
        @StyleableRes
        public static final int CompoundButton_android_button = 5334;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 5335;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 5336;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 5337;
        /**
         * The sequence jumps here from CompoundButton_buttonTintMode, 5337, to 5448. None of the
         * 110 values from 5338 to 5447 are given to any constant in this class. Code that walks
         * values by adding one must stop at 5337 or skip to 5448; it cannot assume the range 5126
         * to 5489 is unbroken. The first stretch holds 212 constants, 5126 to 5337, and the second
         * starts at this line.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 5448;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 5449;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 5450;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 5451;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 5452;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 5453;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 5454;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5455;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5456;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5457;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 5458;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 5459;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 5460;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 5461;
        /**
         * From here the ConstraintLayout_Layout names drop the android_ part, but the values keep
         * rising by one. The barrier entries run from 5462 to 5464.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5462;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 5463;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 5464;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 5465;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 5466;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5467;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 5468;
        /**
         * The flow_ entries are 5469 to 5486, eighteen consecutive values. Their order is
         * alphabetical by name, so a first, last, horizontal or vertical pairing cannot be
         * inferred from adjacent values.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5469;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5470;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5471;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5472;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5473;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5474;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5475;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5476;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5477;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5478;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5479;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5480;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5481;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5482;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5483;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5484;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5485;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5486;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 5487;
        /**
         * The last constant in this class, ConstraintLayout_Layout_layout_constrainedWidth, is
         * 5489. The stretch that starts at 5448 holds 42 constants in all.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5488;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5489;
    }
}
