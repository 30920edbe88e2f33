/*
 * Searches for installment-eligible transactions in one account within a date range, with a
 * caller-chosen limit and offset. The dates come from TransactionSearchParameters already
 * formatted, and the ids and paging values are sent as request parameters. The reply goes through
 * a DTO and a converter into the eligible-transactions model.
 */
package com.norledex.ebanking.requests.accounts.daltetra;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.accounts.installmentpayment.InstallmentPaymentEligibleTransactionsDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentEligibleTransactions;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransactions;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class FetchInstallmentPaymentEligibleTransaction extends EBankingRequest<InstallmentPaymentEligibleTransactions> {

    public final String accountId;
    /**
     * Must be non-null when parameters are built, because both date parameters are read from it.
     */
    public final TransactionSearchParameters searchParameters;
    public final int limit;
    public final int offset;

    public FetchInstallmentPaymentEligibleTransaction(RequestName requestName, String accountId, TransactionSearchParameters searchParameters, int limit, int offset) {
        super(requestName);
        this.accountId = accountId;
        this.limit = limit;
        this.offset = offset;
        this.searchParameters = searchParameters;
        // Changes the inherited gson that parseResponse uses; it is set in the constructor so it
        // is in place before any parse.
        useSerializeNullsGson();
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);
        parameters.put("accountId", accountId);
        // The date text comes as formatted by the search parameters object; this class does not
        // format it itself.
        parameters.put("fromDate", searchParameters.getFormattedFromDate());
        parameters.put("toDate", searchParameters.getFormattedToDate());
        parameters.put("offset", String.valueOf(offset));
        parameters.put("limit", String.valueOf(limit));
    }

    @Override
    public InstallmentPaymentEligibleTransactions parseResponse(String responseString) throws JsonSyntaxException {
        DtoInstallmentPaymentEligibleTransactions result = gson.fromJson(responseString, DtoInstallmentPaymentEligibleTransactions.class);
        return new InstallmentPaymentEligibleTransactionsDtoConverter().convert(result);
    }

}
