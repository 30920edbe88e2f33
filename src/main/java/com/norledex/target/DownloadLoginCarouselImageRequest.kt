/*
 * Extends the file download request only by carrying an integer index alongside the original
 * request and file options, and overrides nothing.
 */
package com.norledex.target

import com.norledex.framework.services.modules.files.requests.DownloadFileRequest
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.tools.models.FileOptions

class DownloadLoginCarouselImageRequest(
    original: NetworkRequest<*>,
    options: FileOptions,
    val index: Int
) : DownloadFileRequest(original, options)
