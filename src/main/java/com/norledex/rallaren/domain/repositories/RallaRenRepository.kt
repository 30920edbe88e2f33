/*
 * Declares one suspending call that returns a Flow of network result states wrapping dynamic-limit
 * API data.
 */
package com.norledex.rallaren.domain.repositories

import com.norledex.services.api.rallaren.models.RallarenDynamicLimitApiData
import com.norledex.services.networking.utils.NetworkResultState

import kotlinx.coroutines.flow.Flow

interface RallaRenRepository {
    suspend fun fetchRallaRenDynamicLimits(): Flow<NetworkResultState<RallarenDynamicLimitApiData>>
}
