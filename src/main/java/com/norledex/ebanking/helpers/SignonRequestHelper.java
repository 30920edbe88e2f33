/*
 * Builds the sign-on related service requests, sends them through an attached callback, and routes
 * their completions back to that callback. A caller first hands itself to attachCallback, which
 * stores it as the general Callback and also under each narrower callback interface it implements.
 * Each request method sends its request through a stored callback's makeServiceRequest with either
 * a fixed integer id or one derived from a RequestName hash. When the framework calls
 * onCompleteServiceRequest, the id picks the branch and the apiCode picks the success or failure
 * handler, with results parsed from the Response into model types. Login completions can also
 * write the session token and Uci into the shared SERVICES session info.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingTaskConfig;
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerV2;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerV2Kt;
import com.norledex.ebanking.requests.SendUserSignOnRequest;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.ebanking.requests.accounts.FetchUserAddressRequest;
import com.norledex.ebanking.requests.systemaccess.FetchContactInfoRequest;
import com.norledex.ebanking.requests.systemaccess.FetchCustomerV2Request;
import com.norledex.ebanking.requests.systemaccess.FetchDigitalClientOnboardingAssignmentsRequest;
import com.norledex.ebanking.requests.systemaccess.FetchDigitalClientOnboardingTaskConfigRequest;
import com.norledex.ebanking.requests.systemaccess.FetchFeatureEligibilitiesRequest;
import com.norledex.ebanking.requests.systemaccess.FetchProfileRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

// Helper class for requests relating to sign-on
public class SignonRequestHelper implements RequestHelper
{
    /**
     * Set by every attachCallback and dereferenced by most request methods, so attachCallback must
     * run before them.
     */
    public Callback                                callback;
    /**
     * Each narrower view is set only when the attached object implements that interface. A later
     * attach with an object that doesn't implement it leaves the earlier value in place. Most
     * branches in onCompleteServiceRequest check their view for null before using it.
     */
    public SignOnCallback                          signOnCallback;
    public FetchUserAddressCallback           fetchUserAddressCallback;
    public FetchProfileCallback                    fetchProfileCallback;
    public FetchContactInfosCallback               fetchContactInfosCallback;
    public FetchUserAddressManageMyCardCallback    fetchUserAddressManageMyCardCallback;
    public FetchFeatureEligibilitiesCallback       fetchFeatureEligibilitiesCallback;
    public FetchDigitalClientOnboardingAssignmentsCallback fetchDigitalClientOnboardingAssignmentsCallback;
    public FetchDigitalClientOnboardingTaskConfigCallback fetchDigitalClientOnboardingTaskConfigCallback;

    /**
     * Answers the id 12 request; only codes 200 and 403 reach a handler, and other codes are
     * dropped.
     */
    public interface FetchFeatureEligibilitiesCallback extends Callback
    {
        /**
         * Fetch Feature Eligibilities request was successful
         * @param featureEligibilities FeatureEligibilities object containing Feature Eligibilities
         */
        void handleFetchFeatureEligibilitiesSuccess(FeatureEligibilities featureEligibilities);

        /**
         * Fetch Feature Eligibilities request failed
         */
        void handleFetchFeatureEligibilitiesFailure();
    }

    /**
     * Answers the id 6 request, with the same 200 success and 403 failure split.
     */
    public interface FetchContactInfosCallback extends Callback
    {
        /**
         * Fetch Contact Infos request was successful
         * @param contactInfo ContactInfo object containing contact info data
         */
        void handleFetchContactInfoSuccess(ContactInfo contactInfo);

        /**
         * Fetch ContactInfo request failed
         */
        void handleFetchContactInfoFailure();
    }

    /**
     * Besides the login result for id 3, this also receives the completion of fetchAccountsRequest
     * (id 80), which carries no data.
     */
    public interface SignOnCallback extends Callback
    {
        /**
         * Send User Sign On request was successful
         * @param user User object containing user data
         */
       void handleSendUserSignOnSuccess(User user);

       /**
        * Send User Sign On request failed
         *
         * @param problems
        */
       void handleSendUserSignOnFailure(Problems problems);

       /**
        * Fetch Account request completed successfully
        */
        void handleFetchAccountsSuccess();

    }

    /**
     * Answers both profile paths, ids 13 and 4, so the success handler gets a UserProfile either
     * way.
     */
    public interface FetchProfileCallback extends Callback
    {
        /**
         * FetchProfile request was successful
         * @param userProfile UserProfile object containing User Profile data
         */
        void handleFetchProfileSuccess(UserProfile userProfile);

        /**
         * FetchProfile request failed
         */
        void handleFetchProfileFailure();
    }

    /**
     * The failure handler has an empty default. An implementer that doesn't override it sees
     * nothing when an id 8 address request returns any code other than 200.
     */
    public interface FetchUserAddressCallback extends Callback
    {
        /**
         * Fetch user address successfully
         * @param address
         */
        void handleFetchUserAddressSuccess(Address address);

        /**
         * Fetch user address failed
         */
        default void handleFetchUserAddressFailure(){};
    }

    /**
     * Serves the card-replacement address lookups. The damaged-card pair answers id 9. The
     * lost-or-stolen handler answers id 10 and also gets back the Account that was sent inside the
     * request; id 10 has no failure handler.
     */
    public interface FetchUserAddressManageMyCardCallback extends Callback
    {
        /**
         * Handle replace today damaged card FetchUserAddress success
         *
         * @param address the Address
         */
        void handleReplaceDamagedCardFetchUserAddressSuccess(Address address);

        /**
         * Handle replace today damaged card FetchUserAddress request failed
         */
        void handleReplaceDamagedCardFetchUserAddressFailure();

        /**
         * Fetch the address for replace today lost stolen card
         * @param account
         * @param address
         */
        void handleReplaceLostStolenCardFetchUserAddressSuccess(Account account, Address address);
    }

    /**
     * Answers the request whose id is the hash of FETCH_DIGITAL_CLIENT_ONBOARDING_ASSIGNMENTS; any
     * code other than 200 goes to the failure handler.
     */
    public interface FetchDigitalClientOnboardingAssignmentsCallback extends Callback
    {
        /**
         * Fetch digital client onboarding assignments request was successful
         * @param digitalClientOnboardingCaseAssignment DigitalClientOnboardingCaseAssignment object containing digital client onboarding assignments data
         */
        void handleFetchDigitalClientOnboardingAssignmentsSuccess(DigitalClientOnboardingCaseAssignment digitalClientOnboardingCaseAssignment);

        /**
         * Fetch digital client onboarding assignments request failed
         */
        void handleFetchDigitalClientOnboardingAssignmentsFailure();
    }

    /**
     * Same pattern as the assignments callback, keyed on the hash of
     * FETCH_DIGITAL_CLIENT_ONBOARDING_TASK_CONFIG.
     */
    public interface FetchDigitalClientOnboardingTaskConfigCallback extends Callback
    {
        /**
         * Fetch digital client onboarding task config request was successful
         * @param digitalClientOnboardingTaskConfig DigitalClientOnboardingTaskConfig object containing digital client onboarding task config data
         */
        void handleFetchDigitalClientOnboardingTaskConfigSuccess(DigitalClientOnboardingTaskConfig digitalClientOnboardingTaskConfig);

        /**
         * Fetch digital client onboarding task config request failed
         */
        void handleFetchDigitalClientOnboardingTaskConfigFailure();
    }

    /**
     * Being static, this can be used without an instance. The account may be null, as
     * fetchUserAddress and the damaged-card method pass it; it travels inside the request and is
     * read back in the id 10 branch. Flag 911 is set to true only for the damaged-card flow.
     * Otherwise it is left untouched, unlike most requests here, which set it to false explicitly.
     */
    public static FetchUserAddressRequest createFetchUserAddressRequest(Account account, boolean isReplaceDamagedCardFlow) {
        FetchUserAddressRequest fetchUserAddressRequest = new FetchUserAddressRequest(RequestName.FETCH_USER_ADDRESS, account);
        if (isReplaceDamagedCardFlow) {
            fetchUserAddressRequest.setFlag(911, true);
        }
        return fetchUserAddressRequest;
    }

    /**
     * Attach the callback.
     * @param callback the common callback
     */
    @Override
    public void attachCallback(Callback callback)
    {
        // The general callback is stored whatever its type. The checks below are separate ifs
        // rather than else-ifs, so one object implementing several interfaces fills every matching
        // field.
        this.callback = callback;
        if (callback instanceof SignOnCallback)
        {
            this.signOnCallback = (SignOnCallback)callback;
        }
        if (callback instanceof FetchUserAddressCallback)
        {
            this.fetchUserAddressCallback = (FetchUserAddressCallback)callback;
        }
        if (callback instanceof FetchUserAddressManageMyCardCallback)
        {
            this.fetchUserAddressManageMyCardCallback = (FetchUserAddressManageMyCardCallback) callback;
        }
        if (callback instanceof FetchProfileCallback)
        {
            this.fetchProfileCallback = (FetchProfileCallback)callback;
        }
        if (callback instanceof FetchContactInfosCallback)
        {
            this.fetchContactInfosCallback = (FetchContactInfosCallback)callback;
        }
        if (callback instanceof FetchFeatureEligibilitiesCallback)
        {
            this.fetchFeatureEligibilitiesCallback = (FetchFeatureEligibilitiesCallback)callback;
        }
        if (callback instanceof FetchDigitalClientOnboardingAssignmentsCallback)
        {
            this.fetchDigitalClientOnboardingAssignmentsCallback = (FetchDigitalClientOnboardingAssignmentsCallback)callback;
        }
        if (callback instanceof FetchDigitalClientOnboardingTaskConfigCallback)
        {
            this.fetchDigitalClientOnboardingTaskConfigCallback = (FetchDigitalClientOnboardingTaskConfigCallback)callback;
        }
    }

    /**
     * Makes a request to fetch the user accounts
     */
    public void fetchAccountsRequest()
    {
        FetchAccountsRequest request = new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS);
        // Id 80 ties the completion to the branch that calls handleFetchAccountsSuccess on
        // signOnCallback.
        callback.makeServiceRequest(request, 80);
    }

    /**
     * Makes a request to fetch the user contact infos
     */
    public void fetchContactInfosRequest()
    {
        FetchContactInfoRequest fetchContactInfoRequest = new FetchContactInfoRequest(RequestName.GET_CONTACT_INFOS);
        fetchContactInfoRequest.setFlag(911, false);
        // This is sent through fetchContactInfosCallback rather than callback, so the attached
        // object must implement FetchContactInfosCallback before this is called; id 6 routes the
        // reply.
        fetchContactInfosCallback.makeServiceRequest(fetchContactInfoRequest, 6);
    }

    /**
     * Makes a request to fetch the user profiles
     */
    public void fetchUserProfileRequest(boolean isCustomerV2Enabled)
    {
        // Both branches answer the same fetchProfileCallback but differ in endpoint and id: 13 for
        // CustomerV2 and 4 for the plain profile. The id tells onCompleteServiceRequest which
        // result type to parse.
        if(isCustomerV2Enabled) {
            FetchCustomerV2Request fetchCustomerV2Request = new FetchCustomerV2Request(RequestName.FETCH_CUSTOMER_V2);
            fetchCustomerV2Request.setFlag(911, false);
            fetchProfileCallback.makeServiceRequest(fetchCustomerV2Request, 13);
        }else{
            FetchProfileRequest fetchProfileRequest = new FetchProfileRequest(RequestName.GET_PROFILE);
            fetchProfileRequest.setFlag(911, false);
            fetchProfileCallback.makeServiceRequest(fetchProfileRequest, 4);
        }
    }

    /**
     * Makes a request to fetch the user address.
     */
    public void fetchUserAddress(boolean isReplaceDamagedCardFlow) {
        // Passes a null account, and id 8 routes the reply to FetchUserAddressCallback. The
        // damaged-card flag can still be set on the request through the argument.
        FetchUserAddressRequest fetchViewUserAddressRequest = createFetchUserAddressRequest(null, isReplaceDamagedCardFlow);
        callback.makeServiceRequest(fetchViewUserAddressRequest, 8);
    }

    /**
     * Makes a request to fetch the user address for replace today stolen flow.
     */
    public void fetchUserAddressForReplaceLostStolenCardFlow(Account account) {
        // The account is stored in the request so the id 10 branch can hand it back together with
        // the address; the damaged-card flag is not set.
        FetchUserAddressRequest fetchUserAddressRequest = createFetchUserAddressRequest(account, false);
        callback.makeServiceRequest(fetchUserAddressRequest, 10);
    }

    /**
     * Makes a request to fetch the user address for replace today damaged flow.
     */
    public void fetchUserAddressForReplaceDamagedCardFlow(boolean isReplaceDamagedCardFlow) {
        FetchUserAddressRequest fetchUserAddressRequest = createFetchUserAddressRequest(null, isReplaceDamagedCardFlow);
        // Builds the same request as fetchUserAddress; only id 9 differs, which sends the reply to
        // the damaged-card handlers of FetchUserAddressManageMyCardCallback.
        callback.makeServiceRequest(fetchUserAddressRequest, 9);
    }

    /**
     * Makes a request to fetch feature eligibility.
     */
    public void fetchFeatureEligibility() {
        NetworkRequest<FeatureEligibilities> fetchFeatureEligibilitiesRequest = new FetchFeatureEligibilitiesRequest(RequestName.FETCH_FEATURE_ELIGIBILITIES_GET);
        // This is the only request in this class given a timeout value of its own (5000); none of
        // the others set one.
        fetchFeatureEligibilitiesRequest.setRequestTimeOut(5000);
        callback.makeServiceRequest(fetchFeatureEligibilitiesRequest, 12);
    }

    /**
     * Makes a request to fetch digital client onboarding assignments.
     */
    public void fetchDigitalClientOnboardingAssignments() {
        FetchDigitalClientOnboardingAssignmentsRequest fetchDigitalClientOnboardingAssignmentsRequest = new FetchDigitalClientOnboardingAssignmentsRequest(RequestName.FETCH_DIGITAL_CLIENT_ONBOARDING_ASSIGNMENTS);
        fetchDigitalClientOnboardingAssignmentsRequest.setFlag(911, false);
        // The id is the hash of the request name. onCompleteServiceRequest compares against the
        // same expression, so sender and dispatcher agree without a separate constant.
        callback.makeServiceRequest(fetchDigitalClientOnboardingAssignmentsRequest, RequestName.FETCH_DIGITAL_CLIENT_ONBOARDING_ASSIGNMENTS.hashCode());
    }

    /**
     * Makes a request to fetch digital client onboarding task config
     */
    public void fetchDigitalClientOnboardingTaskConfig() {
        FetchDigitalClientOnboardingTaskConfigRequest fetchDigitalClientOnboardingTaskConfigRequest = new FetchDigitalClientOnboardingTaskConfigRequest(RequestName.FETCH_DIGITAL_CLIENT_ONBOARDING_TASK_CONFIG);
        fetchDigitalClientOnboardingTaskConfigRequest.setFlag(911,false);
        // Uses the same id scheme as fetchDigitalClientOnboardingAssignments, with this request's
        // own name.
        callback.makeServiceRequest(fetchDigitalClientOnboardingTaskConfigRequest, RequestName.FETCH_DIGITAL_CLIENT_ONBOARDING_TASK_CONFIG.hashCode());
    }

    /**
     * Makes a request to Send User Sign On
     * @param loginCredentials login credentials of the user
     */
    public void sendUserSignOnRequest(LoginCredentials loginCredentials, String autoLoginStatus)
    {
        // autoLoginStatus is passed into the request unchanged. The id 3 branch is the only one
        // that handles codes 411 and 555 as well as 200 and 403.
        SendUserSignOnRequest sendUserSignOnRequest = new SendUserSignOnRequest(RequestName.LOGIN, loginCredentials, autoLoginStatus);
        sendUserSignOnRequest.setFlag(911, false);
        callback.makeServiceRequest(sendUserSignOnRequest, 3);
    }

    /**
     * Request completed by service
     * @param apiCode the API code
     * @param id the request id
     * @param request the request object
     * @param response the response object
     */
    @Override
    public void onCompleteServiceRequest(int apiCode, int id, Request request, Response response)
    {
        // Dispatch tests the id first, then the apiCode. When an id's callback view is null, the
        // chain falls through; no later id matches, so the completion is ignored. Codes not named
        // in a branch are ignored as well.
        if (3 == id && signOnCallback!=null)
        {
            if (411 == apiCode)
            {
                // A 411 carries a String result that becomes the session token in the shared
                // SERVICES session info; no callback is told.
                String sessionToken = response.getResult(String.class);
                SERVICES.getSessionInfo().setSessionToken(sessionToken);
            }
            else if (200 == apiCode && null!= signOnCallback)
            {
                User user = response.getResult(User.class);
                signOnCallback .handleSendUserSignOnSuccess(user);
            }
            else if (403 == apiCode&& null!= signOnCallback)
            {
                signOnCallback.handleSendUserSignOnFailure(response.getProblems());
            }else if(555 == apiCode){
                // A 555 carries a String result stored as the Uci in the session info, again
                // without calling any callback.
                SERVICES.getSessionInfo().setUci(response.getResult(String.class));
            }
        } else if (80 == id && null!= signOnCallback)
        {
            // Both 200 and 403 are reported through the same data-less success handler; any other
            // code produces no call.
            if(200 == apiCode || 403 == apiCode)
            {
                signOnCallback.handleFetchAccountsSuccess();
            }
        }else if(13 == id && null!= fetchProfileCallback){
            if(200 == apiCode)
            {
                CustomerV2 customerV2 = response.getResult(CustomerV2.class);
                // CustomerV2Kt.toUserProfile converts the result so the callback gets the same
                // UserProfile type as on the id 4 path.
                UserProfile userProfile = CustomerV2Kt.toUserProfile(customerV2);
                fetchProfileCallback.handleFetchProfileSuccess(userProfile);
            }
            else if(403 == apiCode)
            {
                fetchProfileCallback.handleFetchProfileFailure();
            }
        }else if (4 == id && null!= fetchProfileCallback)
        {
            if(200 == apiCode)
            {
                UserProfile userProfile = response.getResult(UserProfile.class);
                fetchProfileCallback.handleFetchProfileSuccess(userProfile);
            }
            else if(403 == apiCode)
            {
                fetchProfileCallback.handleFetchProfileFailure();
            }
        } else if (6 == id && null!= fetchContactInfosCallback)
        {
            if(200 == apiCode)
            {
                ContactInfo contactInfo = response.getResult(ContactInfo.class);
                fetchContactInfosCallback.handleFetchContactInfoSuccess(contactInfo);
            }
            else if(403 == apiCode)
            {
                fetchContactInfosCallback.handleFetchContactInfoFailure();
            }
        } else if (8 == id && null != fetchUserAddressCallback) {
            // Unlike ids 4, 6 and 13, every code other than 200 counts as failure here. For
            // example, a 500 calls handleFetchUserAddressFailure, which does nothing unless it is
            // overridden.
            if (200 == apiCode)
            {
                Address address = response.getResult(Address.class);
                fetchUserAddressCallback.handleFetchUserAddressSuccess(address);
            }
            else
            {
                fetchUserAddressCallback.handleFetchUserAddressFailure();
            }
        } else if (9 == id &&
                null != fetchUserAddressManageMyCardCallback) {
            if (200 == apiCode) {
                Address address = response.getResult(Address.class);
                fetchUserAddressManageMyCardCallback.handleReplaceDamagedCardFetchUserAddressSuccess(address);
            } else {
                fetchUserAddressManageMyCardCallback.handleReplaceDamagedCardFetchUserAddressFailure();
            }
        } else if (10 == id) {
            if (200 == apiCode) {
                // The cast recovers the request built by
                // fetchUserAddressForReplaceLostStolenCardFlow, so its Account can be passed back
                // with the address; a non-200 code makes no call.
                FetchUserAddressRequest fetchUserAddressRequest = (FetchUserAddressRequest) request;
                Address address = response.getResult(Address.class);
                fetchUserAddressManageMyCardCallback.handleReplaceLostStolenCardFetchUserAddressSuccess(fetchUserAddressRequest.getAccount(), address);
            }
        } else if (12 == id && null != fetchFeatureEligibilitiesCallback) {
            // Only 200 and 403 reach a handler; any other code produces no call.
            if (200 == apiCode)
            {
                FeatureEligibilities featureEligibilities = response.getResult(FeatureEligibilities.class);
                fetchFeatureEligibilitiesCallback.handleFetchFeatureEligibilitiesSuccess(featureEligibilities);
            }
            else if ((403 == apiCode))
            {
                fetchFeatureEligibilitiesCallback.handleFetchFeatureEligibilitiesFailure();
            }
        } else if (RequestName.FETCH_DIGITAL_CLIENT_ONBOARDING_ASSIGNMENTS.hashCode() == id){
            if(200 == apiCode)
            {
                DigitalClientOnboardingCaseAssignment digitalClientOnboardingCaseAssignment = response.getResult(DigitalClientOnboardingCaseAssignment.class);
                fetchDigitalClientOnboardingAssignmentsCallback.handleFetchDigitalClientOnboardingAssignmentsSuccess(digitalClientOnboardingCaseAssignment);
            } else {
                fetchDigitalClientOnboardingAssignmentsCallback.handleFetchDigitalClientOnboardingAssignmentsFailure();
            }
        } else if (RequestName.FETCH_DIGITAL_CLIENT_ONBOARDING_TASK_CONFIG.hashCode() == id){
            if(200 == apiCode)
            {
                DigitalClientOnboardingTaskConfig digitalClientOnboardingTaskConfig = response.getResult(DigitalClientOnboardingTaskConfig.class);
                fetchDigitalClientOnboardingTaskConfigCallback.handleFetchDigitalClientOnboardingTaskConfigSuccess(digitalClientOnboardingTaskConfig);
            } else {
                fetchDigitalClientOnboardingTaskConfigCallback.handleFetchDigitalClientOnboardingTaskConfigFailure();
            }
        }
    }

}
