/*
 * Builds a lookup from integer ids to property-name strings, filled once when the class is
 * initialised. The static block fills ids 0 through 195 with no gaps, one name each. The names are
 * in ascending character order, so an id equals its name's rank among all the names. Reading is by
 * keys.get(id), which yields the name, or null for an id outside the filled range.
 */
package app.databinding5;

import android.util.SparseArray;

/**
 * Maps data binding property ids to their names.
 */

public abstract class BindingKeys {

    /**
     * Sized at 196, exactly the number of entries the static block adds, so the backing arrays do
     * not need to grow while it runs. Each put uses a larger key than the ones before it, so each
     * entry lands at the end of SparseArray's sorted key array instead of shifting earlier
     * entries.
     */
    public static final SparseArray<String> keys = new SparseArray<>(196);

    static {
        // The leading underscore sorts before every lowercase letter, which is why "_all" takes id
        // 0 ahead of "account".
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
        keys.put(11, "activeModel");
        keys.put(12, "adapter");
        keys.put(13, "amount");
        keys.put(14, "backNavigationContentDescription");
        keys.put(15, "backNavigationIcon");
        keys.put(16, "backgroundDrawable");
        keys.put(17, "badgeDescription");
        keys.put(18, "badgeIcon");
        keys.put(19, "badgeText");
        keys.put(20, "bindableFrequencyType");
        keys.put(21, "bindableStopCondition");
        keys.put(22, "bindableTransferCount");
        keys.put(23, "bothNavigationVisible");
        keys.put(24, "bottomBarColor");
        keys.put(25, "bottomBarVisible");
        // Ordering is by character code, not case-insensitive: buttonBarVisibility at 26 comes
        // before buttonbar at 27 because an uppercase B sorts before a lowercase b.
        keys.put(26, "buttonBarVisibility");
        keys.put(27, "buttonbar");
        keys.put(28, "cardContainerSidebarType");
        keys.put(29, "checked");
        keys.put(30, "componentState");
        keys.put(31, "contentDescription");
        keys.put(32, "contentDescriptionAccount");
        keys.put(33, "contentDescriptionAccountNumber");
        keys.put(34, "contentDescriptionCustomerDisplayLegalName");
        keys.put(35, "contentDescriptionName");
        keys.put(36, "context");
        keys.put(37, "convertedDataText");
        keys.put(38, "convertedDataTextContentDescription");
        keys.put(39, "customerDisplayLegalName");
        keys.put(40, "customerDisplayName");
        keys.put(41, "customerLegalNameFromFirstAndLastName");
        keys.put(42, "dataModel");
        // dateMode follows dataModel because their fourth letters, e against a, decide the order.
        keys.put(43, "dateMode");
        keys.put(44, "defaultBalanceContentDescription");
        keys.put(45, "descriptionBarVisibility");
        keys.put(46, "descriptionIconContentDescription");
        keys.put(47, "descriptionIconVisibility");
        keys.put(48, "displayAccount");
        keys.put(49, "displayAccountNumber");
        keys.put(50, "displayName");
        keys.put(51, "dividerColorResource");
        keys.put(52, "drawable");
        keys.put(53, "drawableContentDescription");
        keys.put(54, "drawableLeft");
        keys.put(55, "drawableRight");
        keys.put(56, "drawerNavigationIcon");
        keys.put(57, "editTextTheme");
        keys.put(58, "emailAddress");
        keys.put(59, "enabled");
        keys.put(60, "errorText");
        keys.put(61, "expandCollapseIndicatorVisibility");
        keys.put(62, "footerActionIcon");
        // Names that share a beginning form consecutive runs: ids 62 to 76 hold every name
        // starting with footer, and ids 78 to 86 every one starting with has.
        keys.put(63, "footerActionIconContentDescription");
        keys.put(64, "footerActionIconTint");
        keys.put(65, "footerActionIconVisibility");
        keys.put(66, "footerContainerVisibility");
        keys.put(67, "footerLeftButtonContentDescription");
        keys.put(68, "footerLeftButtonLabel");
        keys.put(69, "footerLeftButtonVisibility");
        keys.put(70, "footerLeftLabel");
        keys.put(71, "footerLeftLabelContentDescription");
        keys.put(72, "footerRightButtonContentDescription");
        keys.put(73, "footerRightButtonLabel");
        keys.put(74, "footerRightButtonVisibility");
        keys.put(75, "footerRightLabel");
        keys.put(76, "footerRightLabelContentDescription");
        keys.put(77, "fromAccount");
        keys.put(78, "hasBadge");
        keys.put(79, "hasBorder");
        keys.put(80, "hasBottomBar");
        keys.put(81, "hasFocus");
        keys.put(82, "hasFooterContainer");
        keys.put(83, "hasFooterLeftButton");
        keys.put(84, "hasFooterRightButton");
        keys.put(85, "hasShadow");
        keys.put(86, "hasVerticalDivider");
        keys.put(87, "headerContainerVisibility");
        keys.put(88, "headerDescriptionIcon");
        keys.put(89, "headerDescriptionIconContentDescription");
        keys.put(90, "headerDescriptionIconFocusable");
        keys.put(91, "headerDividerVisibility");
        keys.put(92, "headerIcon");
        keys.put(93, "headerIconContentDescription");
        keys.put(94, "headerLabel");
        keys.put(95, "headerLeftColumnLabel");
        keys.put(96, "headerRightColumnLabel");
        keys.put(97, "hint");
        keys.put(98, "hintTheme");
        keys.put(99, "hintVisible");
        keys.put(100, "iconContentDescription");
        keys.put(101, "iconDrawable");
        keys.put(102, "iconRes");
        keys.put(103, "iconUrl");
        // id sits between iconUrl and imageContentDescription because the second letters c, d and
        // m decide the order.
        keys.put(104, "id");
        keys.put(105, "imageContentDescription");
        keys.put(106, "imageDrawable");
        keys.put(107, "imageUrl");
        keys.put(108, "infoButtonContentDescription");
        keys.put(109, "infoButtonDrawable");
        keys.put(110, "infoButtonVisibility");
        keys.put(111, "inputType");
        // The is-prefixed names occupy 112 to 118, ordered by the characters after "is". For
        // example, isAccountData comes before isActionIconClickable because c precedes t.
        keys.put(112, "isAccountData");
        keys.put(113, "isActionIconClickable");
        keys.put(114, "isActionIconFocusable");
        keys.put(115, "isDeclined");
        keys.put(116, "isFabShowing");
        keys.put(117, "isStarShowing");
        keys.put(118, "isVisible");
        keys.put(119, "itemMargin");
        keys.put(120, "itemsPerRow");
        keys.put(121, "label");
        keys.put(122, "labelContentDescription");
        keys.put(123, "labelTheme");
        keys.put(124, "latitude");
        keys.put(125, "leftColumnWeight");
        keys.put(126, "leftNavigationVisibility");
        keys.put(127, "leftSecondaryDataText");
        keys.put(128, "leftSecondaryDataTextContentDescription");
        keys.put(129, "listener");
        keys.put(130, "longitude");
        keys.put(131, "maxLength");
        keys.put(132, "memo");
        keys.put(133, "menuId");
        keys.put(134, "merchantAddress");
        keys.put(135, "messageCenter");
        keys.put(136, "mobileActiveBindable");
        keys.put(137, "model");
        keys.put(138, "navigationType");
        keys.put(139, "navigationTypeLiveData");
        keys.put(140, "negativeText");
        // neverMode follows negativeText because v sorts after g at the third letter.
        keys.put(141, "neverMode");
        keys.put(142, "notOnceFrequency");
        keys.put(143, "notificationBadgeContentDescription");
        keys.put(144, "notificationBadgeValue");
        keys.put(145, "number");
        keys.put(146, "numberMode");
        keys.put(147, "pageAdapterCard");
        keys.put(148, "phoneNumber");
        keys.put(149, "positiveText");
        keys.put(150, "presenter");
        keys.put(151, "primaryDataStyle");
        keys.put(152, "primaryDataText");
        // A name is followed directly by its ContentDescription form when nothing sorts between
        // them: primaryDataText is 152 and primaryDataTextContentDescription is 153, because a
        // prefix sorts before any longer name that begins with it.
        keys.put(153, "primaryDataTextContentDescription");
        keys.put(154, "progress");
        keys.put(155, "quaternaryDataStyle");
        keys.put(156, "quaternaryDataText");
        keys.put(157, "quaternaryDataTextContentDescription");
        keys.put(158, "quickActionTextStyle");
        keys.put(159, "recipient");
        keys.put(160, "rightColumnWeight");
        keys.put(161, "rightNavigationVisibility");
        keys.put(162, "rightSecondaryDataText");
        keys.put(163, "rightSecondaryDataTextContentDescription");
        keys.put(164, "rowContentDescription");
        keys.put(165, "rowIcon");
        keys.put(166, "rowIconMarginStart");
        keys.put(167, "rowIconResource");
        keys.put(168, "secondaryDataStyle");
        keys.put(169, "secondaryFooterContentDescription");
        keys.put(170, "secondaryFooterDividerVisibility");
        keys.put(171, "secondaryFooterLinkText");
        keys.put(172, "secondaryFooterText");
        keys.put(173, "secondaryFooterVisibility");
        // secondayrNavigationVisibility follows secondaryFooterVisibility because r sorts before y
        // at the eighth character. A lookup by id 174 returns the name exactly as spelled here.
        keys.put(174, "secondayrNavigationVisibility");
        keys.put(175, "sender");
        keys.put(176, "shouldReadRowContentDescription");
        keys.put(177, "shouldShowSidebar");
        keys.put(178, "showBottomDivider");
        keys.put(179, "startDate");
        keys.put(180, "stateComponentVisible");
        keys.put(181, "stateList");
        keys.put(182, "subHeaderContainerVisibility");
        keys.put(183, "tertiaryDataStyle");
        keys.put(184, "tertiaryDataText");
        keys.put(185, "tertiaryDataTextContentDescription");
        // text at 186 leads its run because a shorter name sorts ahead of longer ones it begins;
        // textColor, textColorHint and textColorResource follow at 187 to 189.
        keys.put(186, "text");
        keys.put(187, "textColor");
        keys.put(188, "textColorHint");
        keys.put(189, "textColorResource");
        keys.put(190, "textSize");
        keys.put(191, "toReceiver");
        keys.put(192, "transferDate");
        keys.put(193, "verticalDividerColour");
        keys.put(194, "viewModel");
        // visible holds 195, the largest id, which makes 196 entries in all and matches the
        // capacity given to the array.
        keys.put(195, "visible");
    }
}
