package com.norledex.rallaren.transactionhistory

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.fingerTap
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.component.button.ButtonComponent
import com.norledex.framework.ui.views.ButtonBar
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.RallarenLandingFragment
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.transactionhistory.fragments.RallaRenStopTransferTermsFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenStatusDetailsFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenStopReclaimTransferConfirmationFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenStopReclaimTransferDetailFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenStopReclaimTransferVerificationFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryLandingFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListBaseFragment
import java.io.ByteArrayInputStream
import java.time.Duration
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
import org.robolectric.annotation.Config

/** Stop a sent e-Transfer, or reclaim an expired one, from the history: by finger, from its row to the confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class RallarenStopTransferTest {

    private val opened = mutableListOf<ActivityController<*>>()
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private var status = "EMT_SENT"

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests += "${request.method} $path ${request.body.readUtf8()}"
                return when {
                    path.contains("/rallaRenReclaims") -> MockResponse().setBody("""{"id":"e1","referenceNumber":"RC-3","accountId":"a2"}""")
                    path.contains("/rallaRenStops") -> MockResponse().setBody("""{"id":"e1","referenceNumber":"ST-3"}""")
                    path.substringBefore('?').endsWith("/eTransfers") -> MockResponse().setBody(
                        """{"eTransfers":[{"id":"e1","recipientName":"Ana","recipientEmail":"ana@example.com","statusCode":"$status","referenceNumber":"CA9Q7","sendDate":"2026-12-01","accountId":"a1","amount":{"amount":20.00,"currency":"CAD"}}],"meta":{}}""")
                    path.endsWith("/accounts") -> MockResponse().setBody(ACCOUNTS)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setUser(null)
        AccountsManager.getInstance().flush()
        EmtSendMoneyStatusManager.getInstance().flush()
        server.shutdown()
        stopKoin()
    }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun reach(host: NavHostFragment, id: Int): Int? = waitFor { host.navController.currentDestination?.id?.takeIf { it == id } }

    private inline fun <reified F> page(host: NavHostFragment): F = waitFor { host.childFragmentManager.fragments.filterIsInstance<F>().singleOrNull() }!!

    /** Scrolls the control into its screen, as a user does, and taps it with a finger. */
    private fun tap(v: View): Boolean {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return v.fingerTap().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
    }

    private fun <V : View> find(v: View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The words of [ids] that the page does not show. */
    private fun unnamed(page: androidx.fragment.app.Fragment, vararg ids: Int) = ids.filter { find(page.requireView(), page.getString(it))?.isShown != true }

    private fun buttons(fragment: androidx.fragment.app.Fragment) = waitFor { find(fragment.requireView(), ButtonBar::class.java)?.takeIf { ((it.rightButtonView as? ButtonComponent)?.buttonView ?: it.rightButtonView)?.hasOnClickListeners() == true } }!!

    /** A signed-on client with [accounts] opens e-Transfer as the launcher does and its history by finger; a finger on the transfer's row opens its status details. */
    private fun openTransfer(accounts: String): Pair<RallarenActivity, NavHostFragment> {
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
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(accounts.toByteArray()))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.E_TRANSFER")
        val activity = Robolectric.buildActivity(RallarenActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(tap(waitFor { page<RallarenLandingFragment>(host).view?.findViewById<View>(R.id.landing_transaction_history) }!!))
        assertEquals(requests.toString(), R.id.rallarenTransactionHistoryLandingFragment, reach(host, R.id.rallarenTransactionHistoryLandingFragment))
        val tab = waitFor { page<RallarenTransactionHistoryLandingFragment>(host).currentTabFragment as? RallarenTransactionHistoryStatusListBaseFragment }!!
        val rows = waitFor { tab.view?.findViewById<ListView>(R.id.rallaren_transaction_history_statuses_list)?.takeIf { it.adapter.count > 0 && it.childCount > 0 } }!!
        val row = (0 until rows.childCount).first { rows.adapter.getItemViewType(rows.firstVisiblePosition + it) == 1 }
        assertTrue(tap(rows.getChildAt(row)))
        assertEquals(R.id.rallarenStatusDetailsFragment, reach(host, R.id.rallarenStatusDetailsFragment))
        return activity to host
    }

    @Test
    fun aSentTransferIsStoppedFromItsTermsToItsConfirmation() {
        val (activity, host) = openTransfer(ACCOUNTS)
        // Stop: the terms show their words; their Back returns to the transfer's details, Stop opens them again.
        assertTrue(tap(buttons(page<RallarenStatusDetailsFragment>(host)).leftButtonView!!))
        assertEquals(R.id.rallarenStopTransferTermsFragment, reach(host, R.id.rallarenStopTransferTermsFragment))
        assertTrue(waitFor { find(page<RallaRenStopTransferTermsFragment>(host).requireView(), "Stop transfer terms text") } != null)
        assertTrue(tap(page<RallaRenStopTransferTermsFragment>(host).requireView().findViewById<com.norledex.component.button.SecondaryButtonComponent>(R.id.negativeAction).buttonView))
        assertEquals(R.id.rallarenStatusDetailsFragment, reach(host, R.id.rallarenStatusDetailsFragment))
        assertTrue(tap(buttons(page<RallarenStatusDetailsFragment>(host)).leftButtonView!!))
        assertEquals(R.id.rallarenStopTransferTermsFragment, reach(host, R.id.rallarenStopTransferTermsFragment))
        // Agree opens the stop's details.
        val terms = page<RallaRenStopTransferTermsFragment>(host)
        assertTrue(tap(terms.requireView().findViewById<com.norledex.component.button.PrimaryButtonComponent>(R.id.positiveAction).buttonView))
        assertEquals(R.id.rallarenStopReclaimTransferDetailFragment, reach(host, R.id.rallarenStopReclaimTransferDetailFragment))
        // Its recipient, amount and account rows show their words, as the verification's and the confirmation's do.
        assertEquals(emptyList<Int>(), unnamed(page<RallarenStopReclaimTransferDetailFragment>(host), *ROWS))

        // Continue: the stop is checked by the server and the verification opens; its Back returns to the details.
        assertTrue(tap(buttons(page<RallarenStopReclaimTransferDetailFragment>(host)).rightButtonView!!))
        assertEquals(requests.toString(), R.id.rallarenStopTransferVerificationFragment, reach(host, R.id.rallarenStopTransferVerificationFragment))
        assertTrue(requests.toString(), requests.any { it.startsWith("POST") && it.contains("/rallaRenStops?action=validate") && it.contains("e1") })
        assertEquals(emptyList<Int>(), unnamed(page<RallarenStopReclaimTransferVerificationFragment>(host), *ROWS))
        assertTrue(tap(buttons(page<RallarenStopReclaimTransferVerificationFragment>(host)).leftButtonView!!))
        assertEquals(R.id.rallarenStopReclaimTransferDetailFragment, reach(host, R.id.rallarenStopReclaimTransferDetailFragment))
        assertTrue(requests.toString(), requests.none { it.startsWith("POST") && it.contains("/rallaRenStops ") })

        // Continue again, then the stop button: the stop is sent and its confirmation shows the server's reference.
        assertTrue(tap(buttons(page<RallarenStopReclaimTransferDetailFragment>(host)).rightButtonView!!))
        assertEquals(R.id.rallarenStopTransferVerificationFragment, reach(host, R.id.rallarenStopTransferVerificationFragment))
        assertTrue(tap(buttons(page<RallarenStopReclaimTransferVerificationFragment>(host)).rightButtonView!!))
        assertEquals(requests.toString(), R.id.rallarenStopTransferConfirmationFragment, reach(host, R.id.rallarenStopTransferConfirmationFragment))
        assertTrue(requests.toString(), requests.any { it.startsWith("POST") && it.contains("/rallaRenStops ") })
        assertTrue(waitFor { find(page<RallarenStopReclaimTransferConfirmationFragment>(host).requireView(), "ST-3") } != null)
        assertEquals(emptyList<Int>(), unnamed(page<RallarenStopReclaimTransferConfirmationFragment>(host), *ROWS, R.string.label_date))
    }

    @Test
    fun anExpiredTransferIsReclaimedToTheAccountPicked() {
        status = "EXPIRED"
        // Two accounts may receive, only the second may take a reclaim.
        val (activity, host) = openTransfer("""{"accounts":[""" +
            """{"id":"a1","number":"a1","currency":"CAD","balance":"100.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}},""" +
            """{"id":"a2","number":"a2","currency":"CAD","balance":"50.00","capabilities":["EMT_TO","EMT_RECLAIM"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}""")
        // Reclaim opens its details; a finger on the deposit account opens the sheet of reclaim accounts, whose row is picked.
        assertTrue(tap(buttons(page<RallarenStatusDetailsFragment>(host)).rightButtonView!!))
        assertEquals(R.id.rallarenStopReclaimTransferDetailFragment, reach(host, R.id.rallarenStopReclaimTransferDetailFragment))
        val details = page<RallarenStopReclaimTransferDetailFragment>(host)
        assertTrue(tap(waitFor { find(details.requireView(), "a1") }!!))
        val sheet = waitFor { page<RallarenAccountsBottomSheetFragment>(host).view }!!
        find(sheet, RecyclerView::class.java)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        assertTrue(tap(waitFor { find(sheet, "a2") }!!))
        assertEquals("a2", waitFor { activity.historyViewModel.originalTransferBase?.account?.id?.takeIf { it == "a2" } })

        // Continue: the reclaim is checked with that account; the reclaim button sends it and the confirmation shows the server's reference.
        assertTrue(tap(buttons(details).rightButtonView!!))
        assertEquals(requests.toString(), R.id.rallarenStopTransferVerificationFragment, reach(host, R.id.rallarenStopTransferVerificationFragment))
        assertTrue(tap(buttons(page<RallarenStopReclaimTransferVerificationFragment>(host)).rightButtonView!!))
        assertEquals(requests.toString(), R.id.rallarenStopTransferConfirmationFragment, reach(host, R.id.rallarenStopTransferConfirmationFragment))
        assertTrue(requests.toString(), requests.count { it.startsWith("POST") && it.contains("/rallaRenReclaims") && it.contains("\"a2\"") } == 2)
        // The reclaim keeps the transfer's own reference (its request fills in the server's only where the transfer has none).
        assertTrue(waitFor { find(page<RallarenStopReclaimTransferConfirmationFragment>(host).requireView(), "CA9Q7") } != null)
        assertTrue(find(page<RallarenStopReclaimTransferConfirmationFragment>(host).requireView(), "a2") != null)
    }

    private companion object {
        val ROWS = intArrayOf(R.string.rallaren_transaction_history_details_recipient_label, R.string.label_amount, R.string.label_to_account)
        const val ACCOUNTS = """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"100.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}"""
    }
}
