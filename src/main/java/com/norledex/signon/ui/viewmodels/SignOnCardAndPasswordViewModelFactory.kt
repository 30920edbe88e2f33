/*
 * Builds SignOnCardAndPasswordViewModel for the lifecycle ViewModelProvider, passing every
 * dependency held by this factory straight to the view model's constructor. A request for any
 * other class ends in an IllegalArgumentException, so this factory serves one view model type
 * only.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.core.CoroutineDispatcherProvider

class SignOnCardAndPasswordViewModelFactory(
    val dispatcherProvider: CoroutineDispatcherProvider,
    val signOnAuthenticationService: SignOnAuthenticationService,
    val sessionInfo: SessionInfo,
    val accountRules: AccountRules,
    val utilities: BankingUtilitiesIntegration,
    val preferences: Preferences
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model class itself or any of its supertypes, which is
        // why the unchecked cast to T below holds.
        return if (modelClass.isAssignableFrom(SignOnCardAndPasswordViewModel::class.java)) {
            SignOnCardAndPasswordViewModel(
                dispatcherProvider,
                signOnAuthenticationService,
                sessionInfo,
                accountRules,
                utilities,
                preferences
            ) as T
        } else {
            throw IllegalArgumentException("SignOnCardAndPasswordViewModel Not Found")
        }
    }
}
