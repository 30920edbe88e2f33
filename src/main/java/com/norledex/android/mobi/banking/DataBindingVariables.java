/*
 * Holds a static table from integer ids to binding variable names, filled once when the class
 * loads and read through variableNames. The ids run without gaps from 0 to 194, and the names are
 * in ascending character-code order, so each id is the name's position in that sorted list. Under
 * that order uppercase letters sort before lowercase ones, and a name sorts before any longer name
 * that starts with it.
 */
package com.norledex.android.mobi.banking;

import android.util.SparseArray;

/**
 * Declared abstract and given no instance members, so it cannot be instantiated directly and is
 * used only through its static field.
 */
public abstract class DataBindingVariables
{
    /**
     * final fixes only the reference: the SparseArray itself stays mutable, so any code that
     * reaches it can add or remove entries. get(int) returns null for an id that has no entry, for
     * example 195 or any negative id.
     */
    public static final SparseArray<String> variableNames;
    
    static {
        (variableNames = new SparseArray<String>(195)).put(0, "_all");
        // Keys arrive in strictly ascending order. SparseArray keeps its keys sorted and
        // binary-searches on each put, so every new largest key lands at the end without shifting
        // earlier entries.
        DataBindingVariables.variableNames.put(1, "account");
        DataBindingVariables.variableNames.put(2, "accountMessage");
        DataBindingVariables.variableNames.put(3, "actionButtonLink");
        DataBindingVariables.variableNames.put(4, "actionIconContentDescription");
        DataBindingVariables.variableNames.put(5, "actionIconResource");
        DataBindingVariables.variableNames.put(6, "actionIconVisibility");
        DataBindingVariables.variableNames.put(7, "actionLink");
        DataBindingVariables.variableNames.put(8, "actionText");
        DataBindingVariables.variableNames.put(9, "actionTheme");
        DataBindingVariables.variableNames.put(10, "activeChat");
        DataBindingVariables.variableNames.put(11, "adapter");
        DataBindingVariables.variableNames.put(12, "amount");
        DataBindingVariables.variableNames.put(13, "backNavigationContentDescription");
        DataBindingVariables.variableNames.put(14, "backNavigationIcon");
        // backNavigationIcon (14) precedes backgroundDrawable (15) because 'N', code 78, is below
        // 'g', code 103; a case-insensitive order would reverse the two.
        DataBindingVariables.variableNames.put(15, "backgroundDrawable");
        DataBindingVariables.variableNames.put(16, "badgeDescription");
        DataBindingVariables.variableNames.put(17, "badgeIcon");
        DataBindingVariables.variableNames.put(18, "badgeText");
        DataBindingVariables.variableNames.put(19, "bindableFrequencyType");
        DataBindingVariables.variableNames.put(20, "bindableStopCondition");
        DataBindingVariables.variableNames.put(21, "bindableTransferCount");
        DataBindingVariables.variableNames.put(22, "bothNavigationVisible");
        DataBindingVariables.variableNames.put(23, "bottomBarColor");
        DataBindingVariables.variableNames.put(24, "bottomBarVisible");
        DataBindingVariables.variableNames.put(25, "buttonBarVisibility");
        // The same rule places buttonBarVisibility (25) before buttonbar (26): at the seventh
        // character 'B' is 66 and 'b' is 98.
        DataBindingVariables.variableNames.put(26, "buttonbar");
        DataBindingVariables.variableNames.put(27, "cardContainerSidebarType");
        DataBindingVariables.variableNames.put(28, "checked");
        DataBindingVariables.variableNames.put(29, "componentState");
        // contentDescription (30) leads the names that extend it, up to id 34. context (35)
        // follows them only because at the sixth character 'n' is below 'x'.
        DataBindingVariables.variableNames.put(30, "contentDescription");
        DataBindingVariables.variableNames.put(31, "contentDescriptionAccount");
        DataBindingVariables.variableNames.put(32, "contentDescriptionAccountNumber");
        DataBindingVariables.variableNames.put(33, "contentDescriptionCustomerDisplayLegalName");
        DataBindingVariables.variableNames.put(34, "contentDescriptionName");
        DataBindingVariables.variableNames.put(35, "context");
        DataBindingVariables.variableNames.put(36, "convertedDataText");
        DataBindingVariables.variableNames.put(37, "convertedDataTextContentDescription");
        DataBindingVariables.variableNames.put(38, "customerDisplayLegalName");
        DataBindingVariables.variableNames.put(39, "customerDisplayName");
        DataBindingVariables.variableNames.put(40, "customerLegalNameFromFirstAndLastName");
        // dataModel (41) sorts before dateMode (42) on the fourth character, where 'a' is below
        // 'e'.
        DataBindingVariables.variableNames.put(41, "dataModel");
        DataBindingVariables.variableNames.put(42, "dateMode");
        DataBindingVariables.variableNames.put(43, "defaultBalanceContentDescription");
        DataBindingVariables.variableNames.put(44, "descriptionBarVisibility");
        DataBindingVariables.variableNames.put(45, "descriptionIconContentDescription");
        DataBindingVariables.variableNames.put(46, "descriptionIconVisibility");
        DataBindingVariables.variableNames.put(47, "displayAccount");
        DataBindingVariables.variableNames.put(48, "displayAccountNumber");
        DataBindingVariables.variableNames.put(49, "displayName");
        DataBindingVariables.variableNames.put(50, "dividerColorResource");
        DataBindingVariables.variableNames.put(51, "drawable");
        DataBindingVariables.variableNames.put(52, "drawableContentDescription");
        DataBindingVariables.variableNames.put(53, "drawableLeft");
        DataBindingVariables.variableNames.put(54, "drawableRight");
        // drawerNavigationIcon (55) follows the four drawable names (51 to 54) because at the
        // fifth character 'e' comes after 'a'.
        DataBindingVariables.variableNames.put(55, "drawerNavigationIcon");
        DataBindingVariables.variableNames.put(56, "editTextTheme");
        DataBindingVariables.variableNames.put(57, "emailAddress");
        DataBindingVariables.variableNames.put(58, "enabled");
        DataBindingVariables.variableNames.put(59, "errorText");
        DataBindingVariables.variableNames.put(60, "expandCollapseIndicatorVisibility");
        // Ids 61 to 75 hold the footer names. On each side the button entries run
        // ContentDescription, Label, Visibility, sorted by 'C' (67), 'L' (76) and 'V' (86), and
        // that side's Label and LabelContentDescription pair follows them.
        DataBindingVariables.variableNames.put(61, "footerActionIcon");
        DataBindingVariables.variableNames.put(62, "footerActionIconContentDescription");
        DataBindingVariables.variableNames.put(63, "footerActionIconTint");
        DataBindingVariables.variableNames.put(64, "footerActionIconVisibility");
        DataBindingVariables.variableNames.put(65, "footerContainerVisibility");
        DataBindingVariables.variableNames.put(66, "footerLeftButtonContentDescription");
        DataBindingVariables.variableNames.put(67, "footerLeftButtonLabel");
        DataBindingVariables.variableNames.put(68, "footerLeftButtonVisibility");
        DataBindingVariables.variableNames.put(69, "footerLeftLabel");
        DataBindingVariables.variableNames.put(70, "footerLeftLabelContentDescription");
        DataBindingVariables.variableNames.put(71, "footerRightButtonContentDescription");
        DataBindingVariables.variableNames.put(72, "footerRightButtonLabel");
        DataBindingVariables.variableNames.put(73, "footerRightButtonVisibility");
        DataBindingVariables.variableNames.put(74, "footerRightLabel");
        DataBindingVariables.variableNames.put(75, "footerRightLabelContentDescription");
        DataBindingVariables.variableNames.put(76, "fromAccount");
        DataBindingVariables.variableNames.put(77, "hasBadge");
        DataBindingVariables.variableNames.put(78, "hasBorder");
        // hasBorder (78) precedes hasBottomBar (79) because 'r' (114) is below 't' (116); the
        // names starting with "has" fill ids 77 to 85.
        DataBindingVariables.variableNames.put(79, "hasBottomBar");
        DataBindingVariables.variableNames.put(80, "hasFocus");
        DataBindingVariables.variableNames.put(81, "hasFooterContainer");
        DataBindingVariables.variableNames.put(82, "hasFooterLeftButton");
        DataBindingVariables.variableNames.put(83, "hasFooterRightButton");
        DataBindingVariables.variableNames.put(84, "hasShadow");
        DataBindingVariables.variableNames.put(85, "hasVerticalDivider");
        DataBindingVariables.variableNames.put(86, "headerContainerVisibility");
        DataBindingVariables.variableNames.put(87, "headerDescriptionIcon");
        DataBindingVariables.variableNames.put(88, "headerDescriptionIconContentDescription");
        DataBindingVariables.variableNames.put(89, "headerDescriptionIconFocusable");
        DataBindingVariables.variableNames.put(90, "headerDividerVisibility");
        DataBindingVariables.variableNames.put(91, "headerIcon");
        DataBindingVariables.variableNames.put(92, "headerIconContentDescription");
        DataBindingVariables.variableNames.put(93, "headerLabel");
        DataBindingVariables.variableNames.put(94, "headerLeftColumnLabel");
        DataBindingVariables.variableNames.put(95, "headerRightColumnLabel");
        // hint (96) precedes hintTheme (97) and hintVisible (98) because a name sorts ahead of its
        // own extensions, and those two then split on 'T' before 'V'.
        DataBindingVariables.variableNames.put(96, "hint");
        DataBindingVariables.variableNames.put(97, "hintTheme");
        DataBindingVariables.variableNames.put(98, "hintVisible");
        DataBindingVariables.variableNames.put(99, "iconContentDescription");
        DataBindingVariables.variableNames.put(100, "iconDrawable");
        DataBindingVariables.variableNames.put(101, "iconRes");
        DataBindingVariables.variableNames.put(102, "iconUrl");
        DataBindingVariables.variableNames.put(103, "id");
        DataBindingVariables.variableNames.put(104, "imageContentDescription");
        DataBindingVariables.variableNames.put(105, "imageDrawable");
        DataBindingVariables.variableNames.put(106, "imageUrl");
        DataBindingVariables.variableNames.put(107, "infoButtonContentDescription");
        DataBindingVariables.variableNames.put(108, "infoButtonDrawable");
        DataBindingVariables.variableNames.put(109, "infoButtonVisibility");
        DataBindingVariables.variableNames.put(110, "inputType");
        // isAccountData (111) and isActionIconClickable (112) share "isAc" and then split on 'c'
        // before 't'.
        DataBindingVariables.variableNames.put(111, "isAccountData");
        DataBindingVariables.variableNames.put(112, "isActionIconClickable");
        DataBindingVariables.variableNames.put(113, "isActionIconFocusable");
        DataBindingVariables.variableNames.put(114, "isDeclined");
        DataBindingVariables.variableNames.put(115, "isFabShowing");
        DataBindingVariables.variableNames.put(116, "isStarShowing");
        DataBindingVariables.variableNames.put(117, "isVisible");
        DataBindingVariables.variableNames.put(118, "itemMargin");
        // itemMargin (118) comes first because 'M' (77) is below 's' (115).
        DataBindingVariables.variableNames.put(119, "itemsPerRow");
        DataBindingVariables.variableNames.put(120, "label");
        DataBindingVariables.variableNames.put(121, "labelContentDescription");
        DataBindingVariables.variableNames.put(122, "labelTheme");
        DataBindingVariables.variableNames.put(123, "latitude");
        DataBindingVariables.variableNames.put(124, "leftColumnWeight");
        DataBindingVariables.variableNames.put(125, "leftNavigationVisibility");
        DataBindingVariables.variableNames.put(126, "leftSecondaryDataText");
        DataBindingVariables.variableNames.put(127, "leftSecondaryDataTextContentDescription");
        DataBindingVariables.variableNames.put(128, "listener");
        DataBindingVariables.variableNames.put(129, "longitude");
        DataBindingVariables.variableNames.put(130, "maxLength");
        DataBindingVariables.variableNames.put(131, "memo");
        DataBindingVariables.variableNames.put(132, "menuId");
        DataBindingVariables.variableNames.put(133, "merchantAddress");
        DataBindingVariables.variableNames.put(134, "messageCenter");
        // mobileActiveBindable (135) precedes model (136) because 'b' is below 'd' at the third
        // character.
        DataBindingVariables.variableNames.put(135, "mobileActiveBindable");
        DataBindingVariables.variableNames.put(136, "model");
        DataBindingVariables.variableNames.put(137, "navigationType");
        DataBindingVariables.variableNames.put(138, "navigationTypeLiveData");
        DataBindingVariables.variableNames.put(139, "negativeText");
        DataBindingVariables.variableNames.put(140, "neverMode");
        // notOnceFrequency (141) sorts before notificationBadgeContentDescription (142) because
        // 'O' (79) is below 'i' (105) at the fourth character.
        DataBindingVariables.variableNames.put(141, "notOnceFrequency");
        DataBindingVariables.variableNames.put(142, "notificationBadgeContentDescription");
        DataBindingVariables.variableNames.put(143, "notificationBadgeValue");
        DataBindingVariables.variableNames.put(144, "number");
        DataBindingVariables.variableNames.put(145, "numberMode");
        DataBindingVariables.variableNames.put(146, "pageAdapterCard");
        DataBindingVariables.variableNames.put(147, "phoneNumber");
        DataBindingVariables.variableNames.put(148, "positiveText");
        DataBindingVariables.variableNames.put(149, "presenter");
        // The names primaryDataStyle, primaryDataText and primaryDataTextContentDescription (150
        // to 152) follow the same pattern as the quaternary set (154 to 156) and the tertiary set
        // (182 to 184). The secondary level has only secondaryDataStyle (167), while
        // leftSecondaryDataText and rightSecondaryDataText, each with a ContentDescription
        // partner, sit at 126 to 127 and 161 to 162.
        DataBindingVariables.variableNames.put(150, "primaryDataStyle");
        DataBindingVariables.variableNames.put(151, "primaryDataText");
        DataBindingVariables.variableNames.put(152, "primaryDataTextContentDescription");
        DataBindingVariables.variableNames.put(153, "progress");
        DataBindingVariables.variableNames.put(154, "quaternaryDataStyle");
        DataBindingVariables.variableNames.put(155, "quaternaryDataText");
        DataBindingVariables.variableNames.put(156, "quaternaryDataTextContentDescription");
        DataBindingVariables.variableNames.put(157, "quickActionTextStyle");
        DataBindingVariables.variableNames.put(158, "recipient");
        DataBindingVariables.variableNames.put(159, "rightColumnWeight");
        DataBindingVariables.variableNames.put(160, "rightNavigationVisibility");
        DataBindingVariables.variableNames.put(161, "rightSecondaryDataText");
        DataBindingVariables.variableNames.put(162, "rightSecondaryDataTextContentDescription");
        DataBindingVariables.variableNames.put(163, "rowContentDescription");
        DataBindingVariables.variableNames.put(164, "rowIcon");
        DataBindingVariables.variableNames.put(165, "rowIconMarginStart");
        DataBindingVariables.variableNames.put(166, "rowIconResource");
        DataBindingVariables.variableNames.put(167, "secondaryDataStyle");
        DataBindingVariables.variableNames.put(168, "secondaryFooterContentDescription");
        DataBindingVariables.variableNames.put(169, "secondaryFooterDividerVisibility");
        DataBindingVariables.variableNames.put(170, "secondaryFooterLinkText");
        DataBindingVariables.variableNames.put(171, "secondaryFooterText");
        DataBindingVariables.variableNames.put(172, "secondaryFooterVisibility");
        // Placed after secondaryFooterVisibility (172) because the two agree for seven characters
        // and then 'r' (114) is below 'y' (121). sender (174) follows because 'c' is below 'n' at
        // the third character.
        DataBindingVariables.variableNames.put(173, "secondayrNavigationVisibility");
        DataBindingVariables.variableNames.put(174, "sender");
        DataBindingVariables.variableNames.put(175, "shouldReadRowContentDescription");
        DataBindingVariables.variableNames.put(176, "shouldShowSidebar");
        // showBottomDivider (177) follows both names starting with "should" because at the fourth
        // character 'w' (119) is above 'u' (117).
        DataBindingVariables.variableNames.put(177, "showBottomDivider");
        DataBindingVariables.variableNames.put(178, "startDate");
        // startDate (178) precedes stateComponentVisible (179) because at the fourth character 'r'
        // (114) is below 't' (116).
        DataBindingVariables.variableNames.put(179, "stateComponentVisible");
        DataBindingVariables.variableNames.put(180, "stateList");
        DataBindingVariables.variableNames.put(181, "subHeaderContainerVisibility");
        DataBindingVariables.variableNames.put(182, "tertiaryDataStyle");
        DataBindingVariables.variableNames.put(183, "tertiaryDataText");
        DataBindingVariables.variableNames.put(184, "tertiaryDataTextContentDescription");
        DataBindingVariables.variableNames.put(185, "text");
        DataBindingVariables.variableNames.put(186, "textColor");
        DataBindingVariables.variableNames.put(187, "textColorHint");
        // textColor (186) heads its own extensions textColorHint and textColorResource, which
        // split on 'H' before 'R'. textSize (189) follows them because 'C' is below 'S'.
        DataBindingVariables.variableNames.put(188, "textColorResource");
        DataBindingVariables.variableNames.put(189, "textSize");
        DataBindingVariables.variableNames.put(190, "toReceiver");
        DataBindingVariables.variableNames.put(191, "transferDate");
        DataBindingVariables.variableNames.put(192, "verticalDividerColour");
        DataBindingVariables.variableNames.put(193, "viewModel");
        // The last id, 194, is one less than the capacity. Adding a name in its sorted place would
        // raise every later id by one and push the count past 195, after which SparseArray grows
        // its arrays on put.
        DataBindingVariables.variableNames.put(194, "visible");
    }
}
