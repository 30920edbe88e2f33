package com.norledex.framework.controllers.tabs;

import android.view.View;

/**
 * Tab is the type of a tab's title. Call complete() once all groups are added to turn on
 * switching.
 */
public interface TabController<Tab>
{
    /**
     * Specify the group of components that are controlled by a particular tab.
     */
    void addTabGroup(Tab title, View component, boolean initiallySelected);

    /**
     * Specify the group of components that are controlled by a particular tab.
     */
    void addTabGroup(String tag, Tab title, View component, boolean initiallySelected);

    /**
     * Call in order to activate the tab behavior
     */
    void complete();

    boolean isTab(String tag);

    void selectTab(int position);

    void selectTab(String tag);

    void setTabStyles(int unselectedStyle, int selectedStyle);
}
