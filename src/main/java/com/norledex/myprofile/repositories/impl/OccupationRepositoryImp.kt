/*
 * Backs the occupation repository with the API service, passing the locale through unchanged and
 * handing the service call to safeApiCall.
 */
package com.norledex.myprofile.repositories.impl

import com.norledex.myprofile.domain.models.Occupation
import com.norledex.myprofile.repositories.api.OccupationRepository
import com.norledex.myprofile.services.api.OccupationApiService
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.safeApiCall
import kotlinx.coroutines.flow.Flow

class OccupationRepositoryImp(
    private val occupationApiService: OccupationApiService
) : OccupationRepository {

    override suspend fun getOccupation(locale: String): Flow<NetworkResultState<Occupation>> {
        // The lambda is given to safeApiCall, which produces the returned Flow.
        return safeApiCall { occupationApiService.getOccupation(locale) }
    }
}
