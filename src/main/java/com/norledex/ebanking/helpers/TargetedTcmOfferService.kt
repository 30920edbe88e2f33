package com.norledex.ebanking.helpers

import com.norledex.ebanking.dtos.TCMExclusiveOffer
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either

/**
 * Exposes the exclusive offer fetch as a single suspending call that yields either problems or the
 * offer.
 */
interface TargetedTcmOfferService {
    suspend fun getTCMExclusiveOffer(): Either<Problems, TCMExclusiveOffer>
}
