package com.norledex.ebanking.requests.etransfers.autodepositsettings;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.emt.autodepositsettings.EmtAutodepositRegistrationsDtoConverter;
import com.norledex.ebanking.dtos.emt.autodepositsettings.DtoEmtAutodepositRegistrations;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;

/**
 * Fetch EMT Autodeposit Registrations
 */
public class FetchEmtAutodepositRegistrationsRequest extends EBankingRequest<EmtAutodepositRegistration[]> {

    /**
     * Parses the fetch emt autodeposit registration response
     *
     * @param content The json data of the fetch emt autodeposit registration response
     * @return The array of emt autodeposit registration response
     */
    @Override
    public EmtAutodepositRegistration[] parseResponse(String content) {
        // The registration list is read from the directDepositRegistrations member of the
        // response.
        DtoEmtAutodepositRegistrations data = gson.fromJson(content, DtoEmtAutodepositRegistrations.class);
        // The response must contain that list. The converter turns it into the model array.
        return new EmtAutodepositRegistrationsDtoConverter().convert(data.getDirectDepositRegistrations());
    }

    public FetchEmtAutodepositRegistrationsRequest(RequestName name) {
        super(name);
    }
}
