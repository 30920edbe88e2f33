/*
 * Requests the user's student price card eligibility for a given site and turns the JSON reply
 * into the model.
 */
package com.norledex.ebanking.requests.spc

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.spc.StudentPriceCardEligibilityDtoConverter
import com.norledex.ebanking.dtos.spc.DtoStudentPriceCardEligibility
import com.norledex.ebanking.models.spc.SiteIdType
import com.norledex.ebanking.models.spc.StudentPriceCardEligibility

/**
 * A request to get the user student price card eligibility
 */
class FetchStudentPriceCardEligibilityRequest(requestName: RequestName, private val siteIdType: SiteIdType) : EBankingRequest<StudentPriceCardEligibility>(requestName) {

    private val siteParameterName = "site"

    /**
     * Base parameters are kept, and then the site type's code is added under the site key.
     */
    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
        parameters[siteParameterName] = siteIdType.code
    }

    override fun parseResponse(response: String): StudentPriceCardEligibility? {
        // The body is parsed into the DTO first and then converted; a null DTO gives a null result
        // instead of an exception.
        val dto = gson.fromJson(response, DtoStudentPriceCardEligibility::class.java)
        return dto?.let { StudentPriceCardEligibilityDtoConverter().convert(it) }
    }
}
