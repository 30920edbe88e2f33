/*
 * Validates a one-time code during sign-on and returns the signed-in user. Both the body and the
 * reply go through a pretty-printing Gson built in the constructor instead of the shared gson, so
 * neither uses the shared instance's settings. The OTVC authentication scheme is declared in the
 * headers.
 */
package com.norledex.ebanking.requests.nga;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.OtvcDtoConverter;
import com.norledex.ebanking.converters.UserDtoConverter;
import com.norledex.ebanking.dtos.DtoOtvcValidate;
import com.norledex.ebanking.dtos.DtoUser;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.ValidateOTVCParams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class OtvcSendSignOnValidateRequest extends EBankingRequest<User> {

    public final ValidateOTVCParams params;
    /**
     * Built once per request. Pretty printing only changes output, so the body gets line breaks
     * and indentation while parsing behaves like a default Gson.
     */
    public final Gson prettyGson;

    @Override
    public User parseResponse(final String responseBody) {
        final DtoUser dto = prettyGson.fromJson(responseBody, DtoUser.class);
        return UserDtoConverter.convert(dto);
    }

    public OtvcSendSignOnValidateRequest(final RequestName requestName, final ValidateOTVCParams params) {
        super(requestName);
        this.params = params;
        prettyGson = new GsonBuilder().setPrettyPrinting().create();
    }

    @Override
    public String generateBody() {
        final DtoOtvcValidate dto = OtvcDtoConverter.convert(params);
        return prettyGson.toJson(dto);
    }

    @Override
    public void populateHeaders(final Map<String, String> headers) {
        super.populateHeaders(headers);
        headers.put("WWW-Authenticate", "OTVC");
    }
}
