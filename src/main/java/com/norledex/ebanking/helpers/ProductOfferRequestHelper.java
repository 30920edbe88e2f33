/*
 * Fetches product offers: a pushed offer, a teaser for one account's details screen, or a fixed
 * set of teaser spots. Every request is sent through the attached callback with flags 911 and 1
 * set to false. Both teaser requests use request id 998 and share one completion branch, which
 * parses TeaserProperties and passes them to handleProductTeaserSuccess. attachCallback must run
 * first, and the callback must implement this class's nested Callback.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TeaserProperties;
import com.norledex.ebanking.models.TeaserSpotIds;
import com.norledex.ebanking.models.TeaserSpotIdsProperty;
import com.norledex.ebanking.requests.FetchOfferPushRequest;
import com.norledex.ebanking.requests.FetchOfferTeaserRequest;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

public class ProductOfferRequestHelper implements RequestHelper
{
    public Callback callback;

    @Override
    public void attachCallback(RequestHelper.Callback callback)
    {
        // Throws ClassCastException if the callback does not implement this class's nested
        // Callback.
        this.callback = (Callback) callback;
    }

    public void fetchPushOffer()
    {
        // Sent under request id 999, separate from the teaser id 998.
        FetchOfferPushRequest request = new FetchOfferPushRequest(RequestName.PUSHED_OFFER_V2_URL);
        request.setFlag(911, false);
        request.setFlag(1, false);
        callback.makeServiceRequest(request, 999);
    }

    public void fetchAccountDetailsTeaser(Account account)
    {
        // A null account or group type sends nothing; the check also keeps a null out of
        // getEntryPoint's switch.
        if(account != null && account.getGroupType() != null)
        {
            String entryPoint = getEntryPoint(account.getGroupType());
            // Group types other than deposit and credit map to null, so no request is sent.
            if (entryPoint != null)
            {
                // A CREDIT account gives the single spot ["account_details_credit"], wrapped first
                // in TeaserSpotIdsProperty and then in TeaserSpotIds.
                String[] entryPoints = new String[1];
                entryPoints[0] = entryPoint;
                TeaserSpotIdsProperty teaserSpotIdsProperty = new TeaserSpotIdsProperty(entryPoints);
                TeaserSpotIds spotIds = new TeaserSpotIds(teaserSpotIdsProperty);
                FetchOfferTeaserRequest request = new FetchOfferTeaserRequest(RequestName.UPDATE_OFFERS, spotIds);
                request.setFlag(911, false);
                request.setFlag(1, false);
                callback.makeServiceRequest(request, 998);
            }
        }
    }

    public void fetchConsolidatedTeasers(boolean isLoggedIn)
    {
        // Four fixed spot ids in this order; they are requested together in one call.
        ArrayList<String> entryPointsList = new ArrayList<>();
        entryPointsList.add("paybills_confirm");
        entryPointsList.add("transfer_confirm");
        entryPointsList.add("account_details_credit");
        entryPointsList.add("accounts_top");

        int numEntryPoints = entryPointsList.size();
        // The array is sized to the list, so toArray fills it in place: here a length of 4.
        String[] entryPoints = new String[numEntryPoints];
        entryPointsList.toArray(entryPoints);
        TeaserSpotIdsProperty teaserSpotIdsProperty = new TeaserSpotIdsProperty(entryPoints);
        TeaserSpotIds spotIds = new TeaserSpotIds(teaserSpotIdsProperty);
        FetchOfferTeaserRequest request = new FetchOfferTeaserRequest(RequestName.UPDATE_OFFERS, spotIds);
        request.setFlag(911, false);
        request.setFlag(1, false);
        callback.makeServiceRequest(request, 998);
    }

    @Override
    public void onCompleteServiceRequest(int status, int requestId, Request request, Response response)
    {
        // Both teaser requests share id 998, so this branch cannot tell which one completed; other
        // statuses are ignored.
        if(requestId == 998 && status == 200)
        {
            TeaserProperties teaserProperties = response.getResult(TeaserProperties.class);
            callback.handleProductTeaserSuccess(teaserProperties);
        }
    }

    public interface Callback extends RequestHelper.Callback
    {
        void handleProductTeaserSuccess(TeaserProperties teaserProperties);
    }

    /**
     * Switching on a null enum throws NullPointerException, which is why fetchAccountDetailsTeaser
     * checks the group type first.
     */
    public String getEntryPoint(AccountGroupType accountGroupType)
    {
        switch (accountGroupType)
        {
            case DEPOSIT_ACCOUNTS:
                return "account_details_deposit";
            case CREDIT:
                return "account_details_credit";
            default:
                return null;
        }
    }
}
