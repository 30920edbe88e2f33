/*
 * Turns DataManager's response for the upload-URL request into an UploadUrlResult and resumes the
 * suspended getUploadUrl coroutine with it. Each of the success, error and empty paths calls
 * resume once.
 */
package com.garrilio.core

import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import sdk.chat.server.data.model.UploadUrlData
import sdk.chat.upload.UploadInfo
import sdk.chat.upload.UploadUrlResult
import com.welrolix.sdkcore.utils.ChatError
import sdk.core.utils.common.network.HttpResponse
import sdk.core.utils.common.network.ResponseCallback
import java.lang.reflect.Type
import kotlin.coroutines.resume

class UploadUrlCallback(private val cont: CancellableContinuation<UploadUrlResult>, private val fileInfo: UploadInfo, private val params: Map<String, String>?): ResponseCallback {

    override fun onError(error: ChatError) {
        Log.e("uploader", "[${Thread.currentThread().name}]: !!! failed to get upload url: $error")

        // The original code moves to reason, so callers see the uniform "upload_error" code and
        // can still read the cause.
        error.reason = error.errorCode
        error.errorCode = "upload_error"
        error.description = "failed to get upload url"

        val result = UploadUrlResult(fileInfo, null, error)

        cont.resume(result)
    }

    override fun onResponse(o: Any?) {

        // The cast is unchecked; a response object that is not an HttpResponse throws
        // ClassCastException here.
        val result = o as HttpResponse<UploadUrlData?>
        val error = result.error
        when {
            error != null -> onError(error)
            // When data is present, uploadUrl is cleared and the result carries neither data nor
            // error.
            result.data != null -> {
                fileInfo.uploadUrl = null
                cont.resume(UploadUrlResult(fileInfo, null, null))
            }
            else -> onError(ChatError("upload_error", "empty_response_error"))
        }
    }

    /**
     * This callback reports UploadUrlData as the type of the response body.
     */
    override fun getType(): Type = UploadUrlData::class.java

    override fun getTypeAdapter(): Any? = null
}
