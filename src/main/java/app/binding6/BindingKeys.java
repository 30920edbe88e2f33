/*
 * Holds one lookup table that turns an integer binding id into the property name it stands for.
 * The table is filled once, in the static initializer when the class is first initialized, and is
 * read afterwards through the public field; the class has no methods. Ids run from 0 to 194
 * without gaps, and the names are stored in ascending character-code order, so a name's id is its
 * position in that sorted list. The class is abstract, so it is not instantiated directly, and all
 * of its content is static.
 */
package app.binding6;

import android.util.SparseArray;

// Bindable property names, indexed by their generated binding ids.
public abstract class BindingKeys {

    /**
     * The initial capacity of 195 equals the number of entries put below, so filling the table
     * needs no resizing. The array has a raw type, so get returns Object and a caller must cast
     * the result to String. The reference is final but the contents are not: a put on this shared
     * instance would change the name every reader sees. Looking up an id outside 0 to 194 returns
     * null, as SparseArray.get does for absent keys.
     */
    public static final SparseArray bindingNames = new SparseArray<>(195);

    static {

        // Id 0 holds _all, whose leading underscore (code 95) sorts before every lower-case letter
        // (a is 97), so it keeps first place in the character-code order.
        bindingNames.put(0, "_all");

        // Keys are added in increasing order, so each put lands after the last stored key and
        // SparseArray shifts no existing entries to make room.
        bindingNames.put(1, "account");

        bindingNames.put(2, "accountMessage");

        bindingNames.put(3, "actionButtonLink");

        bindingNames.put(4, "actionIconContentDescription");

        bindingNames.put(5, "actionIconResource");

        bindingNames.put(6, "actionIconVisibility");

        bindingNames.put(7, "actionLink");

        bindingNames.put(8, "actionText");

        bindingNames.put(9, "actionTheme");

        bindingNames.put(10, "activeChat");

        bindingNames.put(11, "adapter");

        bindingNames.put(12, "amount");

        bindingNames.put(13, "backNavigationContentDescription");

        bindingNames.put(14, "backNavigationIcon");

        bindingNames.put(15, "backgroundDrawable");

        bindingNames.put(16, "badgeDescription");

        bindingNames.put(17, "badgeIcon");

        bindingNames.put(18, "badgeText");

        bindingNames.put(19, "bindableFrequencyType");

        bindingNames.put(20, "bindableStopCondition");

        bindingNames.put(21, "bindableTransferCount");

        bindingNames.put(22, "bothNavigationVisible");

        bindingNames.put(23, "bottomBarColor");

        bindingNames.put(24, "bottomBarVisible");

        bindingNames.put(25, "buttonBarVisibility");

        // buttonbar follows buttonBarVisibility because names are compared by character code:
        // upper-case B (66) sorts before lower-case b (98), so letter case decides where a new
        // name would fall.
        bindingNames.put(26, "buttonbar");

        bindingNames.put(27, "cardContainerSidebarType");

        bindingNames.put(28, "checked");

        bindingNames.put(29, "componentState");

        bindingNames.put(30, "contentDescription");

        bindingNames.put(31, "contentDescriptionAccount");

        bindingNames.put(32, "contentDescriptionAccountNumber");

        bindingNames.put(33, "contentDescriptionCustomerDisplayLegalName");

        bindingNames.put(34, "contentDescriptionName");

        bindingNames.put(35, "context");

        bindingNames.put(36, "convertedDataText");

        bindingNames.put(37, "convertedDataTextContentDescription");

        bindingNames.put(38, "customerDisplayLegalName");

        bindingNames.put(39, "customerDisplayName");

        bindingNames.put(40, "customerLegalNameFromFirstAndLastName");

        bindingNames.put(41, "dataModel");

        bindingNames.put(42, "dateMode");

        bindingNames.put(43, "defaultBalanceContentDescription");

        bindingNames.put(44, "descriptionBarVisibility");

        bindingNames.put(45, "descriptionIconContentDescription");

        bindingNames.put(46, "descriptionIconVisibility");

        bindingNames.put(47, "displayAccount");

        bindingNames.put(48, "displayAccountNumber");

        bindingNames.put(49, "displayName");

        bindingNames.put(50, "dividerColorResource");

        bindingNames.put(51, "drawable");

        bindingNames.put(52, "drawableContentDescription");

        bindingNames.put(53, "drawableLeft");

        bindingNames.put(54, "drawableRight");

        bindingNames.put(55, "drawerNavigationIcon");

        bindingNames.put(56, "editTextTheme");

        bindingNames.put(57, "emailAddress");

        bindingNames.put(58, "enabled");

        bindingNames.put(59, "errorText");

        bindingNames.put(60, "expandCollapseIndicatorVisibility");

        // Ids 61 to 75 form one footer block; comparing character by character puts every
        // footerLeft name before every footerRight name, and footerLeftButtonLabel before
        // footerLeftButtonVisibility.
        bindingNames.put(61, "footerActionIcon");

        bindingNames.put(62, "footerActionIconContentDescription");

        bindingNames.put(63, "footerActionIconTint");

        bindingNames.put(64, "footerActionIconVisibility");

        bindingNames.put(65, "footerContainerVisibility");

        bindingNames.put(66, "footerLeftButtonContentDescription");

        bindingNames.put(67, "footerLeftButtonLabel");

        bindingNames.put(68, "footerLeftButtonVisibility");

        bindingNames.put(69, "footerLeftLabel");

        bindingNames.put(70, "footerLeftLabelContentDescription");

        bindingNames.put(71, "footerRightButtonContentDescription");

        bindingNames.put(72, "footerRightButtonLabel");

        bindingNames.put(73, "footerRightButtonVisibility");

        bindingNames.put(74, "footerRightLabel");

        bindingNames.put(75, "footerRightLabelContentDescription");

        bindingNames.put(76, "fromAccount");

        bindingNames.put(77, "hasBadge");

        bindingNames.put(78, "hasBorder");

        bindingNames.put(79, "hasBottomBar");

        bindingNames.put(80, "hasFocus");

        bindingNames.put(81, "hasFooterContainer");

        bindingNames.put(82, "hasFooterLeftButton");

        bindingNames.put(83, "hasFooterRightButton");

        bindingNames.put(84, "hasShadow");

        bindingNames.put(85, "hasVerticalDivider");

        bindingNames.put(86, "headerContainerVisibility");

        bindingNames.put(87, "headerDescriptionIcon");

        bindingNames.put(88, "headerDescriptionIconContentDescription");

        bindingNames.put(89, "headerDescriptionIconFocusable");

        bindingNames.put(90, "headerDividerVisibility");

        bindingNames.put(91, "headerIcon");

        bindingNames.put(92, "headerIconContentDescription");

        bindingNames.put(93, "headerLabel");

        bindingNames.put(94, "headerLeftColumnLabel");

        bindingNames.put(95, "headerRightColumnLabel");

        bindingNames.put(96, "hint");

        bindingNames.put(97, "hintTheme");

        bindingNames.put(98, "hintVisible");

        bindingNames.put(99, "iconContentDescription");

        bindingNames.put(100, "iconDrawable");

        bindingNames.put(101, "iconRes");

        bindingNames.put(102, "iconUrl");

        bindingNames.put(103, "id");

        bindingNames.put(104, "imageContentDescription");

        bindingNames.put(105, "imageDrawable");

        bindingNames.put(106, "imageUrl");

        bindingNames.put(107, "infoButtonContentDescription");

        bindingNames.put(108, "infoButtonDrawable");

        bindingNames.put(109, "infoButtonVisibility");

        bindingNames.put(110, "inputType");

        bindingNames.put(111, "isAccountData");

        bindingNames.put(112, "isActionIconClickable");

        bindingNames.put(113, "isActionIconFocusable");

        bindingNames.put(114, "isDeclined");

        bindingNames.put(115, "isFabShowing");

        bindingNames.put(116, "isStarShowing");

        bindingNames.put(117, "isVisible");

        bindingNames.put(118, "itemMargin");

        bindingNames.put(119, "itemsPerRow");

        bindingNames.put(120, "label");

        // A property and its ContentDescription counterpart get adjacent ids, here label 120 and
        // labelContentDescription 121, because a name that is a prefix of another sorts directly
        // before it.
        bindingNames.put(121, "labelContentDescription");

        bindingNames.put(122, "labelTheme");

        bindingNames.put(123, "latitude");

        bindingNames.put(124, "leftColumnWeight");

        bindingNames.put(125, "leftNavigationVisibility");

        bindingNames.put(126, "leftSecondaryDataText");

        bindingNames.put(127, "leftSecondaryDataTextContentDescription");

        bindingNames.put(128, "listener");

        bindingNames.put(129, "longitude");

        bindingNames.put(130, "maxLength");

        bindingNames.put(131, "memo");

        bindingNames.put(132, "menuId");

        bindingNames.put(133, "merchantAddress");

        bindingNames.put(134, "messageCenter");

        bindingNames.put(135, "mobileActiveBindable");

        bindingNames.put(136, "model");

        bindingNames.put(137, "navigationType");

        // navigationTypeLiveData follows navigationType by the same prefix rule.
        bindingNames.put(138, "navigationTypeLiveData");

        bindingNames.put(139, "negativeText");

        bindingNames.put(140, "neverMode");

        bindingNames.put(141, "notOnceFrequency");

        bindingNames.put(142, "notificationBadgeContentDescription");

        bindingNames.put(143, "notificationBadgeValue");

        bindingNames.put(144, "number");

        bindingNames.put(145, "numberMode");

        bindingNames.put(146, "pageAdapterCard");

        bindingNames.put(147, "phoneNumber");

        bindingNames.put(148, "positiveText");

        bindingNames.put(149, "presenter");

        bindingNames.put(150, "primaryDataStyle");

        bindingNames.put(151, "primaryDataText");

        bindingNames.put(152, "primaryDataTextContentDescription");

        bindingNames.put(153, "progress");

        bindingNames.put(154, "quaternaryDataStyle");

        bindingNames.put(155, "quaternaryDataText");

        bindingNames.put(156, "quaternaryDataTextContentDescription");

        bindingNames.put(157, "quickActionTextStyle");

        bindingNames.put(158, "recipient");

        bindingNames.put(159, "rightColumnWeight");

        bindingNames.put(160, "rightNavigationVisibility");

        bindingNames.put(161, "rightSecondaryDataText");

        bindingNames.put(162, "rightSecondaryDataTextContentDescription");

        bindingNames.put(163, "rowContentDescription");

        bindingNames.put(164, "rowIcon");

        bindingNames.put(165, "rowIconMarginStart");

        bindingNames.put(166, "rowIconResource");

        bindingNames.put(167, "secondaryDataStyle");

        bindingNames.put(168, "secondaryFooterContentDescription");

        bindingNames.put(169, "secondaryFooterDividerVisibility");

        bindingNames.put(170, "secondaryFooterLinkText");

        bindingNames.put(171, "secondaryFooterText");

        bindingNames.put(172, "secondaryFooterVisibility");

        // This entry sits between secondaryFooterVisibility and sender because the comparison goes
        // character by character: at the eighth character r (114) precedes y (121), and at the
        // third character c precedes n.
        bindingNames.put(173, "secondayrNavigationVisibility");

        bindingNames.put(174, "sender");

        bindingNames.put(175, "shouldReadRowContentDescription");

        bindingNames.put(176, "shouldShowSidebar");

        bindingNames.put(177, "showBottomDivider");

        bindingNames.put(178, "startDate");

        bindingNames.put(179, "stateComponentVisible");

        bindingNames.put(180, "stateList");

        bindingNames.put(181, "subHeaderContainerVisibility");

        bindingNames.put(182, "tertiaryDataStyle");

        bindingNames.put(183, "tertiaryDataText");

        bindingNames.put(184, "tertiaryDataTextContentDescription");

        // text at 185 comes before textColor through textSize (186 to 189) by the prefix rule, and
        // textColor in turn comes before textColorHint and textColorResource.
        bindingNames.put(185, "text");

        bindingNames.put(186, "textColor");

        bindingNames.put(187, "textColorHint");

        bindingNames.put(188, "textColorResource");

        bindingNames.put(189, "textSize");

        bindingNames.put(190, "toReceiver");

        bindingNames.put(191, "transferDate");

        bindingNames.put(192, "verticalDividerColour");

        bindingNames.put(193, "viewModel");

        // Last entry: id 194 is the 195th name, matching the capacity given to the array. Because
        // the ids stay gap-free and sorted, a name inserted in the middle would change the id of
        // every name after it.
        bindingNames.put(194, "visible");

    }
}
