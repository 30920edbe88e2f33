/*
 * Models verification screen events as sealed actions from buttons and dialogs, and navigation
 * targets, so a when over either branch is checked exhaustively.
 */
package com.norledex.threeds.ui.screens.verification

sealed interface VerificationScreenEvent {

    sealed interface Action : VerificationScreenEvent {
        data object ConfirmButton : Action
        data object RejectButton : Action
        data object RejectAlertNegative : Action
        data object RejectAlertPositive : Action
        data object ExpiredAlertDialogButton : Action
        data object OnSessionExpiredDialogVisible : Action
    }

    sealed interface Navigate : VerificationScreenEvent {
        data object None : Navigate
        data object GoToErrorScreen : Navigate
        /**
         * The only target that carries data: the verification result and the merchant name.
         */
        data class GoToConfirmationScreen(val isVerified: Boolean, val merchantName: String) : Navigate
    }
}
