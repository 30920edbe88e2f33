/*
 * Builds the body of an alert-group screen as a composable. It seeds a lazy list's scroll position
 * from the view model, reruns alertGroupScreenEffect whenever scrolling starts or stops, and shows
 * a low-balance confirmation dialog while the state flag is set. The list items come from list,
 * which gets the same state and dependencies.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.MaterialThemeHelper
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.ui.fragment.DispatchingAction
import com.norledex.alerts.R
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.analytics.localAlertsAnalytics
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.components.AlertPopUpDialog
import com.norledex.composeui.utils.isFrenchLocale

/**
 * Holds the screen's dependencies so invoke can be called later from inside a composition.
 */
class AlertGroupScreenContentLambda(
    val viewModel: AlertsViewModel, val alertsState: AlertsViewModel.AlertsState, val navController: NavHostController,
    val onBackClick: () -> Unit
) {
    @Composable
    fun invoke() {
        val tracking: AlertsAnalyticsTracking = localAlertsAnalytics.current
        // The view model's index and offset are read only on first composition, so later changes
        // to them do not move the list.
        val state = rememberLazyListState(viewModel.index, viewModel.offset)
        val frenchLocale = isFrenchLocale()
        val context = LocalContext.current

        // Keying on isScrollInProgress restarts this effect on every scroll start and stop, and
        // once on entry. Each restart cancels the previous run.
        LaunchedEffect(state.isScrollInProgress) {
            alertGroupScreenEffect(alertsState, state, viewModel)
        }
        // Tracking runs in an effect that enters composition with the dialog, so it fires once
        // per showing rather than on every recomposition.
        if (alertsState.showLowBalanceAlertDialog) {
            LaunchedEffect(Unit) {
                tracking.trackInteraction("alerts:reminders:low-balance:deactivate-overlay:show")
            }
            // Cancel clears the dialog flag through the view model. Confirm goes to
            // DispatchingAction, which gets the tracker, view model and current state.
            AlertPopUpDialog(
                title = stringResource(id = R.string.managealerts_low_balance_alert_dialog_category_title),
                body = stringResource(id = R.string.managealerts_low_balance_alert_dialog_category_body),
                secondaryLabel = stringResource(id = R.string.managealerts_low_balance_alert_dialog_cancel),
                rightButtonText = stringResource(id = R.string.managealerts_low_balance_alert_dialog_agree),
                secondaryAction = {
                    viewModel.updateLowBalanceAlertDialog(false)
                }, onClickRightButtonAction = DispatchingAction(tracking, 2, viewModel, alertsState)
            )
        }

        // Every item comes from list, which takes the locale flag, context, tracker, navigation
        // and back callback.
        LazyColumn(
            state = state,
            modifier = Modifier.padding(
                horizontal = MaterialThemeHelper.paddingValue(MaterialTheme)
            ),
            content = {
                list(
                    alertsState,
                    viewModel,
                    frenchLocale,
                    context,
                    tracking,
                    navController,
                    onBackClick
                )
            }
        )
    }
}
