/*
 * Wraps the two remote cheque deposit calls of TalvoLorService for use by other layers. Each
 * method runs its service call inside safeApiCall and hands that outcome to asResult, so callers
 * get an Either holding either Problems or the typed response rather than the raw call result.
 */
package com.norledex.talvolor.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.talvolor.data.model.DepositRemoteChequeResponse
import com.norledex.talvolor.data.model.ValidateRemoteChequeRequest
import com.norledex.talvolor.data.model.ValidateRemoteChequeResponse
import com.norledex.talvolor.data.service.TalvoLorService
import com.norledex.tools.core.Either

import javax.inject.Inject

class TalvoLorRepository @Inject constructor(
    private val talvoLorService: TalvoLorService
) {

    /**
     * Submit a deposit cheque
     */
    suspend fun submitDepositCheque(): Either<Problems, DepositRemoteChequeResponse> =
        safeApiCall { talvoLorService.submitRemoteChequeDeposit() }.let { asResult(it) }


    /**
     * Validate a deposit cheque
     */
    suspend fun validateDepositCheque(
        request: ValidateRemoteChequeRequest
    ): Either<Problems, ValidateRemoteChequeResponse> {
        // Uses the same safeApiCall-then-asResult chain as submitDepositCheque, with the request
        // passed to the service unchanged.
        return safeApiCall {
            talvoLorService.validateRemoteChequeDeposit(
                request
            )
        }.let { asResult(it) }
    }
}
