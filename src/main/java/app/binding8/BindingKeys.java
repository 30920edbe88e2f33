/*
 * Builds a fixed lookup table, once when the class is first initialized, that turns each integer
 * property id from 0 to 208 into that property's name string. The static block fills one shared
 * SparseArray before any outside code can read the field, because Java finishes class
 * initialization before granting access to static members. Callers then read the table with
 * propertyNames.get(id), or walk it with size(), keyAt and valueAt. No other code in the class
 * reads or writes the table after the initializer.
 */
package app.binding8;

import android.util.SparseArray;

/**
 * The class is abstract and has only static members, so it can't be instantiated directly and
 * serves only as a holder for the table.
 */
public abstract class BindingKeys {
    /**
     * The initial capacity of 209 equals the number of entries put below (keys 0 through 208), so
     * filling the table never has to grow its internal arrays. Final fixes only the reference:
     * every reader shares this one instance, so entries changed later through put or remove would
     * be seen by all of them.
     */
    public static final SparseArray<String> propertyNames = new SparseArray<>(209);

    static {
        // Key 0 holds "_all", the only name here that starts with an underscore. The underscore
        // has a lower character code than any lowercase letter, so this name sorts ahead of all
        // the others. For example, propertyNames.get(0) returns "_all".
        propertyNames.put(0, "_all");
        // From here on, each line's key is one more than the line before, and the names follow
        // ascending character-code order. Because keys arrive in strictly ascending order, each
        // put lands at the end of SparseArray's sorted key array, so no stored entry has to shift
        // during initialization.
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
        // The ordering is case-sensitive. "buttonBarVisibility" (key 25) comes before "buttonbar"
        // (key 26) because uppercase 'B' has a lower character code than lowercase 'b'. Any new
        // name must follow the same rule to keep the sequence sorted.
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
        propertyNames.put(36, "convertedDataText");
        propertyNames.put(37, "convertedDataTextContentDescription");
        propertyNames.put(38, "customerDisplayLegalName");
        propertyNames.put(39, "customerDisplayName");
        propertyNames.put(40, "customerLegalNameFromFirstAndLastName");
        propertyNames.put(41, "dataModel");
        propertyNames.put(42, "dateMode");
        propertyNames.put(43, "defaultBalanceContentDescription");
        propertyNames.put(44, "deliveryChannelBlockVisible");
        propertyNames.put(45, "descriptionBarVisibility");
        propertyNames.put(46, "descriptionIconContentDescription");
        propertyNames.put(47, "descriptionIconVisibility");
        propertyNames.put(48, "displayAccount");
        propertyNames.put(49, "displayAccountNumber");
        propertyNames.put(50, "displayName");
        propertyNames.put(51, "dividerColorResource");
        propertyNames.put(52, "drawable");
        propertyNames.put(53, "drawableContentDescription");
        propertyNames.put(54, "drawableLeft");
        propertyNames.put(55, "drawableRight");
        propertyNames.put(56, "drawerNavigationIcon");
        propertyNames.put(57, "editTextTheme");
        propertyNames.put(58, "emailAddress");
        // Each key is put exactly once. A second put with a key already present would replace the
        // stored name rather than add an entry, so a duplicated key would silently lose a name and
        // leave size() below 209.
        propertyNames.put(59, "enabled");
        propertyNames.put(60, "errorText");
        propertyNames.put(61, "expandCollapseIndicatorVisibility");
        propertyNames.put(62, "footerActionIcon");
        propertyNames.put(63, "footerActionIconContentDescription");
        propertyNames.put(64, "footerActionIconTint");
        propertyNames.put(65, "footerActionIconVisibility");
        propertyNames.put(66, "footerContainerVisibility");
        propertyNames.put(67, "footerLeftButtonContentDescription");
        propertyNames.put(68, "footerLeftButtonLabel");
        propertyNames.put(69, "footerLeftButtonVisibility");
        propertyNames.put(70, "footerLeftLabel");
        propertyNames.put(71, "footerLeftLabelContentDescription");
        propertyNames.put(72, "footerRightButtonContentDescription");
        propertyNames.put(73, "footerRightButtonLabel");
        propertyNames.put(74, "footerRightButtonVisibility");
        propertyNames.put(75, "footerRightLabel");
        propertyNames.put(76, "footerRightLabelContentDescription");
        propertyNames.put(77, "forgotPasswordContactMethodBlockVisible");
        propertyNames.put(78, "fromAccount");
        propertyNames.put(79, "hasBadge");
        propertyNames.put(80, "hasBorder");
        propertyNames.put(81, "hasBottomBar");
        propertyNames.put(82, "hasFocus");
        propertyNames.put(83, "hasFooterContainer");
        propertyNames.put(84, "hasFooterLeftButton");
        propertyNames.put(85, "hasFooterRightButton");
        propertyNames.put(86, "hasShadow");
        propertyNames.put(87, "hasVerticalDivider");
        propertyNames.put(88, "headerContainerVisibility");
        propertyNames.put(89, "headerDescriptionIcon");
        propertyNames.put(90, "headerDescriptionIconContentDescription");
        propertyNames.put(91, "headerDescriptionIconFocusable");
        propertyNames.put(92, "headerDividerVisibility");
        propertyNames.put(93, "headerIcon");
        propertyNames.put(94, "headerIconContentDescription");
        propertyNames.put(95, "headerLabel");
        propertyNames.put(96, "headerLeftColumnLabel");
        propertyNames.put(97, "headerRightColumnLabel");
        propertyNames.put(98, "hint");
        propertyNames.put(99, "hintTheme");
        // The keys run from 0 to 208 with no gaps, so for every index i from 0 to 208, keyAt(i)
        // returns i and valueAt(i) equals get(i). For example, keyAt(100) is 100 and valueAt(100)
        // is "hintVisible". Iterating by index and looking up by id therefore give the same names
        // in the same order.
        propertyNames.put(100, "hintVisible");
        propertyNames.put(101, "iconContentDescription");
        propertyNames.put(102, "iconDrawable");
        propertyNames.put(103, "iconRes");
        propertyNames.put(104, "iconUrl");
        propertyNames.put(105, "id");
        propertyNames.put(106, "imageContentDescription");
        propertyNames.put(107, "imageDrawable");
        propertyNames.put(108, "imageUrl");
        propertyNames.put(109, "infoButtonContentDescription");
        propertyNames.put(110, "infoButtonDrawable");
        propertyNames.put(111, "infoButtonVisibility");
        propertyNames.put(112, "infoContentDescription");
        propertyNames.put(113, "inputType");
        propertyNames.put(114, "isAccountData");
        propertyNames.put(115, "isActionIconClickable");
        propertyNames.put(116, "isActionIconFocusable");
        propertyNames.put(117, "isDeclined");
        propertyNames.put(118, "isFabShowing");
        propertyNames.put(119, "isStarShowing");
        propertyNames.put(120, "isVisible");
        propertyNames.put(121, "itemMargin");
        propertyNames.put(122, "itemsPerRow");
        propertyNames.put(123, "label");
        propertyNames.put(124, "labelContentDescription");
        propertyNames.put(125, "labelTheme");
        propertyNames.put(126, "latitude");
        propertyNames.put(127, "leftColumnWeight");
        propertyNames.put(128, "leftNavigationVisibility");
        propertyNames.put(129, "leftSecondaryDataText");
        propertyNames.put(130, "leftSecondaryDataTextContentDescription");
        propertyNames.put(131, "listener");
        propertyNames.put(132, "longitude");
        propertyNames.put(133, "maxLength");
        propertyNames.put(134, "memo");
        propertyNames.put(135, "menuId");
        propertyNames.put(136, "merchantAddress");
        propertyNames.put(137, "message");
        propertyNames.put(138, "messageCenter");
        propertyNames.put(139, "mobileActiveBindable");
        propertyNames.put(140, "model");
        propertyNames.put(141, "navigationType");
        propertyNames.put(142, "navigationTypeLiveData");
        propertyNames.put(143, "negativeText");
        propertyNames.put(144, "neverMode");
        propertyNames.put(145, "notOnceFrequency");
        propertyNames.put(146, "notificationBadgeContentDescription");
        propertyNames.put(147, "notificationBadgeValue");
        propertyNames.put(148, "number");
        propertyNames.put(149, "numberMode");
        // "otvcCode" (key 150) and "otvcCodeTextChangedListener" (key 151) sit next to each other
        // because the shorter name is a prefix of the longer one, and a prefix always sorts first.
        // "otvcCode" is the name of the model field that ModelTextWatcher writes in its default
        // branch.
        propertyNames.put(150, "otvcCode");
        propertyNames.put(151, "otvcCodeTextChangedListener");
        propertyNames.put(152, "pageAdapterCard");
        propertyNames.put(153, "phoneNumber");
        propertyNames.put(154, "positiveText");
        propertyNames.put(155, "presenter");
        propertyNames.put(156, "primaryDataStyle");
        propertyNames.put(157, "primaryDataText");
        propertyNames.put(158, "primaryDataTextContentDescription");
        propertyNames.put(159, "progress");
        propertyNames.put(160, "quaternaryDataStyle");
        propertyNames.put(161, "quaternaryDataText");
        propertyNames.put(162, "quaternaryDataTextContentDescription");
        propertyNames.put(163, "quickActionTextStyle");
        propertyNames.put(164, "recipient");
        propertyNames.put(165, "rightColumnWeight");
        propertyNames.put(166, "rightNavigationVisibility");
        propertyNames.put(167, "rightSecondaryDataText");
        propertyNames.put(168, "rightSecondaryDataTextContentDescription");
        // Names are stored exactly as written. A caller that searches by name must use the same
        // spelling as the stored string, including case.
        propertyNames.put(169, "rowContentDescription");
        propertyNames.put(170, "rowIcon");
        propertyNames.put(171, "rowIconMarginStart");
        propertyNames.put(172, "rowIconResource");
        propertyNames.put(173, "secondaryDataStyle");
        propertyNames.put(174, "secondaryFooterContentDescription");
        propertyNames.put(175, "secondaryFooterDividerVisibility");
        propertyNames.put(176, "secondaryFooterLinkText");
        propertyNames.put(177, "secondaryFooterText");
        propertyNames.put(178, "secondaryFooterVisibility");
        propertyNames.put(179, "secondayrNavigationVisibility");
        propertyNames.put(180, "sender");
        propertyNames.put(181, "sentMessage");
        propertyNames.put(182, "shouldReadRowContentDescription");
        propertyNames.put(183, "shouldShowSidebar");
        propertyNames.put(184, "showBottomDivider");
        propertyNames.put(185, "smsWarningBlockVisible");
        propertyNames.put(186, "startDate");
        propertyNames.put(187, "stateComponentVisible");
        propertyNames.put(188, "stateList");
        propertyNames.put(189, "subHeaderContainerVisibility");
        // "temporaryPassword" (key 190) is the name of the model field that ModelTextWatcher
        // writes when its index is 0. The three names after it share that prefix and therefore
        // follow it.
        propertyNames.put(190, "temporaryPassword");
        propertyNames.put(191, "temporaryPasswordBlockVisible");
        propertyNames.put(192, "temporaryPasswordSubmitBlockVisible");
        propertyNames.put(193, "temporaryPasswordTextChangedListener");
        propertyNames.put(194, "tertiaryDataStyle");
        propertyNames.put(195, "tertiaryDataText");
        propertyNames.put(196, "tertiaryDataTextContentDescription");
        propertyNames.put(197, "text");
        propertyNames.put(198, "textColor");
        propertyNames.put(199, "textColorHint");
        propertyNames.put(200, "textColorResource");
        propertyNames.put(201, "textSize");
        propertyNames.put(202, "title");
        propertyNames.put(203, "toReceiver");
        propertyNames.put(204, "transferDate");
        propertyNames.put(205, "verifyBlockVisible");
        propertyNames.put(206, "verticalDividerColour");
        propertyNames.put(207, "viewModel");
        // Key 208 is the last entry, so size() returns 209. Any id outside 0 to 208, such as 209
        // or -1, makes get(id) return null, and get(id, fallback) return the fallback.
        propertyNames.put(208, "visible");
    }
}
