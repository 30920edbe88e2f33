/*
 * Turns the JSON text of a delete response into a domain model, with one shared parser per kind
 * kept in the companion object. Each call makes a new Gson instance, reads the body into the DTO
 * for its kind and returns whatever that kind's converter gives back.
 */
package com.norledex.upcomingtransactions.service

import com.norledex.ebanking.converters.PaymentReceiveDtoConverter
import com.norledex.ebanking.converters.TransferDtoConverter
import com.norledex.ebanking.dtos.DtoPaymentReceive
import com.norledex.ebanking.dtos.DtoTransfer
import com.norledex.upcomingtransactions.service.converters.UpcomingEmtDetailsConverter
import com.norledex.upcomingtransactions.service.models.UpcomingEmtDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses the JSON body of a delete response into the model picked by [kind]:
 * 0 for an e-transfer, 1 for a payment, anything else for a transfer.
 */
class DeleteResponseParser(val kind: Int) : (String) -> Any? {

    companion object {
        val emtParser = DeleteResponseParser(0)
        val paymentParser = DeleteResponseParser(1)
        val transferParser = DeleteResponseParser(2)
    }

    override fun invoke(responseBody: String): Any? = when (kind) {
        0 -> {
            val type = object : TypeToken<UpcomingEmtDto>() {}.type
            val dto = Gson().fromJson<UpcomingEmtDto>(responseBody, type)
            // Gson returns null for an empty body, so this `!!` throws before the converter runs,
            // and the converter's catch never sees it.
            UpcomingEmtDetailsConverter.convert(dto!!)
        }
        1 -> {
            val type = object : TypeToken<DtoPaymentReceive>() {}.type
            val dto = Gson().fromJson<DtoPaymentReceive>(responseBody, type)
            PaymentReceiveDtoConverter.convert(dto)
        }
        else -> {
            val type = object : TypeToken<DtoTransfer>() {}.type
            val dto = Gson().fromJson<DtoTransfer>(responseBody, type)
            TransferDtoConverter.convert(dto)
        }
    }
}
