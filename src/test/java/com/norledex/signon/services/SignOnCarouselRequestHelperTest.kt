package com.norledex.signon.services

import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.OptimizeProposition
import com.norledex.ebanking.helpers.AdobeOptimizeHelper
import com.norledex.ebanking.helpers.AdobePropCallback
import com.norledex.tools.core.CoroutineDispatcherProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The sign-on carousel's ads, as the decision service's update for the carousel scope names them. */
@RunWith(RobolectricTestRunner::class)
class SignOnCarouselRequestHelperTest {

    @After
    fun stop() {
        // The application starts Koin's one global context.
        stopKoin()
    }

    /** Hands an update to the listener that the Optimize extension calls, as the decision service would. */
    private fun deliverUpdate(update: Map<DecisionScope, OptimizeProposition>) {
        val helper = AdobeOptimizeHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
        val callback = helper.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(helper)
        (callback as AdobePropCallback).updateMap(update)
    }

    @Test
    fun aCarouselScopeWithNoOfferEndsTheFetchWithNoAds() = runBlocking {
        val ads = async { SignOnCarouselRequestHelper().fetchCarouselAds(CoroutineDispatcherProvider()) }
        yield()
        deliverUpdate(mapOf(DecisionScope("presignon-signon-carousel") to OptimizeProposition(emptyList())))
        assertEquals(emptyList<Any>(), withTimeout(5_000) { ads.await() })
    }
}
