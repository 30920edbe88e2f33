/*
 * Asks the server to send a one-time verification code. The parameters are converted to their DTO
 * and serialized as the body, and nothing is parsed because the result type is Void.
 */
package com.norledex.ebanking.requests.nga;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.OtvcDtoConverter;
import com.norledex.ebanking.models.SendOtvcParams;

public class OtvcSendCodeRequest extends EBankingRequest<Void> {

    public final SendOtvcParams params;

    public OtvcSendCodeRequest(final RequestName requestName, final SendOtvcParams params) {
        super(requestName);
        this.params = params;
    }

    @Override
    public String generateBody() {
        return gson.toJson(OtvcDtoConverter.convert(params));
    }
}
