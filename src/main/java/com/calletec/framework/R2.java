package com.calletec.framework;
import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. Changing a number here has no effect on those classes until they are
 * recompiled; until then they keep using the old value.
 */
public final class R2 {
   /**
    * Because the values are compile-time constants, they are legal in annotation arguments and in
    * switch case labels, where a non-final field would not compile. In a switch over several of
    * these constants, two equal values would be a duplicate case label and would fail the build.
    * That makes keeping every value unique a hard rule, not just a convention.
    */
   public static final class styleable {
      /**
       * These values are distinct, ascending integers, with each one a step of one above the entry
       * before it. They begin at 4875 for ActionBar_background rather than at zero. The numbering
       * runs across styleable boundaries instead of restarting for each styleable. So do not read
       * a value as a position within its own styleable.
       */
      @StyleableRes
      public static final int ActionBar_background = 4875;
      @StyleableRes
      public static final int ActionBar_backgroundSplit = 4876;
      @StyleableRes
      public static final int ActionBar_backgroundStacked = 4877;
      @StyleableRes
      public static final int ActionBar_contentInsetEnd = 4878;
      @StyleableRes
      public static final int ActionBar_contentInsetEndWithActions = 4879;
      /**
       * The Left and Right insets (4880, 4881) are separate attributes from Start and End (4882,
       * 4878), each with its own constant. Reading one pair gives no value for the other.
       */
      @StyleableRes
      public static final int ActionBar_contentInsetLeft = 4880;
      @StyleableRes
      public static final int ActionBar_contentInsetRight = 4881;
      @StyleableRes
      public static final int ActionBar_contentInsetStart = 4882;
      @StyleableRes
      public static final int ActionBar_contentInsetStartWithNavigation = 4883;
      @StyleableRes
      public static final int ActionBar_customNavigationLayout = 4884;
      @StyleableRes
      public static final int ActionBar_displayOptions = 4885;
      @StyleableRes
      public static final int ActionBar_divider = 4886;
      @StyleableRes
      public static final int ActionBar_elevation = 4887;
      @StyleableRes
      public static final int ActionBar_height = 4888;
      @StyleableRes
      public static final int ActionBar_hideOnContentScroll = 4889;
      /**
       * AppCompatTheme_homeAsUpIndicator (5053) shares this attribute name but has a different
       * value. The same split applies to elevation (ActionBar 4887, AppBarLayout 4937), background
       * (ActionBar 4875, ActionMode 4906) and height (ActionBar 4888, ActionMode 4909).
       */
      @StyleableRes
      public static final int ActionBar_homeAsUpIndicator = 4890;
      @StyleableRes
      public static final int ActionBar_homeLayout = 4891;
      @StyleableRes
      public static final int ActionBar_icon = 4892;
      @StyleableRes
      public static final int ActionBar_indeterminateProgressStyle = 4893;
      @StyleableRes
      public static final int ActionBar_itemPadding = 4894;
      @StyleableRes
      public static final int ActionBar_logo = 4895;
      @StyleableRes
      public static final int ActionBar_navigationMode = 4896;
      @StyleableRes
      public static final int ActionBar_popupTheme = 4897;
      @StyleableRes
      public static final int ActionBar_progressBarPadding = 4898;
      @StyleableRes
      public static final int ActionBar_progressBarStyle = 4899;
      @StyleableRes
      public static final int ActionBar_subtitle = 4900;
      @StyleableRes
      public static final int ActionBar_subtitleTextStyle = 4901;
      @StyleableRes
      public static final int ActionBar_title = 4902;
      @StyleableRes
      public static final int ActionBar_titleTextStyle = 4903;
      /**
       * The android_ segment marks an attribute from the platform's android namespace rather than
       * a library attribute. The full attribute is android:layout_gravity inside the
       * ActionBarLayout styleable. Keep the segment when looking a name up, or the lookup will
       * resolve to a different attribute or to none.
       */
      @StyleableRes
      public static final int ActionBarLayout_android_layout_gravity = 4904;
      @StyleableRes
      public static final int ActionMenuItemView_android_minWidth = 4905;
      @StyleableRes
      public static final int ActionMode_background = 4906;
      @StyleableRes
      public static final int ActionMode_backgroundSplit = 4907;
      @StyleableRes
      public static final int ActionMode_closeItemLayout = 4908;
      @StyleableRes
      public static final int ActionMode_height = 4909;
      @StyleableRes
      public static final int ActionMode_subtitleTextStyle = 4910;
      @StyleableRes
      public static final int ActionMode_titleTextStyle = 4911;
      @StyleableRes
      public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4912;
      @StyleableRes
      public static final int ActivityChooserView_initialActivityCount = 4913;
      @StyleableRes
      public static final int AlertDialog_android_layout = 4914;
      @StyleableRes
      public static final int AlertDialog_buttonIconDimen = 4915;
      @StyleableRes
      public static final int AlertDialog_buttonPanelSideLayout = 4916;
      @StyleableRes
      public static final int AlertDialog_listItemLayout = 4917;
      @StyleableRes
      public static final int AlertDialog_listLayout = 4918;
      @StyleableRes
      public static final int AlertDialog_multiChoiceItemLayout = 4919;
      @StyleableRes
      public static final int AlertDialog_showTitle = 4920;
      @StyleableRes
      public static final int AlertDialog_singleChoiceItemLayout = 4921;
      /**
       * Six platform attributes belong to this styleable, and each one keeps the android_ segment
       * in its name. Item and Transition below are separate styleables. Their android_drawable
       * entries (4928 and 4930) are different constants even though the attribute is the same.
       */
      @StyleableRes
      public static final int AnimatedStateListDrawableCompat_android_constantSize = 4922;
      @StyleableRes
      public static final int AnimatedStateListDrawableCompat_android_dither = 4923;
      @StyleableRes
      public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4924;
      @StyleableRes
      public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4925;
      @StyleableRes
      public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4926;
      @StyleableRes
      public static final int AnimatedStateListDrawableCompat_android_visible = 4927;
      @StyleableRes
      public static final int AnimatedStateListDrawableItem_android_drawable = 4928;
      @StyleableRes
      public static final int AnimatedStateListDrawableItem_android_id = 4929;
      @StyleableRes
      public static final int AnimatedStateListDrawableTransition_android_drawable = 4930;
      @StyleableRes
      public static final int AnimatedStateListDrawableTransition_android_fromId = 4931;
      @StyleableRes
      public static final int AnimatedStateListDrawableTransition_android_reversible = 4932;
      @StyleableRes
      public static final int AnimatedStateListDrawableTransition_android_toId = 4933;
      /**
       * AppBarLayout_elevation (4937) is a library attribute and AppBarLayout_android_background
       * is a platform one, yet both sit in the same styleable. The android_ segment, not the
       * styleable, decides which namespace an attribute belongs to.
       */
      @StyleableRes
      public static final int AppBarLayout_android_background = 4934;
      @StyleableRes
      public static final int AppBarLayout_android_keyboardNavigationCluster = 4935;
      @StyleableRes
      public static final int AppBarLayout_android_touchscreenBlocksFocus = 4936;
      @StyleableRes
      public static final int AppBarLayout_elevation = 4937;
      @StyleableRes
      public static final int AppBarLayout_expanded = 4938;
      @StyleableRes
      public static final int AppBarLayout_liftOnScroll = 4939;
      @StyleableRes
      public static final int AppBarLayout_liftOnScrollTargetViewId = 4940;
      @StyleableRes
      public static final int AppBarLayout_statusBarForeground = 4941;
      /**
       * AppBarLayoutStates is a separate styleable from AppBarLayout, with its own run of values
       * (4942 to 4945). It sits between AppBarLayout_statusBarForeground (4941) and
       * AppBarLayout_Layout_layout_scrollFlags (4946), so one styleable's entries are not always
       * one unbroken block of numbers.
       */
      @StyleableRes
      public static final int AppBarLayoutStates_state_collapsed = 4942;
      @StyleableRes
      public static final int AppBarLayoutStates_state_collapsible = 4943;
      @StyleableRes
      public static final int AppBarLayoutStates_state_liftable = 4944;
      @StyleableRes
      public static final int AppBarLayoutStates_state_lifted = 4945;
      /**
       * This styleable's own name contains an underscore, so the styleable is AppBarLayout_Layout
       * and the attribute is layout_scrollFlags. Splitting any of these names at the first
       * underscore would give the wrong styleable here and in the next entry.
       */
      @StyleableRes
      public static final int AppBarLayout_Layout_layout_scrollFlags = 4946;
      @StyleableRes
      public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4947;
      @StyleableRes
      public static final int AppCompatImageView_android_src = 4948;
      @StyleableRes
      public static final int AppCompatImageView_srcCompat = 4949;
      @StyleableRes
      public static final int AppCompatImageView_tint = 4950;
      @StyleableRes
      public static final int AppCompatImageView_tintMode = 4951;
      @StyleableRes
      public static final int AppCompatSeekBar_android_thumb = 4952;
      @StyleableRes
      public static final int AppCompatSeekBar_tickMark = 4953;
      @StyleableRes
      public static final int AppCompatSeekBar_tickMarkTint = 4954;
      @StyleableRes
      public static final int AppCompatSeekBar_tickMarkTintMode = 4955;
      @StyleableRes
      public static final int AppCompatTextHelper_android_drawableBottom = 4956;
      @StyleableRes
      public static final int AppCompatTextHelper_android_drawableEnd = 4957;
      @StyleableRes
      public static final int AppCompatTextHelper_android_drawableLeft = 4958;
      @StyleableRes
      public static final int AppCompatTextHelper_android_drawableRight = 4959;
      @StyleableRes
      public static final int AppCompatTextHelper_android_drawableStart = 4960;
      @StyleableRes
      public static final int AppCompatTextHelper_android_drawableTop = 4961;
      @StyleableRes
      public static final int AppCompatTextHelper_android_textAppearance = 4962;
      /**
       * AppCompatTextHelper_android_textAppearance (4962) reads the same platform attribute but
       * has a different value. Use the constant of the styleable being read.
       */
      @StyleableRes
      public static final int AppCompatTextView_android_textAppearance = 4963;
      @StyleableRes
      public static final int AppCompatTextView_autoSizeMaxTextSize = 4964;
      @StyleableRes
      public static final int AppCompatTextView_autoSizeMinTextSize = 4965;
      @StyleableRes
      public static final int AppCompatTextView_autoSizePresetSizes = 4966;
      @StyleableRes
      public static final int AppCompatTextView_autoSizeStepGranularity = 4967;
      @StyleableRes
      public static final int AppCompatTextView_autoSizeTextType = 4968;
      @StyleableRes
      public static final int AppCompatTextView_drawableBottomCompat = 4969;
      @StyleableRes
      public static final int AppCompatTextView_drawableEndCompat = 4970;
      @StyleableRes
      public static final int AppCompatTextView_drawableLeftCompat = 4971;
      @StyleableRes
      public static final int AppCompatTextView_drawableRightCompat = 4972;
      @StyleableRes
      public static final int AppCompatTextView_drawableStartCompat = 4973;
      @StyleableRes
      public static final int AppCompatTextView_drawableTint = 4974;
      @StyleableRes
      public static final int AppCompatTextView_drawableTintMode = 4975;
      @StyleableRes
      public static final int AppCompatTextView_drawableTopCompat = 4976;
      @StyleableRes
      public static final int AppCompatTextView_firstBaselineToTopHeight = 4977;
      @StyleableRes
      public static final int AppCompatTextView_fontFamily = 4978;
      @StyleableRes
      public static final int AppCompatTextView_fontVariationSettings = 4979;
      @StyleableRes
      public static final int AppCompatTextView_lastBaselineToBottomHeight = 4980;
      @StyleableRes
      public static final int AppCompatTextView_lineHeight = 4981;
      @StyleableRes
      public static final int AppCompatTextView_textAllCaps = 4982;
      @StyleableRes
      public static final int AppCompatTextView_textLocale = 4983;
      /**
       * AppCompatTheme is by far the largest styleable here, running from 4984 to 5108 (125
       * entries). Adding or removing one of its attributes shifts every later value only if the
       * numbers are reassigned. Any class that has these values inlined must then be recompiled.
       */
      @StyleableRes
      public static final int AppCompatTheme_actionBarDivider = 4984;
      @StyleableRes
      public static final int AppCompatTheme_actionBarItemBackground = 4985;
      @StyleableRes
      public static final int AppCompatTheme_actionBarPopupTheme = 4986;
      @StyleableRes
      public static final int AppCompatTheme_actionBarSize = 4987;
      @StyleableRes
      public static final int AppCompatTheme_actionBarSplitStyle = 4988;
      @StyleableRes
      public static final int AppCompatTheme_actionBarStyle = 4989;
      @StyleableRes
      public static final int AppCompatTheme_actionBarTabBarStyle = 4990;
      @StyleableRes
      public static final int AppCompatTheme_actionBarTabStyle = 4991;
      @StyleableRes
      public static final int AppCompatTheme_actionBarTabTextStyle = 4992;
      @StyleableRes
      public static final int AppCompatTheme_actionBarTheme = 4993;
      @StyleableRes
      public static final int AppCompatTheme_actionBarWidgetTheme = 4994;
      @StyleableRes
      public static final int AppCompatTheme_actionButtonStyle = 4995;
      @StyleableRes
      public static final int AppCompatTheme_actionDropDownStyle = 4996;
      @StyleableRes
      public static final int AppCompatTheme_actionMenuTextAppearance = 4997;
      @StyleableRes
      public static final int AppCompatTheme_actionMenuTextColor = 4998;
      @StyleableRes
      public static final int AppCompatTheme_actionModeBackground = 4999;
      @StyleableRes
      public static final int AppCompatTheme_actionModeCloseButtonStyle = 5000;
      @StyleableRes
      public static final int AppCompatTheme_actionModeCloseDrawable = 5001;
      @StyleableRes
      public static final int AppCompatTheme_actionModeCopyDrawable = 5002;
      @StyleableRes
      public static final int AppCompatTheme_actionModeCutDrawable = 5003;
      @StyleableRes
      public static final int AppCompatTheme_actionModeFindDrawable = 5004;
      @StyleableRes
      public static final int AppCompatTheme_actionModePasteDrawable = 5005;
      @StyleableRes
      public static final int AppCompatTheme_actionModePopupWindowStyle = 5006;
      @StyleableRes
      public static final int AppCompatTheme_actionModeSelectAllDrawable = 5007;
      @StyleableRes
      public static final int AppCompatTheme_actionModeShareDrawable = 5008;
      @StyleableRes
      public static final int AppCompatTheme_actionModeSplitBackground = 5009;
      @StyleableRes
      public static final int AppCompatTheme_actionModeStyle = 5010;
      @StyleableRes
      public static final int AppCompatTheme_actionModeWebSearchDrawable = 5011;
      @StyleableRes
      public static final int AppCompatTheme_actionOverflowButtonStyle = 5012;
      @StyleableRes
      public static final int AppCompatTheme_actionOverflowMenuStyle = 5013;
      @StyleableRes
      public static final int AppCompatTheme_activityChooserViewStyle = 5014;
      @StyleableRes
      public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5015;
      @StyleableRes
      public static final int AppCompatTheme_alertDialogCenterButtons = 5016;
      @StyleableRes
      public static final int AppCompatTheme_alertDialogStyle = 5017;
      @StyleableRes
      public static final int AppCompatTheme_alertDialogTheme = 5018;
      /**
       * Like the next entry, this platform attribute is listed among the library attributes of
       * AppCompatTheme. The android_ segment is the only thing that tells the two kinds apart
       * within one styleable.
       */
      @StyleableRes
      public static final int AppCompatTheme_android_windowAnimationStyle = 5019;
      @StyleableRes
      public static final int AppCompatTheme_android_windowIsFloating = 5020;
      @StyleableRes
      public static final int AppCompatTheme_autoCompleteTextViewStyle = 5021;
      @StyleableRes
      public static final int AppCompatTheme_borderlessButtonStyle = 5022;
      @StyleableRes
      public static final int AppCompatTheme_buttonBarButtonStyle = 5023;
      @StyleableRes
      public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5024;
      @StyleableRes
      public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5025;
      @StyleableRes
      public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5026;
      @StyleableRes
      public static final int AppCompatTheme_buttonBarStyle = 5027;
      @StyleableRes
      public static final int AppCompatTheme_buttonStyle = 5028;
      @StyleableRes
      public static final int AppCompatTheme_buttonStyleSmall = 5029;
      @StyleableRes
      public static final int AppCompatTheme_checkboxStyle = 5030;
      @StyleableRes
      public static final int AppCompatTheme_checkedTextViewStyle = 5031;
      @StyleableRes
      public static final int AppCompatTheme_colorAccent = 5032;
      @StyleableRes
      public static final int AppCompatTheme_colorBackgroundFloating = 5033;
      @StyleableRes
      public static final int AppCompatTheme_colorButtonNormal = 5034;
      @StyleableRes
      public static final int AppCompatTheme_colorControlActivated = 5035;
      @StyleableRes
      public static final int AppCompatTheme_colorControlHighlight = 5036;
      @StyleableRes
      public static final int AppCompatTheme_colorControlNormal = 5037;
      @StyleableRes
      public static final int AppCompatTheme_colorError = 5038;
      @StyleableRes
      public static final int AppCompatTheme_colorPrimary = 5039;
      @StyleableRes
      public static final int AppCompatTheme_colorPrimaryDark = 5040;
      @StyleableRes
      public static final int AppCompatTheme_colorSwitchThumbNormal = 5041;
      @StyleableRes
      public static final int AppCompatTheme_controlBackground = 5042;
      @StyleableRes
      public static final int AppCompatTheme_dialogCornerRadius = 5043;
      @StyleableRes
      public static final int AppCompatTheme_dialogPreferredPadding = 5044;
      @StyleableRes
      public static final int AppCompatTheme_dialogTheme = 5045;
      @StyleableRes
      public static final int AppCompatTheme_dividerHorizontal = 5046;
      @StyleableRes
      public static final int AppCompatTheme_dividerVertical = 5047;
      @StyleableRes
      public static final int AppCompatTheme_dropDownListViewStyle = 5048;
      @StyleableRes
      public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5049;
      @StyleableRes
      public static final int AppCompatTheme_editTextBackground = 5050;
      @StyleableRes
      public static final int AppCompatTheme_editTextColor = 5051;
      @StyleableRes
      public static final int AppCompatTheme_editTextStyle = 5052;
      /**
       * The same attribute name appears under ActionBar (homeAsUpIndicator = 4890) with a
       * different value. A constant here stands for one styleable and attribute pair, not for the
       * attribute name alone. Code that matches on a value must use the constant of the styleable
       * it actually reads.
       */
      @StyleableRes
      public static final int AppCompatTheme_homeAsUpIndicator = 5053;
      @StyleableRes
      public static final int AppCompatTheme_imageButtonStyle = 5054;
      @StyleableRes
      public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5055;
      @StyleableRes
      public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5056;
      @StyleableRes
      public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5057;
      @StyleableRes
      public static final int AppCompatTheme_listDividerAlertDialog = 5058;
      @StyleableRes
      public static final int AppCompatTheme_listMenuViewStyle = 5059;
      @StyleableRes
      public static final int AppCompatTheme_listPopupWindowStyle = 5060;
      @StyleableRes
      public static final int AppCompatTheme_listPreferredItemHeight = 5061;
      @StyleableRes
      public static final int AppCompatTheme_listPreferredItemHeightLarge = 5062;
      @StyleableRes
      public static final int AppCompatTheme_listPreferredItemHeightSmall = 5063;
      @StyleableRes
      public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5064;
      @StyleableRes
      public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5065;
      @StyleableRes
      public static final int AppCompatTheme_listPreferredItemPaddingRight = 5066;
      @StyleableRes
      public static final int AppCompatTheme_listPreferredItemPaddingStart = 5067;
      @StyleableRes
      public static final int AppCompatTheme_panelBackground = 5068;
      @StyleableRes
      public static final int AppCompatTheme_panelMenuListTheme = 5069;
      @StyleableRes
      public static final int AppCompatTheme_panelMenuListWidth = 5070;
      @StyleableRes
      public static final int AppCompatTheme_popupMenuStyle = 5071;
      @StyleableRes
      public static final int AppCompatTheme_popupWindowStyle = 5072;
      @StyleableRes
      public static final int AppCompatTheme_radioButtonStyle = 5073;
      @StyleableRes
      public static final int AppCompatTheme_ratingBarStyle = 5074;
      @StyleableRes
      public static final int AppCompatTheme_ratingBarStyleIndicator = 5075;
      @StyleableRes
      public static final int AppCompatTheme_ratingBarStyleSmall = 5076;
      @StyleableRes
      public static final int AppCompatTheme_searchViewStyle = 5077;
      @StyleableRes
      public static final int AppCompatTheme_seekBarStyle = 5078;
      @StyleableRes
      public static final int AppCompatTheme_selectableItemBackground = 5079;
      @StyleableRes
      public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5080;
      @StyleableRes
      public static final int AppCompatTheme_spinnerDropDownItemStyle = 5081;
      @StyleableRes
      public static final int AppCompatTheme_spinnerStyle = 5082;
      @StyleableRes
      public static final int AppCompatTheme_switchStyle = 5083;
      @StyleableRes
      public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5084;
      @StyleableRes
      public static final int AppCompatTheme_textAppearanceListItem = 5085;
      @StyleableRes
      public static final int AppCompatTheme_textAppearanceListItemSecondary = 5086;
      @StyleableRes
      public static final int AppCompatTheme_textAppearanceListItemSmall = 5087;
      @StyleableRes
      public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5088;
      @StyleableRes
      public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5089;
      @StyleableRes
      public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5090;
      @StyleableRes
      public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5091;
      @StyleableRes
      public static final int AppCompatTheme_textColorAlertDialogListItem = 5092;
      @StyleableRes
      public static final int AppCompatTheme_textColorSearchUrl = 5093;
      @StyleableRes
      public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5094;
      @StyleableRes
      public static final int AppCompatTheme_toolbarStyle = 5095;
      @StyleableRes
      public static final int AppCompatTheme_tooltipForegroundColor = 5096;
      @StyleableRes
      public static final int AppCompatTheme_tooltipFrameBackground = 5097;
      @StyleableRes
      public static final int AppCompatTheme_viewInflaterClass = 5098;
      @StyleableRes
      public static final int AppCompatTheme_windowActionBar = 5099;
      @StyleableRes
      public static final int AppCompatTheme_windowActionBarOverlay = 5100;
      @StyleableRes
      public static final int AppCompatTheme_windowActionModeOverlay = 5101;
      @StyleableRes
      public static final int AppCompatTheme_windowFixedHeightMajor = 5102;
      @StyleableRes
      public static final int AppCompatTheme_windowFixedHeightMinor = 5103;
      @StyleableRes
      public static final int AppCompatTheme_windowFixedWidthMajor = 5104;
      @StyleableRes
      public static final int AppCompatTheme_windowFixedWidthMinor = 5105;
      @StyleableRes
      public static final int AppCompatTheme_windowMinWidthMajor = 5106;
      @StyleableRes
      public static final int AppCompatTheme_windowMinWidthMinor = 5107;
      @StyleableRes
      public static final int AppCompatTheme_windowNoTitle = 5108;
      @StyleableRes
      public static final int ArcMotion_maximumAngle = 5109;
      @StyleableRes
      public static final int ArcMotion_minimumHorizontalAngle = 5110;
      @StyleableRes
      public static final int ArcMotion_minimumVerticalAngle = 5111;
      /**
       * Entries under this styleable mix one platform attribute (android_scaleType) with library
       * attributes that carry a banner_ segment. The banner_ segment is part of the attribute
       * name, so a lookup by attribute must include it.
       */
      @StyleableRes
      public static final int BGABanner_android_scaleType = 5112;
      @StyleableRes
      public static final int BGABanner_banner_aspectRatio = 5113;
      @StyleableRes
      public static final int BGABanner_banner_contentBottomMargin = 5114;
      @StyleableRes
      public static final int BGABanner_banner_indicatorGravity = 5115;
      @StyleableRes
      public static final int BGABanner_banner_isNeedShowIndicatorOnOnlyOnePage = 5116;
      @StyleableRes
      public static final int BGABanner_banner_isNumberIndicator = 5117;
      @StyleableRes
      public static final int BGABanner_banner_numberIndicatorBackground = 5118;
      @StyleableRes
      public static final int BGABanner_banner_numberIndicatorTextColor = 5119;
      @StyleableRes
      public static final int BGABanner_banner_numberIndicatorTextSize = 5120;
      @StyleableRes
      public static final int BGABanner_banner_pageChangeDuration = 5121;
      @StyleableRes
      public static final int BGABanner_banner_placeholderDrawable = 5122;
      @StyleableRes
      public static final int BGABanner_banner_pointAutoPlayAble = 5123;
      @StyleableRes
      public static final int BGABanner_banner_pointAutoPlayInterval = 5124;
      /**
       * This is the highest value in the class (5125). Any entry added later must not reuse a
       * number from 4875 to 5125, or it will be indistinguishable from the existing constant that
       * holds that number.
       */
      @StyleableRes
      public static final int BGABanner_banner_pointContainerBackground = 5125;

   }

}
