package com.norledex.upcomingtransactions.ui

import android.app.Application
import android.content.ComponentName
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.upcomingTransactions.createIntent
import com.norledex.app.home.LandingActivity
import com.norledex.app.fingerTap
import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.Transfer
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.cache.PaymentsLocalDataSource
import com.norledex.upcomingtransactions.cache.TransferLocalDataSource
import com.norledex.upcomingtransactions.ui.fragments.DeleteTransactionFragment
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragment
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment
import java.util.Collections
import java.util.Date
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Cancel an upcoming transfer or bill payment: its row in the list opens its details, and the cancel dialog's Delete sends the cancel and the confirmation opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class UpcomingTransferCancelTest {

    private val opened = mutableListOf<ActivityController<*>>()
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += "${request.method} ${request.path}"
                return when {
                    // The list's bills name their payees.
                    request.path!!.contains("/payees") -> MockResponse().setBody("""{"payees":[]}""")
                    request.method != "DELETE" -> MockResponse().setResponseCode(404)
                    request.path!!.contains("/billPaymentTransactions/") -> MockResponse().setBody(
                        """{"id":"t-7","pastTransactionReferenceNumber":"R-7","amount":{"amount":"25.00","currency":"CAD"},"payeeId":"p1","payeeName":"Hydro","upcomingTransactionFrequency":"ONCE","paymentDate":"2030-05-01"}""")
                    else -> MockResponse().setBody("""{"id":"t-7","referenceNumber":"R-7","amount":"25.00","frequency":"ONCE","startDate":"2030-05-01"}""")
                }
            }
        }
        start()
    }

    // Requests that earlier tests left pending would report to this screen's observer when it starts.
    @Before
    fun clearPending() = PendingRequests.get().flush()

    @After
    fun stop() {
        opened.forEach { it.close() }
        TransferLocalDataSource.reset()
        PaymentsLocalDataSource.reset()
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Scrolls the page until [v] shows, as a user scrolls to a button. */
    private fun scrolledTo(v: View) = v.apply { requestRectangleOnScreen(Rect(0, 0, width, height), true); shadowOf(Looper.getMainLooper()).idle() }

    private fun shown(v: View, id: Int) = find(v, v.context.getString(id))?.isShown == true

    /** Opens the cached transaction's details from its row under the list's "All" filter, deletes it through the cancel dialog, and returns the navigation host. */
    private fun cancel(looked: (View, View) -> Unit = { _, _ -> }): NavHostFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        BANKING.getSessionInfo().setSessionToken("session-1")
        val intent = createIntent(app, refreshList = false).setComponent(ComponentName(app, UpcomingTransactionsActivity::class.java))
        val activity = Robolectric.buildActivity(UpcomingTransactionsActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment as UpcomingTransactionFragment
        assertTrue(waitFor { list.binding.list.findViewHolderForAdapterPosition(1)?.itemView }!!.fingerTap())
        val details = waitFor { host.childFragmentManager.fragments.filterIsInstance<TransactionDetailsFragment>().firstOrNull()?.takeIf { it.view?.findViewById<View>(R.id.deleteButton)?.hasOnClickListeners() == true } }!!
        assertTrue(scrolledTo(find(details.requireView(), "Delete")!!).fingerTap())
        val dialog = waitFor { host.childFragmentManager.fragments.filterIsInstance<DeleteTransactionFragment>().firstOrNull()?.takeIf { it.view?.findViewById<View>(R.id.deleteButton)?.hasOnClickListeners() == true } }!!
        looked(details.requireView(), dialog.requireView())
        assertTrue(scrolledTo(find(dialog.requireView(), "Delete")!!).fingerTap())
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.transactionConfirmationFragment } }
        return host
    }

    @Test
    fun cancelledTransferOpensTheConfirmation() {
        // The upcoming list holds the transfer and no bill; its row opens the details.
        TransferLocalDataSource.setCache(mutableMapOf("t-7" to Transfer().apply { setId("t-7"); setStartDate(Date()) }))
        PaymentsLocalDataSource.setCache(mutableMapOf())
        val host = cancel()

        assertEquals("$requests ${host.navController.currentDestination?.label}", R.id.transactionConfirmationFragment, host.navController.currentDestination?.id)
        assertTrue(requests.toString(), requests.any { it.startsWith("DELETE") && it.endsWith("/transfers/t-7") })
    }

    /** The confirmation shows the cancelled bill's details under their labels, its date and not a frequency; My accounts and Up coming transactions open their pages. */
    @Test
    fun cancelledBillPaymentOpensTheConfirmationAndLeavesTheList() {
        PaymentsLocalDataSource.setCache(mutableMapOf("t-7" to Payment().apply { setId("t-7"); setStartDate(Date()) }))
        TransferLocalDataSource.setCache(mutableMapOf())
        val host = cancel()

        assertEquals("$requests ${host.navController.currentDestination?.label}", R.id.transactionConfirmationFragment, host.navController.currentDestination?.id)
        assertTrue(requests.toString(), requests.any { it.startsWith("DELETE") && it.endsWith("/billPaymentTransactions/t-7") })
        assertEquals(null, PaymentsLocalDataSource.cache["t-7"])
        val page = waitFor { host.view?.takeIf { find(it, "Hydro")?.isShown == true } }!!
        assertTrue(find(page, host.getString(R.string.label_reference_number, "R-7"))!!.isShown)
        assertTrue(listOf(R.string.from_account_label, R.string.label_to_account, R.string.label_amount, R.string.date_label).all { shown(page, it) })
        assertFalse(shown(page, R.string.upcomingtransactions_label_repeats))
        assertTrue(scrolledTo(find(page, "My accounts")!!).fingerTap())
        assertEquals(LandingActivity::class.java.name, shadowOf(host.requireActivity()).nextStartedActivity?.component?.className)
        assertTrue(scrolledTo(find(page, "Up coming transactions")!!).fingerTap())
        assertEquals(R.id.upcomingTransactionFragment, waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.upcomingTransactionFragment } })
    }

    /** A one-time bill's details and its cancel dialog label each field; the details show no frequency, message or balance row, the dialog no empty message line, and its buttons follow its fields. */
    @Test
    fun oneTimeBillDetailsAndCancelDialogShowTheirLabels() {
        PaymentsLocalDataSource.setCache(mutableMapOf("t-7" to Payment().apply { setId("t-7"); setStartDate(Date()) }))
        TransferLocalDataSource.setCache(mutableMapOf())
        val labels = listOf(R.string.from_account_label, R.string.label_to_account, R.string.label_amount, R.string.date_label)
        cancel { details, dialog ->
            assertTrue(labels.all { shown(details, it) })
            assertFalse(shown(details, R.string.upcomingtransactions_label_repeats) || shown(details, R.string.upcomingtransactions_label_message))
            assertTrue(labels.all { shown(dialog, it) })
            // No line that the code leaves blank: the payee's balance, which a bill has none of, and the dialog's message.
            assertFalse(details.findViewById<View>(R.id.toBalance).isShown || dialog.findViewById<View>(R.id.messageText).isShown)
            val date = IntArray(2).also { dialog.findViewById<View>(R.id.dateText).getLocationInWindow(it) }[1]
            assertTrue(listOf("Back", "Delete").all { IntArray(2).also { at -> find(dialog, it)!!.getLocationInWindow(at) }[1] > date })
        }
    }
}
