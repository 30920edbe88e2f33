/*
 * Backs the profile repository with the API service, passing the cache flag through unchanged and
 * handing the service call to safeApiCall.
 */
package com.norledex.myprofile.repositories.impl

import com.norledex.myprofile.domain.models.MyProfile
import com.norledex.myprofile.repositories.api.MyProfileRepository
import com.norledex.myprofile.services.api.MyProfileApiService
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.safeApiCall
import kotlinx.coroutines.flow.Flow

class MyProfileRepositoryImpl(
    private val profileApiService: MyProfileApiService
) : MyProfileRepository {

    override suspend fun getProfile(useCache: Boolean): Flow<NetworkResultState<MyProfile>> {
        // The lambda is given to safeApiCall, which produces the returned Flow.
        return safeApiCall { profileApiService.getProfile(useCache = useCache) }
    }
}
