/*
 * Starts and ends an omni-chat session and keeps its action-bar menu item in step with it;
 * contexts arrive as WeakReference, so holding them needn't keep an activity alive.
 */
package com.norledex.android.mobi.banking.integration;

import android.content.Context;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

public interface ChatIntegration {

	void endOmniChat(boolean fromTryMyOption);

	void initOmniChat(WeakReference<Context> activityContext);

	boolean isOmniChatActive();

	void setOmniChatActionBarMenuItem(MenuItem omniChatActionBarMenuItem);

	void updateOmniChatMenuItem();

	void updateOmniChatStatus(MenuItem omniChatActionBarMenuItem, WeakReference<Context> activityContext);
}
