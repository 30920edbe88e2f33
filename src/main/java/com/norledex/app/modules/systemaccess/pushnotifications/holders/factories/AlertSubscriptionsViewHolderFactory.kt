/*
 * Maps list row type codes to view holders for the alert subscription screens. Codes 400 and 401
 * each get their own holder class and layout, and both have the default listener setup turned off.
 * Any other code, including 103, goes to the base factory.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.factories

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.ManageAlertSubscriptionsCategoryListHolder
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.ManageAlertSubscriptionsSpendCategoryListHolder
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl

class AlertSubscriptionsViewHolderFactory : ViewHolderFactoryImpl() {

    companion object {
        /**
         * Row type codes that callers put on their row data so this factory can pick the holder.
         * 400 and 401 are handled here; 103 is only declared here.
         */
        const val ALERT_SUBSCRIPTION_ROW = 400
        const val ALERT_SUBSCRIPTION_SPEND_CATEGORY_ROW = 401
        const val TYPE_HEADING_MESSAGE_A_LIGHT = 103
    }

    override fun getViewHolderForType(parent: ViewGroup, viewHolderType: Int): RecyclerView.ViewHolder{
        when (viewHolderType) {
            ALERT_SUBSCRIPTION_ROW ->{
                val viewHolder = ManageAlertSubscriptionsCategoryListHolder(
                    parent, R.layout.holder_component_alert_subscription_row
                )
                // Turned off for this row type, so the holder skips its default listener setup.
                viewHolder.useDefaultListenerSetup = false
                return viewHolder
            }
            ALERT_SUBSCRIPTION_SPEND_CATEGORY_ROW -> {
                val viewHolder = ManageAlertSubscriptionsSpendCategoryListHolder(
                    parent, R.layout.holder_component_alert_subscription_spend_category_row
                )
                viewHolder.useDefaultListenerSetup = false
                return viewHolder
            }
            else -> return super.getViewHolderForType(parent, viewHolderType)
        }
    }

}
