/*
 * Posts the device locale as a JSON PushedOfferParams body and parses the reply straight into a
 * PushedOffer with Gson.
 */
package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.PushedOffer;
import com.norledex.ebanking.models.PushedOfferParams;
import com.norledex.tools.basic.Utils;

import java.io.InputStream;

/**
 * This class will fetch an exclusive offer push request.
 */

public class FetchOfferPushRequest extends EBankingRequest<PushedOffer> {
    /**
     * The locale is read once when the request object is created, for example en_CA from
     * Locale.toString.
     */
    public final PushedOfferParams offerParams = new PushedOfferParams(Utils.getLocale().toString());

    @Override
    public PushedOffer parseResponse(String body) {
        return  gson.fromJson(body, PushedOffer.class);
    }

    public FetchOfferPushRequest(RequestName name) {
        super(name);
    }

    @Override
    public String generateBody() {
        return gson.toJson(offerParams);
    }

    @Override
    public void onErrorResponse(InputStream inStream) {
        super.onErrorResponse(inStream);

        // After the base error handling, the response entry 1 is dropped; the boxed Integer makes
        // remove match the value 1 itself instead of the index-based remove a plain int would pick
        // on a List.
        if (hasResponseType(1)) {
            getResponses().remove(Integer.valueOf(1));
        }
    }
}
