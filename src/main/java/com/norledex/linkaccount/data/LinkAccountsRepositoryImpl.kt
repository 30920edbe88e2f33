/*
 * Implements the repository on top of LinkAccountsService. Each service call runs inside
 * safeApiCall, and asResult turns the outcome into an Either. A successful link also resets
 * AccountsManager.
 */
package com.norledex.linkaccount.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.linkaccount.data.models.LinkableAccount
import com.norledex.linkaccount.data.models.LinkableAccountData
import com.norledex.tools.core.Either
import javax.inject.Inject

class LinkAccountsRepositoryImpl @Inject constructor(
    private val service: LinkAccountsService,
    private val accountsManager: AccountsManager
) : LinkAccountsRepository {

    override suspend fun fetchLinkableAccounts(accountId: String): Either<Problems, LinkableAccountData> {
        // A read leaves AccountsManager untouched, whatever the outcome.
        return safeApiCall { service.fetchLinkableAccount(accountId) }
            .let { asResult(it) }
    }

    override suspend fun linkAccountToSlot(
        accountId: String?,
        linkableAccount: LinkableAccount?
    ): Either<Problems, LinkableAccountData> {
        val result = safeApiCall { service.linkAccountToSlot(accountId, linkableAccount) }
            .let { asResult(it) }
        // Reset happens only on a Right result, so a failed link leaves AccountsManager as it was.
        if(result is Either.Right) {
            accountsManager.reset()
        }
        return result
    }

}
