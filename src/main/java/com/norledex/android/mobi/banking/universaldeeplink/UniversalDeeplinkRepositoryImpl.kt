/*
 * Loads the universal deeplink map once per session and publishes it through a state flow. A fetch
 * first checks the session store under KEY_UNIVERSAL_DEEPLINKS and stops if a value is already
 * there. Otherwise it calls the service for the injected brand. If that call fails, it parses the
 * JSON mapping bundled with the app as a raw resource, using Moshi.
 */
package com.norledex.android.mobi.banking.universaldeeplink

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.tools.core.Either
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow

internal class UniversalDeeplinkRepositoryImpl @Inject constructor(
    private val universalDeeplinkService: UniversalDeeplinkService,
    private val sessionBacking: SessionBacking,
    private val resourceFactory: ResourceFactory,
    @Named("brand") private val brand: String
) : UniversalDeeplinkRepository {

    /**
     * Starts as null, meaning nothing has been loaded yet; collectors then see each map that is
     * emitted.
     */
    private val content = MutableStateFlow<Map<String, UniversalDeeplink>?>(null)

    override val universalDeeplinkContent: MutableStateFlow<Map<String, UniversalDeeplink>?> = content

    override suspend fun fetchUniversalDeeplinks() {
        if (sessionBacking.sessionData[KEY_UNIVERSAL_DEEPLINKS] != null) {
            return
        }
        val result = safeApiCall { universalDeeplinkService.getUniversalDeeplinks(brand) }.asResult()
        if (result is Either.Right) {
            // Saved to the session before emitting, so later calls stop at the session check above
            // without fetching again.
            sessionBacking[KEY_UNIVERSAL_DEEPLINKS] = result.value
            content.emit(result.value)
        } else {
            // Fall back to the mapping bundled with the app
            val deeplinkJson = when (
                val resource = resourceFactory.loadTypedResources(String::class.java, R.raw.universal_deeplinks_mapping)
            ) {
                is Either.Right -> resource.value
                is Either.Left -> ""
            }
            // If parsing throws, collectors get an empty map and nothing is stored in the session,
            // so the next call retries the fetch.
            try {
                val deeplinks = Moshi.Builder().build().adapter<Map<String, UniversalDeeplink>>(
                    Types.newParameterizedType(
                        Map::class.java,
                        String::class.java,
                        UniversalDeeplink::class.java
                    )
                ).fromJson(deeplinkJson)
                sessionBacking[KEY_UNIVERSAL_DEEPLINKS] = deeplinks
                content.emit(deeplinks)
            } catch (e: Exception) {
                content.emit(emptyMap())
            }
        }
    }
}
