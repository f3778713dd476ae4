/*
 * Gives Android resource identifiers as compile-time int constants, sorted into eight nested
 * holder classes by resource kind: attributes, booleans, colors, dimensions, drawables, view ids,
 * integers and strings. Each field has the support annotation for its kind, such as @AttrRes or
 * @ColorRes, so lint can flag an id handed to a parameter meant for a different kind. Callers read
 * a field and pass the int to an Android API such as Resources or findViewById, which returns the
 * real value. No field holds the value itself. There is no shared state, setup or call order,
 * because every member is a static final int set from a hex literal.
 */
package com.torlaro.jiyang;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * R2 has only static nested classes, so it acts as a namespace. It declares no constructor, so the
 * language gives it a public no-argument one, but an instance would hold nothing. Each field is a
 * constant variable set from a literal, so Java copies the int into every class that reads it when
 * that class is compiled. A changed value here therefore reaches only the callers that are rebuilt
 * against it.
 */
public final class R2 {

    /**
     * Holds the attribute ids: 382 fields running from 0x7f030000 (actionBarDivider) to 0x7f03017d
     * (windowNoTitle), all with 03 as their third byte. Names follow plain character-code order,
     * in which capitals sort before underscore and underscore before lowercase letters. For
     * example, layout is 0x7f03009f, layoutManager is 0x7f0300a0 and layout_anchor is 0x7f0300a1.
     */
    public static final class attr {
        /**
         * actionBarDivider has the lowest attribute value, 0x7f030000. Every value in R2 has 0x7f
         * as its top byte, which keeps it below Integer.MAX_VALUE (0x7fffffff). So no id is
         * negative, and a signed comparison orders them the same way as their hex form.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f030000;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f030001;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f030002;
        @AttrRes
        public static final int actionBarSize = 0x7f030003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f030004;
        @AttrRes
        public static final int actionBarStyle = 0x7f030005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f030006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f030007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f030008;
        @AttrRes
        public static final int actionBarTheme = 0x7f030009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f03000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f03000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f03000c;
        @AttrRes
        public static final int actionLayout = 0x7f03000d;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f03000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f03000f;
        /**
         * The actionMode names form a run of thirteen values, from actionModeBackground at
         * 0x7f030010 to actionModeWebSearchDrawable at 0x7f03001c. The Close, Copy and Cut entries
         * sit in the middle because they sort there by name, not because of anything they share.
         */
        @AttrRes
        public static final int actionModeBackground = 0x7f030010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f030011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f030012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f030013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f030014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f030015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f030016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f030017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f030018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f030019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f03001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f03001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f03001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f03001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f03001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f03001f;
        @AttrRes
        public static final int actionViewClass = 0x7f030020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f030021;
        /**
         * Four alertDialog names take 0x7f030022 to 0x7f030025. alertDialogButtonGroupStyle comes
         * before alertDialogCenterButtons because B sorts before C at the first letter where the
         * two names differ.
         */
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f030022;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f030023;
        @AttrRes
        public static final int alertDialogStyle = 0x7f030024;
        @AttrRes
        public static final int alertDialogTheme = 0x7f030025;
        @AttrRes
        public static final int allowStacking = 0x7f030026;
        @AttrRes
        public static final int alpha = 0x7f030027;
        @AttrRes
        public static final int arrowHeadLength = 0x7f030028;
        @AttrRes
        public static final int arrowShaftLength = 0x7f030029;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f03002a;
        /**
         * backColor is 0x7f03002b and background is 0x7f03002c. backColor comes first because
         * capital C (0x43) has a lower code than lowercase g (0x67), even though c comes after g
         * when case is ignored.
         */
        @AttrRes
        public static final int backColor = 0x7f03002b;
        @AttrRes
        public static final int background = 0x7f03002c;
        @AttrRes
        public static final int backgroundSplit = 0x7f03002d;
        @AttrRes
        public static final int backgroundStacked = 0x7f03002e;
        @AttrRes
        public static final int backgroundTint = 0x7f03002f;
        @AttrRes
        public static final int backgroundTintMode = 0x7f030030;
        @AttrRes
        public static final int barLength = 0x7f030031;
        /**
         * The five behavior_ entries run from 0x7f030032 to 0x7f030036. As attribute ids they are
         * meant for obtaining styled attributes, not for calls that take a view id or a layout id.
         */
        @AttrRes
        public static final int behavior_autoHide = 0x7f030032;
        @AttrRes
        public static final int behavior_hideable = 0x7f030033;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f030034;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f030035;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f030036;
        @AttrRes
        public static final int borderWidth = 0x7f030037;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f030038;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f030039;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f03003a;
        /**
         * buttonBarButtonStyle through buttonBarStyle take 0x7f03003b to 0x7f03003f, then
         * buttonGravity continues at 0x7f030040. buttonBarStyle comes last in that group because S
         * sorts after the other capitals used there (B, N and P).
         */
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f03003b;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f03003c;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f03003d;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f03003e;
        @AttrRes
        public static final int buttonBarStyle = 0x7f03003f;
        @AttrRes
        public static final int buttonGravity = 0x7f030040;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f030041;
        @AttrRes
        public static final int buttonStyle = 0x7f030042;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f030043;
        @AttrRes
        public static final int buttonTint = 0x7f030044;
        @AttrRes
        public static final int buttonTintMode = 0x7f030045;
        @AttrRes
        public static final int checkboxStyle = 0x7f030046;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f030047;
        /**
         * The civ_ attributes are four adjacent values, 0x7f030048 to 0x7f03004b. Their underscore
         * makes them sort after every checkbox and checkedTextView name and before closeIcon.
         */
        @AttrRes
        public static final int civ_border_color = 0x7f030048;
        @AttrRes
        public static final int civ_border_overlay = 0x7f030049;
        @AttrRes
        public static final int civ_border_width = 0x7f03004a;
        @AttrRes
        public static final int civ_fill_color = 0x7f03004b;
        @AttrRes
        public static final int closeIcon = 0x7f03004c;
        @AttrRes
        public static final int closeItemLayout = 0x7f03004d;
        @AttrRes
        public static final int collapseContentDescription = 0x7f03004e;
        @AttrRes
        public static final int collapseIcon = 0x7f03004f;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f030050;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f030051;
        /**
         * color is 0x7f030052 and sorts directly before colorAccent at 0x7f030053, because a name
         * that is a prefix of another always sorts first in this ordering.
         */
        @AttrRes
        public static final int color = 0x7f030052;
        /**
         * This attribute colorAccent (0x7f030053) and R2.color.colorAccent (0x7f05002e) share a
         * name but are different ints in different holders. Code must qualify them as
         * attr.colorAccent or color.colorAccent. Statically importing both members would make the
         * bare name ambiguous.
         */
        @AttrRes
        public static final int colorAccent = 0x7f030053;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f030054;
        @AttrRes
        public static final int colorButtonNormal = 0x7f030055;
        @AttrRes
        public static final int colorControlActivated = 0x7f030056;
        @AttrRes
        public static final int colorControlHighlight = 0x7f030057;
        @AttrRes
        public static final int colorControlNormal = 0x7f030058;
        @AttrRes
        public static final int colorPrimary = 0x7f030059;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f03005a;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f03005b;
        @AttrRes
        public static final int commitIcon = 0x7f03005c;
        @AttrRes
        public static final int constraintSet = 0x7f03005d;
        /**
         * Six contentInset values run from 0x7f03005e to 0x7f030063. contentInsetEnd comes before
         * contentInsetEndWithActions, and contentInsetStart before
         * contentInsetStartWithNavigation, because each shorter name is a prefix of the longer
         * one.
         */
        @AttrRes
        public static final int contentInsetEnd = 0x7f03005e;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f03005f;
        @AttrRes
        public static final int contentInsetLeft = 0x7f030060;
        @AttrRes
        public static final int contentInsetRight = 0x7f030061;
        @AttrRes
        public static final int contentInsetStart = 0x7f030062;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f030063;
        @AttrRes
        public static final int contentScrim = 0x7f030064;
        @AttrRes
        public static final int controlBackground = 0x7f030065;
        /**
         * The four counter attributes take 0x7f030066 to 0x7f030069. They are ids to look up, not
         * a maximum length or a count.
         */
        @AttrRes
        public static final int counterEnabled = 0x7f030066;
        @AttrRes
        public static final int counterMaxLength = 0x7f030067;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f030068;
        @AttrRes
        public static final int counterTextAppearance = 0x7f030069;
        @AttrRes
        public static final int customNavigationLayout = 0x7f03006a;
        @AttrRes
        public static final int defaultQueryHint = 0x7f03006b;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f03006c;
        @AttrRes
        public static final int dialogTheme = 0x7f03006d;
        @AttrRes
        public static final int displayOptions = 0x7f03006e;
        @AttrRes
        public static final int divider = 0x7f03006f;
        @AttrRes
        public static final int dividerHorizontal = 0x7f030070;
        @AttrRes
        public static final int dividerPadding = 0x7f030071;
        @AttrRes
        public static final int dividerVertical = 0x7f030072;
        @AttrRes
        public static final int drawableSize = 0x7f030073;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f030074;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f030075;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f030076;
        @AttrRes
        public static final int editTextBackground = 0x7f030077;
        @AttrRes
        public static final int editTextColor = 0x7f030078;
        @AttrRes
        public static final int editTextStyle = 0x7f030079;
        @AttrRes
        public static final int elevation = 0x7f03007a;
        @AttrRes
        public static final int errorEnabled = 0x7f03007b;
        @AttrRes
        public static final int errorTextAppearance = 0x7f03007c;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f03007d;
        /**
         * expanded at 0x7f03007e comes before the expandedTitle group, which runs from 0x7f03007f
         * to 0x7f030085. Within that group, expandedTitleMargin (0x7f030080) comes before its
         * Bottom, End, Start and Top variants, 0x7f030081 to 0x7f030084.
         */
        @AttrRes
        public static final int expanded = 0x7f03007e;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f03007f;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f030080;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f030081;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f030082;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f030083;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f030084;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f030085;
        @AttrRes
        public static final int fabSize = 0x7f030086;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f030087;
        @AttrRes
        public static final int gapBetweenBars = 0x7f030088;
        @AttrRes
        public static final int goIcon = 0x7f030089;
        @AttrRes
        public static final int headerLayout = 0x7f03008a;
        @AttrRes
        public static final int height = 0x7f03008b;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f03008c;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f03008d;
        @AttrRes
        public static final int hintEnabled = 0x7f03008e;
        @AttrRes
        public static final int hintTextAppearance = 0x7f03008f;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f030090;
        @AttrRes
        public static final int homeLayout = 0x7f030091;
        @AttrRes
        public static final int icon = 0x7f030092;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f030093;
        @AttrRes
        public static final int imageButtonStyle = 0x7f030094;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f030095;
        @AttrRes
        public static final int initialActivityCount = 0x7f030096;
        @AttrRes
        public static final int insetForeground = 0x7f030097;
        @AttrRes
        public static final int isLightTheme = 0x7f030098;
        @AttrRes
        public static final int itemBackground = 0x7f030099;
        @AttrRes
        public static final int itemIconTint = 0x7f03009a;
        @AttrRes
        public static final int itemPadding = 0x7f03009b;
        @AttrRes
        public static final int itemTextAppearance = 0x7f03009c;
        @AttrRes
        public static final int itemTextColor = 0x7f03009d;
        @AttrRes
        public static final int keylines = 0x7f03009e;
        /**
         * layout (0x7f03009f) comes before layoutManager (0x7f0300a0), which comes before the
         * whole layout_ family. The capital M (0x4d) sorts below underscore (0x5f).
         */
        @AttrRes
        public static final int layout = 0x7f03009f;
        @AttrRes
        public static final int layoutManager = 0x7f0300a0;
        /**
         * The layout_ attributes are 53 adjacent values, from layout_anchor at 0x7f0300a1 to
         * layout_scrollInterpolator at 0x7f0300d5. That matches the span 0xd5 minus 0xa1, which is
         * 52, plus one.
         */
        @AttrRes
        public static final int layout_anchor = 0x7f0300a1;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f0300a2;
        @AttrRes
        public static final int layout_behavior = 0x7f0300a3;
        @AttrRes
        public static final int layout_collapseMode = 0x7f0300a4;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f0300a5;
        /**
         * The layout_constraint entries are 34 values, from 0x7f0300a6
         * (layout_constraintBaseline_creator) to 0x7f0300c7 (layout_constraintWidth_min). They are
         * grouped by edge or axis name, so Bottom, Dimension, End, Guide, Height, Horizontal,
         * Left, Right, Start, Top, Vertical and Width appear in that order.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f0300a6;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f0300a7;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f0300a8;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f0300a9;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f0300aa;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f0300ab;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f0300ac;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f0300ad;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f0300ae;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f0300af;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f0300b0;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f0300b1;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f0300b2;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f0300b3;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f0300b4;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f0300b5;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f0300b6;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f0300b7;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f0300b8;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f0300b9;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f0300ba;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f0300bb;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f0300bc;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f0300bd;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f0300be;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f0300bf;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f0300c0;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f0300c1;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f0300c2;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f0300c3;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f0300c4;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f0300c5;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f0300c6;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f0300c7;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f0300c8;
        /**
         * layout_editor_absoluteX and layout_editor_absoluteY are 0x7f0300c9 and 0x7f0300ca. The X
         * and Y suffixes only set their order, X before Y.
         */
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f0300c9;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f0300ca;
        /**
         * Six layout_goneMargin values, from Bottom at 0x7f0300cb to Top at 0x7f0300d0, follow
         * their side names alphabetically: Bottom, End, Left, Right, Start, Top.
         */
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f0300cb;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f0300cc;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f0300cd;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f0300ce;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f0300cf;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f0300d0;
        @AttrRes
        public static final int layout_insetEdge = 0x7f0300d1;
        @AttrRes
        public static final int layout_keyline = 0x7f0300d2;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f0300d3;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f0300d4;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f0300d5;
        /**
         * The list attributes run from listChoiceBackgroundIndicator at 0x7f0300d6 to
         * listPreferredItemPaddingRight at 0x7f0300e0, eleven values. The three
         * listPreferredItemHeight names come in the order plain, Large, Small.
         */
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0300d6;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f0300d7;
        @AttrRes
        public static final int listItemLayout = 0x7f0300d8;
        @AttrRes
        public static final int listLayout = 0x7f0300d9;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f0300da;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f0300db;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f0300dc;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0300dd;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0300de;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0300df;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0300e0;
        @AttrRes
        public static final int logo = 0x7f0300e1;
        @AttrRes
        public static final int logoDescription = 0x7f0300e2;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f0300e3;
        @AttrRes
        public static final int maxButtonHeight = 0x7f0300e4;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f0300e5;
        @AttrRes
        public static final int menu = 0x7f0300e6;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f0300e7;
        @AttrRes
        public static final int navigationContentDescription = 0x7f0300e8;
        @AttrRes
        public static final int navigationIcon = 0x7f0300e9;
        @AttrRes
        public static final int navigationMode = 0x7f0300ea;
        @AttrRes
        public static final int overlapAnchor = 0x7f0300eb;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f0300ec;
        @AttrRes
        public static final int paddingEnd = 0x7f0300ed;
        @AttrRes
        public static final int paddingStart = 0x7f0300ee;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f0300ef;
        @AttrRes
        public static final int panelBackground = 0x7f0300f0;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f0300f1;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f0300f2;
        /**
         * The five passwordToggle values, 0x7f0300f3 to 0x7f0300f7, are attribute ids. The string
         * path_password_eye and the drawable design_password_eye use separate numbering under
         * other kinds.
         */
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f0300f3;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f0300f4;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f0300f5;
        @AttrRes
        public static final int passwordToggleTint = 0x7f0300f6;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0300f7;
        @AttrRes
        public static final int popupMenuStyle = 0x7f0300f8;
        @AttrRes
        public static final int popupTheme = 0x7f0300f9;
        @AttrRes
        public static final int popupWindowStyle = 0x7f0300fa;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f0300fb;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f0300fc;
        @AttrRes
        public static final int progressBarPadding = 0x7f0300fd;
        @AttrRes
        public static final int progressBarStyle = 0x7f0300fe;
        @AttrRes
        public static final int queryBackground = 0x7f0300ff;
        @AttrRes
        public static final int queryHint = 0x7f030100;
        @AttrRes
        public static final int radioButtonStyle = 0x7f030101;
        @AttrRes
        public static final int ratingBarStyle = 0x7f030102;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f030103;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f030104;
        @AttrRes
        public static final int reverseLayout = 0x7f030105;
        @AttrRes
        public static final int rippleColor = 0x7f030106;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f030107;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f030108;
        @AttrRes
        public static final int searchHintIcon = 0x7f030109;
        @AttrRes
        public static final int searchIcon = 0x7f03010a;
        @AttrRes
        public static final int searchViewStyle = 0x7f03010b;
        @AttrRes
        public static final int seekBarStyle = 0x7f03010c;
        @AttrRes
        public static final int selectableItemBackground = 0x7f03010d;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f03010e;
        @AttrRes
        public static final int showAsAction = 0x7f03010f;
        @AttrRes
        public static final int showDividers = 0x7f030110;
        @AttrRes
        public static final int showText = 0x7f030111;
        @AttrRes
        public static final int showTitle = 0x7f030112;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f030113;
        @AttrRes
        public static final int spanCount = 0x7f030114;
        @AttrRes
        public static final int spinBars = 0x7f030115;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f030116;
        @AttrRes
        public static final int spinnerStyle = 0x7f030117;
        @AttrRes
        public static final int splitTrack = 0x7f030118;
        @AttrRes
        public static final int srcCompat = 0x7f030119;
        @AttrRes
        public static final int stackFromEnd = 0x7f03011a;
        /**
         * state_above_anchor, state_collapsed and state_collapsible are 0x7f03011b to 0x7f03011d.
         * state_collapsed comes before state_collapsible because d (0x64) sorts below i (0x69)
         * after the shared collaps.
         */
        @AttrRes
        public static final int state_above_anchor = 0x7f03011b;
        @AttrRes
        public static final int state_collapsed = 0x7f03011c;
        @AttrRes
        public static final int state_collapsible = 0x7f03011d;
        @AttrRes
        public static final int statusBarBackground = 0x7f03011e;
        @AttrRes
        public static final int statusBarScrim = 0x7f03011f;
        @AttrRes
        public static final int subMenuArrow = 0x7f030120;
        @AttrRes
        public static final int submitBackground = 0x7f030121;
        @AttrRes
        public static final int subtitle = 0x7f030122;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f030123;
        @AttrRes
        public static final int subtitleTextColor = 0x7f030124;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f030125;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f030126;
        @AttrRes
        public static final int switchMinWidth = 0x7f030127;
        @AttrRes
        public static final int switchPadding = 0x7f030128;
        @AttrRes
        public static final int switchStyle = 0x7f030129;
        @AttrRes
        public static final int switchTextAppearance = 0x7f03012a;
        /**
         * The tab attributes are sixteen adjacent values, from tabBackground at 0x7f03012b to
         * tabTextColor at 0x7f03013a. tabPadding (0x7f030133) comes before its Bottom, End, Start
         * and Top forms.
         */
        @AttrRes
        public static final int tabBackground = 0x7f03012b;
        @AttrRes
        public static final int tabContentStart = 0x7f03012c;
        @AttrRes
        public static final int tabGravity = 0x7f03012d;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f03012e;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f03012f;
        @AttrRes
        public static final int tabMaxWidth = 0x7f030130;
        @AttrRes
        public static final int tabMinWidth = 0x7f030131;
        /**
         * The attribute tabMode is 0x7f030132. The view id of the same name, R2.id.tabMode, is
         * 0x7f080156. Only the holder class tells them apart in source.
         */
        @AttrRes
        public static final int tabMode = 0x7f030132;
        @AttrRes
        public static final int tabPadding = 0x7f030133;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f030134;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f030135;
        @AttrRes
        public static final int tabPaddingStart = 0x7f030136;
        @AttrRes
        public static final int tabPaddingTop = 0x7f030137;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f030138;
        @AttrRes
        public static final int tabTextAppearance = 0x7f030139;
        @AttrRes
        public static final int tabTextColor = 0x7f03013a;
        /**
         * The attribute text is 0x7f03013b, while R2.id.text is 0x7f080161. Code using a bare text
         * through a static import must pick the right holder.
         */
        @AttrRes
        public static final int text = 0x7f03013b;
        @AttrRes
        public static final int textAllCaps = 0x7f03013c;
        /**
         * The seven textAppearance attributes run from 0x7f03013d (textAppearanceLargePopupMenu)
         * to 0x7f030143 (textAppearanceSmallPopupMenu). They come right after textAllCaps at
         * 0x7f03013c, because l sorts before p in textA.
         */
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f03013d;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f03013e;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f03013f;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f030140;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f030141;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f030142;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f030143;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f030144;
        @AttrRes
        public static final int textColorError = 0x7f030145;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f030146;
        @AttrRes
        public static final int theme = 0x7f030147;
        @AttrRes
        public static final int thickness = 0x7f030148;
        @AttrRes
        public static final int thumbTextPadding = 0x7f030149;
        @AttrRes
        public static final int thumbTint = 0x7f03014a;
        @AttrRes
        public static final int thumbTintMode = 0x7f03014b;
        @AttrRes
        public static final int tickMark = 0x7f03014c;
        @AttrRes
        public static final int tickMarkTint = 0x7f03014d;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f03014e;
        /**
         * The attribute title is 0x7f03014f and R2.id.title is 0x7f08016a. As with text and icon,
         * the same name exists in two holders with unrelated values.
         */
        @AttrRes
        public static final int title = 0x7f03014f;
        @AttrRes
        public static final int titleEnabled = 0x7f030150;
        @AttrRes
        public static final int titleMargin = 0x7f030151;
        @AttrRes
        public static final int titleMarginBottom = 0x7f030152;
        @AttrRes
        public static final int titleMarginEnd = 0x7f030153;
        @AttrRes
        public static final int titleMarginStart = 0x7f030154;
        @AttrRes
        public static final int titleMarginTop = 0x7f030155;
        /**
         * titleMargins (0x7f030156) sorts after titleMarginTop (0x7f030155) because lowercase s
         * (0x73) comes after capital T (0x54). That puts the plural name after every single-side
         * margin name.
         */
        @AttrRes
        public static final int titleMargins = 0x7f030156;
        @AttrRes
        public static final int titleTextAppearance = 0x7f030157;
        @AttrRes
        public static final int titleTextColor = 0x7f030158;
        @AttrRes
        public static final int titleTextStyle = 0x7f030159;
        @AttrRes
        public static final int toolbarId = 0x7f03015a;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f03015b;
        @AttrRes
        public static final int toolbarStyle = 0x7f03015c;
        /**
         * The tr_ attributes take eighteen adjacent values, from tr_autoLoadMore at 0x7f03015d to
         * tr_showRefreshingWhenOverScroll at 0x7f03016e. In tr_bottomView (0x7f03015e) before
         * tr_bottom_height (0x7f03015f), the capital V sorts below the underscore.
         */
        @AttrRes
        public static final int tr_autoLoadMore = 0x7f03015d;
        @AttrRes
        public static final int tr_bottomView = 0x7f03015e;
        @AttrRes
        public static final int tr_bottom_height = 0x7f03015f;
        @AttrRes
        public static final int tr_enable_keepIView = 0x7f030160;
        @AttrRes
        public static final int tr_enable_loadmore = 0x7f030161;
        @AttrRes
        public static final int tr_enable_overscroll = 0x7f030162;
        @AttrRes
        public static final int tr_enable_refresh = 0x7f030163;
        @AttrRes
        public static final int tr_floatRefresh = 0x7f030164;
        /**
         * tr_head_height (0x7f030165) comes before tr_headerView (0x7f030166) because, after the
         * shared tr_head, underscore (0x5f) sorts below e (0x65).
         */
        @AttrRes
        public static final int tr_head_height = 0x7f030165;
        @AttrRes
        public static final int tr_headerView = 0x7f030166;
        @AttrRes
        public static final int tr_max_bottom_height = 0x7f030167;
        @AttrRes
        public static final int tr_max_head_height = 0x7f030168;
        @AttrRes
        public static final int tr_overscroll_bottom_show = 0x7f030169;
        @AttrRes
        public static final int tr_overscroll_height = 0x7f03016a;
        @AttrRes
        public static final int tr_overscroll_top_show = 0x7f03016b;
        @AttrRes
        public static final int tr_pureScrollMode_on = 0x7f03016c;
        @AttrRes
        public static final int tr_showLoadingWhenOverScroll = 0x7f03016d;
        @AttrRes
        public static final int tr_showRefreshingWhenOverScroll = 0x7f03016e;
        /**
         * track (0x7f03016f) follows the entire tr_ block, since in tra against tr_ the letter a
         * (0x61) sorts above underscore (0x5f).
         */
        @AttrRes
        public static final int track = 0x7f03016f;
        @AttrRes
        public static final int trackTint = 0x7f030170;
        @AttrRes
        public static final int trackTintMode = 0x7f030171;
        @AttrRes
        public static final int useCompatPadding = 0x7f030172;
        @AttrRes
        public static final int voiceIcon = 0x7f030173;
        /**
         * Ten window attributes close the class, from windowActionBar at 0x7f030174 to
         * windowNoTitle at 0x7f03017d. The Major and Minor pairs sit side by side in that order.
         */
        @AttrRes
        public static final int windowActionBar = 0x7f030174;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f030175;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f030176;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f030177;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f030178;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f030179;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f03017a;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f03017b;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f03017c;
        /**
         * windowNoTitle has the highest attribute value, 0x7f03017d. That equals 0x7f030000 plus
         * 381, consistent with the 382 fields counted from zero.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f03017d;
    }

    /**
     * Holds the boolean resource ids: five fields, 0x7f040000 to 0x7f040004, all named with abc_.
     * Each field is an int id, not the flag itself. Reading the flag means calling
     * Resources.getBoolean with the id.
     */
    public static final class bool {

        /**
         * abc_action_bar_embed_tabs is 0x7f040000, the first boolean id. Being nonzero says
         * nothing about whether the resource behind it is true or false.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f040001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
        /**
         * abc_config_showMenuShortcutsWhenKeyboardPresent is the last boolean id, 0x7f040004,
         * because its name sorts after the other four abc_ names.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
    }

    public static final class color {
        /**
         * Blue holds 0x7f050000, an id, not a color. If the int were passed where an ARGB color is
         * expected, it would be read as alpha 0x7f with red 0x05 and green and blue 0x00, a
         * half-transparent near-black, instead of the resource's color. Resolving through
         * ContextCompat.getColor or Resources.getColor gives the real value.
         */
        @ColorRes
        public static final int Blue = 0x7f050000;
        @ColorRes
        public static final int Green = 0x7f050001;
        @ColorRes
        public static final int Orange = 0x7f050002;
        /**
         * The four capitalized names, Blue, Green, Orange and Yellow, take 0x7f050000 to
         * 0x7f050003 and come before every lowercase name. In character-code order every capital
         * letter sorts below every lowercase one.
         */
        @ColorRes
        public static final int Yellow = 0x7f050003;
        /**
         * The abc_ colors are 25 adjacent values, from 0x7f050004 to 0x7f05001c, following the
         * four capitalized names.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f050004;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f050005;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f050006;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f050007;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f050008;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f050009;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f05000a;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f05000b;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f05000c;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f05000d;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f05000e;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f05000f;
        @ColorRes
        public static final int abc_search_url_text = 0x7f050010;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f050011;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f050012;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f050013;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f050014;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f050015;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f050016;
        @ColorRes
        public static final int abc_tint_default = 0x7f050017;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f050018;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f050019;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f05001a;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f05001b;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f05001c;
        /**
         * Paired names ending in _material_dark and _material_light always put dark first, for
         * example accent_material_dark at 0x7f05001d and accent_material_light at 0x7f05001e. That
         * is because d sorts before l. The pairs below follow the same pattern.
         */
        @ColorRes
        public static final int accent_material_dark = 0x7f05001d;
        @ColorRes
        public static final int accent_material_light = 0x7f05001e;
        @ColorRes
        public static final int backgray = 0x7f05001f;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f050020;
        @ColorRes
        public static final int background_floating_material_light = 0x7f050021;
        @ColorRes
        public static final int background_material_dark = 0x7f050022;
        @ColorRes
        public static final int background_material_light = 0x7f050023;
        @ColorRes
        public static final int backview = 0x7f050024;
        @ColorRes
        public static final int black_p50 = 0x7f050025;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f050026;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f050027;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f050028;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f050029;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f05002a;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f05002b;
        @ColorRes
        public static final int button_material_dark = 0x7f05002c;
        @ColorRes
        public static final int button_material_light = 0x7f05002d;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark here are 0x7f05002e to 0x7f050030. These
         * are color ids, separate from the attribute ids of the same names, 0x7f030053, 0x7f030059
         * and 0x7f03005a.
         */
        @ColorRes
        public static final int colorAccent = 0x7f05002e;
        @ColorRes
        public static final int colorPrimary = 0x7f05002f;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f050030;
        /**
         * Thirteen design_ colors run from 0x7f050031 (design_bottom_navigation_shadow_color) to
         * 0x7f05003d (design_tint_password_toggle). They follow colorPrimaryDark because the e in
         * de sorts after the o in co.
         */
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f050031;
        @ColorRes
        public static final int design_error = 0x7f050032;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f050033;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f050034;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f050035;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f050036;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f050037;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f050038;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f050039;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f05003a;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f05003b;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f05003c;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f05003d;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f05003e;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f05003f;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f050040;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f050041;
        @ColorRes
        public static final int div = 0x7f050042;
        @ColorRes
        public static final int foreground_material_dark = 0x7f050043;
        @ColorRes
        public static final int foreground_material_light = 0x7f050044;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f050045;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f050046;
        @ColorRes
        public static final int line = 0x7f050047;
        /**
         * The material_ colors take twelve values, 0x7f050048 to 0x7f050053. The blue_grey entries
         * come first because b sorts before d and g.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f050048;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f050049;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f05004a;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f05004b;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f05004c;
        /**
         * The numeric parts of these names sort as text, not as numbers. material_grey_100
         * (0x7f05004d) and material_grey_300 (0x7f05004e) come before material_grey_50
         * (0x7f05004f), because the character 5 comes after 3. Adding a name such as
         * material_grey_200 would change the values of the entries that sort after it.
         */
        @ColorRes
        public static final int material_grey_100 = 0x7f05004d;
        @ColorRes
        public static final int material_grey_300 = 0x7f05004e;
        @ColorRes
        public static final int material_grey_50 = 0x7f05004f;
        @ColorRes
        public static final int material_grey_600 = 0x7f050050;
        @ColorRes
        public static final int material_grey_800 = 0x7f050051;
        @ColorRes
        public static final int material_grey_850 = 0x7f050052;
        @ColorRes
        public static final int material_grey_900 = 0x7f050053;
        /**
         * The three notification_ colors are 0x7f050054 to 0x7f050056. They come before the
         * primary_ names because n sorts before p.
         */
        @ColorRes
        public static final int notification_action_color_filter = 0x7f050054;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f050055;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f050056;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f050057;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f050058;
        @ColorRes
        public static final int primary_material_dark = 0x7f050059;
        @ColorRes
        public static final int primary_material_light = 0x7f05005a;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f05005b;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f05005c;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f05005d;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f05005e;
        @ColorRes
        public static final int ripple_material_dark = 0x7f05005f;
        @ColorRes
        public static final int ripple_material_light = 0x7f050060;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f050061;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f050062;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f050063;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f050064;
        @ColorRes
        public static final int select = 0x7f050065;
        /**
         * Six switch_thumb colors take 0x7f050066 to 0x7f05006b, in the order disabled, plain,
         * normal, each with dark before light.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f050066;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f050067;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f050068;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f050069;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f05006a;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f05006b;
        @ColorRes
        public static final int textColor = 0x7f05006c;
        /**
         * The last sixteen color fields, 0x7f05006d to 0x7f05007c, share one long prefix. Because
         * that prefix starts with u, they sort after textColor at 0x7f05006c.
         */
        @ColorRes
        public static final int umeng_socialize_color_group = 0x7f05006d;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f05006e;
        @ColorRes
        public static final int umeng_socialize_divider = 0x7f05006f;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f050070;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f050071;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f050072;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f050073;
        @ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f050074;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f050075;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f050076;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f050077;
        @ColorRes
        public static final int umeng_socialize_text_time = 0x7f050078;
        @ColorRes
        public static final int umeng_socialize_text_title = 0x7f050079;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f05007a;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f05007b;
        /**
         * The final color id is 0x7f05007c, which is 0x7f050000 plus 124, so the class spans 125
         * values.
         */
        @ColorRes
        public static final int umeng_socialize_web_bg = 0x7f05007c;
    }

    /**
     * Holds the dimension resource ids: 155 fields from 0x7f060000 to 0x7f06009a.
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset turn an id into a
     * measured size. The int here is never a size in pixels or dp.
     */
    public static final class dimen {
        /**
         * The abc_ dimensions are the first 74 values, 0x7f060000 to 0x7f060049. The action_bar
         * entries lead because ac sorts before al, b, c, and so on.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f060000;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f060001;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f060002;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f060003;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f060004;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f060005;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060006;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f060007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f060008;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f060009;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f06000a;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000b;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06000d;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f06000e;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f06000f;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f060010;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f060011;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f060012;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f060013;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f060014;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f060015;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f060016;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f060017;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f060018;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f060019;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f06001a;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f06001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f06001c;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f06001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f06001e;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f06001f;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f060020;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f060021;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f060022;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f060023;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f060024;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f060025;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f060026;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f060027;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f060028;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f060029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f06002a;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f06002b;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f06002c;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f06002d;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f06002e;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f06002f;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f060030;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f060031;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f060032;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f060033;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f060034;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f060035;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f060036;
        @DimenRes
        public static final int abc_switch_padding = 0x7f060037;
        /**
         * The abc_text_size group runs from 0x7f060038 (body_1) to 0x7f060049
         * (title_material_toolbar). abc_text_size_title_material (0x7f060048) comes before its
         * _toolbar form because it is the shorter prefix.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f060038;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f060039;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f06003a;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f06003b;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f06003c;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f06003d;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f06003e;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f06003f;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f060040;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f060041;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f060042;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f060043;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f060044;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f060045;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f060046;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f060047;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f060048;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f060049;
        @DimenRes
        public static final int alphabet_size = 0x7f06004a;
        /**
         * Thirty-eight design_ dimension ids fill 0x7f06004b to 0x7f060070, right after
         * alphabet_size at 0x7f06004a.
         */
        @DimenRes
        public static final int design_appbar_elevation = 0x7f06004b;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f06004c;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f06004d;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f06004e;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f06004f;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f060050;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f060051;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f060052;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f060053;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f060054;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f060055;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f060056;
        @DimenRes
        public static final int design_fab_border_width = 0x7f060057;
        @DimenRes
        public static final int design_fab_elevation = 0x7f060058;
        @DimenRes
        public static final int design_fab_image_size = 0x7f060059;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f06005a;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f06005b;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f06005c;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f06005d;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f06005e;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f06005f;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f060060;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f060061;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f060062;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f060063;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f060064;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f060065;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f060066;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f060067;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f060068;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f060069;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f06006a;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f06006b;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f06006c;
        @DimenRes
        public static final int design_tab_max_width = 0x7f06006d;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f06006e;
        @DimenRes
        public static final int design_tab_text_size = 0x7f06006f;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f060070;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f060071;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f060072;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f060073;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f060074;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f060075;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f060076;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f060077;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f060078;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f060079;
        /**
         * The three item_touch_helper ids take 0x7f06007a to 0x7f06007c. Their names mention
         * velocity and scroll per frame, but each field is only a lookup key for the stored
         * dimension.
         */
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06007a;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06007b;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f06007c;
        /**
         * jc_start_button_w_h_fullscreen (0x7f06007d) comes before jc_start_button_w_h_normal
         * (0x7f06007e) because f sorts before n.
         */
        @DimenRes
        public static final int jc_start_button_w_h_fullscreen = 0x7f06007d;
        @DimenRes
        public static final int jc_start_button_w_h_normal = 0x7f06007e;
        @DimenRes
        public static final int line_height = 0x7f06007f;
        @DimenRes
        public static final int list_dividerHeight = 0x7f060080;
        /**
         * The 16 in margin_big_16 is part of the name only. The field holds 0x7f060081, and the
         * size must come from a Resources dimension call. The same goes for margin_normal_8 at
         * 0x7f060082 and margin_small_4 at 0x7f060083.
         */
        @DimenRes
        public static final int margin_big_16 = 0x7f060081;
        @DimenRes
        public static final int margin_normal_8 = 0x7f060082;
        @DimenRes
        public static final int margin_small_4 = 0x7f060083;
        /**
         * Fifteen notification_ dimension ids run from 0x7f060084 to 0x7f060092.
         * notification_top_pad comes before notification_top_pad_large_text because it is the
         * shorter prefix.
         */
        @DimenRes
        public static final int notification_action_icon_size = 0x7f060084;
        @DimenRes
        public static final int notification_action_text_size = 0x7f060085;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f060086;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f060087;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f060088;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f060089;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f06008a;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f06008b;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f06008c;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f06008d;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f06008e;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f06008f;
        @DimenRes
        public static final int notification_subtext_size = 0x7f060090;
        @DimenRes
        public static final int notification_top_pad = 0x7f060091;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f060092;
        @DimenRes
        public static final int standHeight = 0x7f060093;
        /**
         * The textSize ids are ordered by their words, not by their numbers. huge_18 is
         * 0x7f060094, large_16 0x7f060095, mini_10 0x7f060096, normal_14 0x7f060097 and small_12
         * 0x7f060098. So the values do not rise with the sizes their names state.
         */
        @DimenRes
        public static final int textSize_huge_18 = 0x7f060094;
        @DimenRes
        public static final int textSize_large_16 = 0x7f060095;
        @DimenRes
        public static final int textSize_mini_10 = 0x7f060096;
        @DimenRes
        public static final int textSize_normal_14 = 0x7f060097;
        @DimenRes
        public static final int textSize_small_12 = 0x7f060098;
        @DimenRes
        public static final int umeng_socialize_pad_window_height = 0x7f060099;
        /**
         * umeng_socialize_pad_window_width is the last dimension id, 0x7f06009a, which is
         * 0x7f060000 plus 154.
         */
        @DimenRes
        public static final int umeng_socialize_pad_window_width = 0x7f06009a;
    }

    public static final class drawable {
        /**
         * abc_ab_share_pack_mtrl_alpha has the lowest drawable value in this holder, 0x7f070006.
         * The abc_ drawables that follow run to 0x7f070058, 83 values in all.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f070007;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f070008;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f070009;
        /**
         * abc_btn_check_to_on_mtrl_000 (0x7f07000a) and abc_btn_check_to_on_mtrl_015 (0x7f07000b)
         * are ordered by their zero-padded digits, which sort as text.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f07000c;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f07000e;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
        /**
         * abc_btn_switch_to_on_mtrl_00001 is 0x7f070011 and abc_btn_switch_to_on_mtrl_00012 is
         * 0x7f070012. The padded digit strings keep text order and numeric order the same.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f070013;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f070014;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f070016;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f070017;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f070018;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f070019;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f07001b;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f07001d;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f070020;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f070024;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f070025;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f070026;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f070027;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f070028;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f070029;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f07002b;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f07002c;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f07002d;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f07002e;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f07002f;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f070030;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f070031;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f070032;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f070033;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f070034;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f070035;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f070036;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f070037;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f070038;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070039;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f07003a;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f07003b;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f07003c;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f07003d;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003e;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003f;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070040;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070041;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f070042;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f070043;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f070044;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f070045;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f070046;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f070047;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f070048;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f070049;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f07004a;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004b;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f07004c;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004d;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004e;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07004f;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070050;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070051;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f070052;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f070053;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f070054;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070055;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070056;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f070057;
        @DrawableRes
        public static final int abc_vector_test = 0x7f070058;
        @DrawableRes
        public static final int ad_text = 0x7f070059;
        @DrawableRes
        public static final int anim_loading_view = 0x7f07005a;
        /**
         * avd_hide_password (0x7f07005b) and avd_show_password (0x7f07005c) sit next to each other
         * only because h and s come next among the names that start with a.
         */
        @DrawableRes
        public static final int avd_hide_password = 0x7f07005b;
        @DrawableRes
        public static final int avd_show_password = 0x7f07005c;
        @DrawableRes
        public static final int big_img_text = 0x7f07005d;
        @DrawableRes
        public static final int close_voice = 0x7f07005e;
        /**
         * collcet_white is spelled as shown and is 0x7f07005f. That spelling makes it sort before
         * collect_gray (0x7f070060) and collect_light (0x7f070061), since c comes before e at the
         * fifth letter. Code that looks for a collect_white field will not find one.
         */
        @DrawableRes
        public static final int collcet_white = 0x7f07005f;
        @DrawableRes
        public static final int collect_gray = 0x7f070060;
        @DrawableRes
        public static final int collect_light = 0x7f070061;
        @DrawableRes
        public static final int concern_choose = 0x7f070062;
        @DrawableRes
        public static final int copy = 0x7f070063;
        @DrawableRes
        public static final int dark_comment = 0x7f070064;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f070065;
        @DrawableRes
        public static final int design_fab_background = 0x7f070066;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f070067;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f070068;
        @DrawableRes
        public static final int design_password_eye = 0x7f070069;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f07006a;
        @DrawableRes
        public static final int detail_bg_comment_numberyidu_blue = 0x7f07006b;
        @DrawableRes
        public static final int detail_bg_comment_numberyidu_white = 0x7f07006c;
        @DrawableRes
        public static final int font = 0x7f07006d;
        @DrawableRes
        public static final int ic_arrow = 0x7f07006e;
        @DrawableRes
        public static final int ic_launcher = 0x7f07006f;
        /**
         * The jc_ drawables form a run of 35 values, from jc_add_volume at 0x7f070070 to
         * jc_volume_progress_bg at 0x7f070092.
         */
        @DrawableRes
        public static final int jc_add_volume = 0x7f070070;
        /**
         * Normal and pressed names sit side by side in that order, such as jc_back_normal at
         * 0x7f070071 and jc_back_pressed at 0x7f070072. They are separate drawable ids, so a
         * caller picks one or the other.
         */
        @DrawableRes
        public static final int jc_back_normal = 0x7f070071;
        @DrawableRes
        public static final int jc_back_pressed = 0x7f070072;
        @DrawableRes
        public static final int jc_back_tiny_normal = 0x7f070073;
        @DrawableRes
        public static final int jc_back_tiny_pressed = 0x7f070074;
        @DrawableRes
        public static final int jc_backward_icon = 0x7f070075;
        @DrawableRes
        public static final int jc_bottom_bg = 0x7f070076;
        @DrawableRes
        public static final int jc_bottom_progress = 0x7f070077;
        @DrawableRes
        public static final int jc_bottom_seek_progress = 0x7f070078;
        @DrawableRes
        public static final int jc_bottom_seek_thumb = 0x7f070079;
        @DrawableRes
        public static final int jc_brightness_video = 0x7f07007a;
        @DrawableRes
        public static final int jc_click_back_selector = 0x7f07007b;
        @DrawableRes
        public static final int jc_click_back_tiny_selector = 0x7f07007c;
        @DrawableRes
        public static final int jc_click_error_selector = 0x7f07007d;
        @DrawableRes
        public static final int jc_click_pause_selector = 0x7f07007e;
        @DrawableRes
        public static final int jc_click_play_selector = 0x7f07007f;
        @DrawableRes
        public static final int jc_close_volume = 0x7f070080;
        @DrawableRes
        public static final int jc_dialog_progress = 0x7f070081;
        @DrawableRes
        public static final int jc_dialog_progress_bg = 0x7f070082;
        @DrawableRes
        public static final int jc_enlarge = 0x7f070083;
        @DrawableRes
        public static final int jc_error_normal = 0x7f070084;
        @DrawableRes
        public static final int jc_error_pressed = 0x7f070085;
        @DrawableRes
        public static final int jc_forward_icon = 0x7f070086;
        @DrawableRes
        public static final int jc_loading = 0x7f070087;
        @DrawableRes
        public static final int jc_loading_bg = 0x7f070088;
        @DrawableRes
        public static final int jc_pause_normal = 0x7f070089;
        @DrawableRes
        public static final int jc_pause_pressed = 0x7f07008a;
        @DrawableRes
        public static final int jc_play_normal = 0x7f07008b;
        @DrawableRes
        public static final int jc_play_pressed = 0x7f07008c;
        @DrawableRes
        public static final int jc_seek_thumb_normal = 0x7f07008d;
        @DrawableRes
        public static final int jc_seek_thumb_pressed = 0x7f07008e;
        @DrawableRes
        public static final int jc_shrink = 0x7f07008f;
        @DrawableRes
        public static final int jc_title_bg = 0x7f070090;
        @DrawableRes
        public static final int jc_volume_icon = 0x7f070091;
        @DrawableRes
        public static final int jc_volume_progress_bg = 0x7f070092;
        /**
         * Four drawables with one shared prefix take 0x7f070093 to 0x7f070096, between the jc_
         * block and launcher_bottom at 0x7f070097.
         */
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_back = 0x7f070093;
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider = 0x7f070094;
        @DrawableRes
        public static final int jpush_richpush_btn_selector = 0x7f070095;
        @DrawableRes
        public static final int jpush_richpush_progressbar = 0x7f070096;
        @DrawableRes
        public static final int launcher_bottom = 0x7f070097;
        @DrawableRes
        public static final int listview_div = 0x7f070098;
        @DrawableRes
        public static final int login_bg = 0x7f070099;
        @DrawableRes
        public static final int mine_selector = 0x7f07009a;
        @DrawableRes
        public static final int morepoint = 0x7f07009b;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f07009c;
        @DrawableRes
        public static final int news_comment_text_bg = 0x7f07009d;
        /**
         * The notification_ drawables run from notification_action_background at 0x7f07009e to
         * notification_tile_bg at 0x7f0700a8. notification_bg_low (0x7f0700a0) comes before its
         * _normal and _pressed forms.
         */
        @DrawableRes
        public static final int notification_action_background = 0x7f07009e;
        @DrawableRes
        public static final int notification_bg = 0x7f07009f;
        @DrawableRes
        public static final int notification_bg_low = 0x7f0700a0;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f0700a1;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f0700a2;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f0700a3;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f0700a4;
        @DrawableRes
        public static final int notification_icon_background = 0x7f0700a5;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f0700a6;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f0700a7;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f0700a8;
        /**
         * notify_panel_notification_icon_bg (0x7f0700a9) follows every notification_ drawable
         * because y sorts after c in notif.
         */
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f0700a9;
        @DrawableRes
        public static final int open_voice = 0x7f0700aa;
        @DrawableRes
        public static final int progressbar_color = 0x7f0700ab;
        @DrawableRes
        public static final int recommend_bg = 0x7f0700ac;
        @DrawableRes
        public static final int select_layout_bg = 0x7f0700ad;
        @DrawableRes
        public static final int send_text_bg = 0x7f0700ae;
        @DrawableRes
        public static final int system = 0x7f0700af;
        @DrawableRes
        public static final int system_share = 0x7f0700b0;
        @DrawableRes
        public static final int tab_bg = 0x7f0700b1;
        @DrawableRes
        public static final int tts = 0x7f0700b2;
        /**
         * Eighteen drawables with one long shared prefix take 0x7f0700b3 to 0x7f0700c4, between
         * tts and the video_ names.
         */
        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f0700b3;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f0700b4;
        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f0700b5;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f0700b6;
        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f0700b7;
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f0700b8;
        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f0700b9;
        @DrawableRes
        public static final int umeng_socialize_gmail = 0x7f0700ba;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f0700bb;
        @DrawableRes
        public static final int umeng_socialize_more = 0x7f0700bc;
        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f0700bd;
        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f0700be;
        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f0700bf;
        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f0700c0;
        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f0700c1;
        @DrawableRes
        public static final int umeng_socialize_sms = 0x7f0700c2;
        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f0700c3;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f0700c4;
        @DrawableRes
        public static final int video_item_bottom_bg = 0x7f0700c5;
        @DrawableRes
        public static final int video_pic_shadow = 0x7f0700c6;
        @DrawableRes
        public static final int video_text_bg = 0x7f0700c7;
        @DrawableRes
        public static final int visitor_concern_bt_bg = 0x7f0700c8;
        /**
         * yuyin has the highest drawable value, 0x7f0700c9, which is 0x7f070006 plus 195, so the
         * class spans 196 values.
         */
        @DrawableRes
        public static final int yuyin = 0x7f0700c9;
    }

    /**
     * Holds the view ids: 451 fields from 0x7f080000 to 0x7f0801c2, used with findViewById and
     * similar calls. The values are distinct literals, so any of them can be case labels in one
     * switch. A repeated value would be a compile error.
     */
    public static final class id {
        /**
         * BigImg_back (0x7f080000) and bigImg_back (0x7f080023) differ only in the case of their
         * first letter. Java treats them as separate fields with different values, so a typo in
         * case quietly selects another view.
         */
        @IdRes
        public static final int BigImg_back = 0x7f080000;
        @IdRes
        public static final int BigImg_comment = 0x7f080001;
        /**
         * action0 (0x7f080002) comes before action_bar (0x7f080003) because the digit 0 sorts
         * below underscore. The action_ ids run on to action_text at 0x7f080013.
         */
        @IdRes
        public static final int action0 = 0x7f080002;
        @IdRes
        public static final int action_bar = 0x7f080003;
        @IdRes
        public static final int action_bar_activity_content = 0x7f080004;
        @IdRes
        public static final int action_bar_container = 0x7f080005;
        @IdRes
        public static final int action_bar_root = 0x7f080006;
        @IdRes
        public static final int action_bar_spinner = 0x7f080007;
        @IdRes
        public static final int action_bar_subtitle = 0x7f080008;
        @IdRes
        public static final int action_bar_title = 0x7f080009;
        @IdRes
        public static final int action_container = 0x7f08000a;
        @IdRes
        public static final int action_context_bar = 0x7f08000b;
        @IdRes
        public static final int action_divider = 0x7f08000c;
        @IdRes
        public static final int action_image = 0x7f08000d;
        @IdRes
        public static final int action_menu_divider = 0x7f08000e;
        @IdRes
        public static final int action_menu_presenter = 0x7f08000f;
        @IdRes
        public static final int action_mode_bar = 0x7f080010;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f080011;
        @IdRes
        public static final int action_mode_close_button = 0x7f080012;
        @IdRes
        public static final int action_text = 0x7f080013;
        @IdRes
        public static final int actionbarLayoutId = 0x7f080014;
        @IdRes
        public static final int actions = 0x7f080015;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f080016;
        @IdRes
        public static final int ad_back = 0x7f080017;
        @IdRes
        public static final int ad_video = 0x7f080018;
        @IdRes
        public static final int ad_web = 0x7f080019;
        @IdRes
        public static final int add = 0x7f08001a;
        @IdRes
        public static final int alertTitle = 0x7f08001b;
        @IdRes
        public static final int all = 0x7f08001c;
        @IdRes
        public static final int always = 0x7f08001d;
        @IdRes
        public static final int auto = 0x7f08001e;
        @IdRes
        public static final int back = 0x7f08001f;
        @IdRes
        public static final int back_tiny = 0x7f080020;
        @IdRes
        public static final int basic = 0x7f080021;
        @IdRes
        public static final int beginning = 0x7f080022;
        /**
         * bigImg_back (0x7f080023) and bigImg_web (0x7f080024) come after beginning (0x7f080022)
         * in the lowercase order. This puts them 0x23 values past BigImg_back.
         */
        @IdRes
        public static final int bigImg_back = 0x7f080023;
        @IdRes
        public static final int bigImg_web = 0x7f080024;
        @IdRes
        public static final int big_img_bottom = 0x7f080025;
        /**
         * bottom is just a view id here, 0x7f080026. Names like top (0x7f08016d), left
         * (0x7f0800a6) and right (0x7f080112) are spread through the class by name order, so they
         * have no numeric link to each other.
         */
        @IdRes
        public static final int bottom = 0x7f080026;
        @IdRes
        public static final int bottom_progress = 0x7f080027;
        @IdRes
        public static final int bottom_seek_progress = 0x7f080028;
        @IdRes
        public static final int brightness_progressbar = 0x7f080029;
        @IdRes
        public static final int buttonPanel = 0x7f08002a;
        @IdRes
        public static final int cancel_action = 0x7f08002b;
        @IdRes
        public static final int center = 0x7f08002c;
        @IdRes
        public static final int center_horizontal = 0x7f08002d;
        @IdRes
        public static final int center_vertical = 0x7f08002e;
        @IdRes
        public static final int chains = 0x7f08002f;
        @IdRes
        public static final int checkbox = 0x7f080030;
        @IdRes
        public static final int choose_concern_content = 0x7f080031;
        @IdRes
        public static final int choose_concern_title = 0x7f080032;
        @IdRes
        public static final int chronometer = 0x7f080033;
        @IdRes
        public static final int clip_horizontal = 0x7f080034;
        @IdRes
        public static final int clip_vertical = 0x7f080035;
        @IdRes
        public static final int collapseActionView = 0x7f080036;
        @IdRes
        public static final int collect_lv = 0x7f080037;
        @IdRes
        public static final int collect_refresh = 0x7f080038;
        @IdRes
        public static final int collect_title = 0x7f080039;
        @IdRes
        public static final int collect_vp = 0x7f08003a;
        @IdRes
        public static final int collection_back = 0x7f08003b;
        @IdRes
        public static final int collection_tab = 0x7f08003c;
        /**
         * The comment_ view ids are thirty values, from comment_another_name at 0x7f08003d to
         * comment_with_out_title at 0x7f08005a.
         */
        @IdRes
        public static final int comment_another_name = 0x7f08003d;
        @IdRes
        public static final int comment_author_box = 0x7f08003e;
        @IdRes
        public static final int comment_author_head = 0x7f08003f;
        @IdRes
        public static final int comment_author_name = 0x7f080040;
        @IdRes
        public static final int comment_back = 0x7f080041;
        @IdRes
        public static final int comment_back_box = 0x7f080042;
        @IdRes
        public static final int comment_body_head = 0x7f080043;
        @IdRes
        public static final int comment_body_name = 0x7f080044;
        @IdRes
        public static final int comment_box = 0x7f080045;
        @IdRes
        public static final int comment_head = 0x7f080046;
        @IdRes
        public static final int comment_item_body = 0x7f080047;
        @IdRes
        public static final int comment_item_delete = 0x7f080048;
        @IdRes
        public static final int comment_item_like = 0x7f080049;
        @IdRes
        public static final int comment_item_like_num = 0x7f08004a;
        @IdRes
        public static final int comment_line = 0x7f08004b;
        @IdRes
        public static final int comment_list_content = 0x7f08004c;
        @IdRes
        public static final int comment_list_head = 0x7f08004d;
        @IdRes
        public static final int comment_list_like = 0x7f08004e;
        @IdRes
        public static final int comment_list_nickname = 0x7f08004f;
        @IdRes
        public static final int comment_list_num = 0x7f080050;
        @IdRes
        public static final int comment_list_time = 0x7f080051;
        @IdRes
        public static final int comment_lv = 0x7f080052;
        @IdRes
        public static final int comment_name = 0x7f080053;
        @IdRes
        public static final int comment_scroll = 0x7f080054;
        @IdRes
        public static final int comment_tab = 0x7f080055;
        @IdRes
        public static final int comment_top = 0x7f080056;
        @IdRes
        public static final int comment_vp = 0x7f080057;
        @IdRes
        public static final int comment_with_out_info = 0x7f080058;
        @IdRes
        public static final int comment_with_out_lv = 0x7f080059;
        @IdRes
        public static final int comment_with_out_title = 0x7f08005a;
        /**
         * Twelve concern_ ids run from concern_add at 0x7f08005b to concern_visitor_view at
         * 0x7f080066. concern_head (0x7f08005f) comes before concern_head_num and
         * concern_head_text.
         */
        @IdRes
        public static final int concern_add = 0x7f08005b;
        @IdRes
        public static final int concern_frag_num = 0x7f08005c;
        @IdRes
        public static final int concern_frag_sign = 0x7f08005d;
        @IdRes
        public static final int concern_frag_title = 0x7f08005e;
        @IdRes
        public static final int concern_head = 0x7f08005f;
        @IdRes
        public static final int concern_head_num = 0x7f080060;
        @IdRes
        public static final int concern_head_text = 0x7f080061;
        @IdRes
        public static final int concern_login_lv = 0x7f080062;
        @IdRes
        public static final int concern_login_refresh = 0x7f080063;
        @IdRes
        public static final int concern_not_login = 0x7f080064;
        @IdRes
        public static final int concern_top = 0x7f080065;
        @IdRes
        public static final int concern_visitor_view = 0x7f080066;
        @IdRes
        public static final int contentPanel = 0x7f080067;
        @IdRes
        public static final int current = 0x7f080068;
        @IdRes
        public static final int custom = 0x7f080069;
        @IdRes
        public static final int customPanel = 0x7f08006a;
        @IdRes
        public static final int decor_content_parent = 0x7f08006b;
        @IdRes
        public static final int default_activity_button = 0x7f08006c;
        @IdRes
        public static final int design_bottom_sheet = 0x7f08006d;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f08006e;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f08006f;
        @IdRes
        public static final int design_menu_item_text = 0x7f080070;
        @IdRes
        public static final int design_navigation_view = 0x7f080071;
        @IdRes
        public static final int disableHome = 0x7f080072;
        @IdRes
        public static final int down_progress = 0x7f080073;
        @IdRes
        public static final int down_text = 0x7f080074;
        @IdRes
        public static final int draweeView = 0x7f080075;
        @IdRes
        public static final int duration_image_tip = 0x7f080076;
        @IdRes
        public static final int duration_progressbar = 0x7f080077;
        @IdRes
        public static final int edit_query = 0x7f080078;
        @IdRes
        public static final int end = 0x7f080079;
        @IdRes
        public static final int end_padder = 0x7f08007a;
        @IdRes
        public static final int enterAlways = 0x7f08007b;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f08007c;
        @IdRes
        public static final int ex_header = 0x7f08007d;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f08007e;
        @IdRes
        public static final int expand_activities_button = 0x7f08007f;
        @IdRes
        public static final int expanded_menu = 0x7f080080;
        @IdRes
        public static final int fill = 0x7f080081;
        @IdRes
        public static final int fill_horizontal = 0x7f080082;
        @IdRes
        public static final int fill_vertical = 0x7f080083;
        @IdRes
        public static final int fixed = 0x7f080084;
        /**
         * font_large, font_mid and font_small each have an _img id right after them, 0x7f080085 to
         * 0x7f08008a, because a plain name sorts before the same name with a suffix.
         */
        @IdRes
        public static final int font_large = 0x7f080085;
        @IdRes
        public static final int font_large_img = 0x7f080086;
        @IdRes
        public static final int font_mid = 0x7f080087;
        @IdRes
        public static final int font_mid_img = 0x7f080088;
        @IdRes
        public static final int font_small = 0x7f080089;
        @IdRes
        public static final int font_small_img = 0x7f08008a;
        /**
         * The five forget_ ids, 0x7f08008b to 0x7f08008f, use the same suffixes as the reg_ ids
         * (bt, getVerify, phone, psw, verifyCode). The two sets have different values, so a suffix
         * cannot be reused by swapping prefixes at run time.
         */
        @IdRes
        public static final int forget_bt = 0x7f08008b;
        @IdRes
        public static final int forget_getVerify = 0x7f08008c;
        @IdRes
        public static final int forget_phone = 0x7f08008d;
        @IdRes
        public static final int forget_psw = 0x7f08008e;
        @IdRes
        public static final int forget_verifyCode = 0x7f08008f;
        @IdRes
        public static final int fullWebView = 0x7f080090;
        @IdRes
        public static final int fullscreen = 0x7f080091;
        @IdRes
        public static final int home = 0x7f080092;
        @IdRes
        public static final int homeAsUp = 0x7f080093;
        @IdRes
        public static final int icon = 0x7f080094;
        @IdRes
        public static final int icon_group = 0x7f080095;
        @IdRes
        public static final int ifRoom = 0x7f080096;
        @IdRes
        public static final int image = 0x7f080097;
        @IdRes
        public static final int imgRichpushBtnBack = 0x7f080098;
        @IdRes
        public static final int imgView = 0x7f080099;
        @IdRes
        public static final int index_vp = 0x7f08009a;
        @IdRes
        public static final int info = 0x7f08009b;
        @IdRes
        public static final int input_edit = 0x7f08009c;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f08009d;
        @IdRes
        public static final int iv_arrow = 0x7f08009e;
        @IdRes
        public static final int iv_loading = 0x7f08009f;
        @IdRes
        public static final int largeLabel = 0x7f0800a0;
        @IdRes
        public static final int launch_start = 0x7f0800a1;
        @IdRes
        public static final int launcher_button = 0x7f0800a2;
        @IdRes
        public static final int launcher_iv = 0x7f0800a3;
        @IdRes
        public static final int layout_bottom = 0x7f0800a4;
        @IdRes
        public static final int layout_top = 0x7f0800a5;
        @IdRes
        public static final int left = 0x7f0800a6;
        @IdRes
        public static final int line1 = 0x7f0800a7;
        @IdRes
        public static final int line3 = 0x7f0800a8;
        @IdRes
        public static final int linearLayout = 0x7f0800a9;
        @IdRes
        public static final int listMode = 0x7f0800aa;
        @IdRes
        public static final int list_item = 0x7f0800ab;
        @IdRes
        public static final int loading = 0x7f0800ac;
        /**
         * Seven login_ ids take 0x7f0800ad to 0x7f0800b3, from login_bt to login_wechat.
         */
        @IdRes
        public static final int login_bt = 0x7f0800ad;
        @IdRes
        public static final int login_forgetPSW = 0x7f0800ae;
        @IdRes
        public static final int login_phone = 0x7f0800af;
        @IdRes
        public static final int login_psw = 0x7f0800b0;
        @IdRes
        public static final int login_qq = 0x7f0800b1;
        @IdRes
        public static final int login_reg = 0x7f0800b2;
        @IdRes
        public static final int login_wechat = 0x7f0800b3;
        /**
         * The main_ ids are fifteen values, 0x7f0800b4 to 0x7f0800c2. Four name stems, mine,
         * new_report, recommend and video, each have a _box, _img and _text id in that order. They
         * follow main_bottom, main_bottom_line and main_container.
         */
        @IdRes
        public static final int main_bottom = 0x7f0800b4;
        @IdRes
        public static final int main_bottom_line = 0x7f0800b5;
        @IdRes
        public static final int main_container = 0x7f0800b6;
        @IdRes
        public static final int main_mine_box = 0x7f0800b7;
        @IdRes
        public static final int main_mine_img = 0x7f0800b8;
        @IdRes
        public static final int main_mine_text = 0x7f0800b9;
        @IdRes
        public static final int main_new_report_box = 0x7f0800ba;
        @IdRes
        public static final int main_new_report_img = 0x7f0800bb;
        @IdRes
        public static final int main_new_report_text = 0x7f0800bc;
        @IdRes
        public static final int main_recommend_box = 0x7f0800bd;
        @IdRes
        public static final int main_recommend_img = 0x7f0800be;
        @IdRes
        public static final int main_recommend_text = 0x7f0800bf;
        @IdRes
        public static final int main_video_box = 0x7f0800c0;
        @IdRes
        public static final int main_video_img = 0x7f0800c1;
        @IdRes
        public static final int main_video_text = 0x7f0800c2;
        @IdRes
        public static final int masked = 0x7f0800c3;
        @IdRes
        public static final int media_actions = 0x7f0800c4;
        @IdRes
        public static final int message_lv = 0x7f0800c5;
        @IdRes
        public static final int message_notify = 0x7f0800c6;
        @IdRes
        public static final int middle = 0x7f0800c7;
        @IdRes
        public static final int mini = 0x7f0800c8;
        @IdRes
        public static final int multiply = 0x7f0800c9;
        @IdRes
        public static final int myTagLv = 0x7f0800ca;
        @IdRes
        public static final int navigation_header_container = 0x7f0800cb;
        @IdRes
        public static final int never = 0x7f0800cc;
        /**
         * The news_ ids span thirty-six values, from news_comment_back at 0x7f0800cd to news_vp at
         * 0x7f0800f0.
         */
        @IdRes
        public static final int news_comment_back = 0x7f0800cd;
        @IdRes
        public static final int news_comment_back_box = 0x7f0800ce;
        @IdRes
        public static final int news_comment_collect = 0x7f0800cf;
        @IdRes
        public static final int news_comment_commentBT = 0x7f0800d0;
        @IdRes
        public static final int news_comment_commentNum = 0x7f0800d1;
        @IdRes
        public static final int news_comment_commentTV = 0x7f0800d2;
        @IdRes
        public static final int news_comment_content = 0x7f0800d3;
        @IdRes
        public static final int news_comment_input_et = 0x7f0800d4;
        @IdRes
        public static final int news_comment_input_send = 0x7f0800d5;
        @IdRes
        public static final int news_comment_more = 0x7f0800d6;
        @IdRes
        public static final int news_comment_read = 0x7f0800d7;
        @IdRes
        public static final int news_comment_share = 0x7f0800d8;
        @IdRes
        public static final int news_comment_vpChange = 0x7f0800d9;
        @IdRes
        public static final int news_input = 0x7f0800da;
        @IdRes
        public static final int news_input_content = 0x7f0800db;
        @IdRes
        public static final int news_item_comment = 0x7f0800dc;
        @IdRes
        public static final int news_item_from = 0x7f0800dd;
        @IdRes
        public static final int news_item_image = 0x7f0800de;
        @IdRes
        public static final int news_item_img = 0x7f0800df;
        @IdRes
        public static final int news_item_img_ad = 0x7f0800e0;
        @IdRes
        public static final int news_item_img_comment = 0x7f0800e1;
        @IdRes
        public static final int news_item_img_count = 0x7f0800e2;
        @IdRes
        public static final int news_item_img_from = 0x7f0800e3;
        @IdRes
        public static final int news_item_img_img = 0x7f0800e4;
        @IdRes
        public static final int news_item_img_name = 0x7f0800e5;
        @IdRes
        public static final int news_item_more_comment = 0x7f0800e6;
        @IdRes
        public static final int news_item_more_from = 0x7f0800e7;
        /**
         * news_item_more_img (0x7f0800e8) comes before news_item_more_img1, img2 and img3
         * (0x7f0800e9 to 0x7f0800eb). The numbered forms are separate ids, not indexes into the
         * plain one.
         */
        @IdRes
        public static final int news_item_more_img = 0x7f0800e8;
        @IdRes
        public static final int news_item_more_img1 = 0x7f0800e9;
        @IdRes
        public static final int news_item_more_img2 = 0x7f0800ea;
        @IdRes
        public static final int news_item_more_img3 = 0x7f0800eb;
        @IdRes
        public static final int news_item_more_name = 0x7f0800ec;
        @IdRes
        public static final int news_item_name = 0x7f0800ed;
        @IdRes
        public static final int news_item_normal = 0x7f0800ee;
        @IdRes
        public static final int news_item_normal_ad = 0x7f0800ef;
        @IdRes
        public static final int news_vp = 0x7f0800f0;
        @IdRes
        public static final int none = 0x7f0800f1;
        @IdRes
        public static final int normal = 0x7f0800f2;
        @IdRes
        public static final int notification_background = 0x7f0800f3;
        @IdRes
        public static final int notification_main_column = 0x7f0800f4;
        @IdRes
        public static final int notification_main_column_container = 0x7f0800f5;
        @IdRes
        public static final int packed = 0x7f0800f6;
        @IdRes
        public static final int parallax = 0x7f0800f7;
        @IdRes
        public static final int parent = 0x7f0800f8;
        @IdRes
        public static final int parentPanel = 0x7f0800f9;
        @IdRes
        public static final int pin = 0x7f0800fa;
        @IdRes
        public static final int popLayoutId = 0x7f0800fb;
        @IdRes
        public static final int progress_bar_parent = 0x7f0800fc;
        @IdRes
        public static final int progress_circular = 0x7f0800fd;
        @IdRes
        public static final int progress_horizontal = 0x7f0800fe;
        @IdRes
        public static final int pushPrograssBar = 0x7f0800ff;
        @IdRes
        public static final int radio = 0x7f080100;
        @IdRes
        public static final int recommend_iv = 0x7f080101;
        @IdRes
        public static final int recommend_tv = 0x7f080102;
        @IdRes
        public static final int recommend_video_tv = 0x7f080103;
        @IdRes
        public static final int refresh_head_text = 0x7f080104;
        @IdRes
        public static final int refresh_sign = 0x7f080105;
        @IdRes
        public static final int refresh_text = 0x7f080106;
        /**
         * The five reg_ ids, 0x7f080107 to 0x7f08010b, have the same suffixes as the forget_ ids
         * but a different value range.
         */
        @IdRes
        public static final int reg_bt = 0x7f080107;
        @IdRes
        public static final int reg_getVerify = 0x7f080108;
        @IdRes
        public static final int reg_phone = 0x7f080109;
        @IdRes
        public static final int reg_psw = 0x7f08010a;
        @IdRes
        public static final int reg_verifyCode = 0x7f08010b;
        /**
         * Six report_ ids run from report_add at 0x7f08010c to report_vp at 0x7f080111.
         */
        @IdRes
        public static final int report_add = 0x7f08010c;
        @IdRes
        public static final int report_list = 0x7f08010d;
        @IdRes
        public static final int report_refresh = 0x7f08010e;
        @IdRes
        public static final int report_tab = 0x7f08010f;
        @IdRes
        public static final int report_view = 0x7f080110;
        @IdRes
        public static final int report_vp = 0x7f080111;
        @IdRes
        public static final int right = 0x7f080112;
        @IdRes
        public static final int right_icon = 0x7f080113;
        @IdRes
        public static final int right_side = 0x7f080114;
        @IdRes
        public static final int ripple = 0x7f080115;
        @IdRes
        public static final int rlRichpushTitleBar = 0x7f080116;
        @IdRes
        public static final int round1 = 0x7f080117;
        @IdRes
        public static final int round2 = 0x7f080118;
        @IdRes
        public static final int screen = 0x7f080119;
        @IdRes
        public static final int scroll = 0x7f08011a;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f08011b;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f08011c;
        @IdRes
        public static final int scrollView = 0x7f08011d;
        @IdRes
        public static final int scrollable = 0x7f08011e;
        /**
         * Ten search_ ids take 0x7f08011f to 0x7f080128, from search_badge to search_voice_btn.
         */
        @IdRes
        public static final int search_badge = 0x7f08011f;
        @IdRes
        public static final int search_bar = 0x7f080120;
        @IdRes
        public static final int search_button = 0x7f080121;
        @IdRes
        public static final int search_close_btn = 0x7f080122;
        @IdRes
        public static final int search_edit_frame = 0x7f080123;
        @IdRes
        public static final int search_go_btn = 0x7f080124;
        @IdRes
        public static final int search_mag_icon = 0x7f080125;
        @IdRes
        public static final int search_plate = 0x7f080126;
        @IdRes
        public static final int search_src_text = 0x7f080127;
        @IdRes
        public static final int search_voice_btn = 0x7f080128;
        /**
         * The select_ ids run from select_body at 0x7f080129 to select_titleLv_tv at 0x7f080130.
         * select_follow comes before select_follow_text because it is the shorter prefix.
         */
        @IdRes
        public static final int select_body = 0x7f080129;
        @IdRes
        public static final int select_dialog_listview = 0x7f08012a;
        @IdRes
        public static final int select_follow = 0x7f08012b;
        @IdRes
        public static final int select_follow_text = 0x7f08012c;
        @IdRes
        public static final int select_num = 0x7f08012d;
        @IdRes
        public static final int select_progress = 0x7f08012e;
        @IdRes
        public static final int select_title = 0x7f08012f;
        @IdRes
        public static final int select_titleLv_tv = 0x7f080130;
        @IdRes
        public static final int shortcut = 0x7f080131;
        @IdRes
        public static final int showCustom = 0x7f080132;
        @IdRes
        public static final int showHome = 0x7f080133;
        @IdRes
        public static final int showTitle = 0x7f080134;
        @IdRes
        public static final int sign = 0x7f080135;
        @IdRes
        public static final int sign_line = 0x7f080136;
        /**
         * Thirteen sitting_ ids take 0x7f080137 to 0x7f080143. The eight sitting_news_ entries sit
         * between sitting_exit and sitting_push by name order.
         */
        @IdRes
        public static final int sitting_about = 0x7f080137;
        @IdRes
        public static final int sitting_checkUpData = 0x7f080138;
        @IdRes
        public static final int sitting_cleanCache = 0x7f080139;
        @IdRes
        public static final int sitting_exit = 0x7f08013a;
        @IdRes
        public static final int sitting_news_comment = 0x7f08013b;
        @IdRes
        public static final int sitting_news_head = 0x7f08013c;
        @IdRes
        public static final int sitting_news_like = 0x7f08013d;
        @IdRes
        public static final int sitting_news_likeNum = 0x7f08013e;
        @IdRes
        public static final int sitting_news_name = 0x7f08013f;
        @IdRes
        public static final int sitting_news_photo = 0x7f080140;
        @IdRes
        public static final int sitting_news_time = 0x7f080141;
        @IdRes
        public static final int sitting_news_title = 0x7f080142;
        @IdRes
        public static final int sitting_push = 0x7f080143;
        @IdRes
        public static final int smallLabel = 0x7f080144;
        @IdRes
        public static final int snackbar_action = 0x7f080145;
        @IdRes
        public static final int snackbar_text = 0x7f080146;
        @IdRes
        public static final int snap = 0x7f080147;
        @IdRes
        public static final int socialize_image_view = 0x7f080148;
        @IdRes
        public static final int socialize_text_view = 0x7f080149;
        @IdRes
        public static final int spacer = 0x7f08014a;
        @IdRes
        public static final int split_action_bar = 0x7f08014b;
        @IdRes
        public static final int spread = 0x7f08014c;
        @IdRes
        public static final int spread_inside = 0x7f08014d;
        @IdRes
        public static final int src_atop = 0x7f08014e;
        @IdRes
        public static final int src_in = 0x7f08014f;
        @IdRes
        public static final int src_over = 0x7f080150;
        @IdRes
        public static final int start = 0x7f080151;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f080152;
        @IdRes
        public static final int submenuarrow = 0x7f080153;
        @IdRes
        public static final int submit_area = 0x7f080154;
        @IdRes
        public static final int surface_container = 0x7f080155;
        @IdRes
        public static final int tabMode = 0x7f080156;
        @IdRes
        public static final int tab_add_tv = 0x7f080157;
        @IdRes
        public static final int tab_delete_tv = 0x7f080158;
        @IdRes
        public static final int tab_wait = 0x7f080159;
        /**
         * The seven tag_ ids span 0x7f08015a to 0x7f080160. tag_hotTag_GV comes before
         * tag_hotTag_TV, and tag_myTag_GV before tag_myTag_TV, because G sorts before T.
         */
        @IdRes
        public static final int tag_back = 0x7f08015a;
        @IdRes
        public static final int tag_hotTag_GV = 0x7f08015b;
        @IdRes
        public static final int tag_hotTag_TV = 0x7f08015c;
        @IdRes
        public static final int tag_list = 0x7f08015d;
        @IdRes
        public static final int tag_myTag_GV = 0x7f08015e;
        @IdRes
        public static final int tag_myTag_TV = 0x7f08015f;
        @IdRes
        public static final int tag_refresh = 0x7f080160;
        /**
         * This view id text (0x7f080161) is followed by text2 (0x7f080162) and then
         * textSpacerNoButtons (0x7f080163). The digit 2 sorts below capital S.
         */
        @IdRes
        public static final int text = 0x7f080161;
        @IdRes
        public static final int text2 = 0x7f080162;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f080163;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f080164;
        @IdRes
        public static final int text_input_password_toggle = 0x7f080165;
        @IdRes
        public static final int textinput_counter = 0x7f080166;
        @IdRes
        public static final int textinput_error = 0x7f080167;
        @IdRes
        public static final int thumb = 0x7f080168;
        @IdRes
        public static final int time = 0x7f080169;
        /**
         * title (0x7f08016a) comes before titleDividerNoCustom (0x7f08016b) and title_template
         * (0x7f08016c), because the shortest form comes first and capital D sorts below
         * underscore.
         */
        @IdRes
        public static final int title = 0x7f08016a;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f08016b;
        @IdRes
        public static final int title_template = 0x7f08016c;
        @IdRes
        public static final int top = 0x7f08016d;
        @IdRes
        public static final int topPanel = 0x7f08016e;
        @IdRes
        public static final int total = 0x7f08016f;
        @IdRes
        public static final int touch_outside = 0x7f080170;
        @IdRes
        public static final int transition_current_scene = 0x7f080171;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f080172;
        @IdRes
        public static final int tv = 0x7f080173;
        @IdRes
        public static final int tvRichpushTitle = 0x7f080174;
        @IdRes
        public static final int tv_brightness = 0x7f080175;
        @IdRes
        public static final int tv_current = 0x7f080176;
        @IdRes
        public static final int tv_duration = 0x7f080177;
        @IdRes
        public static final int tv_volume = 0x7f080178;
        @IdRes
        public static final int umeng_back = 0x7f080179;
        @IdRes
        public static final int umeng_share_btn = 0x7f08017a;
        @IdRes
        public static final int umeng_socialize_follow = 0x7f08017b;
        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f08017c;
        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f08017d;
        @IdRes
        public static final int umeng_title = 0x7f08017e;
        @IdRes
        public static final int up = 0x7f08017f;
        @IdRes
        public static final int useLogo = 0x7f080180;
        /**
         * Twelve user_ ids run from user_collection at 0x7f080181 to user_wechat at 0x7f08018c.
         * user_login_layout and user_unLogin_layout are far apart because l and u are.
         */
        @IdRes
        public static final int user_collection = 0x7f080181;
        @IdRes
        public static final int user_comment = 0x7f080182;
        @IdRes
        public static final int user_feedback = 0x7f080183;
        @IdRes
        public static final int user_head = 0x7f080184;
        @IdRes
        public static final int user_login_layout = 0x7f080185;
        @IdRes
        public static final int user_message = 0x7f080186;
        @IdRes
        public static final int user_name = 0x7f080187;
        @IdRes
        public static final int user_phone = 0x7f080188;
        @IdRes
        public static final int user_qq = 0x7f080189;
        @IdRes
        public static final int user_sitting = 0x7f08018a;
        @IdRes
        public static final int user_unLogin_layout = 0x7f08018b;
        @IdRes
        public static final int user_wechat = 0x7f08018c;
        /**
         * The video_ ids are thirty values, 0x7f08018d to 0x7f0801aa. The video_item_ and
         * video_new_ sub-groups each stay together, and video_view, video_viewEarn and
         * video_view_more close the run before video_vp.
         */
        @IdRes
        public static final int video_ad = 0x7f08018d;
        @IdRes
        public static final int video_ad_img = 0x7f08018e;
        @IdRes
        public static final int video_add = 0x7f08018f;
        @IdRes
        public static final int video_aren = 0x7f080190;
        @IdRes
        public static final int video_head = 0x7f080191;
        @IdRes
        public static final int video_info = 0x7f080192;
        @IdRes
        public static final int video_item_bottom = 0x7f080193;
        @IdRes
        public static final int video_item_bottom_commentNum = 0x7f080194;
        @IdRes
        public static final int video_item_bottom_head = 0x7f080195;
        @IdRes
        public static final int video_item_bottom_name = 0x7f080196;
        @IdRes
        public static final int video_item_iv = 0x7f080197;
        @IdRes
        public static final int video_item_length = 0x7f080198;
        @IdRes
        public static final int video_item_play = 0x7f080199;
        @IdRes
        public static final int video_item_playNum = 0x7f08019a;
        @IdRes
        public static final int video_item_tv = 0x7f08019b;
        @IdRes
        public static final int video_new_bottom_commentNum = 0x7f08019c;
        @IdRes
        public static final int video_new_bottom_head = 0x7f08019d;
        @IdRes
        public static final int video_new_bottom_name = 0x7f08019e;
        @IdRes
        public static final int video_new_length = 0x7f08019f;
        @IdRes
        public static final int video_new_playNum = 0x7f0801a0;
        @IdRes
        public static final int video_new_player = 0x7f0801a1;
        @IdRes
        public static final int video_playEarn = 0x7f0801a2;
        @IdRes
        public static final int video_seekbar = 0x7f0801a3;
        @IdRes
        public static final int video_surface = 0x7f0801a4;
        @IdRes
        public static final int video_tab = 0x7f0801a5;
        @IdRes
        public static final int video_text_box = 0x7f0801a6;
        @IdRes
        public static final int video_view = 0x7f0801a7;
        @IdRes
        public static final int video_viewEarn = 0x7f0801a8;
        @IdRes
        public static final int video_view_more = 0x7f0801a9;
        @IdRes
        public static final int video_vp = 0x7f0801aa;
        @IdRes
        public static final int view_backview_head = 0x7f0801ab;
        @IdRes
        public static final int view_backview_iv = 0x7f0801ac;
        @IdRes
        public static final int view_backview_tv = 0x7f0801ad;
        @IdRes
        public static final int view_offset_helper = 0x7f0801ae;
        @IdRes
        public static final int visible = 0x7f0801af;
        /**
         * Five visitor_ ids take 0x7f0801b0 to 0x7f0801b4, from visitor_change to
         * visitor_recycler.
         */
        @IdRes
        public static final int visitor_change = 0x7f0801b0;
        @IdRes
        public static final int visitor_concern = 0x7f0801b1;
        @IdRes
        public static final int visitor_login = 0x7f0801b2;
        @IdRes
        public static final int visitor_more = 0x7f0801b3;
        @IdRes
        public static final int visitor_recycler = 0x7f0801b4;
        @IdRes
        public static final int volume_image_tip = 0x7f0801b5;
        @IdRes
        public static final int volume_progressbar = 0x7f0801b6;
        @IdRes
        public static final int wait = 0x7f0801b7;
        @IdRes
        public static final int web = 0x7f0801b8;
        @IdRes
        public static final int webView = 0x7f0801b9;
        @IdRes
        public static final int withText = 0x7f0801ba;
        /**
         * The five with_comment_ ids run from with_comment_WEB at 0x7f0801bb to
         * with_comment_recommend_LV at 0x7f0801bf. The capital WEB sorts before the lowercase
         * suffixes.
         */
        @IdRes
        public static final int with_comment_WEB = 0x7f0801bb;
        @IdRes
        public static final int with_comment_contain = 0x7f0801bc;
        @IdRes
        public static final int with_comment_error = 0x7f0801bd;
        @IdRes
        public static final int with_comment_lv = 0x7f0801be;
        @IdRes
        public static final int with_comment_recommend_LV = 0x7f0801bf;
        @IdRes
        public static final int wrap = 0x7f0801c0;
        @IdRes
        public static final int wrap_content = 0x7f0801c1;
        /**
         * wvPopwin has the highest view id, 0x7f0801c2, which is 0x7f080000 plus 450, so the class
         * spans 451 values.
         */
        @IdRes
        public static final int wvPopwin = 0x7f0801c2;
    }

    /**
     * Holds the integer resource ids: nine fields from 0x7f090000 to 0x7f090008.
     * Resources.getInteger returns the number each id refers to.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f090000;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f090001;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f090002;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f090003;
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f090004;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f090005;
        /**
         * hide_password_duration is 0x7f090006 and show_password_duration is 0x7f090007. Neither
         * is a duration. Using the field directly as milliseconds would give about 2.1 billion,
         * instead of the configured length.
         */
        @IntegerRes
        public static final int hide_password_duration = 0x7f090006;
        @IntegerRes
        public static final int show_password_duration = 0x7f090007;
        /**
         * status_bar_notification_info_maxnum has the last integer value, 0x7f090008. It is an id,
         * so the limit it names must be read through Resources.getInteger.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f090008;
    }

    /**
     * Holds the string resource ids: 99 fields from 0x7f0d0000 to 0x7f0d0062. Context.getString or
     * Resources.getString returns the text, and TextView.setText has an overload that takes this
     * id directly.
     */
    public static final class string {
        /**
         * The first 31 string ids, 0x7f0d0000 to 0x7f0d001e, share the abc_ prefix, ending with
         * abc_toolbar_collapse_description.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f0d0000;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f0d0001;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f0d0002;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f0d0003;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f0d0004;
        @StringRes
        public static final int abc_action_mode_done = 0x7f0d0005;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f0d0006;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f0d0007;
        @StringRes
        public static final int abc_capital_off = 0x7f0d0008;
        @StringRes
        public static final int abc_capital_on = 0x7f0d0009;
        /**
         * The twelve abc_font_family ids take 0x7f0d000a to 0x7f0d0015. Each is a string resource
         * id, so loading a typeface means reading the string first.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f0d000a;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f0d000b;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f0d000c;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f0d000d;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f0d000e;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f0d000f;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f0d0010;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f0d0011;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f0d0012;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f0d0013;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f0d0014;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f0d0015;
        @StringRes
        public static final int abc_search_hint = 0x7f0d0016;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f0d0017;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f0d0018;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f0d0019;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f0d001a;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f0d001b;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f0d001c;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f0d001d;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f0d001e;
        @StringRes
        public static final int action_settings = 0x7f0d001f;
        /**
         * app_name is 0x7f0d0020. Like every field here it is the lookup key for the text, not the
         * text itself.
         */
        @StringRes
        public static final int app_name = 0x7f0d0020;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f0d0021;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f0d0022;
        @StringRes
        public static final int character_counter_pattern = 0x7f0d0023;
        @StringRes
        public static final int hello_world = 0x7f0d0024;
        @StringRes
        public static final int no_url = 0x7f0d0025;
        @StringRes
        public static final int password_toggle_content_description = 0x7f0d0026;
        /**
         * The four path_password ids run from 0x7f0d0027 to 0x7f0d002a. path_password_eye comes
         * before its _mask_ variants, and path_password_strike_through comes last.
         */
        @StringRes
        public static final int path_password_eye = 0x7f0d0027;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f0d0028;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f0d0029;
        @StringRes
        public static final int path_password_strike_through = 0x7f0d002a;
        @StringRes
        public static final int search_menu_title = 0x7f0d002b;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0d002c;
        /**
         * tips_not_wifi (0x7f0d002d), tips_not_wifi_cancel (0x7f0d002e) and tips_not_wifi_confirm
         * (0x7f0d002f) are three separate strings. Each must be fetched on its own.
         */
        @StringRes
        public static final int tips_not_wifi = 0x7f0d002d;
        @StringRes
        public static final int tips_not_wifi_cancel = 0x7f0d002e;
        @StringRes
        public static final int tips_not_wifi_confirm = 0x7f0d002f;
        /**
         * Fifty string ids with one long shared prefix fill 0x7f0d0030 to 0x7f0d0061. Most of
         * their names end in _key and sort by the word before that ending.
         */
        @StringRes
        public static final int umeng_collection = 0x7f0d0030;
        @StringRes
        public static final int umeng_example_home_btn_plus = 0x7f0d0031;
        @StringRes
        public static final int umeng_sharebutton_copy = 0x7f0d0032;
        @StringRes
        public static final int umeng_sharebutton_font = 0x7f0d0033;
        @StringRes
        public static final int umeng_sharebutton_sys = 0x7f0d0034;
        @StringRes
        public static final int umeng_socialize_cancel_btn_str = 0x7f0d0035;
        @StringRes
        public static final int umeng_socialize_content_hint = 0x7f0d0036;
        @StringRes
        public static final int umeng_socialize_female = 0x7f0d0037;
        @StringRes
        public static final int umeng_socialize_mail = 0x7f0d0038;
        @StringRes
        public static final int umeng_socialize_male = 0x7f0d0039;
        @StringRes
        public static final int umeng_socialize_send_btn_str = 0x7f0d003a;
        @StringRes
        public static final int umeng_socialize_share = 0x7f0d003b;
        @StringRes
        public static final int umeng_socialize_sina = 0x7f0d003c;
        @StringRes
        public static final int umeng_socialize_sms = 0x7f0d003d;
        @StringRes
        public static final int umeng_socialize_text_add_custom_platform = 0x7f0d003e;
        @StringRes
        public static final int umeng_socialize_text_alipay_key = 0x7f0d003f;
        @StringRes
        public static final int umeng_socialize_text_dingding_key = 0x7f0d0040;
        @StringRes
        public static final int umeng_socialize_text_douban_key = 0x7f0d0041;
        @StringRes
        public static final int umeng_socialize_text_dropbox_key = 0x7f0d0042;
        @StringRes
        public static final int umeng_socialize_text_evernote_key = 0x7f0d0043;
        @StringRes
        public static final int umeng_socialize_text_facebook_key = 0x7f0d0044;
        @StringRes
        public static final int umeng_socialize_text_facebookmessager_key = 0x7f0d0045;
        @StringRes
        public static final int umeng_socialize_text_flickr_key = 0x7f0d0046;
        @StringRes
        public static final int umeng_socialize_text_foursquare_key = 0x7f0d0047;
        @StringRes
        public static final int umeng_socialize_text_googleplus_key = 0x7f0d0048;
        @StringRes
        public static final int umeng_socialize_text_instagram_key = 0x7f0d0049;
        @StringRes
        public static final int umeng_socialize_text_kakao_key = 0x7f0d004a;
        @StringRes
        public static final int umeng_socialize_text_laiwangdynamic_key = 0x7f0d004b;
        @StringRes
        public static final int umeng_socialize_text_line_key = 0x7f0d004c;
        @StringRes
        public static final int umeng_socialize_text_linkedin_key = 0x7f0d004d;
        @StringRes
        public static final int umeng_socialize_text_more_key = 0x7f0d004e;
        @StringRes
        public static final int umeng_socialize_text_pinterest_key = 0x7f0d004f;
        @StringRes
        public static final int umeng_socialize_text_pocket_key = 0x7f0d0050;
        @StringRes
        public static final int umeng_socialize_text_qq_key = 0x7f0d0051;
        @StringRes
        public static final int umeng_socialize_text_qq_zone_key = 0x7f0d0052;
        @StringRes
        public static final int umeng_socialize_text_renren_key = 0x7f0d0053;
        @StringRes
        public static final int umeng_socialize_text_sina_key = 0x7f0d0054;
        @StringRes
        public static final int umeng_socialize_text_tencent_key = 0x7f0d0055;
        @StringRes
        public static final int umeng_socialize_text_tumblr_key = 0x7f0d0056;
        @StringRes
        public static final int umeng_socialize_text_twitter_key = 0x7f0d0057;
        @StringRes
        public static final int umeng_socialize_text_vkontakte_key = 0x7f0d0058;
        @StringRes
        public static final int umeng_socialize_text_waitting_share = 0x7f0d0059;
        @StringRes
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0d005a;
        @StringRes
        public static final int umeng_socialize_text_weixin_fav_key = 0x7f0d005b;
        @StringRes
        public static final int umeng_socialize_text_weixin_key = 0x7f0d005c;
        @StringRes
        public static final int umeng_socialize_text_wenxin_fav = 0x7f0d005d;
        @StringRes
        public static final int umeng_socialize_text_whatsapp_key = 0x7f0d005e;
        @StringRes
        public static final int umeng_socialize_text_ydnote_key = 0x7f0d005f;
        @StringRes
        public static final int umeng_socialize_text_yixin_key = 0x7f0d0060;
        @StringRes
        public static final int umeng_socialize_text_yixincircle_key = 0x7f0d0061;
        /**
         * The last string id is 0x7f0d0062, which is 0x7f0d0000 plus 98, so the class spans 99
         * values.
         */
        @StringRes
        public static final int xunfei_TTS = 0x7f0d0062;
    }
}
