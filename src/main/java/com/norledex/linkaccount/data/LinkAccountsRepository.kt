/*
 * Contract for linkable-account operations that return an Either: Problems on the left when a call
 * fails, and LinkableAccountData on the right when it succeeds.
 */
package com.norledex.linkaccount.data

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.linkaccount.data.models.LinkableAccount
import com.norledex.linkaccount.data.models.LinkableAccountData
import com.norledex.tools.core.Either

interface LinkAccountsRepository {
    suspend fun fetchLinkableAccounts(accountId: String): Either<Problems, LinkableAccountData>
    suspend fun linkAccountToSlot(accountId: String?, linkableAccount: LinkableAccount?): Either<Problems, LinkableAccountData>
}
