/*
 * Decides whether profile entry points are shown, using account data and injected flags. The tiers
 * entry point shows only when the accounts fetch succeeds, at least one account is an active
 * smart-tier account, and the feature flag is on.
 */
package com.norledex.profile.data

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.accounts.data.AccountsRepository
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.myprofile.repositories.api.TiersProfileRepository
import com.norledex.tools.core.Either

@StabilityInferred(parameters = 0)
internal class TiersProfileRepositoryImpl(
    private val accountsRepository: AccountsRepository,
    private val isFeatureEnabled: () -> Boolean,
    private val isSmallBusiness: () -> Boolean
) : TiersProfileRepository {

    /**
     * A Left result, or no qualifying account, returns false without reading the flag. The fetch
     * runs before the flag is checked, so it happens even when the feature is off.
     */
    override suspend fun shouldShowTiersEntryPoint(): Boolean {
        val result = accountsRepository.fetchAndReturnAccounts()
        if (result is Either.Right) {
            val accountsList: List<Account> = result.value.accountsList
            if (accountsList.any { account -> account.isSmartTierAccount && account.status == AccountStatusType.ACTIVE}) {
                return isFeatureEnabled.invoke()
            }
        }

        return false
    }

    override suspend fun isProfileSmallBusiness(): Boolean {
        // The lambda is invoked on each call, so the result follows its current value.
        return isSmallBusiness.invoke()
    }
}
