/*
 * Holds the state of a sign-on screen where the card number is fixed and only the password is
 * typed in. Password text, password visibility and the authenticated flag live in private
 * MutableStateFlows, exposed read-only as Flows, and changes are emitted from coroutines on the
 * default dispatcher. login sends the card number and current password to the authentication
 * service and, on success, fills the session before switching authenticated to true.
 */
package com.norledex.signon.ui.viewmodels

import androidx.core.text.isDigitsOnly
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.integration.rules.AccountRules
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

internal class SignOnExpressCardViewModel(
    val dispatcherProvider: CoroutineDispatcherProvider,
    val signOnAuthenticationService: SignOnAuthenticationService,
    val sessionInfo: SessionInfo,
    val accountRules: AccountRules,
    val cardNumber: String
): ViewModel() {
    private val passwordState = MutableStateFlow("")
    val password: Flow<String> = passwordState

    private val passwordVisibleState = MutableStateFlow(false)
    val passwordVisible: Flow<Boolean> = passwordVisibleState

    private val authenticatedState = MutableStateFlow(false)
    val authenticated: Flow<Boolean> = authenticatedState

    /**
     * Splits the card number into groups of four, replaces every digit in all-digit groups with a
     * bullet and keeps other groups unchanged, so "1234567812345678" becomes "•••• •••• •••• ••••"
     * and "1234AB" becomes "•••• AB"; computed once, on first access.
     */
    val formattedCardNumber: String by lazy {
        cardNumber.chunked(4) {
            if (it.isDigitsOnly()) {
                it.replace(Regex("\\d"), "\u2022")
            } else {
                it
            }
        }.joinToString(" ")
    }
    
    fun login(profilingId: String,
              pageId: String,
              sensorData: String): Job = viewModelScope.launch(dispatcherProvider.default) {
        val result = signOnAuthenticationService.loginWithCardNumber(cardNumber, passwordState.value, profilingId, pageId, sensorData)
        // A Left result is ignored, so nothing in the session changes and authenticated stays
        // false.
        if (result is Either.Right) {
            sessionInfo.setUser(result.value)
            val cardProfile = CardProfile()
            cardProfile.generateId()
            cardProfile.maskedCard = StringUtils.maskCardNumber(cardNumber)
            sessionInfo.setCardProfile(cardProfile)
            accountRules.populateCardHolderType(false, cardNumber)
            // Emitted last so that collectors of authenticated see a session that already holds
            // the user, the card profile and the card holder type.
            authenticatedState.emit(true)
        }
    }

    fun togglePasswordVisible() {
        // The new value is worked out from the current state before launching, and the coroutine
        // only publishes it.
        val visible = !passwordVisibleState.value
        viewModelScope.launch(dispatcherProvider.default) {
            passwordVisibleState.emit(visible)
        }
    }

    fun updatePassword(pass: String) {
        viewModelScope.launch(dispatcherProvider.default) {
            passwordState.emit(pass)
        }
    }
}
