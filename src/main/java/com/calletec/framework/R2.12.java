package com.calletec.framework;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds only compile-time int constants, grouped by resource kind in nested classes. Every field
 * is static final with a literal initializer, so javac copies the value into each class that reads
 * it. Changing a number here therefore has no effect on already compiled callers until they are
 * rebuilt too. The same property lets these fields appear in switch case labels and annotation
 * arguments, both of which need constant expressions.
 */
public final class R2 {

    /**
     * Animation constants, numbered 1 to 64 with no gaps and ordered by name. Every value is
     * distinct within this class. That matters where they serve as case labels, since two equal
     * constants in one switch are a compile error.
     */
    public static final class anim {
        /**
         * Lint-only tag marking the constant as an animation reference; it changes nothing at run
         * time.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int actionnotice_dialog_in = 13;
        @AnimRes
        public static final int actionnotice_dialog_out = 14;
        @AnimRes
        public static final int actionsheet_dialog_in = 15;
        @AnimRes
        public static final int actionsheet_dialog_out = 16;
        @AnimRes
        public static final int bottom_in = 17;
        @AnimRes
        public static final int bottom_out = 18;
        /**
         * Code refers to these constants by field name, not by number. Renaming a field breaks
         * every reference to it even though its value stays the same, while changing only the
         * value leaves the name-based references compiling.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 21;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;
        @AnimRes
        public static final int decelerate_cubic = 31;
        @AnimRes
        public static final int default_dialog_anim_in = 32;
        @AnimRes
        public static final int default_dialog_anim_out = 33;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 34;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 35;
        @AnimRes
        public static final int design_snackbar_in = 36;
        @AnimRes
        public static final int design_snackbar_out = 37;
        @AnimRes
        public static final int dialog_enter = 38;
        @AnimRes
        public static final int dialog_exit = 39;
        @AnimRes
        public static final int dialog_from_bottom_anim_in = 40;
        @AnimRes
        public static final int dialog_from_bottom_anim_out = 41;
        @AnimRes
        public static final int dialog_hide = 42;
        @AnimRes
        public static final int dialog_show = 43;
        @AnimRes
        public static final int dialog_top_enter = 44;
        @AnimRes
        public static final int dialog_top_exit = 45;
        @AnimRes
        public static final int fab_scale_down = 46;
        @AnimRes
        public static final int fab_scale_up = 47;
        @AnimRes
        public static final int fab_slide_in_from_left = 48;
        @AnimRes
        public static final int fab_slide_in_from_right = 49;
        @AnimRes
        public static final int fab_slide_out_to_left = 50;
        @AnimRes
        public static final int fab_slide_out_to_right = 51;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 52;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 53;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 54;
        @AnimRes
        public static final int popup_bottom_in = 55;
        @AnimRes
        public static final int popup_bottom_out = 56;
        @AnimRes
        public static final int popup_enter = 57;
        @AnimRes
        public static final int popup_exit = 58;
        @AnimRes
        public static final int push_bottom_in = 59;
        @AnimRes
        public static final int push_bottom_out = 60;
        @AnimRes
        public static final int slide_left_in = 61;
        @AnimRes
        public static final int slide_left_out = 62;
        @AnimRes
        public static final int slide_right_in = 63;
        /**
         * Highest anim value. The next number used in this file is attr's first value, 1136, so 65
         * to 1135 appear in neither class here.
         */
        @AnimRes
        public static final int slide_right_out = 64;
    }

    /**
     * Attribute constants, numbered consecutively from 1136 to 1412 and ordered by name. None of
     * these values is shared with anim, whose numbers stop at 64, so an anim constant and an attr
     * constant from this file never compare equal. Keep every value unique when adding entries.
     * Nothing in Java stops two fields from holding the same number, but a switch that lists both
     * as case labels fails to compile with a duplicate label, and an equality test can no longer
     * tell them apart.
     */
    public static final class attr {
        /**
         * The annotation tags this int as an attribute reference for lint. Passing it where
         * another resource type is expected, such as an animation, is flagged at build time; it
         * has no effect at run time. The value itself is not checked against any real attribute.
         */
        @AttrRes
        public static final int srlAccentColor = 1136;
        @AttrRes
        public static final int srlAnimatingColor = 1137;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 1138;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 1139;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 1140;
        @AttrRes
        public static final int srlDragRate = 1141;
        @AttrRes
        public static final int srlDrawableArrow = 1142;
        @AttrRes
        public static final int srlDrawableArrowSize = 1143;
        @AttrRes
        public static final int srlDrawableMarginRight = 1144;
        @AttrRes
        public static final int srlDrawableProgress = 1145;
        @AttrRes
        public static final int srlDrawableProgressSize = 1146;
        @AttrRes
        public static final int srlDrawableSize = 1147;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 1148;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 1149;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 1150;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 1151;
        @AttrRes
        public static final int srlEnableFooterFollowWhenNoMoreData = 1152;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 1153;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 1154;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 1155;
        @AttrRes
        public static final int srlEnableLastTime = 1156;
        @AttrRes
        public static final int srlEnableLoadMore = 1157;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 1158;
        @AttrRes
        public static final int srlEnableNestedScrolling = 1159;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 1160;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 1161;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 1162;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 1163;
        @AttrRes
        public static final int srlEnablePureScrollMode = 1164;
        @AttrRes
        public static final int srlEnableRefresh = 1165;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 1166;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 1167;
        @AttrRes
        public static final int srlEnableTwoLevel = 1168;
        @AttrRes
        public static final int srlFinishDuration = 1169;
        @AttrRes
        public static final int srlFixedFooterViewId = 1170;
        @AttrRes
        public static final int srlFixedHeaderViewId = 1171;
        @AttrRes
        public static final int srlFloorDuration = 1172;
        @AttrRes
        public static final int srlFloorRage = 1173;
        @AttrRes
        public static final int srlFooterHeight = 1174;
        @AttrRes
        public static final int srlFooterInsetStart = 1175;
        @AttrRes
        public static final int srlFooterMaxDragRate = 1176;
        @AttrRes
        public static final int srlFooterTranslationViewId = 1177;
        @AttrRes
        public static final int srlFooterTriggerRate = 1178;
        @AttrRes
        public static final int srlHeaderHeight = 1179;
        @AttrRes
        public static final int srlHeaderInsetStart = 1180;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 1181;
        @AttrRes
        public static final int srlHeaderTranslationViewId = 1182;
        @AttrRes
        public static final int srlHeaderTriggerRate = 1183;
        @AttrRes
        public static final int srlMaxRage = 1184;
        @AttrRes
        public static final int srlNormalColor = 1185;
        @AttrRes
        public static final int srlPrimaryColor = 1186;
        @AttrRes
        public static final int srlReboundDuration = 1187;
        @AttrRes
        public static final int srlRefreshRage = 1188;
        @AttrRes
        public static final int srlTextFailed = 1189;
        @AttrRes
        public static final int srlTextFinish = 1190;
        @AttrRes
        public static final int srlTextLoading = 1191;
        @AttrRes
        public static final int srlTextNothing = 1192;
        @AttrRes
        public static final int srlTextPulling = 1193;
        @AttrRes
        public static final int srlTextRefreshing = 1194;
        @AttrRes
        public static final int srlTextRelease = 1195;
        @AttrRes
        public static final int srlTextSecondary = 1196;
        @AttrRes
        public static final int srlTextSizeTime = 1197;
        @AttrRes
        public static final int srlTextSizeTitle = 1198;
        @AttrRes
        public static final int srlTextTimeMarginTop = 1199;
        @AttrRes
        public static final int srlTextUpdate = 1200;
        /**
         * The srl-prefixed run ends at 1200, and the following names carry on the same count from
         * 1201. The numbering is one sequence across the whole class, not one per prefix group.
         */
        @AttrRes
        public static final int stackFromEnd = 1201;
        @AttrRes
        public static final int staggered = 1202;
        @AttrRes
        public static final int starCount = 1203;
        @AttrRes
        public static final int starDistance = 1204;
        @AttrRes
        public static final int starEmpty = 1205;
        @AttrRes
        public static final int starFill = 1206;
        @AttrRes
        public static final int starSize = 1207;
        @AttrRes
        public static final int startDelay = 1208;
        @AttrRes
        public static final int startIconCheckable = 1209;
        @AttrRes
        public static final int startIconContentDescription = 1210;
        @AttrRes
        public static final int startIconDrawable = 1211;
        @AttrRes
        public static final int startIconTint = 1212;
        @AttrRes
        public static final int startIconTintMode = 1213;
        @AttrRes
        public static final int startLineColor = 1214;
        @AttrRes
        public static final int state_above_anchor = 1215;
        @AttrRes
        public static final int state_collapsed = 1216;
        @AttrRes
        public static final int state_collapsible = 1217;
        @AttrRes
        public static final int state_dragged = 1218;
        @AttrRes
        public static final int state_liftable = 1219;
        @AttrRes
        public static final int state_lifted = 1220;
        @AttrRes
        public static final int statusBarBackground = 1221;
        @AttrRes
        public static final int statusBarForeground = 1222;
        @AttrRes
        public static final int statusBarScrim = 1223;
        @AttrRes
        public static final int strokeColor = 1224;
        @AttrRes
        public static final int strokeWidth = 1225;
        @AttrRes
        public static final int subMenuArrow = 1226;
        @AttrRes
        public static final int submitBackground = 1227;
        @AttrRes
        public static final int subtitle = 1228;
        @AttrRes
        public static final int subtitleTextAppearance = 1229;
        @AttrRes
        public static final int subtitleTextColor = 1230;
        @AttrRes
        public static final int subtitleTextStyle = 1231;
        @AttrRes
        public static final int suffixText = 1232;
        @AttrRes
        public static final int suffixTextAppearance = 1233;
        @AttrRes
        public static final int suffixTextColor = 1234;
        @AttrRes
        public static final int suggestionRowLayout = 1235;
        @AttrRes
        public static final int switchMinWidth = 1236;
        @AttrRes
        public static final int switchPadding = 1237;
        @AttrRes
        public static final int switchStyle = 1238;
        @AttrRes
        public static final int switchTextAppearance = 1239;
        @AttrRes
        public static final int tabBackground = 1240;
        @AttrRes
        public static final int tabContentStart = 1241;
        @AttrRes
        public static final int tabGravity = 1242;
        @AttrRes
        public static final int tabIconTint = 1243;
        @AttrRes
        public static final int tabIconTintMode = 1244;
        @AttrRes
        public static final int tabIndicator = 1245;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 1246;
        @AttrRes
        public static final int tabIndicatorColor = 1247;
        @AttrRes
        public static final int tabIndicatorFullWidth = 1248;
        @AttrRes
        public static final int tabIndicatorGravity = 1249;
        @AttrRes
        public static final int tabIndicatorHeight = 1250;
        @AttrRes
        public static final int tabInlineLabel = 1251;
        @AttrRes
        public static final int tabMaxWidth = 1252;
        @AttrRes
        public static final int tabMinWidth = 1253;
        @AttrRes
        public static final int tabMode = 1254;
        @AttrRes
        public static final int tabPadding = 1255;
        @AttrRes
        public static final int tabPaddingBottom = 1256;
        @AttrRes
        public static final int tabPaddingEnd = 1257;
        @AttrRes
        public static final int tabPaddingStart = 1258;
        @AttrRes
        public static final int tabPaddingTop = 1259;
        @AttrRes
        public static final int tabRippleColor = 1260;
        @AttrRes
        public static final int tabSelectedTextColor = 1261;
        @AttrRes
        public static final int tabStyle = 1262;
        @AttrRes
        public static final int tabTextAppearance = 1263;
        @AttrRes
        public static final int tabTextColor = 1264;
        @AttrRes
        public static final int tabUnboundedRipple = 1265;
        @AttrRes
        public static final int targetClass = 1266;
        @AttrRes
        public static final int targetId = 1267;
        @AttrRes
        public static final int targetName = 1268;
        @AttrRes
        public static final int telltales_tailColor = 1269;
        @AttrRes
        public static final int telltales_tailScale = 1270;
        @AttrRes
        public static final int telltales_velocityMode = 1271;
        @AttrRes
        public static final int textAllCaps = 1272;

        @AttrRes
        public static final int textAppearanceBody1 = 1273;

        @AttrRes
        public static final int textAppearanceBody2 = 1274;

        @AttrRes
        public static final int textAppearanceButton = 1275;

        @AttrRes
        public static final int textAppearanceCaption = 1276;

        @AttrRes
        public static final int textAppearanceHeadline1 = 1277;

        @AttrRes
        public static final int textAppearanceHeadline2 = 1278;

        @AttrRes
        public static final int textAppearanceHeadline3 = 1279;

        @AttrRes
        public static final int textAppearanceHeadline4 = 1280;

        @AttrRes
        public static final int textAppearanceHeadline5 = 1281;

        @AttrRes
        public static final int textAppearanceHeadline6 = 1282;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1283;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1284;

        @AttrRes
        public static final int textAppearanceListItem = 1285;

        @AttrRes
        public static final int textAppearanceListItemSecondary = 1286;

        @AttrRes
        public static final int textAppearanceListItemSmall = 1287;

        @AttrRes
        public static final int textAppearanceOverline = 1288;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1289;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1290;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1291;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1292;

        @AttrRes
        public static final int textAppearanceSubtitle1 = 1293;

        @AttrRes
        public static final int textAppearanceSubtitle2 = 1294;

        @AttrRes
        public static final int textCollapse = 1295;

        @AttrRes
        public static final int textColorAlertDialogListItem = 1296;

        @AttrRes
        public static final int textColorFirst = 1297;

        @AttrRes
        public static final int textColorSearchUrl = 1298;

        @AttrRes
        public static final int textColorSecond = 1299;

        @AttrRes
        public static final int textColorThird = 1300;

        @AttrRes
        public static final int textEndPadding = 1301;

        @AttrRes
        public static final int textExpand = 1302;

        @AttrRes
        public static final int textGravity = 1303;

        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1304;

        @AttrRes
        public static final int textInputStyle = 1305;

        @AttrRes
        public static final int textLocale = 1306;

        @AttrRes
        public static final int textSize = 1307;

        @AttrRes
        public static final int textStartPadding = 1308;

        @AttrRes
        public static final int textStr = 1309;
        @AttrRes
        public static final int textTint = 1310;
        @AttrRes
        public static final int textpaint_color = 1311;
        @AttrRes
        public static final int textpaint_size = 1312;
        @AttrRes
        public static final int textpaint_str = 1313;
        /**
         * Names are ordered by character code rather than by dictionary order. Uppercase sorts
         * before lowercase, so thPrimaryColor (capital P) comes before theme, and textTint
         * (capital T) comes before textpaint_color. Put new names in by the same rule so the
         * values keep rising with the name.
         */
        @AttrRes
        public static final int thPrimaryColor = 1314;
        @AttrRes
        public static final int theme = 1315;
        @AttrRes
        public static final int themeLineHeight = 1316;

        @AttrRes
        public static final int thickness = 1317;

        @AttrRes
        public static final int thumbColor = 1318;
        @AttrRes
        public static final int thumbElevation = 1319;
        @AttrRes
        public static final int thumbRadius = 1320;
        @AttrRes
        public static final int thumbTextPadding = 1321;
        @AttrRes
        public static final int thumbTint = 1322;
        @AttrRes
        public static final int thumbTintMode = 1323;
        @AttrRes
        public static final int tickColor = 1324;
        @AttrRes
        public static final int tickColorActive = 1325;
        @AttrRes
        public static final int tickColorInactive = 1326;
        @AttrRes
        public static final int tickMark = 1327;
        @AttrRes
        public static final int tickMarkTint = 1328;
        @AttrRes
        public static final int tickMarkTintMode = 1329;

        @AttrRes
        public static final int tint = 1330;

        @AttrRes
        public static final int tintMode = 1331;

        @AttrRes
        public static final int title = 1332;

        @AttrRes
        public static final int titleEnabled = 1333;

        @AttrRes
        public static final int titleMargin = 1334;
        @AttrRes
        public static final int titleMarginBottom = 1335;
        @AttrRes
        public static final int titleMarginEnd = 1336;
        @AttrRes
        public static final int titleMarginStart = 1337;
        @AttrRes
        public static final int titleMarginTop = 1338;
        @AttrRes
        public static final int titleMargins = 1339;
        @AttrRes
        public static final int titleSeparatorColor = 1340;

        @AttrRes
        public static final int titleTextAppearance = 1341;

        @AttrRes
        public static final int titleTextColor = 1342;
        @AttrRes
        public static final int titleTextColors = 1343;

        @AttrRes
        public static final int titleTextStyle = 1344;

        @AttrRes
        public static final int toAlpha = 1345;
        @AttrRes
        public static final int toScene = 1346;
        @AttrRes
        public static final int toolbarId = 1347;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1348;
        @AttrRes
        public static final int toolbarStyle = 1349;

        @AttrRes
        public static final int tooltipForegroundColor = 1350;

        @AttrRes
        public static final int tooltipFrameBackground = 1351;

        @AttrRes
        public static final int tooltipStyle = 1352;

        @AttrRes
        public static final int tooltipText = 1353;

        @AttrRes
        public static final int topBorderDime = 1354;

        @AttrRes
        public static final int touchAnchorId = 1355;

        @AttrRes
        public static final int touchAnchorSide = 1356;

        @AttrRes
        public static final int touchRegionId = 1357;

        @AttrRes
        public static final int track = 1358;
        @AttrRes
        public static final int trackColor = 1359;
        @AttrRes
        public static final int trackColorActive = 1360;
        @AttrRes
        public static final int trackColorInactive = 1361;
        @AttrRes
        public static final int trackHeight = 1362;
        @AttrRes
        public static final int trackTint = 1363;
        @AttrRes
        public static final int trackTintMode = 1364;

        @AttrRes
        public static final int transition = 1365;

        @AttrRes
        public static final int transitionDisable = 1366;

        @AttrRes
        public static final int transitionEasing = 1367;

        @AttrRes
        public static final int transitionFlags = 1368;

        @AttrRes
        public static final int transitionOrdering = 1369;

        @AttrRes
        public static final int transitionPathRotate = 1370;

        @AttrRes
        public static final int transitionShapeAppearance = 1371;

        @AttrRes
        public static final int transitionVisibilityMode = 1372;

        @AttrRes
        public static final int triggerId = 1373;

        @AttrRes
        public static final int triggerReceiver = 1374;

        @AttrRes
        public static final int triggerSlack = 1375;

        @AttrRes
        public static final int ttcIndex = 1376;
        @AttrRes
        public static final int useCompatPadding = 1377;
        @AttrRes
        public static final int useMaterialThemeColors = 1378;
        @AttrRes
        public static final int values = 1379;
        @AttrRes
        public static final int verInterval = 1380;
        @AttrRes
        public static final int verPadding = 1381;
        @AttrRes
        public static final int verticalOffset = 1382;
        @AttrRes
        public static final int viewInflaterClass = 1383;
        @AttrRes
        public static final int visibilityMode = 1384;
        @AttrRes
        public static final int voiceIcon = 1385;
        @AttrRes
        public static final int warmth = 1386;
        @AttrRes
        public static final int waveDecay = 1387;
        @AttrRes
        public static final int waveOffset = 1388;
        @AttrRes
        public static final int wavePeriod = 1389;
        @AttrRes
        public static final int waveShape = 1390;
        @AttrRes
        public static final int waveVariesBy = 1391;
        @AttrRes
        public static final int windowActionBar = 1392;
        @AttrRes
        public static final int windowActionBarOverlay = 1393;
        @AttrRes
        public static final int windowActionModeOverlay = 1394;
        @AttrRes
        public static final int windowFixedHeightMajor = 1395;
        @AttrRes
        public static final int windowFixedHeightMinor = 1396;
        @AttrRes
        public static final int windowFixedWidthMajor = 1397;
        @AttrRes
        public static final int windowFixedWidthMinor = 1398;
        @AttrRes
        public static final int windowMinWidthMajor = 1399;
        @AttrRes
        public static final int windowMinWidthMinor = 1400;
        @AttrRes
        public static final int windowNoTitle = 1401;

        @AttrRes
        public static final int wshAccentColor = 1402;

        @AttrRes
        public static final int wshPrimaryColor = 1403;

        @AttrRes
        public static final int wshShadowColor = 1404;

        @AttrRes
        public static final int wshShadowRadius = 1405;

        @AttrRes
        public static final int yearSelectedStyle = 1406;
        @AttrRes
        public static final int yearStyle = 1407;
        @AttrRes
        public static final int yearTodayStyle = 1408;
        @AttrRes
        public static final int z_color = 1409;
        @AttrRes
        public static final int z_duration_percent = 1410;
        @AttrRes
        public static final int z_text = 1411;
        /**
         * Highest attr value. The count of attribute constants is 1412 − 1136 + 1 = 277.
         */
        @AttrRes
        public static final int z_type = 1412;
    }
}
