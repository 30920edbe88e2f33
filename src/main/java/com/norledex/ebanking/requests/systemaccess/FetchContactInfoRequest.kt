/*
 * Fetches contact information by reading the reply into a DTO list wrapper and converting one
 * entry to the model.
 */
package com.norledex.ebanking.requests.systemaccess

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.ContactInfoDtoConverter
import com.norledex.ebanking.dtos.systemaccess.DtoContactInfos
import com.norledex.ebanking.models.ContactInfo

class FetchContactInfoRequest(requestName: RequestName) : EBankingRequest<ContactInfo>(requestName) {

    override fun parseResponse(response: String): ContactInfo {
        val infos : DtoContactInfos = gson.fromJson(response, DtoContactInfos::class.java)
        // Only the first contactInfos entry is used, and an empty list makes first() throw
        // NoSuchElementException.
        return ContactInfoDtoConverter().convert(infos.contactInfos.first())
    }

}
