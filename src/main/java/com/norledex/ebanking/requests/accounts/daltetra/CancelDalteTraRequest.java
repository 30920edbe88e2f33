/*
 * Cancels one installment payment, identified by an account id and an installment payment id, and
 * returns the updated payment history. Both ids go into the segments map, and no body content is
 * produced. The JSON reply is read by the inherited gson into a history DTO, and the converter
 * built in the constructor turns that DTO into the model list.
 */
package com.norledex.ebanking.requests.accounts.daltetra;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.accounts.installmentpayment.InstallmentPaymentHistoryDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentHistoryList;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;

import java.util.Map;

public class CancelDalteTraRequest extends EBankingRequest<InstallmentPaymentHistoryList> {
    /**
     * Built once per request in the constructor and reused by parseResponse, so no new converter
     * is made on each parse.
     */
    public final InstallmentPaymentHistoryDtoConverter historyConverter;
    public final String accountId;
    public final String installmentPaymentId;

    public CancelDalteTraRequest(RequestName requestName, String accountId, String installmentPaymentId) {
        super(requestName);
        this.accountId = accountId;
        this.installmentPaymentId = installmentPaymentId;
        historyConverter = new InstallmentPaymentHistoryDtoConverter();
    }

    @Override
    public String generateBody() {
        // An empty string means no body content; the payment to cancel is identified only by the
        // two ids set in populateSegments.
        return "";
    }

    @Override
    public InstallmentPaymentHistoryList parseResponse(String responseString) {
        final DtoInstallmentPaymentHistoryList result = gson.fromJson(responseString, DtoInstallmentPaymentHistoryList.class);
        return historyConverter.convert(result);
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        // The base segments are added first, then the two ids under fixed keys; a null id is
        // stored as null.
        super.populateSegments(segments);
        segments.put("accountId", accountId);
        segments.put("installmentPaymentId", installmentPaymentId);
    }
}
