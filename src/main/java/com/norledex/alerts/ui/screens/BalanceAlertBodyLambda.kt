/*
 * Renders the balance alert screen body from the view model's alerts state as one scrollable
 * column: an optional save-success banner, a description, then one category group per balance
 * alert entry that has alerts. The scroll state is shared between the column's vertical scrolling
 * and a launched effect tied to the subscription success flag. A remembered popup flag gates an
 * info dialog, and the same flag object is passed to each group's help icon action.
 */
package com.norledex.alerts.ui.screens

import app.compose.state.StateSetterAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.ui.fragment.DispatchingAction
import com.norledex.accountstiers.ui.landing.LandingEventLambda
import com.norledex.alerts.R
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.components.AlertCategoryGroup
import com.norledex.alerts.ui.components.AlertPopUpDialog
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.models.BannerAction
import com.norledex.models.StatusSuccessState
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing
import com.norledex.theme.spacing

/**
 * Body of the balance alert screen: a scrollable column with an optional success banner,
 * a description text and one alert category group per non-empty balance alert entry.
 */
class BalanceAlertBodyLambda(
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val viewModel: AlertsViewModel,
    private val navController: NavHostController,
) : @Composable () -> Unit {

    /**
     * Reads alertsState.value directly, so the content recomposes whenever the alerts state
     * changes.
     */
    @Composable
    override fun invoke() {
        // Remembered so the dialog's visibility survives recompositions; it starts false, so the
        // dialog is hidden on first show.
        val isPopupVisibleForField = remember { mutableStateOf(false) }

        // Read once per composition and passed to every alert conversion below, so each group uses
        // the same language choice.
        val isFrench = isFrenchLocale()

        // Remembered across recompositions and used by both the column's verticalScroll and the
        // launched effect, so the effect works on the scroll position the user sees.
        val scrollState = rememberScrollState()
        val isSubscriptionSuccess = alertsState.value.isAlertSubscriptionActionSuccess

        // Keyed on the success flag, so the effect starts on first composition and restarts,
        // cancelling the previous run, each time the flag flips.
        LaunchedEffect(isSubscriptionSuccess) {
            BalanceAlertScrollEffect(viewModel, scrollState)
        }

        // The dialog exists in the tree only while the remembered flag is true, and its body falls
        // back to an empty string when no info text is set.
        if (isPopupVisibleForField.value) {
            AlertPopUpDialog(
                body = alertsState.value.infoIconString.orEmpty(),
                rightButtonText = stringResource(R.string.systemaccess_config_button_ok).uppercase(),
                onClickRightButtonAction = StateSetterAction(isPopupVisibleForField, 15) as () -> Unit
            )
        }

        // Only horizontal padding is added; because it comes before verticalScroll, the padding
        // stays fixed while the content scrolls inside it.
        val columnModifier = Modifier
            .padding(
                start = MaterialTheme.spacing.generic.sizeRef3,
                top = 0.dp,
                end = MaterialTheme.spacing.generic.sizeRef3,
                bottom = 0.dp
            )
            .verticalScroll(scrollState)

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner and the spacer above it are both skipped unless the save-success flag is
            // set, so the description then sits at the top.
            if (alertsState.value.isSaveSuccessBannerVisible) {
                Spacer(modifier = Modifier.height(getSpacing(MaterialTheme).generic.sizeRef15))
                val messageForSuccess = stringResource(R.string.managealerts_successbanner_text)
                val actionTextForSuccess = stringResource(R.string.managealerts_successbanner_dismiss)
                // The dismiss callback is built from the view model and is the banner's only
                // action.
                val onDismissClickForSuccess = BannerDismissAction(viewModel, 3)
                val actionsForSuccess = listOf(BannerAction(actionTextForSuccess, onDismissClickForSuccess))
                val uiBeanForSuccess = StatusSuccessState(
                    text = messageForSuccess,
                    actions = actionsForSuccess
                )
                NotificationBannerComponent(
                    status = uiBeanForSuccess,
                    colors = NotificationBannerColorsDefaults.notificationColorsSurface()
                )
            }

            // Balance alert info text
            Text(
                text = stringResource(R.string.managealerts_subtitle_balance_page_desc),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = MaterialTheme.spacing.generic.sizeRef12,
                    end = 0.dp,
                    bottom = getSpacing(MaterialTheme).generic.sizeRef30
                ),
                style = BankingTheme.typography.body
            )

            // A null info object or a null alert map renders no groups; otherwise map entries are
            // visited in the map's iteration order.
            alertsState.value.balanceAlertInfo?.balanceAlerts?.forEach { entry ->
                val (key, item) = entry
                // Entries with an empty alerts list are skipped entirely, so no empty group header
                // is drawn.
                if (item.alerts.isNotEmpty()) {
                    // Each entry's merged alerts are expanded into individual alert rows, flagged
                    // as balance alerts and localised with the locale read above.
                    val mergedViewAlerts = viewModel.convertMergedAlertsToIndividualAlert(
                        mergedAlerts = item.alerts,
                        isBalanceAlert = true,
                        isFrench = isFrench
                    )
                    // The switch is hidden and unchecked; row clicks go to a handler holding the
                    // whole entry, the state and the nav controller, and the help icon's action
                    // also receives the popup flag that gates the dialog.
                    AlertCategoryGroup(
                        alertGroupTitle = key.orEmpty(),
                        subtitle = null,
                        contentDescription = null,
                        listOfIndividualAlertInfo = mergedViewAlerts,
                        showSwitch = false,
                        onSwitchChanged = LandingEventLambda(2) as (Boolean) -> Unit,
                        onClick = AlertNavigationHandler(1, viewModel, entry, alertsState, navController) as (Int) -> Unit,
                        modifier = Modifier
                            .padding(bottom = getSpacing(MaterialTheme).generic.sizeRef14),
                        switchChecked = false,
                        helpIconDescription = item.glossaryContentAccessibility,
                        onHelpIconClick = DispatchingAction(viewModel, 4, entry, isPopupVisibleForField) as () -> Unit
                    )
                }
            }
        }
    }
}
