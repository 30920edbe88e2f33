/*
 * Delegates to fetchLinkableAccounts with the given account id and returns its Problems-or-data
 * result unchanged.
 */
package com.norledex.linkaccount.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.linkaccount.data.models.LinkableAccountData
import com.norledex.tools.core.Either

internal suspend fun LinkAccountViewModel.loadLinkableAccountsResult(
    accountId: String
): Either<Problems, LinkableAccountData> {
    return fetchLinkableAccounts(accountId)
}
