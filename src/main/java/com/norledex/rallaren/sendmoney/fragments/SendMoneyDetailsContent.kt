/*
 * Draws the dynamic-limits part of the send-money details screen and turns view-model state into
 * dialogs. On each recomposition it reads rallaRenDynamicLimitsUiState, builds a presenter from
 * its content file and shows an inline alert that fetches limits when tapped. It then shows either
 * a problems dialog for an error or the limits bottom sheet once per request. A separate schedule
 * popup follows the showDatePickerDialog state passed in by the caller.
 */
package com.norledex.rallaren.sendmoney.fragments

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.showProblemsDialog
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.composeui.components.alerts.InlineAlertType
import com.norledex.composeui.utils.isCibc
import com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.createRallarenDynamicLimitsPresenter
import com.norledex.rallaren.ui.views.DynamicRallarenLimitsInlineAlert
import com.norledex.rallaren.ui.views.DynamicRallarenLimitsSchedulePopup
import com.norledex.framework.services.models.Problems
import com.norledex.services.utilities.tools.errors.toProblemsData

@Composable
internal fun SendMoneyDetailsContent(
    fragment: RallarenSendMoneyDetailsFragment,
    showDatePickerDialog: State<Boolean>,
) {
    // collectAsState makes this composable recompose whenever the limits state changes, so every
    // branch below is checked again for each new value.
    val uiState = fragment.rallaRenDynamicLimitsViewModel.rallaRenDynamicLimitsUiState.collectAsState()
    val rallarenDynamicLimitsPresenter = fragment.rallaRenDynamicLimitsViewModel.createRallarenDynamicLimitsPresenter(uiState.value.contentFile)

    // The alert text falls back to an empty string when the presenter has no title.
    val alertState = AlertInlineState(
        isBrandCIBC = isCibc(),
        alertMessage = rallarenDynamicLimitsPresenter.dynamicRallarenInlineAlertViewTitle.orEmpty(),
        alertType = InlineAlertType.INFO
    )

    DynamicRallarenLimitsInlineAlert(
        modifier = Modifier.clickable {
            fragment.requireBankingActivity().analyticsTrackingManager.rallarenAnalyticsPackage.trackRallarenDynamicLimitCheckClickAction()
            fragment.rallaRenDynamicLimitsViewModel.getRallaRenDynamicLimits()
        },
        alertInlineState = alertState
    )

    // The error dialog takes priority: while an error is flagged for display, the bottom sheet
    // branch is not considered.
    if (uiState.value.error != null && uiState.value.showError) {
        val problems = Problems().apply {
            // Only the code of the first problem in the converted error is passed to the dialog.
            code = uiState.value.error?.toProblemsData()?.first()?.code
        }
        // With no attached activity, no dialog appears and showError stays set, because hideError
        // is never reached.
        fragment.activity?.let {
            it.showProblemsDialog(problems = problems) {
                fragment.rallaRenDynamicLimitsViewModel.hideError()
            }
        }
    } else if (!uiState.value.limitBalance30Days.isNullOrEmpty() && !uiState.value.isBottomSheetAlreadyDisplayed && uiState.value.showBottomSheet) {
        // The already-displayed flag is set before the sheet is shown. Recompositions caused by
        // this update or later ones then skip this branch instead of stacking a second sheet.
        fragment.rallaRenDynamicLimitsViewModel.updateBottomSheetDisplayState(
            isBottomSheetAlreadyDisplayed = true,
            showBottomSheet = true,
        )
        // Closing the sheet clears both flags, so the sheet can reappear only after
        // showBottomSheet is set again.
        DynamicLimitsBottomSheetFragment(
            uiState = uiState.value,
            content = rallarenDynamicLimitsPresenter.rallarenDynamicLimitsBottomSheetContent,
            onErrorDialogDismiss = {
                fragment.rallaRenDynamicLimitsViewModel.hideError()
            },
            onBottomSheetClose = {
                fragment.rallaRenDynamicLimitsViewModel.updateBottomSheetDisplayState(
                    showBottomSheet = false,
                    isBottomSheetAlreadyDisplayed = false
                )
            }
        ).show(
            fragment.childFragmentManager,
            "dynamicLimitBottomSheetFragment"
        )
    }

    val dynamicLimitErrorState =
        fragment.moveMoneyViewModel.dynamicLimitError.collectAsState()

    // The popup stays on screen for as long as the caller's state is true. Both of its callbacks
    // close it through moveMoneyViewModel.
    if (showDatePickerDialog.value)
        DynamicRallarenLimitsSchedulePopup(
            errorCode = dynamicLimitErrorState.value,
            onDismiss = {
                fragment.moveMoneyViewModel.showScheduleTransferPopup(
                    code = null,
                    show = false
                )
            },
            onAction = {
                fragment.requireBankingActivity().analyticsTrackingManager.rallarenAnalyticsPackage.trackRallarenSchedule()
                fragment.contentBinding.rallarenStartingDateComponent.setupDatePicker()
                fragment.moveMoneyViewModel.showScheduleTransferPopup(
                    code = null,
                    show = false
                )
            }
        )

}
