/*
 * Lower-level contract returning raw LinkableAccountData; LinkAccountsRetrofit implements it and
 * LinkAccountsRepositoryImpl wraps its results in Either.
 */
package com.norledex.linkaccount.data

import com.norledex.linkaccount.data.models.LinkableAccount
import com.norledex.linkaccount.data.models.LinkableAccountData

interface LinkAccountsService {
    suspend fun fetchLinkableAccount(accountId: String): LinkableAccountData
    suspend fun linkAccountToSlot(accountId: String?, linkableAccount: LinkableAccount?): LinkableAccountData
}
