package com.welrolix.sdkcore.utils.network

import com.welrolix.sdkcore.utils.ChatError

/** The answer to a request: its data, or the error that stopped it. */
open class HttpResponse<T>(val request: RequestBase, val data: T? = null, val error: ChatError? = null) {

    val isSuccessful: Boolean
        get() = error == null

    override fun toString(): String = "HttpResponse(request=$request, error=$error)"
}
