/*
 * Builds and sends the requests that fetch user preferences, update user preferences and fetch
 * page highlight content, then routes each result back to the matching typed callback. Callers
 * first pass an object to attachCallback; every request is sent through that object's
 * makeServiceRequest with a request code. The same object later receives the result in
 * onCompleteServiceRequest, which picks the branch by that code. Highlight results, whether from
 * the server or from a resource file bundled with the app, are also pushed into
 * HightlightPreferencesManager's cache when the list is not empty.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.R;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.managers.HightlightPreferencesManager;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse;
import com.norledex.ebanking.requests.accounts.FetchFeatureHighlightContentRequest;
import com.norledex.ebanking.requests.systemaccess.FetchUserPreferencesRequest;
import com.norledex.ebanking.requests.systemaccess.UpdateUserPreferencesRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.Utils;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserPreferencesRequestHelper implements RequestHelper
{
    public interface FetchUserPreferencesCallback extends Callback
    {
        void handleGetUserPreferencesSuccess(boolean fromSignOn, UserOnlineBankingPreferences
                userPreferences);

        void handleGetUserPreferencesFailure(boolean fromSignOn);
    }

    public interface UpdateCVPageHighlightCallback extends Callback
    {
        void handleUpdateCVPageHighlightSuccess(List<CVpageHighlightResponse> highlightList);

        void handleUpdateCVPageHighlightFailure(List<CVpageHighlightResponse> highlightList);
    }


    public interface UpdateUserPreferencesCallback extends Callback
    {
        void handleUpdateUserPreferenceSuccess();

        void handleUpdateUserPreferencesFailure();
    }

    /**
     * Every request method calls makeServiceRequest on this field, so attachCallback must run
     * before any of them, or the call hits a null reference.
     */
    public Callback callback;

    public UpdateUserPreferencesCallback updateUserPreferencesCallback;

    public FetchUserPreferencesCallback fetchUserPreferencesCallback;

    public UpdateCVPageHighlightCallback updateCVPageHighlightCallback;

    public UserPreferencesRequestHelper()
    {
    }

    @Override
    public void attachCallback(Callback callback)
    {
        this.callback = callback;
        // The three checks are independent, so one object that implements several interfaces is
        // registered for each of them. Attaching an object that lacks an interface leaves the
        // earlier value of that typed field in place.
        if (callback instanceof FetchUserPreferencesCallback)
        {
            this.fetchUserPreferencesCallback = (FetchUserPreferencesCallback) callback;
        }
        if (callback instanceof UpdateUserPreferencesCallback)
        {
            this.updateUserPreferencesCallback = (UpdateUserPreferencesCallback) callback;
        }
        if (callback instanceof UpdateCVPageHighlightCallback)
        {
            this.updateCVPageHighlightCallback = (UpdateCVPageHighlightCallback) callback;
        }
    }

    public void getCvPageHighLight()
    {
        final FetchFeatureHighlightContentRequest fetchCVpageHighlightRequest = new
                FetchFeatureHighlightContentRequest();
        // Fetch requests always clear flag 911, while the update path clears it only when
        // showProgress is false.
        fetchCVpageHighlightRequest.setFlag(911, false);

        callback.makeServiceRequest(fetchCVpageHighlightRequest, 1920);

    }

    public void getUserPreferences(boolean isFromSignOn)
    {
        final FetchUserPreferencesRequest fetchUserPreferencesRequest = new
                FetchUserPreferencesRequest(RequestName.GET_USER_PREFERENCES, isFromSignOn);
        fetchUserPreferencesRequest.setFlag(911, false);
        callback.makeServiceRequest(fetchUserPreferencesRequest, 1918);
    }

    public void getUserPreferencesWithoutLoaderIndicator(boolean isFromSignOn)
    {
        final FetchUserPreferencesRequest fetchUserPreferencesRequest = new
                FetchUserPreferencesRequest(RequestName.GET_USER_PREFERENCES, isFromSignOn);
        fetchUserPreferencesRequest.setFlag(911, false);
        // This also clears flag 1, the same flag sendUpdateRequest clears when showLoader is
        // false.
        fetchUserPreferencesRequest.setFlag(1, false);
        callback.makeServiceRequest(fetchUserPreferencesRequest, 1918);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request request, Response response)
    {

        // The request code given to makeServiceRequest comes back here. A branch runs only when
        // its typed callback is attached; otherwise the result is dropped without any call.
        if (requestCode == 1918 && null != fetchUserPreferencesCallback)
        {
            // The cast holds because this class sends code 1918 only with a
            // FetchUserPreferencesRequest.
            boolean isFromSignOn = ((FetchUserPreferencesRequest) request).isFromSignOn();
            // Only 200 and 403 reach the callback; any other status calls neither handler.
            if (statusCode == 200)
            {
                final UserOnlineBankingPreferences userOnlineBankingPreferences =
                        response.getResult(UserOnlineBankingPreferences.class);

                fetchUserPreferencesCallback.handleGetUserPreferencesSuccess(isFromSignOn, userOnlineBankingPreferences);
            }
            else if (statusCode == 403)
            {
                fetchUserPreferencesCallback.handleGetUserPreferencesFailure(isFromSignOn);
            }

        }
        else if (requestCode == 1919 && null != updateUserPreferencesCallback)
        {
            if (statusCode == 200)
            {
                updateUserPreferencesCallback.handleUpdateUserPreferenceSuccess();
            }
            else if (statusCode == 403)
            {
                updateUserPreferencesCallback.handleUpdateUserPreferencesFailure();
            }
        }
        else if (requestCode == 1920 && null != updateCVPageHighlightCallback)
        {
            // The list starts empty, so a status other than 200 or 403 calls no handler and caches
            // nothing.
            List<CVpageHighlightResponse> userOnlineBankingPreferences = Collections.emptyList();
            if (statusCode == 200)
            {

                CVpageHighlightResponse[] responseList =
                        response.getResult(CVpageHighlightResponse[].class);

                userOnlineBankingPreferences = Arrays.asList(responseList);
                updateCVPageHighlightCallback.handleUpdateCVPageHighlightSuccess(userOnlineBankingPreferences);
            }
            else if (statusCode == 403)
            {
                // fall back to the highlight content bundled with the app
                String jsonString = Utils.loadResourceFile(SERVICES.getApplicationContext(), R.raw.feature_highlight_android);
                Gson gson = new Gson();
                // If parsing yields null, the list stays empty and the failure handler receives an
                // empty list.
                List<CVpageHighlightResponse> localFighLightList = gson.fromJson(jsonString, new
                        CVpageHighlightListTypeToken().getType());
                if (null != localFighLightList)
                {
                    userOnlineBankingPreferences = localFighLightList;
                }
                updateCVPageHighlightCallback.handleUpdateCVPageHighlightFailure(userOnlineBankingPreferences);
            }
            // Both paths feed the cache. For example, a 200 response with 4 items caches those 4
            // items. A 403 whose bundled file parses to 3 items caches those 3. An empty result
            // leaves the existing cache untouched.
            if (!userOnlineBankingPreferences.isEmpty())
            {
                HightlightPreferencesManager.getInstance().setCache(userOnlineBankingPreferences);
            }
        }
    }

    public void updateUserPreferences(UserOnlineBankingPreferences userOnlineBankingPreferences)
    {
        // Passing true for both flags sets no flags, so this request keeps its default flags.
        // Fetch requests, by contrast, always clear flag 911.
        sendUpdateRequest(userOnlineBankingPreferences, true, true);
    }

    public void updateUserPreferencesWithoutLoaderIndicator(UserOnlineBankingPreferences
                                                                    userOnlineBankingPreferences)
    {
        sendUpdateRequest(userOnlineBankingPreferences, false, false);
    }

    /**
     * showLoader false clears flag 1 and showProgress false clears flag 911. Every update goes out
     * with code 1919, so its result reaches only updateUserPreferencesCallback.
     */
    public final void sendUpdateRequest(UserOnlineBankingPreferences userOnlineBankingPreferences, boolean showLoader, boolean showProgress)
    {
        final UpdateUserPreferencesRequest updateRequest = new UpdateUserPreferencesRequest
                (RequestName.UPDATE_USER_PREFERENCES, userOnlineBankingPreferences);
        if (!showLoader)
        {
            updateRequest.setFlag(1, false);
        }
        if (!showProgress)
        {
            updateRequest.setFlag(911, false);
        }
        callback.makeServiceRequest(updateRequest, 1919);
    }

}
