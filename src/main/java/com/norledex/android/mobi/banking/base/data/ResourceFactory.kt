/*
 * Loads raw resource files and string resources from an injected Resources instance. Both raw
 * loaders switch to the IO dispatcher, read the whole resource as text through a buffered reader
 * closed by use, and turn caught failures into result values. The typed loader also passes that
 * text to ObjectMapper.
 */
package com.norledex.android.mobi.banking.base.data

import android.content.res.Resources
import androidx.annotation.RawRes
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ResourceFactory @Inject constructor(
    private val resources: Resources,
    private val dispatchers: CoroutineDispatcherProvider,
    private val objectMapper: ObjectMapper
) {
    @Deprecated(
        message = """
        Use loadTypedResources instead to support type support and @{com.norledex.tools.core.Result}
    """
    )
    suspend fun loadResources(@RawRes resourceID: Int): ResourceResult =
        withContext(dispatchers.io) {
            // Only missing-resource and IO failures become ResourceResult.Error, carrying the
            // exception message, which may be null; any other exception propagates to the caller.
            return@withContext try {
                resources.openRawResource(resourceID)
                    .bufferedReader()
                    .use {
                        ResourceResult.Success(it.readText())
                    }
            } catch (notFound: Resources.NotFoundException) {
                ResourceResult.Error(notFound.message)
            } catch (ioException: IOException) {
                ResourceResult.Error(ioException.message)
            }
        }

    /**
     * Load resource file to a given type of [Class]
     *
     * @param clazz Class to deserialize JSON content into
     * @param resourceID Resource ID
     * @return JSON resource file converted into given type, or the exception that occurred
     */
    suspend fun <T> loadTypedResources(clazz: Class<T>, @RawRes resourceID: Int): Either<Exception, T> =
        withContext(dispatchers.io) {
            // Catches every Exception, so a missing resource, a read failure or a deserialization
            // error all come back as Either.Left instead of being thrown.
            return@withContext try {
                Either.Right(
                    objectMapper.deserialize(
                        clazz,
                        resources.openRawResource(resourceID)
                            .bufferedReader()
                            .use { it.readText() }
                    )
                )
            } catch (exception: Exception) {
                Either.Left(exception)
            }
        }

    /**
     * With a substitution the string is formatted with it as the only argument; with null the
     * string is returned without formatting.
     */
    fun getStringResource(resource: Int, substitution: String? = null): String {
        return substitution?.let { resources.getString(resource, it) }
            ?: run { resources.getString(resource) }
    }
}
