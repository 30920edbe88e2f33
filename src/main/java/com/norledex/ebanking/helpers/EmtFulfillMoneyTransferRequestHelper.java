/*
 * Fetches the details of an FMR, validates and sends its acceptance, or sends a decline, passing
 * each request to the attached Callback and routing the reply back to it by call type. Validation
 * and acceptance build the same SendEmtTransferMoneyRequest: validation adds flag 500 and uses its
 * own constant tag, while acceptance is tagged with the hash code of
 * RequestName.SEND_FMR_TRANSFER. Only replies with requestType 200 reach a handler, except a 403
 * on the details fetch, which passes its problems on.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtTransferMoneyRequest;
import com.norledex.ebanking.models.FmrDeclineDetails;
import com.norledex.ebanking.requests.etransfers.FetchFmrDetailsRequest;
import com.norledex.ebanking.requests.etransfers.SendEmtTransferMoneyRequest;
import com.norledex.ebanking.requests.etransfers.SendFmrDeclineRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class EmtFulfillMoneyTransferRequestHelper implements RequestHelper {
    /**
     * Constant tags compared in onCompleteServiceRequest; acceptance has no constant here and uses
     * a RequestName hash code instead.
     */
    private static final int SERVICE_REQUEST_FETCH_FMR_DETAILS = 368;
    private static final int SERVICE_REQUEST_SEND_FMR_DECLINE = 369;
    private static final int SERVICE_REQUEST_SEND_FMR_ACCEPT_VALIDATE = 370;

    public Callback callback;

    public void validateAcceptFmr(EmtTransferMoneyRequest transferMoneyRequest) {
        SendEmtTransferMoneyRequest request = new SendEmtTransferMoneyRequest(RequestName.SEND_FMR_TRANSFER, transferMoneyRequest);
        request.setFlag(500, true);
        callback.makeServiceRequest(request, SERVICE_REQUEST_SEND_FMR_ACCEPT_VALIDATE);
    }

    public void acceptFmr(EmtTransferMoneyRequest transferMoneyRequest) {
        SendEmtTransferMoneyRequest request = new SendEmtTransferMoneyRequest(RequestName.SEND_FMR_TRANSFER, transferMoneyRequest);
        callback.makeServiceRequest(request, RequestName.SEND_FMR_TRANSFER.hashCode());
    }

    /**
     * The decline request is built only from the id, plus a body holding the reason and reference
     * number copied from the passed object.
     */
    public void sendDeclineFmr(EmtTransferMoneyRequest transferMoneyRequest) {
        FmrDeclineDetails fmrDetails = new FmrDeclineDetails();
        fmrDetails.setDeclineReason(transferMoneyRequest.getReason());
        fmrDetails.setReferenceNumber(transferMoneyRequest.getReferenceNumber());

        SendFmrDeclineRequest request = new SendFmrDeclineRequest(RequestName.SEND_FMR_DECLINE, transferMoneyRequest.getId(), fmrDetails);
        callback.makeServiceRequest(request, SERVICE_REQUEST_SEND_FMR_DECLINE);
    }

    public void fetchFmrDetails(String transactionId) {
        FetchFmrDetailsRequest request = new FetchFmrDetailsRequest(RequestName.FETCH_FMR_DETAILS, transactionId);
        callback.makeServiceRequest(request, SERVICE_REQUEST_FETCH_FMR_DETAILS);
    }

    @Override
    public void attachCallback(RequestHelper.Callback callback) {
        // The cast is unconditional, so a callback that does not implement this helper's Callback
        // throws ClassCastException.
        this.callback = (Callback) callback;
    }

    @Override
    public void onCompleteServiceRequest(int requestType, int requestCallType, Request request, Response response) {
        // The details fetch is the only branch with a failure path: a 403 hands the response's
        // problems to handleFetchFmrDetailsFailure, and other non-200 types are dropped.
        if (requestCallType == SERVICE_REQUEST_FETCH_FMR_DETAILS) {
            if (requestType == 200) {
                EmtTransferMoneyRequest transferMoneyRequest = response.getResult(EmtTransferMoneyRequest.class);
                callback.handleFetchFmrDetailsSuccess(transferMoneyRequest);
            } else if (requestType == 403) {
                callback.handleFetchFmrDetailsFailure(response.getProblems());
            }
        } else if (requestCallType == SERVICE_REQUEST_SEND_FMR_ACCEPT_VALIDATE) {
            if (requestType == 200) {
                EmtTransferMoneyRequest transferMoneyRequest = response.getResult(EmtTransferMoneyRequest.class);
                callback.handleSendFmrValidationSuccess(transferMoneyRequest);
            }
        } else if (requestCallType == RequestName.SEND_FMR_TRANSFER.hashCode()) {
            if (requestType == 200) {
                EmtTransferMoneyRequest transferMoneyRequest = response.getResult(EmtTransferMoneyRequest.class);
                callback.handleSendFmrAcceptSuccess(transferMoneyRequest);
            }
        } else if (requestCallType == SERVICE_REQUEST_SEND_FMR_DECLINE) {
            // The decline reply body is not read, so success carries no data.
            if (requestType == 200) {
                callback.handleSendFmrDeclineSuccess();
            }
        }
    }

    public interface Callback extends RequestHelper.Callback {
        void handleFetchFmrDetailsSuccess(EmtTransferMoneyRequest transferMoneyRequest);

        void handleFetchFmrDetailsFailure(Problems problems);

        void handleSendFmrValidationSuccess(EmtTransferMoneyRequest transferMoneyRequest);

        void handleSendFmrAcceptSuccess(EmtTransferMoneyRequest transferMoneyRequest);

        void handleSendFmrDeclineSuccess();
    }


}
