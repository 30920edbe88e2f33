/*
 * Click listener for the masthead's custom menu action views. It reports the stored MenuItem to
 * the activity through the component's actionbarListener.
 */
package com.norledex.component.masthead;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {

	public final int type;
	public final MastheadComponent component;
	public final MenuItem menuItem;

	public MenuItemClickListener(MastheadComponent mastheadComponent, MenuItem menuItem, int i) {
		this.type = i;
		this.component = mastheadComponent;
		this.menuItem = menuItem;
	}

	@Override
	public final void onClick(View view) {
        // Either type passes the stored MenuItem to onMenuItemClicked. addMessageCentreMenuItem
        // creates it with 1 and addChatMenuItem with 0.
        switch (type){
            case 0:
                component.actionbarListener.onMenuItemClicked(menuItem);
                break;
            default:
                component.actionbarListener.onMenuItemClicked(menuItem);
        }
	}
}
