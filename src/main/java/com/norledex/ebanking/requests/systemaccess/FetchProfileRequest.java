/*
 * Fetches the user profile by sending a fixed JSON body that names the PROFILE use case, and
 * deserializes the reply straight into UserProfile without a DTO step.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.UserProfile;

import java.util.Map;

public class FetchProfileRequest extends EBankingRequest<UserProfile> {

    @Override
    public UserProfile parseResponse(final String string) {
        return gson.fromJson(string, UserProfile.class);
    }

    public FetchProfileRequest(RequestName requestName) {
        super(requestName);
    }


    @Override
    public String generateBody() {
        return "{\"useCase\" : \"PROFILE\"}";
    }

    @Override
    public void populateParameters(final Map<String, String> map) {
        // Adds no parameters beyond those of the base class.
        super.populateParameters(map);
    }


}
