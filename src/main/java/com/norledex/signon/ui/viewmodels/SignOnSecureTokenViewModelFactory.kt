/*
 * Builds SignOnSecureTokenViewModel for ViewModelProvider, passing along its dependencies and the
 * secure token captured when the factory is made. create refuses any class that
 * SignOnSecureTokenViewModel cannot be assigned to and otherwise hands back a new instance cast to
 * the requested type.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.core.CoroutineDispatcherProvider

class SignOnSecureTokenViewModelFactory(
    val dispatcherProvider: CoroutineDispatcherProvider,
    val remoteContentRepository: RemoteContentRepository,
    val signOnAuthenticationService: SignOnAuthenticationService,
    val sessionInfo: SessionInfo,
    val accountRules:AccountRules,
    val utilities: BankingUtilitiesIntegration,
    val preferences: Preferences,
    private val secureToken:String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for unrelated view model types end in an IllegalArgumentException instead of a
        // wrong instance.
        if (!modelClass.isAssignableFrom(SignOnSecureTokenViewModel::class.java)) {
            throw IllegalArgumentException("SignOnSecureTokenViewModel Not Found")
        }

        // secureToken goes fifth here, matching the view model constructor's parameter order
        // rather than this factory's.
        return SignOnSecureTokenViewModel(
            dispatcherProvider,
            remoteContentRepository,
            signOnAuthenticationService,
            sessionInfo,
            secureToken,
            accountRules,
            utilities,
            preferences
        ) as T
    }
}
