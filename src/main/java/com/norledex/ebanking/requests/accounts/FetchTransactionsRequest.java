/*
 * Builds a transaction search for one account and decodes the reply into Transactions through
 * TransactionDtoConverter. The constructor stores the account, the page size and a
 * TransactionSearchParameters, which populateParameters turns into query parameters. These cover
 * the date range, paging, amount limits, type and location filters, keyword and credit card state.
 * Most keys are always sent, with an empty string meaning no filter, while keyword and
 * ccTransactionState are added only when set.
 */
package com.norledex.ebanking.requests.accounts;

import android.util.Log;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.TransactionDtoConverter;
import com.norledex.ebanking.dtos.DtoTransactions;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.tools.CreditCardTransactionStatus;
import com.norledex.ebanking.types.AccountType;
import com.norledex.tools.basic.DateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class FetchTransactionsRequest extends EBankingRequest<Transactions> {
    public final Account account;
    /**
     * The page size is sent as "limit". The offset comes from searchParameters, not from a field
     * here.
     */
    public final int limit;
    public final TransactionSearchParameters searchParameters;

    @Override
    public Transactions parseResponse(String response) {
        return TransactionDtoConverter.convert(gson.fromJson(response, DtoTransactions.class));
    }

    /**
     * Instantiates a new Fetch transactions request.
     *
     * @param name             the name
     * @param account          the account
     * @param limit            the limit
     * @param searchParameters the search parameters
     */
    public FetchTransactionsRequest(RequestName name, Account account, int limit, TransactionSearchParameters searchParameters) {
        super(name);
        this.account = account;
        this.limit = limit;
        this.searchParameters = searchParameters;
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);

        TransactionSearchParameters searchParameters = this.searchParameters;
        // Both dates are formatted as year-month-day, with a four digit year and two digit month
        // and day.
        String fromDateString = DateUtils.formatDate(searchParameters.getFromDate(), "yyyy-MM-dd");
        String toDateString = DateUtils.formatDate(searchParameters.getToDate(), "yyyy-MM-dd");

        Account account = this.account;
        parameters.put("accountId", account.getId());
        parameters.put("fromDate", fromDateString);
        parameters.put("toDate", toDateString);

        parameters.put("offset", String.valueOf(searchParameters.getOffset()));
        parameters.put("limit", String.valueOf(this.limit));

        // Sorting is fixed: the sort field is empty and the order is ascending.
        parameters.put("sortByField", "");
        parameters.put("sortAsc", "true");

        // Only a strictly positive bound is sent. A limit of zero or below becomes an empty
        // string, so 0 means no lower bound. A null limit throws NullPointerException at signum().
        if (searchParameters.getLowerLimit().signum() > 0) {
            parameters.put("lowerLimitAmount", String.valueOf(searchParameters.getLowerLimit()));
        } else {
            parameters.put("lowerLimitAmount", "");
        }

        // The upper bound follows the same rule: a positive value is sent as its string form, and
        // zero or below is sent empty.
        if (searchParameters.getUpperLimit().signum() > 0) {
            parameters.put("upperLimitAmount", String.valueOf(searchParameters.getUpperLimit()));
        } else {
            parameters.put("upperLimitAmount", "");
        }

        // For PLC accounts with a selected type, the type is sent as transactionLocation,
        // transactionType is left empty, and any transaction method is ignored. Otherwise,
        // including PLC with no type, type and method map to their own keys. For example, a PLC
        // search with both a type and a method sends only the type, under transactionLocation.
        if (searchParameters.getTransactionType() != null && account.getType() == AccountType.PLC) {
            parameters.put("transactionLocation", searchParameters.getTransactionType().getValue());
            parameters.put("transactionType", "");
        } else {
            if (searchParameters.getTransactionType() != null) {
                parameters.put("transactionType", searchParameters.getTransactionType().getValue());
            } else {
                parameters.put("transactionType", "");
            }

            if (searchParameters.getTransactionMethod() != null) {
                parameters.put("transactionLocation", searchParameters.getTransactionMethod().getValue());
            } else {
                parameters.put("transactionLocation", "");
            }
        }

        // The keyword is URL-encoded as UTF-8 and left out when null, while an empty keyword is
        // still sent. If encoding fails, the error is logged and the key is omitted.
        if (searchParameters.getKeyword() != null) {
            try {
                parameters.put("keyword", URLEncoder.encode(searchParameters.getKeyword(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e("com.norledex.ebanking.requests.accounts.FetchTransactionsRequest", "Failed to properly encode keyword for transaction search: " + e.getMessage());
            }
        }

        CreditCardTransactionStatus creditCardTransactionStatus = searchParameters.getCreditCardTransactionStatus();
        // This is sent only when both the status and its code are present.
        if (creditCardTransactionStatus != null && creditCardTransactionStatus.getCode() != null) {
            parameters.put("ccTransactionState", creditCardTransactionStatus.getCode());
        }

    }
}
