/*
 * Sends e-transfers in three modes built from the same SendEmtTransferRequest: full verify (flag
 * 500, id 362), partial verify (flag 502, id 367) and the actual send (id 363). In each mode,
 * resolveRequestName picks the request name from the transfer type. The class also fetches
 * accounts (364), fetches transfer options for a recipient (365), and has a deprecated recipient
 * fetch (512). attachCallback keeps the generic callback for issuing requests and captures
 * SendEmtCallback and FetchEmtOptionsCallback when the attached object implements them.
 * onCompleteServiceRequest matches ids in an if-else chain and reports to those receivers.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.rallaren.EmtTransferOptions;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.ebanking.requests.etransfers.FetchEmtOptionsRequest;
import com.norledex.ebanking.requests.etransfers.FetchRecipientsRequest;
import com.norledex.ebanking.requests.etransfers.SendEmtTransferRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class EmtSendMoneyTransferRequestHelper implements RequestHelper
{
    /**
     * Generic issuer for every request; it must be attached before any request method runs.
     */
    public RequestHelper.Callback                        callback;
    /**
     * Null unless the attached object implements the interface; the completion branches check for
     * null and otherwise drop the result.
     */
    public SendEmtCallback                               sendCallback;
    public EmtSendMoneyTransferRequestHelper.FetchEmtOptionsCallback fetchEmtOptionsCallback;

    /**
     * Only this id is named. The others are literals repeated in the request methods and in the
     * completion chain, so changing one means changing the other.
     */
    public static final int                           SERVICE_REQUEST_FETCH_ACCOUNT = 0x16C; // 364

    /**
     * Attach a callback which is implemented in your screen.
     *
     * @param callback to receive notification when the request has been fulfilled
     */
    @Override
    public void attachCallback(Callback callback)
    {
        this.callback = callback;

        if (callback instanceof SendEmtCallback)
        {
            this.sendCallback = (SendEmtCallback) callback;
        }

        if (callback instanceof EmtSendMoneyTransferRequestHelper.FetchEmtOptionsCallback)
        {
            this.fetchEmtOptionsCallback = (EmtSendMoneyTransferRequestHelper.FetchEmtOptionsCallback) callback;
        }
    }

    public void verify(EmtTransfer emtTransfer)
    {
        // Throws before any request is sent when the transfer type is MONEY_REQUEST, because
        // resolveRequestName rejects that type; send and partialVerify behave the same way.
        RequestName name = resolveRequestName(emtTransfer);
        SendEmtTransferRequest request = new SendEmtTransferRequest(name, emtTransfer);
        request.setFlag(500, true);
        this.callback.makeServiceRequest(request, 362);
    }

    public void send(EmtTransfer emtTransfer)
    {
        RequestName name = resolveRequestName(emtTransfer);
        SendEmtTransferRequest request = new SendEmtTransferRequest(name, emtTransfer);
        this.callback.makeServiceRequest(request, 363);
    }

    public void partialVerify(EmtTransfer emtTransfer)
    {
        RequestName name = resolveRequestName(emtTransfer);
        SendEmtTransferRequest request = new SendEmtTransferRequest(name, emtTransfer);
        // Partial verification uses flag 502 instead of 500, and its failure callback receives no
        // Problems, unlike full verification.
        request.setFlag(502, true);
        this.callback.makeServiceRequest(request, 367);
    }

    public void fetchAccounts()
    {
        FetchAccountsRequest request = new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS);
        this.callback.makeServiceRequest(request, SERVICE_REQUEST_FETCH_ACCOUNT);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestId, Request request, Response response)
    {
        // Full verification reports only 200 and 403; any other status produces no callback.
        if (requestId == 362)
        {
            if (sendCallback != null)
            {
                if (statusCode == 200)
                {
                    EmtTransfer result = response.getResult(EmtTransfer.class);
                    sendCallback.handleSendEmtVerificationSuccess(result);
                }
                else if (statusCode == 403)
                {
                    sendCallback.handleSendEmtVerificationFailure(response.getProblems());
                }
            }
        }
        else if (requestId == 367)
        {
            if (sendCallback != null)
            {
                if (statusCode == 200)
                {
                    EmtTransfer result = response.getResult(EmtTransfer.class);
                    sendCallback.handleSendEmtPartialVerificationSuccess(result);
                }
                else if (statusCode == 403)
                {
                    sendCallback.handleSendEmtPartialVerificationFailure();
                }
            }
        }
        else if (requestId == 363)
        {
            // Send reports success only, so a non-200 result reaches no callback from this helper.
            // The result is parsed before sendCallback is checked, so parsing happens even when it
            // is null.
            if (statusCode == 200)
            {
                EmtTransfer result = response.getResult(EmtTransfer.class);
                if (sendCallback != null)
                {
                    sendCallback.handleSendEmtSuccess(result);
                }
            }
        }
        else if (requestId == SERVICE_REQUEST_FETCH_ACCOUNT)
        {
            if ((statusCode == 200 || statusCode == 403) && sendCallback != null)
            {
                sendCallback.handleFetchAccounts();
            }
        }
        else if (requestId == 365)
        {
            // Any non-200 status counts as a failure here. The bottom-sheet flag is read back from
            // the original request, so the value passed to fetchEmtOptionsRequest returns
            // unchanged together with the options.
            if (fetchEmtOptionsCallback != null)
            {
                if (statusCode == 200)
                {
                    final EmtTransferOptions result = response.getResult(EmtTransferOptions.class);
                    FetchEmtOptionsRequest fetchEmtOptionsRequest = (FetchEmtOptionsRequest) request;
                    fetchEmtOptionsCallback.handleFetchEmtOptionsSuccess(result, fetchEmtOptionsRequest.isBottomSheet());
                }
                else
                {
                    fetchEmtOptionsCallback.handleFetchEmtOptionsFailure(response.getProblems());
                }
            }
        }
    }

    /**
     * Id 365 ties this request to the options branch, whose cast expects a FetchEmtOptionsRequest;
     * within this class, only this method issues that id.
     */
    public void fetchEmtOptionsRequest(EmtRecipient recipient,  boolean bottomSheetOutdated)
    {
        FetchEmtOptionsRequest fetchEmtOptionsRequest = new FetchEmtOptionsRequest(RequestName.FETCH_EMT_TRANSFER_OPTIONS, recipient, bottomSheetOutdated);
        callback.makeServiceRequest(fetchEmtOptionsRequest, 365);
    }

    /**
     * Sent under id 512, which has no branch in onCompleteServiceRequest, so its completion yields
     * no callback here.
     */
    @Deprecated
    public void fetchRecipients()
    {
        FetchRecipientsRequest request = new FetchRecipientsRequest(RequestName.EMT_FETCH_RECIPIENTS);
        callback.makeServiceRequest(request, 512);
    }

    public interface FetchEmtOptionsCallback extends RequestHelper.Callback
    {
        void handleFetchEmtOptionsSuccess(EmtTransferOptions result, boolean bottomSheetOutdated);

        void handleFetchEmtOptionsFailure(Problems problems);
    }

    public interface SendEmtCallback extends RequestHelper.Callback
    {

        /**
         * Handle verify send emt success
         *
         * @param emtTransfer result
         */
        void handleSendEmtVerificationSuccess(EmtTransfer emtTransfer);

        /**
         * Handle verify send emt failure
         *
         * @param problems the problems of the response
         */
        void handleSendEmtVerificationFailure(Problems problems);

        /**
         * Handle partial verify send emt success
         *
         * @param emtTransfer result
         */
        void handleSendEmtPartialVerificationSuccess(EmtTransfer emtTransfer);

        /**
         * Handle partial verify send emt failure
         */
        void handleSendEmtPartialVerificationFailure();

        /**
         * Handle send Emt success
         *
         * @param emtTransfer result
         */
        void handleSendEmtSuccess(EmtTransfer emtTransfer);

        void handleFetchAccounts();
    }

    /**
     * Maps the transfer type string, compared case-sensitively, to a request name. For example,
     * DIRECT_DEPOSIT gives EMT_SEND_TRANSFER_DIRECT_DEPOSITS, FULFILL_REQUEST_FOR_PAYMENT gives
     * SEND_FMR_TRANSFER, MONEY_REQUEST throws RuntimeException, and any other value falls back to
     * EMT_SEND_TRANSFER. A null type throws NullPointerException, as switching on a null String
     * does in Java.
     */
    public static RequestName resolveRequestName(EmtTransfer emtTransfer)
    {
        RequestName requestName;
        switch (emtTransfer.getTransferType())
        {
        case "DIRECT_DEPOSIT":
        {
            requestName = RequestName.EMT_SEND_TRANSFER_DIRECT_DEPOSITS;
            break;
        }
        case "FULFILL_REQUEST_FOR_PAYMENT":
        {
            requestName = RequestName.SEND_FMR_TRANSFER;
            break;
        }
        case "MONEY_REQUEST":
        {
            throw new RuntimeException("Unsupported");
        }
        default:
        {
            requestName = RequestName.EMT_SEND_TRANSFER;
        }
        }
        return requestName;
    }

}
