/*
 * Shows a single placeholder row for the message centre: view type 402 with no data when message
 * is null, otherwise view type 403 carrying the message text.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.MessageCentreViewHolderFactory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.List;

public class MessageCentreEmptyRecyclerViewAdapter extends BaseFactoryRecyclerAdapter {

    public final String message;

    public MessageCentreEmptyRecyclerViewAdapter(String message) {
        super();
        factory = new MessageCentreViewHolderFactory();
        this.message = message;
    }

    @Override public void prepare(List<ViewHolderModel> viewHolderModels) {
        if (message == null) {
            viewHolderModels.add(new ViewHolderModelImpl(402, null));
        } else {
            viewHolderModels.add(new ViewHolderModelImpl(403, message));
        }
    }

    /**
     * The count is fixed at one, matching the single row that prepare adds in either case.
     */
    @Override public int getItemCount() {
        return 1;
    }
}
