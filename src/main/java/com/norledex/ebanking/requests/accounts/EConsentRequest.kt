/*
 * Fetches the e-consent status and falls back to a default status instead of throwing.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.EConsentStatusResponse

class EConsentRequest :
    EBankingRequest<EConsentStatusResponse>(RequestName.FETCH_E_CONSENT_STATUS) {


    override fun parseResponse(response: String?): EConsentStatusResponse {
        // runCatching catches any Throwable from gson, so malformed input gives a status of false
        // with a null second field.
        return runCatching {
            gson.fromJson(response, EConsentStatusResponse::class.java)
        }.getOrDefault(EConsentStatusResponse(EConsentStatusResponse.EConsentStatus(false, null)))
    }
}
