/*
 * Sends the digital-asset, user-title and save-consent service requests and routes each completed
 * response back to one attached callback. Every request goes out through the callback's
 * makeServiceRequest with a fixed request id. onCompleteServiceRequest matches that id to pick the
 * success or failure handler. attachCallback must run before any request method, and
 * fetchUserTitle stores the chosen asset so the later title response can be paired with it.
 */
package com.norledex.ebanking.helpers.verifyme;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset;
import com.norledex.ebanking.requests.systemaccess.verifyme.FetchVerifyMeUserTitleRequest;
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeConsentRequest;
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeDigitalAssetRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.HashMap;

public class DigitalAssetRequestHelper implements RequestHelper {
    /**
     * Set only by attachCallback; every request method and response handler dereferences it, so
     * calling a request method before attachCallback throws a NullPointerException.
     */
    public Callback mDigitalAssetCallback;
    /**
     * Holds the asset last passed to fetchUserTitle; the 1104 response is reported together with
     * whatever asset is stored when that response arrives.
     */
    public DigitalAsset selectedDigitalAsset;

    @Override
    public void attachCallback(RequestHelper.Callback callback) {
        // The cast requires the attached object to implement this class's nested Callback; any
        // other RequestHelper.Callback throws ClassCastException here.
        mDigitalAssetCallback = (Callback) callback;
    }

    public void fetchDigitalAssets(){
        VerifyMeDigitalAssetRequest verifyMeDigitalAssetRequest = new VerifyMeDigitalAssetRequest(RequestName.VERIFYME_DIGITAL_ASSETS);
        mDigitalAssetCallback.makeServiceRequest(verifyMeDigitalAssetRequest, 1101);
    }

    public void fetchUserTitle(DigitalAsset digitalAsset){
        selectedDigitalAsset = digitalAsset;
        FetchVerifyMeUserTitleRequest fetchVerifyMeUserTitleRequest = new FetchVerifyMeUserTitleRequest(RequestName.FETCH_VERIFYME_USER_TITLE);
        mDigitalAssetCallback.makeServiceRequest(fetchVerifyMeUserTitleRequest, 1104);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestId, Request request, Response response) {
        // Each request id block handles only status 200 and 403; any other status reaches no
        // callback, so the caller hears nothing for that request.
        if (requestId == 1103) {
            if (statusCode == 200) {
                mDigitalAssetCallback.handleSaveConsentSuccess();
            } else if (statusCode == 403) {
                mDigitalAssetCallback.handleSaveConsentFailure(response.getProblems());
            }
        }
        if (requestId == 1101) {
            if (statusCode == 200) {
                final DigitalAsset digitalAsset = response.getResult(DigitalAsset.class);
                mDigitalAssetCallback.handleFetchDigitalAssetSuccess(digitalAsset);
            } else if (statusCode == 403) {
                mDigitalAssetCallback.handleFetchDigitalAssetsFailed(response.getProblems());
            }
        }

        if(requestId == 1104){
            if (statusCode == 200) {
                final HashMap userTitle = response.getResult(HashMap.class);
                mDigitalAssetCallback.handleFetchUserTitleSuccess(userTitle, selectedDigitalAsset);
            } else if (statusCode == 403) {
                mDigitalAssetCallback.handleFetchUserTitleFailure(response.getProblems());
            }
        }
    }

    public void saveConsent() {
        VerifyMeConsentRequest verifyMeConsentRequest = new VerifyMeConsentRequest(RequestName.VERIFYME_SAVE_CONSENT);
        mDigitalAssetCallback.makeServiceRequest(verifyMeConsentRequest, 1103);
    }

    public interface Callback extends RequestHelper.Callback {
        void handleFetchDigitalAssetSuccess(DigitalAsset digitalAsset);
        void handleFetchDigitalAssetsFailed(Problems problems);
        void handleSaveConsentSuccess();
        void handleSaveConsentFailure(Problems problems);
        void handleFetchUserTitleSuccess(HashMap<String, String> userTitle, DigitalAsset digitalAsset);
        void handleFetchUserTitleFailure(Problems problems);
    }
}
