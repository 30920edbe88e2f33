/*
 * Submits a one-time code for validation and yields no result.
 */
package com.norledex.ebanking.requests.nga;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.OtvcDtoConverter;
import com.norledex.ebanking.models.ValidateOTVCParams;

public class OtvcSendValidateCodeRequest extends EBankingRequest<Void> {

    public final ValidateOTVCParams params;

    public OtvcSendValidateCodeRequest(final RequestName requestName, final ValidateOTVCParams params) {
        super(requestName);
        this.params = params;
        // Switched in the constructor so that generateBody, which runs later, serializes the DTO
        // with the null-writing gson instead of the default one.
        useSerializeNullsGson();
    }

    @Override
    public String generateBody() {
        return gson.toJson(OtvcDtoConverter.convert(params));
    }
}
