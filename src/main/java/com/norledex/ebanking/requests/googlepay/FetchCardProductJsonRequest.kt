/*
 * Parses the card-products JSON into a CardProducts model. An empty response, or one that Gson
 * rejects with JsonSyntaxException, gives an empty CardProducts instead of an error. Parsing uses
 * a fresh Gson instance rather than the inherited gson, so any configuration on that shared
 * instance does not apply here.
 */
package com.norledex.ebanking.requests.googlepay

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.googlepay.CardProductsDtoConverter
import com.norledex.ebanking.dtos.googlepay.DtoCardProducts
import com.norledex.ebanking.models.googlepay.CardProducts
import com.norledex.tools.basic.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class FetchCardProductJsonRequest(requestName: RequestName) : EBankingRequest<CardProducts>(requestName) {

    override fun parseResponse(jsonFormattedResponse: String): CardProducts {
        try {
            if (StringUtils.isEmpty(jsonFormattedResponse)) {
                return CardProducts()
            } else {
                val dto: DtoCardProducts? = Gson().fromJson(jsonFormattedResponse, DtoCardProducts::class.java)
                return CardProductsDtoConverter().convert(dto)
            }
        } catch (e: JsonSyntaxException) {

            return CardProducts()
        }
    }
}
