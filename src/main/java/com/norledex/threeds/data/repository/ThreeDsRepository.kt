/*
 * Wraps the three remote calls of ThreeDsService (transaction confirmation, app config and card
 * sign-on) so that each returns an Either of Problems or a result. Every method runs its call
 * inside safeApiCall and converts the outcome with asResult. When asResult yields null, the method
 * falls back to Problems.GENERIC_ERROR. Fixed auth type, site, sub-site and header name values
 * come from the companion object.
 */
package com.norledex.threeds.data.repository

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.threeds.data.model.request.Card
import com.norledex.threeds.data.model.request.ConfirmTransactionRequest
import com.norledex.threeds.data.model.request.IdpAttributes
import com.norledex.threeds.data.model.request.RequestParameters
import com.norledex.threeds.data.model.request.SignOnRequest
import com.norledex.threeds.data.model.response.ConfirmTransactionResponse
import com.norledex.threeds.data.model.response.SignOnResponse
import com.norledex.threeds.data.service.ThreeDsService
import com.norledex.tools.core.Either
import javax.inject.Inject

class ThreeDsRepository @Inject constructor(private val service: ThreeDsService) {

    suspend fun confirmTransaction(
        pushNotifyStatus: String,
        transactionId: String,
        authToken: String,
    ): Either<Problems, ConfirmTransactionResponse> {
        return safeApiCall {
            // The auth token goes to the service as its own argument. The request body carries the
            // push status and transaction id together with the fixed SITE_ID.
            service.confirmTransaction(authToken, ConfirmTransactionRequest(
                RequestParameters(pushNotifyStatus, transactionId), SITE_ID))
        }.asResult() ?: Either.left(Problems.GENERIC_ERROR)
    }

    suspend fun fetchAppConfig(brand: String): Either<Problems, String> {
        val result = safeApiCall {
            val response = service.appConfig(brand)
            // A failed response or a missing date header both make the block return an empty
            // string rather than throw.
            if (response.isSuccessful) {
                response.headers()[HEADER_DATE] ?: ""
            } else ""
        }
        return result.asResult() ?: Either.left(Problems.GENERIC_ERROR)
    }

    /**
     * Signs on with the card number and password.
     *
     * @param isHashed flag to indicate password is hashed, default false.
     * @return SignOnResponse
     */
    suspend fun signOn(
        brand: String,
        carsNumber: String,
        password: String,
        uuid: String,
        isHashed: Boolean = false,
        tmxPageId: String,
        tmxProfilingId: String
    ): Either<Problems, SignOnResponse> {
        return safeApiCall {
            // The single isHashed flag fills both boolean fields of Card. The first field is
            // always an empty string.
            val card = Card("", isHashed, isHashed, carsNumber)
            val attributes = IdpAttributes(SUB_SITE_ID)
            val req = SignOnRequest(
                card,
                password,
                tmxProfilingId,
                tmxPageId,
                idpAttributes = attributes
            )
            val response = service.signOn(AUTH_TYPE, brand, uuid, req)
            val rtn = response.body() as SignOnResponse
            // The X-Auth-Token and X-uci headers are copied onto the body only for successful
            // responses. Otherwise the body is returned without them.
            if (response.isSuccessful) {
                rtn.headerAuthToken = response.headers()["X-Auth-Token"]
                rtn.headerUci = response.headers()["X-uci"]
            }
            rtn
        }.asResult() ?: Either.left(Problems.GENERIC_ERROR)
    }

    companion object {
        const val AUTH_TYPE = "IDPCardAndPassword"

        const val SITE_ID = "3DS"
        const val SUB_SITE_ID = "mobile_login"
        const val HEADER_DATE = "date"
    }

}
