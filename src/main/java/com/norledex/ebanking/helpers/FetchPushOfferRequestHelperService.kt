package com.norledex.ebanking.helpers

import com.norledex.ebanking.models.PushedOffer
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either

/**
 * Suspend contract for fetching a pushed offer without handling request callbacks directly.
 */
interface FetchPushOfferRequestHelperService {
    /**
     * Fetches pushed offers from the backend service
     * @return Left(Problems) or Right(PushedOffer)
     */
    suspend fun fetchPushOffer(): Either<Problems, PushedOffer>

}
