/*
 * Registers the user for the external site identified by SITE_ID. The JSON body comes from a
 * terms-acceptance status that is marked as registered.
 */
package com.norledex.ebanking.requests.mmi

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.spc.ExternalSiteRegistrationStatusDtoConverter
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus

class WelviLiaOptInRequest : EBankingRequest<Void>(RequestName.UPDATE_EXTERNAL_SITE_REGISTRATION) {

    internal val SITE_ID = "MMI"

    override fun generateBody(): String? {
        val microStatus = SiteRegistrationTermsAcceptanceStatus()
            .apply {
                setSiteId(SITE_ID)
                setRegistered(true)
            }
        val converter = ExternalSiteRegistrationStatusDtoConverter()
        // The model is converted to its DTO before serialization, so the JSON follows the
        // converter's output and not the model's own fields.
        return gson.toJson(converter.convert(microStatus))
    }
}
