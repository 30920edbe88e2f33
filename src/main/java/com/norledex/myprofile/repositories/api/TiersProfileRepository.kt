package com.norledex.myprofile.repositories.api

/**
 * Interface for retrieving the information related to Account tiers from
 * the user profile.
 */
interface TiersProfileRepository {

    /**
     * @return true if the profile belongs to a small business, false otherwise
     */
    suspend fun isProfileSmallBusiness(): Boolean

    /**
     * @return true if the Account Tiers entry point should be shown, false otherwise
     */
    suspend fun shouldShowTiersEntryPoint(): Boolean
}
