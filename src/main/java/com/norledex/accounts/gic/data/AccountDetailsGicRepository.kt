/*
 * Wraps three AccountDetailsGicService calls the same way: each runs inside safeApiCall, and its
 * outcome goes through asResult to give callers an Either of Problems or the requested model.
 */
package com.norledex.accounts.gic.data

import com.norledex.accounts.gic.data.model.AccountDetailsGic
import com.norledex.accounts.gic.data.model.CertificateTransactions
import com.norledex.accounts.gic.data.service.AccountDetailsGicService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either

import javax.inject.Inject

/**
 * Holds no state beyond the injected service, so the three calls are independent and may run in
 * any order.
 */
class AccountDetailsGicRepository @Inject constructor(private val accountDetailsGicService: AccountDetailsGicService) {

    suspend fun fetchAccountDetailsGic(accountId: String, isRenewalOffer: Boolean,languageLocal: String): Either<Problems, AccountDetailsGic>{
        // Arguments pass to the service unchanged; any validation of the locale or account id
        // happens elsewhere.
        return safeApiCall { accountDetailsGicService.fetchAccountDetailsGic(accountId, isRenewalOffer,languageLocal) }.let { asResult(it) }
    }

    /**
     * Returns the same AccountDetailsGic model as the GIC call; only the service method differs.
     */
    suspend fun fetchAccountDetailsRif(accountId: String, isRenewalOffer: Boolean,languageLocal: String): Either<Problems, AccountDetailsGic>{
        return safeApiCall { accountDetailsGicService.fetchAccountDetailsRif(accountId, isRenewalOffer,languageLocal) }.let { asResult(it) }
    }

    /**
     * Dates, limit and offset go to the service as given, with no format or range check, so paging
     * depends on the caller's offset.
     */
    suspend fun fetchCertificateTransactionHistory(accountId:String, fromDate: String, toDate : String, holdingCode: String, limit: Int, offset:Int): Either<Problems, CertificateTransactions>{
        return safeApiCall { accountDetailsGicService.fetchCertificateTransactionHistory(accountId, fromDate, toDate, holdingCode, limit, offset) }.let { asResult(it) }
    }
}
