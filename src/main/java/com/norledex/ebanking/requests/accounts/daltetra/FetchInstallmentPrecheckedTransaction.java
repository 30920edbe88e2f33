/*
 * Fetches the precheck results for an account's installment transactions, with paging and a date
 * range. The dates are held as long values and formatted as yyyy-MM-dd only when parameters are
 * built. The reply is parsed with a plain new Gson straight into the InstallmentPrechecks model,
 * with no DTO or converter step.
 */
package com.norledex.ebanking.requests.accounts.daltetra;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPrechecks;
import com.norledex.tools.basic.DateUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class FetchInstallmentPrecheckedTransaction extends EBankingRequest<InstallmentPrechecks> {

    public final String accountId;
    public final int limit;
    /**
     * The range is kept as raw long values; formatting is deferred to populateParameters.
     */
    public final long fromDate;
    public final long toDate;
    public final int offset;

    public FetchInstallmentPrecheckedTransaction(RequestName requestName, String accountId, long fromDate, long toDate, int limit, int offset) {
        super(requestName);
        this.accountId = accountId;
        this.limit = limit;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.offset = offset;
        useSerializeNullsGson();
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);
        parameters.put("accountId", accountId);
        // The pattern keeps only year, month and day, so two values on the same calendar day
        // produce the same parameter.
        parameters.put("fromDate", DateUtils.formatDate(fromDate, "yyyy-MM-dd"));
        parameters.put("toDate", DateUtils.formatDate(toDate, "yyyy-MM-dd"));
        parameters.put("offset", String.valueOf(offset));
        parameters.put("limit", String.valueOf(limit));
    }

    @Override
    public InstallmentPrechecks parseResponse(String responseString) throws JsonSyntaxException {
        // A local Gson shadows the inherited gson, so the setting made in the constructor does not
        // affect this parse.
        final Gson gson  = new Gson();
        return gson.fromJson(responseString, InstallmentPrechecks.class);
    }
}
