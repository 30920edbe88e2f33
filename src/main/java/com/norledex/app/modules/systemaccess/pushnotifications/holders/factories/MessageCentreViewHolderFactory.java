/*
 * Maps the message centre feed's four view types to holders: feed rows, a loading footer, and
 * empty and error states. The empty and error states share one holder class and differ only in
 * layout. Unknown types fall through to the parent factory.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.MessageCentreEmptyViewHolder;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.MessageCentreFeedFooterHolder;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.MessageCentreFeedRowHolder;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2Impl;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;

public class MessageCentreViewHolderFactory extends ViewHolderFactoryImpl {

    /**
     * The types run from 400 to 403 in steps of one. A new type needs the next offset and a
     * matching case below; without the case, the parent factory receives it.
     */
    public static final int ALERT_FEED_ROW = 400;
    public static final int ALERT_FEED_FOOTER_ROW = ALERT_FEED_ROW + 1;
    public static final int ALERT_FEED_EMPTY_VIEW = ALERT_FEED_ROW + 2;
    public static final int ALERT_FEED_ERROR_VIEW = ALERT_FEED_ROW + 3;

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("rawtypes")
    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ALERT_FEED_ROW:
                BaseViewHolderV2Impl holder = new MessageCentreFeedRowHolder(
                        parent,
                        R.layout.holder_message_centre_alert_feed_row
                );
                // Feed rows keep the default listener setup, unlike the make-payment option rows,
                // which switch it off.
                holder.setUseDefaultListenerSetup(true);
                return holder;

            case ALERT_FEED_FOOTER_ROW:
                // The footer is inflated from the loading progress stub layout rather than a row
                // layout.
                return new MessageCentreFeedFooterHolder(
                        parent,
                        R.layout.stub_loading_progress
                );
            case ALERT_FEED_EMPTY_VIEW:
                return new MessageCentreEmptyViewHolder(
                        parent,
                        R.layout.holder_message_centre_empty_view
                );
            // Error state reuses MessageCentreEmptyViewHolder with a different layout, so any
            // behaviour change to that holder affects both states.
            case ALERT_FEED_ERROR_VIEW:
                return new MessageCentreEmptyViewHolder(
                        parent,
                        R.layout.holder_message_centre_error_view
                );
            default:
                return super.getViewHolderForType(parent, viewType);
        }
    }
}
