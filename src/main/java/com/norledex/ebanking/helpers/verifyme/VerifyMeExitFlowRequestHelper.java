/*
 * Requests a callback URL for a given operation type and passes the returned URL string to the
 * attached callback. Both fetchCallbackUrl overloads send request id 1102, and the second also
 * sends a credit-limit-increase URL. attachCallback must have run before either overload is
 * called.
 */
package com.norledex.ebanking.helpers.verifyme;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeGetCallBackUrlRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class VerifyMeExitFlowRequestHelper implements RequestHelper {
    public Callback mExitFlowCallback;

    public void fetchCallbackUrl(VerifyMeGetCallBackUrlRequest.OperationType operationType){
        VerifyMeGetCallBackUrlRequest getCallBackUrlRequest = new VerifyMeGetCallBackUrlRequest(RequestName.VERIFYME_CALLBACK_URL, operationType);
        mExitFlowCallback.makeServiceRequest(getCallBackUrlRequest, 1102);
    }

    /**
     * Works like the one-argument overload, with the extra URL passed into the request; because
     * the id is shared, the response is handled the same way.
     */
    public void fetchCallbackUrl(VerifyMeGetCallBackUrlRequest.OperationType operationType, String creditLimitIncreaseUrl){
        VerifyMeGetCallBackUrlRequest getCallBackUrlRequest = new VerifyMeGetCallBackUrlRequest(RequestName.VERIFYME_CALLBACK_URL, operationType, creditLimitIncreaseUrl);
        mExitFlowCallback.makeServiceRequest(getCallBackUrlRequest, 1102);
    }

    @Override
    public void attachCallback(RequestHelper.Callback callback) {
        mExitFlowCallback = (Callback) callback;
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestId, Request request, Response response) {
        if(requestId == 1102){
            // Only status 200 produces a callback; any other status is dropped without notifying
            // the caller.
            if (statusCode == 200) {
                final String callBackUrl = response.getResult(String.class);
                mExitFlowCallback.handleCallBackUrl(callBackUrl);
            }
        }
    }

    public interface Callback extends RequestHelper.Callback {
        void handleCallBackUrl(String callBackUrl);
    }
}
