/*
 * Validates a temporary password during sign-on under card and ABM PIN authentication, returning
 * the user built from the reply. The parameters become the body through the one-time code
 * converter, and the reply is parsed with the shared gson into a user DTO. The header sets the
 * card-and-PIN scheme on top of the base headers.
 */
package com.norledex.ebanking.requests.nga;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.OtvcDtoConverter;
import com.norledex.ebanking.converters.UserDtoConverter;
import com.norledex.ebanking.dtos.DtoUser;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.ValidateTemporaryPasswordParams;

import java.util.Map;

public class OtvcSendSignOnValidateSmallBusinessRequest extends EBankingRequest<User> {

    public final ValidateTemporaryPasswordParams params;

    @Override
    public User parseResponse(final String responseBody) {
        final DtoUser dto = gson.fromJson(responseBody, DtoUser.class);
        return UserDtoConverter.convert(dto);
    }

    public OtvcSendSignOnValidateSmallBusinessRequest(final RequestName requestName,
                                                      final ValidateTemporaryPasswordParams params) {

        super(requestName);
        this.params = params;
    }

    @Override
    public String generateBody() {
        return gson.toJson(OtvcDtoConverter.convert(params));
    }

    @Override
    public void populateHeaders(final Map<String, String> headers) {
        super.populateHeaders(headers);
        // Put after super.populateHeaders, so this value replaces any WWW-Authenticate entry the
        // base set.
        headers.put("WWW-Authenticate", "CardAndABMPin");
    }

}
