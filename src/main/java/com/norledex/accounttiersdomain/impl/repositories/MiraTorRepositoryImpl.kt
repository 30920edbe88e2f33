/*
 * Implements MiraTorRepository by wrapping each MiraTorApiService call in safeApiCall, so every
 * method returns a Flow of NetworkResultState for its model type. Each lambda takes the value
 * safeApiCall supplies as `it` and passes it as the first service argument, with the caller's own
 * parameters after it. The repository keeps no state, so calls can come in any order.
 */
package com.norledex.accounttiersdomain.impl.repositories

import com.norledex.accounttiersdomain.api.repositories.MiraTorRepository
import com.norledex.services.api.mirator.api.MiraTorApiService
import com.norledex.services.api.mirator.models.CustomerProfile
import com.norledex.services.api.mirator.models.TierInfoData
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.safeApiCall
import kotlinx.coroutines.flow.Flow

class MiraTorRepositoryImpl(
    private val service: MiraTorApiService
) : MiraTorRepository {

    override suspend fun getUserAccountTier(
        acceptedLanguage: String
    ): Flow<NetworkResultState<UserMiraTorData>> = safeApiCall {
        service.getMiraTor(it, acceptedLanguage)
    }

    /**
     * The month and year values are passed to the service as given, with no range check here.
     */
    override suspend fun getTierInfo(
        month: Int,
        year: Int
    ): Flow<NetworkResultState<TierInfoData>> = safeApiCall {
        service.getTierInfo(it, month, year)
    }

    /**
     * Takes no caller parameters, so only the value safeApiCall supplies reaches getProfile.
     */
    override suspend fun getCustomerProfile(): Flow<NetworkResultState<CustomerProfile>> = safeApiCall {
        service.getProfile(it)
    }
}
