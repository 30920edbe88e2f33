/*
 * Source of tier, tier info and customer profile data. Each suspend call returns a Flow of
 * NetworkResultState, so callers collect the flow to get the request's result states rather than a
 * plain value.
 */
package com.norledex.accounttiersdomain.api.repositories

import com.norledex.services.api.mirator.models.CustomerProfile
import com.norledex.services.api.mirator.models.TierInfoData
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow

interface MiraTorRepository {
    suspend fun getUserAccountTier(acceptedLanguage: String): Flow<NetworkResultState<UserMiraTorData>>
    suspend fun getTierInfo(month: Int, year: Int): Flow<NetworkResultState<TierInfoData>>
    suspend fun getCustomerProfile(): Flow<NetworkResultState<CustomerProfile>>
}
