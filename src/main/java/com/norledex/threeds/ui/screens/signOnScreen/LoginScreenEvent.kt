/*
 * Defines the closed set of events for the card sign-on screen, split into Action inputs and
 * Navigate outcomes. Each leaf implements both its group and LoginScreenEvent, so one stream can
 * carry every event while a `when` over Action or Navigate stays exhaustive.
 */
package com.norledex.threeds.ui.screens.signOnScreen

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.threeds.ui.models.VerificationType

sealed interface LoginScreenEvent {
    /**
     * Action does not extend LoginScreenEvent, so each new leaf must list both supertypes or it
     * cannot be sent as a LoginScreenEvent.
     */
    sealed interface Action {
        data object Back : Action, LoginScreenEvent
        data object NewCard : Action, LoginScreenEvent
        data object SavedCardList : Action, LoginScreenEvent
        data object SavedCardListEdit : Action, LoginScreenEvent
        data class SelectCard(val card: CardProfile) : Action, LoginScreenEvent
        data class RemoveCard(val card: CardProfile) : Action, LoginScreenEvent
        data class ShowHidePassword(val isShowed: Boolean) : Action, LoginScreenEvent
        /**
         * Both fields default to null, so a caller may send either one alone or neither.
         */
        data class OnSignOn(
            val cardNumber: String? = null,
            val password: String? = null
        ) : Action, LoginScreenEvent

        data object CancelRequest : Action, LoginScreenEvent
        data class UpdateErrorState(val isError: Boolean) : Action, LoginScreenEvent
        data object OnSessionExpiredDialogVisible : Action, LoginScreenEvent
        /**
         * Fields default to null, so a change to one text field can be sent without the other.
         */
        data class OnTextFieldsChange(
            val cardNumber: String? = null,
            val password: String? = null
        ) : Action, LoginScreenEvent

        data object CancelRemoveCard : Action, LoginScreenEvent
        data object ConfirmRemoveCard : Action, LoginScreenEvent
        data class UsePasswordInstead(
            val verificationType: VerificationType
        ) : Action, LoginScreenEvent

        data class UpdateVerificationType(val verificationType: VerificationType) : Action, LoginScreenEvent
    }

    sealed interface Navigate {
        /**
         * An explicit Navigate value that leads nowhere, so a navigation result never has to be
         * null.
         */
        data object Nothing : Navigate, LoginScreenEvent
        data object GoToVerificationScreen : Navigate, LoginScreenEvent
        data object GoToRegularSignOn : Navigate, LoginScreenEvent
        data object GoToErrorScreen : Navigate, LoginScreenEvent
    }
}
