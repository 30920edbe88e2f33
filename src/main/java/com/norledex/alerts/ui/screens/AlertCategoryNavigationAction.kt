/*
 * Turns a category row's position into a click action. Invoking it does three things in order: it
 * passes the matching AlertCategories value to the callback, records an analytics page state, and
 * navigates to the alert group route. The class is itself a no-argument function, so an instance
 * can be passed wherever a () -> Unit handler is expected.
 */
package com.norledex.alerts.ui.screens

import androidx.navigation.NavHostController
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.network.model.AlertCategories

/**
 * categoryIndex is fixed at construction, so each instance is bound to one category for its whole
 * life.
 */
class AlertCategoryNavigationAction(
        private val onCategorySelected: (AlertCategories) -> Unit,
        private val analyticsTracking: AlertsAnalyticsTracking,
        private val navController: NavHostController,
        private val categoryIndex: Int
    ): () -> Unit {
    override fun invoke() {
        // Indexes 0 and 1 both select Ignite with the same analytics tag, and 2 selects Insights
        // under that same tag. Any index outside 0..4, negatives included, falls through to
        // Reminder; for example, categoryIndex 7 selects Reminder and tracks "reminders". Every
        // branch navigates to the same route, so only the selected category and the tag differ.
        when(categoryIndex) {
            0 -> {
                onCategorySelected(AlertCategories.Ignite)
                analyticsTracking.trackAlertsPageState("settings>manage-my-alerts", "digital-money-management")
                navController.navigate(AlertsScreenRoutes.AlertGroupScreen.route)
            }
            1 -> {
                onCategorySelected(AlertCategories.Ignite)
                analyticsTracking.trackAlertsPageState("settings>manage-my-alerts", "digital-money-management")
                navController.navigate(AlertsScreenRoutes.AlertGroupScreen.route)
            }
            2 -> {
                onCategorySelected(AlertCategories.Insights)
                analyticsTracking.trackAlertsPageState("settings>manage-my-alerts", "digital-money-management")
                navController.navigate(AlertsScreenRoutes.AlertGroupScreen.route)
            }
            3 -> {
                onCategorySelected(AlertCategories.Fraud)
                analyticsTracking.trackAlertsPageState("settings>manage-my-alerts", "fraud-prevention")
                navController.navigate(AlertsScreenRoutes.AlertGroupScreen.route)
            }
            4 -> {
                onCategorySelected(AlertCategories.Transaction)
                analyticsTracking.trackAlertsPageState("settings>manage-my-alerts", "transactions")
                navController.navigate(AlertsScreenRoutes.AlertGroupScreen.route)
            }
            else -> {
                onCategorySelected(AlertCategories.Reminder)
                analyticsTracking.trackAlertsPageState("settings>manage-my-alerts", "reminders")
                navController.navigate(AlertsScreenRoutes.AlertGroupScreen.route)
            }
        }
    }
}
