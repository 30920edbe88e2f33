/*
 * Maps each data-binding property id to its property name in one static table. The static block
 * fills a SparseArray with ids 0 through 221, and callers look a name up by its integer id. The
 * ids are dense, with no gaps, and they follow the names in sorted character order, so id order
 * and name order agree for every entry. The class is abstract and has no members other than this
 * table and the block that fills it, so the table is all it offers.
 */
package com.norledex.welcome;

import android.util.SparseArray;

public abstract class DataBindingKeys {

    /**
     * The initial capacity of 222 matches the 222 entries, ids 0 through 221, so the fills below
     * never make the backing arrays grow. The field uses the raw SparseArray type, so get returns
     * Object and a caller must cast the result to String. A get with an id outside 0 to 221 finds
     * no key and returns null rather than throwing.
     */
    public static final SparseArray bindingKeys = new SparseArray<String>(222);

    static {
        // In Android data binding, id 0 named _all stands for every property at once. In
        // character-code order the underscore sorts before every lowercase letter, which is why
        // _all takes the first slot ahead of the names below.
        bindingKeys.put(0, "_all");
        // From here the names run in ascending character order, one id per name. When one name is
        // a prefix of another, the shorter sorts first, so account is 1 and accountMessage is 2.
        bindingKeys.put(1, "account");
        bindingKeys.put(2, "accountMessage");
        bindingKeys.put(3, "actionButtonLink");
        bindingKeys.put(4, "actionIconContentDescription");
        bindingKeys.put(5, "actionIconResource");
        bindingKeys.put(6, "actionIconVisibility");
        bindingKeys.put(7, "actionLink");
        bindingKeys.put(8, "actionText");
        bindingKeys.put(9, "actionTheme");
        bindingKeys.put(10, "activeChat");
        bindingKeys.put(11, "adapter");
        bindingKeys.put(12, "advertCarouselAdapter");
        bindingKeys.put(13, "amount");
        bindingKeys.put(14, "backNavigationContentDescription");
        bindingKeys.put(15, "backNavigationIcon");
        // The order compares raw character codes, and an uppercase letter sorts before a lowercase
        // one. So buttonBarVisibility, with B at that position, is 26, and buttonbar, with b,
        // comes after it as 27.
        bindingKeys.put(16, "backgroundDrawable");
        bindingKeys.put(17, "badgeDescription");
        bindingKeys.put(18, "badgeIcon");
        bindingKeys.put(19, "badgeText");
        bindingKeys.put(20, "bindableFrequencyType");
        bindingKeys.put(21, "bindableStopCondition");
        bindingKeys.put(22, "bindableTransferCount");
        bindingKeys.put(23, "bothNavigationVisible");
        bindingKeys.put(24, "bottomBarColor");
        bindingKeys.put(25, "bottomBarVisible");
        // Inserting a new name into the middle of the sequence pushes every later id up by one,
        // for example context from 37 to 38. Any numeric id kept elsewhere for a later name would
        // then point at a different name unless it shifts with the table.
        bindingKeys.put(26, "buttonBarVisibility");
        bindingKeys.put(27, "buttonbar");
        bindingKeys.put(28, "cardContainerSidebarType");
        bindingKeys.put(29, "carouselModel");
        bindingKeys.put(30, "checked");
        bindingKeys.put(31, "componentState");
        bindingKeys.put(32, "contentDescription");
        // Related names are spread across the table because position depends only on spelling.
        // dateMode is 44, while neverMode is 152 and numberMode is 157, so ids say nothing about
        // which names belong together.
        bindingKeys.put(33, "contentDescriptionAccount");
        bindingKeys.put(34, "contentDescriptionAccountNumber");
        bindingKeys.put(35, "contentDescriptionCustomerDisplayLegalName");
        bindingKeys.put(36, "contentDescriptionName");
        bindingKeys.put(37, "context");
        bindingKeys.put(38, "convertedDataText");
        bindingKeys.put(39, "convertedDataTextContentDescription");
        bindingKeys.put(40, "customerDisplayLegalName");
        bindingKeys.put(41, "customerDisplayName");
        bindingKeys.put(42, "customerLegalNameFromFirstAndLastName");
        bindingKeys.put(43, "dataModel");
        bindingKeys.put(44, "dateMode");
        bindingKeys.put(45, "defaultBalanceContentDescription");
        bindingKeys.put(46, "deliveryChannelBlockVisible");
        bindingKeys.put(47, "descriptionBarVisibility");
        bindingKeys.put(48, "descriptionIconContentDescription");
        bindingKeys.put(49, "descriptionIconVisibility");
        bindingKeys.put(50, "displayAccount");
        bindingKeys.put(51, "displayAccountNumber");
        bindingKeys.put(52, "displayName");
        bindingKeys.put(53, "dividerColorResource");
        bindingKeys.put(54, "drawable");
        bindingKeys.put(55, "drawableContentDescription");
        bindingKeys.put(56, "drawableLeft");
        bindingKeys.put(57, "drawableRight");
        bindingKeys.put(58, "drawerNavigationIcon");
        bindingKeys.put(59, "editTextTheme");
        bindingKeys.put(60, "emailAddress");
        bindingKeys.put(61, "enabled");
        bindingKeys.put(62, "errorText");
        bindingKeys.put(63, "exchangeRateTextLine");
        bindingKeys.put(64, "expandCollapseIndicatorVisibility");
        bindingKeys.put(65, "findNearestBranchText");
        bindingKeys.put(66, "footerActionIcon");
        bindingKeys.put(67, "footerActionIconContentDescription");
        bindingKeys.put(68, "footerActionIconTint");
        bindingKeys.put(69, "footerActionIconVisibility");
        bindingKeys.put(70, "footerContainerVisibility");
        bindingKeys.put(71, "footerLeftButtonContentDescription");
        // The has-prefixed flags form one unbroken run from 83 to 91 only because they share a
        // prefix; the table does not group names by meaning.
        bindingKeys.put(72, "footerLeftButtonLabel");
        bindingKeys.put(73, "footerLeftButtonVisibility");
        bindingKeys.put(74, "footerLeftLabel");
        bindingKeys.put(75, "footerLeftLabelContentDescription");
        bindingKeys.put(76, "footerRightButtonContentDescription");
        bindingKeys.put(77, "footerRightButtonLabel");
        bindingKeys.put(78, "footerRightButtonVisibility");
        bindingKeys.put(79, "footerRightLabel");
        bindingKeys.put(80, "footerRightLabelContentDescription");
        bindingKeys.put(81, "forgotPasswordContactMethodBlockVisible");
        bindingKeys.put(82, "fromAccount");
        bindingKeys.put(83, "hasBadge");
        bindingKeys.put(84, "hasBorder");
        bindingKeys.put(85, "hasBottomBar");
        bindingKeys.put(86, "hasFocus");
        bindingKeys.put(87, "hasFooterContainer");
        bindingKeys.put(88, "hasFooterLeftButton");
        bindingKeys.put(89, "hasFooterRightButton");
        bindingKeys.put(90, "hasShadow");
        bindingKeys.put(91, "hasVerticalDivider");
        bindingKeys.put(92, "headerContainerVisibility");
        bindingKeys.put(93, "headerDescriptionIcon");
        bindingKeys.put(94, "headerDescriptionIconContentDescription");
        bindingKeys.put(95, "headerDescriptionIconFocusable");
        bindingKeys.put(96, "headerDividerVisibility");
        bindingKeys.put(97, "headerIcon");
        bindingKeys.put(98, "headerIconContentDescription");
        // id sits at 110, right after iconUrl at 109, because at the second character c sorts
        // before d.
        bindingKeys.put(99, "headerLabel");
        bindingKeys.put(100, "headerLeftColumnLabel");
        bindingKeys.put(101, "headerRightColumnLabel");
        bindingKeys.put(102, "hideTitle");
        bindingKeys.put(103, "hint");
        bindingKeys.put(104, "hintTheme");
        bindingKeys.put(105, "hintVisible");
        bindingKeys.put(106, "iconContentDescription");
        bindingKeys.put(107, "iconDrawable");
        // The is-prefixed names run from 119 to 125. itemMargin then follows at 126 because s
        // sorts before t at the second character.
        bindingKeys.put(108, "iconRes");
        bindingKeys.put(109, "iconUrl");
        bindingKeys.put(110, "id");
        bindingKeys.put(111, "imageContentDescription");
        bindingKeys.put(112, "imageDrawable");
        bindingKeys.put(113, "imageUrl");
        bindingKeys.put(114, "infoButtonContentDescription");
        bindingKeys.put(115, "infoButtonDrawable");
        bindingKeys.put(116, "infoButtonVisibility");
        bindingKeys.put(117, "infoContentDescription");
        bindingKeys.put(118, "inputType");
        bindingKeys.put(119, "isAccountData");
        bindingKeys.put(120, "isActionIconClickable");
        bindingKeys.put(121, "isActionIconFocusable");
        bindingKeys.put(122, "isDeclined");
        bindingKeys.put(123, "isFabShowing");
        bindingKeys.put(124, "isStarShowing");
        bindingKeys.put(125, "isVisible");
        bindingKeys.put(126, "itemMargin");
        bindingKeys.put(127, "itemsPerRow");
        bindingKeys.put(128, "label");
        bindingKeys.put(129, "labelContentDescription");
        bindingKeys.put(130, "labelTheme");
        bindingKeys.put(131, "lastUpdatedTextLine");
        bindingKeys.put(132, "latitude");
        bindingKeys.put(133, "leftColumnWeight");
        bindingKeys.put(134, "leftNavigationVisibility");
        bindingKeys.put(135, "leftSecondaryDataText");
        bindingKeys.put(136, "leftSecondaryDataTextContentDescription");
        bindingKeys.put(137, "listener");
        bindingKeys.put(138, "loading");
        bindingKeys.put(139, "longitude");
        bindingKeys.put(140, "maxLength");
        bindingKeys.put(141, "memo");
        bindingKeys.put(142, "menuId");
        bindingKeys.put(143, "merchantAddress");
        bindingKeys.put(144, "message");
        bindingKeys.put(145, "messageCenter");
        bindingKeys.put(146, "mobileActiveBindable");
        bindingKeys.put(147, "model");
        bindingKeys.put(148, "navigationType");
        bindingKeys.put(149, "navigationTypeLiveData");
        bindingKeys.put(150, "nearestBranchTextHeadingVisible");
        bindingKeys.put(151, "negativeText");
        bindingKeys.put(152, "neverMode");
        bindingKeys.put(153, "notOnceFrequency");
        bindingKeys.put(154, "notificationBadgeContentDescription");
        // No fixed offset links the style and text ids of one row level to another.
        // primaryDataStyle is 166, quaternaryDataStyle 170, secondaryDataStyle 183 and
        // tertiaryDataStyle 206, so each id has to be looked up by its own name.
        bindingKeys.put(155, "notificationBadgeValue");
        bindingKeys.put(156, "number");
        bindingKeys.put(157, "numberMode");
        bindingKeys.put(158, "otvcCode");
        bindingKeys.put(159, "otvcCodeTextChangedListener");
        bindingKeys.put(160, "pageAdapterCard");
        bindingKeys.put(161, "passwordVisibilityButtonContentDescription");
        bindingKeys.put(162, "passwordVisibilityButtonDrawable");
        bindingKeys.put(163, "phoneNumber");
        bindingKeys.put(164, "positiveText");
        bindingKeys.put(165, "presenter");
        bindingKeys.put(166, "primaryDataStyle");
        bindingKeys.put(167, "primaryDataText");
        bindingKeys.put(168, "primaryDataTextContentDescription");
        bindingKeys.put(169, "progress");
        bindingKeys.put(170, "quaternaryDataStyle");
        bindingKeys.put(171, "quaternaryDataText");
        bindingKeys.put(172, "quaternaryDataTextContentDescription");
        bindingKeys.put(173, "quickActionTextStyle");
        bindingKeys.put(174, "recipient");
        bindingKeys.put(175, "rightColumnWeight");
        bindingKeys.put(176, "rightNavigationVisibility");
        bindingKeys.put(177, "rightSecondaryDataText");
        // This name sorts after secondaryFooterVisibility (188) because both begin with seconda
        // and then y follows r. It sorts before sender (190) because c comes before n at the third
        // character.
        bindingKeys.put(178, "rightSecondaryDataTextContentDescription");
        bindingKeys.put(179, "rowContentDescription");
        bindingKeys.put(180, "rowIcon");
        bindingKeys.put(181, "rowIconMarginStart");
        bindingKeys.put(182, "rowIconResource");
        bindingKeys.put(183, "secondaryDataStyle");
        bindingKeys.put(184, "secondaryFooterContentDescription");
        bindingKeys.put(185, "secondaryFooterDividerVisibility");
        bindingKeys.put(186, "secondaryFooterLinkText");
        bindingKeys.put(187, "secondaryFooterText");
        bindingKeys.put(188, "secondaryFooterVisibility");
        bindingKeys.put(189, "secondayrNavigationVisibility");
        bindingKeys.put(190, "sender");
        bindingKeys.put(191, "sentMessage");
        bindingKeys.put(192, "shouldReadRowContentDescription");
        bindingKeys.put(193, "shouldShowSidebar");
        bindingKeys.put(194, "showBottomDivider");
        bindingKeys.put(195, "smsWarningBlockVisible");
        bindingKeys.put(196, "startDate");
        bindingKeys.put(197, "stateComponentVisible");
        bindingKeys.put(198, "stateList");
        bindingKeys.put(199, "subHeaderContainerVisibility");
        bindingKeys.put(200, "switchCardButtonContentDescription");
        bindingKeys.put(201, "switchCardButtonDrawable");
        bindingKeys.put(202, "temporaryPassword");
        bindingKeys.put(203, "temporaryPasswordBlockVisible");
        bindingKeys.put(204, "temporaryPasswordSubmitBlockVisible");
        bindingKeys.put(205, "temporaryPasswordTextChangedListener");
        bindingKeys.put(206, "tertiaryDataStyle");
        bindingKeys.put(207, "tertiaryDataText");
        bindingKeys.put(208, "tertiaryDataTextContentDescription");
        bindingKeys.put(209, "text");
        // The last id, 221, is one less than the capacity. A name added beyond it would take 222
        // and exceed the initial capacity, and SparseArray then grows its arrays on its own.
        bindingKeys.put(210, "textColor");
        bindingKeys.put(211, "textColorHint");
        bindingKeys.put(212, "textColorResource");
        bindingKeys.put(213, "textSize");
        bindingKeys.put(214, "title");
        bindingKeys.put(215, "toReceiver");
        bindingKeys.put(216, "transferDate");
        bindingKeys.put(217, "verifyBlockVisible");
        bindingKeys.put(218, "verticalDividerColour");
        bindingKeys.put(219, "viewModel");
        bindingKeys.put(220, "visible");
        bindingKeys.put(221, "welcomeMessageVisibility");
    }
}
