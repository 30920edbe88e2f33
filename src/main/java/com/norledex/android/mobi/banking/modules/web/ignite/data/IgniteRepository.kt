package com.norledex.android.mobi.banking.modules.web.ignite.data

import android.content.res.Resources
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.ResourceResult
import com.norledex.android.mobi.banking.modules.web.ignite.data.models.MxFeatureRequest
import com.norledex.android.mobi.banking.modules.web.ignite.data.service.IgniteService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.service.safeApiCallResponse
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink
import com.norledex.tools.core.Either
import com.norledex.tools.core.getOrElse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

class IgniteRepository @Inject constructor(
    private val igniteService: IgniteService,
    private val resources: Resources,
    private val resourceFactory: ResourceFactory
) {
    /**
     * Both capture methods differ only in the feature-name string resource sent in the request
     * body.
     */
    suspend fun captureMxRegistration(): Either<Problems, Unit> {
        val hits = safeApiCallResponse {
            // The payload is built inside safeApiCallResponse, so an error while reading the string
            // resource is also returned as Problems.
            val payload = MxFeatureRequest(resources.getString(R.string.ignite_mx_feature_name_registration))
            igniteService.captureMxFeatureHits(payload)
        }

        return asResult(hits)
    }

    suspend fun captureMxUsage(): Either<Problems, Unit> {
        val hits = safeApiCallResponse {
            val payload = MxFeatureRequest(resources.getString(R.string.ignite_mx_feature_name_insights))
            igniteService.captureMxFeatureHits(payload)
        }

        return asResult(hits)
    }

    /**
     * This method will load MMI deep link data from the backend or a resource file if the call fails.
     */
    suspend fun fetchInsightsDeeplinks(): Map<String, WelviLiaDeeplink> {
        // The backend is tried first. Any failure that safeApiCall turns into Problems leads to
        // the bundled raw resource, so this method always returns a map and never a Problems.
        return safeApiCall {
            igniteService.getWelviLiaDeeplinks("cibc")
        }.asResult().getOrElse {
            // Fallback for backend failure
            return@getOrElse when (val result = resourceFactory.loadResources(R.raw.micro_mobile_insights_deeplinks)) {
                is ResourceResult.Success -> result.result
                is ResourceResult.Error -> ""
            }.let {
                // The adapter is built with the full Map<String, WelviLiaDeeplink>
                // type, so the values are parsed as deeplink objects rather than as raw maps.
                val adapter = Moshi.Builder().build().adapter<Map<String, WelviLiaDeeplink>>(
                        Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            WelviLiaDeeplink::class.java
                        )
                    )

                // Will return an empty map if we can't deserialize the fallback.
                return@let try {
                    // When the resource fails to load, the input is the empty string, which Moshi
                    // rejects, so this falls through to the empty map. A null result from a
                    // literal JSON null trips the !! and is caught here as well.
                    adapter.fromJson(it)!!
                } catch (ex: Exception) {
                    mapOf()
                }
            }
        }
    }
}
