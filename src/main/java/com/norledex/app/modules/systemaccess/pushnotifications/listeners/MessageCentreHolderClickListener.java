/*
 * Passes message centre feed gestures and action-mode events to the hosting activity, which must
 * implement MessageCentreInteractionListener. Taps are routed by the clicked view's id, while long
 * presses and swipe dismissals pass on the holder's Alert. Drag moves are refused, and the
 * remaining methods forward one to one.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import android.app.Activity;
import android.view.View;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreActionModeCallback;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.controllers.dragdrop.DragDropTouchInterface;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemLongClickListener;

public class MessageCentreHolderClickListener implements OnViewHolderItemClickListener,
        OnViewHolderItemLongClickListener,
        DragDropTouchInterface<Alert>,
        MessageCentreActionModeCallback.Listener {

    public final MessageCentreInteractionListener interactionListener;

    /**
     * MessageCentreHolderClickListener constructor
     *
     * @param activity the activity
     */
    public MessageCentreHolderClickListener(Activity activity) {
        super();
        // The cast throws ClassCastException if the activity does not implement
        // MessageCentreInteractionListener.
        this.interactionListener = (MessageCentreInteractionListener) activity;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void onViewHolderItemClick(final BaseViewHolderV2 holder, View view) {
        // Either image of the notification leads to the same front-image action, and the empty
        // view's link has its own callback. Any other view counts as a tap on the message itself,
        // with the holder's item cast to Alert.
        if (view.getId() == R.id.alert_notification_front_image
            || view.getId() == R.id.alert_notification_back_image) {
            interactionListener.onMessageFrontImageClicked((Alert) holder.getItem());
        } else if (view.getId() == R.id.empty_view_action_link) {
            interactionListener.onEmptyViewActionLinkClicked();
        } else {
            interactionListener.onMessageClicked((Alert) holder.getItem());
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void onViewHolderItemLongClick(final BaseViewHolderV2 holder, final View view) {
        // Any long press on a row hands its Alert to the host; which view was pressed is ignored.
        interactionListener.onMessageLongClicked((Alert) holder.getItem());
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Always false; no move is applied to any data here.
        return false;
    }

    @Override
    public void onItemDismiss(Alert alertData, int position) {
        // A swipe dismissal does not delete anything here; it asks the host to check delete
        // permission for that Alert.
        interactionListener.checkDeletePermission(alertData);
    }

    /**
     * Position-only dismissals do nothing; only the overload that carries an Alert reaches the
     * host.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    public void forceRefreshAlertFeed(boolean genericText) {
        interactionListener.forceRefreshMessageCentreFeed(genericText);
    }

    public void loadMoreAlertFeeds() {
        interactionListener.loadMoreMessageCentreFeeds();
    }

    public void onEmptyViewEnabled() {
        interactionListener.onEmptyViewEnabled();
    }

    @Override
    public void actionDeleteActivities() {
        interactionListener.actionDeleteActivities();
    }

    @Override
    public void initActionMode() {
        interactionListener.initActionMode();
    }

    @Override
    public void onActionModeDestroy() {
        interactionListener.onActionModeDestroy();
    }
}
