/*
 * Fetches tax residency information and reduces it to a single ItcInfo built from the first entry
 * of the reply's list.
 */
package com.norledex.ebanking.requests.itc

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.ItcInfoDtoConverter
import com.norledex.ebanking.dtos.itc.DtoTaxResidencyInfo
import com.norledex.ebanking.models.itc.ItcInfo

class FetchItcInfoRequest: EBankingRequest<ItcInfo>(RequestName.FETCH_ITC_INFO_PCF) {

    override fun parseResponse(response: String): ItcInfo? {
        val dto = gson.fromJson(response, DtoTaxResidencyInfo::class.java)
        // A missing list makes the !! throw NullPointerException. An empty list gives a blank
        // ItcInfo, and entries after the first are ignored.
        val size = dto.taxResidencyInfo?.size!!
        if (size > 0) {
            return ItcInfoDtoConverter().convert(dto.taxResidencyInfo?.get(0))
        } else {
            return ItcInfo()
        }
    }
}
