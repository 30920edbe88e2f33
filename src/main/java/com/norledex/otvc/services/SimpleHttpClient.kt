/*
 * Runs a framework NetworkRequest on the IO dispatcher and reports it back to the RequestHelper
 * that issued it, acting as that helper's callback.
 */
package com.norledex.otvc.services

import android.content.Context
import com.norledex.ebanking.HttpConnectionManager
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.tools.system.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SimpleHttpClient(
    val context: Context,
    private val requestHelper: RequestHelper
) : RequestHelper.Callback {

    override fun getString(resId: Int): String = context.getString(resId)

    override fun makeServiceRequest(request: NetworkRequest<*>, requestCode: Int) {
        Log.d("HttpClient", request.method)

        val job = GlobalScope.launch(Dispatchers.IO) {
            val manager = HttpConnectionManager()
            manager.executeRequest(request)
        }
        // The completion handler runs whether the request finishes, fails or is cancelled. It
        // always reports status 200, passing the response result if it is a DeviceResponse and
        // null otherwise.
        job.invokeOnCompletion {
            val result = request.getResponse(200)?.result as? DeviceResponse
            requestHelper.onCompleteServiceRequest(200, requestCode, request, Response(200, result))
        }
    }

}
