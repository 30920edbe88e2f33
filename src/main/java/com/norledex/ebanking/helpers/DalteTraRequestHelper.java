/*
 * Builds installment-payment service requests, passes each one to the attached callback's
 * makeServiceRequest with a fixed integer id, and later routes the completion back through
 * onCompleteServiceRequest using that same id. Each public request method pairs with one case in
 * the switch, so the id is the only link between sending and handling: 1106 create, 1107 details,
 * 1109 validate, 1110 eligible transactions, 1111 active list and 1112 cancel. attachCallback must
 * run before any request method, because every request method dereferences the callback field.
 * Results reach the screen through paired success and failure methods on the nested Callback
 * interface.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;
import com.norledex.ebanking.requests.accounts.daltetra.CancelDalteTraRequest;
import com.norledex.ebanking.requests.accounts.daltetra.CreateDalteTraRequest;
import com.norledex.ebanking.requests.accounts.daltetra.FetchActiveInstallmentsRequest;
import com.norledex.ebanking.requests.accounts.daltetra.FetchAllInstallmentEligibleTransactionRequest;
import com.norledex.ebanking.requests.accounts.daltetra.RetrieveInstallmentPaymentDetailsRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class DalteTraRequestHelper implements RequestHelper
{
    /**
     * Null until attachCallback runs; the request methods and the completion cases all call
     * through it.
     */
    public Callback callback;

    @Override
    public void attachCallback(RequestHelper.Callback callback)
    {
        // The cast throws ClassCastException unless the argument implements this class's nested
        // Callback and not only RequestHelper.Callback, so a screen must implement the richer
        // interface.
        this.callback = (Callback) callback;
    }

    /**
     * Sends under id 1106. validateDalteTraRequest builds the same CreateDalteTraRequest and
     * differs only by flag 500 and id 1109, so the two methods stay aligned only if they are
     * edited together.
     */
    public void createDalteTraRequest(InstallmentPayment payment)
    {
        CreateDalteTraRequest request = new CreateDalteTraRequest(RequestName.CREATE_INSTALLMENT_PAYMENTS, payment);
        request.setFlag(911, false);
        callback.makeServiceRequest(request, 1106);
    }

    public void retrieveInstallmentPaymentDetailsRequest(Account account, String accountId)
    {
        RetrieveInstallmentPaymentDetailsRequest request = new RetrieveInstallmentPaymentDetailsRequest(RequestName.RETRIEVE_INSTALLMENT_PAYMENT_DETAILS, account, accountId);
        request.setFlag(911, false);
        callback.makeServiceRequest(request, 1107);
    }

    public void validateDalteTraRequest(InstallmentPayment payment)
    {
        CreateDalteTraRequest request = new CreateDalteTraRequest(RequestName.CREATE_INSTALLMENT_PAYMENTS, payment);
        // Apart from the id, flag 500 is the only difference from createDalteTraRequest. Its
        // completion case 1109 treats every non-200 status as a failure, not just 403.
        request.setFlag(500, true);
        request.setFlag(911, false);
        callback.makeServiceRequest(request, 1109);
    }

    public void fetchAllEligibleInstalmentPaymentTransactions(Account account, int arrangementsNumLimit)
    {
        FetchAllInstallmentEligibleTransactionRequest request = new FetchAllInstallmentEligibleTransactionRequest(RequestName.FETCH_ALL_INSTALLMENT_ELIGIBLE_TRANSACTION, account, arrangementsNumLimit);
        request.setFlag(911, false);
        callback.makeServiceRequest(request, 1110);
    }

    public void fetchActiveInstallmentPayment(Account account)
    {
        FetchActiveInstallmentsRequest request = new FetchActiveInstallmentsRequest(RequestName.FETCH_ACTIVE_INSTALLMENT_LIST, account);
        request.setFlag(911, false);
        callback.makeServiceRequest(request, 1111);
    }

    public void cancelInstallmentPaymentRequest(InstallmentPaymentHistory history)
    {
        // Only the account id and the installment payment id are taken from the history entry;
        // nothing else from it goes into the request.
        CancelDalteTraRequest request = new CancelDalteTraRequest(RequestName.CANCEL_INSTALLMENT_PAYMENT, history.getAccountId(), history.getInstallmentPaymentId());

        callback.makeServiceRequest(request, 1112);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestId, Request request, Response response)
    {
        // Ids without a case fall to the default and are ignored, so a request sent under any
        // other id never reaches the callback.
        switch (requestId)
        {
        case 1106:
        {
            // Cases 1106 and 1107 react only to 200 and 403. Any other status, for example 500,
            // produces no callback at all.
            if (statusCode == 200)
            {
                InstallmentPayment result = response.getResult(InstallmentPayment.class);
                callback.handleCreateDalteTraSuccess(result);
            }
            else if (statusCode == 403)
            {
                Problems result = response.getProblems();
                callback.handleCreateDalteTraFailure(result);
            }
            break;
        }
        case 1107:
        {
            if (statusCode == 200)
            {
                InstallmentPayment result = response.getResult(InstallmentPayment.class);
                callback.handleRetrieveInstallmentPaymentDetailSuccess(result);
            }
            else if (statusCode == 403)
            {
                Problems result = response.getProblems();
                callback.handleRetrieveInstallmentPaymentDetailFailure(result);
            }
            break;
        }
        case 1109:
        {
            if (statusCode == 200)
            {
                InstallmentPayment result = response.getResult(InstallmentPayment.class);
                callback.handleValidateDalteTraSuccess(result);
            }
            else
            {
                Problems result = response.getProblems();
                callback.handleValidateInstallmentPaymentFailure(result);
            }
            break;
        }
        case 1110:
        {
            // Eligible transactions are parsed as a Transactions model, not as InstallmentPayment
            // like the create, details and validate cases.
            if (statusCode == 200)
            {
                Transactions result = response.getResult(Transactions.class);
                callback.handleFetchAllEligibleInstallmentTransactionSuccess(result);
            }
            else
            {
                Problems result = response.getProblems();
                callback.handleFetchAllEligibleInstallmentTransactionFailure(result);
            }
            break;
        }
        case 1111:
        {
            if (statusCode == 200)
            {
                // Success for 1111 carries no payload; the response body is not read on this path.
                callback.handleFetchActiveInstallmentsSuccess();
            }
            else
            {
                Problems result = response.getProblems();
                callback.handleFetchActiveInstallmentsFailure(result);
            }
            break;
        }
        case 1112:
        {
            if (statusCode == 200)
            {
                // Cancel success is parsed as an InstallmentPaymentHistoryList rather than a
                // single payment, so the screen receives a list after cancelling.
                InstallmentPaymentHistoryList result = response.getResult(InstallmentPaymentHistoryList.class);
                callback.handleCancelInstallmentPaymentSuccess(result);
            }
            else
            {
                Problems result = response.getProblems();
                callback.handleCancelInstallmentPaymentFailure(result);
            }
            break;
        }
        default:
        {
            break;
        }
        }
    }

    /**
     * Screen-side contract for the six request kinds. Each success method gets the parsed model
     * and each failure method gets the response's Problems, except
     * handleFetchActiveInstallmentsSuccess, which takes no argument.
     */
    public interface Callback extends RequestHelper.Callback
    {
        void handleCreateDalteTraSuccess(InstallmentPayment installmentPayment);

        void handleCreateDalteTraFailure(Problems problems);

        void handleRetrieveInstallmentPaymentDetailSuccess(InstallmentPayment payment);

        void handleRetrieveInstallmentPaymentDetailFailure(Problems problems);

        void handleValidateDalteTraSuccess(InstallmentPayment payment);

        void handleValidateInstallmentPaymentFailure(Problems problems);

        void handleFetchAllEligibleInstallmentTransactionSuccess(Transactions eligibleInstallmentTransactions);

        void handleFetchAllEligibleInstallmentTransactionFailure(Problems problems);

        void handleFetchActiveInstallmentsSuccess();

        void handleFetchActiveInstallmentsFailure(Problems problems);

        void handleCancelInstallmentPaymentSuccess(InstallmentPaymentHistoryList installmentPayment);

        void handleCancelInstallmentPaymentFailure(Problems problems);
    }
}
