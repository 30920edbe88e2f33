/*
 * Turns one solution link into a side-panel drawer item. It resolves the link's localized address,
 * prefixing the online banking base URL when needed, and packs the title and address into the
 * item's arguments. The item also gets a freshly generated view id, the primary group, order 0 and
 * an icon, with a placeholder drawable used when no icon file is available.
 */
package com.norledex.android.mobi.banking.modules.sidepanel;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.tools.system.SupportUtils;

import java.util.Locale;

/**
 * A utility generating Drawer Items from solution links
 */
public class SidePanelUtils {


    /**
     * Creates a drawer item from the given solution link.
     */
    public static SidePanelDrawerItem createDrawerItemFromSolutionLink(SolutionLink solutionLink) {

        SidePanelDrawerItem sidePanelDrawerItem;
        String action;
        ArgsBuilder builder;
        String tracking;

        action = solutionLink.getLinkUrl().getLocalizedValue();

        // If there is no base url address in the action, we need to add it
        if (!action.startsWith("http")) {
            // Any value starting with "http" (which also covers "https") is kept as is. Anything
            // else is appended directly to the base URL, with no separator inserted between them.
            action = ApiProfile.getInstance().getOnlineBankingBaseUrl() + action;
        }

        // The tracking name always comes from the English text, whatever the display language. It
        // is upper-cased with Locale.ROOT so the result does not depend on the device locale.
        tracking = solutionLink.getLinkText().getEn().toUpperCase(Locale.ROOT);
        builder = new ArgsBuilder().addTitle(solutionLink.getLinkText().getLocalizedValue()).addUrl(action);
        sidePanelDrawerItem = new SidePanelDrawerItem(SupportUtils.generateViewId(), tracking,  builder);
        sidePanelDrawerItem.setGroupId(R.id.group_primary);
        sidePanelDrawerItem.setLocalizedTitle(solutionLink.getLinkText().getLocalizedValue());
        sidePanelDrawerItem.setOrder(0);

        // The icon path must be non-null and report that it exists. Otherwise the not-available
        // drawable is shown.
        if (solutionLink.getIconPath() != null && solutionLink.getIconPath().exists()) {
            sidePanelDrawerItem.setIconUri(solutionLink.getIconPath().toString());
        } else {
            sidePanelDrawerItem.setIcon(R.drawable.ic_nav_notavailable);
        }
        return sidePanelDrawerItem;
    }
}
