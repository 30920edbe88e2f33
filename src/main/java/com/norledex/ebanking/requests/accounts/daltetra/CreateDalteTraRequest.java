/*
 * Creates an installment payment. generateBody turns the model into its DTO and serialises it to
 * JSON. parseResponse does the reverse on the reply: JSON to DTO, then DTO to model, through the
 * same converter type. The inherited gson is set up in the constructor, before either method runs.
 */
package com.norledex.ebanking.requests.accounts.daltetra;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.accounts.installmentpayment.InstallmentPaymentDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;

public class CreateDalteTraRequest extends EBankingRequest<InstallmentPayment> {
    public final InstallmentPayment payment;

    public CreateDalteTraRequest(RequestName requestName, InstallmentPayment installmentPayment) {
        super(requestName);
        this.payment = installmentPayment;
        // Called in the constructor so that the null-serialising gson is in place before
        // generateBody first runs.
        useSerializeNullsGson();
    }

    @Override
    public String generateBody() {
        // A fresh converter is made on each call, because this class keeps no converter field.
        InstallmentPaymentDtoConverter converter = new InstallmentPaymentDtoConverter();
        return gson.toJson(converter.convert(payment));
    }

    @Override
    public InstallmentPayment parseResponse(String responseString) {
        DtoInstallmentPayment result = gson.fromJson(responseString, DtoInstallmentPayment.class);
        return new InstallmentPaymentDtoConverter().convert(result);
    }
}
