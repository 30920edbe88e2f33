package com.norledex.ebanking.requests.etransfers.autodepositsettings;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.emt.autodepositsettings.EmtAutodepositRegistrationsDtoConverter;
import com.norledex.ebanking.dtos.emt.autodepositsettings.DtoEmtAutodepositRegistration;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;

/**
 * Inserts a new EMT Autodeposit registration.
 */
public class AddEmtAutodepositRegistrationRequest extends EBankingRequest<EmtAutodepositRegistration> {
    public final EmtAutodepositRegistration registration;

    /**
     * Parses the add emt autodeposit registration response
     *
     * @param content The json data of the add emt autodeposit registration response
     * @return The emt autodeposit registration response
     */
    @Override
    public EmtAutodepositRegistration parseResponse(String content) {
        DtoEmtAutodepositRegistration data = gson.fromJson(content, DtoEmtAutodepositRegistration.class);
        // The server's registration is returned as a new object. The registration passed in is
        // left as it was.
        return new EmtAutodepositRegistrationsDtoConverter().convert(data);
    }

    public AddEmtAutodepositRegistrationRequest(RequestName name, EmtAutodepositRegistration registration) {
        super(name);
        this.registration = registration;
        // Nulls are serialized, so unset registration fields are sent as explicit nulls.
        useSerializeNullsGson();
    }

    /**
     * Generates the body of the add emt autodeposit registration request using the registration supplied in the constructor
     * @return  The request's json body
     */
    @Override
    public String generateBody() {
        // The registration is converted to a dto before it is sent as the body.
        return gson.toJson(new EmtAutodepositRegistrationsDtoConverter().convert(registration));
    }
}
