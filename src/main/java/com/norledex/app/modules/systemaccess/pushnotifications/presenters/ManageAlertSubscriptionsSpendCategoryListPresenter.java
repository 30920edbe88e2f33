/*
 * Builds the recycler adapter for choosing spend categories. It passes a title, a
 * single-or-multiple selection flag, the rows and the current selections, and wires clicks to a
 * weakly held listener. setSelectedSpendCategories replaces the selections on both the presenter
 * and its existing adapter and redraws the rows. isAnySpendCategorySelected is a standalone check
 * on a list the caller supplies.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.ManageAlertSubscriptionsSpendCategoryListAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsSpendCategoryListHolderClickListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsSpendCategoryListInteractionListener;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ManageAlertSubscriptionsSpendCategoryListPresenter extends RecyclerBasePresenter {

    @StringRes
    public final int titleResId;
    /**
     * Forwarded to the adapter, which decides how selection behaves.
     */
    public final boolean allowMultiple;

    public final ArrayList<TitleSubtitleDescriptionActionIconData> rows;
    /**
     * Not final because setSelectedSpendCategories replaces it, so an adapter recreated later
     * starts from the latest selections.
     */
    public AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories;
    /**
     * A weak reference, so an adapter created after the listener is gone gets no click handler.
     */
    public final WeakReference listenerRef;

    public ManageAlertSubscriptionsSpendCategoryListPresenter(ManageAlertSubscriptionsSpendCategoryListInteractionListener listener,
                                                              @StringRes int titleResId,
                                                              boolean allowMultiple,
                                                              ArrayList<TitleSubtitleDescriptionActionIconData> rows,
                                                              AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories) {
        this.titleResId = titleResId;
        this.allowMultiple = allowMultiple;
        this.rows = rows;
        this.selectedSpendCategories = selectedSpendCategories;
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {

        ManageAlertSubscriptionsSpendCategoryListAdapter adapter = new ManageAlertSubscriptionsSpendCategoryListAdapter(titleResId, allowMultiple, rows, selectedSpendCategories);
        ManageAlertSubscriptionsSpendCategoryListInteractionListener listener = (ManageAlertSubscriptionsSpendCategoryListInteractionListener) listenerRef.get();
        if(listener != null){
            adapter.setClickListener(new ManageAlertSubscriptionsSpendCategoryListHolderClickListener(listener));
        }
        adapter.prepare();
        return adapter;
    }

    public boolean isAnySpendCategorySelected(ArrayList<AlertSubscriptionSelectedSpendCategory> categories){
        // Stops at the first selected entry. An empty list gives false; for example, [off, on,
        // off] returns true after two checks.
        boolean isAnySpendCategorySelected = false;
        for (AlertSubscriptionSelectedSpendCategory category : categories) {
            if (category.isSelected()) {
                isAnySpendCategorySelected = true;
                break;
            }
        }
        return isAnySpendCategorySelected;
    }

    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] categories){
        selectedSpendCategories = categories;
        // The adapter must already have been created; it receives the new array, and then its
        // content rows are redrawn.
        getAdapter().setSelectedSpendCategories(categories);
        getAdapter().notifyContentRowsChanged();
    }

    @Override
    public ManageAlertSubscriptionsSpendCategoryListAdapter getAdapter() {
        return (ManageAlertSubscriptionsSpendCategoryListAdapter) super.getAdapter();
    }
}
