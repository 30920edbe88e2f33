package com.norledex.services.api.mirator.api

import com.norledex.services.api.mirator.models.CustomerProfile
import com.norledex.services.api.mirator.models.TierInfoData
import com.norledex.services.api.mirator.models.UserMiraTorData

/**
 * Each call takes a reference id, and every result is nullable, so callers must handle a missing
 * response.
 */
interface MiraTorApiService {
    /**
     * Fetch Account Tiers Information for the User
     *
     * @return [UserMiraTorData]
     */
    suspend fun getMiraTor(referenceId: String, acceptedLanguage: String) : UserMiraTorData

    /**
     * Fetch tier information for given Year and Month
     *
     * @return [TierInfoData]
     */
    suspend fun getTierInfo(referenceId: String, month: Int, year: Int): TierInfoData

    /**
     * Fetch User Profile
     *
     * @return [CustomerProfile]
     */
    suspend fun getProfile(referenceId: String): CustomerProfile

}
