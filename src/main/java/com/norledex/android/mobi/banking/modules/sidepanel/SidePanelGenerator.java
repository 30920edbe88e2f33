package com.norledex.android.mobi.banking.modules.sidepanel;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;

/**
 * A drawer generator for creating dynamic menu items.
 */

public abstract class SidePanelGenerator{

    /**
     * Creates the menu item.
     *
     * @param menu
     *            the menu
     * @param listItem
     *            the item that needs to be created for the menu
     * @return MenuItem that has been created
     */
    public MenuItem createMenuItem(Menu menu, SidePanelDrawerItem listItem) {

        MenuItem item;
        // A title resource of 0 means no resource was set, so the localized string is used
        // instead. Items built from solution links always take this branch.
        if (listItem.getTitle() == 0){
            item = menu.add(listItem.getGroupId(), listItem.getId(), listItem.getOrder(), listItem.getLocalizedTitle());
        } else {
            item = menu.add(listItem.getGroupId(), listItem.getId(), listItem.getOrder(), listItem.getTitle());
        }

        // An action view id of 0 means none. SidePanelDrawerItem itself always returns 0 here, so
        // only subclasses can attach an action view.
        if (listItem.getActionViewId() != 0){
            item.setActionView(listItem.getActionViewId());
        }

        // An empty accessibility text is skipped, so the menu item keeps its default content
        // description.
        if (listItem.getLocalizedAccessibilityText() !=null && !listItem.getLocalizedAccessibilityText().isEmpty()) {
            MenuItemCompat.setContentDescription(item, listItem.getLocalizedAccessibilityText());
        }

        // A file path icon takes precedence over a drawable resource. If both are set, the
        // resource icon is ignored.
        if(listItem.getIconUri()!= null) {
            item.setIcon(Drawable.createFromPath(listItem.getIconUri()));
        } else {
            if (listItem.getIcon() != 0) {
                item.setIcon(listItem.getIcon());
            }
        }

        return item;
    }

    /**
     * Create menu to be used in the SidePanel
     */
    public void prepareMenu(boolean isSignedIn,Menu menu) {
        //Implemented by specific menu generators
    }

    /**
     * A return of 0 means this generator supplies no menu resource.
     */
    public int getNavigationDrawerMenu(boolean isSignedIn) {
        return 0;
    }
}
