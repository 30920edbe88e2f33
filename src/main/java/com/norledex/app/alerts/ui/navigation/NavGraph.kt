/*
 * Hosts the alerts navigation graph and the marketing preferences error handling around it. The
 * composable watches the view model's state, tracks each new error problem once, and shows an
 * error dialog whose button retries loading. It also picks a padding fraction from the window size
 * and remembers an AlertsNavGraphBuilder built from the view model, controller, callbacks and
 * loggers. NavHost then uses that builder as its graph and opens at startingRoute.
 */
package com.norledex.app.alerts.ui.navigation

import android.app.Activity
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.norledex.app.R
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.billpayment.ui.navigation.BillPaymentNavActions
import com.norledex.composeui.components.ErrorDialogComponent
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.spacing
import app.alerts.navigation.AlertsNavGraphBuilder

@Composable
fun SetupNavGraph(
    startingRoute: String,
    marketingPreferencesViewModel: MarketingPreferencesViewModel,
    navController: NavHostController,
    windowSize: WindowSize,
    navAction: () -> Unit,
    launchBalanceAlerts: () -> Unit,
    launchDigitalPrivacyPreferences: () -> Unit,
    navigateToContactInfoUpdatePage: () -> Unit,
    navigateToDeviceSettingsForSimplii: () -> Unit,
    manageMyAlertsLogger: () -> Unit,
    balanceAlertsLogger: () -> Unit,
    marketingPreferencesLogger: () -> Unit,
    selectedSubtopicLogger: () -> Unit,
    selectedDeliveryChannelLogger: () -> Unit,
    getSubtopicAnalyticsTitle: () -> String,
    shouldDisplayAlertChangesBanner: Boolean = false,
    onBackArrowPressed: () -> Unit
) {
    // Keyed on navController, so the same actions object survives recomposition and is rebuilt
    // only when a different controller is passed in.
    val billPaymentActions = remember(navController) { BillPaymentNavActions(navController, 3) }
    // The cast throws if the composition's context is not an Activity, so this must run inside an
    // Activity's content.
    val activity = LocalContext.current as Activity

    // Any size class other than Compact gets floatRef0_60 and Compact gets floatRef1. Since
    // defaultPadding is also a key below, a change of size class rebuilds the graph builder.
    val defaultPadding = if (windowSize != WindowSize.Compact) {
        MaterialTheme.spacing.fractions.floatRef0_60
    } else {
        MaterialTheme.spacing.fractions.floatRef1
    }

    // Reading state.value makes this composable recompose on each emission, which drives both the
    // tracking effect and the dialog below.
    val state = marketingPreferencesViewModel.stateFlow.collectAsState()
    // This runs in an effect keyed on the problem, so the error is tracked once per problem
    // rather than on every recomposition.
    state.value.problemsForAnalyticsTracking?.let { trackedProblem ->
        LaunchedEffect(trackedProblem) {
            // The event always sends the same page name and "error" value. The problem object only
            // keys the effect and is not sent.
            MarketingPreferencesAnalyticsTracking().trackMarketingPreferencesStateData(
                "alerts>marketing-preferences", "error"
            )
        }
    }
    // The dialog is shown for as long as problems is non-null. Its action calls
    // tryAgainMarketingPreferences, and the dialog goes away when the state later clears problems.
    state.value.problems?.let { problem ->
        ErrorDialogComponent(
            stringResource(id = R.string.ok),
            problem,
            {
                marketingPreferencesViewModel.tryAgainMarketingPreferences()
            },
            Color.Black
        )
    }

    // Every builder argument is also a key. A caller passing a new lambda instance on each
    // recomposition therefore creates a new builder, while unchanged inputs reuse the old one.
    val navigation = remember(
        marketingPreferencesViewModel,
        navController,
        navAction,
        shouldDisplayAlertChangesBanner,
        onBackArrowPressed,
        activity,
        launchBalanceAlerts,
        launchDigitalPrivacyPreferences,
        defaultPadding,
        manageMyAlertsLogger,
        balanceAlertsLogger,
        billPaymentActions,
        marketingPreferencesLogger,
        selectedSubtopicLogger,
        navigateToContactInfoUpdatePage,
        navigateToDeviceSettingsForSimplii,
        selectedDeliveryChannelLogger,
        getSubtopicAnalyticsTitle
    ) {
        // Arguments are positional, so their order must match the builder's parameter order.
        AlertsNavGraphBuilder(
            marketingPreferencesViewModel,
            navController,
            navAction,
            shouldDisplayAlertChangesBanner,
            onBackArrowPressed,
            activity,
            launchBalanceAlerts,
            launchDigitalPrivacyPreferences,
            defaultPadding,
            manageMyAlertsLogger,
            balanceAlertsLogger,
            billPaymentActions,
            marketingPreferencesLogger,
            selectedSubtopicLogger,
            navigateToContactInfoUpdatePage,
            navigateToDeviceSettingsForSimplii,
            selectedDeliveryChannelLogger,
            getSubtopicAnalyticsTitle,
        )
    }
    // startingRoute has to name a route that the builder registers, since NavHost needs the start
    // destination to exist in the graph.
    NavHost(
        navController = navController,
        startDestination = startingRoute,
        builder = navigation
    )
}
