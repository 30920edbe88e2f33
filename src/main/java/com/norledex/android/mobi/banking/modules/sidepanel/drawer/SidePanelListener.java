/*
 * Callbacks the side panel uses to reach its host: item clicks, the current selection, opening the
 * drawer, exit messages and exit-token requests.
 */
package com.norledex.android.mobi.banking.modules.sidepanel.drawer;

public interface SidePanelListener {
    boolean onSidePanelItemClick(SidePanelDrawerItem item);
    SidePanelDrawerItem getSidePanelSelection();
    void onOpenSidePanelDrawer();
    void onDisplayExitMessage();
    boolean isUpgradedActionbar();

    void launchExitTokenRequest(String uri);

    default boolean onSidePanelItemSimpliiExploreProductClick(SidePanelDrawerItem item) { return true; }
}
