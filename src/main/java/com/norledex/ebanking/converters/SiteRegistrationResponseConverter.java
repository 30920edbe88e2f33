/*
 * Copies id, site id, sub-site id and tcVersion between the terms acceptance update DTO and its
 * model, field by field in both directions. The instances hold no state.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoSiteRegistrationTermsAcceptanceUpdate;
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceUpdate;

public class SiteRegistrationResponseConverter {

    public SiteRegistrationResponseConverter() {
    }

    /**
     * The DTO must be non-null. No field is checked or transformed on the way.
     */
    public SiteRegistrationTermsAcceptanceUpdate convert(DtoSiteRegistrationTermsAcceptanceUpdate dtoUpdate) {
        SiteRegistrationTermsAcceptanceUpdate update = new SiteRegistrationTermsAcceptanceUpdate();
        update.setId(dtoUpdate.getId());
        update.setSiteId(dtoUpdate.getSiteId());
        update.setSubSiteId(dtoUpdate.getSubSiteId());
        update.setTcVersion(dtoUpdate.getTcVersion());
        return update;
    }

    /**
     * Mirrors the other overload, building a new DTO from a non-null model.
     */
    public DtoSiteRegistrationTermsAcceptanceUpdate convert(SiteRegistrationTermsAcceptanceUpdate siteRegistrationTermsAcceptanceUpdate) {
        DtoSiteRegistrationTermsAcceptanceUpdate dto = new DtoSiteRegistrationTermsAcceptanceUpdate();
        dto.setId(siteRegistrationTermsAcceptanceUpdate.getId());
        dto.setSiteId(siteRegistrationTermsAcceptanceUpdate.getSiteId());
        dto.setSubSiteId(siteRegistrationTermsAcceptanceUpdate.getSubSiteId());
        dto.setTcVersion(siteRegistrationTermsAcceptanceUpdate.getTcVersion());
        return dto;
    }
}
