package com.norledex.offers

import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.offers.data.service.OfferService
import com.norledex.tools.core.Either
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Targeted offers: the teasers of a screen's offer spots are asked for the app's client type, and a failed call gives problems. */
class OffersRepositoryTest {

    private val server = MockWebServer().apply { start() }
    private val repository = OffersRepository(
        ServiceClientFactory.create(
            OfferService::class.java,
            object : HttpClientProvider { override val okHttpClient = OkHttpClient() },
            server.url("/").toString()
        ),
        "mobile_android"
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun teasersOfTheSpotsAreFetched() {
        server.enqueue(MockResponse().setBody("""{"teaserProperties":[{"offersDocRoot":"/offers","teasers":[
            {"contentUrl":"/o1.html","location":"paybills_confirm","offerId":"o1","segmentId":"s1"}]}]}"""))

        val result = runBlocking { repository.fetchTeasers(arrayOf("paybills_confirm")) }

        val teaser = (result as Either.Right).value.teaserProperties!!.single().teasers!!.single()
        assertEquals("o1", teaser.offerId)
        val request = server.takeRequest()
        assertEquals("/ebm-pno/api/v2/json/teaserProperties?offerChannel=EXCLUSIVE", request.path)
        assertEquals("mobile_android", request.getHeader("Client-Type"))
        assertEquals("""{"teaserProperty":{"teaserSpotIds":["paybills_confirm"]}}""", request.body.readUtf8())
    }

    @Test
    fun teaserWithoutRequiredTeaserDataIsFetched() {
        server.enqueue(MockResponse().setBody("""{"teaserProperties":[{"offersDocRoot":"/offers","teasers":[
            {"contentUrl":"/o1.html","location":"paybills_confirm","offerId":"o1","requiredTeaserData":null,"segmentId":"s1"}]}]}"""))

        val result = runBlocking { repository.fetchTeasers(arrayOf("paybills_confirm")) }

        val teaser = (result as Either.Right).value.teaserProperties!!.single().teasers!!.single()
        assertEquals("o1", teaser.offerId)
        assertNull(teaser.requiredTeaserData)
    }

    @Test
    fun failedCallGivesProblems() {
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(runBlocking { repository.fetchTeasers(arrayOf("transfer_confirm")) } is Either.Left)
    }
}
