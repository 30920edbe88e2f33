package com.norledex.aem.converters

import com.norledex.ebanking.types.Segments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Ghost account offers: the content server's entry that an offer names becomes a ghost account for a client of its segments. */
@RunWith(RobolectricTestRunner::class)
class GhostAccountDtoConverterTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun anOfferForASignedOutClientKeepsItsSegmentsAndProducts() {
        val response = """{"card-offer":{"segments":["pb"],"rules":["Gold card"],"location":"ghost-account-credit",
            "templates":[{"id":"t1","trackingCode":"c1","link":{"en":"https://example.org/en","fr":"https://example.org/fr"}}]}}"""
        val account = GhostAccountDtoConverter().parseGhostAccountData(response, """{"memberName":"card-offer","templateId":"t1"}""").single()
        assertEquals(listOf(Segments.PERSONAL_BANKING), account.segments)
        assertEquals(listOf("Gold card"), account.productCodes)
    }
}
