/*
 * Fetches the user's EMT profile and sends profile updates, either as a verify step with flag 500
 * set or as the final update. attachCallback stores the object as Callback and, if it also
 * implements UpdateCallback, as updateCallback. Every request is sent through callback, while
 * update replies are delivered only when updateCallback is set. Replies are matched by call type,
 * and only requestType 200, or a 403 on the fetch, reaches a handler.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtProfile;
import com.norledex.ebanking.requests.etransfers.FetchEmtProfileRequest;
import com.norledex.ebanking.requests.etransfers.SendEmtProfileRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class EmtProfileRequestHelper implements RequestHelper {

    /**
     * Verify and final update send the same request name and are told apart only by these tags and
     * flag 500.
     */
    private static final int SERVICE_REQUEST_EMT_PROFILE = 511;
    public static final int SERVICE_REQUEST_EMT_UPDATE_PROFILE_VERIFY = 611;
    public static final int SERVICE_REQUEST_EMT_UPDATE_PROFILE = 612;

    public Callback callback;
    public UpdateCallback updateCallback;

    /**
     * The success handler receives nothing from the response, so this helper passes no fetched
     * profile on.
     */
    public void fetchUserEmtProfile() {
        FetchEmtProfileRequest request = new FetchEmtProfileRequest();
        callback.makeServiceRequest(request, SERVICE_REQUEST_EMT_PROFILE);

    }

    public void updateUserEmtProfile(EmtProfile emtProfile) {
        SendEmtProfileRequest request = new SendEmtProfileRequest(RequestName.EMT_UPDATE_PROFILE, emtProfile);
        callback.makeServiceRequest(request, SERVICE_REQUEST_EMT_UPDATE_PROFILE);
    }

    public void verifyProfileUpdate(EmtProfile emtProfile) {
        SendEmtProfileRequest request = new SendEmtProfileRequest(RequestName.EMT_UPDATE_PROFILE, emtProfile);
        request.setFlag(500, true);
        callback.makeServiceRequest(request, SERVICE_REQUEST_EMT_UPDATE_PROFILE_VERIFY);
    }

    @Override
    public void attachCallback(RequestHelper.Callback callback) {
        // The cast is unconditional, so every attached object must implement Callback even if it
        // only needs update results; an update-only object throws ClassCastException here.
        this.callback = (Callback) callback;
        if (callback instanceof UpdateCallback) {
            this.updateCallback = (UpdateCallback) callback;
        }
    }

    @Override
    public void onCompleteServiceRequest(int requestType, int requestCallType, Request request, Response response) {

        if (requestCallType == SERVICE_REQUEST_EMT_PROFILE) {
            if (requestType == 200) {
                callback.handleFetchEmtProfileSuccess();
            } else if (requestType == 403) {
                Problems problems = response.getProblems();
                // A 403 is reduced to its error-code strings before reaching the callback; other
                // non-200 types are dropped.
                callback.handleFetchEmtProfileError(problems.generateErrorCodeArray());
            }
        } else if (requestCallType == SERVICE_REQUEST_EMT_UPDATE_PROFILE_VERIFY) {
            if (requestType == 200) {
                // Without an attached UpdateCallback, a successful reply is discarded before its
                // result is parsed.
                if (updateCallback == null) return;
                EmtProfile updatedProfile = response.getResult(EmtProfile.class);
                updateCallback.handleUpdateVerifyEmtProfileSuccess(updatedProfile);
            }
        } else if (requestCallType == SERVICE_REQUEST_EMT_UPDATE_PROFILE) {
            if (requestType == 200) {
                if (updateCallback == null) return;
                EmtProfile updatedProfile = response.getResult(EmtProfile.class);
                updateCallback.handleUpdateEmtProfileSuccess(updatedProfile);
            }
        }
    }

    public interface Callback extends RequestHelper.Callback {
        void handleFetchEmtProfileSuccess();

        void handleFetchEmtProfileError(String[] errorCodes);
    }

    public interface UpdateCallback extends RequestHelper.Callback {
        void handleUpdateVerifyEmtProfileSuccess(EmtProfile profile);

        void handleUpdateEmtProfileSuccess(EmtProfile profile);
    }
}
