package com.norledex.data

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.models.AccountRewardPoints
import com.norledex.network.model.GiftCertificateDetailsList
import com.norledex.network.model.PromotePoints
import com.norledex.network.model.RedemptionType
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * A repository that fetches the credit card account data from the remote data source
 *
 */
interface AccountCreditCardRepository {
    /**
     * Emits null until the first successful fetch, so collectors can tell "not loaded yet" apart
     * from an empty list of accounts.
     */
    val accountsPointsFlow: Flow<List<AccountRewardPoints>?>

    /**
     * Get credit card accounts from server
     *
     */
    suspend fun fetchAccountsPoints()

    /**
     * Fetch gift certificate number details from server
     *
     * @return the gift certificate number details
     */
    suspend fun fetchGiftCertificate(accountId: String): Either<Problems, GiftCertificateDetailsList>

    /**
     * Fetch the gift certificate PDF from server
     *
     * @param accountId
     * @param certNumber
     * @return
     */
    suspend fun fetchGiftCertificatePdf(accountId: String, certNumber: String): Either<Problems, String>

    /**
     * Fetch the points that can be exchanged for each eligible card
     * from server
     *
     * @return the fetched points that can be exchanged for each eligible card
     */
    suspend fun fetchPromotePoints(redemptionType: RedemptionType, accountId: String): Either<Problems, PromotePoints>

}
