/*
 * Opens the alert whose purpose code matches the deep link by searching the merged alerts of every
 * group in the selected category group. It passes the first match, its category and its metadata
 * to toIndividualAlert. An empty code, no selected group or no match does nothing.
 */
package com.norledex.alerts.ui

import androidx.compose.runtime.State
import com.norledex.network.model.IndividualAlertData

internal fun AlertsViewModel.openDeepLinkedAlert(
    deeplinkPurposeCode: String?,
    state: State<AlertsViewModel.AlertsState>
) {
    if (deeplinkPurposeCode.isNullOrEmpty()) return
    val alert = state.value.selectedAlertCategoryGroup
        ?.groupedAlerts
        ?.flatMap { it.mergedAlerts }
        ?.firstOrNull { it.alertMapObject.purposeCode == deeplinkPurposeCode }
    alert?.let {
        toIndividualAlert(
            IndividualAlertData(
                mergedAlert = it,
                category = state.value.selectedAlertCategoryGroup?.alertCategory,
                meta = state.value.selectedAlertCategoryGroup?.alertMetaData
            )
        )
    }
}
