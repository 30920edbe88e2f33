/*
 * Handles a group's on/off toggle. It asks the view model to switch the group's merged alerts for
 * the selected category, then records an analytics conversion named alerts:<section>:on or
 * alerts:<section>:off.
 */
package com.norledex.alerts.ui.screens

import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.AlertsViewModel.AlertsState
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.GroupedAlerts
import java.util.Locale

class GroupAlertsToggleHandler(val alertsViewModel: AlertsViewModel,
                               val groupedAlerts: GroupedAlerts,
                               val alertsState: AlertsState, val analyticsTracking: AlertsAnalyticsTracking
): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val mergedAlerts = groupedAlerts.mergedAlerts
        alertsViewModel.turnOnOrOffGenericAlerts(
            value,
            listOfMergedAlerts = mergedAlerts,
            alertCategory = alertsState.selectedAlertCategoryGroup?.alertCategory
        )
        // Fraud and Ignite each use their own section, and Insights also reports the Ignite
        // section. For any other category, the group's English title is lowercased with
        // Locale.ROOT and its spaces become hyphens, so "Card Alerts" gives alerts:card-alerts:on.
        // A null group or title throws.
        val section=when{
            (alertsState.selectedAlertCategoryGroup?.alertCategory == AlertCategories.Fraud) ->  analyticsTracking.getAlertSection(AlertCategories.Fraud)
            (alertsState.selectedAlertCategoryGroup?.alertCategory == AlertCategories.Ignite) -> analyticsTracking.getAlertSection(AlertCategories.Ignite)
            (alertsState.selectedAlertCategoryGroup?.alertCategory== AlertCategories.Insights) -> analyticsTracking.getAlertSection(AlertCategories.Ignite)
            else -> groupedAlerts.alertGroup!!.groupTitle!!.en.lowercase(Locale.ROOT).replace(" ", "-")
        }
        val action= if(value) "on"  else "off"
        analyticsTracking.trackAlertsConversion("alerts:$section:$action",true)
    }
}
