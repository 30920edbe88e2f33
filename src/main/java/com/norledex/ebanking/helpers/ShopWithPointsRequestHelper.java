/*
 * Redeems a transaction with points by sending a RedeemWithPointsRequest under request id 1105
 * through the attached callback. On completion with that id, status 200 passes the parsed
 * PointsRedemption to handlePointsRedemptionSuccess, and status 403 passes the response's Problems
 * to handlePointsRedemptionFailure. attachCallback must run before redeemTransactionWithPoints,
 * which uses the callback without a check.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.ebanking.requests.accounts.RedeemWithPointsRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class ShopWithPointsRequestHelper extends BaseRequestHelper
{
    public Callback callback;

    @Override
    public void attachCallback(RequestHelper.Callback callback)
    {
        // Throws ClassCastException if the callback does not implement this class's nested
        // Callback.
        this.callback = (Callback) callback;
    }

    @Override
    public void onCompleteServiceRequest(int status, int requestId, Request request, Response response)
    {
        // Statuses other than 200 and 403 produce no callback.
        if(requestId == 1105)
        {
            if(status == 200)
            {
                PointsRedemption pointsRedemption = response.getResult(PointsRedemption.class);
                callback.handlePointsRedemptionSuccess(pointsRedemption);
            }
            else if(status == 403)
            {
                Problems problems = response.getProblems();
                callback.handlePointsRedemptionFailure(problems);
            }
        }
    }

    /**
     * The callback must already be attached, since it is dereferenced here.
     */
    public void redeemTransactionWithPoints(PointsRedemption redemption)
    {
        RedeemWithPointsRequest request = new RedeemWithPointsRequest(RequestName.REDEEM_WITH_POINTS, redemption);
        callback.makeServiceRequest(request, 1105);
    }

    public interface Callback extends RequestHelper.Callback
    {
        void handlePointsRedemptionSuccess(PointsRedemption pointsRedemption);
        void handlePointsRedemptionFailure(Problems problems);
    }
}
