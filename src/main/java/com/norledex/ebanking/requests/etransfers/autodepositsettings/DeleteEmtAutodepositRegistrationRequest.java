package com.norledex.ebanking.requests.etransfers.autodepositsettings;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;

import java.util.Map;

/**
 * Deletes an EMT Autodeposit registration.
 */
public class DeleteEmtAutodepositRegistrationRequest extends EBankingRequest<EmtAutodepositRegistration> {

    public final EmtAutodepositRegistration registration;

    /**
     * This request has no body. The registration is used only to build the endpoint.
     */
    public DeleteEmtAutodepositRegistrationRequest(RequestName name, EmtAutodepositRegistration registration) {
        super(name);
        this.registration = registration;
    }

    /**
     * Populates the endpoint segments for the delete request
     *
     * @param segments The map of segments to add to
     */
    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // The registration's id selects which registration is deleted.
        segments.put("id", registration.getId());
    }
}
