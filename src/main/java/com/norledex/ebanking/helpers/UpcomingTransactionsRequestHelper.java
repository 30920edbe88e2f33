/*
 * Sends requests for upcoming bill payments and transfers, and for cancelling them, through an
 * attached callback. It then routes each completed response, by its request code, back to that
 * callback's typed handlers. attachCallback must run before any request method, since every
 * request goes through callback.makeServiceRequest. A successful payee fetch (code 100) chains
 * into fetching both upcoming bill payments (578) and upcoming transfers (577). Status 200 results
 * are parsed and passed on, while 403 triggers the matching error handler.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.models.TransactionCategory;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.UpcomingTransaction;
import com.norledex.ebanking.models.UpcomingTransactionsResponse;
import com.norledex.ebanking.requests.payments.FetchPayeesRequest;
import com.norledex.ebanking.requests.upcoming.DeleteUpcomingTransactionRequest;
import com.norledex.ebanking.requests.upcoming.FetchUpcomingPaymentsRequest;
import com.norledex.ebanking.requests.upcoming.FetchUpcomingTransfersRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

public class UpcomingTransactionsRequestHelper implements RequestHelper
{
    public interface Callback extends RequestHelper.Callback
    {
        void handleTransferSuccess(ArrayList<Transfer> transfers);

        void handleTransferError();

        void handlePaymentSuccess(ArrayList<Payment> payments);

        void handlePaymentError();

        void handleCancelTransactionSuccess(UpcomingTransaction cancelledUpcomingTransaction);
    }

    public Callback callback;

    public UpcomingTransactionsRequestHelper()
    {
    }

    @Override
    public void attachCallback(com.norledex.framework.services.RequestHelper.Callback callback)
    {
        // The cast throws ClassCastException if the given callback does not implement this class's
        // own Callback interface.
        this.callback = (Callback) callback;
    }

    public void cancelUpcomingTransaction(UpcomingTransaction upcomingTransaction)
    {
        // Only the BILL category counts as a bill payment; every other category is cancelled as a
        // transfer.
        boolean isBillPayment = upcomingTransaction.getCategory() == TransactionCategory.BILL;
        // The request name and the payment flag below are both chosen from the same isBillPayment
        // value, so they always agree.
        DeleteUpcomingTransactionRequest request = new DeleteUpcomingTransactionRequest(isBillPayment ? RequestName.CANCEL_UPCOMING_BILLPAYMENT : RequestName.CANCEL_UPCOMING_TRANSFER, upcomingTransaction);
        request.setPayment(isBillPayment);
        // Request code 530 routes the reply to the cancel branch of onCompleteServiceRequest.
        callback.makeServiceRequest(request, 530);
    }

    /**
     * Fetches a list of available bill payees from the server
     */
    public void fetchPayees()
    {
        FetchPayeesRequest request = new FetchPayeesRequest(RequestName.FETCH_PAYEES);
        // Code 100 makes a successful reply start both upcoming-list fetches.
        callback.makeServiceRequest(request, 100);
    }

    public void fetchUpcomingBillPayments()
    {
        FetchUpcomingPaymentsRequest request = new FetchUpcomingPaymentsRequest(RequestName.FETCH_UPCOMING_BILLPAYEMNTS);
        // These URL parameters are fixed; code 578 ties the reply to the bill-payment branch
        // below.
        request.setUrlParameters("UPCOMING", "0", "25", "", "");
        callback.makeServiceRequest(request, 578);
    }

    public void fetchUpcomingTransfers()
    {
        FetchUpcomingTransfersRequest request = new FetchUpcomingTransfersRequest(RequestName.FETCH_UPCOMING_TRANSFERS);
        // These URL parameters are fixed; code 577 ties the reply to the transfer branch below.
        request.setUrlParameters("0", "25");
        callback.makeServiceRequest(request, 577);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request request, Response response)
    {
        // Status codes other than 200 and 403 reach no handler in any branch, and the payee and
        // cancel branches act only on 200.
        if (requestCode == 100)
        {
            if (statusCode == 200)
            {
                // The payee response body is not read here; success only triggers both
                // upcoming-list requests.
                fetchUpcomingBillPayments();
                fetchUpcomingTransfers();
            }
        }
        else if (requestCode == 577)
        {
            if (statusCode == 200)
            {
                // Transfers and payments are parsed into the same UpcomingTransactionsResponse
                // type, and each branch reads only its own list from it.
                UpcomingTransactionsResponse result = response.getResult(UpcomingTransactionsResponse.class);
                ArrayList<Transfer> transfers = result.getTransfers();

                callback.handleTransferSuccess(transfers);
            }
            else if (statusCode == 403)
            {
                callback.handleTransferError();
            }
        }
        else if (requestCode == 578)
        {
            if (statusCode == 200)
            {
                UpcomingTransactionsResponse result = response.getResult(UpcomingTransactionsResponse.class);
                ArrayList<Payment> payments = result.getPayments();

                callback.handlePaymentSuccess(payments);
            }
            else if (statusCode == 403)
            {
                callback.handlePaymentError();
            }
        }
        else if (requestCode == 530)
        {
            if (statusCode == 200)
            {
                // The cancel reply body is parsed as the cancelled UpcomingTransaction itself and
                // handed straight to the callback.
                UpcomingTransaction upcomingTransaction = response.getResult(UpcomingTransaction.class);
                callback.handleCancelTransactionSuccess(upcomingTransaction);
            }
        }
    }

}
