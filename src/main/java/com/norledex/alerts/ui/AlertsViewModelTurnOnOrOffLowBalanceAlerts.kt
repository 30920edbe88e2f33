/*
 * Switches every low balance alert in the map on or off together, using the flattened alerts of
 * all entries or an empty list for a null map. Turning off takes two calls: the first only shows
 * the confirmation dialog, and the second hides it and turns the alerts off.
 */
package com.norledex.alerts.ui

import com.norledex.network.model.AlertCategories
import com.norledex.network.model.BalanceAlertContentInfo

internal suspend fun AlertsViewModel.turnOnOrOffLowBalanceAlerts(isTurnOnLowBalanceAlert: Boolean, mapOfLowBalanceAlert: Map<String, BalanceAlertContentInfo>?, alertCategory: AlertCategories) {
    if (isTurnOnLowBalanceAlert) {
        val lowBalanceAlerts = mapOfLowBalanceAlert?.values
            ?.flatMap { it.alerts }
            .orEmpty()
        turnOnGroupOfAlerts(lowBalanceAlerts, alertCategory)
    } else {
        if (!stateFlow.value.showLowBalanceAlertDialog) {
            updateLowBalanceAlertDialog(isShowAlertDialog = true)
        } else {
            updateLowBalanceAlertDialog(isShowAlertDialog = false)
            val lowBalanceAlerts = mapOfLowBalanceAlert?.values
                ?.flatMap { it.alerts }
                .orEmpty()
            turnOffGroupOfAlerts(lowBalanceAlerts, alertCategory)
        }
    }
    // Runs on every path, including the call that only opens the dialog.
    showSaveSuccessBanner(false)
    consumeAlertSubscriptionActionSuccess()
}
