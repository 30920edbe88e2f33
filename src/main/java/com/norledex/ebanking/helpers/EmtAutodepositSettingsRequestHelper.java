/*
 * Builds the fetch, add, update and delete requests for EMT autodeposit registrations, hands each
 * to an attached callback to send, and routes each completed response back by the call type it was
 * sent with. Fetch requests go through fetchCallback and all others through updateCallback, so
 * attachCallback must supply the matching callback before any request method runs. The validate
 * and final variants of add and update build the same request class and name, and differ only in
 * the flags they set and the call type used for routing. Replies with requestType 200 reach
 * success handlers; a 403 is handled only for add validation.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.ebanking.requests.etransfers.autodepositsettings.AddEmtAutodepositRegistrationRequest;
import com.norledex.ebanking.requests.etransfers.autodepositsettings.DeleteEmtAutodepositRegistrationRequest;
import com.norledex.ebanking.requests.etransfers.autodepositsettings.FetchEmtAutodepositRegistrationsRequest;
import com.norledex.ebanking.requests.etransfers.autodepositsettings.UpdateEmtAutodepositRegistrationRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Helper to make EMT autodeposit registrations requests like fetching, adding, deleting, updating.
 */
public class EmtAutodepositSettingsRequestHelper implements RequestHelper {

    /**
     * Call-type tags sent with each request and compared in onCompleteServiceRequest; each must
     * stay distinct, because the tag alone decides which handler gets a reply. The two fetch tags
     * send an identical request and differ only so the empty-result handler can tell a
     * post-deletion refresh from an ordinary load.
     */
    private static final int SERVICE_REQUEST_FETCH_EMT_AUTODEPOSIT_REGISTRATION = 350;
    private static final int SERVICE_REQUEST_ADD_EMT_AUTODEPOSIT_REGISTRATION_VALIDATE = 351;
    private static final int SERVICE_REQUEST_ADD_EMT_AUTODEPOSIT_REGISTRATION = 352;
    private static final int SERVICE_REQUEST_UPDATE_EMT_AUTODEPOSIT_REGISTRATION_VALIDATE = 353;
    private static final int SERVICE_REQUEST_UPDATE_EMT_AUTODEPOSIT_REGISTRATION = 354;
    private static final int SERVICE_REQUEST_DELETE_EMT_AUTODEPOSIT_REGISTRATION = 355;
    private static final int SERVICE_REQUEST_FETCH_EMT_AUTODEPOSIT_REGISTRATIONS_AFTER_DELETION = 356;

    /**
     * Looked up in the problems of a 403 reply to add validation; when present, the limit handler
     * runs instead of handleDefaultError.
     */
    public static final String ERROR_5530_EXCEED_REGISTRATION_LIMIT = "5530";

    /**
     * Both fields are set only by attachCallback; one object implementing both interfaces fills
     * both, and a field left null makes the request methods that use it throw
     * NullPointerException.
     */
    public FetchRegistrationsCallback fetchCallback;
    public UpdateRegistrationsCallback updateCallback;

    public void fetchRegistrations() {
        FetchEmtAutodepositRegistrationsRequest request = new FetchEmtAutodepositRegistrationsRequest(RequestName.FETCH_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION);
        fetchCallback.makeServiceRequest(request, SERVICE_REQUEST_FETCH_EMT_AUTODEPOSIT_REGISTRATION);
    }

    /**
     * Same request as fetchRegistrations, but tagged so that an empty result is reported with
     * showDeletionNotification set to true.
     */
    public void fetchRegistrationsAfterDeletion() {
        FetchEmtAutodepositRegistrationsRequest request = new FetchEmtAutodepositRegistrationsRequest(RequestName.FETCH_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION);
        fetchCallback.makeServiceRequest(request, SERVICE_REQUEST_FETCH_EMT_AUTODEPOSIT_REGISTRATIONS_AFTER_DELETION);
    }

    public void addRegistration(EmtAutodepositRegistration registration) {
        AddEmtAutodepositRegistrationRequest request = new AddEmtAutodepositRegistrationRequest(RequestName.ADD_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION, registration);
        updateCallback.makeServiceRequest(request, SERVICE_REQUEST_ADD_EMT_AUTODEPOSIT_REGISTRATION);
    }

    /**
     * Builds the same request as addRegistration, then sets flag 500 on and flag 911 off before
     * sending under the validate tag.
     */
    public void addRegistrationValidate(EmtAutodepositRegistration registration) {
        AddEmtAutodepositRegistrationRequest request = new AddEmtAutodepositRegistrationRequest(RequestName.ADD_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION, registration);
        request.setFlag(500, true);
        request.setFlag(911, false);
        updateCallback.makeServiceRequest(request, SERVICE_REQUEST_ADD_EMT_AUTODEPOSIT_REGISTRATION_VALIDATE);
    }

    public void updateRegistration(EmtAutodepositRegistration registration) {
        UpdateEmtAutodepositRegistrationRequest request = new UpdateEmtAutodepositRegistrationRequest(RequestName.UPDATE_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION, registration);
        updateCallback.makeServiceRequest(request, SERVICE_REQUEST_UPDATE_EMT_AUTODEPOSIT_REGISTRATION);
    }

    /**
     * Unlike the add variant, only flag 500 is set here, and a non-200 reply reaches no handler.
     */
    public void updateRegistrationValidate(EmtAutodepositRegistration registration) {
        UpdateEmtAutodepositRegistrationRequest request = new UpdateEmtAutodepositRegistrationRequest(RequestName.UPDATE_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION, registration);
        request.setFlag(500, true);
        updateCallback.makeServiceRequest(request, SERVICE_REQUEST_UPDATE_EMT_AUTODEPOSIT_REGISTRATION_VALIDATE);
    }

    public void deleteRegistration(EmtAutodepositRegistration registration) {
        DeleteEmtAutodepositRegistrationRequest request = new DeleteEmtAutodepositRegistrationRequest(RequestName.DELETE_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION, registration);
        updateCallback.makeServiceRequest(request, SERVICE_REQUEST_DELETE_EMT_AUTODEPOSIT_REGISTRATION);
    }

    @Override
    public void attachCallback(RequestHelper.Callback callback) {
        // The two checks are independent rather than else-if, so a callback implementing both
        // interfaces is stored in both fields; one implementing neither changes nothing.
        if (callback instanceof FetchRegistrationsCallback) {
            fetchCallback = (FetchRegistrationsCallback) callback;
        }
        if (callback instanceof UpdateRegistrationsCallback) {
            updateCallback = (UpdateRegistrationsCallback) callback;
        }
    }

    @Override
    public void onCompleteServiceRequest(int requestType, int requestCallType, Request request, Response response) {

        // Fetch tags are handled here only when fetchCallback is set; otherwise they fall into the
        // else branch, match no update tag and are dropped. A non-200 fetch reply also reaches no
        // handler.
        if (fetchCallback != null && (requestCallType == SERVICE_REQUEST_FETCH_EMT_AUTODEPOSIT_REGISTRATION || requestCallType == SERVICE_REQUEST_FETCH_EMT_AUTODEPOSIT_REGISTRATIONS_AFTER_DELETION)) {
            if (requestType == 200) {
                EmtAutodepositRegistration[] registrations = response.getResult(EmtAutodepositRegistration[].class);
                // A null result and a zero-length array both count as empty; for example, an empty
                // reply to fetchRegistrationsAfterDeletion calls
                // handleFetchRegistrationsEmptySuccess(true), and one to fetchRegistrations calls
                // it with false.
                if (registrations == null || registrations.length == 0) {
                    fetchCallback.handleFetchRegistrationsEmptySuccess(requestCallType == SERVICE_REQUEST_FETCH_EMT_AUTODEPOSIT_REGISTRATIONS_AFTER_DELETION);
                } else {
                    fetchCallback.handleFetchRegistrationsSuccess(registrations);
                }
            }
        } else {
            // Without an update callback, every remaining tag, including any unknown one, is
            // ignored.
            if (updateCallback == null) {
                return;
            }
            if (requestCallType == SERVICE_REQUEST_ADD_EMT_AUTODEPOSIT_REGISTRATION_VALIDATE) {
                if (requestType == 200) {
                    EmtAutodepositRegistration returnedRegistration = response.getResult(EmtAutodepositRegistration.class);
                    updateCallback.handleAddRegistrationValidateSuccess(returnedRegistration);
                } else if (requestType == 403) {
                    Problems problems = response.getProblems();
                    // Only a 403 that carries ERROR_5530_EXCEED_REGISTRATION_LIMIT goes to the
                    // limit handler; any other 403 passes the original request to
                    // handleDefaultError, and other non-200 types are dropped.
                    if (problems.hasErrorCode(ERROR_5530_EXCEED_REGISTRATION_LIMIT)) {
                        updateCallback.handleExceedRegistrationLimitError(problems);
                    } else {
                        updateCallback.handleDefaultError(request);
                    }
                }
            } else if (requestCallType == SERVICE_REQUEST_ADD_EMT_AUTODEPOSIT_REGISTRATION) {
                if (requestType == 200) {
                    EmtAutodepositRegistration returnedRegistration = response.getResult(EmtAutodepositRegistration.class);
                    updateCallback.handleAddRegistrationSuccess(returnedRegistration);
                }
            } else if (requestCallType == SERVICE_REQUEST_UPDATE_EMT_AUTODEPOSIT_REGISTRATION_VALIDATE) {
                if (requestType == 200) {
                    EmtAutodepositRegistration returnedRegistration = response.getResult(EmtAutodepositRegistration.class);
                    updateCallback.handleUpdateRegistrationValidateSuccess(returnedRegistration);
                }
            } else if (requestCallType == SERVICE_REQUEST_UPDATE_EMT_AUTODEPOSIT_REGISTRATION) {
                if (requestType == 200) {
                    EmtAutodepositRegistration returnedRegistration = response.getResult(EmtAutodepositRegistration.class);
                    updateCallback.handleUpdateRegistrationSuccess(returnedRegistration);
                }
            } else if (requestCallType == SERVICE_REQUEST_DELETE_EMT_AUTODEPOSIT_REGISTRATION) {
                if (requestType == 200) {
                    updateCallback.handleDeleteRegistrationSuccess();
                }
            }
        }
    }

    /**
     * Receives every non-fetch result; validate and final steps have separate success methods so
     * the implementer knows which stage replied, and each registration passed in is the one parsed
     * from the reply by response.getResult.
     */
    public interface UpdateRegistrationsCallback extends RequestHelper.Callback {

        void handleAddRegistrationValidateSuccess(EmtAutodepositRegistration registration);

        void handleAddRegistrationSuccess(EmtAutodepositRegistration registration);

        void handleExceedRegistrationLimitError(Problems problems);

        void handleUpdateRegistrationValidateSuccess(EmtAutodepositRegistration registration);

        void handleUpdateRegistrationSuccess(EmtAutodepositRegistration registration);

        void handleDeleteRegistrationSuccess();

        void handleDefaultError(Request request);
    }

    public interface FetchRegistrationsCallback extends RequestHelper.Callback {

        void handleFetchRegistrationsSuccess(EmtAutodepositRegistration[] registrations);

        /**
         * True only when the fetch was sent by fetchRegistrationsAfterDeletion.
         */
        void handleFetchRegistrationsEmptySuccess(boolean showDeletionNotification);
    }
}
