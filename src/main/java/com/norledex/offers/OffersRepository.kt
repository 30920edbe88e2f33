/*
 * Fetches offer teaser properties for a set of teaser ids and reports the outcome as
 * Either<Problems, TeaserPropertyResponse>.
 */
package com.norledex.offers

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.offers.data.model.TeaserProperty
import com.norledex.offers.data.model.TeaserPropertyRequest
import com.norledex.offers.data.model.TeaserPropertyResponse
import com.norledex.offers.data.service.OfferService
import com.norledex.tools.core.Either
import javax.inject.Inject
import javax.inject.Named

class OffersRepository @Inject constructor(
    private val offerTeaserService: OfferService,
    @Named("clientType")
    private val clientValue: String
) {

    /**
     * The output of safeApiCall is passed to asResult, which produces the returned Either.
     */
    suspend fun fetchTeasers(
        teaserIds: Array<String>
    ): Either<Problems, TeaserPropertyResponse> = safeApiCall {
        // The injected clientType string goes first. The ids are wrapped in TeaserProperty, then
        // in TeaserPropertyRequest, and an empty array is sent without any check.
        offerTeaserService.fetchTeaserProperties(
            clientValue,
            request = TeaserPropertyRequest(TeaserProperty(teaserIds))
        )
    }.let { asResult(it) }
}
