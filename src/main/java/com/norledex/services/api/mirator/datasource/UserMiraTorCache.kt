/*
 * Keeps user tier data, monthly tier info and the profile in one expiring map under string keys;
 * getters cast with as?, so a stored value of another type reads as null.
 */
package com.norledex.services.api.mirator.datasource

import com.norledex.services.api.mirator.models.CustomerProfile
import com.norledex.services.api.mirator.models.TierInfoData
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.caching.Cache
import com.norledex.services.caching.CacheExpiryMapHandlerImpl

class UserMiraTorCache : Cache {
    /**
     * Typed Any so all three model types can share one map.
     */
    private val expiryMapHandler = CacheExpiryMapHandlerImpl<Any>()

    /**
     * Empties the whole map, dropping every month's tier info too.
     */
    override fun clear() = expiryMapHandler.clear()

    fun getUserMiraTor(): UserMiraTorData? =
        expiryMapHandler.get("userMiraTor") as? UserMiraTorData

    // Tier info is cached per month and year
    fun getUserTierInfo(month: Int, year: Int): TierInfoData? =
        expiryMapHandler.get("userTierInfo" + month + year) as? TierInfoData

    fun getCustomerProfile(): CustomerProfile? =
        expiryMapHandler.get("customerProfile") as? CustomerProfile

    fun setUserMiraTor(data: UserMiraTorData) {
        expiryMapHandler.add("userMiraTor", data)
    }

    /**
     * The key joins month and year with no separator, so month 3 and year 2024 give
     * userTierInfo32024, the same key getUserTierInfo builds.
     */
    fun setUserTierInfo(data: TierInfoData, month: Int, year: Int) {
        expiryMapHandler.add("userTierInfo" + month + year, data)
    }

    fun setCustomerProfile(data: CustomerProfile) {
        expiryMapHandler.add("customerProfile", data)
    }
}
