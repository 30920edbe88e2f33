/*
 * A save-file request whose task downloads from the wrapped request or the options URL and accepts
 * only PNG, JPEG or WebP content.
 */
package com.norledex.framework.services.modules.files.requests

import com.norledex.framework.services.modules.files.tasks.DownloadFileTask
import com.norledex.framework.services.modules.files.tasks.FileTask
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.tools.models.FileOptions

class DownloadImageRequest(
    val originalRequest: NetworkRequest<*>,
    options: FileOptions
) : SaveFileRequest(options) {
    private val validMimeTypes = ArrayList(listOf("image/png", "image/jpeg", "image/webp"))

    @Override
    override fun createTask(): FileTask {
        // Each call builds a new task with the same allowed list.
        return DownloadFileTask(validMimeTypes)
    }
}
