/*
 * Fetches one e-transfer's details by token. The token is sent as a request parameter named token,
 * and the reply DTO is converted by the static transfer converter.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtTransferDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtTransfer;
import com.norledex.ebanking.models.EmtTransfer;

import java.util.Map;

public class FetchEmtDetailsRequest extends EBankingRequest<EmtTransfer> {

    public final String token;

    public FetchEmtDetailsRequest(RequestName name, String token) {
        super(name);
        this.token = token;
    }

    @Override
    public void populateParameters(Map<String, String> map) {
        super.populateParameters(map);
        // This is put after the base parameters, so the token replaces any token key the
        // superclass adds.
        map.put("token", token);
    }

    @Override
    public EmtTransfer parseResponse(String s) {
        DtoEmtTransfer dtoEmtTransfer = gson.fromJson(s, DtoEmtTransfer.class);
        return EmtTransferDtoConverter.convert(dtoEmtTransfer);
    }

}
