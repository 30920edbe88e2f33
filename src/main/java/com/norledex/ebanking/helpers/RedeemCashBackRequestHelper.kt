/*
 * Sends the validate step and the final redeem step of a cash-back redemption and routes their
 * results to RedeemCashBackCallback. Both steps send the same RedeemCashBack model through
 * RedeemCashBackRequest and differ only in RequestName and request code: 9011 for validate and
 * 9012 for redeem. onCompleteServiceRequest maps status 200 to the matching success handler with
 * the parsed result, and 403 to the matching error handler with the problems. Other statuses are
 * dropped.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.RedeemCashBack
import com.norledex.ebanking.requests.accounts.RedeemCashBackRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class RedeemCashBackRequestHelper : RequestHelper {
    private var callback: RequestHelper.Callback? = null
    private var redeemCashBackCallback: RedeemCashBackCallback? = null
    
    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
        // A callback of another type still sends requests but gets no result calls, since this
        // cast yields null.
        redeemCashBackCallback = callback as? RedeemCashBackCallback
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>, response: Response) {
        when (requestCode) {
            9011 -> {
                when (statusCode) {
                    200 -> {
                        // The result is cast directly, so a 200 response whose result is not a
                        // RedeemCashBack throws ClassCastException instead of reaching the
                        // callback.
                        val redeemCashBackResponse = response.result as RedeemCashBack
                        redeemCashBackCallback?.handleRedeemCashBackValidateSuccess(redeemCashBackResponse)
                    }
                    403 -> redeemCashBackCallback?.handleRedeemCashBackValidateError(
                        response.problems
                    )
                    else -> { }
                }
            }
            9012 -> {
                when (statusCode) {
                    200 -> {
                        // Same cast as the validate branch. The redeem step reports through the
                        // handlers without Validate in their names.
                        val redeemCashBackResponse = response.result as RedeemCashBack
                        redeemCashBackCallback?.handleRedeemCashBackSuccess(redeemCashBackResponse)
                    }
                    403 -> redeemCashBackCallback?.handleRedeemCashBackError(
                        response.problems
                    )
                    else -> { }
                }
            }
        }
    }

    fun redeemCashBackValidate(redeemCashBack: RedeemCashBack) {
        callback?.makeServiceRequest(
            RedeemCashBackRequest(
                RequestName.REDEEM_CASH_BACK_VALIDATE,
                redeemCashBack
            ),
            9011
        )
    }

    fun redeemCashBack(redeemCashBack: RedeemCashBack) {
        callback?.makeServiceRequest(
            RedeemCashBackRequest(
                RequestName.REDEEM_CASH_BACK,
                redeemCashBack
            ),
            9012
        )
    }

    interface RedeemCashBackCallback : RequestHelper.Callback {
        fun handleRedeemCashBackValidateSuccess(redeemCashBack: RedeemCashBack)
        fun handleRedeemCashBackValidateError(problems: Problems)
        fun handleRedeemCashBackSuccess(redeemCashBack: RedeemCashBack)
        fun handleRedeemCashBackError(problems: Problems)
    }
}
