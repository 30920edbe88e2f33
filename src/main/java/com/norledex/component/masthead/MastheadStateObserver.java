/*
 * Observer that ignores the changed value and re-applies one masthead menu item on the toolbar's
 * current menu: type 0 refreshes the message-centre item, and any other type refreshes the chat
 * item.
 */
package com.norledex.component.masthead;

import androidx.lifecycle.Observer;

public final class MastheadStateObserver implements Observer {
	public final int type;
	public final MastheadComponent component;

	public MastheadStateObserver(MastheadComponent mastheadComponent, int type) {
		this.type = type;
		this.component = mastheadComponent;
	}

	@Override
	public final void onChanged(Object value) {
        switch (type){
            case 0:
                component.addMessageCentreMenuItem(component.getToolbar().getMenu());
                break;
            default:
                component.addChatMenuItem(component.getToolbar().getMenu());
        }
	}
}
