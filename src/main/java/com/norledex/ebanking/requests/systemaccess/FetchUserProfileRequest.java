/*
 * Fetches the user profile as a DtoUserProfile and converts it with a new UserProfileDtoConverter.
 * Unlike FetchProfileRequest, it does not override generateBody, and it uses the null-serializing
 * Gson variant.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.UserProfileDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoUserProfile;
import com.norledex.ebanking.models.UserProfile;

public class FetchUserProfileRequest extends EBankingRequest<UserProfile> {

    public FetchUserProfileRequest(final RequestName requestName) {
        super(requestName);
        useSerializeNullsGson();
    }

    @Override
    public UserProfile parseResponse(final String response) {
        UserProfileDtoConverter converter = new UserProfileDtoConverter();
        return converter.convert(gson.fromJson(response, DtoUserProfile.class));
    }
}
