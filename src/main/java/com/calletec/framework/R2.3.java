package com.calletec.framework;

import androidx.annotation.StyleableRes;

/**
 *  R2 类主要用于对资源文件的引用,在 R 类中,对资源类型进行分类
 *  对应的会生成相应的内部类
 *
 *  例如在 layout 下的资源,会生成一个 public static final class layout { } 的内部类
 * 
 */
public final class R2 {
    /**
     * Every field below is a static final int with a constant initializer, so Java treats it as a
     * compile-time constant. It can appear in an annotation argument or a switch case label.
     * Callers get the number inlined at compile time, so changing a value here means recompiling
     * every class that uses it.
     */
    public static final class styleable {
        /**
         * Fields are declared in alphabetical order of name, not in order of value. Values mostly
         * rise by one within a group of the same prefix, but the listing does not guarantee that.
         * Look a number up by its name rather than by its position next to a neighbour. This first
         * value, 0x152b, is 5419 in decimal.
         */
        @StyleableRes
        public static final int Constraint_layout_constraintRight_toRightOf = 0x152b; 
        @StyleableRes
        public static final int Constraint_layout_constraintStart_toEndOf = 0x152c; 
        @StyleableRes
        public static final int Constraint_layout_constraintStart_toStartOf = 0x152d; 
        @StyleableRes
        public static final int Constraint_layout_constraintTag = 0x152e; 
        @StyleableRes
        public static final int Constraint_layout_constraintTop_creator = 0x152f; 
        @StyleableRes
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x1530; 
        @StyleableRes
        public static final int Constraint_layout_constraintTop_toTopOf = 0x1531; 
        @StyleableRes
        public static final int Constraint_layout_constraintVertical_bias = 0x1532; 
        @StyleableRes
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x1533; 
        @StyleableRes
        public static final int Constraint_layout_constraintVertical_weight = 0x1534; 
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_default = 0x1535; 
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_max = 0x1536; 
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_min = 0x1537; 
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_percent = 0x1538; 
        @StyleableRes
        public static final int Constraint_layout_editor_absoluteX = 0x1539; 
        @StyleableRes
        public static final int Constraint_layout_editor_absoluteY = 0x153a; 
        @StyleableRes
        public static final int Constraint_layout_goneMarginBottom = 0x153b; 
        @StyleableRes
        public static final int Constraint_layout_goneMarginEnd = 0x153c; 
        @StyleableRes
        public static final int Constraint_layout_goneMarginLeft = 0x153d; 
        @StyleableRes
        public static final int Constraint_layout_goneMarginRight = 0x153e; 
        @StyleableRes
        public static final int Constraint_layout_goneMarginStart = 0x153f; 
        @StyleableRes
        public static final int Constraint_layout_goneMarginTop = 0x1540; 
        @StyleableRes
        public static final int Constraint_motionProgress = 0x1541; 
        @StyleableRes
        public static final int Constraint_motionStagger = 0x1542; 
        @StyleableRes
        public static final int Constraint_pathMotionArc = 0x1543; 
        @StyleableRes
        public static final int Constraint_pivotAnchor = 0x1544; 
        @StyleableRes
        public static final int Constraint_transitionEasing = 0x1545; 
        @StyleableRes
        public static final int Constraint_transitionPathRotate = 0x1546; 
        /**
         * The Constraint_ group shown runs from 0x152b to this 0x1547, which is 29 consecutive
         * values. Inserting a name in the middle alphabetically does not need to shift the numbers
         * of the fields around it.
         */
        @StyleableRes
        public static final int Constraint_visibilityMode = 0x1547; 
        /**
         * The CoordinatorLayout_Layout_ fields sort ahead of CoordinatorLayout_keylines by name,
         * yet take the higher numbers 0x1618 to 0x161e. keylines and statusBarBackground hold
         * 0x1616 and 0x1617. The whole prefix spans 0x1616 to 0x161e, nine values with none
         * repeated.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x1618; 
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x1619; 
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x161a; 
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x161b; 
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x161c; 
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x161d; 
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x161e; 
        /**
         * 0x1616 is lower than every CoordinatorLayout_Layout_ value above it. This is the
         * clearest example in the file that declaration order and numeric order differ.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 0x1616; 
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 0x1617; 
        /**
         * The part after the first underscore is the attribute name, used exactly as spelled,
         * including cd_ and the other short prefixes. The CountDownView group holds 0x161f to
         * 0x1628, ten values.
         */
        @StyleableRes
        public static final int CountDownView_cd_animator_time = 0x161f; 
        @StyleableRes
        public static final int CountDownView_cd_animator_time_unit = 0x1620; 
        @StyleableRes
        public static final int CountDownView_cd_arc_color = 0x1621; 
        @StyleableRes
        public static final int CountDownView_cd_arc_width = 0x1622; 
        @StyleableRes
        public static final int CountDownView_cd_bg_color = 0x1623; 
        @StyleableRes
        public static final int CountDownView_cd_circle_radius = 0x1624; 
        @StyleableRes
        public static final int CountDownView_cd_location = 0x1625; 
        @StyleableRes
        public static final int CountDownView_cd_retreat_type = 0x1626; 
        @StyleableRes
        public static final int CountDownView_cd_text_color = 0x1627; 
        @StyleableRes
        public static final int CountDownView_cd_text_size = 0x1628; 
        /**
         * The CouponDisplayView group is the eighteen values 0x1629 to 0x163a. The Dime suffixes
         * are part of the attribute names and stay as written.
         */
        @StyleableRes
        public static final int CouponDisplayView_bordercolor = 0x1629; 
        @StyleableRes
        public static final int CouponDisplayView_bottomBorderDime = 0x162a; 
        @StyleableRes
        public static final int CouponDisplayView_couponDateText = 0x162b; 
        @StyleableRes
        public static final int CouponDisplayView_couponDateTextColor = 0x162c; 
        @StyleableRes
        public static final int CouponDisplayView_couponDateTextSize = 0x162d; 
        @StyleableRes
        public static final int CouponDisplayView_couponNameText = 0x162e; 
        @StyleableRes
        public static final int CouponDisplayView_couponNameTextColor = 0x162f; 
        @StyleableRes
        public static final int CouponDisplayView_couponNameTextSize = 0x1630; 
        @StyleableRes
        public static final int CouponDisplayView_leftAndRightBorderDime = 0x1631; 
        @StyleableRes
        public static final int CouponDisplayView_leftImgRes = 0x1632; 
        @StyleableRes
        public static final int CouponDisplayView_moneyText = 0x1633; 
        @StyleableRes
        public static final int CouponDisplayView_moneyTextColor = 0x1634; 
        @StyleableRes
        public static final int CouponDisplayView_moneyTextSize = 0x1635; 
        @StyleableRes
        public static final int CouponDisplayView_rightImgRes = 0x1636; 
        @StyleableRes
        public static final int CouponDisplayView_rightText = 0x1637; 
        @StyleableRes
        public static final int CouponDisplayView_rightTextColor = 0x1638; 
        @StyleableRes
        public static final int CouponDisplayView_rightTextSize = 0x1639; 
        @StyleableRes
        public static final int CouponDisplayView_topBorderDime = 0x163a; 
        /**
         * The prefix is kept exactly as the styleable is named. Renaming the field without
         * renaming the styleable would break the link between the two names.
         */
        @StyleableRes
        public static final int CricleViewButton_bgColor = 0x163b; 
        @StyleableRes
        public static final int CricleViewButton_btnRadius = 0x163c; 
        @StyleableRes
        public static final int CricleViewButton_cbTextColor = 0x163d; 
        @StyleableRes
        public static final int CricleViewButton_cbTextSize = 0x163e; 
        @StyleableRes
        public static final int CricleViewButton_circleRota = 0x163f; 
        @StyleableRes
        public static final int CricleViewButton_textStr = 0x1640; 
        @StyleableRes
        public static final int CubeView_cube_name_textcolor = 0x1641; 
        @StyleableRes
        public static final int CubeView_cube_name_textsize = 0x1642; 
        @StyleableRes
        public static final int CubeView_cube_number_textcolor = 0x1643; 
        @StyleableRes
        public static final int CubeView_cube_number_textsize = 0x1644; 
        @StyleableRes
        public static final int CubeView_cube_space = 0x1645; 
        @StyleableRes
        public static final int CubeView_cube_stroke = 0x1646; 
        /**
         * The CustomAttribute_ constants 0x1647 to 0x164f each name one value kind (boolean,
         * colour, dimension, float, integer, string). Each kind has its own constant, so a reader
         * picks by name, not by offset from attributeName.
         */
        @StyleableRes
        public static final int CustomAttribute_attributeName = 0x1647; 
        @StyleableRes
        public static final int CustomAttribute_customBoolean = 0x1648; 
        @StyleableRes
        public static final int CustomAttribute_customColorDrawableValue = 0x1649; 
        @StyleableRes
        public static final int CustomAttribute_customColorValue = 0x164a; 
        @StyleableRes
        public static final int CustomAttribute_customDimension = 0x164b; 
        @StyleableRes
        public static final int CustomAttribute_customFloatValue = 0x164c; 
        @StyleableRes
        public static final int CustomAttribute_customIntegerValue = 0x164d; 
        @StyleableRes
        public static final int CustomAttribute_customPixelDimension = 0x164e; 
        @StyleableRes
        public static final int CustomAttribute_customStringValue = 0x164f; 
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 0x1650; 
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 0x1651; 
        /**
         * The thirteen DialogStyle constants are consecutive from 0x1652 to 0x165e. No two share a
         * value, so they can all be case labels in one switch without a duplicate-label compile
         * error.
         */
        @StyleableRes
        public static final int DialogStyle_buttonBackgroundColorFocused = 0x1652; 
        @StyleableRes
        public static final int DialogStyle_buttonBackgroundColorNormal = 0x1653; 
        @StyleableRes
        public static final int DialogStyle_buttonBackgroundColorPressed = 0x1654; 
        @StyleableRes
        public static final int DialogStyle_buttonSeparatorColor = 0x1655; 
        @StyleableRes
        public static final int DialogStyle_buttonTextColor = 0x1656; 
        @StyleableRes
        public static final int DialogStyle_dialogBackground = 0x1657; 
        @StyleableRes
        public static final int DialogStyle_listItemColorFocused = 0x1658; 
        @StyleableRes
        public static final int DialogStyle_listItemColorNormal = 0x1659; 
        @StyleableRes
        public static final int DialogStyle_listItemColorPressed = 0x165a; 
        @StyleableRes
        public static final int DialogStyle_listItemSeparatorColor = 0x165b; 
        @StyleableRes
        public static final int DialogStyle_messageTextColor = 0x165c; 
        @StyleableRes
        public static final int DialogStyle_titleSeparatorColor = 0x165d; 
        @StyleableRes
        public static final int DialogStyle_titleTextColors = 0x165e; 
        @StyleableRes
        public static final int DotView_dot_color = 0x165f; 
        @StyleableRes
        public static final int DotView_dot_radius = 0x1660; 
        @StyleableRes
        public static final int DragBallView_dbCircleColor = 0x1661; 
        @StyleableRes
        public static final int DragBallView_dbMaxDistance = 0x1662; 
        @StyleableRes
        public static final int DragBallView_dbRadiusEnd = 0x1663; 
        @StyleableRes
        public static final int DragBallView_dbRadiusStart = 0x1664; 
        @StyleableRes
        public static final int DragBallView_dbTextColor = 0x1665; 
        @StyleableRes
        public static final int DragBallView_dbTextSize = 0x1666; 
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 0x1667; 
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 0x1668; 
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 0x1669; 
        @StyleableRes
        public static final int DrawerArrowToggle_color = 0x166a; 
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 0x166b; 
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 0x166c; 
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 0x166d; 
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 0x166e; 
        @StyleableRes
        public static final int DropBoxHeader_dhDrawable1 = 0x166f; 
        @StyleableRes
        public static final int DropBoxHeader_dhDrawable2 = 0x1670; 
        @StyleableRes
        public static final int DropBoxHeader_dhDrawable3 = 0x1671; 
        @StyleableRes
        public static final int ExpandableTextView_animDuration = 0x1672; 
        @StyleableRes
        public static final int ExpandableTextView_collapseDrawable = 0x1673; 
        @StyleableRes
        public static final int ExpandableTextView_collapseExpandGrarity = 0x1674; 
        @StyleableRes
        public static final int ExpandableTextView_collapseExpandTextColor = 0x1675; 
        @StyleableRes
        public static final int ExpandableTextView_collapseExpandTextSize = 0x1676; 
        @StyleableRes
        public static final int ExpandableTextView_contentTextColor = 0x1677; 
        @StyleableRes
        public static final int ExpandableTextView_contentTextSize = 0x1678; 
        @StyleableRes
        public static final int ExpandableTextView_drawableGrarity = 0x1679; 
        @StyleableRes
        public static final int ExpandableTextView_expandDrawable = 0x167a; 
        @StyleableRes
        public static final int ExpandableTextView_maxCollapsedLines = 0x167b; 
        @StyleableRes
        public static final int ExpandableTextView_textCollapse = 0x167c; 
        @StyleableRes
        public static final int ExpandableTextView_textExpand = 0x167d; 
        /**
         * Both ExtendedFloatingActionButton_Behavior_Layout_ fields sort first but hold 0x1683 and
         * 0x1684. These are higher than ExtendedFloatingActionButton_elevation at 0x167e, which
         * follows them.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1683; 
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x1684; 
        /**
         * ExtendedFloatingActionButton_elevation (0x167e) and FloatingActionButton_elevation
         * (0x168a) name the same attribute under two styleables but are different numbers. A
         * constant belongs to one styleable and attribute pair, never to the attribute alone.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 0x167e; 
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x167f; 
        @StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x1680; 
        @StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x1681; 
        @StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x1682; 
        @StyleableRes
        public static final int Fade_fadingMode = 0x1685; 
        /**
         * This field sorts first in its group but takes 0x16ab. That is one past the last
         * FloatingActionButton_ value, useCompatPadding at 0x16aa. The FloatingActionButton prefix
         * covers 0x1686 to 0x16ab, 38 values.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x16ab; 
        /**
         * An android_ segment in a name marks an attribute from the android namespace. It is a
         * separate constant from any same-named attribute without that segment.
         */
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 0x1686; 
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 0x1687; 
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 0x1688; 
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 0x1689; 
        @StyleableRes
        public static final int FloatingActionButton_elevation = 0x168a; 
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x168b; 
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 0x168c; 
        /**
         * fabSize (0x168d) and fab_size (0x16a1) are two distinct attributes of the same
         * styleable. They are not aliases and cannot be swapped.
         */
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 0x168d; 
        @StyleableRes
        public static final int FloatingActionButton_fab_colorDisabled = 0x168e; 
        @StyleableRes
        public static final int FloatingActionButton_fab_colorNormal = 0x168f; 
        @StyleableRes
        public static final int FloatingActionButton_fab_colorPressed = 0x1690; 
        @StyleableRes
        public static final int FloatingActionButton_fab_colorRipple = 0x1691; 
        @StyleableRes
        public static final int FloatingActionButton_fab_elevationCompat = 0x1692; 
        @StyleableRes
        public static final int FloatingActionButton_fab_hideAnimation = 0x1693; 
        @StyleableRes
        public static final int FloatingActionButton_fab_label = 0x1694; 
        @StyleableRes
        public static final int FloatingActionButton_fab_progress = 0x1695; 
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_backgroundColor = 0x1696; 
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_color = 0x1697; 
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_indeterminate = 0x1698; 
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_max = 0x1699; 
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_showBackground = 0x169a; 
        @StyleableRes
        public static final int FloatingActionButton_fab_shadowColor = 0x169b; 
        @StyleableRes
        public static final int FloatingActionButton_fab_shadowRadius = 0x169c; 
        @StyleableRes
        public static final int FloatingActionButton_fab_shadowXOffset = 0x169d; 
        @StyleableRes
        public static final int FloatingActionButton_fab_shadowYOffset = 0x169e; 
        @StyleableRes
        public static final int FloatingActionButton_fab_showAnimation = 0x169f; 
        @StyleableRes
        public static final int FloatingActionButton_fab_showShadow = 0x16a0; 
        @StyleableRes
        public static final int FloatingActionButton_fab_size = 0x16a1; 
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 0x16a2; 
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x16a3; 
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 0x16a4; 
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 0x16a5; 
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 0x16a6; 
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 0x16a7; 
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x16a8; 
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 0x16a9; 
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 0x16aa; 
        /**
         * The FloatingActionMenu_menu_ constants run without gaps from 0x16ac to 0x16d2, 39
         * values. They start right after the last FloatingActionButton_ value.
         */
        @StyleableRes
        public static final int FloatingActionMenu_menu_animationDelayPerItem = 0x16ac; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_backgroundColor = 0x16ad; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_buttonSpacing = 0x16ae; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_buttonToggleAnimation = 0x16af; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_colorNormal = 0x16b0; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_colorPressed = 0x16b1; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_colorRipple = 0x16b2; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_fab_hide_animation = 0x16b3; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_fab_label = 0x16b4; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_fab_show_animation = 0x16b5; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_fab_size = 0x16b6; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_icon = 0x16b7; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_colorNormal = 0x16b8; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_colorPressed = 0x16b9; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_colorRipple = 0x16ba; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_cornerRadius = 0x16bb; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_customFont = 0x16bc; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_ellipsize = 0x16bd; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_hideAnimation = 0x16be; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_margin = 0x16bf; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_maxLines = 0x16c0; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_padding = 0x16c1; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_paddingBottom = 0x16c2; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_paddingLeft = 0x16c3; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_paddingRight = 0x16c4; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_paddingTop = 0x16c5; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_position = 0x16c6; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_showAnimation = 0x16c7; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_showShadow = 0x16c8; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_singleLine = 0x16c9; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_style = 0x16ca; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_textColor = 0x16cb; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_textSize = 0x16cc; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_openDirection = 0x16cd; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_shadowColor = 0x16ce; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_shadowRadius = 0x16cf; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_shadowXOffset = 0x16d0; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_shadowYOffset = 0x16d1; 
        @StyleableRes
        public static final int FloatingActionMenu_menu_showShadow = 0x16d2; 
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 0x16d3; 
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 0x16d4; 
        /**
         * FontFamilyFont_ sorts before FontFamily_ because the compared strings diverge at "Font"
         * versus "_". Its values are still the higher 0x16db to 0x16e4, while FontFamily_ holds
         * 0x16d5 to 0x16da.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 0x16db; 
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 0x16dc; 
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 0x16dd; 
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 0x16de; 
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 0x16df; 
        /**
         * FontFamilyFont_font (0x16e0) and FontFamilyFont_android_font (0x16db) differ only by
         * namespace. Reading the wrong one returns a different attribute's constant with no
         * compile error, because both are plain ints.
         */
        @StyleableRes
        public static final int FontFamilyFont_font = 0x16e0; 
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 0x16e1; 
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 0x16e2; 
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 0x16e3; 
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 0x16e4; 
        /**
         * The six FontFamily_fontProvider constants are 0x16d5 to 0x16da. They sit numerically
         * below the FontFamilyFont_ group declared above them.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 0x16d5; 
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 0x16d6; 
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 0x16d7; 
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 0x16d8; 
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 0x16d9; 
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 0x16da; 
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 0x16e5; 
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x16e6; 
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x16e7; 
        /**
         * Only two FunGameHitBlockHeader constants appear, 0x16e8 and 0x16e9. The FunGameView
         * group follows directly from 0x16ea.
         */
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBallSpeed = 0x16e8; 
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x16e9; 
        @StyleableRes
        public static final int FunGameView_fghBackColor = 0x16ea; 
        @StyleableRes
        public static final int FunGameView_fghLeftColor = 0x16eb; 
        @StyleableRes
        public static final int FunGameView_fghMaskTextBottom = 0x16ec; 
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeBottom = 0x16ed; 
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeTop = 0x16ee; 
        @StyleableRes
        public static final int FunGameView_fghMaskTextTop = 0x16ef; 
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopPull = 0x16f0; 
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopRelease = 0x16f1; 
        @StyleableRes
        public static final int FunGameView_fghMiddleColor = 0x16f2; 
        @StyleableRes
        public static final int FunGameView_fghRightColor = 0x16f3; 
        @StyleableRes
        public static final int FunGameView_fghTextGameOver = 0x16f4; 
        @StyleableRes
        public static final int FunGameView_fghTextLoading = 0x16f5; 
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFailed = 0x16f6; 
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFinished = 0x16f7; 
        /**
         * GradientColorItem_ sorts ahead of GradientColor_ by name, but its values, 0x1704 and
         * 0x1705, are above GradientColor_android_centerColor at 0x16f8.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 0x1704; 
        @StyleableRes
        public static final int GradientColorItem_android_offset = 0x1705; 
        /**
         * GradientColor_android_centerColor (0x16f8) and centerX (0x16f9) are consecutive. They
         * open the numeric range that the GradientColorItem_ values above come after.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 0x16f8; 
        @StyleableRes
        public static final int GradientColor_android_centerX = 0x16f9; 
    }
}
