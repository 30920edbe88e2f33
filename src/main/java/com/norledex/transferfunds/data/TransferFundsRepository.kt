/*
 * Wraps the transfer service's calls for exchange-rate lookup and cancellation and for sending and
 * verifying transfers, returning each as an Either of Problems or a result. The fetch, send and
 * verify methods run through safeApiCall and then asResult, while cancelExchangeRate builds its
 * ApiResponse by hand before the same asResult step. Beyond the injected service the class holds
 * no state.
 */
package com.norledex.transferfunds.data

import com.norledex.android.mobi.banking.service.ApiError
import com.norledex.android.mobi.banking.service.ApiResponse
import com.norledex.android.mobi.banking.service.ApiSuccess
import com.norledex.android.mobi.banking.service.OtvcCancelledResponse
import com.norledex.android.mobi.banking.service.ServiceExceptions
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.data.service.TransferFundsService
import javax.inject.Inject
import timber.log.Timber

class TransferFundsRepository @Inject constructor(
    private val transferFundsService: TransferFundsService
) {
    suspend fun getExchangeRate(currencyRate: CurrencyRate): Either<Problems, CurrencyRate> =
        safeApiCall { transferFundsService.fetchCurrencyRateRequest(currencyRate) }
            .let { asResult(it) }

    suspend fun cancelExchangeRate(): Either<Problems, Unit> {
        // The service returns a raw Response, so only its success status is checked
        val response: ApiResponse<Unit> = try {
            val result = transferFundsService.cancelCurrencyRateRequest()
            // A non-successful status is thrown as a GENERIC_ERROR ProblemsException so it goes
            // through the same catch as service failures, and the response body is never read.
            if (!result.isSuccessful) {
                throw ServiceExceptions.ProblemsException(Problems.GENERIC_ERROR)
            }
            ApiSuccess(Unit)
        } catch (exceptions: ServiceExceptions) {
            Timber.w(exceptions)
            // ProblemsException becomes an ApiError carrying its problems, and
            // OtvcCancellationException becomes OtvcCancelledResponse.
            when (exceptions) {
                is ServiceExceptions.ProblemsException -> {
                    // A problem coded "0001" is logged again at error level, on top of the warning
                    // above.
                    if (exceptions.problems.problems.any { it.code == "0001" }) {
                        Timber.e(exceptions)
                    }
                    ApiError(exceptions.problems)
                }
                is ServiceExceptions.OtvcCancellationException -> OtvcCancelledResponse
            }
        } catch (e: Exception) {
            // Any other exception is reduced to GENERIC_ERROR, so the caller never sees the
            // original cause.
            Timber.e(e)
            ApiError(Problems.GENERIC_ERROR)
        }
        return asResult(response)
    }

    suspend fun send(transfer: Transfer): Either<Problems, Transfer> =
        safeApiCall {
            transferFundsService.sendTransferRequest(transfer)
        }.let { asResult(it) }

    /**
     * This follows the same wrapping as send and differs only in the service endpoint it calls.
     */
    suspend fun verify(transfer: Transfer): Either<Problems, Transfer> =
        safeApiCall {
            transferFundsService.verifyTransferRequest(transfer)
        }.let { asResult(it) }
}
