/*
 * Builds a fixed table from integer binding-variable ids to their names, filled once by a static
 * initializer when the class is first loaded. The class is abstract and has no instance members,
 * so the table is reached only through its static field. Ids run without gaps from 0 to 194, and
 * they are given out in the same order in which the names sort by character code. Looking up an id
 * yields its name, and an id outside that range yields null from SparseArray.get.
 */
package app.binding4;

import android.util.SparseArray;

public abstract class BindingVariableIds {

	/**
	 * The SparseArray is raw, so get returns Object and a caller has to cast the result to String.
	 * The initial capacity of 195 equals the number of entries put below (ids 0 through 194), so
	 * filling the table never needs to grow the backing arrays.
	 */
	public static final SparseArray variableNames = new SparseArray(195);


	static {
		// Id 0 is "_all". It sorts ahead of every other name because '_' is code 95, which is
		// below 'a' at 97, and every other name here starts with a lowercase letter. Each put uses
		// a key larger than any already stored, so SparseArray's binary search always lands at the
		// end and each insertion appends without shifting earlier entries.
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
		// Names compare by character code, so an uppercase letter sorts before its lowercase form.
		// "buttonBarVisibility" (25) comes before "buttonbar" (26) because 'B' is 66 and 'b' is
		// 98.
		variableNames.put(25, "buttonBarVisibility");
		variableNames.put(26, "buttonbar");
		variableNames.put(27, "cardContainerSidebarType");
		variableNames.put(28, "checked");
		variableNames.put(29, "componentState");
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
		// "dataModel" (41) comes before "dateMode" (42) because at the fourth character 'a' sorts
		// below 'e'.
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
		variableNames.put(86, "headerContainerVisibility");
		variableNames.put(87, "headerDescriptionIcon");
		variableNames.put(88, "headerDescriptionIconContentDescription");
		variableNames.put(89, "headerDescriptionIconFocusable");
		variableNames.put(90, "headerDividerVisibility");
		variableNames.put(91, "headerIcon");
		variableNames.put(92, "headerIconContentDescription");
		variableNames.put(93, "headerLabel");
		variableNames.put(94, "headerLeftColumnLabel");
		variableNames.put(95, "headerRightColumnLabel");
		variableNames.put(96, "hint");
		variableNames.put(97, "hintTheme");
		variableNames.put(98, "hintVisible");
		variableNames.put(99, "iconContentDescription");
		variableNames.put(100, "iconDrawable");
		variableNames.put(101, "iconRes");
		variableNames.put(102, "iconUrl");
		// Ids are positions in the sorted list, not keys that stay fixed. If a new name sorted
		// between two existing ones, every later id would move up by one. For example, a name
		// between "iconUrl" (102) and "id" (103) would take 103 and push "id" to 104.
		variableNames.put(103, "id");
		variableNames.put(104, "imageContentDescription");
		variableNames.put(105, "imageDrawable");
		variableNames.put(106, "imageUrl");
		variableNames.put(107, "infoButtonContentDescription");
		variableNames.put(108, "infoButtonDrawable");
		variableNames.put(109, "infoButtonVisibility");
		variableNames.put(110, "inputType");
		variableNames.put(111, "isAccountData");
		variableNames.put(112, "isActionIconClickable");
		variableNames.put(113, "isActionIconFocusable");
		variableNames.put(114, "isDeclined");
		variableNames.put(115, "isFabShowing");
		variableNames.put(116, "isStarShowing");
		variableNames.put(117, "isVisible");
		variableNames.put(118, "itemMargin");
		variableNames.put(119, "itemsPerRow");
		variableNames.put(120, "label");
		variableNames.put(121, "labelContentDescription");
		variableNames.put(122, "labelTheme");
		variableNames.put(123, "latitude");
		variableNames.put(124, "leftColumnWeight");
		variableNames.put(125, "leftNavigationVisibility");
		variableNames.put(126, "leftSecondaryDataText");
		variableNames.put(127, "leftSecondaryDataTextContentDescription");
		variableNames.put(128, "listener");
		variableNames.put(129, "longitude");
		variableNames.put(130, "maxLength");
		variableNames.put(131, "memo");
		variableNames.put(132, "menuId");
		variableNames.put(133, "merchantAddress");
		variableNames.put(134, "messageCenter");
		variableNames.put(135, "mobileActiveBindable");
		variableNames.put(136, "model");
		variableNames.put(137, "navigationType");
		variableNames.put(138, "navigationTypeLiveData");
		variableNames.put(139, "negativeText");
		variableNames.put(140, "neverMode");
		variableNames.put(141, "notOnceFrequency");
		variableNames.put(142, "notificationBadgeContentDescription");
		variableNames.put(143, "notificationBadgeValue");
		variableNames.put(144, "number");
		variableNames.put(145, "numberMode");
		variableNames.put(146, "pageAdapterCard");
		variableNames.put(147, "phoneNumber");
		variableNames.put(148, "positiveText");
		variableNames.put(149, "presenter");
		// A lookup is a binary search over the sorted key array, so get(153) finds "progress" in
		// at most eight comparisons among these 195 keys.
		variableNames.put(150, "primaryDataStyle");
		variableNames.put(151, "primaryDataText");
		variableNames.put(152, "primaryDataTextContentDescription");
		variableNames.put(153, "progress");
		variableNames.put(154, "quaternaryDataStyle");
		variableNames.put(155, "quaternaryDataText");
		variableNames.put(156, "quaternaryDataTextContentDescription");
		variableNames.put(157, "quickActionTextStyle");
		variableNames.put(158, "recipient");
		variableNames.put(159, "rightColumnWeight");
		variableNames.put(160, "rightNavigationVisibility");
		variableNames.put(161, "rightSecondaryDataText");
		variableNames.put(162, "rightSecondaryDataTextContentDescription");
		variableNames.put(163, "rowContentDescription");
		variableNames.put(164, "rowIcon");
		variableNames.put(165, "rowIconMarginStart");
		variableNames.put(166, "rowIconResource");
		variableNames.put(167, "secondaryDataStyle");
		variableNames.put(168, "secondaryFooterContentDescription");
		variableNames.put(169, "secondaryFooterDividerVisibility");
		variableNames.put(170, "secondaryFooterLinkText");
		variableNames.put(171, "secondaryFooterText");
		variableNames.put(172, "secondaryFooterVisibility");
		// This name sorts after "secondaryFooterVisibility" (172) because the first seven letters
		// match and its eighth letter 'y' comes after 'r'.
		variableNames.put(173, "secondayrNavigationVisibility");
		variableNames.put(174, "sender");
		variableNames.put(175, "shouldReadRowContentDescription");
		variableNames.put(176, "shouldShowSidebar");
		variableNames.put(177, "showBottomDivider");
		variableNames.put(178, "startDate");
		variableNames.put(179, "stateComponentVisible");
		variableNames.put(180, "stateList");
		variableNames.put(181, "subHeaderContainerVisibility");
		variableNames.put(182, "tertiaryDataStyle");
		variableNames.put(183, "tertiaryDataText");
		variableNames.put(184, "tertiaryDataTextContentDescription");
		variableNames.put(185, "text");
		variableNames.put(186, "textColor");
		variableNames.put(187, "textColorHint");
		variableNames.put(188, "textColorResource");
		variableNames.put(189, "textSize");
		variableNames.put(190, "toReceiver");
		variableNames.put(191, "transferDate");
		variableNames.put(192, "verticalDividerColour");
		// For example, variableNames.get(193) returns "viewModel".
		variableNames.put(193, "viewModel");
		// This is the highest id, 194. get(195) or any negative key returns null, because no such
		// key is stored.
		variableNames.put(194, "visible");
	}
}
