package com.calletec.framework;
import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * That means it can serve as an annotation argument or a switch case label, which an ordinary
 * resource field can't. It also means the compiler copies the number into each class that uses it,
 * so a changed value only takes effect in classes compiled after the change.
 */
public final class R2 {
    /**
     * Code refers to these as R2.styleable.Name. Renaming this nested class or any field breaks
     * every such reference at compile time.
     */
    public static final class styleable {
        /**
         * The androidx StyleableRes annotation lets lint flag an int from another resource kind
         * passed where a styleable value is expected. Keep it on every field, including new ones.
         */
        @StyleableRes
        public static final int GradientColor_android_centerY = 5882;
        @StyleableRes
        public static final int GradientColor_android_endColor = 5883;
        @StyleableRes
        public static final int GradientColor_android_endX = 5884;
        @StyleableRes
        public static final int GradientColor_android_endY = 5885;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 5886;
        @StyleableRes
        public static final int GradientColor_android_startColor = 5887;
        @StyleableRes
        public static final int GradientColor_android_startX = 5888;
        @StyleableRes
        public static final int GradientColor_android_startY = 5889;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 5890;
        @StyleableRes
        public static final int GradientColor_android_type = 5891;
        /**
         * Values must stay unique across the whole class. Two fields with the same number used as
         * case labels in one switch fail to compile with a duplicate label error.
         */
        @StyleableRes
        public static final int ImageFilterView_altSrc = 5894;
        @StyleableRes
        public static final int ImageFilterView_brightness = 5895;
        @StyleableRes
        public static final int ImageFilterView_contrast = 5896;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 5897;
        @StyleableRes
        public static final int ImageFilterView_overlay = 5898;
        @StyleableRes
        public static final int ImageFilterView_round = 5899;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 5900;
        @StyleableRes
        public static final int ImageFilterView_saturation = 5901;
        @StyleableRes
        public static final int ImageFilterView_warmth = 5902;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 5903;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 5904;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 5905;
        /**
         * The KeyAttribute group covers 5906 through 5923, which is 18 values for 18 fields: 5923
         * - 5906 + 1 = 18. Adding a field inside a run means shifting every later value to keep
         * the runs unbroken.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 5906;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 5907;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 5908;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 5909;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 5910;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 5911;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 5912;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 5913;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 5914;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 5915;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 5916;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 5917;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 5918;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 5919;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 5920;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 5921;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 5922;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 5923;
        /**
         * The attribute suffixes here largely repeat the KeyAttribute ones, but every value is
         * distinct. KeyCycle_android_alpha is 5924 while KeyAttribute_android_alpha is 5906. Pick
         * the field by its group prefix, never by the attribute part alone.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 5924;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 5925;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 5926;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 5927;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 5928;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 5929;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 5930;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 5931;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 5932;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 5933;
        @StyleableRes
        public static final int KeyCycle_curveFit = 5934;
        @StyleableRes
        public static final int KeyCycle_framePosition = 5935;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 5936;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 5937;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 5938;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 5939;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 5940;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 5941;
        @StyleableRes
        public static final int KeyCycle_waveShape = 5942;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 5943;
        @StyleableRes
        public static final int KeyPosition_curveFit = 5944;
        @StyleableRes
        public static final int KeyPosition_drawPath = 5945;
        @StyleableRes
        public static final int KeyPosition_framePosition = 5946;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 5947;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 5948;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 5949;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 5950;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 5951;
        @StyleableRes
        public static final int KeyPosition_percentX = 5952;
        @StyleableRes
        public static final int KeyPosition_percentY = 5953;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 5954;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 5955;
        /**
         * KeyTimeCycle shares most suffixes with KeyCycle but has waveDecay and lacks
         * waveVariesBy. A field that exists in one group can't be assumed to exist under the same
         * suffix in another.
         */
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 5956;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 5957;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 5958;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 5959;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 5960;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 5961;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 5962;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 5963;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 5964;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 5965;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 5966;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 5967;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 5968;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 5969;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 5970;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 5971;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 5972;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 5973;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 5974;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 5975;
        @StyleableRes
        public static final int KeyTrigger_framePosition = 5976;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 5977;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 5978;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 5979;
        @StyleableRes
        public static final int KeyTrigger_onCross = 5980;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 5981;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 5982;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 5983;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 5984;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 5985;
        /**
         * The Layout group is the longest run here, 5986 through 6053, which is 68 values. Its
         * names keep a doubled layout_ part, as in Layout_layout_constraintTop_toTopOf. Write such
         * names exactly as they stand.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 5986;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 5987;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 5988;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 5989;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 5990;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 5991;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 5992;
        @StyleableRes
        public static final int Layout_android_layout_width = 5993;
        /**
         * The same attribute suffix appears with three values: Layout_android_orientation is 5994,
         * LinearConstraintLayout_android_orientation is 6066 and
         * LinearLayoutCompat_android_orientation is 6070. Swapping one for another still compiles
         * but points at a different entry.
         */
        @StyleableRes
        public static final int Layout_android_orientation = 5994;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 5995;
        @StyleableRes
        public static final int Layout_barrierDirection = 5996;
        @StyleableRes
        public static final int Layout_barrierMargin = 5997;
        @StyleableRes
        public static final int Layout_chainUseRtl = 5998;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 5999;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 6000;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 6001;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 6002;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 6003;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 6004;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 6005;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 6006;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 6007;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 6008;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 6009;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 6010;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 6011;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 6012;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 6013;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 6014;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 6015;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 6016;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 6017;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 6018;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 6019;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 6020;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 6021;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 6022;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 6023;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 6024;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 6025;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 6026;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 6027;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 6028;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 6029;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 6030;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 6031;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 6032;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 6033;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 6034;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 6035;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 6036;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 6037;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 6038;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 6039;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 6040;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 6041;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 6042;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 6043;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 6044;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 6045;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 6046;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 6047;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 6048;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 6049;
        @StyleableRes
        public static final int Layout_maxHeight = 6050;
        @StyleableRes
        public static final int Layout_maxWidth = 6051;
        @StyleableRes
        public static final int Layout_minHeight = 6052;
        @StyleableRes
        public static final int Layout_minWidth = 6053;
        @StyleableRes
        public static final int LineDrawableEditText_colorError = 6054;
        @StyleableRes
        public static final int LineDrawableEditText_colorFocus = 6055;
        @StyleableRes
        public static final int LineDrawableEditText_colorUnFocus = 6056;
        @StyleableRes
        public static final int LineDrawableEditText_drawableError = 6057;
        @StyleableRes
        public static final int LineDrawableEditText_drawableFocus = 6058;
        @StyleableRes
        public static final int LineDrawableEditText_drawableUnFocus = 6059;
        @StyleableRes
        public static final int LineDrawableEditText_hintTextSize = 6060;
        @StyleableRes
        public static final int LineEditText_line_color = 6061;
        @StyleableRes
        public static final int LineEditText_line_interval = 6062;
        @StyleableRes
        public static final int LineEditText_line_max_len = 6063;
        @StyleableRes
        public static final int LineEditText_line_number = 6064;
        @StyleableRes
        public static final int LineEditText_line_text_size = 6065;
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 6066;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 6067;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6068;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 6069;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 6070;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 6071;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 6072;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 6073;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6074;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 6075;
        /**
         * LinearLayoutCompat_Layout is its own group, even though its prefix starts with
         * LinearLayoutCompat. It follows straight after LinearLayoutCompat_showDividers at 6076,
         * so the order here is by group rather than plain alphabetical order of the full names.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6076;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6077;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6078;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6079;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6080;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6081;
        /**
         * Use this name exactly as written. The lowercase md_ part after the group prefix belongs
         * to the attribute name.
         */
        @StyleableRes
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 6082;
        /**
         * MaterialAlertDialog and MaterialAlertDialogTheme are separate groups with separate runs,
         * 6083 to 6086 and 6087 to 6091. A prefix that is a leading part of another doesn't make
         * them one group.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6083;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 6084;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 6085;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 6086;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6087;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6088;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6089;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6090;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6091;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 6092;
        @StyleableRes
        public static final int MaterialButton_android_background = 6093;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 6094;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 6095;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 6096;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 6097;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 6098;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 6099;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 6100;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 6101;
        @StyleableRes
        public static final int MaterialButton_elevation = 6102;
        @StyleableRes
        public static final int MaterialButton_icon = 6103;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 6104;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 6105;
        @StyleableRes
        public static final int MaterialButton_iconSize = 6106;
        @StyleableRes
        public static final int MaterialButton_iconTint = 6107;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 6108;
        /**
         * MaterialButton_rippleColor is 6109 and MaterialCardView_rippleColor is 6140. The same
         * holds for shapeAppearance, shapeAppearanceOverlay, strokeColor and strokeWidth in both
         * groups. Each pair is two constants, not one shared value.
         */
        @StyleableRes
        public static final int MaterialButton_rippleColor = 6109;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 6110;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 6111;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 6112;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 6113;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 6114;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 6115;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 6116;
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 6117;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 6118;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 6119;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 6120;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 6121;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 6122;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 6123;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 6124;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 6125;
        /**
         * MaterialCalendarItem repeats the inset suffixes of MaterialButton, but with its own
         * values, 6126 through 6129 against 6095 through 6098.
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 6126;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 6127;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 6128;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 6129;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 6130;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 6131;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6132;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 6133;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 6134;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 6135;
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 6136;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 6137;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 6138;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 6139;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 6140;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 6141;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 6142;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 6143;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 6144;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 6145;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 6146;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 6147;
        /**
         * This is the highest value in the class, 6151. A new field placed after it keeps the
         * ascending order only if it takes a larger number.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6148;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 6149;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 6150;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6151;
    }
}
