/*
 * Handles a tap on an alert row. It pairs the tapped alert from the group's merged list with the
 * selected category and metadata, passes that to the view model, then opens the alert details
 * route.
 */
package com.norledex.alerts.ui.screens

import androidx.navigation.NavHostController
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.AlertsViewModel.AlertsState
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.network.model.GroupedAlerts
import com.norledex.network.model.IndividualAlertData

class AlertDetailsClickHandler(val alertsViewModel: AlertsViewModel,
                               val groupedAlerts: GroupedAlerts,
                               val alertsState: AlertsState,val navController: NavHostController
): (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must be a valid index into mergedAlerts; category and metadata are null when no
        // category group is selected.
        val individualAlertData =
            IndividualAlertData(
                groupedAlerts.mergedAlerts[position],
                alertsState.selectedAlertCategoryGroup?.alertCategory,
                alertsState.selectedAlertCategoryGroup?.alertMetaData
            )
        alertsViewModel.toIndividualAlert(individualAlertData)
        navController.navigate(AlertsScreenRoutes.AlertDetailsScreen.route)
    }
}
