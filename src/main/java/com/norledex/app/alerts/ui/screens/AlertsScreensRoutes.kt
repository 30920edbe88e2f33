/*
 * Declares the fixed set of navigation route strings for the alerts screens, one singleton object
 * per screen, each carrying its own route name.
 */
package com.norledex.app.alerts.ui.screens

sealed class AlertsScreensRoutes(val route: String) {
    object DigitalPrivacyPreferencesScreen : AlertsScreensRoutes("DigitalPrivacyPreferencesScreen")
    object DeliveryChannelScreen : AlertsScreensRoutes("DeliveryChannelScreen")

    object MarketingPreferencesScreen : AlertsScreensRoutes("MarketingPreferencesScreen")

    object AlertsLandingScreen : AlertsScreensRoutes("AlertsLandingScreen")

    object SubtopicScreen : AlertsScreensRoutes("SubtopicScreen")
}
