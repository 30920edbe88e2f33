/*
 * Uploads one file in three network steps: it asks the server for an upload URL, posts the content
 * there as a multipart request, then sends a PUT that registers the upload by its token. Each
 * upload() call launches a coroutine under one shared SupervisorJob, so stop() cancels every
 * upload at once, while one failed child leaves its siblings running. DataManager reports back
 * through callbacks, and each step wraps its callback in a suspended continuation so that the
 * steps run in sequence. Every ServerUrls access happens inside synchronized(ServerUrls).
 */
package com.garrilio.core

import android.util.Log
import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest
import com.welrolix.sdkcore.utils.network.MultipartRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import sdk.chat.server.ServerUrls
import com.welrolix.sdkcore.utils.DataResult
import sdk.chat.upload.UploadInfo
import sdk.chat.upload.UploadMeta
import sdk.chat.upload.UploadResult
import sdk.chat.upload.UploadUrlResult
import sdk.chat.upload.Uploader
import com.welrolix.sdkcore.utils.ChatError
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class BoldLiveUploader : Uploader, CoroutineScope {

    /** A Job to control the coroutine operations this object performs*/
    private val scope: CompletableJob = SupervisorJob()

    /**
     * The lock on this instance only serializes launching; the upload runs in the launched
     * coroutine after the method has returned.
     */
    @Synchronized
    override fun upload(fileInfo: UploadInfo, fileMeta: UploadMeta?, onProgress: ((Int) -> Unit)?, uploadCompletion: ((UploadResult) -> Unit)?) {

        if(fileMeta != null) {
            // Session info travels in extra: uploadJob later casts it to Map<String, String>, and
            // anything else becomes a null session and a "session info is missing" error.
            fileInfo.extra = fileMeta.fileType

            launch(coroutineContext + CoroutineName("")) {
                // The async child is what an outside stop() cancels; await then rethrows that as a
                // CancellationException.
                val results = async(coroutineContext) { uploadJob(fileInfo, onProgress) }

                try {
                    Log.d("uploader", "[${Thread.currentThread().name}]: waiting for upload job results...")

                    // The completion runs on a Dispatchers.Default thread, not on the thread that
                    // called upload.
                    uploadCompletion?.invoke(results.await())

                    Log.i("uploader","[${Thread.currentThread().name}]: >>>>>>>> upload job done!")

                } catch (e: CancellationException) {
                    // A Canceled result is reported only when the async upload itself was
                    // cancelled, for example after stop() has cancelled the scope.
                    if(results.isCancelled) {
                        uploadCompletion?.invoke(UploadResult(fileInfo, ChatError("upload_error", "Canceled", "upload operation was canceled")))
                    }
                }
            }
        } else {
            // With no meta, the completion runs at once on the caller's thread and nothing is
            // launched.
            uploadCompletion?.invoke(UploadResult(fileInfo, ChatError("upload_error", "missing_params_error", "missing upload information")))
        }

    }

    /**
     * Builds a POST from defaults overridden by the session map; putAll runs after the defaults,
     * so session keys such as fileType win. It then suspends until UploadUrlCallback resumes it.
     */
    private suspend fun getUploadUrl(fileInfo: UploadInfo, sessionInfo: Map<String, String>?): UploadUrlResult {

        if (sessionInfo == null) {
            return UploadUrlResult(fileInfo, null, ChatError("upload_error", "missing_params_error", "session info is missing"))
        }

        //extract info
        val params = mutableMapOf(
            "fileName" to "",
            "fileSize" to "${fileInfo.fileSize}",
            "fileType" to "DEFAULT"
        ).apply { putAll(sessionInfo) }

        //build the http-request
        val uploadUrlRequest: HttpRequest = synchronized(ServerUrls) {
            val serverUrl = ServerUrls.buildUrl(params["accountId"] ?: "", params["serverSet"] ?: "")

            HttpRequest(null, "https:/$serverUrl").apply {
                // The body is the bytes of the map's toString() output, and personId takes the
                // session's visitorId value.
                body = mapOf(
                    "chatId" to params["chatId"],
                    "clientId" to params["clientId"],
                    "personId" to params["visitorId"],
                    "personType" to "VISITOR",
                    "fileName" to params["fileName"],
                    "fileSize" to params["fileSize"],
                    "fileType" to params["fileType"]
                )
                    .toString()
                    .toByteArray()
                method = "POST"
                headers = mutableMapOf(
                    "Accept" to "application/json",
                    "Content-type" to "application/json"
                )
            }
        }

        // The coroutine resumes only when DataManager invokes UploadUrlCallback.
        return suspendCancellableCoroutine { continuation ->

            DataManager.getInstance().fetchData(uploadUrlRequest, UploadUrlCallback(continuation, fileInfo, sessionInfo))
        }

    }

    /**
     * Checks the size before any network call. For example, 26,214,401 bytes exceeds 25*1024*1024
     * = 26,214,400 and yields "413". A size of 0 gives missing_params_error when content is null
     * and empty_response_error otherwise.
     */
    private suspend fun uploadJob(fileInfo: UploadInfo, onProgress: ((Int) -> Unit)?): UploadResult {
        val (error, message) = when {
            fileInfo.fileSize > 25*1024*1024 -> {
                "413" to "file exceeds limit of 25MB"
            }
            fileInfo.fileSize == 0 -> {
                val content = fileInfo.content
                if (content == null) {
                    "missing_params_error" to "Upload file is invalid"
                } else {
                    "empty_response_error" to "upload content is empty"
                }
            }
            else -> null to null
        }

        if (error != null) {
            return UploadResult(fileInfo,ChatError("upload_error", error, message))
        }

        //------------------ upload url result ------------------
        val uploadUrlResults = getUploadUrl(fileInfo, fileInfo.extra as? Map<String, String>)
        Log.d("uploader", "${Thread.currentThread().name}: got upload url results : $uploadUrlResults")

        // If the URL step failed, a new result that carries only that error skips the multipart
        // upload.
        val multiUploadResult = uploadUrlResults.error?.let { UploadUrlResult(fileInfo, null, it)}
            ?: doUpload(uploadUrlResults, onProgress) //multipart upload

        Log.d("uploader", "${Thread.currentThread().name}: got multipart upload results: $multiUploadResult")


        // Registration runs only after an error-free upload, and it may set its own error on the
        // same result.
        if (multiUploadResult.error == null) {
            registerUpload(multiUploadResult)
        }
        Log.d("uploader", "${Thread.currentThread().name}: invoking uploadCompletion")

        //release the uploaded content
        multiUploadResult.data?.apply {
            extra = null
            content = null
        }

        return multiUploadResult
    }

    private suspend inline fun doUpload(uploadResults: UploadUrlResult, onProgress: ((Int) -> Unit)?): UploadUrlResult {
        Log.i("uploader", "Uploading: ${Thread.currentThread().name}, uploadResults: $uploadResults}")

        val fileData = uploadResults.data
        return if (fileData != null) {

            // Content must be non-null here; a null value throws NullPointerException inside the
            // upload coroutine.
            val content = fileData.content!!
            val uploadUrl = fileData.uploadUrl ?: ""
            suspendCancellableCoroutine {continuation ->

                val uploadRequest = synchronized(ServerUrls) {
                    MultipartRequest(uploadUrl).apply {
                        method = "POST"
                        body = content
                        fileName = ""
                    }
                }
                uploadRequest.progressListener = onProgress

                Log.i("uploader", "${Thread.currentThread().name}: uploadRequest: $uploadRequest")

                // The completion copies the upload error into the same uploadResults object it
                // resumes with, so a failure shows up as that object's error and not as a new
                // result.
                DataManager.getInstance().upload(uploadRequest) {
                    uploadResults.error = it.error
                    Log.i("uploader", "${Thread.currentThread().name}:" +
                            " on upload completion, uploadResults: $uploadResults")

                    continuation.resume(uploadResults )
                }
            }

        } else {
            // Without data there is nothing to post, so the same object comes back marked
            // missing_params_error.
            uploadResults.error = ChatError("upload_error", "missing_params_error")
            uploadResults
        }
    }

    private suspend fun registerUpload(multipartUploadResult: UploadUrlResult) {
        Log.d("uploader", "registerUpload:${Thread.currentThread().name}: token = ${multipartUploadResult.token}, name = ${multipartUploadResult.data?.let {""} }")


        val uploadData = multipartUploadResult.data

        val extra = uploadData?.extra as? Map<String, String>

        // A missing session map falls back to blank account and server values for the URL.
        val (accountId, serverSet) = extra?.let { it["accountId"] to it["serverSet"] } ?: ("" to "")
        val token = multipartUploadResult.token ?: ""

        val registerUri = synchronized(ServerUrls) {
            "https:/${ServerUrls.buildUrl(accountId ?: "", serverSet ?: "")}/$token"
        }

        val registerFileRequest = HttpRequest(url = registerUri).apply { method = "PUT"  }

        // After this line uploadUrl holds the register URL and no longer the upload target.
        uploadData?.uploadUrl = registerFileRequest.url

        // DataResult resumes the continuation with the request's error, which replaces any earlier
        // error on this result.
        multipartUploadResult.error =
            suspendCancellableCoroutine {continuation ->

                DataManager.getInstance().fetchData(registerFileRequest, DataResult(continuation))
            }
    }

    /**
     * Each get builds a new context, but all of them share the one scope job, so every launch
     * becomes its child.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + scope

    /**
     * This counts the child jobs still attached to the supervisor, meaning uploads that have not
     * yet completed.
     */
    override fun childCount(): Int = scope.children.count()

    override fun stop() {
        Log.v("uploader", "job has ${scope.children.count()} children. going to cancel")
        // Cancelling the SupervisorJob is permanent, so uploads launched in this scope after
        // stop() are cancelled before their body runs.
        scope.cancel(CancellationException("uploads were canceled"))
    }

}
