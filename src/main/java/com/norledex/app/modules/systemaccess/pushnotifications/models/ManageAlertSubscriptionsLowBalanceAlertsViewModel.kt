/*
 * Holds the low balance alert rows grouped under string keys. A LinkedHashMap keeps the groups in
 * insertion order. Observers get a read-only LiveData over the mutable holder.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData

import java.util.ArrayList
import java.util.LinkedHashMap

class ManageAlertSubscriptionsLowBalanceAlertsViewModel : ManageAlertSusbcriptionsBaseViewModel() {

    private val mutableRowsLiveData = MutableLiveData<LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>>>()
    private val rowsLiveData: LiveData<LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>>> = mutableRowsLiveData
    fun getManageAlertSubscriptionRows() = rowsLiveData
    fun setManageAlertSubscriptionRows(manageAlertSubscriptionRows: LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>>) {
        // Uses setValue, so this must be called on the main thread, and observers get the same map
        // instance.
        mutableRowsLiveData.value = manageAlertSubscriptionRows
    }
}
