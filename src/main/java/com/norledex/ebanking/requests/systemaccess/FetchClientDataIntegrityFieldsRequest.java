/*
 * Fetches client data integrity fields, which arrive as a JSON array of strings, and hands the
 * whole array to a converter that builds the ClientDataIntegrityFields model.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.cdi.ClientDataIntegrityFieldsDtoConverter;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;
import com.google.gson.JsonSyntaxException;

public class FetchClientDataIntegrityFieldsRequest extends EBankingRequest<ClientDataIntegrityFields> {

    @Override
    public ClientDataIntegrityFields parseResponse(final String s) throws JsonSyntaxException {
        // A non-array body makes gson throw JsonSyntaxException, which parseResponse declares.
        String[] fleEvents = gson.fromJson(s, String[].class);
        return new ClientDataIntegrityFieldsDtoConverter().convert(fleEvents);
    }

    public FetchClientDataIntegrityFieldsRequest(final RequestName requestName) {
        super(requestName);
    }

}
