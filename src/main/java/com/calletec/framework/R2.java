package com.calletec.framework;
import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. Changing a number here has no effect on those classes until they are
 * recompiled; until then they keep using the old value.
 */
public final class R2 {
    public static final class anim {
        /**
         * Holds only compile-time int constants, grouped by resource kind in nested classes. Every field
         * is static final with a literal initializer, so javac copies the value into each class that reads
         * it. Changing a number here therefore has no effect on already compiled callers until they are
         * rebuilt too. The same property lets these fields appear in switch case labels and annotation
         * arguments, both of which need constant expressions.
         */
        /**
         * Animation constants, numbered 1 to 64 with no gaps and ordered by name. Every value is
         * distinct within this class. That matters where they serve as case labels, since two equal
         * constants in one switch are a compile error.
         */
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

    public static final class attr {
        /**
         * Attribute constants, numbered consecutively from 1136 to 1412 and ordered by name. None of
         * these values is shared with anim, whose numbers stop at 64, so an anim constant and an attr
         * constant from this file never compare equal. Keep every value unique when adding entries.
         * Nothing in Java stops two fields from holding the same number, but a switch that lists both
         * as case labels fails to compile with a duplicate label, and an equality test can no longer
         * tell them apart.
         */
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

    public static final class color {
        /**
         * Each field is a static final int set from a literal, so it is a compile-time constant. Code that
         * reads one gets the number copied into its own class file. After any value here changes, every
         * class that uses it must be recompiled, or it keeps the old number.
         */
        /**
         * Holds 89 entries numbered 1420 through 1508 with no gaps. For example, 1508 - 1420 + 1 = 89.
         * A new name placed in sorted position shifts every later value by one.
         */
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

    public static final class dimen {
        /**
         * Every field here is a static final int set from a literal, so each one is a compile-time
         * constant. The compiler copies the number into every class that reads it, so a changed value only
         * takes effect in callers that are recompiled as well. Because they are constants, these fields
         * can also be used as annotation arguments and as switch case labels.
         */
        /**
         * Dimension identifiers, numbered consecutively from 1818 to 1836, which makes 19 entries
         * (1836 - 1818 + 1 = 19). The whole range sits below the drawable range, so no value is shared
         * between the two nested classes.
         */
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

        /**
         * Holds 223 entries numbered 2536 through 2758 with no gaps, since 2758 - 2536 + 1 = 223. The
         * order is the same plain character-code order as in color.
         */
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

    public static final class drawable {
        /**
         * Drawable identifiers, numbered consecutively from 2759 to 3032 in the same order as the
         * fields, which makes 274 entries (3032 - 2759 + 1 = 274). Each value is unique within this
         * class. If two constants shared a number, a switch statement using both as case labels would
         * fail to compile with a duplicate label.
         */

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

    public static final class id {
        /**
         * Holds resource constants grouped by resource type into nested classes. Every field is a static
         * final int set from a literal, so each one is a compile-time constant. It can appear in
         * annotation arguments and in switch case labels, and javac copies the number into every class
         * that reads it. A changed value therefore reaches a caller only once that caller is recompiled
         * against this class.
         */
        /**
         * View identifier constants: 110 entries running without gaps from 3033 to 3142. Within each
         * nested class the values rise in the ASCII order of the field names, with uppercase sorting
         * before lowercase. That is why BOTTOM_END and Translate come before accelerate. Numbers are
         * unique within and across the three classes, so an added entry needs a value not already
         * taken here.
         */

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

    public static final class layout {
        /**
         * Layout constants: 191 entries from 3629 to 3819. They start right after the last integer
         * value, 3628, so the two ranges touch but never overlap.
         */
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

  public static final class plurals {
    /**
     * Every field is a static final int with a constant initializer, so javac inlines the value into
     * any class that reads it; changing a number here only reaches callers once they are recompiled.
     */
    /**
     * The one plural id, 3820, is directly below the first string id, 3821, so the numbering across
     * the nested classes is continuous at this boundary.
     */
    /**
     * The resource-type annotation lets Android lint warn when this value is passed where a
     * different kind of resource id is expected. It has no effect on the int at run time.
     */
    @PluralsRes
    public static final int mtrl_badge_content_description = 3820;
  }

  public static final class string {
    /**
     * String ids run without a gap from 3821 to 4011, which is 4011 - 3821 + 1 = 191 fields, in the
     * character order of their names. A new entry placed by name shifts every later value by one,
     * and classes compiled against the old numbers keep the old values.
     */
    /**
     * Each constant is annotated with the resource type of its nested class. A field moved into a
     * different nested class should have its annotation changed to match, or the lint checks will
     * give the wrong result.
     */
    @StringRes
    public static final int AppDownload_Manager = 3821;

    @StringRes
    public static final int InstallAPK_Msg = 3822;

    @StringRes
    public static final int InstallAPK_Positive = 3823;

    @StringRes
    public static final int InstallAPK_Title = 3824;

    /**
     * Names sort by character code, so capitals come before lower case. That is why
     * AppDownload_Manager (3821) and the InstallAPK_ fields come before aToz (3825), and why aToz
     * comes before abc_ ('T' is lower than 'b').
     */
    @StringRes
    public static final int aToz = 3825;

    @StringRes
    public static final int abc_action_bar_home_description = 3826;

    @StringRes
    public static final int abc_action_bar_home_description_format = 3827;

    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 3828;

    @StringRes
    public static final int abc_action_bar_up_description = 3829;

    @StringRes
    public static final int abc_action_menu_overflow_description = 3830;

    @StringRes
    public static final int abc_action_mode_done = 3831;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 3832;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 3833;

    @StringRes
    public static final int abc_capital_off = 3834;

    @StringRes
    public static final int abc_capital_on = 3835;

    @StringRes
    public static final int abc_font_family_body_1_material = 3836;

    @StringRes
    public static final int abc_font_family_body_2_material = 3837;

    @StringRes
    public static final int abc_font_family_button_material = 3838;

    @StringRes
    public static final int abc_font_family_caption_material = 3839;

    @StringRes
    public static final int abc_font_family_display_1_material = 3840;

    @StringRes
    public static final int abc_font_family_display_2_material = 3841;

    @StringRes
    public static final int abc_font_family_display_3_material = 3842;

    @StringRes
    public static final int abc_font_family_display_4_material = 3843;

    @StringRes
    public static final int abc_font_family_headline_material = 3844;

    @StringRes
    public static final int abc_font_family_menu_material = 3845;

    @StringRes
    public static final int abc_font_family_subhead_material = 3846;

    @StringRes
    public static final int abc_font_family_title_material = 3847;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 3848;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 3849;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 3850;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 3851;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 3852;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 3853;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 3854;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 3855;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 3856;

    @StringRes
    public static final int abc_prepend_shortcut_label = 3857;

    @StringRes
    public static final int abc_search_hint = 3858;

    @StringRes
    public static final int abc_searchview_description_clear = 3859;

    @StringRes
    public static final int abc_searchview_description_query = 3860;

    @StringRes
    public static final int abc_searchview_description_search = 3861;

    @StringRes
    public static final int abc_searchview_description_submit = 3862;

    @StringRes
    public static final int abc_searchview_description_voice = 3863;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 3864;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 3865;

    @StringRes
    public static final int abc_toolbar_collapse_description = 3866;

    @StringRes
    public static final int agentweb_camera = 3867;

    @StringRes
    public static final int agentweb_cancel = 3868;

    @StringRes
    public static final int agentweb_click_open = 3869;

    @StringRes
    public static final int agentweb_coming_soon_download = 3870;

    @StringRes
    public static final int agentweb_current_downloaded_length = 3871;

    @StringRes
    public static final int agentweb_current_downloading_progress = 3872;

    @StringRes
    public static final int agentweb_default_page_error = 3873;

    @StringRes
    public static final int agentweb_download = 3874;

    @StringRes
    public static final int agentweb_download_fail = 3875;

    @StringRes
    public static final int agentweb_download_task_has_been_exist = 3876;

    @StringRes
    public static final int agentweb_file_chooser = 3877;

    @StringRes
    public static final int agentweb_file_download = 3878;

    @StringRes
    public static final int agentweb_honeycomblow = 3879;

    @StringRes
    public static final int agentweb_leave = 3880;

    @StringRes
    public static final int agentweb_leave_app_and_go_other_page = 3881;

    @StringRes
    public static final int agentweb_loading = 3882;

    @StringRes
    public static final int agentweb_max_file_length_limit = 3883;

    @StringRes
    public static final int agentweb_tips = 3884;

    @StringRes
    public static final int agentweb_trickter = 3885;

    @StringRes
    public static final int alphabet = 3886;

    @StringRes
    public static final int analyze_fail = 3887;

    @StringRes
    public static final int app_language_pref_key = 3888;

    @StringRes
    public static final int app_name = 3889;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 3890;

    @StringRes
    public static final int blue = 3891;

    @StringRes
    public static final int bottom_sheet_behavior = 3892;

    @StringRes
    public static final int cancel = 3893;

    @StringRes
    public static final int character_counter_content_description = 3894;

    @StringRes
    public static final int character_counter_overflowed_content_description = 3895;

    @StringRes
    public static final int character_counter_pattern = 3896;

    @StringRes
    public static final int chip_text = 3897;

    @StringRes
    public static final int clear_text_end_icon_content_description = 3898;

    @StringRes
    public static final int confirm = 3899;

    @StringRes
    public static final int contents = 3900;

    @StringRes
    public static final int cyan = 3901;

    @StringRes
    public static final int default_color = 3902;

    @StringRes
    public static final int device_connecting = 3903;

    @StringRes
    public static final int dialog_close = 3904;

    /**
     * downloadFail (3905) sorts before download_loading (3906) because 'F' has a lower character
     * code than '_'.
     */
    @StringRes
    public static final int downloadFail = 3905;

    @StringRes
    public static final int download_loading = 3906;

    @StringRes
    public static final int error_icon_content_description = 3907;

    @StringRes
    public static final int expand = 3908;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 3909;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 3910;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 3911;

    @StringRes
    public static final int fgh_mask_bottom = 3912;

    @StringRes
    public static final int fgh_mask_top_pull = 3913;

    @StringRes
    public static final int fgh_mask_top_release = 3914;

    @StringRes
    public static final int fgh_text_game_over = 3915;

    @StringRes
    public static final int fgh_text_loading = 3916;

    @StringRes
    public static final int fgh_text_loading_failed = 3917;

    @StringRes
    public static final int fgh_text_loading_finish = 3918;

    @StringRes
    public static final int green = 3919;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 3920;

    @StringRes
    public static final int icon_content_description = 3921;

    @StringRes
    public static final int item_view_role_description = 3922;

    @StringRes
    public static final int language_cn = 3923;

    @StringRes
    public static final int language_en = 3924;

    @StringRes
    public static final int language_es = 3925;

    @StringRes
    public static final int link_company = 3926;

    @StringRes
    public static final int load_end = 3927;

    @StringRes
    public static final int load_failed = 3928;

    @StringRes
    public static final int loading = 3929;

    @StringRes
    public static final int material_slider_range_end = 3930;

    @StringRes
    public static final int material_slider_range_start = 3931;

    @StringRes
    public static final int more = 3932;

    @StringRes
    public static final int mtrl_badge_numberless_content_description = 3933;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 3934;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 3935;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 3936;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 3937;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 3938;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 3939;

    @StringRes
    public static final int mtrl_picker_cancel = 3940;

    @StringRes
    public static final int mtrl_picker_confirm = 3941;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 3942;

    @StringRes
    public static final int mtrl_picker_date_header_title = 3943;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 3944;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 3945;

    @StringRes
    public static final int mtrl_picker_invalid_format = 3946;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 3947;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 3948;

    @StringRes
    public static final int mtrl_picker_invalid_range = 3949;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 3950;

    @StringRes
    public static final int mtrl_picker_out_of_range = 3951;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 3952;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 3953;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 3954;

    @StringRes
    public static final int mtrl_picker_range_header_title = 3955;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 3956;

    @StringRes
    public static final int mtrl_picker_save = 3957;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 3958;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 3959;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 3960;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 3961;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 3962;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 3963;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 3964;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 3965;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 3966;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 3967;

    @StringRes
    public static final int next_emplay = 3968;

    @StringRes
    public static final int number = 3969;

    @StringRes
    public static final int ok = 3970;

    @StringRes
    public static final int orange = 3971;

    @StringRes
    public static final int password_toggle_content_description = 3972;

    @StringRes
    public static final int path_password_eye = 3973;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 3974;

    @StringRes
    public static final int path_password_eye_mask_visible = 3975;

    @StringRes
    public static final int path_password_strike_through = 3976;

    @StringRes
    public static final int pink = 3977;

    @StringRes
    public static final int please_input_manager_password = 3978;

    @StringRes
    public static final int please_start_camera = 3979;

    @StringRes
    public static final int prompt = 3980;

    @StringRes
    public static final int purple = 3981;

    @StringRes
    public static final int red = 3982;

    @StringRes
    public static final int save = 3983;

    @StringRes
    public static final int search_menu_title = 3984;

    @StringRes
    public static final int shrink = 3985;

    @StringRes
    public static final int sign = 3986;

    @StringRes
    public static final int srl_component_falsify = 3987;

    @StringRes
    public static final int srl_content_empty = 3988;

    @StringRes
    public static final int srl_footer_failed = 3989;

    @StringRes
    public static final int srl_footer_finish = 3990;

    @StringRes
    public static final int srl_footer_loading = 3991;

    @StringRes
    public static final int srl_footer_nothing = 3992;

    @StringRes
    public static final int srl_footer_pulling = 3993;

    @StringRes
    public static final int srl_footer_refreshing = 3994;

    @StringRes
    public static final int srl_footer_release = 3995;

    @StringRes
    public static final int srl_header_failed = 3996;

    @StringRes
    public static final int srl_header_finish = 3997;

    @StringRes
    public static final int srl_header_loading = 3998;

    @StringRes
    public static final int srl_header_pulling = 3999;

    @StringRes
    public static final int srl_header_refreshing = 4000;

    @StringRes
    public static final int srl_header_release = 4001;

    @StringRes
    public static final int srl_header_secondary = 4002;

    @StringRes
    public static final int srl_header_update = 4003;

    @StringRes
    public static final int status_bar_notification_info_overflow = 4004;

    @StringRes
    public static final int sure = 4005;

    @StringRes
    public static final int tips = 4006;

    @StringRes
    public static final int title = 4007;

    /**
     * toSetting (4008) comes after title (4007) because 'o' sorts after 'i'. A name's mixed case
     * does not move it out of this plain character order.
     */
    @StringRes
    public static final int toSetting = 4008;

    @StringRes
    public static final int update = 4009;

    @StringRes
    public static final int yellow = 4010;

    /**
     * zeroTonine, at 4011, is the highest string id because 'z' sorts last. A string appended
     * after it would take 4012.
     */
    @StringRes
    public static final int zeroTonine = 4011;
  }

    public static final class style{
        /**
         * Style ids run without gaps from 0x0fac to 0x1017 in the order listed (0x1017 − 0x0fac + 1 =
         * 108 entries). They do not overlap the styleable range 0x1a18–0x1ab2.
         */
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

    /**
     * Every field here is static final with a constant initializer, so it is a compile-time constant.
     * The compiler copies the literal value into any class that reads it rather than linking to this
     * field, and such a value can be used where Java requires a constant, such as an annotation
     * argument or a switch case. Because of that copying, changing a number here has no effect on
     * already compiled callers until they are compiled again.
     */
    /**
     * The nested class is named in lower case so that references read R2.style.Name, the same shape
     * as the Android resource class R.style.Name.
     */
    /**
     * Each value is one more than the value on the line before, starting at 0x1018 (4120). The
     * last value is 0x110b (4363), so the block holds 0x110b - 0x1018 + 1 = 244 distinct ids, one
     * per field. No two names share a value. If a name is inserted and this one-step sequence is
     * kept, every value after the insertion point moves, and every dependent class must be
     * recompiled.
     */
    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x1018;
    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x1019;
    @StyleRes public static final int Base_Theme_MaterialComponents=0x101a;
    @StyleRes public static final int Base_Theme_MaterialComponents_Bridge=0x101b;
    @StyleRes public static final int Base_Theme_MaterialComponents_CompactMenu=0x101c;
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog=0x101d;
    @StyleRes public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x101e;
    /**
     * The names are sorted by plain character code, so capitals come before the underscore and the
     * underscore comes before lower case. Here "DialogWhenLarge" (W is 0x57) comes before
     * "Dialog_Alert" (_ is 0x5F). A new name has to follow the same comparison to keep the list in
     * order.
     */
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x101f;
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x1020;
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x1021;
    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x1022;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light=0x1023;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Bridge=0x1024;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x1025;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1026;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog=0x1027;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x1028;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x1029;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x102a;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x102b;
    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x102c;
    /**
     * Theme names are not grouped by version here. The V11 ThemeOverlay entry comes before the V11
     * Theme_AppCompat entry because 'O' (0x4F) sorts before '_' (0x5F).
     */
    @StyleRes public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=0x102d;
    @StyleRes public static final int Base_V11_Theme_AppCompat_Dialog=0x102e;
    @StyleRes public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x102f;
    @StyleRes public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x1030;
    @StyleRes public static final int Base_V12_Widget_AppCompat_EditText=0x1031;
    @StyleRes public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x1032;
    @StyleRes public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x1033;
    @StyleRes public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1034;
    @StyleRes public static final int Base_V14_Theme_MaterialComponents=0x1035;
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Bridge=0x1036;
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Dialog=0x1037;
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x1038;
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light=0x1039;
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x103a;
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x103b;
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x103c;
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x103d;
    @StyleRes public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x103e;
    @StyleRes public static final int Base_V21_Theme_AppCompat=0x103f;
    @StyleRes public static final int Base_V21_Theme_AppCompat_Dialog=0x1040;
    @StyleRes public static final int Base_V21_Theme_AppCompat_Light=0x1041;
    @StyleRes public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x1042;
    @StyleRes public static final int Base_V21_Theme_MaterialComponents=0x1043;
    @StyleRes public static final int Base_V21_Theme_MaterialComponents_Dialog=0x1044;
    @StyleRes public static final int Base_V21_Theme_MaterialComponents_Light=0x1045;
    @StyleRes public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x1046;
    @StyleRes public static final int Base_V22_Theme_AppCompat=0x1047;
    @StyleRes public static final int Base_V22_Theme_AppCompat_Light=0x1048;
    @StyleRes public static final int Base_V23_Theme_AppCompat=0x1049;
    @StyleRes public static final int Base_V23_Theme_AppCompat_Light=0x104a;
    @StyleRes public static final int Base_V26_Theme_AppCompat=0x104b;
    @StyleRes public static final int Base_V26_Theme_AppCompat_Light=0x104c;
    @StyleRes public static final int Base_V26_Widget_AppCompat_Toolbar=0x104d;
    @StyleRes public static final int Base_V28_Theme_AppCompat=0x104e;
    @StyleRes public static final int Base_V28_Theme_AppCompat_Light=0x104f;
    /**
     * The V7 entries come after V28 and not after V2x because version numbers are compared as
     * text, not as numbers. The character '7' is greater than '2', so "V7" sorts after "V28".
     */
    @StyleRes public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x1050;
    @StyleRes public static final int Base_V7_Theme_AppCompat=0x1051;
    @StyleRes public static final int Base_V7_Theme_AppCompat_Dialog=0x1052;
    @StyleRes public static final int Base_V7_Theme_AppCompat_Light=0x1053;
    @StyleRes public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x1054;
    @StyleRes public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x1055;
    @StyleRes public static final int Base_V7_Widget_AppCompat_EditText=0x1056;
    @StyleRes public static final int Base_V7_Widget_AppCompat_Toolbar=0x1057;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar=0x1058;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_Solid=0x1059;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x105a;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabText=0x105b;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabView=0x105c;
    @StyleRes public static final int Base_Widget_AppCompat_ActionButton=0x105d;
    @StyleRes public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x105e;
    @StyleRes public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x105f;
    @StyleRes public static final int Base_Widget_AppCompat_ActionMode=0x1060;
    @StyleRes public static final int Base_Widget_AppCompat_ActivityChooserView=0x1061;
    @StyleRes public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x1062;
    @StyleRes public static final int Base_Widget_AppCompat_Button=0x1063;
    @StyleRes public static final int Base_Widget_AppCompat_ButtonBar=0x1064;
    @StyleRes public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x1065;
    @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless=0x1066;
    @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x1067;
    @StyleRes public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x1068;
    @StyleRes public static final int Base_Widget_AppCompat_Button_Colored=0x1069;
    @StyleRes public static final int Base_Widget_AppCompat_Button_Small=0x106a;
    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x106b;
    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x106c;
    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x106d;
    @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x106e;
    @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x106f;
    @StyleRes public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x1070;
    @StyleRes public static final int Base_Widget_AppCompat_EditText=0x1071;
    @StyleRes public static final int Base_Widget_AppCompat_ImageButton=0x1072;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar=0x1073;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x1074;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x1075;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x1076;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1077;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x1078;
    @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu=0x1079;
    @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x107a;
    @StyleRes public static final int Base_Widget_AppCompat_ListMenuView=0x107b;
    @StyleRes public static final int Base_Widget_AppCompat_ListPopupWindow=0x107c;
    @StyleRes public static final int Base_Widget_AppCompat_ListView=0x107d;
    @StyleRes public static final int Base_Widget_AppCompat_ListView_DropDown=0x107e;
    @StyleRes public static final int Base_Widget_AppCompat_ListView_Menu=0x107f;
    @StyleRes public static final int Base_Widget_AppCompat_PopupMenu=0x1080;
    @StyleRes public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x1081;
    @StyleRes public static final int Base_Widget_AppCompat_PopupWindow=0x1082;
    @StyleRes public static final int Base_Widget_AppCompat_ProgressBar=0x1083;
    @StyleRes public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x1084;
    @StyleRes public static final int Base_Widget_AppCompat_RatingBar=0x1085;
    @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x1086;
    @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Small=0x1087;
    @StyleRes public static final int Base_Widget_AppCompat_SearchView=0x1088;
    @StyleRes public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x1089;
    @StyleRes public static final int Base_Widget_AppCompat_SeekBar=0x108a;
    @StyleRes public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x108b;
    @StyleRes public static final int Base_Widget_AppCompat_Spinner=0x108c;
    @StyleRes public static final int Base_Widget_AppCompat_Spinner_Underlined=0x108d;
    @StyleRes public static final int Base_Widget_AppCompat_TextView=0x108e;
    @StyleRes public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x108f;
    @StyleRes public static final int Base_Widget_AppCompat_Toolbar=0x1090;
    @StyleRes public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x1091;
    @StyleRes public static final int Base_Widget_Design_TabLayout=0x1092;
    @StyleRes public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x1093;
    @StyleRes public static final int Base_Widget_MaterialComponents_CheckedTextView=0x1094;
    @StyleRes public static final int Base_Widget_MaterialComponents_Chip=0x1095;
    @StyleRes public static final int Base_Widget_MaterialComponents_PopupMenu=0x1096;
    @StyleRes public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x1097;
    @StyleRes public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x1098;
    @StyleRes public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x1099;
    @StyleRes public static final int Base_Widget_MaterialComponents_Slider=0x109a;
    @StyleRes public static final int Base_Widget_MaterialComponents_TextInputEditText=0x109b;
    @StyleRes public static final int Base_Widget_MaterialComponents_TextInputLayout=0x109c;
    @StyleRes public static final int Base_Widget_MaterialComponents_TextView=0x109d;
    /**
     * This name comes after every Base_ entry because its second letter 'o' sorts after 'a'.
     */
    @StyleRes public static final int BottomPopAnim=0x109e;
    @StyleRes public static final int CardView=0x109f;
    @StyleRes public static final int CardView_Dark=0x10a0;
    @StyleRes public static final int CardView_Light=0x10a1;
    @StyleRes public static final int CommonDialogStyle=0x10a2;
    @StyleRes public static final int CustomerDialogTheme=0x10a3;
    @StyleRes public static final int DialogStyleDark=0x10a4;
    @StyleRes public static final int DialogStyleLight=0x10a5;
    @StyleRes public static final int EmptyTheme=0x10a6;
    @StyleRes public static final int HLine=0x10a7;
    @StyleRes public static final int HLine_BothMargin=0x10a8;
    @StyleRes public static final int HLine_LeftMargin=0x10a9;
    @StyleRes public static final int HLine_RightMargin=0x10aa;
    @StyleRes public static final int InputAndSelectDialogStyle=0x10ab;
    @StyleRes public static final int ListItemText=0x10ac;
    @StyleRes public static final int MD_ActionButton=0x10ad;
    /**
     * "ActionButtonStacked" comes before "ActionButton_Text" because 'S' (0x53) sorts before '_'
     * (0x5F).
     */
    @StyleRes public static final int MD_ActionButtonStacked=0x10ae;
    @StyleRes public static final int MD_ActionButton_Text=0x10af;
    @StyleRes public static final int MD_Dark=0x10b0;
    @StyleRes public static final int MD_Light=0x10b1;
    @StyleRes public static final int MD_WindowAnimation=0x10b2;
    /**
     * This entry follows the MD_ entries because the comparison is case-sensitive. 'D' (0x44) is a
     * capital and sorts before the lower-case 'a' (0x61) of "Match".
     */
    @StyleRes public static final int MatchAuto=0x10b3;
    @StyleRes public static final int MatchAuto_Horizontal=0x10b4;
    @StyleRes public static final int MatchAuto_Vertical=0x10b5;
    @StyleRes public static final int MatchMatch=0x10b6;
    @StyleRes public static final int MatchMatch_Horizontal=0x10b7;
    @StyleRes public static final int MatchMatch_Vertical=0x10b8;
    @StyleRes public static final int MatchOne=0x10b9;
    @StyleRes public static final int MatchWrap=0x10ba;
    @StyleRes public static final int MatchWrap_Horizontal=0x10bb;
    @StyleRes public static final int MatchWrap_Vertical=0x10bc;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents=0x10bd;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x10be;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x10bf;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x10c0;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x10c1;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x10c2;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x10c3;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x10c4;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x10c5;
    @StyleRes public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x10c6;
    @StyleRes public static final int NoticeDialogStyle=0x10c7;
    @StyleRes public static final int OneMatch=0x10c8;
    /**
     * This entry follows OneMatch only because 'P' comes after 'O'. The Platform_ entries are
     * grouped by their shared prefix, not by any link to the Base_ themes above.
     */
    @StyleRes public static final int Platform_AppCompat=0x10c9;
    @StyleRes public static final int Platform_AppCompat_Light=0x10ca;
    @StyleRes public static final int Platform_MaterialComponents=0x10cb;
    @StyleRes public static final int Platform_MaterialComponents_Dialog=0x10cc;
    @StyleRes public static final int Platform_MaterialComponents_Light=0x10cd;
    @StyleRes public static final int Platform_MaterialComponents_Light_Dialog=0x10ce;
    @StyleRes public static final int Platform_ThemeOverlay_AppCompat=0x10cf;
    @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Dark=0x10d0;
    @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Light=0x10d1;
    @StyleRes public static final int Platform_V11_AppCompat=0x10d2;
    @StyleRes public static final int Platform_V11_AppCompat_Light=0x10d3;
    @StyleRes public static final int Platform_V14_AppCompat=0x10d4;
    @StyleRes public static final int Platform_V14_AppCompat_Light=0x10d5;
    @StyleRes public static final int Platform_V21_AppCompat=0x10d6;
    @StyleRes public static final int Platform_V21_AppCompat_Light=0x10d7;
    @StyleRes public static final int Platform_V25_AppCompat=0x10d8;
    @StyleRes public static final int Platform_V25_AppCompat_Light=0x10d9;
    @StyleRes public static final int Platform_Widget_AppCompat_Spinner=0x10da;
    @StyleRes public static final int PopupKeybroad=0x10db;
    @StyleRes public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x10dc;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x10dd;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x10de;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x10df;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x10e0;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x10e1;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x10e2;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x10e3;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x10e4;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x10e5;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x10e6;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x10e7;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x10e8;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x10e9;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x10ea;
    @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x10eb;
    @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x10ec;
    @StyleRes public static final int SDL=0x10ed;
    @StyleRes public static final int SDL_Button=0x10ee;
    @StyleRes public static final int SDL_ButtonSeparator=0x10ef;
    @StyleRes public static final int SDL_DatePicker=0x10f0;
    @StyleRes public static final int SDL_Dialog=0x10f1;
    @StyleRes public static final int SDL_Group=0x10f2;
    @StyleRes public static final int SDL_Group_ButtonPanel=0x10f3;
    @StyleRes public static final int SDL_Group_Content=0x10f4;
    @StyleRes public static final int SDL_Group_Horizontal=0x10f5;
    @StyleRes public static final int SDL_Group_Horizontal_ButtonPanel=0x10f6;
    @StyleRes public static final int SDL_Group_Wrap=0x10f7;
    @StyleRes public static final int SDL_HorizontalSeparator=0x10f8;
    @StyleRes public static final int SDL_ListItem=0x10f9;
    @StyleRes public static final int SDL_ListView=0x10fa;
    @StyleRes public static final int SDL_Progress=0x10fb;
    @StyleRes public static final int SDL_TextView=0x10fc;
    @StyleRes public static final int SDL_TextView_Message=0x10fd;
    @StyleRes public static final int SDL_TextView_Title=0x10fe;
    @StyleRes public static final int SDL_TitleSeparator=0x10ff;
    @StyleRes public static final int ShapeAppearanceOverlay=0x1100;
    @StyleRes public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x1101;
    @StyleRes public static final int ShapeAppearanceOverlay_BottomRightCut=0x1102;
    @StyleRes public static final int ShapeAppearanceOverlay_Cut=0x1103;
    @StyleRes public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x1104;
    @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x1105;
    @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x1106;
    @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x1107;
    @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x1108;
    @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1109;
    @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x110a;
    /**
     * This is the highest value in the class. A name added after it in sort order takes the next
     * value, 0x110c, if the one-step sequence is kept.
     */
    @StyleRes public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x110b;

    /**
     * Style ids run from 4840 to 4874, 35 fields, by the same character ordering as the strings.
     * They do not continue from the last string id, 4011, so numbers in different nested classes
     * cannot be assumed to be adjacent.
     */
    @StyleRes
    public static final int text_14_gray666 = 4840;

    @StyleRes
    public static final int text_14_gray7f7f7f = 4841;

    @StyleRes
    public static final int text_14_gray999 = 4842;

    @StyleRes
    public static final int text_14_white = 4843;

    /**
     * text_15_4e8c (4844) sorts before text_15_646464 (4845) because '4' is lower than '6'. Inside
     * each size group, names that start with a digit come before names that start with a letter.
     */
    @StyleRes
    public static final int text_15_4e8c = 4844;

    @StyleRes
    public static final int text_15_646464 = 4845;

    @StyleRes
    public static final int text_15_black = 4846;

    @StyleRes
    public static final int text_15_blue = 4847;

    @StyleRes
    public static final int text_15_gray666 = 4848;

    @StyleRes
    public static final int text_15_gray7f7f7f = 4849;

    @StyleRes
    public static final int text_15_gray999 = 4850;

    @StyleRes
    public static final int text_15_white = 4851;

    @StyleRes
    public static final int text_16_black = 4852;

    @StyleRes
    public static final int text_16_gray666 = 4853;

    @StyleRes
    public static final int text_16_gray7f7f7f = 4854;

    @StyleRes
    public static final int text_16_gray999 = 4855;

    @StyleRes
    public static final int text_16_white = 4856;

    @StyleRes
    public static final int text_17_black = 4857;

    @StyleRes
    public static final int text_17_gray666 = 4858;

    @StyleRes
    public static final int text_17_white = 4859;

    /**
     * The text_ names are sorted by character, not by number, so the sizes only appear in numeric
     * order because every one of them has two digits. A one-digit or three-digit size would sort
     * out of numeric sequence.
     */
    @StyleRes
    public static final int text_18_black = 4860;

    @StyleRes
    public static final int text_18_blue = 4861;

    @StyleRes
    public static final int text_18_white = 4862;

    @StyleRes
    public static final int text_19_black = 4863;

    @StyleRes
    public static final int text_20_black = 4864;

    @StyleRes
    public static final int text_20_white = 4865;

    @StyleRes
    public static final int text_22_white = 4866;

    @StyleRes
    public static final int text_24_4e8c = 4867;

    @StyleRes
    public static final int text_24_white = 4868;

    @StyleRes
    public static final int text_28_black = 4869;

    @StyleRes
    public static final int text_28_white = 4870;

    @StyleRes
    public static final int text_30_black = 4871;

    @StyleRes
    public static final int text_36_blue = 4872;

    @StyleRes
    public static final int text_36_white = 4873;

    /**
     * vertical_line is the only style that does not follow the text_ pattern. It has the highest
     * style id because 'v' sorts after 't'.
     */
    @StyleRes
    public static final int vertical_line = 4874;
    }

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

        /**
         * Every value in this class is a static final int set from a literal, which makes it a
         * compile-time constant. Java copies such constants into the classes that use them when those
         * classes are compiled. If a value here changes, every class that reads it must be recompiled, or
         * it keeps the old number with no error at build or run time.
         */
        /**
         * The constants are named by a prefix, an underscore, and an attribute name, and their values
         * rise by one down the list. No two constants share a value, so one value maps back to exactly
         * one name. Because they are compile-time constants, they may appear in annotation arguments
         * and in switch case labels, where a non-constant field is rejected by the compiler.
         */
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

        /**
         *  R2 类主要用于对资源文件的引用,在 R 类中,对资源类型进行分类
         *  对应的会生成相应的内部类
         *
         *  例如在 layout 下的资源,会生成一个 public static final class layout { } 的内部类
         *
         */
        /**
         * Every field below is a static final int with a constant initializer, so Java treats it as a
         * compile-time constant. It can appear in an annotation argument or a switch case label.
         * Callers get the number inlined at compile time, so changing a value here means recompiling
         * every class that uses it.
         */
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

        /**
         * Every field below is a static final int set from a literal, so each is a compile-time constant.
         * That means it can serve as an annotation argument or a switch case label, which an ordinary
         * resource field can't. It also means the compiler copies the number into each class that uses it,
         * so a changed value only takes effect in classes compiled after the change.
         */
        /**
         * Code refers to these as R2.styleable.Name. Renaming this nested class or any field breaks
         * every such reference at compile time.
         */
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

        /**
         * Holds the nested styleable resource index constants for a range of views
         * and themes.
         */
        /**
         * Every field here is a static final int with a constant initializer, so javac copies its
         * value into each class that reads it. A class compiled against an older number keeps that
         * number until it is recompiled. Changing a value here therefore means rebuilding every
         * caller, not just this file.
         */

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

        /**
         * Resource id constants for the styleable and style groups.
         */
        /**
         * Every id from 0x1a18 to 0x1ab2 is used exactly once: 0x1ab2 − 0x1a18 + 1 = 155 entries, with
         * no gaps and no repeats. A new entry therefore needs a value outside that range. Two equal
         * values would make any switch that names both fail to compile with a duplicate case label.
         */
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

}
