/*
 * Fetches the active installments for one account and returns them as a payment history list. The
 * account id is sent as a request parameter. The reply goes through the history DTO and its
 * converter, the same path CancelDalteTraRequest uses.
 */
package com.norledex.ebanking.requests.accounts.daltetra;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.accounts.installmentpayment.InstallmentPaymentHistoryDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentHistoryList;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;

import java.util.Map;

public class FetchActiveInstallmentsRequest extends EBankingRequest<InstallmentPaymentHistoryList> {
    public final Account account;

    public FetchActiveInstallmentsRequest(RequestName requestName, Account account) {
        super(requestName);
        this.account = account;
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);
        // The id is read when parameters are built, not in the constructor, so account must be
        // non-null by then, and any later change to its id is what gets sent.
        parameters.put("accountId", account.getId());
    }

    @Override
    public InstallmentPaymentHistoryList parseResponse(String responseString) {
        DtoInstallmentPaymentHistoryList result = gson.fromJson(responseString, DtoInstallmentPaymentHistoryList.class);
        return new InstallmentPaymentHistoryDtoConverter().convert(result);
    }
}
