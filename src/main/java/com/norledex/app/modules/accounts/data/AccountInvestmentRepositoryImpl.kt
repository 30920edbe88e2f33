/*
 * Implements the investment repository by calling the account investment service through
 * safeApiCall and asResult. A successful payload is mapped into the domain InvestmentAccount, and
 * errors are passed through.
 */
package com.norledex.app.modules.accounts.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.app.modules.accounts.cips.model.toInvestmentAccount
import com.norledex.models.cips.InvestmentAccount
import com.norledex.network.AccountInvestmentService
import com.norledex.tools.core.Either
import javax.inject.Inject

class AccountInvestmentRepositoryImpl @Inject constructor(
    private val accountInvestmentService: AccountInvestmentService
) : AccountInvestmentRepository {
    override suspend fun fetchInvestmentAccountDetails(
        accountId: String,
        languageLocal: String
    ): Either<Problems, InvestmentAccount> {
        // Left carries the Problems unchanged, and only Right is converted with
        // toInvestmentAccount, so mapping runs only on success. The service receives languageLocal
        // before accountId, the reverse of this method's parameter order.
        return when (val result =
            asResult(safeApiCall { accountInvestmentService.getInvestmentAccountDetails(languageLocal, accountId) })) {
            is Either.Left -> Either.Left(result.error)
            is Either.Right -> Either.Right(result.value.toInvestmentAccount())
        }
    }
}
