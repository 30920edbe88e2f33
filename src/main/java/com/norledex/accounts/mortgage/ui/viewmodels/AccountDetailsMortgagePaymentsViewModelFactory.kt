package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageService
import com.norledex.accounts.mortgage.ui.adapters.AccountMortgagePaymentsPagingAdapter
import com.norledex.ebanking.models.Account

/**
 * Passes the service, account and adapter into the payments view model, which has no no-argument
 * constructor.
 */
internal class AccountDetailsMortgagePaymentsViewModelFactory constructor(
    private val accountDetailsService: AccountDetailsMortgageService,
    private val account: Account,
    private val adapter: AccountMortgagePaymentsPagingAdapter
) : ViewModelProvider.Factory {
    /**
     * create
     * Creates a new instance of the given `Class`.
     * @param modelClass a `Class` whose instance is requested
     * @param <T>        The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the payments view model class or any supertype of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(AccountDetailsMortgagePaymentsViewModel::class.java)) {
            return AccountDetailsMortgagePaymentsViewModel(accountDetailsService, account, adapter) as T
        }
        // Any other requested class is rejected, because this factory can build only the payments
        // view model.
        throw IllegalArgumentException("AccountDetailsMortgagePaymentsViewModel Not Found")
    }
}
