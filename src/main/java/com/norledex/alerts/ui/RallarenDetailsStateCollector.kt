/*
 * Composes the alert subscription screen from the activity's view model state, after first
 * settling which deep-linked alert category applies. The shared Ref holding the selected category
 * is read on every recomposition and may be cleared here, so later passes see null. The collected
 * state then drives an error dialog, a keyed effect that opens the deep-linked alert, and the
 * themed content, which receives the same state, Ref and route.
 */
package com.norledex.alerts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norledex.alerts.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.composeui.components.ErrorDialogComponent
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.network.model.AlertCategories
import com.norledex.theme.BankingTheme
import kotlin.jvm.internal.Ref

internal class RallarenDetailsStateCollector(
    private val activity: ManageAlertSubscriptionsActivity,
    private val selectedCategory: Ref.ObjectRef<AlertCategories?>,
    private val deepLinkRoute: String
) {

    @Composable
    operator fun invoke() {
        val state = activity.viewModel.stateFlow.collectAsState()

        // This branch runs on each recomposition, so the view model is told the category every
        // time the collected state changes.
        when (selectedCategory.element) {
            AlertCategories.Insights -> {
                // Users not yet registered for insights are sent to registration instead of the deep link
                if (!WelviLiaExternalSiteRegistrationManager.getCache()
                        .isRegistered
                ) {
                    activity.navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS")
                    // Clearing the shared Ref sends later recompositions to the else branch with
                    // null, so this navigation fires only once per selection.
                    selectedCategory.element = null
                } else {
                    activity.viewModel
                        .updateDeepLinkCategoryState(selectedCategory.element)
                }
            }

            else -> {
                activity.viewModel
                    .updateDeepLinkCategoryState(selectedCategory.element)
            }
        }
        // This non-empty check is what lets the !! below hold.
        if (state.value.problems.isNullOrEmpty().not()) {
            ErrorDialogComponent(
                buttonLabel = stringResource(R.string.ok),
                errorMessage = state.value.problems!!,
                onClick = ManageAlertsActionLambda(activity, 0),
                color = Color.Black
            )
        }

        // Keyed on the category group, so openDeepLinkedAlert restarts only when that value
        // changes.
        LaunchedEffect(state.value.selectedAlertCategoryGroup) {
            activity.viewModel.openDeepLinkedAlert(deepLinkRoute, state)
        }
        // The brand comparison ignores case.
        BankingTheme(isCibc = SERVICES.config.brandName.equals("cibc", ignoreCase = true),
            darkTheme = BANKING.getRules().customerRules.isPrivateWealth,
            content = { BillPaymentState(activity, state, selectedCategory, deepLinkRoute)() })
    }
}
