/*
 * Requests financial advisor information and hands it to the nested FetchFinancialAdvisorCallback
 * only on success. attachCallback stores the framework Callback and keeps it as the listener when
 * it implements that interface. fetchFinancialAdvisor and onCompleteServiceRequest both use the
 * hash of FETCH_FINANCIAL_ADVISOR_INFORMATION as the request code. A non-200 status triggers no
 * callback at all, so callers get no signal for it.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.norledex.ebanking.requests.external.FetchFinancialAdvisorInformationRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class FinancialAdvisorRequestHelper : RequestHelper {

    private var callback: Callback? = null

    /**
     * A later attach with a non-matching callback or null leaves this previous listener unchanged.
     */
    private var fetchCallback: FetchFinancialAdvisorCallback? = null

    override fun attachCallback(callback: Callback?) {
        this.callback = callback
        if (callback is FetchFinancialAdvisorCallback) {
            fetchCallback = callback
        }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response
    ) {
        // Recomputed from the enum for each completion; enum hashCode is identity-based, so it
        // equals the code sent only within the same process.
        val fetchName = RequestName.FETCH_FINANCIAL_ADVISOR_INFORMATION.hashCode()
        if (requestCode == fetchName) {
            fetchCallback?.let { responseCallback ->
                if (statusCode == 200) {
                    // Runs only for status exactly 200; the parameter is nullable, so handlers
                    // must accept null.
                    responseCallback.handleFetchFinancialAdvisorSuccess(
                        response.getResult(
                            FinancialAdvisorInformation::class.java
                        )
                    )
                }
            }
        }
    }

    fun fetchFinancialAdvisor() {
        val name = RequestName.FETCH_FINANCIAL_ADVISOR_INFORMATION
        val request = FetchFinancialAdvisorInformationRequest(name)
            .apply { setFlag(911, false) }
        // Without an attached callback nothing is sent.
        callback?.makeServiceRequest(request, name.hashCode())
    }

    interface FetchFinancialAdvisorCallback : Callback {
        fun handleFetchFinancialAdvisorSuccess(financialAdvisorInformation: FinancialAdvisorInformation?)
    }
}
