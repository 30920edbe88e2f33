/*
 * Uploads a byte array as a single multipart/form-data file part, reporting progress as
 * percentages. Its connectAction tries this class's interceptor before the inherited action, which
 * in turn tries the HttpRequest interceptor. The parent sets its timeouts before calling
 * writeBody, so the 30000 ms connect timeout set here replaces the split one.
 */
package com.welrolix.sdkcore.utils.network

import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import kotlin.math.min

internal class MultipartRequest(url: String): HttpRequest(url = url) {

    companion object {

        var interceptor : ((MultipartRequest) -> HttpResponse<ByteArray>?)? = null
    }

    var fileName : String? = null

    var progressListener : ((Int)-> Unit)? = null

    override val connectAction : () -> HttpResponse<out ByteArray?>

    init {
        connectAction = {
            interceptor?.invoke(this) ?: super.connectAction()
        }
    }

    @Throws(IOException::class)
    override fun writeBody(connection: HttpURLConnection, body: ByteArray?) {

        if (body == null) return

        // Fifteen dashes plus the current time in hex, e.g. 1a2b3c4d5e.
        val boundary = "-".repeat(15) + System.currentTimeMillis().toString(16)
        connection.setRequestProperty("Connection", "Keep-Alive")
        connection.setRequestProperty("Cache-Control", "no-cache")
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")

        connection.doInput = true
        connection.doOutput = true
        connection.useCaches = false
        connection.connectTimeout = 30000
        connection.outputStream.run output@{
            PrintWriter(OutputStreamWriter(this, "UTF-8"), true).run {

                val fileName = fileName ?: ""

                append("\r\n")
                append("--").append(boundary).append("\r\n")
                append("Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"").append("\r\n")
                append("Content-Transfer-Encoding: binary").append("\r\n")
                append("\r\n")
                // Header text must leave the writer's buffer before raw bytes reach the stream, or
                // the two would arrive out of order.
                flush()

                val total = body.size
                var index = 0
                val fileSegmentSize = 128 * 1024

                var progressValue = 0
                progressListener?.invoke(0)

                while (index < total) {

                    val count = min(fileSegmentSize, total - index)
                    // PrintWriter has no byte-array write, so this call goes straight to the
                    // output stream, bypassing the writer.
                    write(body, index, count)
                    index += count

                    // For 300 KiB in 128 KiB chunks this reports 42, 85 and 100.
                    progressValue = (index.toLong() * 100 / total).toInt()

                    if (progressValue > 0) progressListener?.invoke(progressValue)

                }
                // An empty body skips the loop, so listeners still see 0 then 100.
                if (progressValue < 100) progressListener?.invoke(100)
                this@output.flush()            // Important before continuing with writer!

                append("\r\n")

                flush()

                append("--").append(boundary).append("--").append("\r\n")

                flush()
                // Closing the writer also closes the connection's output stream, ending the
                // request body.
                close()
            }


        }

    }

    override fun toString(): String {
        return "${super.toString()}, fileParam:$fileName"
    }
}
