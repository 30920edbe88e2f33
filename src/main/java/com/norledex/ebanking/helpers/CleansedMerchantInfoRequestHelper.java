/*
 * Requests merchant details for a single transaction and passes either the parsed
 * CleansedMerchantInfo or the 403 problems to the attached Callback. The request code comes from
 * BaseRequestHelper, and the same callback both sends the request and receives the result.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.requests.accounts.FetchCleansedMerchantInfoRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * To use this RequestHelper, implement the CleansedMerchantInfoRequestHelper.Callback in your activity or fragment.
 */
public class CleansedMerchantInfoRequestHelper extends BaseRequestHelper {

    public Callback callback;

    @Override
    public void attachCallback(RequestHelper.Callback callback) {
        // The unchecked cast means the attached object has to implement this Callback.
        this.callback = (Callback) callback;
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request request, Response response) {

        if (requestCode == SERVICE_REQUEST_FETCH_CLEANSED_MERCHANT_INFO) {
            if (statusCode == 200) {
                CleansedMerchantInfo cleansedMerchantInfo = response.getResult(CleansedMerchantInfo.class);
                callback.handleFetchCleansedMerchantInfoSuccess(cleansedMerchantInfo);
            } else if (statusCode == 403) {
                // Statuses other than 200 and 403 call neither handler.
                callback.handleFetchCleansedMerchantInfoFailure(response.getProblems());
            }
        }
    }

    public void fetchCleansedMerchantInfo(Transaction transaction, String key, Boolean shouldShowCompassLink) {
        // The transaction, key and shouldShowCompassLink go to the request exactly as given.
        FetchCleansedMerchantInfoRequest fetchCleansedMerchantInfoRequest = new FetchCleansedMerchantInfoRequest(transaction, key, shouldShowCompassLink);
        fetchCleansedMerchantInfoRequest.setFlag(911, false);
        fetchCleansedMerchantInfoRequest.setFlag(1, false);
        callback.makeServiceRequest(fetchCleansedMerchantInfoRequest, SERVICE_REQUEST_FETCH_CLEANSED_MERCHANT_INFO);
    }


    public interface Callback extends RequestHelper.Callback {
        void handleFetchCleansedMerchantInfoSuccess(CleansedMerchantInfo cleansedMerchantInfo);

        void handleFetchCleansedMerchantInfoFailure(Problems problems);
    }

}
