/*
 * Requests the e-statement for one account and month, with the result typed as an InputStream. The
 * constructor stores the account id, year and month as strings, and populateParameters sends them
 * as query parameters. populateHeaders adds a brand header from the configuration, Accept values
 * allowing JSON or PDF, gzip or deflate encoding, and the session id.
 */
package com.norledex.ebanking.requests.accounts;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;

import java.io.InputStream;
import java.util.Map;

public class FetchEStatementsRequest extends EBankingRequest<InputStream> {

    public final String accountId;
    public final String year;
    public final String month;

    /**
     * Instantiates a new Fetch e-statements request.
     *
     * @param name      the name
     * @param accountId the account id
     * @param year      the year
     * @param month     the month
     */
    public FetchEStatementsRequest(RequestName name, String accountId, String year, String month) {
        super(name);
        this.accountId = accountId;
        this.year = year;
        this.month = month;
    }

    @Override
    public void populateHeaders(Map<String, String> headers) {
        super.populateHeaders(headers);
        headers.put("brand", SERVICES.getConfig().getBrandName());
        headers.put("Accept", "application/json,application/pdf");
        headers.put("Accept-Encoding","gzip, deflate");
        // The session id is sent twice, once as a securityUID cookie and once as X-Auth-Token.
        // Because these puts follow the parent's, they replace any parent headers with the same
        // names.
        headers.put("Cookie", "securityUID=" + getSessionId());
        headers.put("Content-Type", "application/json");
        headers.put("X-Auth-Token", getSessionId());
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);
        parameters.put("accountId", accountId);
        parameters.put("year", year);
        parameters.put("month", month);
    }
}
