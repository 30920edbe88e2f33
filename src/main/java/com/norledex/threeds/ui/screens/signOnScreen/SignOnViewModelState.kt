/*
 * Immutable snapshot of the sign-on screen that holds loading and error flags, the message, saved,
 * selected and to-be-deleted cards, and bottom-sheet and expiry flags.
 */
package com.norledex.threeds.ui.screens.signOnScreen

import androidx.annotation.Keep
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.threeds.ui.models.VerificationType

@Keep
data class SignOnViewModelState constructor(
    val isLoading: Boolean = false,
    val verificationType: VerificationType,
    val savedCards: List<CardProfile> = emptyList(),
    val selectedCard: CardProfile? = null,
    val deleteCard: CardProfile? = null,
    val isBottomSheetOpen: Boolean = false,
    val isExpired: Boolean = false,
    val errorMessage: String = "",
    val isError: Boolean = false
) {
    companion object {
        /**
         * verificationType is the only field without a default, so DEFAULT sets it to NEW_CARD and
         * leaves every other field at its default.
         */
        val DEFAULT = SignOnViewModelState(verificationType = VerificationType.NEW_CARD)
    }
}
