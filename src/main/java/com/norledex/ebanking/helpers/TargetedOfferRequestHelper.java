/*
 * Fetches the exclusive offers count and reports it to this class's own Callback interface, along
 * with the refresh flag the caller supplied. The flag is kept in a field between
 * fetchExclusiveOffersCount and onCompleteServiceRequest, which matches id 997.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.models.offers.ExclusiveOffer;
import com.norledex.ebanking.requests.FetchExclusiveOffersCountRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class TargetedOfferRequestHelper implements RequestHelper
{
    public Callback callback;
    /**
     * Holds the refresh value from the most recent fetch, which is passed back as isDrawerRequest.
     */
    public boolean refresh;
    @Override
    public void attachCallback(RequestHelper.Callback callback)
    {
        // The cast requires the attached object to implement this class's Callback; any other
        // RequestHelper.Callback throws ClassCastException.
        this.callback = (Callback)callback;
    }

    public void fetchExclusiveOffersCount(final boolean refresh)
    {
        this.refresh = refresh;
        FetchExclusiveOffersCountRequest request = new FetchExclusiveOffersCountRequest();
        request.setFlag(911, false);
        request.setFlag(1, false);
        // With no attached callback nothing is sent, though refresh has still been updated.
        if(null != callback)
        {
            callback.makeServiceRequest(request, 997);
        }
    }

    @Override
    public void onCompleteServiceRequest(int apiCode, int id, Request request, Response response)
    {
        if(997 == id)
        {
            // Every non-200 code counts as failure; the result is parsed as an ExclusiveOffer only
            // on 200.
            if(200 == apiCode)
            {
                ExclusiveOffer exclusiveOffer = response.getResult(ExclusiveOffer.class);
                if (null != this.callback)
                {
                    callback.handleFetchOffersCountSuccess(refresh, exclusiveOffer);
                }
            }
            else
            {
                if (null != this.callback)
                {
                    callback.handleFetchOffersCountFailed(refresh);
                }
            }
        }
    }

    public interface Callback extends RequestHelper.Callback
    {
        void handleFetchOffersCountSuccess(boolean isDrawerRequest, ExclusiveOffer exclusiveOffer);
        void handleFetchOffersCountFailed(boolean isDrawerRequest);
    }

}
