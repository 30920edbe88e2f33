/*
 * Keeps one LocationResponseApiData under a fixed key in a CacheExpiryMapHandlerImpl; setLocation
 * and getLocation must use the same key string to meet.
 */
package com.norledex.services.api.unifiedconsent

import com.norledex.services.api.unifiedconsent.annotations.OpenForMokkery
import com.norledex.services.api.unifiedconsent.models.LocationResponseApiData
import com.norledex.services.caching.Cache
import com.norledex.services.caching.CacheExpiryMapHandlerImpl

@OpenForMokkery
class LocationApiCache : Cache {

    /**
     * Public and mutable, so a caller can swap in another map; clear and both accessors act on
     * whichever map is assigned.
     */
    var locationMap = CacheExpiryMapHandlerImpl<LocationResponseApiData>()

    override fun clear(){
        locationMap.clear()
    }

    fun getLocation(): LocationResponseApiData?{
        return locationMap["location"]
    }

    fun setLocation(data: LocationResponseApiData){
        locationMap.add("location", data)
    }
}
