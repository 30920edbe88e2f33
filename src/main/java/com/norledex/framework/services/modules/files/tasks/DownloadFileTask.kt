/*
 * Downloads content and passes it to the inherited save step. A request is chosen from the
 * DownloadImageRequest in mRequest and run through the shared connection manager. The reported
 * mime type is checked against validFileFormats, and the stream is stored in options.stream. Only
 * then does SaveFileTask's doInBackground run; each failure path deletes fullPath and adds
 * responses to mRequest instead.
 */
package com.norledex.framework.services.modules.files.tasks

import android.text.TextUtils
import com.norledex.framework.services.cache.UrlCacheRequest
import com.norledex.framework.services.integration.SimpleServiceModule
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.modules.files.requests.DownloadImageRequest
import com.norledex.framework.services.tasks.NetworkRequest
import java.io.InputStream

class DownloadFileTask(private val validFileFormats: ArrayList<String>) : SaveFileTask() {

    override fun doInBackground(vararg params: Void?) {
        val connectionManager = SimpleServiceModule.getUtilities().connectionManager
        if (connectionManager != null) {
            try {
                val request: NetworkRequest<*>
                // A null or empty options.url falls back to originalRequest; otherwise the URL is
                // wrapped in a UrlCacheRequest.
                if (TextUtils.isEmpty((mRequest as DownloadImageRequest).options.url)) {
                    request = (mRequest as DownloadImageRequest).originalRequest
                } else {
                    request =
                        UrlCacheRequest((mRequest as DownloadImageRequest).options.url)
                }

                // Ask for the body as a stream
                request.setFlag(111, true)
                connectionManager.executeRequest(request)

                // Mime type of the downloaded content
                val mimeType =
                    if (request.hasResponseType(200)) request.getResponse(105).result as String else null

                // With no reported mime type the check is skipped, so untyped content is accepted.
                if (mimeType != null && !validFileFormats.contains(mimeType)) {
                    throw Exception("Invalid File Format.")
                }

                // Response type 200 carries the data stream
                val stream: InputStream? = if (request.hasResponseType(200)) {
                    request.getResponse(200).result as InputStream
                } else {
                    null
                }

                // Without a stream, the inner request's responses are copied onto mRequest before
                // the file is removed.
                if (stream == null) {
                    for (response in request.getResponses().values) {
                        mRequest.addResponse(response)
                    }
                    fullPath.delete()
                    return
                }
                options.stream = stream
            } catch (e: Exception) {
                fullPath.delete()

                // Any exception, including the format rejection above, adds a 403 response and
                // then a 103 response holding the exception.
                mRequest.addResponse(Response(403, Problems()))
                mRequest.addResponse(Response(103, e))
                return
            }

            // Reached only once options.stream holds the downloaded stream.
            super.doInBackground(*params)
        } else {
            fullPath.delete()
            mRequest.addResponse(
                Response(
                    103,
                    Exception("The connection manager has not been used yet. Please instantiate the instance.")
                )
            )
        }
    }
}
