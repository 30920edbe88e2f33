/*
 * Singleton cache of WelviLiaDeeplink entries keyed by string, whose empty value is an empty map.
 */
package com.norledex.ebanking.managers

import com.norledex.ebanking.models.mmi.WelviLiaDeeplink

object WelviLiaDeeplinksManager : CacheableManager<Map<String, WelviLiaDeeplink>>() {

    override fun createEmptyObject(): Map<String, WelviLiaDeeplink> = emptyMap()

    override fun getCache(): Map<String, WelviLiaDeeplink> {
        // Seeds cache.data with an empty map when nothing is cached yet, then defers to the base
        // getter.
        if (cache.data == null) {
            cache.data = createEmptyObject()
        }
        return super.getCache()
    }
}
