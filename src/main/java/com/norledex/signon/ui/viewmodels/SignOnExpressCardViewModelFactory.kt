/*
 * Creates SignOnExpressCardViewModel for ViewModelProvider, handing on the dispatcher provider,
 * authentication service, session info, account rules and the card number the screen signs on
 * with. A request for any other class ends in an IllegalArgumentException.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.core.CoroutineDispatcherProvider

internal class SignOnExpressCardViewModelFactory(
    val dispatcherProvider: CoroutineDispatcherProvider,
    val signOnAuthenticationService: SignOnAuthenticationService,
    val sessionInfo: SessionInfo,
    val accountRules: AccountRules,
    val cardNumber: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T holds because the requested class must be this view model class or one of
        // its supertypes.
        return if (modelClass.isAssignableFrom(SignOnExpressCardViewModel::class.java)) {
            SignOnExpressCardViewModel(
                dispatcherProvider,
                signOnAuthenticationService,
                sessionInfo,
                accountRules,
                cardNumber
            ) as T
        } else {
            throw IllegalArgumentException("SignOnExpressCardViewModel Not Found")
        }
    }
}
