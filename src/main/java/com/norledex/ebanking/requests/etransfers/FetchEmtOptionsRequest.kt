/*
 * Fetches e-transfer options for one recipient. generateBody converts the EmtRecipient to a
 * request DTO and serializes it as the body, and parseResponse turns the reply into
 * EmtTransferOptions. The bottomSheet flag is only held and exposed through isBottomSheet.
 */
package com.norledex.ebanking.requests.etransfers

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.EmtTransferOptionsRequestDtoConverter
import com.norledex.ebanking.converters.emt.EmtTransferOptionsDtoConverter
import com.norledex.ebanking.dtos.etransfers.DtoEmtTransferOptions
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.google.gson.JsonSyntaxException

class FetchEmtOptionsRequest(
    requestName: RequestName?,
    private val emtRecipient: EmtRecipient,
    private val bottomSheet: Boolean
) :
    EBankingRequest<EmtTransferOptions?>(requestName) {
    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String): EmtTransferOptions {
        // Parsing takes two steps: Gson reads DtoEmtTransferOptions, then a converter built for
        // this call maps it to the model.
        val optionsConverter = EmtTransferOptionsDtoConverter()
        val options = gson.fromJson(response, DtoEmtTransferOptions::class.java)
        return optionsConverter.convert(options)
    }

    override fun generateBody(): String {
        val requestConverter = EmtTransferOptionsRequestDtoConverter()
        val requestDto = requestConverter.convert(emtRecipient)
        return gson.toJson(requestDto)
    }

    fun isBottomSheet(): Boolean {
        return bottomSheet
    }
}
