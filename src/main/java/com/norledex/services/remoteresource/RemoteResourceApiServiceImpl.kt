/*
 * Downloads remote files through a read-through cache keyed by FileProperties. Each download
 * method first asks RemoteResourceApiCache for a stored value and returns it if found; otherwise
 * it makes a GET request, stores the result and returns it. Content and text resources use the
 * client from EbResourcesRequestBuilder, while AEM text uses the client from AemRequestBuilder.
 * Images and PDFs are streamed to a local file, and the cache stores that file's path rather than
 * its bytes. The clear methods only forward to the matching cache call.
 */
package com.norledex.services.remoteresource

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.services.aemclient.AemRequestBuilder
import com.norledex.services.ebclient.EbResourcesRequestBuilder
import com.norledex.services.remoteresource.annotations.OpenForMokkery
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.FileProperties
import com.norledex.services.remoteresource.utils.writeToFile
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import kotlinx.datetime.LocalDateTime

@OpenForMokkery
internal class RemoteResourceApiServiceImpl(
    internal val requestBuilder: EbResourcesRequestBuilder,
    internal val requestAemBuilder: AemRequestBuilder,
    internal val cache: RemoteResourceApiCache,
) : RemoteResourceApiService {

    override suspend fun downloadContent(
        referenceId: String,
        fileProperties: FileProperties,
        expiry: LocalDateTime?
    ): ContentFile {
        // On a cache hit no request is made; expiry is only used when storing a freshly fetched
        // value.
        cache.getContentData(fileProperties)?.let {
            return it
        }

        // The URL is urlPath and fileName joined with no separator, so "docs/" plus "a.json" gives
        // "docs/a.json". body<ContentFile>() depends on the client's content negotiation to
        // deserialize the response.
        return requestBuilder.client.prepareGet {
            url(urlString = "${fileProperties.urlPath}${fileProperties.fileName}")
        }.execute().body<ContentFile>().also { contentFile ->
            cache.setContentData(fileProperties, contentFile, expiry)
        }
    }

    override suspend fun downloadResource(
        referenceId: String,
        fileProperties: FileProperties,
        expiry: LocalDateTime?
    ): String {
        cache.getResourceData(fileProperties)?.let {
            return it
        }

        return requestBuilder.client.prepareGet {
            url(urlString = "${fileProperties.urlPath}${fileProperties.fileName}")
        }.execute().body<String>().also { resourceData ->
            cache.setResourceData(fileProperties, resourceData, expiry)
        }
    }

    override suspend fun downloadAemContent(
        referenceId: String,
        fileProperties: FileProperties,
        expiry: LocalDateTime?
    ): String {
        // This reads the same resource cache as downloadResource, so an entry stored by either
        // method is returned here, whichever client would have fetched it.
        cache.getResourceData(fileProperties)?.let {
            return it
        }

        val data = requestAemBuilder.client.prepareGet {
            url("${fileProperties.urlPath}${fileProperties.fileName}")
        }.execute().body<String>()

        cache.setResourceData(fileProperties, data, expiry)

        return data
    }

    /**
     * There is no expiry parameter here, so the image path is cached without one.
     */
    override suspend fun downloadImage(referenceId: String, fileProperties: FileProperties): String? {
        cache.getImagePath(fileProperties)?.let {
            return it
        }

        val filePath = requestBuilder.client.prepareGet {
            url(urlString = "${fileProperties.urlPath}${fileProperties.fileName}")
        }.execute().bodyAsChannel().let {
            // The local target path is the same urlPath and fileName string used for the request,
            // and the path returned by writeToFile is what gets cached.
            val path = "${fileProperties.urlPath}${fileProperties.fileName}"
            it.writeToFile(path)
        }

        cache.setImagePath(fileProperties, filePath)

        return filePath
    }

    override suspend fun downloadPdf(referenceId: String, url: String, fileProperties: FileProperties): String? {
        cache.getPdfPath(fileProperties)?.let {
            return it
        }

        // The request goes to the caller's url, but the local path and cache key both come from
        // fileProperties.
        val filePath = requestBuilder.client.prepareGet {
            url(urlString = url)
        }.execute().bodyAsChannel().let {
            val path = "${fileProperties.urlPath}${fileProperties.fileName}"
            it.writeToFile(path)
        }

        cache.setPdfPath(fileProperties, filePath)

        return filePath
    }

    override fun clear() {
        cache.clear()
    }

    override fun clearFile(fileProperties: FileProperties) {
        cache.clearFile(fileProperties)
    }

    override fun clearImage(fileProperties: FileProperties) {
        cache.clearImageFile(fileProperties)
    }

    override fun clearPdf(fileProperties: FileProperties) {
        cache.clearPdfFile(fileProperties)
    }
}
