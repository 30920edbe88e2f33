/*
 * Callbacks for confirming or declining deletion of one message centre feed item or several.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

public interface MessageCentreViewProviderListener {

    void onDeleteMultipleMessageCentreFeedConfirm();

    void onDeleteMultipleMessageCentreFeedDenied();

    void onDeleteSingleMessageCentreFeedConfirm();

    void onDeleteSingleMessageCentreFeedDenied();
}
