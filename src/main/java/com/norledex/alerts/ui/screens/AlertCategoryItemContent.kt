/*
 * Renders one alert group as a card with a title, an optional subtitle, its individual alerts and
 * a group switch, or renders nothing when the group has no merged alerts. The switch state comes
 * from asking the view model about each merged alert. Whether the switch is shown depends on the
 * selected category in the UI state as well as the group's own editable flag. Switch changes and
 * clicks go to handler objects that are remembered against the view model, the group, the UI state
 * and either analytics or the nav controller.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import com.norledex.alerts.R
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.components.AlertCategoryGroup
import com.norledex.alerts.utils.getAlertCategoryAccessibilityToggleStateText
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.GroupedAlerts

import app.compose.themeSpacingRef14

@Suppress("LongParameterList")
@Composable
internal fun AlertCategoryItemContent(
    groupedAlerts: GroupedAlerts,
    alertUiState: AlertsViewModel.AlertsState,
    isFrenchLocale: Boolean,
    viewModel: AlertsViewModel,
    analytics: AlertsAnalyticsTracking,
    navController: NavHostController
) {
    // The switch reads as on when at least one merged alert's individual status is on. For an
    // empty list, any returns false, but the branch below then draws nothing anyway.
    val isAnyMergedAlertIndividualToggleOn = groupedAlerts.mergedAlerts.any {
        viewModel.isIndividualMergedAlertStatusOn(it)
    }
    // A group without merged alerts emits no UI at all, so it takes no space in the list.
    if (groupedAlerts.mergedAlerts.isNotEmpty()) {
        // The Insights category also triggers the larger spacing passed at the end of the call.
        val isInsight =
            (alertUiState.selectedAlertCategoryGroup?.alertCategory == AlertCategories.Insights)
        val title: String = if (isInsight) {
            stringResource(R.string.managealerts_header_insights)
        } else {
            // A missing localized name falls back to an empty title rather than null.
            groupedAlerts.alertGroup.groupTitle.getLocalizedName(isFrenchLocale).orEmpty()
        }
        val toggleAccessibilityDescription = getAlertCategoryAccessibilityToggleStateText(
            isAnyMergedAlertIndividualToggleOn,
            isFrenchLocale,
            groupedAlerts.alertGroup.groupToggleAccessibility
        )
        val alerts = viewModel.convertMergedAlertsToIndividualAlert(
            mergedAlerts = groupedAlerts.mergedAlerts,
            isFrench = isFrenchLocale
        )
        val selectedCategory = alertUiState.selectedAlertCategoryGroup?.alertCategory

        // Ignite hides the switch even for editable groups. For example, editable=true under
        // Ignite gives showSwitch=false. With no selected category, null != Ignite is true, so
        // only the group's editable flag decides.
        val isEditable = selectedCategory != AlertCategories.Ignite && groupedAlerts.alertGroup.editable
        // Only the two listed group ids get a subtitle. Every other group passes null.
        AlertCategoryGroup(
            modifier = Modifier.padding(bottom = themeSpacingRef14(MaterialTheme)),
            alertGroupTitle = title,
            subtitle = when (groupedAlerts.alertGroup.groupId) {
                "Fraud_Account_Security" -> stringResource(R.string.managealerts_subtitle_mandatory_account_security)
                "Insights_and_Budgets" -> stringResource(R.string.alert_management_category_master_switch_description)
                else -> null
            },
            contentDescription = toggleAccessibilityDescription,
            listOfIndividualAlertInfo = alerts,
            showSwitch = isEditable,
            switchChecked = isAnyMergedAlertIndividualToggleOn,
            onSwitchChanged = remember(viewModel, groupedAlerts, alertUiState, analytics) {
                // The handler is rebuilt whenever any remember key changes, so it never acts on an
                // outdated group or UI state.
                GroupAlertsToggleHandler(viewModel, groupedAlerts, alertUiState, analytics)
            },
            onClick = remember(viewModel, groupedAlerts, alertUiState, navController) {
                // This is keyed the same way, with navController in place of analytics.
                AlertDetailsClickHandler(viewModel, groupedAlerts, alertUiState, navController)
            },
            largeSpacing = isInsight
        )
    }
}
