/*
 * Fetches a map of WelviLia deeplinks, keyed by string, for the configured brand. Each parsed map
 * is stored in WelviLiaDeeplinksManager so that later requests can be answered from that shared
 * cache.
 */
package com.norledex.ebanking.requests.mmi

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.WelviLiaDeeplinksManager
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink
import com.google.gson.reflect.TypeToken

class FetchWelviLiaDeeplinksRequest(
    requestName: RequestName
) : EBankingRequest<Map<String, WelviLiaDeeplink>>(requestName) {

    /**
     * The base cache is read first, but it is returned only when the manager reports that its own
     * cache is not valid.
     */
    override fun getResultFromCache(): Map<String, WelviLiaDeeplink>? {
        val resultFromCache = super.getResultFromCache()
        return if (WelviLiaDeeplinksManager.isCacheValid()) {
            WelviLiaDeeplinksManager.getCache()
        } else {
            resultFromCache
        }
    }

    override fun parseResponse(response: String): Map<String, WelviLiaDeeplink> {
        // A TypeToken keeps the generic map type, so Gson builds WelviLiaDeeplink values instead
        // of plain maps.
        val listType = object : TypeToken<Map<String, WelviLiaDeeplink>>() {}.type
        val result = gson.fromJson<Any>(response, listType) as Map<String, WelviLiaDeeplink>

        // Each successful parse refreshes the cache that getResultFromCache checks.
        WelviLiaDeeplinksManager.setCache(result)
        return result
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)

        segments["brand"] = SERVICES.getConfig().brandName
    }
}
