/*
 * Checks the accounts service resolved from Koin against a MockWebServer that answers by exact
 * path. Each test sets the answers it needs and records every request under its path. service()
 * installs the dispatcher, points all base URL overrides at the server and sets the session token
 * before resolving the service. The tests show that the account list is fetched once and then
 * served from memory, that details are fetched on every call and typed by their fields, and that a
 * failed list is not kept.
 */
package com.norledex.services.api.accounts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.ebanking.SERVICES
import com.norledex.services.api.accounts.models.detailtypes.DepositDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.PlcDetailsApiData
import com.norledex.services.ebclient.exceptions.ProblemsException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap

/** The shared features' accounts service (installment plans, cheque deposit): the signed-on client's accounts, kept until cleared, and an account's details. */
@RunWith(RobolectricTestRunner::class)
class AccountsApiServiceImplTest {

    private val server = MockWebServer().apply { start() }
    /**
     * Concurrent maps, because the dispatcher reads answers and records requests on the server's
     * threads while the test thread writes and reads them.
     */
    private val answers = ConcurrentHashMap<String, MockResponse>()
    private val requests = ConcurrentHashMap<String, MutableList<RecordedRequest>>()

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /**
     * The dispatcher is set first, so any request made while the service and its dependencies
     * start up gets an answer.
     */
    private fun service(): AccountsApiService {
        // Answers by path, as the app's own start calls the same server.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each path gets its own list of requests, which the tests count to see when a
                // call went to the server.
                requests.getOrPut(request.path!!) { mutableListOf() } += request
                // A path with no answer set gets 404 with a problems body of code 0404.
                return answers[request.path!!] ?: MockResponse().setResponseCode(404).setBody("""{"problems":[{"code":"0404"}]}""")
            }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // Written with commit before Koin resolves the service, so all five base URLs point at the
        // mock server.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // The assertions show this token sent as the api-key header of the accounts request.
        SERVICES.sessionInfo.sessionToken = "token-7"
        return GlobalContext.get().get()
    }

    private fun json(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun accountsAreFetchedWithTheSessionOnceAndFoundById() {
        val accounts = service()
        // Set after the service is built but before the first fetch, so the list call gets it.
        answers["/ebm-ai/api/v2/json/accounts"] = json("""{"accounts":[{"id":"a1","number":"111"},{"id":"a2","number":"222"}]}""")

        // The first fetch goes to the server and returns both accounts.
        assertEquals(listOf("a1", "a2"), runBlocking { accounts.fetchAccounts("r1") }.accounts!!.map { it.id })
        // Finding an account by id reuses the list already fetched, as the request count of 1
        // below shows. "a2" yields number "222".
        assertEquals("222", runBlocking { accounts.fetchAccountById("r2", "a2") }!!.number)
        // An id that is not in the list gives null.
        assertNull(runBlocking { accounts.fetchAccountById("r3", "zz") })
        val sent = requests["/ebm-ai/api/v2/json/accounts"]!!
        assertEquals(1, sent.size)
        assertEquals("token-7", sent.single().getHeader("api-key"))
    }

    @Test
    fun detailsAreAskedEachTimeAndReadAsTheKindTheirFieldsShow() {
        val accounts = service()
        answers["/ebm-ai/api/v1/json/accountDetails/a1"] =
            json("""{"accountDetails":{"id":"d1","accountId":"a1","details":{"productNameKey":"chq","segmentBenefit":"S"}}}""")
        answers["/ebm-ai/api/v1/json/accountDetails/p1"] =
            json("""{"accountDetails":{"id":"d2","accountId":"p1","details":{"interestRate":7.2,"nextPaymentDueDate":"2024-05-01"}}}""")

        // Fetched twice with the same id, and each fetch reaches the server. Only the second
        // result is kept.
        val deposit = runBlocking { accounts.fetchAccountDetailsById("r1", "a1"); accounts.fetchAccountDetailsById("r2", "a1") }
        assertEquals(2, requests["/ebm-ai/api/v1/json/accountDetails/a1"]!!.size)
        // The details have a productNameKey, so they are read as deposit details.
        assertEquals("chq", (deposit.accountDetails.details as DepositDetailsApiData).productNameKey)
        // Without the deposit's required key, the line of credit's fields decide.
        val credit = runBlocking { accounts.fetchAccountDetailsById("r3", "p1") }
        // The delta of 0.0 requires the parsed rate to equal 7.2 exactly.
        assertEquals(7.2, (credit.accountDetails.details as PlcDetailsApiData).interestRate!!, 0.0)
    }

    @Test
    fun failedListIsNotKept() {
        val accounts = service()

        // A 500 with a problems body makes the list fetch throw ProblemsException with the parsed
        // problem codes.
        answers["/ebm-ai/api/v2/json/accounts"] = json("""{"problems":[{"_type":"Error","code":"5010"}]}""", 500)
        try {
            runBlocking { accounts.fetchAccounts("r3") }
            fail("no ProblemsException")
        } catch (e: ProblemsException) {
            assertEquals("5010", e.problems.single().code)
        }
        answers["/ebm-ai/api/v2/json/accounts"] = json("""{"accounts":[{"id":"a1"}]}""")
        // The next fetch goes back to the server and returns "a1", so the earlier failure was not
        // kept.
        assertEquals("a1", runBlocking { accounts.fetchAccounts("r4") }.accounts!!.single().id)
    }
}
