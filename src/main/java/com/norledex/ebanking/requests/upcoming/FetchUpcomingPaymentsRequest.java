/*
 * Fetches upcoming or past payments using paging and filter query parameters, and converts each
 * DTO to a Payment. Results that are not "past" are served from and stored in the PaymentsManager
 * cache. "Past" results use the inherited caching and are never written to that manager. If
 * setUrlParameters is not called, every query value stays null.
 */
package com.norledex.ebanking.requests.upcoming;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.PaymentReceiveDtoConverter;
import com.norledex.ebanking.dtos.DtoPaymentReceive;
import com.norledex.ebanking.dtos.DtoPaymentReceiveList;
import com.norledex.ebanking.managers.CacheableManager;
import com.norledex.ebanking.managers.PaymentsManager;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.models.UpcomingTransactionsResponse;

import java.util.ArrayList;
import java.util.Map;

public class FetchUpcomingPaymentsRequest extends EBankingRequest<UpcomingTransactionsResponse> {

    public String transactionType;
    public String offset;
    public String limit;
    public String payeeId;
    public String numberOfMonths;

    public FetchUpcomingPaymentsRequest(RequestName requestName) {
        super(requestName);
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);

        // All five values are added even when null; how null entries are handled depends on the
        // base request.
        parameters.put("transactionType", transactionType);
        parameters.put("offset", offset);
        parameters.put("limit", limit);
        parameters.put("payeeId", payeeId);
        parameters.put("noOfMonth", numberOfMonths);

    }

    @Override
    public UpcomingTransactionsResponse getResultFromCache() {
        // A null type counts as upcoming, and the "past" check ignores case, so "PAST" skips the
        // manager cache. For any other type, a valid cache is wrapped in a new response; otherwise
        // the method returns null.
        if (transactionType == null || !transactionType.equalsIgnoreCase("past")) {
            CacheableManager paymentsManager = PaymentsManager.getInstance();
            if (paymentsManager.isCacheValid()) {
                UpcomingTransactionsResponse response = new UpcomingTransactionsResponse();
                response.setPayments((ArrayList) paymentsManager.getCache());
                return response;
            }
        } else {
            return super.getResultFromCache();
        }
        return null;
    }

    @Override
    public UpcomingTransactionsResponse parseResponse(String jsonStr) {

        DtoPaymentReceiveList dtoPaymentReceiveList =
                gson.fromJson(jsonStr, DtoPaymentReceiveList.class);

        ArrayList<Payment> payments = new ArrayList<>();
        // Converts the DTOs in the order the list gives them, producing one Payment per entry.
        for (DtoPaymentReceive dtoPayment : dtoPaymentReceiveList.getDtoPaymentReceives()) {
            payments.add(PaymentReceiveDtoConverter.convert(dtoPayment));
        }

        UpcomingTransactionsResponse response = new UpcomingTransactionsResponse();
        response.setPayments(payments);

        // Only non-past results replace the PaymentsManager cache, so fetching past payments
        // leaves the cached upcoming list untouched. Both branches return the same response.
        if (transactionType == null || !transactionType.equalsIgnoreCase("past")) {
            PaymentsManager.getInstance().setCache(payments);
        } else {
            return response;
        }

        return response;
    }

    public void setUrlParameters(String transactionType, String offset, String limit, String payeeId, String numberOfMonths) {
        this.transactionType = transactionType;
        this.offset = offset;
        this.limit = limit;
        this.payeeId = payeeId;
        this.numberOfMonths = numberOfMonths;
    }
}
