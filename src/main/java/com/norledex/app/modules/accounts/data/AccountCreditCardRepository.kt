/*
 * Wraps each call to the credit-card account service in safeApiCall and converts the outcome with
 * asResult, so callers get an Either of Problems or the response model. The four fetch methods
 * share no state and can be called in any order.
 */
package com.norledex.app.modules.accounts.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.modules.accounts.data.model.AccountsPoints
import com.norledex.app.modules.accounts.data.model.GiftCertificateDetailsList
import com.norledex.app.modules.accounts.data.model.PromotePoints
import com.norledex.app.modules.accounts.data.model.RedemptionType
import com.norledex.app.modules.accounts.data.service.AccountCreditCardService
import com.norledex.tools.core.Either
import javax.inject.Inject

class AccountCreditCardRepository @Inject constructor(
    private val accountCreditCardService: AccountCreditCardService,
) {
    /**
     * The nullable return type means callers must handle a null result as well as the Problems and
     * success sides.
     */
    suspend fun fetchAccountsPoints(): Either<Problems, AccountsPoints>? {
        return safeApiCall {
            accountCreditCardService.getAccountsPoints()
        }.asResult()
    }

    /**
     * Only the value property of redemptionType reaches the service, together with the account id
     * unchanged.
     */
    suspend fun fetchPromotePoints(
        redemptionType: RedemptionType,
        accountId: String
    ): Either<Problems, PromotePoints>? {
        return safeApiCall {
            accountCreditCardService.getPromotePoints(
                redemptionType.value,
                accountId
            )
        }.asResult()
    }

    suspend fun fetchGiftCertificate(accountId: String): Either<Problems, GiftCertificateDetailsList>? {
        return safeApiCall {
            accountCreditCardService.getGiftCertificate(accountId)
        }.asResult()
    }

    /**
     * The PDF result is typed as a String, and this method passes it on without converting it.
     */
    suspend fun fetchGiftCertificatePdf(
        accountId: String,
        certNumber: String
    ): Either<Problems, String>? {
        return safeApiCall {
            accountCreditCardService.getGiftCertificatePdf(accountId, certNumber)
        }.asResult()
    }
}
