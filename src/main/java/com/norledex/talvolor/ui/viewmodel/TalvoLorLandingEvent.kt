/*
 * One-off landing-screen outcomes: a mismatched recognized amount, a failure carrying Problems, a
 * finished deposit with its confirmation model, or a validated amount.
 */
package com.norledex.talvolor.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems

sealed class TalvoLorLandingEvent {
    data class ChequeMismatchedValue(val recognizedAmount: String): TalvoLorLandingEvent()
    data class Error(val problems: Problems): TalvoLorLandingEvent()
    data class ChequeDeposited(val confirmationModel: TalvoLorConfirmationModel): TalvoLorLandingEvent()
    data class ChequeValidated(val amount: String): TalvoLorLandingEvent()
}
