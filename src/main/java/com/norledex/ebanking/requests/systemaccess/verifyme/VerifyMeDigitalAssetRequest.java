/*
 * Turns the JSON response into a DigitalAsset model in two steps: the inherited gson instance
 * parses it into a DtoDigitalAsset, and VerifyMeDtoConverter maps that DTO to the model returned
 * to the caller.
 */
package com.norledex.ebanking.requests.systemaccess.verifyme;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.VerifyMeDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoDigitalAsset;
import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset;

public class VerifyMeDigitalAssetRequest extends EBankingRequest<DigitalAsset> {

    public VerifyMeDigitalAssetRequest(RequestName requestName) {
        super(requestName);
    }

    @Override
    public DigitalAsset parseResponse(String jsonStr) {
        return VerifyMeDtoConverter.convert(gson.fromJson(jsonStr, DtoDigitalAsset.class));
    }
}
