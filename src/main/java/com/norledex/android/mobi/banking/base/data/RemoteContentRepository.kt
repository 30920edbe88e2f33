/*
 * Loads a named, brand-specific content resource from RemoteContentService and deserializes it
 * with ObjectMapper. When the remote path fails, it falls back to a bundled raw resource read
 * through ResourceFactory. The reified overload only supplies the class to the explicit one.
 * GENERIC_ERROR comes back only when the local fallback also fails, after its error is logged.
 */
package com.norledex.android.mobi.banking.base.data

import androidx.annotation.RawRes
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

open class RemoteContentRepository @Inject constructor(
    private val remoteContentService: RemoteContentService,
    private val resourceFactory: ResourceFactory,
    @Named("brand") val brand: String,
    private val objectMapper: ObjectMapper
) {

    suspend inline fun <reified T> getResourceOrDefault(resourceName: String, @RawRes resourceId: Int)
            : Either<Problems, T> =
        getResourceOrDefault(T::class.java, resourceName, resourceId)

    suspend fun <T> getResourceOrDefault(
        clazz: Class<T>,
        resourceName: String,
        @RawRes resourceId: Int
    ): Either<Problems, T> {
        val res = safeApiCall {
            val remoteContentResult = remoteContentService.getRemoteContent(brand, resourceName)
            objectMapper.deserialize(clazz, remoteContentResult!!)
        }.asResult()

        // Anything other than a Right, whether a Left or a null from asResult, switches to the raw
        // resource instead of returning an error.
        return when (res) {
            is Either.Right -> Either.Right(res.value)
            is Either.Left, null -> loadLocalResource(clazz, resourceId)
        }
    }

    private suspend fun <T> loadLocalResource(clazz: Class<T>, resourceId: Int): Either<Problems, T> =
        when (val resLocal = resourceFactory.loadTypedResources(clazz, resourceId)) {
            is Either.Left -> Timber.e(resLocal.error).let { Either.Left(Problems.GENERIC_ERROR) }
            is Either.Right -> Either.Right(resLocal.value)
        }

}
