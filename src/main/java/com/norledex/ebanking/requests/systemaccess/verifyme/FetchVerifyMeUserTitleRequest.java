/*
 * Decodes a fetch response into a string-to-string map in two steps: the inherited gson instance
 * parses the JSON into a DtoVerifyMeUserTitle, and VerifyMeDtoConverter turns that DTO into the
 * HashMap result.
 */
package com.norledex.ebanking.requests.systemaccess.verifyme;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.VerifyMeDtoConverter;
import com.norledex.ebanking.dtos.DtoVerifyMeUserTitle;

import java.util.HashMap;

public class FetchVerifyMeUserTitleRequest extends EBankingRequest<HashMap<String, String>> {

    public FetchVerifyMeUserTitleRequest(RequestName requestName) {
        super(requestName);
    }

    @Override
    public HashMap<String, String> parseResponse(String jsonStr) {
        return VerifyMeDtoConverter.convert(gson.fromJson(jsonStr, DtoVerifyMeUserTitle.class));
    }
}
