/*
 * Shows an info inline alert about dynamic limits, then reacts to the limits UI state each time it
 * composes. When an error is set and showError is true, it opens a problems dialog on the host
 * activity, at most once per distinct error. Otherwise it opens a limits bottom sheet once, if
 * 30-day balance data exists. The host fragment supplies the view model, the activity and the
 * child fragment manager. Each user action goes through FulfillMoneyRequestDetailsCallback with a
 * different integer.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import java.util.concurrent.atomic.AtomicBoolean
import androidx.compose.ui.Modifier
import com.norledex.android.mobi.banking.extensions.showProblemsDialog
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.composeui.components.alerts.InlineAlertType
import com.norledex.composeui.utils.isCibc
import com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.createRallarenDynamicLimitsPresenter
import com.norledex.rallaren.ui.views.DynamicRallarenLimitsInlineAlert
import com.norledex.framework.services.models.Problems
import com.norledex.services.utilities.tools.errors.toProblemsData

/**
 * Keeps no state of its own, and reading uiState.value inside invoke makes the composable
 * recompose whenever that state changes.
 */
class DynamicLimitsContent(
    private val alertText: String?,
    private val fragment: RallarenFulfillMoneyRequestDetailsFragment,
    private val uiState: State<RallaRenDynamicLimitsUiState>,
) {
    @Composable
    operator fun invoke() {
        // A null alertText becomes an empty message, and tapping anywhere on the alert fires the
        // callback with 3.
        DynamicRallarenLimitsInlineAlert(
            alertInlineState = AlertInlineState(
                isBrandCIBC = isCibc(),
                alertMessage = alertText ?: "",
                alertType = InlineAlertType.INFO,
            ),
            modifier = Modifier.clickable(
                onClick = { FulfillMoneyRequestDetailsCallback(fragment, 3).invoke() }
            )
        )

        // show a problems dialog when the dynamic limits service returned an error
        val errorDialogDisplayed = remember(uiState.value.error) { AtomicBoolean(false) }
        // The error case wins: while an error is shown, the bottom-sheet branch is skipped even if
        // limit data is present.
        if (uiState.value.error != null && uiState.value.showError) {
            // The displayed flag is set before the dialog is shown so a recomposition with the
            // same error does not show a second dialog.
            if (!errorDialogDisplayed.compareAndSet(false, true)) return
            // Only the code of the first converted entry is carried over, so toProblemsData must
            // return a non-empty list or first() throws.
            val primaryProblem = Problems()
            primaryProblem.code = uiState.value.error.toProblemsData().first().code
            // If the fragment has no activity, no dialog appears, yet the remembered flag is
            // already true for this error.
            fragment.activity?.showProblemsDialog(
                problems = primaryProblem,
                onDismiss = { FulfillMoneyRequestDetailsCallback(fragment, 4).invoke() }
            )
        } else {
            //make sure to show only first time, otherwise this will show every time view has been created
            if (!uiState.value.limitBalance30Days.isNullOrEmpty() && !uiState.value.isBottomSheetAlreadyDisplayed && uiState.value.showBottomSheet) {

                // The view model is updated before the sheet opens, and the guard above relies on
                // isBottomSheetAlreadyDisplayed then reading true so later compositions skip this
                // branch.
                fragment.rallaRenDynamicLimitsViewModel.updateBottomSheetDisplayState(true, true)

                // The presenter is built from the contentFile current at this composition.
                val rallarenDynamicLimitsBottomSheetContent =
                    fragment.rallaRenDynamicLimitsViewModel.createRallarenDynamicLimitsPresenter(uiState.value.contentFile).rallarenDynamicLimitsBottomSheetContent

                // The sheet gets the state value as it is now, not the State holder, and the tag
                // identifies it in the child fragment manager.
                DynamicLimitsBottomSheetFragment(
                    uiState = uiState.value,
                    content = rallarenDynamicLimitsBottomSheetContent,
                    onErrorDialogDismiss = { FulfillMoneyRequestDetailsCallback(fragment, 5).invoke() },
                    onBottomSheetClose = { FulfillMoneyRequestDetailsCallback(fragment, 6).invoke() },
                ).show(fragment.childFragmentManager,"dynamicLimitBottomSheetFragment")
            }
        }
    }
}
