/*
 * Runs two flows against a local MockWebServer whose URL replaces every API base URL through the
 * API_OVERRIDES preferences, written when the test instance is built. One test opens the failed
 * and cancelled e-transfers screen twice and counts the server's hits for that list. The other
 * makes a consent call before sign-on, starts the banking service, answers an accounts call with a
 * 403 time-out, and expects a welcome screen and no session. Every request path goes into requests
 * for the assertion messages, and the teardown resets the shared singletons that both tests
 * change.
 */
package com.norledex.app

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.android.mobi.banking.BundleConstants
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.BankingService
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.services.api.accounts.AccountsApiService
import com.norledex.services.api.unifiedconsent.UnifiedConsentApiService
import com.norledex.session.SessionTimeoutManager
import com.norledex.upcomingtransactions.cache.FailedEmtTransactionsManager
import com.norledex.upcomingtransactions.ui.UpcomingTransactionsActivity
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Values that one part of a job sets and another reads: the failed e-transfers' cache, the shared modules' session plugin. */
@RunWith(RobolectricTestRunner::class)
class OpenItemsJobsTest {

    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Synchronized because the server's dispatcher appends from its own thread while the test
     * thread reads the list.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    /** The server's answers by the end of the path; anything else gets 404. */
    private val answers = LinkedHashMap<String, MockResponse>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request.path!!
                // The match uses the path before any query string, and the first key in insertion
                // order wins; for example, /v1/cancelledETransfers?x=1 matches the key
                // /cancelledETransfers.
                return answers.entries.firstOrNull { request.path!!.substringBefore('?').endsWith(it.key) }?.value
                    ?: MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        // commit() writes synchronously, so the overrides are in place before any code under test
        // reads its base URLs.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    /**
     * Flushing before each test as well as after keeps pending requests from an earlier test in
     * the same JVM from carrying into this one.
     */
    @Before
    fun clearPending() = PendingRequests.get().flush()

    @After
    fun stop() {
        // The activities are closed first, so their own teardown runs before the singletons they
        // use are reset.
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        // The e-transfers cache is flushed, and the session manager's coroutine scope is cancelled
        // by reflection, because both live in static state that outlasts the test.
        FailedEmtTransactionsManager.flush()
        (BANKING.getSessionIntegration() as? SessionTimeoutManager)?.let {
            (SessionTimeoutManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope).cancel()
        }
        // Clearing the session integration, the started flag, the user data and the token returns
        // BANKING to a signed-off state for the next test.
        BANKING.setSessionIntegration(null)
        BankingService.startedState.value = false
        BANKING.getSessionInfo().clearUserData()
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    /**
     * Polls up to 150 times. Each time it drains the main looper and then sleeps 30 ms, about 4.5
     * s in all, because replies arrive on other threads. It returns the first non-null value from
     * what, or null on time-out.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    /**
     * The failed and cancelled e-transfers, opened twice in a session: the second visit shows the list the first one
     * fetched, as the upcoming payments, transfers and e-transfers do, and asks the server once.
     */
    @Test
    fun failedTransfersFetchedOnceAreShownAgainFromTheCache() {
        // Signing on clears the previous user's data, which marks every transaction list stale.
        BANKING.getSessionInfo().clearUserData()
        BANKING.getSessionInfo().setSessionToken("session-1")
        // Only this path is answered and every other call gets 404, so the list shown can come
        // only from this response or from its cache.
        answers["/cancelledETransfers"] = json(200, """{"cancelledETransfers":[{"id":"f1","timeStamp":"2030-05-02",
            "status":"FAILED_DELETED","briefReasonCode":"INSUFFICIENT_FUNDS","schedule":{"frequency":"ONCE"}}]}""")
        val activity = Robolectric.buildActivity(UpcomingTransactionsActivity::class.java).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(com.norledex.upcomingtransactions.R.id.nav_host_fragment) as NavHostFragment
        // Each pass navigates in, waits for the adapter to hold a non-empty list, and pops back,
        // so the second visit has to find the list after the screen was left.
        repeat(2) {
            host.navController.navigate(com.norledex.upcomingtransactions.R.id.action_upcomingTransactionFragment_to_failedCancelledTransactionsFragment)
            val list = waitFor {
                host.childFragmentManager.fragments.filterIsInstance<FailedCancelledTransactionsFragment>().firstOrNull()
                    ?.failedTransactionsAdapter?.currentList?.takeIf { it.isNotEmpty() }
            }
            assertFalse("visit ${it + 1}: no failed transfer shown $requests", list.isNullOrEmpty())
            host.navController.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Exactly one request for the list over both visits shows that the cache served the second
        // visit.
        assertEquals(requests.toString(), 1, requests.count { it.contains("cancelledETransfers") })
    }

    /**
     * A shared-module call made before sign-on (the consent notice's, on a fresh install) and a session time-out
     * answer to a call after sign-on: the signed-on user is signed out.
     */
    @Test
    fun sessionTimeOutAfterAnEarlierCallBeforeSignOnSignsOut() {
        // The result is ignored: what matters is that the call was made before sign-on, and
        // runCatching keeps its failure against the server from ending the test.
        runCatching { runBlocking { GlobalContext.get().get<UnifiedConsentApiService>().getPreferences("r0") } }
        // Runs the initializers registered with androidx startup under this authority, as a
        // process start would.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        BANKING.getSessionInfo().setSessionToken("token-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().onLogin()
        // Takes the next service the app asked to start and drives it through create and one start
        // command.
        Robolectric.buildService(BankingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        // A 403 carrying business error 0003 is the session time-out answer; the test expects that
        // code to reach the welcome screen's error extra.
        answers["/accounts"] = json(403, """{"problems":[{"_type":"BusinessError","code":"0003"}]}""")
        runCatching { runBlocking { GlobalContext.get().get<AccountsApiService>().fetchAccounts("r1") } }
        // Each nextStartedActivity call removes the intent it returns, so any other start is
        // passed over while the poll waits for the WELCOME action.
        val started = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == "com.norledex.mobi.android.WELCOME" } }
        assertEquals("0003", started?.getStringExtra(BundleConstants.EXTRA_ERROR_CODE))
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
    }
}
