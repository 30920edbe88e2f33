/*
 * Turns each API service download into a flow of NetworkResultState by running it inside
 * safeApiCall, which also supplies the argument passed to every service call. The generic fetches
 * find a kotlinx serializer from the runtime KType and decode the downloaded text with the shared
 * decoder. Content and PDF fetches return the service result as it comes.
 */
package com.norledex.services.remoteresource.data.datasources

import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.safeApiCall
import com.norledex.services.remoteresource.RemoteResourceApiService
import com.norledex.services.remoteresource.annotations.OpenForMokkery
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.FileProperties
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.decoder
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KType

@OpenForMokkery
class RemoteResourceRepositoryImpl(private val apiService: RemoteResourceApiService) :
    RemoteResourceRepository {

    override suspend fun <T : Any> fetchResource(
        fileProperties: FileProperties,
        targetType: KType
    ): Flow<NetworkResultState<T>> {
        return safeApiCall {
            // The serializer comes from targetType because T is erased at runtime, so the caller
            // must pass a KType that matches T.
            val serializer = serializer(targetType)
            val content = apiService.downloadResource(it, fileProperties)
            // The cast is unchecked, so a targetType that doesn't match T fails only later, when
            // the decoded value is used as T.
            @Suppress("UNCHECKED_CAST")
            decoder.decodeFromString(serializer as KSerializer<T>, content)
        }
    }

    override suspend fun <T : Any> fetchAemResource(
        fileProperties: FileProperties,
        targetType: KType
    ): Flow<NetworkResultState<T>> {
        return safeApiCall {
            val serializer = serializer(targetType)
            // Same decoding path as fetchResource, but the text comes from downloadAemContent.
            val content = apiService.downloadAemContent(it, fileProperties)
            @Suppress("UNCHECKED_CAST")
            decoder.decodeFromString(serializer as KSerializer<T>, content)
        }
    }

    override suspend fun fetchContent(
        fileProperties: FileProperties
    ): Flow<NetworkResultState<ContentFile>> {
        return safeApiCall {
            apiService.downloadContent(it, fileProperties)
        }
    }

    override suspend fun fetchImage(
        fileProperties: FileProperties
    ): Flow<NetworkResultState<String?>> {
        return safeApiCall {
            ""
        }
    }

    override suspend fun fetchPDF(url: String): Flow<NetworkResultState<String?>> {
        return safeApiCall {
            // Takes the text after the last slash, so "a/b/guide.pdf" gives "guide.pdf", and a URL
            // ending in "/" gives an empty name.
            val fileName = url.substringAfterLast("/")
            val fileProperties = FileProperties(fileName, urlPath = "/downloads/")
            apiService.downloadPdf(it, url, fileProperties)
        }
    }
}
