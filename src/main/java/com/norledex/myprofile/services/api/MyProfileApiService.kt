/*
 * Suspending service call that returns a profile, not wrapped in a result state.
 */
package com.norledex.myprofile.services.api

import com.norledex.myprofile.domain.models.MyProfile

interface MyProfileApiService {

    suspend fun getProfile(useCache: Boolean): MyProfile
}
