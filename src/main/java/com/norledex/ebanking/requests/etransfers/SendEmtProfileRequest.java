/*
 * Saves an e-transfer profile. The profile is serialized for the body, its id goes into the
 * segment map only when it is non-empty, and the reply replaces the profile field. Unless flag 500
 * is set, the reply takes the id of the session user's current profile and then becomes that
 * user's profile.
 */
package com.norledex.ebanking.requests.etransfers;

import android.text.TextUtils;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtProfileDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtProfile;
import com.norledex.ebanking.models.EmtProfile;

import java.util.Map;

public class SendEmtProfileRequest extends EBankingRequest<EmtProfile> {
    public EmtProfile profile;

    @Override
    public EmtProfile parseResponse(String json) {
        profile = EmtProfileDtoConverter.convert(gson.fromJson(json, DtoEmtProfile.class));
        if (!hasFlag(500)) {
            if (SERVICES.getSessionInfo().getUser() != null) {
                EmtProfile tempProfile = SERVICES.getSessionInfo().getUser().getEmtProfile();
                // When a stored profile exists, its id overwrites the reply's id, keeping the
                // user's profile id the same across the save. With no stored profile, the reply's
                // id is kept.
                if (tempProfile != null) {
                    String id = tempProfile.getId();
                    profile.setId(id);
                }
                SERVICES.getSessionInfo().getUser().setEmtProfile(profile);
            }
        }
        return profile;
    }

    public SendEmtProfileRequest(RequestName requestName, EmtProfile profile) {
        super(requestName);
        this.profile = profile;
    }

    @Override
    public String generateBody() {
        return gson.toJson(EmtProfileDtoConverter.convert(profile));
    }

    @Override
    public void populateSegments(Map<String, String> segmentMap) {
        super.populateSegments(segmentMap);
        // TextUtils.isEmpty treats null and "" alike, so a profile without an id adds no id
        // segment.
        if (!TextUtils.isEmpty(profile.getId())) {
            segmentMap.put("id", profile.getId());
        }
    }
}
