package com.calletec.framework;

import androidx.annotation.StyleRes;

/**
 * Every field here is static final with a constant initializer, so it is a compile-time constant.
 * The compiler copies the literal value into any class that reads it rather than linking to this
 * field, and such a value can be used where Java requires a constant, such as an annotation
 * argument or a switch case. Because of that copying, changing a number here has no effect on
 * already compiled callers until they are compiled again.
 */
public final class R2 {
  /**
   * The nested class is named in lower case so that references read R2.style.Name, the same shape
   * as the Android resource class R.style.Name.
   */
  public static final class style {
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
  }
}
