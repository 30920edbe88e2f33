/*
 * Requests remittance details for a transfer and turns the JSON reply into a RemittanceInfo model.
 * populateParameters copies the four identifiers given to the constructor into the request
 * parameters, each only when it is non-empty, so a blank value is left out of the map rather than
 * sent empty. parseResponse deserializes the reply into DtoRemittanceInfo and passes it to
 * RemittanceInfoDtoConverter.
 */
package com.norledex.ebanking.requests.etransfers.remittancedata

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.emt.remittancedata.RemittanceInfoDtoConverter
import com.norledex.ebanking.dtos.etransfers.remittancedata.DtoRemittanceInfo
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.tools.basic.StringUtils

class FetchRemittanceDataRequest(requestName: RequestName, val interacReferenceNumber: String, val paymentReferenceNumber: String,
                                 val postedDate: String, val remittanceId: String) :
    EBankingRequest<RemittanceInfo>(requestName) {

    /**
     * Map keys that populateParameters uses for the matching constructor values.
     */
    private val paymentReferenceNumberKey = "paymentReferenceNumber"
    private val interacReferenceNumberKey = "interacReferenceNumber"
    private val postedDateKey = "postedDate"
    private val remittanceIdKey = "remittanceId"

    override fun parseResponse(response: String): RemittanceInfo? {
        val dto: DtoRemittanceInfo? = gson.fromJson(response, DtoRemittanceInfo::class.java)
        // Gson yields null for an empty reply, so this returns null rather than handing the
        // converter a null DTO.
        dto ?: return null
        return RemittanceInfoDtoConverter().convert(dto)
    }

    override fun populateParameters(parameters: MutableMap<String, String>) {
        // Base parameters are added first, so the keys set below overwrite any base entry with the
        // same name.
        super.populateParameters(parameters)

        val paymentReferenceNumberValue = paymentReferenceNumber
        if (StringUtils.isNotEmpty(paymentReferenceNumberValue)) {
            parameters[paymentReferenceNumberKey] = paymentReferenceNumberValue
        }

        val interacReferenceNumberValue = interacReferenceNumber
        if (StringUtils.isNotEmpty(interacReferenceNumberValue)) {
            parameters[interacReferenceNumberKey] = interacReferenceNumberValue
        }

        val remittanceIdValue = remittanceId
        if (StringUtils.isNotEmpty(remittanceIdValue)) {
            parameters[remittanceIdKey] = remittanceIdValue
        }

        val postedDateValue = postedDate
        if (StringUtils.isNotEmpty(postedDateValue)) {
            parameters[postedDateKey] = postedDateValue
        }
    }
}
