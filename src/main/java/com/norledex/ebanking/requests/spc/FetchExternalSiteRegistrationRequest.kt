/*
 * Builds a request that sends the site identifier's code as the siteId parameter and turns the
 * reply into a terms-acceptance status. The reply is parsed as a generic JSON tree, its
 * externalSiteRegistration member is mapped to the DTO, and the converter then produces the model.
 * A missing member makes the result null.
 */
package com.norledex.ebanking.requests.spc

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.spc.ExternalSiteRegistrationStatusDtoConverter
import com.norledex.ebanking.dtos.spc.DtoExternalSiteRegistrationStatus
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus
import com.norledex.ebanking.models.spc.SiteIdType
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class FetchExternalSiteRegistrationRequest(
    requestName: RequestName,
    private val siteId: SiteIdType
) : EBankingRequest<SiteRegistrationTermsAcceptanceStatus>(requestName) {

    private val siteIdParameterKey = "siteId"
    private val externalSiteRegistrationKey = "externalSiteRegistration"

    override fun parseResponse(response: String): SiteRegistrationTermsAcceptanceStatus? {
        // The reply root must be a JSON object, because any other root makes this cast throw
        // instead of returning null.
        return (gson.fromJson(response, JsonElement::class.java) as JsonObject)
            .get(externalSiteRegistrationKey)
            ?.let {
                gson.fromJson(it, DtoExternalSiteRegistrationStatus::class.java)
            }?.let {
                ExternalSiteRegistrationStatusDtoConverter().convert(it)
            }
    }

    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
        // The base runs first, so this put replaces any siteId entry the base may have added.
        parameters.put(siteIdParameterKey, siteId.code)
    }
}
