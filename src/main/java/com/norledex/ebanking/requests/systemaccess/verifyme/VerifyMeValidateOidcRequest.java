/*
 * Sends the OIDC parameter string for validation and maps the reply into a VerifyMeValidateOidc
 * model. generateBody wraps oidcParams in a DtoOidc through VerifyMeDtoConverter and serialises it
 * with a fresh Gson. parseResponse uses the inherited gson instance to read a
 * DtoVerifyMeValidateOidc and then converts it.
 */
package com.norledex.ebanking.requests.systemaccess.verifyme;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.VerifyMeDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoOidc;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoVerifyMeValidateOidc;
import com.norledex.ebanking.models.systemaccess.verifyme.VerifyMeValidateOidc;
import com.google.gson.Gson;

public class VerifyMeValidateOidcRequest extends EBankingRequest<VerifyMeValidateOidc> {

    public final String oidcParams;

    public VerifyMeValidateOidcRequest(RequestName requestName, String oidcParams) {
        super(requestName);
        this.oidcParams = oidcParams;
    }

    @Override
    public String generateBody() {
        DtoOidc dtoPost = VerifyMeDtoConverter.getOidcDTO(oidcParams);
        return new Gson().toJson(dtoPost);
    }

    @Override
    public VerifyMeValidateOidc parseResponse(String jsonStr) {
        return VerifyMeDtoConverter.convert(gson.fromJson(jsonStr, DtoVerifyMeValidateOidc.class));
    }
}
