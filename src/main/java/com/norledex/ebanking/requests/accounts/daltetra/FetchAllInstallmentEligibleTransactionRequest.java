/*
 * Fetches one page of installment-eligible transactions for an account. Each page has a fixed
 * size, and its offset is the number of rows the caller already holds. The reply is converted into
 * Transactions by a static converter method.
 */
package com.norledex.ebanking.requests.accounts.daltetra;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.TransactionDtoConverter;
import com.norledex.ebanking.dtos.DtoInstallmentEligibleTransactions;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transactions;

import java.util.Map;

public class FetchAllInstallmentEligibleTransactionRequest extends EBankingRequest<Transactions> {
    /**
     * The page size is fixed at 150 and cannot be changed by callers.
     */
    private static final int LIMIT_VALUE = 150;

    public final Account account;
    public final int offset;

    public FetchAllInstallmentEligibleTransactionRequest(RequestName requestName, Account account, int currentSize) {
        super(requestName);
        this.account = account;
        // The count the caller already holds becomes the start of the next page; for example, 300
        // held gives offset 300, which with limit 150 asks for rows 300 to 449.
        this.offset = currentSize;
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);
        parameters.put("accountId", account.getId());
        // Joining with the empty string gives the int as plain decimal text, the same as
        // String.valueOf.
        parameters.put("limit", "" + LIMIT_VALUE);
        parameters.put("offset", "" + offset);
    }

    @Override
    public Transactions parseResponse(String responseString) {
        DtoInstallmentEligibleTransactions result = gson.fromJson(responseString, DtoInstallmentEligibleTransactions.class);
        return TransactionDtoConverter.convert(result);
    }
}
