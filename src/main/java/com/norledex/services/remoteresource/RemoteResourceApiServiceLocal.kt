/*
 * Serves remote-resource requests from files bundled with the app instead of the network. Each
 * implemented download reads "files/<fileName>" through Res.readBytes and decodes the bytes to
 * text. downloadContent goes one step further and parses that text into a ContentFile with the
 * shared decoder. referenceId and expiry are ignored, so the result depends only on
 * fileProperties.fileName.
 */
package com.norledex.services.remoteresource

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.FileProperties
import com.norledex.services.remoteresource.resources.Res
import com.norledex.services.utilities.decoder
import kotlinx.datetime.LocalDateTime

internal class RemoteResourceApiServiceLocal : RemoteResourceApiService {
    /**
     * The file text is parsed with ContentFile.serializer(), so the bundled file must match the
     * ContentFile shape the decoder expects.
     */
    override suspend fun downloadContent(
        referenceId: String,
        fileProperties: FileProperties,
        expiry: LocalDateTime?
    ): ContentFile =
        decoder.decodeFromString(
            ContentFile.serializer(),
            Res.readBytes("files/${fileProperties.fileName}").decodeToString()
        )

    /**
     * Returns the raw text with no parsing; fileName "page.html" reads "files/page.html".
     */
    override suspend fun downloadAemContent(referenceId: String, fileProperties: FileProperties, expiry: LocalDateTime?): String =
        Res.readBytes("files/${fileProperties.fileName}").decodeToString()

    override suspend fun downloadImage(referenceId: String, fileProperties: FileProperties): String =
        TODO("Not yet implemented")

    override suspend fun downloadPdf(referenceId: String, url: String, fileProperties: FileProperties): String =
        TODO("Not yet implemented")

    /**
     * Same read as downloadAemContent, so both methods return identical text for the same
     * fileName.
     */
    override suspend fun downloadResource(referenceId: String, fileProperties: FileProperties, expiry: LocalDateTime?): String =
        Res.readBytes("files/${fileProperties.fileName}").decodeToString()

    override fun clear() {
        TODO("Not yet implemented")
    }

    override fun clearFile(fileProperties: FileProperties) {
        TODO("Not yet implemented")
    }

    override fun clearImage(fileProperties: FileProperties) {
        TODO("Not yet implemented")
    }

    override fun clearPdf(fileProperties: FileProperties) {
        TODO("Not yet implemented")
    }
}
