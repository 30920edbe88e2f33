/*
 * Registers four Compose destinations on a navigation graph and connects each screen to the
 * callbacks held by the class and to methods of one view model. The class is itself a function of
 * NavGraphBuilder, so a caller invokes it while defining a graph. Every destination collects the
 * same state flow, so a setter called from one screen shows up in the state the next screen reads.
 * The move from marketing preferences to a subtopic relies on this: the selection is stored first,
 * and the nav controller navigates second.
 */
package app.alerts.navigation

import android.app.Activity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes
import com.norledex.app.alerts.ui.screens.DeliveryChannelScreen
import com.norledex.app.alerts.ui.screens.MarketingPreferencesScreen
import com.norledex.app.alerts.ui.screens.SetupAlertsLandingScreenView
import com.norledex.app.alerts.ui.screens.SubtopicScreen
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.billpayment.ui.navigation.BillPaymentNavActions

/**
 * The alerts graph of SetupNavGraph: the landing, marketing preferences, subtopic and delivery
 * channel screens, all reading the one shared view model.
 */
class AlertsNavGraphBuilder(
    private val marketingPreferencesViewModel: MarketingPreferencesViewModel,
    private val navController: NavHostController,
    private val navAction: () -> Unit,
    private val shouldDisplayAlertChangesBanner: Boolean,
    private val onBackArrowPressed: () -> Unit,
    private val activity: Activity,
    private val launchBalanceAlerts: () -> Unit,
    private val launchDigitalPrivacyPreferences: () -> Unit,
    private val defaultPadding: Float,
    private val manageMyAlertsLogger: () -> Unit,
    private val balanceAlertsLogger: () -> Unit,
    private val billPaymentActions: BillPaymentNavActions,
    private val marketingPreferencesLogger: () -> Unit,
    private val selectedSubtopicLogger: () -> Unit,
    private val navigateToContactInfoUpdatePage: () -> Unit,
    private val navigateToDeviceSettingsForSimplii: () -> Unit,
    private val selectedDeliveryChannelLogger: () -> Unit,
    private val getSubtopicAnalyticsTitle: () -> String,
) : (NavGraphBuilder) -> Unit {

    /**
     * Runs once per graph build. Each composable call only registers a route, and its content
     * lambda runs later, whenever that destination is shown.
     */
    override fun invoke(builder: NavGraphBuilder) {
        val viewModel = marketingPreferencesViewModel
        builder.composable(AlertsScreensRoutes.AlertsLandingScreen.route) {
            // collectAsState subscribes to the flow while this destination is composed, and the
            // delegated read yields the latest value, so each state change recomposes the screen
            // with fresh data.
            val state by viewModel.stateFlow.collectAsState()
            SetupAlertsLandingScreenView(
                navController = navController,
                navAction = navAction,
                backArrowPressed = onBackArrowPressed,
                launchBalanceAlerts = launchBalanceAlerts,
                launchDigitalPrivacyPreferences = launchDigitalPrivacyPreferences,
                horizontalPadding = defaultPadding,
                marketingPreferencesState = state,
                manageMyAlertsLogger = manageMyAlertsLogger,
                balanceAlertsLogger = balanceAlertsLogger,
            )
        }
        builder.composable(AlertsScreensRoutes.MarketingPreferencesScreen.route) {
            val state by viewModel.stateFlow.collectAsState()
            // The subtopic click stores the selection in the view model before navigating, so the
            // subtopic destination's first collected state already carries it. The reset callback
            // passes null to clear the subtopic parameter.
            MarketingPreferencesScreen(
                navAction = navAction,
                backArrowPressed = onBackArrowPressed,
                widthFraction = defaultPadding,
                onSubtopicClicked = { subtopic ->
                    viewModel.setSelectedSubtopicDetails(subtopic)
                    navController.navigate(AlertsScreensRoutes.SubtopicScreen.route)
                },
                marketingPreferencesState = state,
                marketingPreferencesLogger = marketingPreferencesLogger,
                resetSubtopicParam = { viewModel.setSubtopicParam(null) },
            )
        }
        builder.composable(AlertsScreensRoutes.SubtopicScreen.route) {
            val state by viewModel.stateFlow.collectAsState()
            // The screen receives view model method references directly.
            // setSelectedSubtopicDetails is handed over here for deeplinks and is also used in the
            // marketing screen's click path, so both ways of arriving write the selection through
            // one method. fetchMarketingPreferences lets the screen request the preferences
            // itself.
            SubtopicScreen(
                navController = navController,
                navAction = navAction,
                backArrowPressed = onBackArrowPressed,
                padding = defaultPadding,
                marketingPreferencesState = state,
                onDeliveryChannelClicked = viewModel::setSelectedDeliveryChannelDetails,
                updateAlertChangesBannerCode = viewModel::setAlertChangesBannerCode,
                selectedSubtopicLogger = selectedSubtopicLogger,
                updateSelectedDeliveryChannelStatus = viewModel::updateSelectedDeliveryChannelStatus,
                setSelectedSubtopicDetailsForDeeplink = viewModel::setSelectedSubtopicDetails,
                setChannelTypeFromDeeplink = viewModel::setChannelTypeFromDeeplink,
                fetchMarketingPreferences = viewModel::getMarketingPreferences,
            )
        }
        builder.composable(AlertsScreensRoutes.DeliveryChannelScreen.route) {
            val state by viewModel.stateFlow.collectAsState()
            // Saving goes to setMarketingPreferences, and the dialog, banner and popup flags are
            // all set through view model setters. The three reset callbacks each pass null,
            // clearing the deeplink channel type, the subtopic parameter and the delivery channel
            // parameter.
            DeliveryChannelScreen(
                padding = defaultPadding,
                marketingPreferencesState = state,
                navAction = navAction,
                backArrowPressed = onBackArrowPressed,
                updateAlertChangesBannerCode = viewModel::setAlertChangesBannerCode,
                setAlertChangesBannerDisplayStatus = viewModel::setAlertChangesBannerDisplayStatus,
                setValidationDialogDisplayStatus = viewModel::setValidationDialogDisplayStatus,
                setConfirmationDialogDisplayStatus = viewModel::setConfirmationDialogDisplayStatus,
                setPushNotificationPopupDisplayStatus = viewModel::setPushNotificationPopupDisplayStatus,
                onSaveMarketingPreferences = viewModel::setMarketingPreferences,
                navigateToContactInfoUpdatePage = navigateToContactInfoUpdatePage,
                navigateToDeviceSettingsForSimplii = navigateToDeviceSettingsForSimplii,
                selectedDeliveryChannelLogger = selectedDeliveryChannelLogger,
                getSubtopicAnalyticsTitle = getSubtopicAnalyticsTitle,
                resetChannelTypeFromDeeplink = { viewModel.setChannelTypeFromDeeplink(null) },
                resetSubtopicParam = { viewModel.setSubtopicParam(null) },
                resetDeliveryChannelParam = { viewModel.setDeliveryChannelParam(null) },
            )
        }
    }
}
