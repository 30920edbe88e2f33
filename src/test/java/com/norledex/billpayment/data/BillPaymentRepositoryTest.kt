/*
 * Tests BillPaymentRepository against a MockWebServer that serves its queued responses in order,
 * one for each request the repository makes. The repository uses the real service client with
 * ProblemsParsingInterceptor, so a 422 problem body comes back as an Either.Left holding its
 * problems and is not thrown. Each test queues exactly the responses it expects to be fetched. It
 * then reads the recorded requests back with takeRequest, in the order they were sent.
 */
package com.norledex.billpayment.data

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor
import com.norledex.billpayment.data.service.BillPaymentService
import com.norledex.tools.core.Either
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Bill payment's payees: the 99-payee limit, and a payee deleted only when its check passes or merely warns. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentRepositoryTest {

    /**
     * The server starts during construction because the repository below needs its URL to build
     * the service client.
     */
    private val server = MockWebServer().apply { start() }
    private val repository = BillPaymentRepository(
        BANKING.getRules().customerRules,
        ServiceClientFactory.create(BillPaymentService::class.java, object : HttpClientProvider {
            override val okHttpClient = OkHttpClient.Builder().addInterceptor(ProblemsParsingInterceptor()).build()
        }, server.url("/").toString())
    )

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun payee(id: String) =
        """{"id":"$id","preferenceId":"","merchantId":"m","account":"1","nickname":"","name":"Hydro","upcomingRecurringFrequencies":[]}"""

    /**
     * Builds a payee list with ids p1 to p<count>. For example, count 3 gives p1,p2,p3, with a
     * meta max of 99.
     */
    private fun payees(count: Int) = MockResponse().setBody(
        (1..count).joinToString(",", """{"payees":[""", """],"meta":{"max":99,"code":""}}""") { payee("p$it") })

    /**
     * Returns a 422 with a single problem of the given _type. The delete tests depend on that type
     * to decide whether the DELETE is sent.
     */
    private fun problem(type: String) =
        MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"$type","code":"0072","index":0}]}""")

    @Test
    fun aHundredthPayeeIsRefusedOnceTheListHolds99() = runBlocking {
        // addPayeeLimitCheck reads the list that getPayeeList last fetched, so the fetch has to
        // come first. With 98 payees the check returns Right(true); with 99 it is refused.
        server.enqueue(payees(98))
        repository.getPayeeList()
        assertEquals(Either.Right(true), repository.addPayeeLimitCheck())
        server.enqueue(payees(99))
        repository.getPayeeList()
        assertEquals("0077", (repository.addPayeeLimitCheck() as Either.Left).error.problems.single().code)
    }

    @Test
    fun payeeWithUpcomingPaymentsWarningIsStillDeleted() = runBlocking {
        // Queues two responses in order: a warning-typed answer for the validation, then the payee
        // for the DELETE.
        server.enqueue(problem("warning")); server.enqueue(MockResponse().setBody(payee("p7")))
        assertEquals("p7", (repository.deletePayee("p7") as Either.Right).value.id)
        assertEquals("/ebm-mm/api/v1/json/payees/p7?action=validate", server.takeRequest().path)
        val delete = server.takeRequest()
        assertEquals("DELETE /ebm-mm/api/v1/json/payees/p7", "${delete.method} ${delete.path}")
    }

    @Test
    fun payeeWhoseCheckFailsIsNotDeleted() = runBlocking {
        server.enqueue(problem("BusinessError"))
        assertEquals("0072", (repository.deletePayee("p7") as Either.Left).error.problems.single().code)
        // The business error stopped the delete after its validation request, so the server
        // received exactly one request.
        assertEquals(1, server.requestCount)
    }
}
