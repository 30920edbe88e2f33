/*
 * Holds a fixed lookup table from integer binding property ids to their string names. A static
 * initializer fills it once, when the class is first initialized. The ids run from 0 to 194 with
 * no gaps and one name each, so the table holds 195 entries, and a lookup by any id outside that
 * range finds nothing. The class is abstract and declares only a static field, so callers use it
 * through the class name alone.
 */
package com.norledex.offers;

import android.util.SparseArray;

/** Human-readable names for the DataBinding property ids, indexed by id. */
public abstract class BindingNames {
    /**
     * Raw SparseArray keyed by int id, so get returns Object and the caller must cast the result
     * to String. get on an id with no entry, such as 195 or -1, returns null. The capacity of 195
     * equals the number of puts below, so the backing arrays are sized once and never grow during
     * initialization. Being final only fixes the reference: the array itself stays mutable, and
     * since the field is public, any code can still put or remove entries.
     */
    public static final SparseArray propertyNames = new SparseArray(195);

    static {
        // Keys are put in ascending order, so each put lands at the end of the sorted key array
        // rather than shifting existing entries. Because keys 0 to 194 are contiguous, the slot
        // index equals the key: keyAt(i) is i, and valueAt(i) equals get(i) for every i from 0 to
        // 194.
        propertyNames.put(0, "_all");
        // A second put with a key already present replaces that key's name instead of adding an
        // entry. A repeated id in this list would therefore drop the earlier name and leave size()
        // below 195.
        propertyNames.put(1, "account");
        propertyNames.put(2, "accountMessage");
        propertyNames.put(3, "actionButtonLink");
        propertyNames.put(4, "actionIconContentDescription");
        propertyNames.put(5, "actionIconResource");
        propertyNames.put(6, "actionIconVisibility");
        propertyNames.put(7, "actionLink");
        propertyNames.put(8, "actionText");
        propertyNames.put(9, "actionTheme");
        propertyNames.put(10, "activeChat");
        propertyNames.put(11, "adapter");
        // Lookup example: get(12) binary-searches the sorted keys, finds 12, and returns "amount".
        propertyNames.put(12, "amount");
        propertyNames.put(13, "backNavigationContentDescription");
        propertyNames.put(14, "backNavigationIcon");
        propertyNames.put(15, "backgroundDrawable");
        propertyNames.put(16, "badgeDescription");
        propertyNames.put(17, "badgeIcon");
        propertyNames.put(18, "badgeText");
        propertyNames.put(19, "bindableFrequencyType");
        propertyNames.put(20, "bindableStopCondition");
        propertyNames.put(21, "bindableTransferCount");
        propertyNames.put(22, "bothNavigationVisible");
        propertyNames.put(23, "bottomBarColor");
        propertyNames.put(24, "bottomBarVisible");
        propertyNames.put(25, "buttonBarVisibility");
        propertyNames.put(26, "buttonbar");
        propertyNames.put(27, "cardContainerSidebarType");
        propertyNames.put(28, "checked");
        propertyNames.put(29, "componentState");
        propertyNames.put(30, "contentDescription");
        propertyNames.put(31, "contentDescriptionAccount");
        propertyNames.put(32, "contentDescriptionAccountNumber");
        propertyNames.put(33, "contentDescriptionCustomerDisplayLegalName");
        propertyNames.put(34, "contentDescriptionName");
        propertyNames.put(35, "context");
        // Names and their ContentDescription counterparts take separate ids, as with 36
        // "convertedDataText" and 37 "convertedDataTextContentDescription". Each is its own key
        // and is looked up on its own.
        propertyNames.put(36, "convertedDataText");
        propertyNames.put(37, "convertedDataTextContentDescription");
        propertyNames.put(38, "customerDisplayLegalName");
        propertyNames.put(39, "customerDisplayName");
        propertyNames.put(40, "customerLegalNameFromFirstAndLastName");
        propertyNames.put(41, "dataModel");
        propertyNames.put(42, "dateMode");
        propertyNames.put(43, "defaultBalanceContentDescription");
        propertyNames.put(44, "descriptionBarVisibility");
        propertyNames.put(45, "descriptionIconContentDescription");
        propertyNames.put(46, "descriptionIconVisibility");
        propertyNames.put(47, "displayAccount");
        propertyNames.put(48, "displayAccountNumber");
        propertyNames.put(49, "displayName");
        propertyNames.put(50, "dividerColorResource");
        propertyNames.put(51, "drawable");
        propertyNames.put(52, "drawableContentDescription");
        propertyNames.put(53, "drawableLeft");
        propertyNames.put(54, "drawableRight");
        propertyNames.put(55, "drawerNavigationIcon");
        propertyNames.put(56, "editTextTheme");
        propertyNames.put(57, "emailAddress");
        propertyNames.put(58, "enabled");
        propertyNames.put(59, "errorText");
        propertyNames.put(60, "expandCollapseIndicatorVisibility");
        propertyNames.put(61, "footerActionIcon");
        propertyNames.put(62, "footerActionIconContentDescription");
        propertyNames.put(63, "footerActionIconTint");
        propertyNames.put(64, "footerActionIconVisibility");
        propertyNames.put(65, "footerContainerVisibility");
        propertyNames.put(66, "footerLeftButtonContentDescription");
        propertyNames.put(67, "footerLeftButtonLabel");
        propertyNames.put(68, "footerLeftButtonVisibility");
        propertyNames.put(69, "footerLeftLabel");
        propertyNames.put(70, "footerLeftLabelContentDescription");
        propertyNames.put(71, "footerRightButtonContentDescription");
        propertyNames.put(72, "footerRightButtonLabel");
        propertyNames.put(73, "footerRightButtonVisibility");
        propertyNames.put(74, "footerRightLabel");
        propertyNames.put(75, "footerRightLabelContentDescription");
        propertyNames.put(76, "fromAccount");
        propertyNames.put(77, "hasBadge");
        propertyNames.put(78, "hasBorder");
        propertyNames.put(79, "hasBottomBar");
        propertyNames.put(80, "hasFocus");
        propertyNames.put(81, "hasFooterContainer");
        propertyNames.put(82, "hasFooterLeftButton");
        propertyNames.put(83, "hasFooterRightButton");
        propertyNames.put(84, "hasShadow");
        propertyNames.put(85, "hasVerticalDivider");
        propertyNames.put(86, "headerContainerVisibility");
        propertyNames.put(87, "headerDescriptionIcon");
        propertyNames.put(88, "headerDescriptionIconContentDescription");
        propertyNames.put(89, "headerDescriptionIconFocusable");
        propertyNames.put(90, "headerDividerVisibility");
        propertyNames.put(91, "headerIcon");
        propertyNames.put(92, "headerIconContentDescription");
        propertyNames.put(93, "headerLabel");
        propertyNames.put(94, "headerLeftColumnLabel");
        propertyNames.put(95, "headerRightColumnLabel");
        propertyNames.put(96, "hint");
        propertyNames.put(97, "hintTheme");
        propertyNames.put(98, "hintVisible");
        propertyNames.put(99, "iconContentDescription");
        propertyNames.put(100, "iconDrawable");
        propertyNames.put(101, "iconRes");
        propertyNames.put(102, "iconUrl");
        propertyNames.put(103, "id");
        propertyNames.put(104, "imageContentDescription");
        propertyNames.put(105, "imageDrawable");
        propertyNames.put(106, "imageUrl");
        propertyNames.put(107, "infoButtonContentDescription");
        propertyNames.put(108, "infoButtonDrawable");
        propertyNames.put(109, "infoButtonVisibility");
        propertyNames.put(110, "inputType");
        propertyNames.put(111, "isAccountData");
        propertyNames.put(112, "isActionIconClickable");
        propertyNames.put(113, "isActionIconFocusable");
        propertyNames.put(114, "isDeclined");
        propertyNames.put(115, "isFabShowing");
        propertyNames.put(116, "isStarShowing");
        propertyNames.put(117, "isVisible");
        propertyNames.put(118, "itemMargin");
        propertyNames.put(119, "itemsPerRow");
        propertyNames.put(120, "label");
        propertyNames.put(121, "labelContentDescription");
        propertyNames.put(122, "labelTheme");
        propertyNames.put(123, "latitude");
        propertyNames.put(124, "leftColumnWeight");
        propertyNames.put(125, "leftNavigationVisibility");
        propertyNames.put(126, "leftSecondaryDataText");
        propertyNames.put(127, "leftSecondaryDataTextContentDescription");
        propertyNames.put(128, "listener");
        propertyNames.put(129, "longitude");
        // Lookup by position example: valueAt(130) returns "maxLength", because key 130 sits at
        // index 130.
        propertyNames.put(130, "maxLength");
        propertyNames.put(131, "memo");
        propertyNames.put(132, "menuId");
        propertyNames.put(133, "merchantAddress");
        propertyNames.put(134, "messageCenter");
        propertyNames.put(135, "mobileActiveBindable");
        propertyNames.put(136, "model");
        propertyNames.put(137, "navigationType");
        propertyNames.put(138, "navigationTypeLiveData");
        propertyNames.put(139, "negativeText");
        propertyNames.put(140, "neverMode");
        propertyNames.put(141, "notOnceFrequency");
        propertyNames.put(142, "notificationBadgeContentDescription");
        propertyNames.put(143, "notificationBadgeValue");
        propertyNames.put(144, "number");
        propertyNames.put(145, "numberMode");
        propertyNames.put(146, "pageAdapterCard");
        propertyNames.put(147, "phoneNumber");
        propertyNames.put(148, "positiveText");
        propertyNames.put(149, "presenter");
        propertyNames.put(150, "primaryDataStyle");
        propertyNames.put(151, "primaryDataText");
        propertyNames.put(152, "primaryDataTextContentDescription");
        propertyNames.put(153, "progress");
        propertyNames.put(154, "quaternaryDataStyle");
        propertyNames.put(155, "quaternaryDataText");
        propertyNames.put(156, "quaternaryDataTextContentDescription");
        propertyNames.put(157, "quickActionTextStyle");
        propertyNames.put(158, "recipient");
        propertyNames.put(159, "rightColumnWeight");
        propertyNames.put(160, "rightNavigationVisibility");
        propertyNames.put(161, "rightSecondaryDataText");
        propertyNames.put(162, "rightSecondaryDataTextContentDescription");
        propertyNames.put(163, "rowContentDescription");
        propertyNames.put(164, "rowIcon");
        propertyNames.put(165, "rowIconMarginStart");
        propertyNames.put(166, "rowIconResource");
        propertyNames.put(167, "secondaryDataStyle");
        propertyNames.put(168, "secondaryFooterContentDescription");
        propertyNames.put(169, "secondaryFooterDividerVisibility");
        propertyNames.put(170, "secondaryFooterLinkText");
        propertyNames.put(171, "secondaryFooterText");
        propertyNames.put(172, "secondaryFooterVisibility");
        // The name stored for id 173 is spelled exactly "secondayrNavigationVisibility". Any
        // reverse lookup from a name to an id must match that spelling to find 173.
        propertyNames.put(173, "secondayrNavigationVisibility");
        propertyNames.put(174, "sender");
        propertyNames.put(175, "shouldReadRowContentDescription");
        propertyNames.put(176, "shouldShowSidebar");
        propertyNames.put(177, "showBottomDivider");
        propertyNames.put(178, "startDate");
        propertyNames.put(179, "stateComponentVisible");
        propertyNames.put(180, "stateList");
        propertyNames.put(181, "subHeaderContainerVisibility");
        propertyNames.put(182, "tertiaryDataStyle");
        propertyNames.put(183, "tertiaryDataText");
        propertyNames.put(184, "tertiaryDataTextContentDescription");
        propertyNames.put(185, "text");
        propertyNames.put(186, "textColor");
        propertyNames.put(187, "textColorHint");
        propertyNames.put(188, "textColorResource");
        propertyNames.put(189, "textSize");
        propertyNames.put(190, "toReceiver");
        propertyNames.put(191, "transferDate");
        propertyNames.put(192, "verticalDividerColour");
        propertyNames.put(193, "viewModel");
        // Id 194 is the highest key, so size() is 195 and get finds names only for 0 to 194
        // inclusive. An added entry at key 195 would exceed the capacity set above and make the
        // arrays grow on that put.
        propertyNames.put(194, "visible");
    }
}
