/*
 * Builds the recycler adapter for one category of alert subscriptions: a title resource, an alert
 * type and a list of rows. Row clicks are routed to an interaction listener when it is still
 * reachable. setAlertSubscriptionRows replaces the rows on an existing adapter and refreshes it.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.ManageAlertSubscriptionsCategoryListAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.AlertSubscriptionsCategoryListHolderClickListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsInteractionListener;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ManageAlertSubscriptionsCategoryListPresenter extends RecyclerBasePresenter {

    @StringRes
    public final int titleResId;
    public final AlertType alertType;
    /**
     * Held weakly so the presenter does not keep the listener alive. Once it has been collected,
     * adapters created afterwards have no click handling.
     */
    public final WeakReference listenerRef;
    public ArrayList<TitleSubtitleDescriptionActionIconData> rows;

    public ManageAlertSubscriptionsCategoryListPresenter(ManageAlertSubscriptionsInteractionListener listener,
                                                         @StringRes int titleResId,
                                                         AlertType alertType,
                                                         ArrayList<TitleSubtitleDescriptionActionIconData> contentItems) {
        this.listenerRef = new WeakReference(listener);
        this.titleResId = titleResId;
        this.alertType = alertType;
        this.rows = contentItems;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {

        // The adapter is built from the current rows field, which setAlertSubscriptionRows may
        // have replaced.
        ManageAlertSubscriptionsCategoryListAdapter adapter = new ManageAlertSubscriptionsCategoryListAdapter(titleResId, alertType, rows);
        ManageAlertSubscriptionsInteractionListener listener = (ManageAlertSubscriptionsInteractionListener) listenerRef.get();
        if(listener != null){
            adapter.setClickListener(new AlertSubscriptionsCategoryListHolderClickListener(listener));
        }
        adapter.prepare();
        return adapter;
    }

    public void setAlertSubscriptionRows(ArrayList<TitleSubtitleDescriptionActionIconData> rows){
        // The field is updated too, so an adapter created again later shows the same rows. The
        // adapter must already exist, because getAdapter is used right after.
        this.rows = rows;
        getAdapter().setAlertSubscriptionRows(rows);
        getAdapter().notifyContentRowsChanged();
    }

    @Override
    public ManageAlertSubscriptionsCategoryListAdapter getAdapter() {
        return (ManageAlertSubscriptionsCategoryListAdapter) super.getAdapter();
    }
}
