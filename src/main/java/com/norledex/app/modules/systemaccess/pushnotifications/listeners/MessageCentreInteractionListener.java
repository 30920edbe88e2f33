/*
 * Host callbacks for the message centre: taps and long presses on alerts, delete permission
 * checks, feed paging and refresh, the empty view and action mode.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;

public interface MessageCentreInteractionListener {

    void onMessageFrontImageClicked(Alert alert);

    void onMessageClicked(Alert alert);

    void onMessageLongClicked(Alert alert);

    void checkDeletePermission(Alert alert);

    void loadMoreMessageCentreFeeds();

    void onEmptyViewEnabled();

    void forceRefreshMessageCentreFeed(boolean genericAlertFeed);

    void onEmptyViewActionLinkClicked();

    void actionDeleteActivities();

    void initActionMode();

    void onActionModeDestroy();
}
