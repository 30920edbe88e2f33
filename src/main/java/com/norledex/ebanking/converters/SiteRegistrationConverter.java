/*
 * Copies id, site id, registered flag and tcVersion between the terms acceptance status DTO and
 * its model, one field at a time in each direction. The instances keep no state, so any instance
 * converts the same way.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoSiteRegistrationTermsAcceptanceStatus;
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus;

public class SiteRegistrationConverter {

    public SiteRegistrationConverter() {
    }

    /**
     * The DTO must be non-null because it is read at once. The result is always a new model.
     */
    public SiteRegistrationTermsAcceptanceStatus convert(DtoSiteRegistrationTermsAcceptanceStatus dtoSiteRegistrationTermsAcceptanceStatus) {
        SiteRegistrationTermsAcceptanceStatus status = new SiteRegistrationTermsAcceptanceStatus();
        status.setId(dtoSiteRegistrationTermsAcceptanceStatus.getId());
        status.setSiteId(dtoSiteRegistrationTermsAcceptanceStatus.getSiteId());
        status.setRegistered(dtoSiteRegistrationTermsAcceptanceStatus.isRegistered());
        status.setTcVersion(dtoSiteRegistrationTermsAcceptanceStatus.getTcVersion());
        return status;
    }

    /**
     * Mirrors the other overload; the model must be non-null.
     */
    public DtoSiteRegistrationTermsAcceptanceStatus convert(SiteRegistrationTermsAcceptanceStatus siteRegistrationTermsAcceptanceUpdate) {
        DtoSiteRegistrationTermsAcceptanceStatus dto = new DtoSiteRegistrationTermsAcceptanceStatus();
        dto.setId(siteRegistrationTermsAcceptanceUpdate.getId());
        dto.setSiteId(siteRegistrationTermsAcceptanceUpdate.getSiteId());
        dto.setRegistered(siteRegistrationTermsAcceptanceUpdate.isRegistered());
        dto.setTcVersion(siteRegistrationTermsAcceptanceUpdate.getTcVersion());
        return dto;
    }
}
