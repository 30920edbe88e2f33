/*
 * Handles a tap on a spend-category switch row. It flips the switch itself, then reports the
 * category type, the row key and the new state to the host.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import android.view.View;

import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.views.component.SwitchComponentView;

public class ManageAlertSubscriptionsSpendCategoryListHolderClickListener implements OnViewHolderItemClickListener {

    public final ManageAlertSubscriptionsSpendCategoryListInteractionListener interactionListener;

    /**
     * ManageAlertSubscriptionsSpendCategoryListHolderClickListener constructor
     *
     * @param interactionListener interaction listener callback
     */
    public ManageAlertSubscriptionsSpendCategoryListHolderClickListener(final ManageAlertSubscriptionsSpendCategoryListInteractionListener interactionListener) {
        super();

        this.interactionListener = interactionListener;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onViewHolderItemClick(final BaseViewHolderV2 holder, final View view) {
        // The row key comes from the holder's item id, narrowed to int.
        final int key = (int) holder.getItemId();
        // The clicked view must be a SwitchComponentView, or this cast throws.
        final SwitchComponentView switchComponent = (SwitchComponentView) view;
        // Manually toggle
        switchComponent.getSwitchView().toggle();
        // The view's subtitle text is sent on as the category type.
        final String categoryType = switchComponent.getSubtitle();
        // Read after the toggle, so this is the new state the user just chose.
        final boolean on = switchComponent.getSwitchView().isChecked();
        interactionListener.onSpendCategoryRowPressed(categoryType, key, on);
    }
}
