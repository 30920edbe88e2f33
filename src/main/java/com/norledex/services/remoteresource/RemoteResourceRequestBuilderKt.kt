/*
 * Streams an HTTP response body into a file and returns the file's URI. The caller's request block
 * runs first, and its body channel is written to urlPath + fileName.
 */
@file:JvmName("RemoteResourceRequestBuilderKt")

package com.norledex.services.remoteresource

import com.norledex.services.networking.utils.RequestBuilder
import com.norledex.services.remoteresource.data.models.FileProperties
import com.norledex.services.remoteresource.utils.writeToFile
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel

suspend fun RequestBuilder.safeClientCallStream(
    referenceId: String,
    fileProperties: FileProperties,
    function: (String) -> Unit,
    block: RequestBuilder.() -> HttpResponse,
): String {
    val resourceChannel = block().bodyAsChannel()
    // This is plain concatenation, so urlPath must carry its own trailing separator: "docs/" +
    // "a.pdf" gives "docs/a.pdf".
    val pathWithName = fileProperties.urlPath + fileProperties.fileName
    // writeToFile switches to the IO dispatcher itself
    val fileUri = resourceChannel.writeToFile(pathWithName)
    // The callback runs only after the write completes, and it is skipped if the request or the
    // write throws.
    function(fileUri)
    return fileUri
}
