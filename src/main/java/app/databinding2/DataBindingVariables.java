/*
 * Holds a fixed lookup from integer data binding variable ids to variable name strings, filled
 * once when the class is initialized. The static block puts 201 entries with ids 0 through 200,
 * each id used once, into the shared SparseArray field, whose initial capacity of 201 matches the
 * entry count. The class is abstract and has no instance members, so the static field is the only
 * way to reach the table. Names appear in ascending id order and, after the first, in alphabetical
 * order by code point.
 */
package app.databinding2;

import android.util.SparseArray;

/** Maps data binding variable ids to their variable names. */
public abstract class DataBindingVariables {
    /**
     * Raw SparseArray keyed by id with String values; get(id) returns the name, for example
     * get(199) gives "viewModel", while an id with no entry such as 201 or -1 gives null.
     */
    public static final SparseArray variableNames = new SparseArray(201);

    static {
        // Id 0 goes to "_all", the only name not starting with a lowercase letter; the underscore,
        // code point 95, sorts before every lowercase letter, so it keeps the first slot of the
        // alphabetical order.
        variableNames.put(0, "_all");
        variableNames.put(1, "account");
        variableNames.put(2, "accountMessage");
        variableNames.put(3, "actionButtonLink");
        variableNames.put(4, "actionIconContentDescription");
        variableNames.put(5, "actionIconResource");
        variableNames.put(6, "actionIconVisibility");
        variableNames.put(7, "actionLink");
        variableNames.put(8, "actionText");
        variableNames.put(9, "actionTheme");
        variableNames.put(10, "activeChat");
        variableNames.put(11, "adapter");
        variableNames.put(12, "amount");
        variableNames.put(13, "backNavigationContentDescription");
        variableNames.put(14, "backNavigationIcon");
        variableNames.put(15, "backgroundDrawable");
        variableNames.put(16, "badgeDescription");
        variableNames.put(17, "badgeIcon");
        variableNames.put(18, "badgeText");
        variableNames.put(19, "bindableFrequencyType");
        variableNames.put(20, "bindableStopCondition");
        variableNames.put(21, "bindableTransferCount");
        variableNames.put(22, "bothNavigationVisible");
        variableNames.put(23, "bottomBarColor");
        variableNames.put(24, "bottomBarVisible");
        variableNames.put(25, "buttonBarVisibility");
        // "buttonbar" follows "buttonBarVisibility" because ordering compares code points: at the
        // seventh character 'B' is 66 and 'b' is 98, so the uppercase form comes first and takes
        // the lower id, 25 against 26.
        variableNames.put(26, "buttonbar");
        variableNames.put(27, "cardContainerSidebarType");
        variableNames.put(28, "checked");
        variableNames.put(29, "componentState");
        // Id 30 comes before the four longer names that start with "contentDescription" because a
        // string that is a prefix of another sorts first; "context" follows at 35 because at the
        // sixth character 'x' (120) comes after 'n' (110).
        variableNames.put(30, "contentDescription");
        variableNames.put(31, "contentDescriptionAccount");
        variableNames.put(32, "contentDescriptionAccountNumber");
        variableNames.put(33, "contentDescriptionCustomerDisplayLegalName");
        variableNames.put(34, "contentDescriptionName");
        variableNames.put(35, "context");
        variableNames.put(36, "convertedDataText");
        variableNames.put(37, "convertedDataTextContentDescription");
        variableNames.put(38, "customerDisplayLegalName");
        variableNames.put(39, "customerDisplayName");
        variableNames.put(40, "customerLegalNameFromFirstAndLastName");
        variableNames.put(41, "dataModel");
        variableNames.put(42, "dateMode");
        variableNames.put(43, "defaultBalanceContentDescription");
        variableNames.put(44, "descriptionBarVisibility");
        variableNames.put(45, "descriptionIconContentDescription");
        variableNames.put(46, "descriptionIconVisibility");
        variableNames.put(47, "displayAccount");
        variableNames.put(48, "displayAccountNumber");
        variableNames.put(49, "displayName");
        variableNames.put(50, "dividerColorResource");
        variableNames.put(51, "drawable");
        variableNames.put(52, "drawableContentDescription");
        variableNames.put(53, "drawableLeft");
        variableNames.put(54, "drawableRight");
        variableNames.put(55, "drawerNavigationIcon");
        variableNames.put(56, "editTextTheme");
        variableNames.put(57, "emailAddress");
        variableNames.put(58, "enabled");
        variableNames.put(59, "errorText");
        variableNames.put(60, "expandCollapseIndicatorVisibility");
        // Ids 61 through 75 hold the fifteen names with the "footer" prefix as one run; no other
        // name sorts between them, and "fromAccount" follows at 76 because 'r' comes after 'o'.
        variableNames.put(61, "footerActionIcon");
        variableNames.put(62, "footerActionIconContentDescription");
        variableNames.put(63, "footerActionIconTint");
        variableNames.put(64, "footerActionIconVisibility");
        variableNames.put(65, "footerContainerVisibility");
        variableNames.put(66, "footerLeftButtonContentDescription");
        variableNames.put(67, "footerLeftButtonLabel");
        variableNames.put(68, "footerLeftButtonVisibility");
        variableNames.put(69, "footerLeftLabel");
        variableNames.put(70, "footerLeftLabelContentDescription");
        variableNames.put(71, "footerRightButtonContentDescription");
        variableNames.put(72, "footerRightButtonLabel");
        variableNames.put(73, "footerRightButtonVisibility");
        variableNames.put(74, "footerRightLabel");
        variableNames.put(75, "footerRightLabelContentDescription");
        variableNames.put(76, "fromAccount");
        variableNames.put(77, "hasBadge");
        variableNames.put(78, "hasBorder");
        variableNames.put(79, "hasBottomBar");
        variableNames.put(80, "hasFocus");
        variableNames.put(81, "hasFooterContainer");
        variableNames.put(82, "hasFooterLeftButton");
        variableNames.put(83, "hasFooterRightButton");
        variableNames.put(84, "hasShadow");
        variableNames.put(85, "hasVerticalDivider");
        // Ids 86 through 97 hold the twelve names starting with "header", with the bare "header"
        // first since it is a prefix of the rest; "hint" follows at 98.
        variableNames.put(86, "header");
        variableNames.put(87, "headerContainerVisibility");
        variableNames.put(88, "headerContentDescription");
        variableNames.put(89, "headerDescriptionIcon");
        variableNames.put(90, "headerDescriptionIconContentDescription");
        variableNames.put(91, "headerDescriptionIconFocusable");
        variableNames.put(92, "headerDividerVisibility");
        variableNames.put(93, "headerIcon");
        variableNames.put(94, "headerIconContentDescription");
        variableNames.put(95, "headerLabel");
        variableNames.put(96, "headerLeftColumnLabel");
        variableNames.put(97, "headerRightColumnLabel");
        variableNames.put(98, "hint");
        variableNames.put(99, "hintTheme");
        variableNames.put(100, "hintVisible");
        variableNames.put(101, "iconContentDescription");
        variableNames.put(102, "iconDrawable");
        variableNames.put(103, "iconRes");
        variableNames.put(104, "iconUrl");
        variableNames.put(105, "id");
        variableNames.put(106, "imageContentDescription");
        variableNames.put(107, "imageDrawable");
        variableNames.put(108, "imageUrl");
        variableNames.put(109, "infoButtonContentDescription");
        variableNames.put(110, "infoButtonDrawable");
        variableNames.put(111, "infoButtonVisibility");
        variableNames.put(112, "inputType");
        // The seven names starting with "is" take ids 113 to 119, after "inputType" at 112 because
        // 's' (115) follows 'n' (110), and before "itemMargin" at 120 because 't' (116) follows
        // 's'.
        variableNames.put(113, "isAccountData");
        variableNames.put(114, "isActionIconClickable");
        variableNames.put(115, "isActionIconFocusable");
        variableNames.put(116, "isDeclined");
        variableNames.put(117, "isFabShowing");
        variableNames.put(118, "isStarShowing");
        variableNames.put(119, "isVisible");
        variableNames.put(120, "itemMargin");
        variableNames.put(121, "itemsPerRow");
        variableNames.put(122, "label");
        variableNames.put(123, "labelContentDescription");
        variableNames.put(124, "labelTheme");
        variableNames.put(125, "latitude");
        variableNames.put(126, "leftColumnWeight");
        variableNames.put(127, "leftNavigationVisibility");
        variableNames.put(128, "leftSecondaryDataText");
        variableNames.put(129, "leftSecondaryDataTextContentDescription");
        variableNames.put(130, "link");
        variableNames.put(131, "linkContentDescription");
        variableNames.put(132, "listener");
        variableNames.put(133, "longitude");
        variableNames.put(134, "maxLength");
        variableNames.put(135, "memo");
        variableNames.put(136, "menuId");
        variableNames.put(137, "merchantAddress");
        variableNames.put(138, "message");
        variableNames.put(139, "messageCenter");
        variableNames.put(140, "messageContentDescription");
        variableNames.put(141, "mobileActiveBindable");
        variableNames.put(142, "model");
        variableNames.put(143, "navigationType");
        variableNames.put(144, "navigationTypeLiveData");
        variableNames.put(145, "negativeText");
        variableNames.put(146, "neverMode");
        variableNames.put(147, "notOnceFrequency");
        variableNames.put(148, "notificationBadgeContentDescription");
        variableNames.put(149, "notificationBadgeValue");
        variableNames.put(150, "number");
        variableNames.put(151, "numberMode");
        variableNames.put(152, "pageAdapterCard");
        variableNames.put(153, "phoneNumber");
        variableNames.put(154, "positiveText");
        variableNames.put(155, "presenter");
        variableNames.put(156, "primaryDataStyle");
        variableNames.put(157, "primaryDataText");
        variableNames.put(158, "primaryDataTextContentDescription");
        variableNames.put(159, "progress");
        variableNames.put(160, "quaternaryDataStyle");
        variableNames.put(161, "quaternaryDataText");
        variableNames.put(162, "quaternaryDataTextContentDescription");
        variableNames.put(163, "quickActionTextStyle");
        variableNames.put(164, "recipient");
        variableNames.put(165, "rightColumnWeight");
        variableNames.put(166, "rightNavigationVisibility");
        variableNames.put(167, "rightSecondaryDataText");
        variableNames.put(168, "rightSecondaryDataTextContentDescription");
        variableNames.put(169, "rowContentDescription");
        variableNames.put(170, "rowIcon");
        variableNames.put(171, "rowIconMarginStart");
        variableNames.put(172, "rowIconResource");
        variableNames.put(173, "secondaryDataStyle");
        variableNames.put(174, "secondaryFooterContentDescription");
        variableNames.put(175, "secondaryFooterDividerVisibility");
        variableNames.put(176, "secondaryFooterLinkText");
        variableNames.put(177, "secondaryFooterText");
        variableNames.put(178, "secondaryFooterVisibility");
        // Id 179 follows from ordering: this name sorts after "secondaryFooterVisibility" because
        // at the eighth character 'y' (121) follows 'r' (114), and before "sender" because 'c'
        // precedes 'n' at the third character.
        variableNames.put(179, "secondayrNavigationVisibility");
        variableNames.put(180, "sender");
        variableNames.put(181, "shouldReadRowContentDescription");
        variableNames.put(182, "shouldShowSidebar");
        variableNames.put(183, "showBottomDivider");
        variableNames.put(184, "startDate");
        variableNames.put(185, "stateComponentVisible");
        variableNames.put(186, "stateList");
        variableNames.put(187, "subHeaderContainerVisibility");
        variableNames.put(188, "tertiaryDataStyle");
        variableNames.put(189, "tertiaryDataText");
        variableNames.put(190, "tertiaryDataTextContentDescription");
        variableNames.put(191, "text");
        variableNames.put(192, "textColor");
        variableNames.put(193, "textColorHint");
        variableNames.put(194, "textColorResource");
        variableNames.put(195, "textSize");
        variableNames.put(196, "toReceiver");
        variableNames.put(197, "transferDate");
        variableNames.put(198, "verticalDividerColour");
        variableNames.put(199, "viewModel");
        // Last and highest id; with id 0 that makes 201 entries, so size() returns 201, and since
        // the keys have no gaps keyAt(i) equals i for every i from 0 to 200.
        variableNames.put(200, "visible");
    }
}
