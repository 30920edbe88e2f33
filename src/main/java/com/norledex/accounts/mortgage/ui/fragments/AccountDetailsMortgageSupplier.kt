/*
 * Supplies values for the mortgage fragment, chosen by index. Index 0 looks up the mortgage
 * account from the activity's intent, and every other index builds the summary view model factory.
 * The factory combines the activity's request helper, the fragment's account, brand provider and
 * remote content repository, and the session's campaign id. It reads the fragment's account when
 * it is built, so that account must already be available then.
 */
package com.norledex.accounts.mortgage.ui.fragments

import com.norledex.accounts.mortgage.data.AccountDetailsMortgageRequestHelper
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageService
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageSummaryViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.android.mobi.banking.integration.BANKING

// Index 0 supplies the mortgage account, any other index the summary view model factory
class AccountDetailsMortgageSupplier(
    val fragment: AccountDetailsMortgageFragment,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> getMortgageAccount(fragment)
            else -> getAccountDetailsMortgageSummaryViewModelFactory(fragment)
        }
    }

    private fun getMortgageAccount(fragment:AccountDetailsMortgageFragment):Account?{
        // This is null when the extra is missing, and the value is passed to the accounts manager
        // as it is.
        val accountId: String? = fragment.requireActivity().intent.getStringExtra("KEY_ACCOUNT_ID")
        return AccountsManager.getInstance().getAccount(accountId)
    }

    private fun getAccountDetailsMortgageSummaryViewModelFactory(fragment:AccountDetailsMortgageFragment):AccountDetailsMortgageSummaryViewModelFactory{

        // The 'as' cast throws ClassCastException if the registered helper is not an
        // AccountDetailsMortgageService.
        val helper = fragment.requireBankingActivity().requestHelpers.getHelper(AccountDetailsMortgageRequestHelper::class.java) as AccountDetailsMortgageService
        val account = fragment.mortgageAccount
        val dispatcherProvider = CoroutineDispatcherProvider()
        val brandProviderUseCase = fragment.brandProviderUseCase
        
        val accountDetailsMortgageSummaryViewModelFactory = AccountDetailsMortgageSummaryViewModelFactory(
            helper,
            account,
            { feature: String -> BANKING.getRules().hasFeature(feature) },
            fragment.requireBankingActivity().sessionInfo.appConfig.mortgageRenewalOfferCampaignId ?: "",
            dispatcherProvider,
            brandProviderUseCase,
            fragment.remoteContentRepository,
        )
        return accountDetailsMortgageSummaryViewModelFactory
    }

}
