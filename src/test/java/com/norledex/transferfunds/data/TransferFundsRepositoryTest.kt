/*
 * Tests TransferFundsRepository against a MockWebServer that hands out queued answers in order, so
 * each test enqueues exactly the answers its calls will use and then reads the recorded requests
 * back with takeRequest. The repository is built through ServiceClientFactory, with the server's
 * root URL as base. Every call sends the same Transfer, and each result is unwrapped by casting
 * the Either to Right or Left.
 */
package com.norledex.transferfunds.data

import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor
import com.norledex.tools.core.Either
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.data.service.TransferFundsService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Transfer funds' server calls: validate before send, the server's problems, and a failed rate cancel. */
class TransferFundsRepositoryTest {

    /**
     * Started as the test instance is built; JUnit 4 makes a fresh instance for each test, so each
     * test has its own server, shut down in stop.
     */
    private val server = MockWebServer().apply { start() }
    // As the app's eBanking client does: a failed call's problems body is parsed into an exception.
    private val repository = TransferFundsRepository(ServiceClientFactory.create(
        TransferFundsService::class.java,
        object : HttpClientProvider {
            override val okHttpClient = OkHttpClient.Builder().addInterceptor(ProblemsParsingInterceptor()).build()
        },
        server.url("/").toString()
    ))
    /**
     * The same transfer goes into every call; the asserted values come from the queued response
     * bodies, not from this object.
     */
    private val transfer = Transfer(null, "a1", "a2", null, null, "25.00", "ONCE", "2024-05-01", "NEVER",
        null, null, null, null, "CAD", "CAD", "CAD", null, null, null)

    @After
    fun stop() = server.shutdown()

    /**
     * Echoes a transfer with id t1 and the given reference number; verify is checked on the id and
     * send on the reference number.
     */
    private fun answer(referenceNumber: String) = MockResponse().setBody(
        """{"id":"t1","fromAccountId":"a1","toAccountId":"a2","amount":"25.00","frequency":"ONCE","startDate":"2024-05-01","referenceNumber":"$referenceNumber"}""")

    @Test
    fun verifyAsksTheServerToValidateAndSendSubmits() = runBlocking {
        // The first answer is used by verify and the second by send, matching the order of the
        // calls below.
        server.enqueue(answer("")); server.enqueue(answer("R-42"))
        assertEquals("t1", (repository.verify(transfer) as Either.Right).value.id)
        // Validation uses the transfers path with action=validate in its query.
        assertEquals("/ebm-mm/api/v1/json/transfers?action=validate", server.takeRequest().path)
        assertEquals("R-42", (repository.send(transfer) as Either.Right).value.referenceNumber)
        val sent = server.takeRequest()
        assertEquals("POST /ebm-mm/api/v1/json/transfers", "${sent.method} ${sent.path}")
    }

    @Test
    fun serverProblemsComeBackAsTheirCodes() = runBlocking {
        // A 422 whose problems body holds one BusinessError; single() also fails the test unless
        // exactly one problem comes back.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"BusinessError","code":"0082","index":0}]}"""))
        assertEquals("0082", (repository.send(transfer) as Either.Left).error.problems.single().code)
    }

    @Test
    fun rateCancelSucceedsOnAnEmptyAnswerAndFailsAsAGenericError() = runBlocking {
        // Queued in call order: an empty 204 for the first cancel and a 500 for the second.
        server.enqueue(MockResponse().setResponseCode(204)); server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(Either.Right(Unit), repository.cancelExchangeRate())
        assertEquals("DELETE", server.takeRequest().method)
        // The 500 carries no problems body, yet the Left still holds exactly one problem, with
        // code 0001.
        assertEquals("0001", (repository.cancelExchangeRate() as Either.Left).error.problems.single().code)
    }
}
