/*
 * Sends an updated ItcInfo and reads back the server's version. generateBody converts the model to
 * its DTO with ItcInfoDtoConverter, and populateSegments adds the id segment only when the model
 * has an id. parseResponse converts the returned DtoItcInfo back with the same converter.
 */
package com.norledex.ebanking.requests.itc

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.ItcInfoDtoConverter
import com.norledex.ebanking.dtos.itc.DtoItcInfo
import com.norledex.ebanking.models.itc.ItcInfo

class UpdateItcInfoRequest(val itcInfo: ItcInfo): EBankingRequest<ItcInfo>(RequestName.UPDATE_ITC_INFO_PCF) {

    override fun parseResponse(response: String): ItcInfo? {
        val info = gson.fromJson(response, DtoItcInfo::class.java)
        return ItcInfoDtoConverter().convert(info)
    }

    override fun generateBody(): String {
        return gson.toJson(ItcInfoDtoConverter().convert(itcInfo))
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        itcInfo.id?.let { segments["id"] = it }
    }
}
