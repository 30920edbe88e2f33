/*
 * Turns an HTTP response listener into a token callback. Errors are logged and reported as null,
 * and responses yield the visitorToken entry of the response data map.
 */
package com.welrolix.nanoengine.bot

import android.util.Log
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.network.HttpResponse
import sdk.engine.core.common.http.RequestListener

internal class VisitorTokenCallback(private val callback: (String?) -> Unit): RequestListener.HttpResponseListener() {

    override fun onError(error: ChatError) {
        Log.e("userId", error.toString())
        callback.invoke(null)
    }

    override fun onResponse(response: HttpResponse<*>) {
        // A null data map or a missing key yields null, while a non-string value makes the cast
        // throw.
        callback.invoke((response.data as Map<*, *>?)?.get("visitorToken") as String?)
    }
}
