/*
 * Records acceptance of a site's terms. It sends a JSON body built from a
 * SiteRegistrationTermsAcceptanceUpdate model, which is converted to its DTO before serialization.
 */
package com.norledex.ebanking.requests.siteregistration;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.SiteRegistrationResponseConverter;
import com.norledex.ebanking.dtos.DtoSiteRegistrationTermsAcceptanceUpdate;
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceUpdate;

public class UpdateSiteRegistrationRequest extends EBankingRequest<String> {

    /**
     * These are named values for the two constructor arguments; the constructor does not fall back
     * to them, so callers pass them explicitly.
     */
    public static final String CREDITSCORE_TC_VERSION = "1.1";
    public static final String SITE_CREDITSCORE = "CREDITSCORE";

    public final String siteId;
    public final String tcVersion;


    public UpdateSiteRegistrationRequest(final String siteId,
                                         final String tcVersion) {
        super(RequestName.UPDATE_EXTERNAL_SITE_REGISTRATION);
        this.siteId = siteId;
        this.tcVersion = tcVersion;
    }

    @Override
    public String generateBody() {
        SiteRegistrationTermsAcceptanceUpdate update = new SiteRegistrationTermsAcceptanceUpdate();
        // Every update sends the same fixed id and an empty subSiteId; only siteId and tcVersion
        // come from the caller.
        update.setId("001");
        update.setSiteId(siteId);
        update.setSubSiteId("");
        update.setTcVersion(tcVersion);
        DtoSiteRegistrationTermsAcceptanceUpdate dtoUpdate = new SiteRegistrationResponseConverter().convert(update);
        return gson.toJson(dtoUpdate);
    }
}
