/*
 * Fetches exchange rates through the attached callback and reports the outcome back to it.
 * fetchRates sends one request under code 30 for the best rate or 29 otherwise, and
 * onCompleteServiceRequest handles only those two codes. attachCallback must run first, because
 * fetchRates and the handlers all call visaFxCallback, which stays null unless the attached
 * callback implements this Callback.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.FxRates;
import com.norledex.ebanking.requests.visafx.FetchVisaFxRates;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class VisaFxRatesRequestHelper implements RequestHelper
{
    public Callback visaFxCallback;


    public interface Callback extends RequestHelper.Callback
    {
        void handleFetchRatesSuccess( FxRates fxRates, boolean useForOptions );


        void handleFetchRatesFailure();


        void handleDefaultError( Request request );
    }


    @Override
    public void attachCallback( RequestHelper.Callback callback )
    {
        if ( callback instanceof Callback )
        {
            visaFxCallback = (Callback) callback;
        }
    }


    @Override
    public void onCompleteServiceRequest( int status, int requestCode, Request request, Response response )
    {
        // 29 fetches the latest rates, 30 the best rates
        if ( requestCode == 29 || requestCode == 30 )
        {
            switch ( status )
            {
                case 200:
                    // A 200 response whose result is null or not an FxRates instance is reported
                    // as a failure rather than passed on.
                    if ( response.getResult() != null && response.getResult() instanceof FxRates )
                    {
                        // useForOptions is true only for code 30, so a best-rate fetch is flagged
                        // and a latest-rate fetch (29) is not.
                        visaFxCallback.handleFetchRatesSuccess(
                                (FxRates) response.getResult(),
                                requestCode == 30);
                    }
                    else
                    {
                        visaFxCallback.handleFetchRatesFailure();
                    }
                    break;

                case 403:
                    visaFxCallback.handleFetchRatesFailure();
                    break;

                // Any status other than 200 or 403 reaches no callback method, so the caller gets
                // no notification.
                default:
                    break;
            }
        }
    }


    // ***************************** Requests *****************************

    /**
     * Make a request to fetch the {@link FxRates}.
     *
     * @param isBestRate Whether or not the best exchange rate is fetched.
     * @param isLoggedOut Whether or not the user is logged out
     */
    public void fetchRates( boolean isBestRate, boolean isLoggedOut)
    {
        final FetchVisaFxRates fetchRates = new FetchVisaFxRates( RequestName.FETCH_VISA_FX );
        fetchRates.setFlag(911, false);
        fetchRates.setFlag(1, isLoggedOut);
        // The request code chosen here is the only thing that tells the response handler which
        // kind of rate was asked for.
        visaFxCallback.makeServiceRequest( fetchRates, isBestRate ? 30 : 29);
    }
}
