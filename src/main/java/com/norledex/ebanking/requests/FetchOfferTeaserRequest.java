/*
 * Posts the teaser spot ids as a JSON:API body and parses the reply into TeaserProperties, with a
 * query parameter limiting the offers to the exclusive channel. Headers mark the client as tablet
 * or phone, and an error response drops the response entry 1.
 */
package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.TeaserProperties;
import com.norledex.ebanking.models.TeaserSpotIds;
import com.norledex.tools.basic.DisplayUtils;

import java.io.InputStream;
import java.util.Map;

/**
 * This class will fetch an exclusive offer teaser request.
 */

public class FetchOfferTeaserRequest extends EBankingRequest<TeaserProperties> {
    public final TeaserSpotIds spotIds;
    public String clientType;

    @Override
    public TeaserProperties parseResponse(String body) {
        return gson.fromJson(body, TeaserProperties.class);
    }

    public FetchOfferTeaserRequest(RequestName name, TeaserSpotIds spots) {
        super(name);

        spotIds = spots;
    }

    @Override
    public String generateBody() {
        return gson.toJson(spotIds);
    }

    @Override
    public void onErrorResponse(InputStream inStream) {
        super.onErrorResponse(inStream);

        // The boxed Integer makes remove match the value 1 rather than an index.
        if (hasResponseType(1)) {
            getResponses().remove(Integer.valueOf(1));
        }
    }

    @Override
    public void populateHeaders(Map<String, String> headers) {
        super.populateHeaders(headers);

        // Set on each header build, so clientType stays null until populateHeaders has run once.
        clientType = DisplayUtils.isTablet() ? "mobile_android_tablet" : "mobile_android";

        headers.put("Client-Type", clientType);
        // Both Accept and Content-Type use the JSON:API media type for the reply and the body.
        headers.put("Accept", "application/vnd.api+json");
        headers.put("Content-Type", "application/vnd.api+json");
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);

        parameters.put("offerChannel", "EXCLUSIVE");
    }
}
