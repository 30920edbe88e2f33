/*
 * Builds the card-activation call: the stored parameters are converted and serialized with Gson as
 * the request body, and the JSON reply is decoded into DtoActivateCard and converted back into
 * ActivateCardParameters.
 */
package com.norledex.ebanking.requests.accounts.managemycard.activatecard

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.accounts.activatecard.ActivateCardConverter
import com.norledex.ebanking.dtos.accounts.managemycard.Activatecard.DtoActivateCard
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters

class ActivateCardRequest(requestName: RequestName, parameters: ActivateCardParameters) :
    EBankingRequest<ActivateCardParameters>(requestName) {

    override fun parseResponse(response: String?): ActivateCardParameters {
        val activateCard: DtoActivateCard? = gson.fromJson(response, DtoActivateCard::class.java)
        // Gson returns null for a null or empty response, so this line throws NullPointerException
        // in that case.
        return ActivateCardConverter.convert(activateCard!!)
    }

    private val parameters: ActivateCardParameters = parameters

    override fun generateBody(): String = gson.toJson(ActivateCardConverter.convert(parameters))
}
