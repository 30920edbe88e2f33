/*
 * Declares the profile lookup as a suspending call that yields a Flow of network result states.
 */
package com.norledex.myprofile.repositories.api

import com.norledex.myprofile.domain.models.MyProfile
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow

interface MyProfileRepository {

    suspend fun getProfile(useCache: Boolean): Flow<NetworkResultState<MyProfile>>
}
