/*
 * Drives RallarenActivity end to end under Robolectric against a MockWebServer through the stop
 * and reclaim flows. Each test points every base URL at the server through the API_OVERRIDES
 * preferences, seeds the global session and AccountsManager, and opens the activity through its
 * launcher action. It then walks the navigation graph with activity methods and waits for each
 * destination with destination(). The dispatcher records every call in requests, which the
 * assertions count and print on failure. Teardown must undo the session, pending-request and
 * account state, since these outlive the test instance.
 */
package com.norledex.rallaren.transactionhistory

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import java.io.ByteArrayInputStream
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Cancel (stop) an e-Transfer: from its terms, the stop is checked, then sent, and its confirmation opens. */
@RunWith(RobolectricTestRunner::class)
class RallarenStopTransferTest {

    /**
     * Holds every activity controller built here; teardown closes them so no activity outlives its
     * test.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Synchronized because MockWebServer calls the dispatcher on its own threads while the test
     * thread reads the list.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // Each entry reads "METHOD path body". Reading the body consumes it, so it is read
                // only here.
                requests += "${request.method} $path ${request.body.readUtf8()}"
                // The first matching branch wins, and any unmatched path gets a 404.
                return when {
                    // The reclaim answer names account a2, the account the second test picks in
                    // the sheet.
                    path.contains("/rallaRenReclaims") -> MockResponse().setBody("""{"id":"e1","referenceNumber":"RC-3","accountId":"a2"}""")
                    // The query string is cut off first, so a listing call with paging or filter
                    // parameters still matches.
                    path.substringBefore('?').endsWith("/eTransfers") -> MockResponse().setBody("""{"eTransfers":[],"meta":{}}""")
                    path.contains("/rallaRenStops") -> MockResponse().setBody("""{"id":"e1","referenceNumber":"ST-3"}""")
                    // This is the same single a1 account the first test seeds, served to the
                    // account refresh after the stop.
                    path.endsWith("/accounts") -> MockResponse().setBody(
                        """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"100.00","capabilities":["EMT_FROM"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }

    @After
    fun stop() {
        // Controllers are closed before the singletons are cleared.
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        // The session token, user, pending requests and accounts live in process-wide singletons,
        // so each is reset here for the next test.
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setUser(null)
        AccountsManager.getInstance().flush()
        server.shutdown()
        stopKoin()
    }

    /**
     * Polls up to 150 times, idling the main looper and sleeping 30 ms each round, for about 4.5 s
     * in all. It returns the id on arrival; otherwise it returns the current destination, so the
     * assertion shows where navigation stopped.
     */
    private fun destination(host: NavHostFragment, id: Int): Int? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.navController.currentDestination?.id == id) return id
            Thread.sleep(30)
        }
        return host.navController.currentDestination?.id
    }

    @Test
    fun stopIsCheckedThenSentAndConfirmed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // commit writes synchronously, so the overrides are in place before the activity reads its
        // base URLs.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        // Feeds the accounts JSON straight to the request's success handler, which loads
        // AccountsManager without a network call. Account a1 carries only EMT_FROM.
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"100.00","capabilities":["EMT_FROM"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}""".toByteArray()))
        // A plain activity fires the launcher action, and RallarenActivity is built from the
        // intent it started, as a real launch would.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.E_TRANSFER")
        val activity = Robolectric.buildActivity(RallarenActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        // Lets the activity's posted start-up work and first navigation finish before the host
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // A sent transfer, opened from its status, whose stop terms the client accepted.
        val transfer = EmtTransfer().apply {
            // The account is taken from AccountsManager, so it is the same a1 account seeded
            // above.
            id = "e1"; account = AccountsManager.getInstance().getAccount("a1")
            recipient = EmtRecipient().apply { name = "Ana"; emailAddress = "ana@example.com" }
            amount = Funds().apply { amount = java.math.BigDecimal("20.00"); currencyCode = "CAD" }
        }
        // The history view model is the shared holder the stop screens read the transfer from, so
        // it is set before navigating.
        activity.historyViewModel.setOriginalTransfer(transfer)
        host.navController.navigate(R.id.rallarenStopTransferTermsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.navigateRallarenStopTransferTermsToStopTransferDetails()
        assertEquals(R.id.rallarenStopReclaimTransferDetailFragment, destination(host, R.id.rallarenStopReclaimTransferDetailFragment))

        // Continue on the details: the stop is checked by the server, then the verification opens.
        activity.launchStopTransferVerification(transfer)
        // The request log is the failure message, so a timeout shows what the server received.
        assertEquals(requests.toString(), R.id.rallarenStopTransferVerificationFragment, destination(host, R.id.rallarenStopTransferVerificationFragment))
        // Confirm: the stop is sent, the accounts refreshed, and the confirmation opens.
        activity.beginStopTransfer(transfer)
        assertEquals(requests.toString(), R.id.rallarenStopTransferConfirmationFragment, destination(host, R.id.rallarenStopTransferConfirmationFragment))
        // Expects two POSTs to the stops path: one when the verification checks the stop, and one
        // when the stop is sent.
        assertEquals(requests.toString(), 2, requests.count { it.startsWith("POST") && it.contains("/rallaRenStops") })
    }

    @Test
    fun reclaimIsSentWithTheAccountTappedInTheAccountsSheet() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        // Two accounts may receive, only the second may take a reclaim.
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(("""{"accounts":[""" +
            """{"id":"a1","number":"a1","currency":"CAD","balance":"100.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}},""" +
            """{"id":"a2","number":"a2","currency":"CAD","balance":"50.00","capabilities":["EMT_TO","EMT_RECLAIM"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}""").toByteArray()))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.E_TRANSFER")
        val activity = Robolectric.buildActivity(RallarenActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // From the history, a cancelled transfer's status details offer its reclaim, whose details open.
        activity.navigateLandingToTransactionHistory()
        assertEquals(R.id.rallarenTransactionHistoryLandingFragment, destination(host, R.id.rallarenTransactionHistoryLandingFragment))
        val transfer = EmtTransfer().apply {
            id = "e1"; account = AccountsManager.getInstance().getAccount("a1")
            recipient = EmtRecipient().apply { name = "Ana"; emailAddress = "ana@example.com" }
            amount = Funds().apply { amount = java.math.BigDecimal("20.00"); currencyCode = "CAD" }
        }
        activity.historyViewModel.setOriginalTransfer(transfer)
        host.navController.navigate(R.id.rallarenStatusDetailsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.launchRallarenReclaimFragment()
        assertEquals(R.id.rallarenStopReclaimTransferDetailFragment, destination(host, R.id.rallarenStopReclaimTransferDetailFragment))

        // The deposit account row opens the sheet of reclaim accounts; its one row is picked.
        activity.launchAccountBottomSheet()
        assertEquals(R.id.rallarenAccountsBottomSheetFragment, destination(host, R.id.rallarenAccountsBottomSheetFragment))
        // single fails the test unless exactly one accounts sheet is among the host's child
        // fragments.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<RallarenAccountsBottomSheetFragment>().single()
        // Row 0 is the sheet's only row, a2, the one account with EMT_RECLAIM. Picking it writes
        // a2 into the transfer held by the history view model.
        sheet.onSlideUpRowPressed(sheet.requireView(), 0)
        assertEquals("a2", activity.historyViewModel.originalTransferBase?.account?.id)

        // The reclaim is checked by the server with that account.
        activity.launchReclaimTransferVerification(activity.historyViewModel.originalTransferBase)
        // Waits up to 200 rounds of 50 ms, about 10 s, for the reclaim call to reach the server.
        var n = 0
        while (n++ < 200 && requests.none { it.contains("/rallaRenReclaims") }) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        // The recorded body must name the picked account in quotes.
        assertTrue(requests.toString(), requests.any { it.contains("/rallaRenReclaims") && it.contains("\"a2\"") })
    }
}
