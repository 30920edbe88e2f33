/*
 * Declares the occupation lookup for a given locale as a Flow of network result states.
 */
package com.norledex.myprofile.repositories.api

import com.norledex.myprofile.domain.models.Occupation
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow

interface OccupationRepository {

    suspend fun getOccupation(locale: String): Flow<NetworkResultState<Occupation>>
}
