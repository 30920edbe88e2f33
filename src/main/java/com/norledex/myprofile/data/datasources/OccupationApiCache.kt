/*
 * Caches one Occupation under the fixed key "occupation"; getOccupation returns null when the map
 * yields nothing for it, and clear(), from Cache, empties the entire map.
 */
package com.norledex.myprofile.data.datasources

import com.norledex.myprofile.domain.models.Occupation
import com.norledex.services.caching.Cache
import com.norledex.services.caching.CacheExpiryMapHandlerImpl

class OccupationApiCache : Cache{
    var occupationMap: CacheExpiryMapHandlerImpl<Occupation> = CacheExpiryMapHandlerImpl()

    fun getOccupation(): Occupation? = occupationMap.get("occupation")

    fun setOccupation(data: Occupation) {
        occupationMap.add("occupation", data)
    }
    override fun clear() {
        occupationMap.clear()
    }
}
