/*
 * Builds service requests for a received e-transfer and routes each result back to a screen:
 * fetching its details, validating and sending an accept, validating and sending a decline
 * (including a security-question variant), and fetching accounts. attachCallback stores the
 * attached object as the general callback and also under each narrower callback interface it
 * implements. Every request goes out through that general callback with a fixed integer code, and
 * onCompleteServiceRequest branches on the same code to pick the handler. attachCallback must run
 * before any request method, since each of them dereferences callback.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.ebanking.requests.etransfers.FetchEmtDetailsRequest;
import com.norledex.ebanking.requests.etransfers.SendAcceptEmtRequest;
import com.norledex.ebanking.requests.etransfers.SendDeclineEmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class EmtReceiveRequestHelper implements RequestHelper
{

    /**
     * Callbacks
     */
    public Callback callback;
    /**
     * Each typed field is set only when the attached object implements that interface. The details
     * and accounts branches call their field directly, so any callback whose requests reach those
     * branches must implement the matching interface.
     */
    public EmtReceiveDetailsCallback detailsCallback;
    public EmtReceiveAcceptCallback acceptCallback;
    public EmtReceiveDeclineCallback declineCallback;
    public FetchAccountsCallback fetchAccountsCallback;

    @Override
    public void attachCallback(Callback callback)
    {
        // The general callback is replaced on every attach, so later requests go through the most
        // recently attached object. A typed field from an earlier attach stays in place if the new
        // object lacks that interface.
        this.callback = callback;

        // The checks are independent ifs rather than else-if, so an object implementing several
        // interfaces, such as AllCallbacks, fills every matching field at once.
        if (callback instanceof EmtReceiveDetailsCallback)
            this.detailsCallback = (EmtReceiveDetailsCallback) callback;

        if (callback instanceof EmtReceiveAcceptCallback)
            this.acceptCallback = (EmtReceiveAcceptCallback) callback;

        if (callback instanceof EmtReceiveDeclineCallback)
            this.declineCallback = (EmtReceiveDeclineCallback) callback;

        if (callback instanceof FetchAccountsCallback)
            this.fetchAccountsCallback = (FetchAccountsCallback) callback;
    }

    /**
     * Decline Transfer EMT
     * @param transfer
     */
    public void declineEmtTransfer(EmtTransfer transfer) {
        // The real decline goes out under code 372, whose success branch calls
        // handleDeclineEmtSuccess. Unlike the two validate methods, it sets no flag on the
        // request.
        SendDeclineEmtRequest request = new SendDeclineEmtRequest(RequestName.EMT_DECLINE_TRANSFER, transfer);
        this.callback.makeServiceRequest(request, 372);
    }

    /**
     * Fetch accounts
     */
    public void fetchAccounts()
    {
        FetchAccountsRequest fetchAccountsRequest = new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS);
        // Code 80 is answered with handleFetchAccountsResponse on either 200 or 403, and no data
        // is passed.
        callback.makeServiceRequest(fetchAccountsRequest, 80);
    }

    /**
     * Fetch Details
     */
    public void fetchEmtDetails(String auditId)
    {
        FetchEmtDetailsRequest request= new FetchEmtDetailsRequest(RequestName.EMT_FETCH_RECEIVED_TRANSFER, auditId);
        // Flag 911 is set to false on this request before it is sent. The result comes back under
        // code 514.
        request.setFlag(911, false);
        this.callback.makeServiceRequest(request, 514);
    }

    /**
     * Handle response
     * @param resultCode
     * @param inRequestCode
     * @param request
     * @param response
     */
    @Override
    public void onCompleteServiceRequest(int resultCode, int inRequestCode, Request request, Response response)
    {

        // Each branch matches a code sent by one of this helper's methods. Result codes not named
        // inside a branch call nothing; for example, a 500 result under 361 is dropped without any
        // callback.
        if (inRequestCode == 514)
        {
            // For details, a 200 result passes the parsed transfer, while a 403 result passes only
            // the problem code string taken from the response.
            if (resultCode == 200)
            {
                EmtTransfer emTransfer = response.getResult(EmtTransfer.class);
                this.detailsCallback.handleFetchEmtDetailsSuccess(emTransfer);
            }
            else if (resultCode == 403)
            {
                String errorCode = response.getProblems().getCode();
                this.detailsCallback.handleFetchEmtDetailsError(errorCode);
            }

        }

        else if (inRequestCode == 361)
        {
            // The accept and decline branches act only on 200, and only when the matching typed
            // field was set. A screen without that interface never hears the result.
            if (acceptCallback != null && resultCode == 200)
            {
                EmtTransfer emTransfer = response.getResult(EmtTransfer.class);
                this.acceptCallback.handleValidateReceiveEmtTransferSuccess(emTransfer);
            }
        }

        else if (inRequestCode == 362)
        {
            if (acceptCallback != null && resultCode == 200)
            {
                EmtTransfer emTransfer = response.getResult(EmtTransfer.class);
                this.acceptCallback.handleReceiveEmtTransferSuccess(emTransfer);
            }
        }

        else if (inRequestCode == 373)
        {
            // Code 373 comes only from validateDeclineEmtTransferForSecurityQuestion. It carries
            // the same flagged decline request as 371 but reaches a different handler, so the
            // screen can tell which validation finished.
            if (declineCallback != null && resultCode == 200)
            {
                EmtTransfer emTransfer = response.getResult(EmtTransfer.class);
                this.declineCallback.handleValidateDeclineForSecurityQuestionEmtSuccess(emTransfer);
            }
        }

        else if (inRequestCode == 371)
        {
            if (declineCallback != null && resultCode == 200)
            {
                EmtTransfer emTransfer = response.getResult(EmtTransfer.class);
                this.declineCallback.handleValidateDeclineEmtSuccess(emTransfer);
            }
        }

        else if (inRequestCode == 372)
        {
            if (declineCallback != null&& resultCode == 200)
            {
                EmtTransfer emTransfer = response.getResult(EmtTransfer.class);
                this.declineCallback.handleDeclineEmtSuccess(emTransfer);
            }
        }

        else if (inRequestCode == 80){
            // Both 200 and 403 trigger the same argument-less handler, so the handler cannot tell
            // success from refusal by what it receives.
            if (resultCode == 200 || resultCode == 403) {
                this.fetchAccountsCallback.handleFetchAccountsResponse();
            }
        }

    }


    /**
     * Send Accept
     * @param emtTransfer
     */
    public void sendReceiveEmtTransfer(EmtTransfer emtTransfer)
    {
        SendAcceptEmtRequest sendAcceptEmtRequest = new SendAcceptEmtRequest(RequestName.EMT_ACCEPT_TRANSFER, emtTransfer);
        // This is the real accept under 362. validateReceiveEmtTransfer sends the same request
        // type flagged and under 361, so the two results reach different handlers.
        this.callback.makeServiceRequest(sendAcceptEmtRequest, 362);
    }

    /**
     * Validate Decline Transfer EMT
     * @param emtTransfer
     */
    public void validateDeclineEmtTransferForSecurityQuestion(EmtTransfer emtTransfer)
    {
        SendDeclineEmtRequest sendDeclineEmtRequest = new SendDeclineEmtRequest(RequestName.EMT_DECLINE_TRANSFER, emtTransfer);
        // validation-only request
        sendDeclineEmtRequest.setFlag(500, true);
        // The code 373, rather than 371, is what routes this result to
        // handleValidateDeclineForSecurityQuestionEmtSuccess.
        this.callback.makeServiceRequest(sendDeclineEmtRequest, 373);
    }

    /**
     * Validate Decline Transfer EMT
     * @param emtTransfer
     */
    public void validateDeclineEmtTransfer(EmtTransfer emtTransfer)
    {
        SendDeclineEmtRequest sendDeclineEmtRequest = new SendDeclineEmtRequest(RequestName.EMT_DECLINE_TRANSFER, emtTransfer);
        // validation-only request
        sendDeclineEmtRequest.setFlag(500, true);
        this.callback.makeServiceRequest(sendDeclineEmtRequest, 371);
    }


    /**
     * Validate Receive Transfer EMT
     * @param emtTransfer
     */
    public void validateReceiveEmtTransfer(EmtTransfer emtTransfer)
    {
        SendAcceptEmtRequest sendAcceptEmtRequest = new SendAcceptEmtRequest(RequestName.EMT_ACCEPT_TRANSFER, emtTransfer);
        // validation-only request
        sendAcceptEmtRequest.setFlag(500, true);
        // Results under 361 go to handleValidateReceiveEmtTransferSuccess, and only when
        // acceptCallback is set.
        this.callback.makeServiceRequest(sendAcceptEmtRequest, 361);
    }

    /**
     * Interface Callback for Decline EMT Transfer
     */
    public interface EmtReceiveDeclineCallback extends Callback {

        void handleValidateDeclineEmtSuccess(EmtTransfer emTransfer);

        void handleDeclineEmtSuccess(EmtTransfer emTransfer);

        void handleValidateDeclineForSecurityQuestionEmtSuccess(EmtTransfer emTransfer);
    }

    /**
     * Interface Callback for Receive EMT Transfer
     */
    public interface EmtReceiveAcceptCallback extends Callback {

        void handleValidateReceiveEmtTransferSuccess(EmtTransfer emtTransfer);

        void handleReceiveEmtTransferSuccess(EmtTransfer emtTransfer);

    }

    /**
     * Interface Callback for Receiving EMT
     */
    public interface EmtReceiveDetailsCallback extends Callback {

        void handleFetchEmtDetailsSuccess(EmtTransfer emTransfer);

        void handleFetchEmtDetailsError(String problems);

    }

    /**
     * Interface Callback for fetching accounts
     */
    public interface FetchAccountsCallback extends Callback{
        void handleFetchAccountsResponse();
    }

    /**
     * Combines the four interfaces so that one implementation passed to attachCallback fills all
     * four typed fields.
     */
    public interface AllCallbacks extends EmtReceiveDetailsCallback, EmtReceiveDeclineCallback, EmtReceiveAcceptCallback, FetchAccountsCallback {

    }

}
