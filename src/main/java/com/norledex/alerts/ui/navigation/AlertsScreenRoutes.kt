/*
 * Defines the fixed route strings that name each alert screen as a navigation destination. Note
 * that AlertLandingScreen's route is "AlertsCategoriesScreen", not its own name.
 */
package com.norledex.alerts.ui.navigation

sealed class AlertsScreenRoutes(val route: String) {
    object AlertLandingScreen : AlertsScreenRoutes("AlertsCategoriesScreen")
    object AlertGroupScreen : AlertsScreenRoutes("AlertGroupScreen")
    object AlertSpendCategoryScreen : AlertsScreenRoutes("AlertSpendCategoryScreen")
    object AlertBalanceAlertScreen : AlertsScreenRoutes("AlertBalanceAlertScreen")
    object AlertDetailsScreen : AlertsScreenRoutes("AlertDetailsScreen")
}
