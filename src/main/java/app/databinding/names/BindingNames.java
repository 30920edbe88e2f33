/*
 * Builds, once at class initialization, a fixed table from integer data binding ids to property
 * name strings, held in one public static SparseArray. The static block fills ids 0 through 156
 * with no gaps, so callers read a name with get(id), and an id outside that range yields null
 * rather than an exception. No call order is needed beyond the class being loaded, which Java does
 * on the first access to the field.
 */
package app.databinding.names;

import android.util.SparseArray;

/**
 * Maps data binding ids to their property names.
 */
public abstract class BindingNames {
    /**
     * Keyed by primitive int, so lookups avoid boxing the id; final fixes only the reference,
     * while the entries themselves stay open to put and remove from any caller.
     */
    public static final SparseArray< String> bindingNames;

    static {
        // Initial capacity 157 equals the number of entries put below (ids 0 to 156), so the
        // backing arrays are sized once and do not grow during this block.
        bindingNames = new SparseArray< String>(157);
        // Id 0 holds _all, the name data binding uses when every property of an observable object
        // is reported changed at once rather than a single one.
        bindingNames.put(0, "_all");
        // Each put binary-searches the sorted key array; since every id here is one larger than
        // the last, each new key lands at the end and no existing entry is shifted.
        bindingNames.put(1, "accountMessage");
        bindingNames.put(2, "actionButtonLink");
        bindingNames.put(3, "actionIconContentDescription");
        bindingNames.put(4, "actionIconResource");
        bindingNames.put(5, "actionIconVisibility");
        bindingNames.put(6, "actionLink");
        bindingNames.put(7, "actionText");
        bindingNames.put(8, "actionTheme");
        bindingNames.put(9, "activeChat");
        bindingNames.put(10, "adapter");
        bindingNames.put(11, "backNavigationContentDescription");
        bindingNames.put(12, "backNavigationIcon");
        bindingNames.put(13, "backgroundDrawable");
        bindingNames.put(14, "badgeDescription");
        bindingNames.put(15, "badgeIcon");
        bindingNames.put(16, "badgeText");
        bindingNames.put(17, "bothNavigationVisible");
        bindingNames.put(18, "bottomBarColor");
        bindingNames.put(19, "bottomBarVisible");
        bindingNames.put(20, "buttonBarVisibility");
        bindingNames.put(21, "buttonbar");
        bindingNames.put(22, "cardContainerSidebarType");
        bindingNames.put(23, "checked");
        bindingNames.put(24, "componentState");
        bindingNames.put(25, "contentDescription");
        // Because keys start at 0 and rise by exactly one, position and key coincide: keyAt(40) is
        // 40 and valueAt(40) equals get(40), which is "enabled".
        bindingNames.put(26, "context");
        bindingNames.put(27, "convertedDataText");
        bindingNames.put(28, "convertedDataTextContentDescription");
        bindingNames.put(29, "defaultBalanceContentDescription");
        bindingNames.put(30, "descriptionBarVisibility");
        bindingNames.put(31, "descriptionIconContentDescription");
        bindingNames.put(32, "descriptionIconVisibility");
        bindingNames.put(33, "dividerColorResource");
        bindingNames.put(34, "drawable");
        bindingNames.put(35, "drawableContentDescription");
        bindingNames.put(36, "drawableLeft");
        bindingNames.put(37, "drawableRight");
        bindingNames.put(38, "drawerNavigationIcon");
        bindingNames.put(39, "editTextTheme");
        bindingNames.put(40, "enabled");
        bindingNames.put(41, "errorText");
        bindingNames.put(42, "expandCollapseIndicatorVisibility");
        bindingNames.put(43, "footerActionIcon");
        bindingNames.put(44, "footerActionIconContentDescription");
        bindingNames.put(45, "footerActionIconTint");
        bindingNames.put(46, "footerActionIconVisibility");
        bindingNames.put(47, "footerContainerVisibility");
        bindingNames.put(48, "footerLeftButtonContentDescription");
        bindingNames.put(49, "footerLeftButtonLabel");
        bindingNames.put(50, "footerLeftButtonVisibility");
        bindingNames.put(51, "footerLeftLabel");
        bindingNames.put(52, "footerLeftLabelContentDescription");
        bindingNames.put(53, "footerRightButtonContentDescription");
        bindingNames.put(54, "footerRightButtonLabel");
        bindingNames.put(55, "footerRightButtonVisibility");
        bindingNames.put(56, "footerRightLabel");
        bindingNames.put(57, "footerRightLabelContentDescription");
        bindingNames.put(58, "hasBadge");
        bindingNames.put(59, "hasBorder");
        bindingNames.put(60, "hasBottomBar");
        bindingNames.put(61, "hasFocus");
        bindingNames.put(62, "hasFooterContainer");
        // indexOfValue compares with == rather than equals, so a name string built at run time may
        // not match the literal stored here; scanning valueAt with equals is the dependable way
        // back from "hint" to 77.
        bindingNames.put(63, "hasFooterLeftButton");
        bindingNames.put(64, "hasFooterRightButton");
        bindingNames.put(65, "hasShadow");
        bindingNames.put(66, "hasVerticalDivider");
        bindingNames.put(67, "headerContainerVisibility");
        bindingNames.put(68, "headerDescriptionIcon");
        bindingNames.put(69, "headerDescriptionIconContentDescription");
        bindingNames.put(70, "headerDescriptionIconFocusable");
        bindingNames.put(71, "headerDividerVisibility");
        bindingNames.put(72, "headerIcon");
        bindingNames.put(73, "headerIconContentDescription");
        bindingNames.put(74, "headerLabel");
        bindingNames.put(75, "headerLeftColumnLabel");
        bindingNames.put(76, "headerRightColumnLabel");
        bindingNames.put(77, "hint");
        bindingNames.put(78, "hintTheme");
        bindingNames.put(79, "hintVisible");
        bindingNames.put(80, "iconContentDescription");
        bindingNames.put(81, "iconDrawable");
        bindingNames.put(82, "iconRes");
        bindingNames.put(83, "iconUrl");
        bindingNames.put(84, "imageContentDescription");
        bindingNames.put(85, "imageDrawable");
        bindingNames.put(86, "imageUrl");
        bindingNames.put(87, "infoButtonContentDescription");
        bindingNames.put(88, "infoButtonDrawable");
        bindingNames.put(89, "infoButtonVisibility");
        bindingNames.put(90, "inputType");
        bindingNames.put(91, "isAccountData");
        bindingNames.put(92, "isActionIconClickable");
        bindingNames.put(93, "isActionIconFocusable");
        bindingNames.put(94, "isFabShowing");
        bindingNames.put(95, "isStarShowing");
        // Worked lookup: get(110) binary-searches the 157 keys in at most eight probes and returns
        // "model"; get(157) or get(-1) finds no key and returns null.
        bindingNames.put(96, "isVisible");
        bindingNames.put(97, "itemMargin");
        bindingNames.put(98, "itemsPerRow");
        bindingNames.put(99, "label");
        bindingNames.put(100, "labelContentDescription");
        bindingNames.put(101, "labelTheme");
        bindingNames.put(102, "leftColumnWeight");
        bindingNames.put(103, "leftNavigationVisibility");
        bindingNames.put(104, "leftSecondaryDataText");
        bindingNames.put(105, "leftSecondaryDataTextContentDescription");
        bindingNames.put(106, "listener");
        bindingNames.put(107, "maxLength");
        bindingNames.put(108, "menuId");
        bindingNames.put(109, "messageCenter");
        bindingNames.put(110, "model");
        bindingNames.put(111, "navigationType");
        // Lookups go by id only, so reordering these lines changes nothing as long as each id
        // keeps its name; renumbering an id changes the name every binding using that number
        // receives.
        bindingNames.put(112, "navigationTypeLiveData");
        bindingNames.put(113, "negativeText");
        bindingNames.put(114, "notificationBadgeContentDescription");
        bindingNames.put(115, "notificationBadgeValue");
        bindingNames.put(116, "positiveText");
        bindingNames.put(117, "presenter");
        bindingNames.put(118, "primaryDataStyle");
        bindingNames.put(119, "primaryDataText");
        bindingNames.put(120, "primaryDataTextContentDescription");
        bindingNames.put(121, "progress");
        bindingNames.put(122, "quaternaryDataStyle");
        bindingNames.put(123, "quaternaryDataText");
        bindingNames.put(124, "quaternaryDataTextContentDescription");
        bindingNames.put(125, "quickActionTextStyle");
        bindingNames.put(126, "rightColumnWeight");
        bindingNames.put(127, "rightNavigationVisibility");
        bindingNames.put(128, "rightSecondaryDataText");
        bindingNames.put(129, "rightSecondaryDataTextContentDescription");
        bindingNames.put(130, "rowContentDescription");
        bindingNames.put(131, "rowIcon");
        bindingNames.put(132, "rowIconMarginStart");
        bindingNames.put(133, "rowIconResource");
        bindingNames.put(134, "secondaryDataStyle");
        bindingNames.put(135, "secondaryFooterContentDescription");
        bindingNames.put(136, "secondaryFooterDividerVisibility");
        bindingNames.put(137, "secondaryFooterLinkText");
        bindingNames.put(138, "secondaryFooterText");
        bindingNames.put(139, "secondaryFooterVisibility");
        bindingNames.put(140, "secondayrNavigationVisibility");
        bindingNames.put(141, "shouldReadRowContentDescription");
        // Id 156 is the highest key; a new name would need id 157, and because put on an existing
        // id replaces the old name instead of adding another, reusing an id drops the previous
        // entry.
        bindingNames.put(142, "shouldShowSidebar");
        bindingNames.put(143, "showBottomDivider");
        bindingNames.put(144, "stateComponentVisible");
        bindingNames.put(145, "stateList");
        bindingNames.put(146, "subHeaderContainerVisibility");
        bindingNames.put(147, "tertiaryDataStyle");
        bindingNames.put(148, "tertiaryDataText");
        bindingNames.put(149, "tertiaryDataTextContentDescription");
        bindingNames.put(150, "text");
        bindingNames.put(151, "textColor");
        bindingNames.put(152, "textColorHint");
        bindingNames.put(153, "textColorResource");
        bindingNames.put(154, "textSize");
        bindingNames.put(155, "verticalDividerColour");
        bindingNames.put(156, "visible");
    }
}
