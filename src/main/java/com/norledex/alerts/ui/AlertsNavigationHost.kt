/*
 * Exposes the alerts navigation graph as one composable: it collects the view model's state and
 * leave-dialog flag, sends the deep-link category to the view model, and calls onNavigateAway for
 * each leave event. It then draws the leave dialog above AlertNavigation, inside the activity's
 * theme and the analytics local. Each activity action slot gets its own ManageAlertsActionLambda,
 * told apart only by its kind number.
 */
package com.norledex.alerts.ui

import android.view.ContextThemeWrapper
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.norledex.alerts.R
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.analytics.localAlertsAnalytics
import com.norledex.alerts.ui.navigation.AlertNavigation
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.composeui.ChatBotState
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

/**
 * Hosts the alerts navigation graph for [ManageAlertSubscriptionsActivity], in the activity's
 * theme. The activity's actions reach the screens through [ManageAlertsActionLambda]; leaving with
 * unsaved edits first asks whether to save them (continue later), discard them or stay.
 */
@Composable
fun AlertsNavigationHost(
    onContinueLater: () -> Unit,
    onDiscard: () -> Unit,
    onStayOnScreen: () -> Unit,
    alertsViewModel: AlertsViewModel,
    navController: NavHostController,
    themeResId: Int,
    defaultCategory: AlertCategories?,
    startDestination: String,
    onNavigateAway: () -> Unit,
    onUpdateProfile: (AlertContactType) -> Unit
) {
    // LocalContext is read here, before the provider below replaces it with the themed wrapper, so
    // it still yields the activity; in any other host the cast throws ClassCastException.
    val activity = LocalContext.current as ManageAlertSubscriptionsActivity
    // Collected as State so each stateFlow emission recomposes this host; only isChatAvailable is
    // read from it below.
    val state = alertsViewModel.stateFlow.collectAsState()
    // While this is true the leave dialog is drawn; the view model decides when it turns on or
    // off.
    val showLeaveDialog = alertsViewModel.showLeaveDialog.collectAsState()

    // A deep-linked category opens its group once; the view model marks the link consumed.
    LaunchedEffect(defaultCategory) {
        // The effect runs again each time defaultCategory changes, and a null category is passed
        // on as it is.
        alertsViewModel.updateDeepLinkCategoryState(defaultCategory)
    }
    // Keyed on the view model, so collection starts once per view model instance and is cancelled
    // when this host leaves composition; every emitted value triggers onNavigateAway, whatever it
    // holds.
    LaunchedEffect(alertsViewModel) {
        alertsViewModel.leaveEvents.collect { onNavigateAway() }
    }

    // A new wrapper is built only when the activity or the theme resource changes, so
    // recompositions reuse the same themed context.
    val themedContext = remember(activity, themeResId) { ContextThemeWrapper(activity, themeResId) }
    // With no keys, one tracking instance lasts for this host's whole time in composition and is
    // shared by every alerts screen below.
    val analytics = remember { AlertsAnalyticsTracking() }
    // The alerts screens read their analytics from localAlertsAnalytics, which has no default.
    CompositionLocalProvider(LocalContext provides themedContext, localAlertsAnalytics provides analytics) {
        BankingTheme {
            // The dialog sits before AlertNavigation in the same theme; tapping outside or
            // pressing back counts as staying, and the confirm button, labelled save, runs
            // onContinueLater.
            if (showLeaveDialog.value) {
                AlertDialog(
                    onDismissRequest = onStayOnScreen,
                    title = { Text(stringResource(R.string.managealerts_leave_without_saving_title)) },
                    text = { Text(stringResource(R.string.managealerts_leave_without_saving_body)) },
                    confirmButton = {
                        TextButton(onClick = onContinueLater) { Text(stringResource(R.string.managealerts_save)) }
                    },
                    dismissButton = {
                        TextButton(onClick = onDiscard) { Text(stringResource(R.string.managealerts_leave_without_saving_leave)) }
                        TextButton(onClick = onStayOnScreen) { Text(stringResource(R.string.managealerts_leave_without_saving_stay)) }
                    }
                )
            }
            // onNavigateAway fills both onNavigateAway and navAction. The message count and the
            // chat bot state are read again on each recomposition, so they show the values current
            // at that moment.
            AlertNavigation(
                viewModel = alertsViewModel,
                navController = navController,
                finishActivity = activity::finish,
                launchInsightsRegistration = ManageAlertsActionLambda(activity, 6),
                launchMXRegistration = ManageAlertsActionLambda(activity, 7),
                launchUserProfileUpdate = onUpdateProfile,
                launchCustomerService = ManageAlertsActionLambda(activity, 5),
                launchCommonAlertPdf = ManageAlertsActionLambda(activity, 8),
                startingRoute = startDestination,
                onNavigateAway = onNavigateAway,
                navAction = onNavigateAway,
                messageCenterCount = activity.getMessageCenterCount(),
                loadMessageCenter = ManageAlertsActionLambda(activity, 4),
                loadChatBot = { activity.loadChatBot(it) },
                liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
                chatBotEvent = ChatBotState(
                    activity.chatActiveState.value,
                    state.value.isChatAvailable,
                    activity.sessionInfo.isChatAnimationTimeoutComplete()
                ),
                pair = Pair(activity.smartSearchUseCase(), ManageAlertsActionLambda(activity, 1)),
                topBarNavigationButton = {
                    // With the lower navigation bar this closes the screen, otherwise it opens the drawer.
                    IconButton(onClick = ManageAlertsActionLambda(activity, 9)) {
                        // With a null content description, accessibility services get no label
                        // from this icon.
                        Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                    }
                }
            )
        }
    }
}
