/*
 * Implements the credit card repository by sending each request to the injected service inside
 * safeApiCall and turning the outcome into an Either of Problems or the response. Only the points
 * fetch keeps state: a successful response is pushed into a private MutableStateFlow, which
 * callers observe read-only through accountsPointsFlow. The gift certificate, PDF and promote
 * points calls store nothing and hand their Either straight back to the caller.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.models.AccountRewardPoints
import com.norledex.network.AccountCreditCardService
import com.norledex.network.model.GiftCertificateDetailsList
import com.norledex.network.model.PromotePoints
import com.norledex.network.model.RedemptionType
import com.norledex.tools.core.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Default implementation of [AccountCreditCardRepository].
 *
 * @property accountCreditCardService the [AccountCreditCardService] api to retrieve the credit card related requests
 */
class AccountCreditCardRepositoryImpl @Inject constructor(private val accountCreditCardService: AccountCreditCardService) :
    AccountCreditCardRepository {
    /**
     * Starts as null, so collectors can tell that no successful points fetch has happened yet.
     */
    private val mutableAccountsPoints = MutableStateFlow<List<AccountRewardPoints>?>(null)

    /**
     * Read-only view of the stored points, so only this class can change them.
     */
    override val accountsPointsFlow: StateFlow<List<AccountRewardPoints>?> = mutableAccountsPoints.asStateFlow()

    override suspend fun fetchAccountsPoints() {
        val result = asResult(
            safeApiCall {
                accountCreditCardService.getAccountsPoints()
            }
        )
        // Only a successful response updates the stored points
        if (result is Either.Right) {
            // A failure leaves the previous list, or the initial null, in place.
            mutableAccountsPoints.emit(result.value.accounts)
        }
    }

    override suspend fun fetchGiftCertificate(accountId: String) : Either<Problems, GiftCertificateDetailsList> =
        asResult(
            safeApiCall {
                accountCreditCardService.getGiftCertificate(accountId)
            }
        )

    override suspend fun fetchGiftCertificatePdf(
        accountId: String,
        certNumber: String
    ): Either<Problems, String> =
        asResult(
            safeApiCall {
                accountCreditCardService.getGiftCertificatePdf(
                    accountId = accountId,
                    certNumber = certNumber
                )
            }
        )

    override suspend fun fetchPromotePoints(
        redemptionType: RedemptionType,
        accountId: String
    ) : Either<Problems, PromotePoints> =
        asResult(
            safeApiCall {
                // The enum is sent as its value field, not as the enum itself.
                accountCreditCardService.getPromotePoints(
                    redemptionType = redemptionType.value,
                    accountId = accountId
                )
            }
        )
}
