/*
 * Draws the Ignite master switch as a lazy list item, and draws nothing for any other selected
 * category. Its checked state combines subscription flags from the selected group and the special
 * group, and that same value drives the accessibility text. Toggles go to a handler that is
 * remembered across recompositions until the state, view model or tracking object changes.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.norledex.alerts.R
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.AlertsViewModel.AlertsState
import com.norledex.alerts.ui.components.IgniteTopToggleContent
import com.norledex.alerts.utils.getAlertCategoryAccessibilityToggleStateText
import com.norledex.network.model.AlertCategories

class AlertGroupMasterSwitchItem(
    val alertsState: AlertsState,
    val enabled: Boolean,
    val alertsViewModel: AlertsViewModel,
    val analyticsTracking: AlertsAnalyticsTracking,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope){
        val selectedAlertCategoryGroup = alertsState.selectedAlertCategoryGroup
        // The equality check also smart-casts selectedAlertCategoryGroup to non-null for the rest
        // of this block.
        if(selectedAlertCategoryGroup?.alertCategory == AlertCategories.Ignite){
            val firstGroup = selectedAlertCategoryGroup.groupedAlerts?.firstOrNull()
            // Only the first grouped-alerts entry is inspected. A missing group, list or
            // subscription counts as off, so with no data the switch shows unchecked.
            val selectedMasterSwitchToggleStatus = firstGroup?.mergedAlerts?.any { mergedAlert ->
                mergedAlert.alertSubscription?.selected == true
            } ?: false
            val specialSelectedAlertCategoryGroup = alertsState.specialSelectedAlertCategoryGroup
            val specialGroupToggleStatus = specialSelectedAlertCategoryGroup?.groupedAlerts?.firstOrNull()?.mergedAlerts?.any { mergedAlert ->
                mergedAlert.alertSubscription?.selected == true
            } ?: false
            // The master switch is on when any alert in either group is subscribed
            val finalActiveToggleStatus = selectedMasterSwitchToggleStatus || specialGroupToggleStatus
            val title = stringResource(R.string.alert_management_category_master_switch_title_ignite)
            // The group toggle accessibility text may be null when there are no grouped alerts.
            val accessibilityAction =  getAlertCategoryAccessibilityToggleStateText(finalActiveToggleStatus,
                enabled,
                selectedAlertCategoryGroup.groupedAlerts?.firstOrNull()?.alertGroup?.groupToggleAccessibility,
            )
            val topTextString = stringResource(
                id = R.string.alert_management_category_master_switch_description
            )
            val groupAlertsToggleHandler = remember(alertsState, alertsViewModel, analyticsTracking) {
                AlertGroupToggleHandler(alertsState, alertsViewModel,analyticsTracking)
            }

            // enabled only feeds the accessibility text here; the toggle itself receives no
            // enabled flag.
            IgniteTopToggleContent(
                alertGroupTitle = title,
                contentDescription = accessibilityAction,
                checked = finalActiveToggleStatus,
                onValueChange = groupAlertsToggleHandler,
                description = topTextString,
            )
        }
    }

}
