package com.norledex.ebanking.requests.etransfers.autodepositsettings;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.emt.autodepositsettings.EmtAutodepositRegistrationsDtoConverter;
import com.norledex.ebanking.dtos.emt.autodepositsettings.DtoEmtAutodepositRegistration;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

/**
 * Updates an existing Emt Autodeposit registration.
 */
public class UpdateEmtAutodepositRegistrationRequest extends EBankingRequest<EmtAutodepositRegistration> {

    public final EmtAutodepositRegistration registration;

    /**
     * Parses the update emt autodeposit registration response
     *
     * @param content The json data of the update emt autodeposit registration response
     * @return The updated emt autodeposit registration
     * @throws JsonSyntaxException Invalid Json
     */
    @Override
    public EmtAutodepositRegistration parseResponse(String content) throws JsonSyntaxException {
        DtoEmtAutodepositRegistration res = gson.fromJson(content, DtoEmtAutodepositRegistration.class);
        // A new registration built from the response is returned. The registration passed in is
        // not modified.
        return new EmtAutodepositRegistrationsDtoConverter().convert(res);
    }

    public UpdateEmtAutodepositRegistrationRequest(RequestName name, EmtAutodepositRegistration registration) {
        super(name);
        // Unlike add, this request does not serialize nulls, so null fields are left out of the
        // body.
        this.registration = registration;
    }

    /**
     * Generates the body of the update emt autodeposit registration request using the registration supplied in the constructor
     *
     * @return The request's json body
     */
    @Override
    public String generateBody() {
        DtoEmtAutodepositRegistration dto = new EmtAutodepositRegistrationsDtoConverter().convert(registration);
        return gson.toJson(dto);
    }

    /**
     * Populates the endpoint segments for the request
     *
     * @param segments The map of segments to add to
     */
    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // The id goes in the endpoint, and the converted registration is sent as the body.
        segments.put("id", registration.getId());
    }
}
