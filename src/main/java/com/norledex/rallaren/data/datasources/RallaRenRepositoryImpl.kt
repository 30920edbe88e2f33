/*
 * Implements RallaRenRepository by passing the dynamic limit fetch to RallarenApiService through
 * safeApiCall.
 */
package com.norledex.rallaren.data.datasources

import com.norledex.rallaren.domain.repositories.RallaRenRepository
import com.norledex.services.api.rallaren.RallarenApiService
import com.norledex.services.api.rallaren.models.RallarenDynamicLimitApiData
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.safeApiCall
import kotlinx.coroutines.flow.Flow

class RallaRenRepositoryImpl(
    private val service: RallarenApiService,
) : RallaRenRepository {

    /**
     * safeApiCall supplies the lambda's argument, which goes unchanged to getDynamicEmtLimit, and
     * the outcome comes back as a Flow of NetworkResultState.
     */
    override suspend fun fetchRallaRenDynamicLimits(): Flow<NetworkResultState<RallarenDynamicLimitApiData>> =
        safeApiCall {
            service.getDynamicEmtLimit(it)
        }

}
