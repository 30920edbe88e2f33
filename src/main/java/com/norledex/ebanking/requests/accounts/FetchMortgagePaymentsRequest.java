package com.norledex.ebanking.requests.accounts;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.MortgageDtoConverter;
import com.norledex.ebanking.dtos.DtoMortgagePayments;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.MortgagePayments;

import java.util.Map;

/**
 * Fetch the Payments of a Mortgage Account
 */
public class FetchMortgagePaymentsRequest extends EBankingRequest<MortgagePayments> {
    public final Account account;
    public final int offset;
    public final int limit;

    @Override
    public MortgagePayments parseResponse(String response) {
        // The converter is a shared singleton, unlike the converters created per call elsewhere.
        return MortgageDtoConverter.INSTANCE.convert(gson.fromJson(response, DtoMortgagePayments.class));
    }

    /**
     * Instantiates a new Fetch mortgage payments request.
     *
     * @param name    the name
     * @param account the account
     * @param offset  the offset
     * @param limit   the limit
     */
    public FetchMortgagePaymentsRequest(RequestName name, Account account, int offset, int limit) {
        super(name);
        this.account = account;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);
        parameters.put("accountId", account.getId());
        // The offset and limit page through the payments and are sent as decimal strings, for
        // example 20 and 10 become "20" and "10".
        parameters.put("offset", String.valueOf(offset));
        parameters.put("limit", String.valueOf(limit));
    }
}
