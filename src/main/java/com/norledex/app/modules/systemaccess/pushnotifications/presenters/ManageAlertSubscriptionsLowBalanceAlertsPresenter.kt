/*
 * Supplies the recycler adapter for low-balance alert subscriptions, wires row clicks to an
 * interaction listener, and pushes grouped rows into the adapter. The listener is held only
 * weakly, so createAdapter attaches a click handler only if the listener is still reachable.
 * setAlertSubscriptionRows then replaces the adapter's data and asks it to refresh.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters

import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.modules.systemaccess.pushnotifications.adapters.ManageAlertSubscriptionsLowBalanceAletsListAdapter
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.AlertSubscriptionsCategoryListHolderClickListener
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsInteractionListener
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import java.lang.ref.WeakReference

class ManageAlertSubscriptionsLowBalanceAlertsPresenter(listener: ManageAlertSubscriptionsInteractionListener?) : RecyclerBasePresenter() {

    /**
     * A weak reference, so this presenter does not keep the listener alive; get() may later return
     * null.
     */
    private val listenerRef: WeakReference<ManageAlertSubscriptionsInteractionListener?> = WeakReference<ManageAlertSubscriptionsInteractionListener?>(listener)

    override fun getAdapter() : ManageAlertSubscriptionsLowBalanceAletsListAdapter {
        return super.getAdapter() as ManageAlertSubscriptionsLowBalanceAletsListAdapter
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter = ManageAlertSubscriptionsLowBalanceAletsListAdapter()
        val listener = listenerRef.get()
        // If the listener was already collected, the adapter is built with no click handler at
        // all.
        if(listener != null){
            adapter.setClickListener(AlertSubscriptionsCategoryListHolderClickListener(listener))
        }
        adapter.prepare()
        return adapter
    }

    @Suppress("UNCHECKED_CAST")
    fun setAlertSubscriptionRows(alertSubscriptionRows: LinkedHashMap<String?, ArrayList<TitleSubtitleDescriptionActionIconData?>?>) {
        // Generics are erased, so this cast checks no keys or lists; any nulls in the map reach
        // the adapter unchanged.
        getAdapter().alertSubscriptionRows = alertSubscriptionRows as LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>>
        getAdapter().notifyContentRowsChanged()
    }

}
