/*
 * Builds the mortgage summary view model for a ViewModelProvider and passes each stored dependency
 * to it unchanged. Every view model this factory creates gets the same account, service, feature
 * check, brand use case and renewal offer id.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageService
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.models.Account
import com.norledex.tools.core.CoroutineDispatcherProvider

internal class AccountDetailsMortgageSummaryViewModelFactory(
    private val accountDetailsService: AccountDetailsMortgageService,
    private val account: Account,
    private val hasFeature: (String) -> Boolean,
    private val mortgageRenewalOfferId: String,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
    private val remoteContentRepository: RemoteContentRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that the summary view model can be assigned to gets a new summary
        // view model. The cast to T is unchecked, which is why the warning is suppressed.
        if (modelClass.isAssignableFrom(AccountDetailsMortgageSummaryViewModel::class.java)) {
            return AccountDetailsMortgageSummaryViewModel(
                accountDetailsService = accountDetailsService,
                account = account,
                hasFeature = hasFeature,
                mortgageRenewalOfferId = mortgageRenewalOfferId,
                dispatcherProvider = dispatcherProvider,
                simpliiBrandProviderUseCase = simpliiBrandProviderUseCase,
                remoteContentRepository = remoteContentRepository
            ) as T
        }

        // Every other class throws, so a wrong request fails at once instead of returning an
        // instance of the wrong type.
        throw IllegalArgumentException("AccountDetailsMortgageViewModel Not Found")
    }

    companion object {
        const val JSON_CONTENT_RESOURCE = "accounts-details.json"
    }
}
