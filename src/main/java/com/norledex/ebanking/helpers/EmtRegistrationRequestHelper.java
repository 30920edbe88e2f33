/*
 * Fetches entitlements and registers an e-transfer profile, with a validation-only step before the
 * real registration, and returns each success to a single nested Callback. attachCallback stores
 * the object only if it implements that nested interface, and every request method depends on that
 * having happened first. Requests go out with codes 701, 702 and 703, which
 * onCompleteServiceRequest matches to call the entitlements, verify and register handlers. Only
 * 200 results are acted on; anything else calls nothing.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtProfile;
import com.norledex.ebanking.models.EntitlementsResponse;
import com.norledex.ebanking.requests.etransfers.SendEmtProfileRequest;
import com.norledex.ebanking.requests.systemaccess.FetchEntitlementsRequest;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

/**
 * EMT Registration Request Helper
 */

    public class EmtRegistrationRequestHelper implements RequestHelper {

        /**
         * callback
         */
        public EmtRegistrationRequestHelper.Callback callback;

        @Override
        public void attachCallback(RequestHelper.Callback callback) {
            // An object of another type is ignored here and leaves the previous value in place,
            // null on a fresh helper, rather than failing at attach time.
            if (callback instanceof EmtRegistrationRequestHelper.Callback)
                this.callback = ((EmtRegistrationRequestHelper.Callback) callback);
        }

        /**
         * Get entitlements
         */
        public void fetchEntitlements()
        {
            FetchEntitlementsRequest fetchEntitlementsRequest = new FetchEntitlementsRequest(RequestName.GET_ENTITLEMENTS);
            // Sent under 701, whose 200 result is unwrapped before reaching the callback.
            callback.makeServiceRequest(fetchEntitlementsRequest, 701);
        }


        /**
         * Handle response
         * @param responseCode
         * @param requestCode
         * @param request
         * @param response
         */
        @Override
        public void onCompleteServiceRequest(int responseCode, int requestCode, Request request, Response response) {

            if (requestCode == 701)
            {
                if (responseCode == 200)
                {
                    // The response is parsed as an EntitlementsResponse, and only its entitlement
                    // list is handed on.
                    EntitlementsResponse entitlementsResponse = response.getResult(EntitlementsResponse.class);

                    this.callback.handleFetchEntitlementsSuccess(entitlementsResponse.getEntitlements());

                }

            }

            else if (requestCode == 702)
            {
                if (responseCode == 200)
                {
                    // Code 702 is the flagged validation request from verifyRegisterEmtProfile.
                    EmtProfile emtProfile = response.getResult(EmtProfile.class);
                    this.callback.handleVerifyRegisterEmtProfileSuccess(emtProfile);

                }

            }

            else if (requestCode == 703)
            {
                if (responseCode == 200) {

                    EmtProfile emtProfileResult = response.getResult(EmtProfile.class);

                    // The profile is parsed before this check, so parsing happens even when no
                    // callback is present to receive it.
                    if (callback != null)
                    {
                        this.callback.handleRegisterEmtProfileSuccess(emtProfileResult);
                    }

                }

            }
        }


        /**
         * Register Emt profile
         * @param emtProfile
         */
        public void registerEmtProfile(EmtProfile emtProfile)
        {
            SendEmtProfileRequest sendEmtProfileRequest = new SendEmtProfileRequest(RequestName.EMT_REGISTER_PROFILE, emtProfile);
            // This is the real registration under 703. verifyRegisterEmtProfile sends the same
            // request type flagged and under 702, so its result reaches
            // handleVerifyRegisterEmtProfileSuccess instead.
            this.callback.makeServiceRequest(sendEmtProfileRequest, 703);
        }

        /**
         * Verify Emt Profile
         * @param emtProfile
         */
        public void verifyRegisterEmtProfile(EmtProfile emtProfile)
        {
            SendEmtProfileRequest sendEmtProfileRequest = new SendEmtProfileRequest(RequestName.EMT_REGISTER_PROFILE, emtProfile);
            // validation-only request
            sendEmtProfileRequest.setFlag(500, true);
            this.callback.makeServiceRequest(sendEmtProfileRequest, 702);
        }

        /**
         * Interface Callback for registration EMT Profile
         */
        public interface Callback extends RequestHelper.Callback {


            /**
             * Receives the list taken from EntitlementsResponse, not the response wrapper.
             */
            void handleFetchEntitlementsSuccess(ArrayList<Entitlements> entitlementList);

            void handleVerifyRegisterEmtProfileSuccess(EmtProfile responseEmtProfile);

            void handleRegisterEmtProfileSuccess(EmtProfile emtProfileResult);

        }
    }
