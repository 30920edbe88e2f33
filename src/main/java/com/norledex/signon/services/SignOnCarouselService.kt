/*
 * Declares loading of the sign-on carousel items, with the caller supplying dispatchers for the
 * parallel work.
 */
package com.norledex.signon.services

import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.tools.core.CoroutineDispatcherProvider

interface SignOnCarouselService {
    suspend fun fetchCarouselAds(dispatcherProvider: CoroutineDispatcherProvider): List<LoginCarouselContent>
}
