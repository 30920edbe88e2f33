/*
 * Keeps a fixed table that maps small integer ids to property-name strings. A static initializer
 * fills it once, when the class is first initialized. Code that holds an id looks up its name
 * through the shared keys field. The ids run without gaps from 0 to 194, so any id in that range
 * finds a name and any other id finds none. No code shown here changes the table after
 * initialization.
 */
package app.binding7;

import android.util.SparseArray;

/**
 * Declared abstract, with no abstract members and no instance state, so it cannot be instantiated
 * directly and is used only through its static field.
 */
public abstract class BindingKeys {
    /**
     * SparseArray maps int keys to values without boxing them: it keeps the keys in a sorted array
     * and finds them by binary search. The initial capacity of 195 equals the number of entries,
     * so the initializer fills it without regrowing, and the array grows on demand if more entries
     * are added later. Because the type is raw, get returns Object and callers must cast the
     * result to String. A missing id yields null, for example keys.get(195) or keys.get(-1). The
     * reference is static final, but the contents can still be changed by any code.
     */
    public static final SparseArray keys = new SparseArray(195);

    static {
        // After id 0, the ids follow the case-sensitive ordinal order of the names. Uppercase
        // sorts before lowercase, so buttonBarVisibility gets 25 and buttonbar gets 26. The
        // underscore in _all sorts before any lowercase letter, which places it at 0. Because the
        // keys are put in increasing order, each put lands at the end of the sorted key array
        // without shifting existing entries.
        keys.put(0, "_all");
        keys.put(1, "account");
        keys.put(2, "accountMessage");
        keys.put(3, "actionButtonLink");
        keys.put(4, "actionIconContentDescription");
        keys.put(5, "actionIconResource");
        keys.put(6, "actionIconVisibility");
        keys.put(7, "actionLink");
        keys.put(8, "actionText");
        keys.put(9, "actionTheme");
        keys.put(10, "activeChat");
        keys.put(11, "adapter");
        keys.put(12, "amount");
        keys.put(13, "backNavigationContentDescription");
        keys.put(14, "backNavigationIcon");
        keys.put(15, "backgroundDrawable");
        keys.put(16, "badgeDescription");
        keys.put(17, "badgeIcon");
        keys.put(18, "badgeText");
        keys.put(19, "bindableFrequencyType");
        keys.put(20, "bindableStopCondition");
        keys.put(21, "bindableTransferCount");
        keys.put(22, "bothNavigationVisible");
        keys.put(23, "bottomBarColor");
        keys.put(24, "bottomBarVisible");
        keys.put(25, "buttonBarVisibility");
        keys.put(26, "buttonbar");
        keys.put(27, "cardContainerSidebarType");
        keys.put(28, "checked");
        keys.put(29, "componentState");
        keys.put(30, "contentDescription");
        keys.put(31, "contentDescriptionAccount");
        keys.put(32, "contentDescriptionAccountNumber");
        keys.put(33, "contentDescriptionCustomerDisplayLegalName");
        keys.put(34, "contentDescriptionName");
        keys.put(35, "context");
        keys.put(36, "convertedDataText");
        keys.put(37, "convertedDataTextContentDescription");
        keys.put(38, "customerDisplayLegalName");
        keys.put(39, "customerDisplayName");
        keys.put(40, "customerLegalNameFromFirstAndLastName");
        keys.put(41, "dataModel");
        keys.put(42, "dateMode");
        keys.put(43, "defaultBalanceContentDescription");
        keys.put(44, "descriptionBarVisibility");
        keys.put(45, "descriptionIconContentDescription");
        keys.put(46, "descriptionIconVisibility");
        keys.put(47, "displayAccount");
        keys.put(48, "displayAccountNumber");
        keys.put(49, "displayName");
        keys.put(50, "dividerColorResource");
        keys.put(51, "drawable");
        keys.put(52, "drawableContentDescription");
        keys.put(53, "drawableLeft");
        keys.put(54, "drawableRight");
        keys.put(55, "drawerNavigationIcon");
        keys.put(56, "editTextTheme");
        keys.put(57, "emailAddress");
        keys.put(58, "enabled");
        keys.put(59, "errorText");
        keys.put(60, "expandCollapseIndicatorVisibility");
        keys.put(61, "footerActionIcon");
        keys.put(62, "footerActionIconContentDescription");
        keys.put(63, "footerActionIconTint");
        keys.put(64, "footerActionIconVisibility");
        keys.put(65, "footerContainerVisibility");
        keys.put(66, "footerLeftButtonContentDescription");
        keys.put(67, "footerLeftButtonLabel");
        keys.put(68, "footerLeftButtonVisibility");
        keys.put(69, "footerLeftLabel");
        keys.put(70, "footerLeftLabelContentDescription");
        keys.put(71, "footerRightButtonContentDescription");
        keys.put(72, "footerRightButtonLabel");
        keys.put(73, "footerRightButtonVisibility");
        keys.put(74, "footerRightLabel");
        keys.put(75, "footerRightLabelContentDescription");
        keys.put(76, "fromAccount");
        keys.put(77, "hasBadge");
        keys.put(78, "hasBorder");
        keys.put(79, "hasBottomBar");
        keys.put(80, "hasFocus");
        keys.put(81, "hasFooterContainer");
        keys.put(82, "hasFooterLeftButton");
        keys.put(83, "hasFooterRightButton");
        keys.put(84, "hasShadow");
        keys.put(85, "hasVerticalDivider");
        keys.put(86, "headerContainerVisibility");
        keys.put(87, "headerDescriptionIcon");
        keys.put(88, "headerDescriptionIconContentDescription");
        keys.put(89, "headerDescriptionIconFocusable");
        keys.put(90, "headerDividerVisibility");
        keys.put(91, "headerIcon");
        keys.put(92, "headerIconContentDescription");
        keys.put(93, "headerLabel");
        keys.put(94, "headerLeftColumnLabel");
        keys.put(95, "headerRightColumnLabel");
        keys.put(96, "hint");
        keys.put(97, "hintTheme");
        keys.put(98, "hintVisible");
        keys.put(99, "iconContentDescription");
        keys.put(100, "iconDrawable");
        keys.put(101, "iconRes");
        keys.put(102, "iconUrl");
        keys.put(103, "id");
        keys.put(104, "imageContentDescription");
        keys.put(105, "imageDrawable");
        keys.put(106, "imageUrl");
        keys.put(107, "infoButtonContentDescription");
        keys.put(108, "infoButtonDrawable");
        keys.put(109, "infoButtonVisibility");
        keys.put(110, "inputType");
        keys.put(111, "isAccountData");
        keys.put(112, "isActionIconClickable");
        keys.put(113, "isActionIconFocusable");
        keys.put(114, "isDeclined");
        keys.put(115, "isFabShowing");
        keys.put(116, "isStarShowing");
        keys.put(117, "isVisible");
        keys.put(118, "itemMargin");
        keys.put(119, "itemsPerRow");
        keys.put(120, "label");
        keys.put(121, "labelContentDescription");
        keys.put(122, "labelTheme");
        keys.put(123, "latitude");
        keys.put(124, "leftColumnWeight");
        keys.put(125, "leftNavigationVisibility");
        // Lookup example: keys.get(136) runs a binary search over the 195 sorted keys, needs at
        // most eight comparisons, and returns "model".
        keys.put(126, "leftSecondaryDataText");
        keys.put(127, "leftSecondaryDataTextContentDescription");
        keys.put(128, "listener");
        keys.put(129, "longitude");
        keys.put(130, "maxLength");
        keys.put(131, "memo");
        keys.put(132, "menuId");
        keys.put(133, "merchantAddress");
        keys.put(134, "messageCenter");
        keys.put(135, "mobileActiveBindable");
        keys.put(136, "model");
        keys.put(137, "navigationType");
        keys.put(138, "navigationTypeLiveData");
        keys.put(139, "negativeText");
        keys.put(140, "neverMode");
        keys.put(141, "notOnceFrequency");
        keys.put(142, "notificationBadgeContentDescription");
        keys.put(143, "notificationBadgeValue");
        keys.put(144, "number");
        keys.put(145, "numberMode");
        keys.put(146, "pageAdapterCard");
        keys.put(147, "phoneNumber");
        keys.put(148, "positiveText");
        keys.put(149, "presenter");
        keys.put(150, "primaryDataStyle");
        keys.put(151, "primaryDataText");
        keys.put(152, "primaryDataTextContentDescription");
        keys.put(153, "progress");
        keys.put(154, "quaternaryDataStyle");
        keys.put(155, "quaternaryDataText");
        keys.put(156, "quaternaryDataTextContentDescription");
        keys.put(157, "quickActionTextStyle");
        keys.put(158, "recipient");
        keys.put(159, "rightColumnWeight");
        keys.put(160, "rightNavigationVisibility");
        keys.put(161, "rightSecondaryDataText");
        keys.put(162, "rightSecondaryDataTextContentDescription");
        keys.put(163, "rowContentDescription");
        keys.put(164, "rowIcon");
        keys.put(165, "rowIconMarginStart");
        keys.put(166, "rowIconResource");
        keys.put(167, "secondaryDataStyle");
        keys.put(168, "secondaryFooterContentDescription");
        keys.put(169, "secondaryFooterDividerVisibility");
        keys.put(170, "secondaryFooterLinkText");
        keys.put(171, "secondaryFooterText");
        keys.put(172, "secondaryFooterVisibility");
        keys.put(173, "secondayrNavigationVisibility");
        keys.put(174, "sender");
        keys.put(175, "shouldReadRowContentDescription");
        keys.put(176, "shouldShowSidebar");
        keys.put(177, "showBottomDivider");
        keys.put(178, "startDate");
        keys.put(179, "stateComponentVisible");
        keys.put(180, "stateList");
        keys.put(181, "subHeaderContainerVisibility");
        keys.put(182, "tertiaryDataStyle");
        keys.put(183, "tertiaryDataText");
        // The last id is 194, giving 195 entries for ids 0 through 194. Putting an id that already
        // exists replaces its name instead of adding an entry, so a new name needs an unused id
        // such as 195. Placing a new name in sorted order instead would mean renumbering every
        // later id, along with any code that stores those numbers.
        keys.put(184, "tertiaryDataTextContentDescription");
        keys.put(185, "text");
        keys.put(186, "textColor");
        keys.put(187, "textColorHint");
        keys.put(188, "textColorResource");
        keys.put(189, "textSize");
        keys.put(190, "toReceiver");
        keys.put(191, "transferDate");
        keys.put(192, "verticalDividerColour");
        keys.put(193, "viewModel");
        keys.put(194, "visible");
    }
}
