/*
 * Caches the user's MyProfile under one fixed key, so the getter and setter always address the
 * same entry and clear() empties the whole map.
 */
package com.norledex.myprofile.data.datasources

import com.norledex.myprofile.domain.models.MyProfile
import com.norledex.services.caching.Cache
import com.norledex.services.caching.CacheExpiryMapHandlerImpl

class MyProfileApiCache : Cache{
    var profileMap: CacheExpiryMapHandlerImpl<MyProfile> = CacheExpiryMapHandlerImpl()

    fun getMyProfile(): MyProfile? = profileMap.get("profile")

    fun setMyProfile(data: MyProfile) {
        profileMap.add("profile", data)
    }

    override fun clear() {
        profileMap.clear()
    }
}
