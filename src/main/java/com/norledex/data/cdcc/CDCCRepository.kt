package com.norledex.data.cdcc

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.data.cdcc.models.KycStatusResponse
import com.norledex.tools.core.Either
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared app-wide, so it holds no per-call state beyond the injected service.
 */
@Singleton
class CDCCRepository @Inject constructor(private val cdccService: CDCCService) {

    /**
     * Failures come back as the Problems side of Either rather than being thrown.
     */
    suspend fun fetchFeatureCDCC(): Either<Problems, CDCCAnpResponse> {
        return safeApiCall {
            cdccService.fetchCDCC()
        }.asResult() ?: Either.Left(Problems.GENERIC_ERROR)
    }

    suspend fun fetchIsActionItemsRequired(): Either<Problems, ActionItemsResponse> {
        return safeApiCall {
            cdccService.fetchActionItems()
        }.asResult() ?: Either.Left(Problems.GENERIC_ERROR)
    }

    suspend fun fetchKycStatus(): Either<Problems, KycStatusResponse> {
        return safeApiCall {
            cdccService.fetchKycStatus()
        }.asResult() ?: Either.Left(Problems.GENERIC_ERROR)
    }

    /**
     * Unlike the fetch methods, the outcome of safeApiCall is discarded, so callers can't tell
     * whether the skip succeeded.
     */
    suspend fun skipCDCC(actionID: String, status: String) {
        safeApiCall {
            cdccService.skipCDCC(SkipCDCCPayload(actionID, status))
        }
    }
}
