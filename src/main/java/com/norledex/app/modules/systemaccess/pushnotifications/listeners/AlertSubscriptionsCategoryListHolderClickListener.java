/*
 * Forwards a click on an alert subscription category row to the host as an index taken from the
 * holder's item id.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import android.view.View;

import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

/**
 * Alert subscription category row View Holder Item Click Listener
 */
public class AlertSubscriptionsCategoryListHolderClickListener implements OnViewHolderItemClickListener {

    public final ManageAlertSubscriptionsInteractionListener interactionListener;

    /**
     * AlertSubscriptionsCategoryListHolderClickListener constructor
     *
     * @param interactionListener interaction listener callback
     */
    public AlertSubscriptionsCategoryListHolderClickListener(final ManageAlertSubscriptionsInteractionListener interactionListener) {
        super();

        this.interactionListener = interactionListener;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void onViewHolderItemClick(final BaseViewHolderV2 holder, final View view) {
        // Uses the holder's item id rather than its adapter position, narrowed from long to int.
        // Without stable ids, RecyclerView reports NO_ID (-1) here.
        final int index = (int) holder.getItemId();
        interactionListener.onAlertRowPressed(index);
    }

}
