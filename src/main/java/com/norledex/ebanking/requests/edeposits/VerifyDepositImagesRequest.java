/*
 * Builds a cheque-image validation body from a deposit. It holds the account id, the amount as
 * text, and each side's image encoded as Base64. A side already marked validated is sent as null
 * instead of its bytes, and a missing side is sent as an empty string. The reply is parsed
 * straight into the response model.
 */
package com.norledex.ebanking.requests.edeposits;

import android.util.Base64;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.dtos.DtoVerifyImageRequest;
import com.norledex.ebanking.models.ChequeDeposit;
import com.norledex.ebanking.models.RdcValidateResponse;
import com.norledex.ebanking.models.interfaces.ChequeStorage;

public class VerifyDepositImagesRequest extends EBankingRequest<RdcValidateResponse> {

    public ChequeDeposit chequeDeposit;

    /**
     * This constructor leaves chequeDeposit null, so generateBody returns null unless the public
     * field is assigned before the body is built.
     */
    public VerifyDepositImagesRequest(RequestName requestname) {
        super(requestname);
        useSerializeNullsGson();
    }

    @Override
    public RdcValidateResponse parseResponse(String json) {

        return gson.fromJson(json, RdcValidateResponse.class);

    }

    public VerifyDepositImagesRequest(RequestName requestname, ChequeDeposit chequeDeposit) {
        super(requestname);
        this.chequeDeposit = chequeDeposit;
        useSerializeNullsGson();
    }

    @Override
    public String generateBody() {
        if (chequeDeposit == null) {
            return null;
        }
        ChequeStorage front = chequeDeposit.frontChequeImage;
        ChequeStorage back = chequeDeposit.backChequeImage;

        DtoVerifyImageRequest req = new DtoVerifyImageRequest();
        // A deposit with no account gives a null account id rather than an exception.
        req.setAccountId(chequeDeposit.account == null ? null : chequeDeposit.account.getId());
        req.setAmount(String.valueOf(chequeDeposit.amount));

        if (back != null) {
            // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the JSON
            // string. The bytes are loaded only when the image is not yet validated.
            req.setBackImage(back.isValidated() ? null : Base64.encodeToString(back.loadImageBytes(), Base64.NO_WRAP));
        } else {
            // An absent side becomes "" while a validated side becomes null, so the two cases stay
            // apart in the body.
            req.setBackImage("");
        }
        if (front != null) {
            req.setFrontImage(front.isValidated() ? null : Base64.encodeToString(front.loadImageBytes(), Base64.NO_WRAP));
        } else {
            req.setFrontImage("");
        }

        return gson.toJson(req);
    }

    public ChequeDeposit getChequeDeposit() {
        return chequeDeposit;
    }
}
