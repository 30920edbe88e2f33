/*
 * Saves a status-based alert by always sending an update, using the toggle to choose active or
 * suspended status.
 */
package com.norledex.alerts.ui

import com.norledex.alerts.utils.convertMergedDeliveryChannelToIndividual
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.SingleAlertDeliveryChannel

internal suspend fun AlertsViewModel.saveStatusBasedAlert(
    listOfSingleAlertDeliveryChannel: MutableList<SingleAlertDeliveryChannel>,
    isAlertToggleOn: Boolean,
    amountFieldValue: String?,
    alertCategory: AlertCategories,
) {
    val oldDeliveryChannelList =
        convertMergedDeliveryChannelToIndividual(listOfSingleAlertDeliveryChannel)
    // Toggle off suspends the subscription rather than deleting it.
    val alertStatus =
        if (!isAlertToggleOn) "SUSPEND_STATUS" else "ACTIVE_STATUS"

    // There is no add path here, even without a subscription id; if buildSubscriptionUpdate
    // returns null, listOfNotNull passes an empty list to updateAlerts.
    updateAlerts(listOfNotNull(
        buildSubscriptionUpdate(
            stateFlow.value.selectedIndividualAlert?.mergedAlert,
            deliveryChannels = oldDeliveryChannelList,
            spendingCategories = stateFlow.value.individualSelectedAlertSpendCategory?.categoryList
                ?: emptyList(),
            threshold = amountFieldValue,
            alertStatus = alertStatus,
        )
    ), alertCategory)

}
