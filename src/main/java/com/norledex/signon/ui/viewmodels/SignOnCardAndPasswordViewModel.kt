/*
 * Keeps the card-and-password sign-on form state in state flows and exposes each one through a
 * read-only Flow. Each setter launches a coroutine on the default dispatcher that emits into its
 * flow. login takes the current values and calls the authentication service. On a Right result it
 * stores the user and a new card profile in the session info, saves that profile only when
 * remember-card is on, and then emits authenticatedEvent; a Left result emits nothing.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SignOnCardAndPasswordViewModel(
    val dispatcherProvider: CoroutineDispatcherProvider,
    val signOnAuthenticationService: SignOnAuthenticationService,
    val sessionInfo: SessionInfo,
    val accountRules: AccountRules,
    val utilities: BankingUtilitiesIntegration,
    val preferences: Preferences,
) : ViewModel() {

    private val mutableCardNumber: MutableStateFlow<String> = MutableStateFlow("")
    val cardNumber: Flow<String> = mutableCardNumber

    private val mutablePassword: MutableStateFlow<String> = MutableStateFlow("")
    val password: Flow<String> = mutablePassword

    private val mutableRememberCard: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val rememberCard: Flow<Boolean> = mutableRememberCard

    private val mutablePasswordVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val passwordVisible: Flow<Boolean> = mutablePasswordVisible

    /**
     * Starts as (false, false); a state flow skips values equal to its current one, so emitting an
     * identical data-class event again does not reach collectors.
     */
    private val mutableAuthenticatedEvent: MutableStateFlow<SignOnCardAndPasswordEvent> =
        MutableStateFlow(SignOnCardAndPasswordEvent(false, false))
    val authenticatedEvent: Flow<SignOnCardAndPasswordEvent> = mutableAuthenticatedEvent

    fun rememberCardNumber(rememberCard: Boolean) {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableRememberCard.emit(rememberCard)
        }
    }

    fun togglePasswordVisible() {
        // The new state is read before the coroutine is launched, so each call negates the value
        // that is visible at call time.
        val newState = mutablePasswordVisible.value.not()
        viewModelScope.launch(dispatcherProvider.default) {
            mutablePasswordVisible.emit(newState)
        }
    }

    fun updateCardNumber(cardNumber: String) {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableCardNumber.emit(cardNumber)
        }
    }

    fun updatePassword(pass: String) {
        viewModelScope.launch(dispatcherProvider.default) {
            mutablePassword.emit(pass)
        }
    }

    /**
     * Returns the launched Job so callers can wait on the attempt or cancel it.
     */
    fun login(profilingId: String, pageId: String, sensorData: String): Job =
        viewModelScope.launch(dispatcherProvider.default) {
            // The values are read once here, so edits made after this point do not affect this
            // attempt.
            val cardNumber: String = mutableCardNumber.value
            val pass: String = mutablePassword.value
            val rememberCard = mutableRememberCard.value

            val loginResult = signOnAuthenticationService.loginWithCardNumber(
                cardNumber,
                pass,
                profilingId,
                pageId,
                sensorData
            )

            if (loginResult is Either.Right) {
                sessionInfo.user = loginResult.value

                val cardProfile = CardProfile()
                // The profile gets a fresh id, a masked card number and the service's
                // encryptedValue, never the raw number.
                cardProfile.generateId()
                cardProfile.maskedCard = StringUtils.maskCardNumber(cardNumber)
                cardProfile.hashedCard = loginResult.value.encryptedValue

                accountRules.populateCardHolderType(rememberCard, cardNumber)

                sessionInfo.cardProfile = cardProfile
                if (rememberCard) {
                    utilities.cardProfilesManager.add(cardProfile)
                    // Records the new profile's id as the last selected card, but only when
                    // remembering the card was chosen.
                    preferences.setString("LAST_CARD_SELECTED", cardProfile.id)
                }
                mutableAuthenticatedEvent.emit(SignOnCardAndPasswordEvent(true, rememberCard))
            }
        }
}
