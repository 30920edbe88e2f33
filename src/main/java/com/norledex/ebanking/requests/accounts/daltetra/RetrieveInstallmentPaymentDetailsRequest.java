/*
 * Retrieves the details of one installment payment, identified by an account and a fitId. Both
 * values are sent as request parameters, and the account id is read from the Account when the
 * parameters are built. The reply is read into a payment DTO and converted into an
 * InstallmentPayment model, the same model CreateDalteTraRequest returns.
 */
package com.norledex.ebanking.requests.accounts.daltetra;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.accounts.installmentpayment.InstallmentPaymentDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPayment;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class RetrieveInstallmentPaymentDetailsRequest extends EBankingRequest<InstallmentPayment> {
    public final Account account;
    /**
     * Sent unchanged under the fitId key, together with the account id.
     */
    public final String fitId;

    public RetrieveInstallmentPaymentDetailsRequest(RequestName requestName, Account account, String fitId) {
        super(requestName);
        this.account = account;
        this.fitId = fitId;
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);
        // account must be non-null here, because its id is read only at this point.
        parameters.put("accountId", account.getId());
        parameters.put("fitId", fitId);
    }

    @Override
    public InstallmentPayment parseResponse(String responseString) throws JsonSyntaxException {
        // Unlike most of the other requests here, this one keeps the default inherited gson,
        // because the constructor does not call useSerializeNullsGson.
        DtoInstallmentPayment result = gson.fromJson(responseString, DtoInstallmentPayment.class);
        return new InstallmentPaymentDtoConverter().convert(result);
    }
}
