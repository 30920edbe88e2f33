/*
 * Declares the account data operations. Some are synchronous lookups, some are flows of accounts,
 * ghost accounts and offers, and some are suspend fetches with refresh options. Failures are
 * carried as Problems on the left side of Either.
 */
package com.norledex.accounts.data

import com.adobe.marketing.mobile.optimize.Offer
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Accounts
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow

interface AccountsRepository {
    fun getFavoriteAccountId(): String?

    fun getAccount(accountId: String): Account?

    fun getAccounts(): Flow<Either<Problems, Accounts>?>

    /**
     * Returns nothing, and by default all three options are off.
     */
    suspend fun fetchAccounts(
        forceRefresh: Boolean = false,
        refreshTransactions: Boolean = false,
        fetchGhost: Boolean = false
    )

    /**
     * Unlike the other fetches, forceRefresh has no default, so every caller must choose it.
     */
    suspend fun fetchAccountsBills(
        forceRefresh: Boolean,
        refreshTransactions: Boolean = false
    ): Either<Problems, List<Account>>?

    suspend fun observeAdobeOffer(): Flow<List<Pair<Offer?, GhostAccount>>>

    suspend fun fetchAndReturnAccounts(
        forceRefresh: Boolean = false
    ): Either<Problems, Accounts>?

    fun getAccountsForLinking(): Flow<Either<Problems, Accounts>?>

    suspend fun getAccountDetails(
        account: Account
    ): Either<Problems, DtoBase>?

    fun getGhostAccounts(): Flow<List<GhostAccount>?>
}
