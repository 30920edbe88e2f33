/*
 * Submits an SMS PIN for validation. The pin model is serialized directly as the body with no
 * converter, and the request yields no result.
 */
package com.norledex.ebanking.requests.nga;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.SMSPin;

public class SmsSendValidatePinRequest extends EBankingRequest<Void> {
    public final SMSPin pin;

    public SmsSendValidatePinRequest(SMSPin pin, RequestName requestName) {
        super(requestName);
        this.pin = pin;
    }

    @Override
    public String generateBody() {
        return gson.toJson(pin);
    }

}
