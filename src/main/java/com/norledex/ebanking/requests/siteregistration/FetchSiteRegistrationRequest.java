/*
 * Fetches the terms acceptance status for a fixed site id, which is sent as the siteId query
 * parameter. The reply is a JSON object whose externalSiteRegistration member holds the status;
 * only that member is deserialized to a DTO and converted to the model.
 */
package com.norledex.ebanking.requests.siteregistration;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.SiteRegistrationConverter;
import com.norledex.ebanking.dtos.DtoSiteRegistrationTermsAcceptanceStatus;
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class FetchSiteRegistrationRequest extends EBankingRequest<SiteRegistrationTermsAcceptanceStatus> {

    public final String siteId;

    @Override
    public SiteRegistrationTermsAcceptanceStatus parseResponse(final String string) throws JsonSyntaxException {
        // The top-level JSON must be an object, otherwise this cast throws ClassCastException.
        JsonObject dtoSiteRegistrationObject = (JsonObject) gson.fromJson(string, JsonElement.class);
        // If the member is absent, get returns null and gson turns that into a null DTO, which is
        // still handed to the converter.
        JsonElement dtoSiteRegistrationElement = dtoSiteRegistrationObject.get("externalSiteRegistration");
        DtoSiteRegistrationTermsAcceptanceStatus dto = gson.fromJson(dtoSiteRegistrationElement, DtoSiteRegistrationTermsAcceptanceStatus.class);
        return new SiteRegistrationConverter().convert(dto);
    }

    public FetchSiteRegistrationRequest() {
        super(RequestName.FETCH_EXTERNAL_SITE_REGISTRATION);
        siteId = "CREDITSCORE";
    }

    @Override
    public void populateParameters(final Map map) {
        super.populateParameters(map);
        map.put("siteId", siteId);
    }
}
