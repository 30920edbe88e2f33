/*
 * Requests remittance details for a transfer and passes the parsed RemittanceInfo, or a failure
 * signal, to the attached callback. Both fetch methods build the same request type and send it
 * through the generic callback. Each request is tagged with the hashCode of its RequestName, and
 * onCompleteServiceRequest compares the request code with those same hashes to choose a branch.
 * attachCallback must run first, because no request is sent while callback is null. Results are
 * only delivered when the callback also implements FetchRemittanceDataCallback.
 */
package com.norledex.ebanking.helpers.rallaren.remittancedata

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.ebanking.requests.etransfers.remittancedata.FetchRemittanceDataRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import java.net.HttpURLConnection

class RallarenRemittanceDataRequestHelper : RequestHelper {

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
        // The callback is stored twice: the generic reference sends requests, and the typed
        // reference receives the results.
        if (callback is FetchRemittanceDataCallback) {
            fetchRemittanceDataCallback = callback
        }
    }

    var callback : RequestHelper.Callback? = null
    var fetchRemittanceDataCallback: FetchRemittanceDataCallback? = null

    fun fetchRemittanceData(paymentReferenceNumber: String, remittanceId: String) {
        val fetchRemittanceDataApi =
            FetchRemittanceDataRequest(RequestName.FETCH_REMITTANCE_DATA, "", paymentReferenceNumber, "", remittanceId).apply {
                setFlag(1, true)
                setFlag(911, false)
            }
        callback?.makeServiceRequest(fetchRemittanceDataApi, RequestName.FETCH_REMITTANCE_DATA.hashCode())
    }

    fun fetchRemittances(interacReferenceNumber: String, remittanceId: String, postedDate: String) {
        val fetchRemittancesApi =
            FetchRemittanceDataRequest(RequestName.FETCH_REMITTANCES, interacReferenceNumber, "", postedDate, remittanceId).apply {
                setFlag(1, true)
                setFlag(911, false)
            }
        callback?.makeServiceRequest(fetchRemittancesApi, RequestName.FETCH_REMITTANCES.hashCode())
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>?, response: Response) {
        // Codes are matched against the RequestName hashes used when sending, so any other request
        // code falls through both branches and is ignored.
        if (requestCode == RequestName.FETCH_REMITTANCE_DATA.hashCode()) {
            // Any status other than 200 counts as failure, and no problems or status are passed to
            // the callback.
            if (HttpURLConnection.HTTP_OK == statusCode) {
                val remittanceDataInfo = response.getResult(RemittanceInfo::class.java)
                fetchRemittanceDataCallback?.handleFetchRemittanceDataSuccess(remittanceDataInfo)
            } else {
                fetchRemittanceDataCallback?.handleFetchRemittanceDataFailure()
            }
        } else if (requestCode == RequestName.FETCH_REMITTANCES.hashCode()) {
            if (HttpURLConnection.HTTP_OK == statusCode) {
                val remittanceInfo = response.getResult(RemittanceInfo::class.java)
                fetchRemittanceDataCallback?.handleFetchRemittanceDataSuccess(remittanceInfo)
            } else {
                fetchRemittanceDataCallback?.handleFetchRemittanceDataFailure()
            }
        }
    }

    interface FetchRemittanceDataCallback : RequestHelper.Callback {
        fun handleFetchRemittanceDataSuccess(remittanceInfo: RemittanceInfo)
        fun handleFetchRemittanceDataFailure()
    }
}
