package com.norledex.services.remoteresource.domain.repositories

import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.FileProperties
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KType

/**
 * Each call returns a Flow of NetworkResultState, so callers watch state changes through
 * collection rather than a single value; the generic fetches take a KType so the element type is
 * still known at runtime despite erasure.
 */
interface RemoteResourceRepository {

    /**
     * Fetch content from remote file with a type checking of the data model.
     */
    suspend fun <T : Any> fetchResource(
        fileProperties: FileProperties,
        targetType: KType
    ): Flow<NetworkResultState<T>>

    /**
     * Fetch content from AEM with a type checking of the data model.
     */
    suspend fun <T : Any> fetchAemResource(
        fileProperties: FileProperties,
        targetType: KType
    ): Flow<NetworkResultState<T>>

    /**
     * Fetch the content from the remote json file.
     *
     * @param fileProperties A preset of parameters to filter the details of the file you want to fetch from
     * the remote server.
     * @return A flow emitting NetworkResultState which indicates the current state of the network call.
     */
    suspend fun fetchContent(fileProperties: FileProperties): Flow<NetworkResultState<ContentFile>>

    /**
     * Fetch the image from the remote.
     *
     * @param fileProperties A preset of parameters to filter the details of the file you want to fetch from
     * the remote server.
     * @return A flow emitting NetworkResultState which indicates the current state of the network call.
     */
    suspend fun fetchImage(fileProperties: FileProperties): Flow<NetworkResultState<String?>>

    /**
     * Fetch the PDF from the remote.
     *
     * @param url The URL of the PDF.
     * @return A flow emitting NetworkResultState which indicates the current state of the network call.
     */
    suspend fun fetchPDF(url: String): Flow<NetworkResultState<String?>>
}
