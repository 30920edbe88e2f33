/*
 * Builds one shared, static table from int binding property ids to their names, filled once by the
 * static initializer and read through the public idToName field. The ids run from 0 to 194 with no
 * gaps, and the names appear in ascending, case-sensitive ASCII order, so a name's id is its
 * position in that sorted list. Looking up an id is a binary search in the SparseArray. Nothing
 * here indexes by name, so finding an id from a name means scanning the values. The class is
 * abstract, so it cannot be instantiated directly, and all access goes through the static field.
 */
package app.databinding4;

import android.util.SparseArray;

// Binding property ids mapped to their property names.
public abstract class BindingIdLookup {
    /**
     * The capacity of 195 equals the number of entries (ids 0 through 194), so filling the table
     * below never has to grow the backing arrays. SparseArray.get on an id outside that range,
     * such as 195 or -1, returns null rather than throwing.
     */
    public static final SparseArray<String> idToName = new SparseArray<>(195);

    static {
        // "_all" gets id 0 because it sorts first: '_' is character 95, and every other name
        // starts with a lowercase letter, which is 97 or higher. It is the only name that does not
        // start with a letter.
        idToName.put(0, "_all");
        // Keys are put in ascending order, so each put lands at the end of the SparseArray's
        // sorted key array and no earlier entry has to shift. Putting an existing key a second
        // time would replace its name.
        idToName.put(1, "account");
        idToName.put(2, "accountMessage");
        idToName.put(3, "actionButtonLink");
        idToName.put(4, "actionIconContentDescription");
        idToName.put(5, "actionIconResource");
        idToName.put(6, "actionIconVisibility");
        idToName.put(7, "actionLink");
        idToName.put(8, "actionText");
        idToName.put(9, "actionTheme");
        idToName.put(10, "activeChat");
        idToName.put(11, "adapter");
        idToName.put(12, "amount");
        idToName.put(13, "backNavigationContentDescription");
        idToName.put(14, "backNavigationIcon");
        idToName.put(15, "backgroundDrawable");
        idToName.put(16, "badgeDescription");
        idToName.put(17, "badgeIcon");
        idToName.put(18, "badgeText");
        idToName.put(19, "bindableFrequencyType");
        idToName.put(20, "bindableStopCondition");
        idToName.put(21, "bindableTransferCount");
        idToName.put(22, "bothNavigationVisible");
        idToName.put(23, "bottomBarColor");
        idToName.put(24, "bottomBarVisible");
        idToName.put(25, "buttonBarVisibility");
        // The ordering is case-sensitive: "buttonBarVisibility" (25) comes before "buttonbar" (26)
        // because uppercase 'B' (66) sorts before lowercase 'b' (98).
        idToName.put(26, "buttonbar");
        idToName.put(27, "cardContainerSidebarType");
        idToName.put(28, "checked");
        idToName.put(29, "componentState");
        idToName.put(30, "contentDescription");
        // A name that is a prefix of another comes first: "contentDescription" (30) precedes
        // "contentDescriptionAccount" (31). All the "content" names also precede "context" (35),
        // because 'n' sorts before 'x'.
        idToName.put(31, "contentDescriptionAccount");
        idToName.put(32, "contentDescriptionAccountNumber");
        idToName.put(33, "contentDescriptionCustomerDisplayLegalName");
        idToName.put(34, "contentDescriptionName");
        idToName.put(35, "context");
        idToName.put(36, "convertedDataText");
        idToName.put(37, "convertedDataTextContentDescription");
        idToName.put(38, "customerDisplayLegalName");
        idToName.put(39, "customerDisplayName");
        idToName.put(40, "customerLegalNameFromFirstAndLastName");
        idToName.put(41, "dataModel");
        idToName.put(42, "dateMode");
        idToName.put(43, "defaultBalanceContentDescription");
        idToName.put(44, "descriptionBarVisibility");
        idToName.put(45, "descriptionIconContentDescription");
        idToName.put(46, "descriptionIconVisibility");
        idToName.put(47, "displayAccount");
        idToName.put(48, "displayAccountNumber");
        idToName.put(49, "displayName");
        idToName.put(50, "dividerColorResource");
        idToName.put(51, "drawable");
        idToName.put(52, "drawableContentDescription");
        idToName.put(53, "drawableLeft");
        idToName.put(54, "drawableRight");
        idToName.put(55, "drawerNavigationIcon");
        idToName.put(56, "editTextTheme");
        idToName.put(57, "emailAddress");
        idToName.put(58, "enabled");
        idToName.put(59, "errorText");
        idToName.put(60, "expandCollapseIndicatorVisibility");
        idToName.put(61, "footerActionIcon");
        idToName.put(62, "footerActionIconContentDescription");
        idToName.put(63, "footerActionIconTint");
        idToName.put(64, "footerActionIconVisibility");
        idToName.put(65, "footerContainerVisibility");
        idToName.put(66, "footerLeftButtonContentDescription");
        idToName.put(67, "footerLeftButtonLabel");
        idToName.put(68, "footerLeftButtonVisibility");
        idToName.put(69, "footerLeftLabel");
        idToName.put(70, "footerLeftLabelContentDescription");
        idToName.put(71, "footerRightButtonContentDescription");
        idToName.put(72, "footerRightButtonLabel");
        idToName.put(73, "footerRightButtonVisibility");
        idToName.put(74, "footerRightLabel");
        idToName.put(75, "footerRightLabelContentDescription");
        idToName.put(76, "fromAccount");
        idToName.put(77, "hasBadge");
        idToName.put(78, "hasBorder");
        idToName.put(79, "hasBottomBar");
        idToName.put(80, "hasFocus");
        idToName.put(81, "hasFooterContainer");
        idToName.put(82, "hasFooterLeftButton");
        idToName.put(83, "hasFooterRightButton");
        idToName.put(84, "hasShadow");
        idToName.put(85, "hasVerticalDivider");
        idToName.put(86, "headerContainerVisibility");
        idToName.put(87, "headerDescriptionIcon");
        idToName.put(88, "headerDescriptionIconContentDescription");
        idToName.put(89, "headerDescriptionIconFocusable");
        idToName.put(90, "headerDividerVisibility");
        idToName.put(91, "headerIcon");
        idToName.put(92, "headerIconContentDescription");
        idToName.put(93, "headerLabel");
        idToName.put(94, "headerLeftColumnLabel");
        idToName.put(95, "headerRightColumnLabel");
        idToName.put(96, "hint");
        idToName.put(97, "hintTheme");
        idToName.put(98, "hintVisible");
        idToName.put(99, "iconContentDescription");
        idToName.put(100, "iconDrawable");
        idToName.put(101, "iconRes");
        idToName.put(102, "iconUrl");
        idToName.put(103, "id");
        idToName.put(104, "imageContentDescription");
        idToName.put(105, "imageDrawable");
        idToName.put(106, "imageUrl");
        idToName.put(107, "infoButtonContentDescription");
        idToName.put(108, "infoButtonDrawable");
        idToName.put(109, "infoButtonVisibility");
        idToName.put(110, "inputType");
        idToName.put(111, "isAccountData");
        idToName.put(112, "isActionIconClickable");
        idToName.put(113, "isActionIconFocusable");
        idToName.put(114, "isDeclined");
        idToName.put(115, "isFabShowing");
        idToName.put(116, "isStarShowing");
        idToName.put(117, "isVisible");
        idToName.put(118, "itemMargin");
        idToName.put(119, "itemsPerRow");
        idToName.put(120, "label");
        idToName.put(121, "labelContentDescription");
        idToName.put(122, "labelTheme");
        idToName.put(123, "latitude");
        idToName.put(124, "leftColumnWeight");
        idToName.put(125, "leftNavigationVisibility");
        idToName.put(126, "leftSecondaryDataText");
        idToName.put(127, "leftSecondaryDataTextContentDescription");
        idToName.put(128, "listener");
        idToName.put(129, "longitude");
        idToName.put(130, "maxLength");
        idToName.put(131, "memo");
        idToName.put(132, "menuId");
        idToName.put(133, "merchantAddress");
        idToName.put(134, "messageCenter");
        idToName.put(135, "mobileActiveBindable");
        idToName.put(136, "model");
        idToName.put(137, "navigationType");
        idToName.put(138, "navigationTypeLiveData");
        idToName.put(139, "negativeText");
        idToName.put(140, "neverMode");
        // The same ASCII rule puts "notOnceFrequency" (141) before
        // "notificationBadgeContentDescription" (142): after "not", uppercase 'O' (79) is smaller
        // than lowercase 'i' (105).
        idToName.put(141, "notOnceFrequency");
        idToName.put(142, "notificationBadgeContentDescription");
        idToName.put(143, "notificationBadgeValue");
        idToName.put(144, "number");
        idToName.put(145, "numberMode");
        idToName.put(146, "pageAdapterCard");
        idToName.put(147, "phoneNumber");
        idToName.put(148, "positiveText");
        idToName.put(149, "presenter");
        idToName.put(150, "primaryDataStyle");
        idToName.put(151, "primaryDataText");
        idToName.put(152, "primaryDataTextContentDescription");
        idToName.put(153, "progress");
        idToName.put(154, "quaternaryDataStyle");
        idToName.put(155, "quaternaryDataText");
        idToName.put(156, "quaternaryDataTextContentDescription");
        idToName.put(157, "quickActionTextStyle");
        idToName.put(158, "recipient");
        idToName.put(159, "rightColumnWeight");
        idToName.put(160, "rightNavigationVisibility");
        idToName.put(161, "rightSecondaryDataText");
        idToName.put(162, "rightSecondaryDataTextContentDescription");
        idToName.put(163, "rowContentDescription");
        idToName.put(164, "rowIcon");
        idToName.put(165, "rowIconMarginStart");
        idToName.put(166, "rowIconResource");
        idToName.put(167, "secondaryDataStyle");
        idToName.put(168, "secondaryFooterContentDescription");
        idToName.put(169, "secondaryFooterDividerVisibility");
        idToName.put(170, "secondaryFooterLinkText");
        idToName.put(171, "secondaryFooterText");
        idToName.put(172, "secondaryFooterVisibility");
        idToName.put(173, "secondayrNavigationVisibility");
        idToName.put(174, "sender");
        idToName.put(175, "shouldReadRowContentDescription");
        idToName.put(176, "shouldShowSidebar");
        idToName.put(177, "showBottomDivider");
        idToName.put(178, "startDate");
        idToName.put(179, "stateComponentVisible");
        idToName.put(180, "stateList");
        idToName.put(181, "subHeaderContainerVisibility");
        idToName.put(182, "tertiaryDataStyle");
        idToName.put(183, "tertiaryDataText");
        idToName.put(184, "tertiaryDataTextContentDescription");
        idToName.put(185, "text");
        idToName.put(186, "textColor");
        idToName.put(187, "textColorHint");
        idToName.put(188, "textColorResource");
        idToName.put(189, "textSize");
        idToName.put(190, "toReceiver");
        idToName.put(191, "transferDate");
        idToName.put(192, "verticalDividerColour");
        idToName.put(193, "viewModel");
        // Keeping both the sorted order and the gap-free ids means a name inserted mid-list
        // renumbers everything after it. For example, a name sorting between "text" (185) and
        // "textColor" (186) would take 186 and push "visible" to 195. That is past the initial
        // capacity of 195, which the SparseArray would then grow to fit.
        idToName.put(194, "visible");
    }
}
