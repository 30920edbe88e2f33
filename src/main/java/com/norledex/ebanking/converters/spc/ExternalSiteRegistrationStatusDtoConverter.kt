/*
 * Maps an external site's registration and terms-acceptance status between its DTO and the
 * SiteRegistrationTermsAcceptanceStatus model in both directions, copying field for field. Null
 * input to either convert returns null rather than an empty object. The array factories prefill
 * each slot with a new default instance.
 */
package com.norledex.ebanking.converters.spc

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.spc.DtoExternalSiteRegistrationStatus
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus

class ExternalSiteRegistrationStatusDtoConverter : BaseDtoConverter<SiteRegistrationTermsAcceptanceStatus, DtoExternalSiteRegistrationStatus>() {
    override fun createDtoArray(size: Int): Array<DtoExternalSiteRegistrationStatus?> {
        return Array(size) { DtoExternalSiteRegistrationStatus() }
    }

    override fun createModelArray(size: Int): Array<SiteRegistrationTermsAcceptanceStatus?> {
        return Array(size) { SiteRegistrationTermsAcceptanceStatus() }
    }

    override fun convert(dto: DtoExternalSiteRegistrationStatus?): SiteRegistrationTermsAcceptanceStatus? {
        return dto?.let {
            SiteRegistrationTermsAcceptanceStatus().apply {
                id = dto.id
                siteId = dto.siteId
                isRegistered = dto.isRegistered
                // This is the only renamed field: the DTO's termsAndConditionsVersion is stored as
                // tcVersion, and the model-to-DTO convert maps it back under the DTO name.
                tcVersion = dto.termsAndConditionsVersion
            }
        }
    }

    override fun convert(model: SiteRegistrationTermsAcceptanceStatus?): DtoExternalSiteRegistrationStatus? {
        return model?.let {
            DtoExternalSiteRegistrationStatus().apply {
                id = model.id
                siteId = model.siteId
                isRegistered = model.isRegistered
                termsAndConditionsVersion = model.tcVersion
            }
        }
    }
}
