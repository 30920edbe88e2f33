/*
 * Exposes the accounts repository's Adobe offer stream as a callable use case; each emitted item
 * pairs an optional offer with its ghost account.
 */
package com.norledex.home.accountCards

import com.adobe.marketing.mobile.optimize.Offer
import com.norledex.accounts.data.AccountsRepository
import com.norledex.aem.models.ghostaccount.GhostAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AdobeOfferUseCase @Inject constructor(private val accountsRepository: AccountsRepository) {
    suspend operator fun invoke(): Flow<List<Pair<Offer?, GhostAccount>>> = accountsRepository.observeAdobeOffer()
}
