/*
 * Puts three fragment tasks behind one no-argument function, chosen by selector: look up the
 * account named in the activity intent, build the payments view-model factory, or retry the view
 * model's adapter.
 */
package com.norledex.accounts.mortgage.ui.fragments

import com.norledex.accounts.mortgage.data.AccountDetailsMortgageRequestHelper
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageService
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgagePaymentsViewModel
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgagePaymentsViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account

class MortgageTransactionsLambda(
    private val fragment: AccountDetailsMortgageTransactionsFragment,
    private val selector: Int,
) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it. Selector 0 throws a NullPointerException
     * when getAccount returns null, and any selector other than 0 or 1 retries and returns Unit.
     */
    override fun invoke(): Any = when(selector) {
        0 -> AccountsManager.getInstance()
            .getAccount(fragment.requireActivity().intent
                .getStringExtra("KEY_ACCOUNT_ID"))!!

        // Looks the account up as selector 0 does and reads the fragment's adapter.
        1 -> AccountDetailsMortgagePaymentsViewModelFactory(
            fragment.requireBankingActivity().requestHelpers
                .getHelper(AccountDetailsMortgageRequestHelper::class.java)
                as AccountDetailsMortgageService,
            MortgageTransactionsLambda(fragment, 0)() as Account,
            fragment.adapter,
        )

        else -> {
            (fragment.viewModel as AccountDetailsMortgagePaymentsViewModel).adapter.retry()
            Unit
        }
    }
}
