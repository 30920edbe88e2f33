package com.norledex.alerts.ui

import com.norledex.network.model.AlertCategories
import com.norledex.network.model.MergedAlert

/**
 * Depending on the boolean isTurnOnGenericAlert we turn on or off generic alerts,
 * then hide the save success banner and consume the subscription action success.
 */
internal suspend fun AlertsViewModel.turnOnOrOffGenericAlerts(
    isTurnOnGenericAlert: Boolean,
    listOfMergedAlerts: List<MergedAlert>,
    alertCategory: AlertCategories
) {
    if (isTurnOnGenericAlert) {
        turnOnGroupOfAlerts(
            listOfMergedAlerts,
            alertCategory
        )
    } else {
        turnOffGroupOfAlerts(
            listOfMergedAlerts,
            alertCategory
        )
    }
    // The banner is hidden and the success consumed only after the turn on or off call returns,
    // whichever branch ran.
    showSaveSuccessBanner(isBannerVisible = false)
    consumeAlertSubscriptionActionSuccess()
}
