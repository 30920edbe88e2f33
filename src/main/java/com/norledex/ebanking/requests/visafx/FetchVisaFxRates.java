/*
 * Asks the e-banking request layer for Visa foreign exchange rates and turns the JSON reply into
 * an FxRates model with the shared Gson instance.
 */
package com.norledex.ebanking.requests.visafx;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.FxRates;
import com.google.gson.JsonSyntaxException;

public class FetchVisaFxRates extends EBankingRequest<FxRates>
{
    // region constructors

    public FetchVisaFxRates(RequestName requestName)
    {
        super(requestName);
        setFlag(1, false);
    }

    // endregion


    // region parsing response

    @Override
    public FxRates parseResponse(String json) throws JsonSyntaxException
    {
        // Gson throws JsonSyntaxException on malformed JSON, and this method passes it on to the
        // caller unchanged.
        return gson.fromJson(json, FxRates.class);
    }

    // endregion
}
