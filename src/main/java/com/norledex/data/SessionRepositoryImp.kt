/*
 * Loads the session's app-managed URLs, caches them in the session data map and publishes them
 * through a state flow. It also wraps the heartbeat and delete calls to the session service.
 * Callers collect getSessionAppManagedUrlsContent, which starts at null. Each
 * fetchSessionAppManagedUrls call then pushes the cached value, the loaded resource, or an empty
 * list into it. The remote-content base class supplies getResourceOrDefault.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.models.SessionAppManagedUrls
import com.norledex.network.SessionService
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SessionRepositoryImp @Inject constructor(
    private val sessionBacking: SessionBacking,
    remoteContentService: RemoteContentService,
    resourceFactory: ResourceFactory,
    @Named("brand") brand: String,
    objectMapper: ObjectMapper,
    val dispatcherProvider: CoroutineDispatcherProvider,
    private val sessionService: SessionService
) :
    RemoteContentRepository(remoteContentService, resourceFactory, brand, objectMapper),
    SessionRepository {

    private val sessionAppManagedUrlsKey = "keySessionAppManagedUrls"
    /**
     * A StateFlow drops values equal to its current one, so emitting an equal object does not
     * notify collectors again.
     */
    private val urlsState = MutableStateFlow<SessionAppManagedUrls?>(null)

    // Exposes the state flow itself, including its initial null value
    @Suppress("UNCHECKED_CAST")
    private val urlsFlow = urlsState as Flow<SessionAppManagedUrls>

    override suspend fun fetchSessionAppManagedUrls() {
        // A cached entry skips the resource load; the cast assumes only SessionAppManagedUrls is
        // stored under this key.
        if (sessionBacking.sessionData[sessionAppManagedUrlsKey] != null) {
            urlsState.emit(sessionBacking.sessionData[sessionAppManagedUrlsKey] as SessionAppManagedUrls)
        } else {
            // Passes the resource name and the bundled raw resource to the base class lookup.
            when (val result = getResourceOrDefault(
                SessionAppManagedUrls::class.java,
                "sessionAppManagedUrls.json",
                R.raw.session_app_managed_urls
            )) {
                is Either.Right -> {
                    urlsState.emit(result.value)

                    // Only a successful load is cached, so after a failure the next call tries the
                    // load again.
                    sessionBacking.sessionData[sessionAppManagedUrlsKey] = result.value
                    Either.Right(Unit)
                }
                is Either.Left -> {
                    // On failure collectors get an empty URL list instead of staying at null, and
                    // nothing is cached.
                    val defaultContent = SessionAppManagedUrls(emptyList())
                    urlsState.emit(defaultContent)
                    Either.Left(Unit)
                }
            }
        }
    }

    override fun getSessionAppManagedUrlsContent(): Flow<SessionAppManagedUrls> =
        urlsFlow

    override suspend fun sendHeartbeat(): Boolean {
        val result = safeApiCall { sessionService.sendHeartbeat() }.asResult()
        // True only for a Right result; the response body is not read.
        return result is Either.Right
    }

    override suspend fun deleteSession() {
        // The wrapped result is not returned, so this completes with Unit whether or not the call
        // succeeds.
        safeApiCall { sessionService.deleteSession() }
    }
}
