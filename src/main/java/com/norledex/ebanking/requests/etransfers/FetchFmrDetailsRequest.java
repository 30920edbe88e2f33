/*
 * Fetches a money request's details by token, which is passed in the segment map rather than as a
 * query parameter. The reply is converted through the converter's companion object. It selects the
 * server-date gson for parsing, whereas most sibling requests choose the serialize-nulls gson.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtTransferMoneyRequestDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtTransferMoneyRequest;
import com.norledex.ebanking.models.EmtTransferMoneyRequest;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class FetchFmrDetailsRequest extends EBankingRequest<EmtTransferMoneyRequest> {

    public final String token;

    public FetchFmrDetailsRequest(RequestName name, String token) {
        super(name);
        this.token = token;
        useServerDateFormattedGson();
    }

    @Override
    public void populateSegments(Map<String, String> map) {
        super.populateSegments(map);
        map.put("token", token);
    }

    @Override
    public EmtTransferMoneyRequest parseResponse(String s) throws JsonSyntaxException {
        DtoEmtTransferMoneyRequest dtoEmtTransfersMoneyRequest = gson.fromJson(s, DtoEmtTransferMoneyRequest.class);
        // Companion is how Java code reaches the convert function declared on a Kotlin companion
        // object.
        return EmtTransferMoneyRequestDtoConverter.Companion.convert(dtoEmtTransfersMoneyRequest);
    }

}
