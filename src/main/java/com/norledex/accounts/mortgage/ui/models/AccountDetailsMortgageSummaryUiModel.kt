/*
 * Pairs an account with its mortgage-specific details so both can be passed as one value.
 */
package com.norledex.accounts.mortgage.ui.models

import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailMortgage

data class AccountDetailsMortgageSummaryUiModel(
    val account: Account,
    val accountDetails: AccountDetailMortgage
)
