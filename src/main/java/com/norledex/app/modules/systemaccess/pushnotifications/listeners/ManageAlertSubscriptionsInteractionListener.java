package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

/**
 * onAlertRowPressed receives the mapping index that was set as the row's custom id.
 */
public interface ManageAlertSubscriptionsInteractionListener {
	/** Required interface for hosting activities that display alert types */
	void onAlertRowPressed(int index);
}
