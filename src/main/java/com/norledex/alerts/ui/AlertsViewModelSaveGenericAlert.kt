/*
 * Saves the selected alert by choosing between add, update and delete, based on the toggle and on
 * whether a subscription id exists.
 */
package com.norledex.alerts.ui

import com.norledex.alerts.utils.convertMergedDeliveryChannelToIndividual
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.SingleAlertDeliveryChannel

internal suspend fun AlertsViewModel.saveGenericAlert(
    listOfSingleAlertDeliveryChannel: MutableList<SingleAlertDeliveryChannel>,
    isAlertToggleOn: Boolean,
    amountFieldValue: String?,
    alertCategory: AlertCategories
) {
    // Merged delivery channels are split into individual ones before any branch uses them.
    val oldDeliveryChannelList =
        convertMergedDeliveryChannelToIndividual(listOfSingleAlertDeliveryChannel)

    val selectedAlert = stateFlow.value.selectedIndividualAlert
    val alertId = selectedAlert?.mergedAlert?.alertSubscription?.id
    val alertObj = selectedAlert?.mergedAlert?.alertMapObject

    when {
        // Toggle on with no id means a new alert; a missing amount is sent as "0".
        isAlertToggleOn && alertId.isNullOrEmpty() -> {
            addNewAlerts(
                listOfNotNull(alertObj),
                oldDeliveryChannelList,
                stateFlow.value.individualSelectedAlertSpendCategory?.categoryList ?: emptyList(),
                amountFieldValue ?: "0",
                alertCategory,
            )
        }
        // An existing subscription is updated as active, with the amount passed through even when
        // it is null.
        isAlertToggleOn && !alertId.isNullOrEmpty() -> {
            updateAlerts(listOfNotNull(
                buildSubscriptionUpdate(
                    stateFlow.value.selectedIndividualAlert?.mergedAlert,
                    deliveryChannels = oldDeliveryChannelList,
                    spendingCategories = stateFlow.value.individualSelectedAlertSpendCategory?.categoryList
                        ?: emptyList(),
                    threshold = amountFieldValue,
                    alertStatus = "ACTIVE_STATUS",
                )
            ),
                alertCategory)
        }
        // Toggle off removes an existing subscription; toggle off without an id matches no branch,
        // so nothing is sent.
        !isAlertToggleOn && !alertId.isNullOrEmpty() -> {
            deleteAlerts(listOfNotNull(alertId), alertCategory)
        }
    }
}
