/*
 * Fetches the e-transfer profile under a fixed request name. Besides returning the profile, it
 * stores it on the current session user whenever one is present.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtProfileDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtProfile;
import com.norledex.ebanking.models.EmtProfile;

public class FetchEmtProfileRequest extends EBankingRequest<EmtProfile>{

    public FetchEmtProfileRequest() {
        super(RequestName.EMT_GET_PROFILE);
        useSerializeNullsGson();
    }
    /**
     * Holds the last parsed profile and stays null until parseResponse runs.
     */
    protected EmtProfile emtProfile;

    @Override
    public EmtProfile parseResponse(String json) {
        emtProfile = EmtProfileDtoConverter.convert(gson.fromJson(json, DtoEmtProfile.class));
        // With no session user, the profile is still returned but stored nowhere else.
        if (SERVICES.getSessionInfo().getUser() != null) {
            SERVICES.getSessionInfo().getUser().setEmtProfile(emtProfile);
        }
        return emtProfile;
    }
}
