/*
 * Declares the contract for loading one investment account's details for a given account id and
 * language, yielding either Problems or the account.
 */
package com.norledex.app.modules.accounts.data

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.models.cips.InvestmentAccount
import com.norledex.tools.core.Either

interface AccountInvestmentRepository {
    suspend fun fetchInvestmentAccountDetails(
        accountId: String,
        languageLocal: String
    ): Either<Problems, InvestmentAccount>
}
